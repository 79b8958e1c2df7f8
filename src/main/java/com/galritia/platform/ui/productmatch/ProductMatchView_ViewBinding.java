/*
 * Connects a ProductMatchView to the widgets of its inflated layout. The constructor looks up each
 * widget by resource id under a given root and stores it in a field of the target. It also wires
 * eighteen clickable views to the target's single onClick method through debouncing listeners. The
 * binding keeps its own references to the target and to those eighteen views; unbind later uses
 * them to null every field it set on the target and to remove each listener. Build it once after
 * the layout exists, on the UI thread, and call unbind exactly once, since a second call throws.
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
 * Implements ButterKnife's Unbinder, so the caller keeps this object and calls unbind to release
 * the widget references that the constructor wrote into the target.
 */
public class ProductMatchView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * knows the bindings were already released.
   */
  private ProductMatchView target;

  /**
   * Each ...ClickTarget field holds a view that received a click listener, so unbind can reach
   * that view again and remove the listener.
   */
  private View twoMortgageStatusClickTarget;

  private View twoMortgageMethodClickTarget;

  private View addRealEstateClickTarget;

  private View companyTypeClickTarget;

  private View vehicleOwnerAreaClickTarget;

  private View vehicleStatusClickTarget;

  private View addVehicleOwnerAreaClickTarget;

  private View addVehicleStatusClickTarget;

  /**
   * Nine of these fields are the only reference this class keeps to their views, because the
   * target has no field for them: household register, property address, property type, property
   * status, company address, vehicle model, add vehicle, add vehicle model and status bar left.
   */
  private View householdRegisterClickTarget;

  private View propertyAddressClickTarget;

  private View propertyTypeClickTarget;

  private View propertyStatusClickTarget;

  private View repaymentMethodClickTarget;

  private View companyAddressClickTarget;

  private View vehicleModelClickTarget;

  private View addVehicleClickTarget;

  private View addVehicleModelClickTarget;

  private View statusBarLeftClickTarget;

  /**
   * Must run after the layout under source is inflated, on the UI thread, since it registers
   * listeners on views. Each lookup throws an IllegalStateException when its id is not found below
   * source, and the message quotes the description string. Typed lookups also throw when the
   * widget is not of the stated class. Lookups run in order, so the first failure stops binding
   * and leaves the earlier target fields already set.
   */
  @UiThread
  public ProductMatchView_ViewBinding(final ProductMatchView target, View source) {
    this.target = target;

    // One scratch variable is reused for every clicked view, so a single instance goes to the
    // target field (when there is one), to the binding's click field and to setOnClickListener.
    View view;
    // Example: the view at R.id.status_bar_title is checked and cast to TextView before it is
    // stored in mStatusBarTitle. If the layout put a different widget class at that id, the check
    // fails and the message quotes "field 'mStatusBarTitle'".
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.mHouseHoldRegister = Utils.findRequiredViewAsType(source, R.id.household_register_edit, "field 'mHouseHoldRegister'", TextView.class);
    target.mRadioGroupRealEstate = Utils.findRequiredViewAsType(source, R.id.radioGroup_real_estate, "field 'mRadioGroupRealEstate'", RadioGroup.class);
    // Rows such as this one are bound as plain View with no cast, so any widget class at this id
    // is accepted.
    target.mRoomInforItem = Utils.findRequiredView(source, R.id.room_info_item, "field 'mRoomInforItem'");
    target.mPropertyAddress1 = Utils.findRequiredViewAsType(source, R.id.property_address_edit, "field 'mPropertyAddress1'", TextView.class);
    target.mPropertyType1 = Utils.findRequiredViewAsType(source, R.id.property_type_edit, "field 'mPropertyType1'", TextView.class);
    target.mPropertyTypeStgatus1 = Utils.findRequiredView(source, R.id.property_type_status, "field 'mPropertyTypeStgatus1'");
    target.mRadioGroupProperty = Utils.findRequiredViewAsType(source, R.id.radioGroup_property_type_status, "field 'mRadioGroupProperty'", RadioGroup.class);
    // These two buttons are bound as RadioButton on their own, so the target can reach each one
    // directly instead of only through a RadioGroup field.
    target.mRadioButtonYes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'mRadioButtonYes'", RadioButton.class);
    target.mRadioButtonNot = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'mRadioButtonNot'", RadioButton.class);
    target.mPropertyTypeVilla1 = Utils.findRequiredView(source, R.id.property_type_villa_lay, "field 'mPropertyTypeVilla1'");
    target.mRadioGroupVilla = Utils.findRequiredViewAsType(source, R.id.radioGroup_villa, "field 'mRadioGroupVilla'", RadioGroup.class);
    target.mPropertyStatus1 = Utils.findRequiredViewAsType(source, R.id.property_status_edit, "field 'mPropertyStatus1'", TextView.class);
    // The description names both the field and 'onClick' because this view is stored on the target
    // and also triggers the click handler, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.repayment_method_item, "field 'mRepaymentMethodItem' and method 'onClick'");
    target.mRepaymentMethodItem = view;
    repaymentMethodClickTarget = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is being handled.
    // While one is in progress, further taps on any view wired this way are dropped until the main
    // thread re-enables clicks, which keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eighteen listeners call the same target.onClick with the clicked view, so that
        // method must tell the views apart from its View argument alone. The listener captures the
        // constructor parameter, not the field, so it keeps the target reachable until unbind
        // removes it.
        target.onClick(p0);
      }
    });
    // Bound without a listener; in this class only the view at repayment_method_item responds to
    // clicks for the repayment method.
    target.mRepaymentMethod = Utils.findRequiredViewAsType(source, R.id.repayment_method_tv, "field 'mRepaymentMethod'", TextView.class);
    target.mMonthlyRepaymentAmountItem = Utils.findRequiredView(source, R.id.monthly_repayment_amount_item, "field 'mMonthlyRepaymentAmountItem'");
    target.mMonthlyRepaymentAmountEdit = Utils.findRequiredViewAsType(source, R.id.monthly_repayment_amount_edit, "field 'mMonthlyRepaymentAmountEdit'", EditText.class);
    target.mMonthlyRepaymentMounthItem = Utils.findRequiredView(source, R.id.monthly_repayment_mounth_item, "field 'mMonthlyRepaymentMounthItem'");
    target.mMonthlyRepaymentAMounthEdit = Utils.findRequiredViewAsType(source, R.id.monthly_repayment_mounth_edit, "field 'mMonthlyRepaymentAMounthEdit'", EditText.class);
    target.mRadioGroupTwoMortgage = Utils.findRequiredViewAsType(source, R.id.radioGroup_two_mortgage, "field 'mRadioGroupTwoMortgage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.two_mortgage_status_item, "field 'mTwoMortgage' and method 'onClick'");
    target.mTwoMortgage = view;
    twoMortgageStatusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTwoMortgageTextView = Utils.findRequiredViewAsType(source, R.id.two_mortgage_status_edit, "field 'mTwoMortgageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.two_mortgage_method_item, "field 'mTwoMortgageMethodItem' and method 'onClick'");
    target.mTwoMortgageMethodItem = view;
    twoMortgageMethodClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTwoMortgageMethodTextView = Utils.findRequiredViewAsType(source, R.id.two_mortgage_method_edit, "field 'mTwoMortgageMethodTextView'", TextView.class);
    target.mTwoMortgageMethodAmount = Utils.findRequiredView(source, R.id.two_mortgage_repayment_amount_item, "field 'mTwoMortgageMethodAmount'");
    target.mTwoRepaymentAMounthEdit = Utils.findRequiredViewAsType(source, R.id.two_mortgage_repayment_amount_edit, "field 'mTwoRepaymentAMounthEdit'", EditText.class);
    target.mTwoMortgageMethodAmountItem = Utils.findRequiredView(source, R.id.two_mortgage_repayment_mounth_item, "field 'mTwoMortgageMethodAmountItem'");
    target.mTwoAMounthMounthEdit = Utils.findRequiredViewAsType(source, R.id.two_mortgage_repayment_mounth_edit, "field 'mTwoAMounthMounthEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_real_estate_itme, "field 'mAddRealEstateItem' and method 'onClick'");
    target.mAddRealEstateItem = view;
    addRealEstateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRealEstateInforView = Utils.findRequiredView(source, R.id.real_estate_infor_view, "field 'mRealEstateInforView'");
    view = Utils.findRequiredView(source, R.id.company_type_item, "field 'mCompanyTypeItem' and method 'onClick'");
    target.mCompanyTypeItem = view;
    companyTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCompanyTypeEdit = Utils.findRequiredViewAsType(source, R.id.company_type_edit, "field 'mCompanyTypeEdit'", TextView.class);
    target.mCompanyAddressEdit = Utils.findRequiredViewAsType(source, R.id.company_address_edit, "field 'mCompanyAddressEdit'", TextView.class);
    // The income fields are bound as EditText, so the target reads the typed values from them;
    // nothing in this class parses or checks what they contain.
    target.mIncomeEdit = Utils.findRequiredViewAsType(source, R.id.income_edit, "field 'mIncomeEdit'", EditText.class);
    target.mOtherIncomeEdit = Utils.findRequiredViewAsType(source, R.id.other_income_edit, "field 'mOtherIncomeEdit'", EditText.class);
    target.mTotalevenueEdit = Utils.findRequiredViewAsType(source, R.id.total_revenue_edit, "field 'mTotalevenueEdit'", EditText.class);
    // RadioGroup bindings let the target read the checked option or attach its own change
    // listener; this class attaches no listener to any group.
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
    target.mRadioGroupVehicleInfo = Utils.findRequiredViewAsType(source, R.id.radioGroup_vehicle_info, "field 'mRadioGroupVehicleInfo'", RadioGroup.class);
    target.mVehicleInfoItem = Utils.findRequiredView(source, R.id.vehicle_info_item, "field 'mVehicleInfoItem'");
    target.mRadioGroupVehicleOwnerShip = Utils.findRequiredViewAsType(source, R.id.radioGroup_vehicle_ownership, "field 'mRadioGroupVehicleOwnerShip'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.vehicle_owner_area_item, "field 'mVehicleOwnerArea' and method 'onClick'");
    target.mVehicleOwnerArea = view;
    vehicleOwnerAreaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVehicleOwnerAreaEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_owner_area_edit, "field 'mVehicleOwnerAreaEdit'", TextView.class);
    // mVehicleModelEdit is stored without a listener. Clicks for the vehicle model go through
    // vehicle_model_item, which is bound further down and has no target field.
    target.mVehicleModelEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_model_edit, "field 'mVehicleModelEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_status_item, "field 'mVehicleStatusItem' and method 'onClick'");
    target.mVehicleStatusItem = view;
    vehicleStatusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVehicleStatusEdit = Utils.findRequiredViewAsType(source, R.id.vehicle_status_edit, "field 'mVehicleStatusEdit'", TextView.class);
    // The add-vehicle block repeats the vehicle block with its own ids and fields, so changes to
    // the wiring of one section do not carry over to the other.
    target.mAddVehicleInfoItem = Utils.findRequiredView(source, R.id.add_vehicle_info_item, "field 'mAddVehicleInfoItem'");
    target.mRadioGroupAddVehicleInfo = Utils.findRequiredViewAsType(source, R.id.radioGroup_add_vehicle_info, "field 'mRadioGroupAddVehicleInfo'", RadioGroup.class);
    target.mRadioGroupAddVehicleOwnerShip = Utils.findRequiredViewAsType(source, R.id.radioGroup_add_vehicle_ownership, "field 'mRadioGroupAddVehicleOwnerShip'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.add_vehicle_owner_area_item, "field 'mAddVehicleOwnerArea' and method 'onClick'");
    target.mAddVehicleOwnerArea = view;
    addVehicleOwnerAreaClickTarget = view;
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
    addVehicleStatusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddVehicleStatusEdit = Utils.findRequiredViewAsType(source, R.id.add_vehicle_status_edit, "field 'mAddVehicleStatusEdit'", TextView.class);
    target.mRadioGroupBusinessInsurancee = Utils.findRequiredViewAsType(source, R.id.radioGroup_business_insurancee, "field 'mRadioGroupBusinessInsurancee'", RadioGroup.class);
    target.mBusinessInsuranceeItem = Utils.findRequiredView(source, R.id.business_insurance_itme, "field 'mBusinessInsuranceeItem'");
    // From here to the end, views only get a listener. The description names just the method,
    // nothing is written to the target, and the binding's own field is the only reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.household_register_item, "method 'onClick'");
    householdRegisterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_address_item, "method 'onClick'");
    propertyAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_type_item, "method 'onClick'");
    propertyTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_status_item, "method 'onClick'");
    propertyStatusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    companyAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_model_item, "method 'onClick'");
    vehicleModelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_vehicle_item, "method 'onClick'");
    addVehicleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_vehicle_model_item, "method 'onClick'");
    addVehicleModelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status bar's left image goes through the same onClick as the form rows, so the target's
    // one handler also covers this title bar control, and the same debouncing applies to it.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    statusBarLeftClickTarget = view;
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
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the target after this.target becomes null.
    ProductMatchView target = this.target;
    // A second call throws here, before it could hit a NullPointerException on the click fields
    // that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as released before any further work, so every later call fails the check
    // above.
    this.target = null;

    // Nulls every target field the constructor set, in the same order, so the target no longer
    // holds the widgets; code in the target that reads them after unbind sees null. The nine
    // click-only views do not appear here because the target never had fields for them.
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

    // Removing each listener drops the anonymous listener object, which holds the target; without
    // this step the views would keep the target reachable for as long as they live. Each pair
    // stands alone, so the order here need not match the constructor's.
    twoMortgageStatusClickTarget.setOnClickListener(null);
    twoMortgageStatusClickTarget = null;
    twoMortgageMethodClickTarget.setOnClickListener(null);
    twoMortgageMethodClickTarget = null;
    addRealEstateClickTarget.setOnClickListener(null);
    addRealEstateClickTarget = null;
    companyTypeClickTarget.setOnClickListener(null);
    companyTypeClickTarget = null;
    vehicleOwnerAreaClickTarget.setOnClickListener(null);
    vehicleOwnerAreaClickTarget = null;
    vehicleStatusClickTarget.setOnClickListener(null);
    vehicleStatusClickTarget = null;
    addVehicleOwnerAreaClickTarget.setOnClickListener(null);
    addVehicleOwnerAreaClickTarget = null;
    addVehicleStatusClickTarget.setOnClickListener(null);
    addVehicleStatusClickTarget = null;
    householdRegisterClickTarget.setOnClickListener(null);
    householdRegisterClickTarget = null;
    propertyAddressClickTarget.setOnClickListener(null);
    propertyAddressClickTarget = null;
    propertyTypeClickTarget.setOnClickListener(null);
    propertyTypeClickTarget = null;
    propertyStatusClickTarget.setOnClickListener(null);
    propertyStatusClickTarget = null;
    repaymentMethodClickTarget.setOnClickListener(null);
    repaymentMethodClickTarget = null;
    companyAddressClickTarget.setOnClickListener(null);
    companyAddressClickTarget = null;
    vehicleModelClickTarget.setOnClickListener(null);
    vehicleModelClickTarget = null;
    addVehicleClickTarget.setOnClickListener(null);
    addVehicleClickTarget = null;
    addVehicleModelClickTarget.setOnClickListener(null);
    addVehicleModelClickTarget = null;
    // After this last pair the binding holds no views and no target, so nothing more is released
    // and the object can be dropped.
    statusBarLeftClickTarget.setOnClickListener(null);
    statusBarLeftClickTarget = null;
  }
}
