/*
 * Binds the views of the activity_pocke_book layout to final fields. These include paired income
 * and expenditure containers, each with an image and text, plus a status-bar row, a search icon
 * and a NoScrollViewPager. inflate creates the tree unattached, optionally adds it to parent, then
 * calls bind. bind resolves eleven ids one after another and builds the binding only if every
 * lookup returns a view; otherwise it throws a NullPointerException naming the first missing id.
 * Several field names differ from their ids, so expenditure maps to expenditureLayout and
 * pocke_statusbar to statusBar.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.NoScrollViewPager;

public final class ActivityPockeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView curveView;

  @NonNull
  public final FrameLayout expenditureLayout;

  @NonNull
  public final ImageView expenditureImage;

  @NonNull
  public final TextView expenditureText;

  @NonNull
  public final FrameLayout incomeLayout;

  @NonNull
  public final ImageView incomeImage;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters follow the layout ids and are stored under the public field names. Keep this order
   * in step with the call in bind: several parameters share a type, so a swap would still compile.
   */
  private ActivityPockeBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView curveView, @NonNull FrameLayout expenditure,
      @NonNull ImageView expenditureImage, @NonNull TextView expenditureTv,
      @NonNull FrameLayout income, @NonNull ImageView incomeImage, @NonNull TextView incomeTv,
      @NonNull LinearLayout pockeStatusbar, @NonNull ImageView search,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.curveView = curveView;
    this.expenditureLayout = expenditure;
    this.expenditureImage = expenditureImage;
    this.expenditureText = expenditureTv;
    this.incomeLayout = income;
    this.incomeImage = incomeImage;
    this.incomeText = incomeTv;
    this.statusBar = pockeStatusbar;
    this.searchImage = search;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPockeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPockeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_pocke_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPockeBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id, which the code
    // after it turns into the error message.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.curve_view;
      ImageView curveView = rootView.findViewById(id);
      if (curveView == null) {
        break missingId;
      }

      id = R.id.expenditure;
      FrameLayout expenditure = rootView.findViewById(id);
      if (expenditure == null) {
        break missingId;
      }

      id = R.id.expenditure_image;
      ImageView expenditureImage = rootView.findViewById(id);
      if (expenditureImage == null) {
        break missingId;
      }

      id = R.id.expenditure_tv;
      TextView expenditureTv = rootView.findViewById(id);
      if (expenditureTv == null) {
        break missingId;
      }

      id = R.id.income;
      FrameLayout income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_image;
      ImageView incomeImage = rootView.findViewById(id);
      if (incomeImage == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = rootView.findViewById(id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.pocke_statusbar;
      LinearLayout pockeStatusbar = rootView.findViewById(id);
      if (pockeStatusbar == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findViewById is generic, so a view of some other class under view_pager fails with
      // ClassCastException here instead of reaching the null check.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityPockeBookBinding((LinearLayout) rootView, backImage, curveView,
          expenditure, expenditureImage, expenditureTv, income, incomeImage, incomeTv,
          pockeStatusbar, search, viewPager);
    }
    // For example, a layout that lacks income_tv but has every earlier id gives a message ending
    // in income_tv after the package and type parts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
