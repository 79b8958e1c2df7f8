/*
 * Binds the activity_add_consult layout, which holds two lists, two text inputs, a select-all
 * checkbox and several text views, to typed fields. inflate produces the view tree and bind
 * resolves it. bind checks ids in the order written and throws on the first one that is absent, so
 * when several are missing only the earliest is named. The header include becomes an
 * ActivityTitleBinding, and the pager is typed as ViewPager2. Callers then use the public final
 * fields directly.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galritia.platform.R;

public final class ActivityAddConsultBinding implements ViewBinding {
  /**
   * Root view that bind searched, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final EditText edittextBz;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llXjr;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Separate from recyclerview; each is found under its own id and must be present.
   */
  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQx;

  @NonNull
  public final TextView textUnitPrice;

  @NonNull
  public final TextView textXjr;

  /**
   * Nested binding for the included header, created from the view with id title.
   */
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityAddConsultBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull CheckBox checkboxAll, @NonNull EditText edittext, @NonNull EditText edittextBz,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llXjr,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull TextView textMark, @NonNull TextView textNumber, @NonNull TextView textPrice,
      @NonNull TextView textQx, @NonNull TextView textUnitPrice, @NonNull TextView textXjr,
      @NonNull ActivityTitleBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkboxAll = checkboxAll;
    this.edittext = edittext;
    this.edittextBz = edittextBz;
    this.llBottom = llBottom;
    this.llConfirm = llConfirm;
    this.llXjr = llXjr;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.textMark = textMark;
    this.textNumber = textNumber;
    this.textPrice = textPrice;
    this.textQx = textQx;
    this.textUnitPrice = textUnitPrice;
    this.textXjr = textXjr;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; attaching is done below so that the returned root stays the layout
    // root.
    View root = inflater.inflate(R.layout.activity_add_consult, parent, false);
    // A true flag with a null parent makes the addView call fail, so callers must pass a container
    // when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts its result, so an id that exists on a view of another class throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public static ActivityAddConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = (Button) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id elsewhere in the tree is ignored.
      id = R.id.checkbox_all;
      CheckBox checkboxAll = (CheckBox) rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.edittext_bz;
      EditText edittextBz = (EditText) rootView.findViewById(id);
      if (edittextBz == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = (LinearLayout) rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_xjr;
      LinearLayout llXjr = (LinearLayout) rootView.findViewById(id);
      if (llXjr == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.text_mark;
      TextView textMark = (TextView) rootView.findViewById(id);
      if (textMark == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = (TextView) rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_qx;
      TextView textQx = (TextView) rootView.findViewById(id);
      if (textQx == null) {
        break missingId;
      }

      id = R.id.text_unit_price;
      TextView textUnitPrice = (TextView) rootView.findViewById(id);
      if (textUnitPrice == null) {
        break missingId;
      }

      id = R.id.text_xjr;
      TextView textXjr = (TextView) rootView.findViewById(id);
      if (textXjr == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method here, before view_pager is examined.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout.
      return new ActivityAddConsultBinding((LinearLayout) rootView, buttonConfirm, checkboxAll,
          edittext, edittextBz, llBottom, llConfirm, llXjr, recyclerview, recyclerview1, textMark,
          textNumber, textPrice, textQx, textUnitPrice, textXjr, binding_title, viewPager);
    }
    // id is whatever was assigned just before the break. For example, if only text_qx is absent,
    // the message names text_qx, after ten successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
