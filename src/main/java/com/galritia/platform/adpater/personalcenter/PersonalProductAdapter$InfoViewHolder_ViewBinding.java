/*
 * Binds the thirteen view fields of PersonalProductAdapter.InfoViewHolder from a row view by
 * resource id, and clears them again on unbind. Each lookup is required, and its description
 * string names the field when the view is missing or of the wrong type. The holder reference is
 * dropped on unbind, so a second unbind is rejected.
 */
package com.galritia.platform.adpater.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PersonalProductAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private PersonalProductAdapter.InfoViewHolder holder;

  @UiThread
  public PersonalProductAdapter$InfoViewHolder_ViewBinding(PersonalProductAdapter.InfoViewHolder target,
      View source) {
    // The target is kept so unbind can later clear exactly the fields set here.
    holder = target;

    // findRequiredViewAsType casts the view found by id to the given class, and fails with the
    // quoted field name if the id is absent or the type differs.
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mAuditResults = Utils.findRequiredViewAsType(source, R.id.audit_results, "field 'mAuditResults'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
    target.mRateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'mRateTv'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_person_rule, "field 'tvRule'", TextView.class);
    target.mNumberPeriodsTv = Utils.findRequiredViewAsType(source, R.id.number_periods_tv, "field 'mNumberPeriodsTv'", TextView.class);
    target.mLoanTv = Utils.findRequiredViewAsType(source, R.id.loan_tv, "field 'mLoanTv'", TextView.class);
    target.mFangWenLiangTv = Utils.findRequiredViewAsType(source, R.id.fangwenliang_tv, "field 'mFangWenLiangTv'", TextView.class);
    target.mShearTv = Utils.findRequiredViewAsType(source, R.id.shear_tv, "field 'mShearTv'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // mLogo is looked up through R.id.app_amount, the same id its @BindView annotation names.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.app_amount, "field 'mLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProductAdapter.InfoViewHolder target = holder;
    // A second unbind finds holder already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    // Each field is nulled so the holder stops referencing the row's views.
    target.mProductName = null;
    target.mAuditResults = null;
    target.mAmountTv = null;
    target.mRateTv = null;
    target.tvRule = null;
    target.mNumberPeriodsTv = null;
    target.mLoanTv = null;
    target.mFangWenLiangTv = null;
    target.mShearTv = null;
    target.mComment = null;
    target.text_content = null;
    target.rl = null;
    target.mLogo = null;
  }
}
