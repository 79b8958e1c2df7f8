/*
 * Binds the personal-details activity to its layout: the constructor looks up each form view by id
 * and stores it in the activity's matching field, then attaches click handlers on three ids that
 * forward to onViewClicked. It keeps the three clickable views in its own fields so unbind can
 * remove their listeners. unbind nulls every field the constructor set and clears the target, so
 * it can run once per binding.
 */
package com.galritia.platform.view.activity.productmatch;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    private PersonalInfoActivity target;

    /**
     * Held only so unbind can detach listeners, since the activity has no fields for these ids.
     */
    private View viewLegalPersonImage;
    private View viewOfficeWorkerImage;
    private View viewNextTemp;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        // Searches the window's decor view, so the layout must already be attached to the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source, and findRequiredViewAsType also
        // throws when the view is not of the given class; the quoted text names the field in that
        // error. Lookups run in order, so a failure leaves earlier fields set and later ones
        // untouched.
        target.mHouseHoldRegister = Utils.findRequiredViewAsType(source, R.id.household_register_edit, "field 'mHouseHoldRegister'", TextView.class);
        target.mRadioGroupRealEstate = Utils.findRequiredViewAsType(source, R.id.radioGroup_real_estate, "field 'mRadioGroupRealEstate'", RadioGroup.class);
        // findRequiredView does no type check, so any view with this id is accepted for the plain
        // View field.
        target.mCompanyTypeItem = Utils.findRequiredView(source, R.id.company_type_item, "field 'mCompanyTypeItem'");
        target.mCompanyTypeEdit = Utils.findRequiredViewAsType(source, R.id.company_type_edit, "field 'mCompanyTypeEdit'", TextView.class);
        target.mCompanyAddressEdit = Utils.findRequiredViewAsType(source, R.id.company_address_edit, "field 'mCompanyAddressEdit'", TextView.class);
        target.mIncomeEdit = Utils.findRequiredViewAsType(source, R.id.income_edit, "field 'mIncomeEdit'", EditText.class);
        target.mOtherIncomeEdit = Utils.findRequiredViewAsType(source, R.id.other_income_edit, "field 'mOtherIncomeEdit'", EditText.class);
        target.mTotalevenueEdit = Utils.findRequiredViewAsType(source, R.id.total_revenue_edit, "field 'mTotalevenueEdit'", EditText.class);
        target.mRadioGroupSocialSecurity = Utils.findRequiredViewAsType(source, R.id.radioGroup_social_security, "field 'mRadioGroupSocialSecurity'", RadioGroup.class);
        target.mPaymentBaseItem = Utils.findRequiredView(source, R.id.payment_base_item, "field 'mPaymentBaseItem'");
        target.mPaymentBasEdit = Utils.findRequiredViewAsType(source, R.id.payment_base_edit, "field 'mPaymentBasEdit'", EditText.class);
        target.mContinuouslyPaidItem = Utils.findRequiredView(source, R.id.continuously_paid_item, "field 'mContinuouslyPaidItem'");
        target.mContinuouslyPaidEdit = Utils.findRequiredViewAsType(source, R.id.continuously_paid_edit, "field 'mContinuouslyPaidEdit'", EditText.class);
        target.mCurrentnitPaymentItem = Utils.findRequiredView(source, R.id.current_unit_payment_item, "field 'mCurrentnitPaymentItem'");
        target.mCurrentnitPaymentEdit = Utils.findRequiredViewAsType(source, R.id.current_unit_payment_edit, "field 'mCurrentnitPaymentEdit'", EditText.class);
        target.mRadioGroupProvidentFund = Utils.findRequiredViewAsType(source, R.id.radioGroup_provident_fund, "field 'mRadioGroupProvidentFund'", RadioGroup.class);
        target.mMonthlyIncreaseFundItem = Utils.findRequiredView(source, R.id.monthly_increase_fund_item, "field 'mMonthlyIncreaseFundItem'");
        target.mMonthlyIncreaseFundEdit = Utils.findRequiredViewAsType(source, R.id.monthly_increase_fund_edit, "field 'mMonthlyIncreaseFundEdit'", EditText.class);
        target.mContinuouslyPaidFundItem = Utils.findRequiredView(source, R.id.continuously_paid_fund_item, "field 'mContinuouslyPaidFundItem'");
        target.mContinuouslyPaidFundEdit = Utils.findRequiredViewAsType(source, R.id.continuously_paid_fund_edit, "field 'mContinuouslyPaidFundEdit'", EditText.class);
        target.mCurrentnitPaymentFundItem = Utils.findRequiredView(source, R.id.current_unit_payment_fund_item, "field 'mCurrentnitPaymentFundItem'");
        target.mCurrentnitPaymentFundEdit = Utils.findRequiredViewAsType(source, R.id.current_unit_payment_fund_edit, "field 'mCurrentnitPaymentFundEdit'", EditText.class);

        // Clickable ids are handled after all fields; none has an activity field, so only a
        // listener is attached and the description names the method alone.
        View view;
        view = Utils.findRequiredView(source, R.id.legal_person_image, "method 'onViewClicked'");
        viewLegalPersonImage = view;
        // The debouncing listener drops clicks until its re-enable post has run, then passes the
        // clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.office_worker_image, "method 'onViewClicked'");
        viewOfficeWorkerImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.next_temp, "method 'onViewClicked'");
        viewNextTemp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second unbind throws here, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same set of fields the constructor filled, so the activity keeps no view
        // references after unbinding.
        target.mHouseHoldRegister = null;
        target.mRadioGroupRealEstate = null;
        target.mCompanyTypeItem = null;
        target.mCompanyTypeEdit = null;
        target.mCompanyAddressEdit = null;
        target.mIncomeEdit = null;
        target.mOtherIncomeEdit = null;
        target.mTotalevenueEdit = null;
        target.mRadioGroupSocialSecurity = null;
        target.mPaymentBaseItem = null;
        target.mPaymentBasEdit = null;
        target.mContinuouslyPaidItem = null;
        target.mContinuouslyPaidEdit = null;
        target.mCurrentnitPaymentItem = null;
        target.mCurrentnitPaymentEdit = null;
        target.mRadioGroupProvidentFund = null;
        target.mMonthlyIncreaseFundItem = null;
        target.mMonthlyIncreaseFundEdit = null;
        target.mContinuouslyPaidFundItem = null;
        target.mContinuouslyPaidFundEdit = null;
        target.mCurrentnitPaymentFundItem = null;
        target.mCurrentnitPaymentFundEdit = null;

        // Removing the listeners releases the anonymous classes that capture target, and nulling
        // the view fields leaves this object holding nothing from the layout.
        viewLegalPersonImage.setOnClickListener(null);
        viewLegalPersonImage = null;
        viewOfficeWorkerImage.setOnClickListener(null);
        viewOfficeWorkerImage = null;
        viewNextTemp.setOnClickListener(null);
        viewNextTemp = null;
    }
}
