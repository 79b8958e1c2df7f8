/*
 * Connects a RealEstateInforView to the views of its layout. Each required id is looked up under a
 * source view, checked against the field's type where one is given, and stored in the matching
 * field of the target. Six row containers also get debouncing click listeners that forward to
 * target.onViewClicked. unbind nulls every field, detaches the six listeners and clears the
 * target, after which a second unbind throws. Binding happens once in the constructor, so every
 * listed id must already exist under source at that point.
 */
package com.galritia.platform.view.customview;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

/**
 * Binds the views of a RealEstateInforView to its fields and routes clicks on six rows to
 * onViewClicked; unbind reverses both.
 */
public class RealEstateInforView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that null to reject a second call.
   */
  private RealEstateInforView target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the five fields below.
   */
  private View addressItemView;

  private View typeItemView;

  private View statusItemView;

  private View repaymentItemView;

  private View twoMortgageStatusItemView;

  private View twoMortgageMethodItemView;

  @UiThread
  public RealEstateInforView_ViewBinding(RealEstateInforView target) {
    // Uses the target itself as the root searched for its child views, for a target that holds its
    // own layout.
    this(target, target);
  }

  @UiThread
  public RealEstateInforView_ViewBinding(final RealEstateInforView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not of the given type. The quoted
    // text names the field in that error.
    target.mRadioGroupRealEstate = Utils.findRequiredViewAsType(source, R.id.radioGroup_real_estate, "field 'mRadioGroupRealEstate'", RadioGroup.class);
    target.mRadioButtonRealEstateYes = Utils.findRequiredViewAsType(source, R.id.radioButton_real_estate_yes, "field 'mRadioButtonRealEstateYes'", RadioButton.class);
    target.mRadioButtonRealEstateNo = Utils.findRequiredViewAsType(source, R.id.radioButton_real_estate_no, "field 'mRadioButtonRealEstateNo'", RadioButton.class);
    target.mRadioButtonRoomName = Utils.findRequiredViewAsType(source, R.id.radioButton_room_name, "field 'mRadioButtonRoomName'", RadioButton.class);
    target.mRadioButtonRoomNameCompany = Utils.findRequiredViewAsType(source, R.id.radioButton_room_name_company, "field 'mRadioButtonRoomNameCompany'", RadioButton.class);
    target.mRadioGroupRoomName = Utils.findRequiredViewAsType(source, R.id.radioGroup_room_name, "field 'mRadioGroupRoomName'", RadioGroup.class);
    target.mPropertyAddressEdit = Utils.findRequiredViewAsType(source, R.id.property_address_edit, "field 'mPropertyAddressEdit'", TextView.class);
    // Looked up as a plain View first, because the same reference feeds the typed field, the
    // cached view and the listener. The description names both the field and the handler for error
    // messages.
    view = Utils.findRequiredView(source, R.id.property_address_item, "field 'mPropertyAddressItem' and method 'onViewClicked'");
    target.mPropertyAddressItem = Utils.castView(view, R.id.property_address_item, "field 'mPropertyAddressItem'", RelativeLayout.class);
    addressItemView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it is re-enabled after an
    // accepted click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows share this one handler, which must tell them apart by the id of the passed
        // view.
        target.onViewClicked(p0);
      }
    });
    target.mPropertyTypeEdit = Utils.findRequiredViewAsType(source, R.id.property_type_edit, "field 'mPropertyTypeEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_type_item, "field 'propertyTypeItem' and method 'onViewClicked'");
    target.propertyTypeItem = Utils.castView(view, R.id.property_type_item, "field 'propertyTypeItem'", RelativeLayout.class);
    typeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are looked up as EditText, so a layout with a plain TextView at either id
    // fails when binding.
    target.mConstructionAreaEdit = Utils.findRequiredViewAsType(source, R.id.construction_area_edit, "field 'mConstructionAreaEdit'", EditText.class);
    target.mCommunityNameEdit = Utils.findRequiredViewAsType(source, R.id.community_name_edit, "field 'mCommunityNameEdit'", EditText.class);
    target.mPropertyStatusEdit = Utils.findRequiredViewAsType(source, R.id.property_status_edit, "field 'mPropertyStatusEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_status_item, "field 'mPropertyStatusItem' and method 'onViewClicked'");
    target.mPropertyStatusItem = Utils.castView(view, R.id.property_status_item, "field 'mPropertyStatusItem'", RelativeLayout.class);
    statusItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRepaymentMethodEdit = Utils.findRequiredViewAsType(source, R.id.repayment_method_edit, "field 'mRepaymentMethodEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repayment_method_item, "field 'mRepaymentMethodItem' and method 'onViewClicked'");
    target.mRepaymentMethodItem = Utils.castView(view, R.id.repayment_method_item, "field 'mRepaymentMethodItem'", RelativeLayout.class);
    repaymentItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMonthlyRepaymentAmountEdit = Utils.findRequiredViewAsType(source, R.id.monthly_repayment_amount_edit, "field 'mMonthlyRepaymentAmountEdit'", EditText.class);
    target.mRadioGroupProperty = Utils.findRequiredViewAsType(source, R.id.radioGroup_property_type_status, "field 'mRadioGroupProperty'", RadioGroup.class);
    target.mRadioButtonYes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'mRadioButtonYes'", RadioButton.class);
    target.mRadioButtonNot = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'mRadioButtonNot'", RadioButton.class);
    // Bound without a type check, so any kind of view is accepted for this field.
    target.mPropertyTypeVilla1 = Utils.findRequiredView(source, R.id.property_type_villa_lay, "field 'mPropertyTypeVilla1'");
    target.mRadioGroupVilla = Utils.findRequiredViewAsType(source, R.id.radioGroup_villa, "field 'mRadioGroupVilla'", RadioGroup.class);
    target.mPropertyTypeStgatus1 = Utils.findRequiredView(source, R.id.property_type_status, "field 'mPropertyTypeStgatus1'");
    target.mRepaymentMethod = Utils.findRequiredViewAsType(source, R.id.repayment_method_tv, "field 'mRepaymentMethod'", TextView.class);
    target.mMonthlyRepaymentAmountItem = Utils.findRequiredView(source, R.id.monthly_repayment_amount_item, "field 'mMonthlyRepaymentAmountItem'");
    target.mMonthlyRepaymentMounthItem = Utils.findRequiredView(source, R.id.monthly_repayment_mounth_item, "field 'mMonthlyRepaymentMounthItem'");
    target.mMonthlyRepaymentAMounthEdit = Utils.findRequiredViewAsType(source, R.id.monthly_repayment_mounth_edit, "field 'mMonthlyRepaymentAMounthEdit'", EditText.class);
    target.mRadioGroupTwoMortgage = Utils.findRequiredViewAsType(source, R.id.radioGroup_two_mortgage, "field 'mRadioGroupTwoMortgage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.two_mortgage_status_item, "field 'mTwoMortgage' and method 'onViewClicked'");
    // Unlike the four rows above, this row is stored as a plain View, with no cast.
    target.mTwoMortgage = view;
    twoMortgageStatusItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTwoMortgageTextView = Utils.findRequiredViewAsType(source, R.id.two_mortgage_status_edit, "field 'mTwoMortgageTextView'", TextView.class);
    // Same pattern as the status row above: stored without a cast, cached for unbind, and routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.two_mortgage_method_item, "field 'mTwoMortgageMethodItem' and method 'onViewClicked'");
    target.mTwoMortgageMethodItem = view;
    twoMortgageMethodItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTwoMortgageMethodTextView = Utils.findRequiredViewAsType(source, R.id.two_mortgage_method_edit, "field 'mTwoMortgageMethodTextView'", TextView.class);
    target.mTwoMortgageMethodAmount = Utils.findRequiredView(source, R.id.two_mortgage_repayment_amount_item, "field 'mTwoMortgageMethodAmount'");
    target.mTwoRepaymentAMounthEdit = Utils.findRequiredViewAsType(source, R.id.two_mortgage_repayment_amount_edit, "field 'mTwoRepaymentAMounthEdit'", EditText.class);
    target.mTwoMortgageMethodAmountItem = Utils.findRequiredView(source, R.id.two_mortgage_repayment_mounth_item, "field 'mTwoMortgageMethodAmountItem'");
    target.mTwoAMounthMounthEdit = Utils.findRequiredViewAsType(source, R.id.two_mortgage_repayment_mounth_edit, "field 'mTwoAMounthMounthEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealEstateInforView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every bound view reference held in the target's fields, in the same order the
    // constructor assigned them.
    target.mRadioGroupRealEstate = null;
    target.mRadioButtonRealEstateYes = null;
    target.mRadioButtonRealEstateNo = null;
    target.mRadioButtonRoomName = null;
    target.mRadioButtonRoomNameCompany = null;
    target.mRadioGroupRoomName = null;
    target.mPropertyAddressEdit = null;
    target.mPropertyAddressItem = null;
    target.mPropertyTypeEdit = null;
    target.propertyTypeItem = null;
    target.mConstructionAreaEdit = null;
    target.mCommunityNameEdit = null;
    target.mPropertyStatusEdit = null;
    target.mPropertyStatusItem = null;
    target.mRepaymentMethodEdit = null;
    target.mRepaymentMethodItem = null;
    target.mMonthlyRepaymentAmountEdit = null;
    target.mRadioGroupProperty = null;
    target.mRadioButtonYes = null;
    target.mRadioButtonNot = null;
    target.mPropertyTypeVilla1 = null;
    target.mRadioGroupVilla = null;
    target.mPropertyTypeStgatus1 = null;
    target.mRepaymentMethod = null;
    target.mMonthlyRepaymentAmountItem = null;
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

    // Each anonymous listener captures target, so removing the listener also ends the row's hold
    // on the target.
    addressItemView.setOnClickListener(null);
    addressItemView = null;
    typeItemView.setOnClickListener(null);
    typeItemView = null;
    statusItemView.setOnClickListener(null);
    statusItemView = null;
    repaymentItemView.setOnClickListener(null);
    repaymentItemView = null;
    twoMortgageStatusItemView.setOnClickListener(null);
    twoMortgageStatusItemView = null;
    twoMortgageMethodItemView.setOnClickListener(null);
    twoMortgageMethodItemView = null;
  }
}
