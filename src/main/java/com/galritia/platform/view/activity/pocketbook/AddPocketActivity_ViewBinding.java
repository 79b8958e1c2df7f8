/*
 * Connects AddPocketActivity's annotated view fields and its onClick handler to views in the
 * layout. The constructor finds each required view by id, casts it and stores it in the activity's
 * field. The tabs, the amount field, the back image and the save button also get a
 * DebouncingOnClickListener that forwards to target.onClick. Those clickable views are kept here
 * so unbind can detach their listeners after it nulls the activity fields. A second unbind throws
 * because target is already null.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.LabelLayoutView.LabelLayoutView;

public class AddPocketActivity_ViewBinding implements Unbinder {
  private AddPocketActivity target;

  private View viewExpenditure;

  private View viewIncome;

  private View viewEditCoin;

  private View viewBackImage;

  private View viewSave;

  @UiThread
  public AddPocketActivity_ViewBinding(AddPocketActivity target) {
    // Uses the window's decor view as the root that every id lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPocketActivity_ViewBinding(final AddPocketActivity target, View source) {
    this.target = target;

    View view;
    target.mLabelLayoutView = Utils.findRequiredViewAsType(source, R.id.lablayout, "field 'mLabelLayoutView'", LabelLayoutView.class);
    // findRequiredView throws when the id is missing from the layout, and its message uses the
    // description string given here.
    view = Utils.findRequiredView(source, R.id.expenditure, "field 'mExpenditure' and method 'onClick'");
    target.mExpenditure = Utils.castView(view, R.id.expenditure, "field 'mExpenditure'", TextView.class);
    viewExpenditure = view;
    // The debouncing listener passes the tap to target.onClick, which tells the views apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income, "field 'mIncome' and method 'onClick'");
    target.mIncome = Utils.castView(view, R.id.income, "field 'mIncome'", TextView.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExpenditureImage = Utils.findRequiredViewAsType(source, R.id.expenditure_image, "field 'mExpenditureImage'", ImageView.class);
    target.mIncomeImage = Utils.findRequiredViewAsType(source, R.id.income_image, "field 'mIncomeImage'", ImageView.class);
    target.mEditRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'mEditRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_coin, "field 'mEditCoin' and method 'onClick'");
    target.mEditCoin = Utils.castView(view, R.id.edit_coin, "field 'mEditCoin'", EditText.class);
    viewEditCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails the null check, then nulls each activity field
   * and removes each click listener. It must run after the constructor, because the stored views
   * are dereferenced here.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPocketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelLayoutView = null;
    target.mExpenditure = null;
    target.mIncome = null;
    target.mExpenditureImage = null;
    target.mIncomeImage = null;
    target.mEditRemarks = null;
    target.mEditCoin = null;

    viewExpenditure.setOnClickListener(null);
    viewExpenditure = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewEditCoin.setOnClickListener(null);
    viewEditCoin = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
