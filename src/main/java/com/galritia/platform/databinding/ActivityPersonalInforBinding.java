/*
 * Binds the views of the activity_personal_infor layout to typed final fields so that calling code
 * can reach each form control without looking it up by ID itself. Control always ends in bind: the
 * inflate overloads build the view tree from the layout resource and pass its root there, and bind
 * looks up each required child by ID in a fixed order. If every lookup succeeds, bind hands the
 * views to the private constructor, which stores them. If any lookup fails, no binding is built
 * and the error names the first ID that was not found. Once built, a binding only holds references
 * and keeps no other state.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

 /**
  * Instances come only from inflate or bind, because the constructor is private, so every field is
  * set from a view found under the same root. The fields are final, so a binding always points at
  * the one view tree it was built from and cannot be pointed at a fresh tree later. A binding for
  * a new tree needs a new call to bind or inflate.
  */
 public final class ActivityPersonalInforBinding  implements ViewBinding {

  /**
   * Holds the root that bind received, cast to LinearLayout. getRoot returns it, and it is the
   * view to place into a window or parent. It stays private so that callers reach it only through
   * the ViewBinding contract.
   */
  @NonNull
 private final LinearLayout rootLayout;

  /**
   * The age row follows the pattern that most rows here use: an input or display view (Edit), a
   * RelativeLayout row container (Item) and a TextView label (Tv). Some rows add a Left view.
   */
  @NonNull
 public final EditText ageEdit;

  @NonNull
 public final RelativeLayout ageItem;

  @NonNull
 public final TextView ageTv;

  /**
   * Although named Edit, this field is declared as a plain TextView, not an EditText. The same
   * holds for companyAddressEdit, companyTypeEdit and householdRegisterEdit. Code that needs
   * EditText-only methods on these fields must not assume that type, because the constructor and
   * bind only ever accept a TextView here.
   */
  @NonNull
 public final TextView businessDealingsEdit;

  @NonNull
 public final RelativeLayout businessDealingsItem;

  /**
   * The Left views differ in type from row to row. In the business dealings, company address,
   * company type and household rows the Left view is an ImageView, while in the continuously paid,
   * unit payment, income and revenue rows it is a TextView. Any code that handles the Left views
   * together has to go by each field's declared type.
   */
  @NonNull
 public final ImageView businessDealingsLeft;

  @NonNull
 public final TextView businessDealingsTv;

  @NonNull
 public final TextView companyAddressEdit;

  @NonNull
 public final RelativeLayout companyAddressItem;

  @NonNull
 public final ImageView companyAddressLeft;

  @NonNull
 public final TextView companyAddressTv;

  @NonNull
 public final EditText companyNameEdit;

  @NonNull
 public final RelativeLayout companyNameItem;

  @NonNull
 public final TextView companyNameTv;

  @NonNull
 public final TextView companyTypeEdit;

  @NonNull
 public final RelativeLayout companyTypeItem;

  @NonNull
 public final ImageView companyTypeLeft;

  @NonNull
 public final TextView companyTypeTv;

  @NonNull
 public final EditText continuouslyPaidEdit;

  @NonNull
 public final EditText continuouslyPaidFundEdit;

  @NonNull
 public final RelativeLayout continuouslyPaidFundItem;

  /**
   * The continuously paid and current unit payment groups each come in two parallel sets of four
   * views, one plain and one with Fund in the name. Each set has its own Edit, Item, Left and Tv,
   * so a change to one set does not touch the other.
   */
  @NonNull
 public final TextView continuouslyPaidFundLeft;

  @NonNull
 public final TextView continuouslyPaidFundTv;

  @NonNull
 public final RelativeLayout continuouslyPaidItem;

  @NonNull
 public final TextView continuouslyPaidLeft;

  @NonNull
 public final TextView continuouslyPaidTv;

  @NonNull
 public final EditText currentUnitPaymentEdit;

  @NonNull
 public final EditText currentUnitPaymentFundEdit;

  @NonNull
 public final RelativeLayout currentUnitPaymentFundItem;

  @NonNull
 public final TextView currentUnitPaymentFundLeft;

  @NonNull
 public final TextView currentUnitPaymentFundTv;

  @NonNull
 public final RelativeLayout currentUnitPaymentItem;

  @NonNull
 public final TextView currentUnitPaymentLeft;

  @NonNull
 public final TextView currentUnitPaymentTv;

  /**
   * The household row stores its ImageView under householdLeft, not householdRegisterLeft. This
   * name matches the household_left ID that bind looks up, so renaming the field alone would not
   * change the lookup.
   */
  @NonNull
 public final ImageView householdLeft;

  @NonNull
 public final TextView householdRegisterEdit;

  @NonNull
 public final RelativeLayout householdRegisterItem;

  @NonNull
 public final TextView householdRegisterTv;

  @NonNull
 public final EditText idCardEdit;

  @NonNull
 public final RelativeLayout idCardItem;

  @NonNull
 public final TextView idCardTv;

  @NonNull
 public final EditText incomeEdit;

  @NonNull
 public final RelativeLayout incomeItem;

  @NonNull
 public final TextView incomeLeft;

  @NonNull
 public final TextView incomeTv;

  /**
   * The marital status, personal gender, provident fund and social security blocks each have a
   * RelativeLayout container (Lay) and a TextView label (Tv or Tip), not the Edit/Item/Tv trio.
   * Their choices come from the RadioButton and RadioGroup fields declared further down.
   */
  @NonNull
 public final RelativeLayout maritalStatusLay;

  @NonNull
 public final TextView maritalStatusTv;

  @NonNull
 public final EditText monthlyIncreaseFundEdit;

  @NonNull
 public final RelativeLayout monthlyIncreaseFundItem;

  @NonNull
 public final TextView monthlyIncreaseFundLeft;

  @NonNull
 public final TextView monthlyIncreaseFundTv;

  @NonNull
 public final EditText nameEdit;

  @NonNull
 public final RelativeLayout nameItem;

  @NonNull
 public final TextView nameTv;

  @NonNull
 public final EditText otherIncomeEdit;

  @NonNull
 public final RelativeLayout otherIncomeItem;

  @NonNull
 public final TextView otherIncomeLeft;

  @NonNull
 public final TextView otherIncomeTv;

  @NonNull
 public final EditText paymentBaseEdit;

  @NonNull
 public final RelativeLayout paymentBaseItem;

  @NonNull
 public final TextView paymentBaseLeft;

  @NonNull
 public final TextView paymentBaseTv;

  /**
   * Part of the gender block. The radioButtonMan field is bound separately, but no other gender
   * button has a name of its own among the fields here.
   */
  @NonNull
 public final RelativeLayout personalGenderLay;

  @NonNull
 public final TextView personalGenderTip;

  @NonNull
 public final RelativeLayout providentFundLay;

  @NonNull
 public final TextView providentFundTip;

  /**
   * This button is bound from the bare radioButton ID, so its field name says nothing about which
   * group it sits in. Which RadioGroup holds it is set only by the layout file, not by this class.
   */
  @NonNull
 public final RadioButton radioButton;

  @NonNull
 public final RadioButton radioButtonDivorce;

  @NonNull
 public final RadioButton radioButtonMan;

  @NonNull
 public final RadioButton radioButtonMarried;

  @NonNull
 public final RadioButton radioButtonProvidentFundNo;

  @NonNull
 public final RadioButton radioButtonProvidentFundYes;

  @NonNull
 public final RadioButton radioButtonSocialSecurityNo;

  @NonNull
 public final RadioButton radioButtonSocialSecurityeYes;

  @NonNull
 public final RadioButton radioButtonUnmarried;

  /**
   * Each of the three groups is bound only as a RadioGroup; the binding sets no listeners and
   * reads no checked state. Callers that need the current choice must query the group or its
   * buttons directly after binding.
   */
  @NonNull
 public final RadioGroup radioGroup;

  @NonNull
 public final RadioGroup radioGroupProvidentFund;

  @NonNull
 public final RadioGroup radioGroupSocialSecurity;

  @NonNull
 public final RelativeLayout socialSecurityLay;

  @NonNull
 public final TextView socialSecurityTip;

  /**
   * The total revenue row is the last one that bind resolves, so it is also the last ID that can
   * be named in a missing-view error.
   */
  @NonNull
 public final EditText totalRevenueEdit;

  @NonNull
 public final RelativeLayout totalRevenueItem;

  @NonNull
 public final TextView totalRevenueLeft;

  @NonNull
 public final TextView totalRevenueTv;

 /**
  * The order of the parameters must match both the order of the fields and the argument list in
  * bind exactly. Many of the parameters share a type (TextView, RelativeLayout, EditText), so the
  * compiler would not catch two swapped neighbours: swapping incomeLeft and incomeTv, for example,
  * would still build but bind each field to the other's view.
  */
 private ActivityPersonalInforBinding(@NonNull LinearLayout rootView, @NonNull EditText ageEdit,
        @NonNull RelativeLayout ageItem, @NonNull TextView ageTv,
        @NonNull TextView businessDealingsEdit, @NonNull RelativeLayout businessDealingsItem,
        @NonNull ImageView businessDealingsLeft, @NonNull TextView businessDealingsTv,
        @NonNull TextView companyAddressEdit, @NonNull RelativeLayout companyAddressItem,
        @NonNull ImageView companyAddressLeft, @NonNull TextView companyAddressTv,
        @NonNull EditText companyNameEdit, @NonNull RelativeLayout companyNameItem,
        @NonNull TextView companyNameTv, @NonNull TextView companyTypeEdit,
        @NonNull RelativeLayout companyTypeItem, @NonNull ImageView companyTypeLeft,
        @NonNull TextView companyTypeTv, @NonNull EditText continuouslyPaidEdit,
        @NonNull EditText continuouslyPaidFundEdit,
        @NonNull RelativeLayout continuouslyPaidFundItem,
        @NonNull TextView continuouslyPaidFundLeft, @NonNull TextView continuouslyPaidFundTv,
        @NonNull RelativeLayout continuouslyPaidItem, @NonNull TextView continuouslyPaidLeft,
        @NonNull TextView continuouslyPaidTv, @NonNull EditText currentUnitPaymentEdit,
        @NonNull EditText currentUnitPaymentFundEdit,
        @NonNull RelativeLayout currentUnitPaymentFundItem,
        @NonNull TextView currentUnitPaymentFundLeft, @NonNull TextView currentUnitPaymentFundTv,
        @NonNull RelativeLayout currentUnitPaymentItem, @NonNull TextView currentUnitPaymentLeft,
        @NonNull TextView currentUnitPaymentTv, @NonNull ImageView householdLeft,
        @NonNull TextView householdRegisterEdit,
        @NonNull RelativeLayout householdRegisterItem, @NonNull TextView householdRegisterTv,
        @NonNull EditText idCardEdit, @NonNull RelativeLayout idCardItem, @NonNull TextView idCardTv,
        @NonNull EditText incomeEdit, @NonNull RelativeLayout incomeItem,
        @NonNull TextView incomeLeft, @NonNull TextView incomeTv,
        @NonNull RelativeLayout maritalStatusLay, @NonNull TextView maritalStatusTv,
        @NonNull EditText monthlyIncreaseFundEdit,
        @NonNull RelativeLayout monthlyIncreaseFundItem,
        @NonNull TextView monthlyIncreaseFundLeft, @NonNull TextView monthlyIncreaseFundTv,
        @NonNull EditText nameEdit, @NonNull RelativeLayout nameItem, @NonNull TextView nameTv,
        @NonNull EditText otherIncomeEdit, @NonNull RelativeLayout otherIncomeItem,
        @NonNull TextView otherIncomeLeft, @NonNull TextView otherIncomeTv,
        @NonNull EditText paymentBaseEdit, @NonNull RelativeLayout paymentBaseItem,
        @NonNull TextView paymentBaseLeft, @NonNull TextView paymentBaseTv,
        @NonNull RelativeLayout personalGenderLay, @NonNull TextView personalGenderTip,
        @NonNull RelativeLayout providentFundLay, @NonNull TextView providentFundTip,
        @NonNull RadioButton radioButton, @NonNull RadioButton radioButtonDivorce,
        @NonNull RadioButton radioButtonMan, @NonNull RadioButton radioButtonMarried,
        @NonNull RadioButton radioButtonProvidentFundNo,
        @NonNull RadioButton radioButtonProvidentFundYes,
        @NonNull RadioButton radioButtonSocialSecurityNo,
        @NonNull RadioButton radioButtonSocialSecurityeYes,
        @NonNull RadioButton radioButtonUnmarried, @NonNull RadioGroup radioGroup,
        @NonNull RadioGroup radioGroupProvidentFund,
        @NonNull RadioGroup radioGroupSocialSecurity, @NonNull RelativeLayout socialSecurityLay,
        @NonNull TextView socialSecurityTip, @NonNull EditText totalRevenueEdit,
        @NonNull RelativeLayout totalRevenueItem, @NonNull TextView totalRevenueLeft,
        @NonNull TextView totalRevenueTv) {
  // The root parameter is named rootView but is stored in rootLayout. This field is the only one
  // whose name differs from its parameter's name.
  this.rootLayout = rootView;
   this.ageEdit = ageEdit;
   this.ageItem = ageItem;
   this.ageTv = ageTv;
   this.businessDealingsEdit = businessDealingsEdit;
   this.businessDealingsItem = businessDealingsItem;
   this.businessDealingsLeft = businessDealingsLeft;
   this.businessDealingsTv = businessDealingsTv;
   this.companyAddressEdit = companyAddressEdit;
   this.companyAddressItem = companyAddressItem;
   this.companyAddressLeft = companyAddressLeft;
   this.companyAddressTv = companyAddressTv;
   this.companyNameEdit = companyNameEdit;
   this.companyNameItem = companyNameItem;
   this.companyNameTv = companyNameTv;
   this.companyTypeEdit = companyTypeEdit;
   this.companyTypeItem = companyTypeItem;
   this.companyTypeLeft = companyTypeLeft;
   this.companyTypeTv = companyTypeTv;
   this.continuouslyPaidEdit = continuouslyPaidEdit;
   this.continuouslyPaidFundEdit = continuouslyPaidFundEdit;
   this.continuouslyPaidFundItem = continuouslyPaidFundItem;
   this.continuouslyPaidFundLeft = continuouslyPaidFundLeft;
   this.continuouslyPaidFundTv = continuouslyPaidFundTv;
   this.continuouslyPaidItem = continuouslyPaidItem;
   this.continuouslyPaidLeft = continuouslyPaidLeft;
   this.continuouslyPaidTv = continuouslyPaidTv;
   this.currentUnitPaymentEdit = currentUnitPaymentEdit;
   this.currentUnitPaymentFundEdit = currentUnitPaymentFundEdit;
   this.currentUnitPaymentFundItem = currentUnitPaymentFundItem;
   this.currentUnitPaymentFundLeft = currentUnitPaymentFundLeft;
   this.currentUnitPaymentFundTv = currentUnitPaymentFundTv;
   this.currentUnitPaymentItem = currentUnitPaymentItem;
   this.currentUnitPaymentLeft = currentUnitPaymentLeft;
   this.currentUnitPaymentTv = currentUnitPaymentTv;
   this.householdLeft = householdLeft;
   this.householdRegisterEdit = householdRegisterEdit;
   this.householdRegisterItem = householdRegisterItem;
   this.householdRegisterTv = householdRegisterTv;
   this.idCardEdit = idCardEdit;
   this.idCardItem = idCardItem;
   this.idCardTv = idCardTv;
   this.incomeEdit = incomeEdit;
   this.incomeItem = incomeItem;
   this.incomeLeft = incomeLeft;
   this.incomeTv = incomeTv;
   this.maritalStatusLay = maritalStatusLay;
   this.maritalStatusTv = maritalStatusTv;
   this.monthlyIncreaseFundEdit = monthlyIncreaseFundEdit;
   this.monthlyIncreaseFundItem = monthlyIncreaseFundItem;
   this.monthlyIncreaseFundLeft = monthlyIncreaseFundLeft;
   this.monthlyIncreaseFundTv = monthlyIncreaseFundTv;
   this.nameEdit = nameEdit;
   this.nameItem = nameItem;
   this.nameTv = nameTv;
   this.otherIncomeEdit = otherIncomeEdit;
   this.otherIncomeItem = otherIncomeItem;
   this.otherIncomeLeft = otherIncomeLeft;
   this.otherIncomeTv = otherIncomeTv;
   this.paymentBaseEdit = paymentBaseEdit;
   this.paymentBaseItem = paymentBaseItem;
   this.paymentBaseLeft = paymentBaseLeft;
   this.paymentBaseTv = paymentBaseTv;
   this.personalGenderLay = personalGenderLay;
   this.personalGenderTip = personalGenderTip;
   this.providentFundLay = providentFundLay;
   this.providentFundTip = providentFundTip;
   this.radioButton = radioButton;
   this.radioButtonDivorce = radioButtonDivorce;
   this.radioButtonMan = radioButtonMan;
   this.radioButtonMarried = radioButtonMarried;
   this.radioButtonProvidentFundNo = radioButtonProvidentFundNo;
   this.radioButtonProvidentFundYes = radioButtonProvidentFundYes;
   this.radioButtonSocialSecurityNo = radioButtonSocialSecurityNo;
   this.radioButtonSocialSecurityeYes = radioButtonSocialSecurityeYes;
   this.radioButtonUnmarried = radioButtonUnmarried;
   this.radioGroup = radioGroup;
   this.radioGroupProvidentFund = radioGroupProvidentFund;
   this.radioGroupSocialSecurity = radioGroupSocialSecurity;
   this.socialSecurityLay = socialSecurityLay;
   this.socialSecurityTip = socialSecurityTip;
   this.totalRevenueEdit = totalRevenueEdit;
   this.totalRevenueItem = totalRevenueItem;
   this.totalRevenueLeft = totalRevenueLeft;
   this.totalRevenueTv = totalRevenueTv;
  }

  /**
   * Returns the same LinearLayout on every call, never a new view. The narrower return type is
   * allowed because LinearLayout is a View, so callers can use LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and attachToParent false.
   * The root is therefore inflated without a parent, so any layout parameters it declares are not
   * resolved against a container until the caller adds the root to one.
   */
  @NonNull
  public static ActivityPersonalInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it without checking. When it is false, parent may be null, and a non-null parent is used only
   * while the layout is inflated.
   */
  @NonNull
  public static ActivityPersonalInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself. With false, the
    // inflater returns the layout's own root rather than the parent, and that root is what bind
    // must receive: bind looks its IDs up under that root and casts it to LinearLayout, which
    // would fail if the parent came back instead.
    View root = inflater.inflate(R.layout.activity_personal_infor, parent, false);
    // The attach step runs after inflation and before bind. If bind then throws because a view is
    // missing, the root has already been added to the parent, and it stays there even though no
    // binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every ID lookup. This overload only adds creating the tree and, if asked,
    // attaching it to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated, for example one built elsewhere by a
   * LayoutInflater. It does no inflation and attaches nothing. It returns a binding only when
   * every required ID is found under the root. The root must also be a LinearLayout, or the cast
   * at the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPersonalInforBinding bind(@NonNull View rootView) {
     // Declared outside the labeled block so that, after a break, it still holds the ID of the
     // lookup that failed. The error message needs that ID once control has left the block.
     int id;
    // Each required view is looked up in turn; the first one missing is reported below.
    missingId: {
      // findViewById searches the root itself and all its descendants and returns the first match.
      // If a layout reused an ID, the binding would get whichever of those views that search
      // reaches first. The result is assigned without a cast to the local's type through the
      // generic return type, so a view of the wrong class under this ID fails at runtime with
      // ClassCastException rather than a null check.
      id = R.id.age_edit;
      EditText ageEdit = rootView.findViewById(id);
      if (ageEdit == null) {
        break missingId;
      }

      id = R.id.age_item;
      RelativeLayout ageItem = rootView.findViewById(id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      // Looked up as a TextView to match the field type. An EditText placed under this ID would
      // also be accepted, because EditText extends TextView, but the field would still expose it
      // only as a TextView.
      id = R.id.business_dealings_edit;
      TextView businessDealingsEdit = rootView.findViewById(id);
      if (businessDealingsEdit == null) {
        break missingId;
      }

      id = R.id.business_dealings_item;
      RelativeLayout businessDealingsItem = rootView.findViewById(id);
      if (businessDealingsItem == null) {
        break missingId;
      }

      id = R.id.business_dealings_left;
      ImageView businessDealingsLeft = rootView.findViewById(id);
      if (businessDealingsLeft == null) {
        break missingId;
      }

      id = R.id.business_dealings_tv;
      TextView businessDealingsTv = rootView.findViewById(id);
      if (businessDealingsTv == null) {
        break missingId;
      }

      id = R.id.company_address_edit;
      TextView companyAddressEdit = rootView.findViewById(id);
      if (companyAddressEdit == null) {
        break missingId;
      }

      id = R.id.company_address_item;
      RelativeLayout companyAddressItem = rootView.findViewById(id);
      if (companyAddressItem == null) {
        break missingId;
      }

      id = R.id.company_address_left;
      ImageView companyAddressLeft = rootView.findViewById(id);
      if (companyAddressLeft == null) {
        break missingId;
      }

      id = R.id.company_address_tv;
      TextView companyAddressTv = rootView.findViewById(id);
      if (companyAddressTv == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = rootView.findViewById(id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_name_item;
      RelativeLayout companyNameItem = rootView.findViewById(id);
      if (companyNameItem == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.company_type_edit;
      TextView companyTypeEdit = rootView.findViewById(id);
      if (companyTypeEdit == null) {
        break missingId;
      }

      id = R.id.company_type_item;
      RelativeLayout companyTypeItem = rootView.findViewById(id);
      if (companyTypeItem == null) {
        break missingId;
      }

      id = R.id.company_type_left;
      ImageView companyTypeLeft = rootView.findViewById(id);
      if (companyTypeLeft == null) {
        break missingId;
      }

      id = R.id.company_type_tv;
      TextView companyTypeTv = rootView.findViewById(id);
      if (companyTypeTv == null) {
        break missingId;
      }

      id = R.id.continuously_paid_edit;
      EditText continuouslyPaidEdit = rootView.findViewById(id);
      if (continuouslyPaidEdit == null) {
        break missingId;
      }

      id = R.id.continuously_paid_fund_edit;
      EditText continuouslyPaidFundEdit = rootView.findViewById(id);
      if (continuouslyPaidFundEdit == null) {
        break missingId;
      }

      id = R.id.continuously_paid_fund_item;
      RelativeLayout continuouslyPaidFundItem = rootView.findViewById(id);
      if (continuouslyPaidFundItem == null) {
        break missingId;
      }

      id = R.id.continuously_paid_fund_left;
      TextView continuouslyPaidFundLeft = rootView.findViewById(id);
      if (continuouslyPaidFundLeft == null) {
        break missingId;
      }

      id = R.id.continuously_paid_fund_tv;
      TextView continuouslyPaidFundTv = rootView.findViewById(id);
      if (continuouslyPaidFundTv == null) {
        break missingId;
      }

      id = R.id.continuously_paid_item;
      RelativeLayout continuouslyPaidItem = rootView.findViewById(id);
      if (continuouslyPaidItem == null) {
        break missingId;
      }

      id = R.id.continuously_paid_left;
      TextView continuouslyPaidLeft = rootView.findViewById(id);
      if (continuouslyPaidLeft == null) {
        break missingId;
      }

      id = R.id.continuously_paid_tv;
      TextView continuouslyPaidTv = rootView.findViewById(id);
      if (continuouslyPaidTv == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_edit;
      EditText currentUnitPaymentEdit = rootView.findViewById(id);
      if (currentUnitPaymentEdit == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_fund_edit;
      EditText currentUnitPaymentFundEdit = rootView.findViewById(id);
      if (currentUnitPaymentFundEdit == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_fund_item;
      RelativeLayout currentUnitPaymentFundItem = rootView.findViewById(id);
      if (currentUnitPaymentFundItem == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_fund_left;
      TextView currentUnitPaymentFundLeft = rootView.findViewById(id);
      if (currentUnitPaymentFundLeft == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_fund_tv;
      TextView currentUnitPaymentFundTv = rootView.findViewById(id);
      if (currentUnitPaymentFundTv == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_item;
      RelativeLayout currentUnitPaymentItem = rootView.findViewById(id);
      if (currentUnitPaymentItem == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_left;
      TextView currentUnitPaymentLeft = rootView.findViewById(id);
      if (currentUnitPaymentLeft == null) {
        break missingId;
      }

      id = R.id.current_unit_payment_tv;
      TextView currentUnitPaymentTv = rootView.findViewById(id);
      if (currentUnitPaymentTv == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the household row's Left view cannot be swapped for a
      // TextView in the layout the way the Left views of the income-style rows are, without also
      // changing this line, the field and the constructor.
      id = R.id.household_left;
      ImageView householdLeft = rootView.findViewById(id);
      if (householdLeft == null) {
        break missingId;
      }

      id = R.id.household_register_edit;
      TextView householdRegisterEdit = rootView.findViewById(id);
      if (householdRegisterEdit == null) {
        break missingId;
      }

      id = R.id.household_register_item;
      RelativeLayout householdRegisterItem = rootView.findViewById(id);
      if (householdRegisterItem == null) {
        break missingId;
      }

      id = R.id.household_register_tv;
      TextView householdRegisterTv = rootView.findViewById(id);
      if (householdRegisterTv == null) {
        break missingId;
      }

      id = R.id.id_card_edit;
      EditText idCardEdit = rootView.findViewById(id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.id_card_item;
      RelativeLayout idCardItem = rootView.findViewById(id);
      if (idCardItem == null) {
        break missingId;
      }

      id = R.id.id_card_tv;
      TextView idCardTv = rootView.findViewById(id);
      if (idCardTv == null) {
        break missingId;
      }

      id = R.id.income_edit;
      EditText incomeEdit = rootView.findViewById(id);
      if (incomeEdit == null) {
        break missingId;
      }

      id = R.id.income_item;
      RelativeLayout incomeItem = rootView.findViewById(id);
      if (incomeItem == null) {
        break missingId;
      }

      id = R.id.income_left;
      TextView incomeLeft = rootView.findViewById(id);
      if (incomeLeft == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = rootView.findViewById(id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.marital_status_lay;
      RelativeLayout maritalStatusLay = rootView.findViewById(id);
      if (maritalStatusLay == null) {
        break missingId;
      }

      id = R.id.marital_status_tv;
      TextView maritalStatusTv = rootView.findViewById(id);
      if (maritalStatusTv == null) {
        break missingId;
      }

      id = R.id.monthly_increase_fund_edit;
      EditText monthlyIncreaseFundEdit = rootView.findViewById(id);
      if (monthlyIncreaseFundEdit == null) {
        break missingId;
      }

      id = R.id.monthly_increase_fund_item;
      RelativeLayout monthlyIncreaseFundItem = rootView.findViewById(id);
      if (monthlyIncreaseFundItem == null) {
        break missingId;
      }

      id = R.id.monthly_increase_fund_left;
      TextView monthlyIncreaseFundLeft = rootView.findViewById(id);
      if (monthlyIncreaseFundLeft == null) {
        break missingId;
      }

      id = R.id.monthly_increase_fund_tv;
      TextView monthlyIncreaseFundTv = rootView.findViewById(id);
      if (monthlyIncreaseFundTv == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_item;
      RelativeLayout nameItem = rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.other_income_edit;
      EditText otherIncomeEdit = rootView.findViewById(id);
      if (otherIncomeEdit == null) {
        break missingId;
      }

      id = R.id.other_income_item;
      RelativeLayout otherIncomeItem = rootView.findViewById(id);
      if (otherIncomeItem == null) {
        break missingId;
      }

      id = R.id.other_income_left;
      TextView otherIncomeLeft = rootView.findViewById(id);
      if (otherIncomeLeft == null) {
        break missingId;
      }

      id = R.id.other_income_tv;
      TextView otherIncomeTv = rootView.findViewById(id);
      if (otherIncomeTv == null) {
        break missingId;
      }

      id = R.id.payment_base_edit;
      EditText paymentBaseEdit = rootView.findViewById(id);
      if (paymentBaseEdit == null) {
        break missingId;
      }

      id = R.id.payment_base_item;
      RelativeLayout paymentBaseItem = rootView.findViewById(id);
      if (paymentBaseItem == null) {
        break missingId;
      }

      id = R.id.payment_base_left;
      TextView paymentBaseLeft = rootView.findViewById(id);
      if (paymentBaseLeft == null) {
        break missingId;
      }

      id = R.id.payment_base_tv;
      TextView paymentBaseTv = rootView.findViewById(id);
      if (paymentBaseTv == null) {
        break missingId;
      }

      id = R.id.personal_gender_lay;
      RelativeLayout personalGenderLay = rootView.findViewById(id);
      if (personalGenderLay == null) {
        break missingId;
      }

      id = R.id.personal_gender_tip;
      TextView personalGenderTip = rootView.findViewById(id);
      if (personalGenderTip == null) {
        break missingId;
      }

      id = R.id.provident_fund_lay;
      RelativeLayout providentFundLay = rootView.findViewById(id);
      if (providentFundLay == null) {
        break missingId;
      }

      id = R.id.provident_fund_tip;
      TextView providentFundTip = rootView.findViewById(id);
      if (providentFundTip == null) {
        break missingId;
      }

      // Each radio button is resolved on its own and not through its group, so the binding holds
      // direct references even if a button is moved out of its RadioGroup in the layout.
      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton_divorce;
      RadioButton radioButtonDivorce = rootView.findViewById(id);
      if (radioButtonDivorce == null) {
        break missingId;
      }

      id = R.id.radioButton_man;
      RadioButton radioButtonMan = rootView.findViewById(id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radioButton_married;
      RadioButton radioButtonMarried = rootView.findViewById(id);
      if (radioButtonMarried == null) {
        break missingId;
      }

      id = R.id.radioButton_provident_fund_no;
      RadioButton radioButtonProvidentFundNo = rootView.findViewById(id);
      if (radioButtonProvidentFundNo == null) {
        break missingId;
      }

      id = R.id.radioButton_provident_fund_yes;
      RadioButton radioButtonProvidentFundYes = rootView.findViewById(id);
      if (radioButtonProvidentFundYes == null) {
        break missingId;
      }

      id = R.id.radioButton_social_security_no;
      RadioButton radioButtonSocialSecurityNo = rootView.findViewById(id);
      if (radioButtonSocialSecurityNo == null) {
        break missingId;
      }

      id = R.id.radioButton_social_securitye_yes;
      RadioButton radioButtonSocialSecurityeYes = rootView.findViewById(id);
      if (radioButtonSocialSecurityeYes == null) {
        break missingId;
      }

      id = R.id.radioButton_unmarried;
      RadioButton radioButtonUnmarried = rootView.findViewById(id);
      if (radioButtonUnmarried == null) {
        break missingId;
      }

      // The groups are resolved after all their buttons. Because the method stops at the first
      // missing ID, a layout missing both a button and a group reports only the button.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup_provident_fund;
      RadioGroup radioGroupProvidentFund = rootView.findViewById(id);
      if (radioGroupProvidentFund == null) {
        break missingId;
      }

      id = R.id.radioGroup_social_security;
      RadioGroup radioGroupSocialSecurity = rootView.findViewById(id);
      if (radioGroupSocialSecurity == null) {
        break missingId;
      }

      id = R.id.social_security_lay;
      RelativeLayout socialSecurityLay = rootView.findViewById(id);
      if (socialSecurityLay == null) {
        break missingId;
      }

      id = R.id.social_security_tip;
      TextView socialSecurityTip = rootView.findViewById(id);
      if (socialSecurityTip == null) {
        break missingId;
      }

      id = R.id.total_revenue_edit;
      EditText totalRevenueEdit = rootView.findViewById(id);
      if (totalRevenueEdit == null) {
        break missingId;
      }

      id = R.id.total_revenue_item;
      RelativeLayout totalRevenueItem = rootView.findViewById(id);
      if (totalRevenueItem == null) {
        break missingId;
      }

      id = R.id.total_revenue_left;
      TextView totalRevenueLeft = rootView.findViewById(id);
      if (totalRevenueLeft == null) {
        break missingId;
      }

      id = R.id.total_revenue_tv;
      TextView totalRevenueTv = rootView.findViewById(id);
      if (totalRevenueTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every local passed here is non-null, which keeps
      // the @NonNull promise on each field. The cast runs last: a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view NullPointerException below.
      return new ActivityPersonalInforBinding((LinearLayout) rootView, ageEdit, ageItem, ageTv,
          businessDealingsEdit, businessDealingsItem, businessDealingsLeft, businessDealingsTv,
          companyAddressEdit, companyAddressItem, companyAddressLeft, companyAddressTv,
          companyNameEdit, companyNameItem, companyNameTv, companyTypeEdit, companyTypeItem,
          companyTypeLeft, companyTypeTv, continuouslyPaidEdit, continuouslyPaidFundEdit,
          continuouslyPaidFundItem, continuouslyPaidFundLeft, continuouslyPaidFundTv,
          continuouslyPaidItem, continuouslyPaidLeft, continuouslyPaidTv, currentUnitPaymentEdit,
          currentUnitPaymentFundEdit, currentUnitPaymentFundItem, currentUnitPaymentFundLeft,
          currentUnitPaymentFundTv, currentUnitPaymentItem, currentUnitPaymentLeft,
          currentUnitPaymentTv, householdLeft, householdRegisterEdit, householdRegisterItem,
          householdRegisterTv, idCardEdit, idCardItem, idCardTv, incomeEdit, incomeItem, incomeLeft,
          incomeTv, maritalStatusLay, maritalStatusTv, monthlyIncreaseFundEdit,
          monthlyIncreaseFundItem, monthlyIncreaseFundLeft, monthlyIncreaseFundTv, nameEdit,
          nameItem, nameTv, otherIncomeEdit, otherIncomeItem, otherIncomeLeft, otherIncomeTv,
          paymentBaseEdit, paymentBaseItem, paymentBaseLeft, paymentBaseTv, personalGenderLay,
          personalGenderTip, providentFundLay, providentFundTip, radioButton, radioButtonDivorce,
          radioButtonMan, radioButtonMarried, radioButtonProvidentFundNo, radioButtonProvidentFundYes,
          radioButtonSocialSecurityNo, radioButtonSocialSecurityeYes, radioButtonUnmarried,
          radioGroup, radioGroupProvidentFund, radioGroupSocialSecurity, socialSecurityLay,
          socialSecurityTip, totalRevenueEdit, totalRevenueItem, totalRevenueLeft, totalRevenueTv);
    }
    // Reached only through a break, with id still set to the ID of the lookup that failed. For
    // example, if age_edit and age_item were both missing, the first break happens right after
    // age_edit, so id holds R.id.age_edit and getResourceName returns a full name such as
    // com.galritia.platform:id/age_edit. Any later missing IDs are never checked, so fixing the
    // layout may reveal them one by one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so callers of inflate and bind are not
    // forced to handle it. A layout that lacks any required ID fails at the first bind rather than
    // later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
