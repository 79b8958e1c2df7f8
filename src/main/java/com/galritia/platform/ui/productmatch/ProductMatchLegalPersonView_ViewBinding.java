/*
 * Connects a ProductMatchLegalPersonView to the views inside a root view it is given, using
 * ButterKnife lookups and debounced click listeners. The constructor fills the target's view
 * fields by resource id. For 23 clickable rows and icons it also attaches a listener that sends
 * each click to the target's single onClick method, and it keeps its own reference to each of
 * those views. unbind undoes this: it nulls the target fields the constructor set, removes each
 * listener and drops its own references. The constructor must finish on the UI thread before the
 * target reads its fields, and unbind can succeed only once.
 */
package com.galritia.platform.ui.productmatch;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

/**
 * The public View fields below are the only record of which views carry a listener. unbind needs
 * them because 10 of the 23 clickable views are never stored on the target, so there is no other
 * way to reach them and detach their listeners.
 */
public class ProductMatchLegalPersonView_ViewBinding implements Unbinder {
    /**
     * This is the object whose fields are filled and whose onClick receives every click. It is
     * non-null from construction until the first unbind. A null value is the signal that unbind
     * has already run.
     */
    public ProductMatchLegalPersonView target;

    /**
     * Each of these 23 fields holds a view that received a DebouncingOnClickListener in the
     * constructor. Thirteen of them are the same object as a target field (for example
     * twoMortgageStatusItem and target.mTwoMortgage), and the other ten exist only here. Each must
     * stay non-null until unbind, because unbind calls setOnClickListener on every one without a
     * null check.
     */
    public View twoMortgageStatusItem;
    public View twoMortgageMethodItem;
    public View addRealEstateItem;
    public View companyTypeItem;
    public View vehicleOwnerAreaItem;
    public View vehicleStatusItem;
    public View addVehicleOwnerAreaItem;
    public View addVehicleStatusItem;
    public View companyShareholderItem;
    public View registrationTimeItem;
    public View registrationAddressItem;
    public View officeAddressItem;
    public View companyIndustryItem;
    public View householdRegisterItem;
    public View propertyAddressItem;
    public View propertyTypeItem;
    public View propertyStatusItem;
    public View companyAddressItem;
    public View vehicleModelItem;
    public View addVehicleItem;
    public View addVehicleModelItem;
    public View operationInvolvesItem;
    public View statusBarLeftImage;

