/*
 * Turns the activity_add_assess layout into an object with one typed field per required child
 * view. inflate builds the view tree and passes its root to bind. bind looks up each id in a fixed
 * order and stops at the first one it cannot find. The included header is wrapped through
 * ActivityTitleBinding. After construction the fields hold direct references, so callers never
 * search the tree again.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galritia.platform.R;

public final class ActivityAddAssessBinding implements ViewBinding {
  /**
   * Same object that bind received and searched under; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editLxdh;

  @NonNull
  public final EditText editPgdj;

  @NonNull
  public final EditText editXjjg;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBz;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textXjr;

  @NonNull
  public final TextView textXqm;

  /**
   * Holds a nested binding for the included header, built from the view with id title, rather than
   * the raw view.
   */
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance, and no field is null once it exists.
   */
  private ActivityAddAssessBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull EditText editLxdh, @NonNull EditText editPgdj, @NonNull EditText editXjjg,
      @NonNull ImageView imageLogo, @NonNull LinearLayout llImg, @NonNull RecyclerView recyclerview,
      @NonNull ScrollView scrollView, @NonNull TextView textBz, @NonNull TextView textName,
      @NonNull TextView textPrice, @NonNull TextView textXjr, @NonNull TextView textXqm,
      @NonNull ActivityTitleBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editLxdh = editLxdh;
    this.editPgdj = editPgdj;
    this.editXjjg = editXjjg;
    this.imageLogo = imageLogo;
    this.llImg = llImg;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.textBz = textBz;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textXjr = textXjr;
    this.textXqm = textXqm;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; with no parent, the inflater builds no layout params for the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards still lets a non-null parent supply
    // layout params. It also keeps root equal to the layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_add_assess, parent, false);
    // Passing true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every id below and whose root is a LinearLayout. The root
   * cast at the end and the cast at each lookup throw ClassCastException on a type mismatch.
   */
  @NonNull
  public static ActivityAddAssessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = (Button) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_lxdh;
      EditText editLxdh = (EditText) rootView.findViewById(id);
      if (editLxdh == null) {
        break missingId;
      }

      id = R.id.edit_pgdj;
      EditText editPgdj = (EditText) rootView.findViewById(id);
      if (editPgdj == null) {
        break missingId;
      }

      id = R.id.edit_xjjg;
      EditText editXjjg = (EditText) rootView.findViewById(id);
      if (editXjjg == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = (ImageView) rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = (LinearLayout) rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_bz;
      TextView textBz = (TextView) rootView.findViewById(id);
      if (textBz == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_xjr;
      TextView textXjr = (TextView) rootView.findViewById(id);
      if (textXjr == null) {
        break missingId;
      }

      id = R.id.text_xqm;
      TextView textXqm = (TextView) rootView.findViewById(id);
      if (textXqm == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // An exception thrown by the nested bind escapes from here, before view_pager is looked up.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAddAssessBinding((LinearLayout) rootView, buttonConfirm, editLxdh, editPgdj,
          editXjjg, imageLogo, llImg, recyclerview, scrollView, textBz, textName, textPrice, textXjr,
          textXqm, binding_title, viewPager);
    }
    // Reached only through a break, so id holds the first missing id. For a missing edit_pgdj the
    // message ends with the resource name in the form package:id/edit_pgdj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
