/*
 * Holds typed references to the views of the activity_add_pocket layout, so callers reach them as
 * fields instead of repeated lookups. Callers either go through inflate, which builds the view
 * tree and passes it to bind, or call bind directly on a tree that already exists. bind looks up
 * thirteen required child views by id and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. Every field is final and is set once by the private
 * constructor, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.LabelLayoutView.LabelLayoutView;

public final class ActivityAddPocketBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot. bind casts the passed view to
   * RelativeLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText editCoin;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final TextView expenditure;

  @NonNull
  public final ImageView expenditureImage;

  @NonNull
  public final TextView income;

  @NonNull
  public final ImageView incomeImage;

  /**
   * Typed as LabelLayoutView, so the view under R.id.lablayout must be that class or a subclass;
   * otherwise the assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LabelLayoutView lablayout;

  /**
   * Held as a plain View, so any view type under R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout remarksLay;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout statusBarTitle;

  private ActivityAddPocketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull EditText editCoin, @NonNull EditText editRemarks, @NonNull TextView expenditure,
      @NonNull ImageView expenditureImage, @NonNull TextView income,
      @NonNull ImageView incomeImage, @NonNull LabelLayoutView lablayout, @NonNull View line,
      @NonNull RelativeLayout remarksLay, @NonNull TextView remarksTv, @NonNull TextView save,
      @NonNull RelativeLayout statusBarTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.editCoin = editCoin;
    this.editRemarks = editRemarks;
    this.expenditure = expenditure;
    this.expenditureImage = expenditureImage;
    this.income = income;
    this.incomeImage = incomeImage;
    this.lablayout = lablayout;
    this.line = line;
    this.remarksLay = remarksLay;
    this.remarksTv = remarksTv;
    this.save = save;
    this.statusBarTitle = statusBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityAddPocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the inflater can still use parent to build the
    // root's layout params. It also returns the inflated root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_add_pocket, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent reaches addView
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPocketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. When several views are missing, only the first in this order is reported; for
    // example, with both edit_coin and save absent, the message names edit_coin.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.edit_coin;
      EditText editCoin = rootView.findViewById(id);
      if (editCoin == null) {
        break missingId;
      }

      id = R.id.edit_remarks;
      EditText editRemarks = rootView.findViewById(id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.expenditure;
      TextView expenditure = rootView.findViewById(id);
      if (expenditure == null) {
        break missingId;
      }

      id = R.id.expenditure_image;
      ImageView expenditureImage = rootView.findViewById(id);
      if (expenditureImage == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_image;
      ImageView incomeImage = rootView.findViewById(id);
      if (incomeImage == null) {
        break missingId;
      }

      id = R.id.lablayout;
      LabelLayoutView lablayout = rootView.findViewById(id);
      if (lablayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.remarks_lay;
      RelativeLayout remarksLay = rootView.findViewById(id);
      if (remarksLay == null) {
        break missingId;
      }

      id = R.id.remarks_tv;
      TextView remarksTv = rootView.findViewById(id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      RelativeLayout statusBarTitle = rootView.findViewById(id);
      if (statusBarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new ActivityAddPocketBinding((RelativeLayout) rootView, backImage, editCoin,
          editRemarks, expenditure, expenditureImage, income, incomeImage, lablayout, line,
          remarksLay, remarksTv, save, statusBarTitle);
    }
    // Turns the numeric id into its package:type/name form for the message; for example, a missing
    // save view yields a name ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