    @UiThread
    public ProductMatchLegalPersonView_ViewBinding(final ProductMatchLegalPersonView target, View source) {
        this.target = target;

        // This temporary is reused for every clickable view. The code looks the view up once,
        // stores it in the target field and/or the local field, and then attaches the listener to
        // that same instance.
        View view;
        // findRequiredViewAsType also checks the type of the view it finds. If status_bar_title
        // exists but is not a TextView, the call throws IllegalStateException naming
        // mStatusBarTitle and TextView instead of failing later with a ClassCastException inside
        // the target.
        target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
        target.mHouseHoldRegister = Utils.findRequiredViewAsType(source, R.id.household_register_edit, "field 'mHouseHoldRegister'", TextView.class);
        target.mRadioGroupRealEstate = Utils.findRequiredViewAsType(source, R.id.radioGroup_real_estate, "field 'mRadioGroupRealEstate'", RadioGroup.class);
        // Plain findRequiredView does no type check, so this field and the other row containers
        // bound this way can be any View. The target can only treat them as generic views, for
        // example to change their visibility.
        target.mRoomInforItem = Utils.findRequiredView(source, R.id.room_info_item, "field 'mRoomInforItem'");
        target.mPropertyAddress1 = Utils.findRequiredViewAsType(source, R.id.property_address_edit, "field 'mPropertyAddress1'", TextView.class);
        target.mPropertyType1 = Utils.findRequiredViewAsType(source, R.id.property_type_edit, "field 'mPropertyType1'", TextView.class);
        target.mPropertyTypeStgatus1 = Utils.findRequiredView(source, R.id.property_type_status, "field 'mPropertyTypeStgatus1'");
        target.mRadioGroupProperty = Utils.findRequiredViewAsType(source, R.id.radioGroup_property_type_status, "field 'mRadioGroupProperty'", RadioGroup.class);
        // The two radio buttons are bound one by one, as well as through the group bound just
        // above them. This lets the target read or set each button's checked state directly
        // without asking the group.
        target.mRadioButtonYes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'mRadioButtonYes'", RadioButton.class);
        target.mRadioButtonNot = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'mRadioButtonNot'", RadioButton.class);
        target.mPropertyTypeVilla1 = Utils.findRequiredView(source, R.id.property_type_villa_lay, "field 'mPropertyTypeVilla1'");
        target.mRadioGroupVilla = Utils.findRequiredViewAsType(source, R.id.radioGroup_villa, "field 'mRadioGroupVilla'", RadioGroup.class);
        target.mPropertyStatus1 = Utils.findRequiredViewAsType(source, R.id.property_status_edit, "field 'mPropertyStatus1'", TextView.class);
        target.mRepaymentMethodItem = Utils.findRequiredView(source, R.id.repayment_method_item, "field 'mRepaymentMethodItem'");
        target.mRepaymentMethod = Utils.findRequiredViewAsType(source, R.id.repayment_method_tv, "field 'mRepaymentMethod'", TextView.class);
        target.mMonthlyRepaymentAmountItem = Utils.findRequiredView(source, R.id.monthly_repayment_amount_item, "field 'mMonthlyRepaymentAmountItem'");
        target.mMonthlyRepaymentAmountEdit = Utils.findRequiredViewAsType(source, R.id.monthly_repayment_amount_edit, "field 'mMonthlyRepaymentAmountEdit'", EditText.class);
        target.mMonthlyRepaymentMounthItem = Utils.findRequiredView(source, R.id.monthly_repayment_mounth_item, "field 'mMonthlyRepaymentMounthItem'");
        target.mMonthlyRepaymentAMounthEdit = Utils.findRequiredViewAsType(source, R.id.monthly_repayment_mounth_edit, "field 'mMonthlyRepaymentAMounthEdit'", EditText.class);
        target.mRadioGroupTwoMortgage = Utils.findRequiredViewAsType(source, R.id.radioGroup_two_mortgage, "field 'mRadioGroupTwoMortgage'", RadioGroup.class);
        // This description names both a field and the onClick method. A missing
        // two_mortgage_status_item therefore reports that both bindings depend on it, and the same
        // view becomes the target field and the local field used later by unbind.
        view = Utils.findRequiredView(source, R.id.two_mortgage_status_item, "field 'mTwoMortgage' and method 'onClick'");
        target.mTwoMortgage = view;
        twoMortgageStatusItem = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still waiting for its re-enable, which is posted to the main thread. That gate is shared
        // by every debounced listener. If the user taps this row and then company_type_item within
        // the same frame, only the first tap reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed straight through. Every one of the 23 listeners calls
                // this same method, so the target has to tell them apart from the view it
                // receives, and a listener added here needs a matching case there.
                target.onClick(p0);
            }
        });
        // The label next to the clickable row is looked up as a TextView, not an EditText. This
        // fits a row whose value the target fills in after a click, but the binding itself does
        // not make the label read-only.
        target.mTwoMortgageTextView = Utils.findRequiredViewAsType(source, R.id.two_mortgage_status_edit, "field 'mTwoMortgageTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.two_mortgage_method_item, "field 'mTwoMortgageMethodItem' and method 'onClick'");
        target.mTwoMortgageMethodItem = view;
        twoMortgageMethodItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTwoMortgageMethodTextView = Utils.findRequiredViewAsType(source, R.id.two_mortgage_method_edit, "field 'mTwoMortgageMethodTextView'", TextView.class);
        // Like the other item containers, this one is bound only as a View and gets no listener.
        // Clicks on it are not routed to onClick unless the target adds its own handler.
        target.mTwoMortgageMethodAmount = Utils.findRequiredView(source, R.id.two_mortgage_repayment_amount_item, "field 'mTwoMortgageMethodAmount'");
        target.mTwoRepaymentAMounthEdit = Utils.findRequiredViewAsType(source, R.id.two_mortgage_repayment_amount_edit, "field 'mTwoRepaymentAMounthEdit'", EditText.class);
        target.mTwoMortgageMethodAmountItem = Utils.findRequiredView(source, R.id.two_mortgage_repayment_mounth_item, "field 'mTwoMortgageMethodAmountItem'");
        target.mTwoAMounthMounthEdit = Utils.findRequiredViewAsType(source, R.id.two_mortgage_repayment_mounth_edit, "field 'mTwoAMounthMounthEdit'", EditText.class);
        // The id here is add_real_estate_itme and must match the layout id exactly. Renaming only
        // one side makes this lookup throw with "field 'mAddRealEstateItem' and method 'onClick'".
        view = Utils.findRequiredView(source, R.id.add_real_estate_itme, "field 'mAddRealEstateItem' and method 'onClick'");
        target.mAddRealEstateItem = view;
        addRealEstateItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The real estate container is looked up right after the row that adds real estate, but it
        // is bound as a plain View with no listener. Any link between the two rows comes from the
        // target's onClick, not from this code.
        target.mRealEstateInforView = Utils.findRequiredView(source, R.id.real_estate_infor_view, "field 'mRealEstateInforView'");
        view = Utils.findRequiredView(source, R.id.company_type_item, "field 'mCompanyTypeItem' and method 'onClick'");
        target.mCompanyTypeItem = view;
        companyTypeItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        // The vehicle block uses the same pattern as the property block: a RadioGroup, then the
        // container it controls, then clickable rows paired with their value labels. Each pair
        // must be looked up before the target reads either field.
        target.mRadioGroupVehicleInfo = Utils.findRequiredViewAsType(source, R.id.radioGroup_vehicle_info, "field 'mRadioGroupVehicleInfo'", RadioGroup.class);
        target.mVehicleInfoItem = Utils.findRequiredView(source, R.id.vehicle_info_item, "field 'mVehicleInfoItem'");
        target.mRadioGroupVehicleOwnerShip = Utils.findRequiredViewAsType(source, R.id.radioGroup_vehicle_ownership, "field 'mRadioGroupVehicleOwnerShip'", RadioGroup.class);
        // The field on the target is mVehicleOwnerArea, while the local copy is called
        // vehicleOwnerAreaItem. Both point to the vehicle_owner_area_item view, and unbind clears
        // the listener through the local copy.
        view = Utils.findRequiredView(source, R.id.vehicle_owner_area_item, "field 'mVehicleOwnerArea' and method 'onClick'");
        target.mVehicleOwnerArea = view;
        vehicleOwnerAreaItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVehicleOwnerAreaEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_owner_area_edit, "field 'mVehicleOwnerAreaEdit'", TextView.class);
        target.mVehicleModelEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_model_edit, "field 'mVehicleModelEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vehicle_status_item, "field 'mVehicleStatusItem' and method 'onClick'");
        target.mVehicleStatusItem = view;
        vehicleStatusItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVehicleStatusEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_status_edit, "field 'mVehicleStatusEdit'", TextView.class);
        // The additional vehicle section repeats the ids of the first vehicle section with an add_
        // prefix. Its rows are separate views with their own listeners, so a change to one section
        // does not affect the other.
        target.mAddVehicleInfoItem = Utils.findRequiredView(source, R.id.add_vehicle_info_item, "field 'mAddVehicleInfoItem'");
        target.mRadioGroupAddVehicleInfo = Utils.findRequiredViewAsType(source, R.id.radioGroup_add_vehicle_info, "field 'mRadioGroupAddVehicleInfo'", RadioGroup.class);
        target.mRadioGroupAddVehicleOwnerShip = Utils.findRequiredViewAsType(source, R.id.radioGroup_add_vehicle_ownership, "field 'mRadioGroupAddVehicleOwnerShip'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.add_vehicle_owner_area_item, "field 'mAddVehicleOwnerArea' and method 'onClick'");
        target.mAddVehicleOwnerArea = view;
        addVehicleOwnerAreaItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAddVehicleOwnerAreaEdit = Utils.findRequiredViewAsType(source, R.id.add_vehicle_owner_area_edit, "field 'mAddVehicleOwnerAreaEdit'", TextView.class);
        target.mAddVehicleModelEdit = Utils.findRequiredViewAsType(source, R.id.add_vehicle_model_edit, "field 'mAddVehicleModelEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_vehicle_status_item, "field 'mAddVehicleStatusItem' and method 'onClick'");
        target.mAddVehicleStatusItem = view;
        addVehicleStatusItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAddVehicleStatusEdit = Utils.findRequiredViewAsType(source, R.id.add_vehicle_status_edit, "field 'mAddVehicleStatusEdit'", TextView.class);
        // Both the business insurance group and its container are bound without listeners. Any
        // link between the group's selection and the container comes from the target, not from
        // this constructor.
        target.mRadioGroupBusinessInsurancee = Utils.findRequiredViewAsType(source, R.id.radioGroup_business_insurancee, "field 'mRadioGroupBusinessInsurancee'", RadioGroup.class);
        target.mBusinessInsuranceeItem = Utils.findRequiredView(source, R.id.business_insurance_itme, "field 'mBusinessInsuranceeItem'");
        view = Utils.findRequiredView(source, R.id.company_shareholder_item, "field 'mCompanyShareholderItem' and method 'onClick'");
        target.mCompanyShareholderItem = view;
        companyShareholderItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCompanyShareholderEdit = Utils.findRequiredViewAsType(source, R.id.company_shareholder_edit, "field 'mCompanyShareholderEdit'", TextView.class);
        // This row is matched by registration_time_item and paired with the label bound right
        // after it. Like the other label pairs, the row gets the listener and the label only holds
        // the value shown.
        view = Utils.findRequiredView(source, R.id.registration_time_item, "field 'mRegistrationTimeItem' and method 'onClick'");
        target.mRegistrationTimeItem = view;
        registrationTimeItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRegistrationTimeEdit = Utils.findRequiredViewAsType(source, R.id.registration_time_edit, "field 'mRegistrationTimeEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.registration_address_item, "field 'mRegistrationAddressItem' and method 'onClick'");
        target.mRegistrationAddressItem = view;
        registrationAddressItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRegistrationAddressEdit = Utils.findRequiredViewAsType(source, R.id.registration_address_edit, "field 'mRegistrationAddressEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.office_address_item, "field 'mOfficeAddressItem' and method 'onClick'");
        target.mOfficeAddressItem = view;
        officeAddressItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOfficeAddressEdit = Utils.findRequiredViewAsType(source, R.id.office_address_edit, "field 'mOfficeAddressEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company_industry_item, "field 'mCompanyIndustryItem' and method 'onClick'");
        target.mCompanyIndustryItem = view;
        companyIndustryItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCompanyIndustryEdit = Utils.findRequiredViewAsType(source, R.id.company_industry_edit, "field 'mCompanyIndustryEdit'", TextView.class);
        // From this point the company finance inputs are EditTexts the user types into directly.
        // The one exception is mOperationInvolvesEdit, which is bound as a TextView and has a
        // separate clickable row further down.
        target.mMainBusinessEdit = Utils.findRequiredViewAsType(source, R.id.main_business_edit, "field 'mMainBusinessEdit'", EditText.class);
        target.mMainPartnersEdit = Utils.findRequiredViewAsType(source, R.id.main_partners_edit, "field 'mMainPartnersEdit'", EditText.class);
        target.mCorporateBankEdit = Utils.findRequiredViewAsType(source, R.id.corporate_bank_edit, "field 'mCorporateBankEdit'", EditText.class);
        target.mOperationInvolvesEdit = Utils.findRequiredViewAsType(source, R.id.operation_involves_edit, "field 'mOperationInvolvesEdit'", TextView.class);
        target.mTtheRivereditEdit = Utils.findRequiredViewAsType(source, R.id.to_the_riveredit, "field 'mTtheRivereditEdit'", EditText.class);
        target.mPrivateFlowEdit = Utils.findRequiredViewAsType(source, R.id.to_private_flow_edit, "field 'mPrivateFlowEdit'", EditText.class);
        target.mNetProfitEdit = Utils.findRequiredViewAsType(source, R.id.net_profit_edit, "field 'mNetProfitEdit'", EditText.class);
        target.mAmountPaidEdit = Utils.findRequiredViewAsType(source, R.id.amount_paid_edit, "field 'mAmountPaidEdit'", EditText.class);
        target.mTotalFlowEdit = Utils.findRequiredViewAsType(source, R.id.total_flow_edit, "field 'mTotalFlowEdit'", EditText.class);
        // From here on, the descriptions name only the method. These ten views are never stored on
        // the target, so the local field assigned on the next line is the only reference to them.
        view = Utils.findRequiredView(source, R.id.household_register_item, "method 'onClick'");
        // If this assignment were left out, unbind would throw a NullPointerException when it
        // reaches householdRegisterItem.setOnClickListener(null). Every listener-bearing view must
        // be saved to its field before or right after its listener is attached.
        householdRegisterItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.property_address_item, "method 'onClick'");
        propertyAddressItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // property_type_item is the clickable row, and the separate property_type_edit label was
        // bound earlier as mPropertyType1. A click here reaches onClick with this row view, not
        // with the label.
        view = Utils.findRequiredView(source, R.id.property_type_item, "method 'onClick'");
        propertyTypeItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.property_status_item, "method 'onClick'");
        propertyStatusItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
        companyAddressItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_model_item, "method 'onClick'");
        vehicleModelItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // add_vehicle_item gets a listener but has no paired label or target field. The row view
        // passed to onClick is the only signal of the click.
        view = Utils.findRequiredView(source, R.id.add_vehicle_item, "method 'onClick'");
        addVehicleItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_vehicle_model_item, "method 'onClick'");
        addVehicleModelItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The operation_involves label was bound earlier as a TextView with no listener. Taps on
        // the label only reach onClick if they land inside this row.
        view = Utils.findRequiredView(source, R.id.operation_involves_item, "method 'onClick'");
        operationInvolvesItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // status_bar_left_image is bound last and only for clicks. Its taps go to the same onClick
        // as the form rows, so the target has to recognize this view to treat it apart from the
        // form inputs.
        view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
        statusBarLeftImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local variable before the field is cleared. The rest of the
        // method can then keep nulling the target's fields after this.target has been set to null.
        ProductMatchLegalPersonView target = this.target;
        // A second call finds this.target already null and throws IllegalStateException. A double
        // unbind is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes the binding stop pointing at the target even if a
        // later step throws. A failed unbind still counts as done, so another call reports
        // "Bindings already cleared." and does not retry.
        this.target = null;

        // Nulling the target's fields in the same order they were bound means the target no longer
        // holds the view tree. Any target code that reads these fields after unbind will see null.
        target.mStatusBarTitle = null;
        target.mHouseHoldRegister = null;
        target.mRadioGroupRealEstate = null;
        target.mRoomInforItem = null;
        target.mPropertyAddress1 = null;
        target.mPropertyType1 = null;
        target.mPropertyTypeStgatus1 = null;
        target.mRadioGroupProperty = null;
        target.mRadioButtonYes = null;
        target.mRadioButtonNot = null;
        target.mPropertyTypeVilla1 = null;
        target.mRadioGroupVilla = null;
        target.mPropertyStatus1 = null;
        target.mRepaymentMethodItem = null;
        target.mRepaymentMethod = null;
        target.mMonthlyRepaymentAmountItem = null;
        target.mMonthlyRepaymentAmountEdit = null;
        target.mMonthlyRepaymentMounthItem = null;
        target.mMonthlyRepaymentAMounthEdit = null;
        target.mRadioGroupTwoMortgage = null;
        target.mTwoMortgage = null;
        target.mTwoMortgageTextView = null;
        target.mTwoMortgageMethodItem = null;
        target.mTwoMortgageMethodTextView = null;
        target.mTwoMortgageMethodAmount = null;
        target.mTwoRepaymentAMounthEdit = null;
        target.mTwoMortgageMethodAmountItem = null;
        target.mTwoAMounthMounthEdit = null;
        target.mAddRealEstateItem = null;
        target.mRealEstateInforView = null;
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
        target.mRadioGroupVehicleInfo = null;
        target.mVehicleInfoItem = null;
        target.mRadioGroupVehicleOwnerShip = null;
        target.mVehicleOwnerArea = null;
        target.mVehicleOwnerAreaEdit = null;
        target.mVehicleModelEdit = null;
        target.mVehicleStatusItem = null;
        target.mVehicleStatusEdit = null;
        target.mAddVehicleInfoItem = null;
        target.mRadioGroupAddVehicleInfo = null;
        target.mRadioGroupAddVehicleOwnerShip = null;
        target.mAddVehicleOwnerArea = null;
        target.mAddVehicleOwnerAreaEdit = null;
        target.mAddVehicleModelEdit = null;
        target.mAddVehicleStatusItem = null;
        target.mAddVehicleStatusEdit = null;
        target.mRadioGroupBusinessInsurancee = null;
        target.mBusinessInsuranceeItem = null;
        target.mCompanyShareholderItem = null;
        target.mCompanyShareholderEdit = null;
        target.mRegistrationTimeItem = null;
        target.mRegistrationTimeEdit = null;
        target.mRegistrationAddressItem = null;
        target.mRegistrationAddressEdit = null;
        target.mOfficeAddressItem = null;
        target.mOfficeAddressEdit = null;
        target.mCompanyIndustryItem = null;
        target.mCompanyIndustryEdit = null;
        target.mMainBusinessEdit = null;
        target.mMainPartnersEdit = null;
        target.mCorporateBankEdit = null;
        target.mOperationInvolvesEdit = null;
        target.mTtheRivereditEdit = null;
        target.mPrivateFlowEdit = null;
        target.mNetProfitEdit = null;
        target.mAmountPaidEdit = null;
        target.mTotalFlowEdit = null;

        // Listeners must be removed one by one, because each anonymous listener captured the
        // constructor's target parameter, not this.target. Clearing this.target above does not
        // free them, and while a listener stays attached its view keeps the target reachable.
        twoMortgageStatusItem.setOnClickListener(null);
        twoMortgageStatusItem = null;
        twoMortgageMethodItem.setOnClickListener(null);
        twoMortgageMethodItem = null;
        addRealEstateItem.setOnClickListener(null);
        addRealEstateItem = null;
        companyTypeItem.setOnClickListener(null);
        companyTypeItem = null;
        vehicleOwnerAreaItem.setOnClickListener(null);
        vehicleOwnerAreaItem = null;
        vehicleStatusItem.setOnClickListener(null);
        vehicleStatusItem = null;
        addVehicleOwnerAreaItem.setOnClickListener(null);
        addVehicleOwnerAreaItem = null;
        addVehicleStatusItem.setOnClickListener(null);
        addVehicleStatusItem = null;
        companyShareholderItem.setOnClickListener(null);
        companyShareholderItem = null;
        registrationTimeItem.setOnClickListener(null);
        registrationTimeItem = null;
        registrationAddressItem.setOnClickListener(null);
        registrationAddressItem = null;
        officeAddressItem.setOnClickListener(null);
        officeAddressItem = null;
        companyIndustryItem.setOnClickListener(null);
        companyIndustryItem = null;
        // The ten method-only views follow. Their listeners can be removed only through the local
        // fields, because the target never held a reference to them.
        householdRegisterItem.setOnClickListener(null);
        householdRegisterItem = null;
        propertyAddressItem.setOnClickListener(null);
        propertyAddressItem = null;
        propertyTypeItem.setOnClickListener(null);
        propertyTypeItem = null;
        propertyStatusItem.setOnClickListener(null);
        propertyStatusItem = null;
        companyAddressItem.setOnClickListener(null);
        companyAddressItem = null;
        vehicleModelItem.setOnClickListener(null);
        vehicleModelItem = null;
        addVehicleItem.setOnClickListener(null);
        addVehicleItem = null;
        addVehicleModelItem.setOnClickListener(null);
        addVehicleModelItem = null;
        operationInvolvesItem.setOnClickListener(null);
        operationInvolvesItem = null;
        // This is the last of the 23 listener views, cleared in the same order they were bound.
        // After this line the binding holds no views, and the target's onClick gets no more calls
        // through these listeners.
        statusBarLeftImage.setOnClickListener(null);
        statusBarLeftImage = null;
    }
}
