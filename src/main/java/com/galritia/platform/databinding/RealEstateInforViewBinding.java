/*
 * Binds the views of the real_estate_infor_view layout to typed fields, so callers reach them
 * without doing their own lookups. A caller gets an instance in one of two ways. The inflate
 * methods inflate that layout and pass its root to bind. Or the caller passes bind the root of a
 * tree that was inflated elsewhere. bind looks up every required id under that root and stops at
 * the first one it cannot find. If all are found, it passes the views by position to the private
 * constructor, which stores them in public final fields. An instance holds no other state, and
 * each field refers to a view found under the same root.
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
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. The named child views are reachable only through this concrete type's fields. Each
 * field is final and is set once, in the constructor.
 */
public final class RealEstateInforViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the interface's View return type to
   * LinearLayout. bind casts the root to LinearLayout, so the layout's top element must be one for
   * binding to succeed.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field below holds the view found under the matching id in bind, for example
   * ageItem for R.id.age_item. The non-null marks hold because bind throws before construction if
   * any lookup returns null. A view that is hidden with setVisibility still counts as present,
   * since findViewById does not look at visibility.
   */
  @NonNull
  public final RelativeLayout ageItem;

  @NonNull
  public final EditText communityNameEdit;

  @NonNull
  public final TextView communityNameTv;

  @NonNull
  public final EditText constructionAreaEdit;

  @NonNull
  public final RelativeLayout constructionAreaItem;

  @NonNull
  public final TextView constructionAreaTv;

  @NonNull
  public final EditText monthlyRepaymentAmountEdit;

  @NonNull
  public final RelativeLayout monthlyRepaymentAmountItem;

  /**
   * A TextView here. In the address, status, type and method groups the Left view is an ImageView
   * instead, so code that walks over these groups cannot treat every Left field as one type.
   */
  @NonNull
  public final TextView monthlyRepaymentAmountLeft;

  @NonNull
  public final TextView monthlyRepaymentAmountTv;

  @NonNull
  public final EditText monthlyRepaymentMounthEdit;

  @NonNull
  public final RelativeLayout monthlyRepaymentMounthItem;

  @NonNull
  public final TextView monthlyRepaymentMounthLeft;

  @NonNull
  public final TextView monthlyRepaymentMounthTv;

  /**
   * Declared as TextView although named Edit, unlike EditText fields such as communityNameEdit.
   * The same holds for the other TextView fields ending in Edit. The Java type must stay in step
   * with the layout element. An element that is not a TextView makes the assignment in bind throw
   * ClassCastException; an EditText still fits, since it is a TextView.
   */
  @NonNull
  public final TextView propertyAddressEdit;

  @NonNull
  public final RelativeLayout propertyAddressItem;

  /**
   * Grouped by name with propertyAddressEdit, propertyAddressItem and propertyAddressTv. It is an
   * ImageView, while the repayment amount and month groups use a TextView in the Left position.
   */
  @NonNull
  public final ImageView propertyAddressLeft;

  @NonNull
  public final TextView propertyAddressTv;

  @NonNull
  public final TextView propertyStatusEdit;

  @NonNull
  public final RelativeLayout propertyStatusItem;

  @NonNull
  public final ImageView propertyStatusLeft;

  @NonNull
  public final TextView propertyStatusTv;

  @NonNull
  public final TextView propertyTypeEdit;

  @NonNull
  public final RelativeLayout propertyTypeItem;

  @NonNull
  public final ImageView propertyTypeLeft;

  @NonNull
  public final RelativeLayout propertyTypeStatus;

  @NonNull
  public final TextView propertyTypeTv;

  @NonNull
  public final RelativeLayout propertyTypeVillaLay;

  /**
   * The radio buttons and radio groups are bound one by one. Which buttons sit in which group is
   * set by the layout and is not recorded here. A caller that needs that link must compare a
   * group's checked id with these buttons' ids.
   */
  @NonNull
  public final RadioButton radioButtonDetached;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonOverlap;

  @NonNull
  public final RadioButton radioButtonRealEstateNo;

  @NonNull
  public final RadioButton radioButtonRealEstateYes;

  @NonNull
  public final RadioButton radioButtonRoomName;

  @NonNull
  public final RadioButton radioButtonRoomNameCompany;

  @NonNull
  public final RadioButton radioButtonRow;

  @NonNull
  public final RadioButton radioButtonTwoMortgageNo;

  @NonNull
  public final RadioButton radioButtonTwoMortgageYes;

  @NonNull
  public final RadioButton radioButtonYes;

  /**
   * Each group can be asked for its selection through getCheckedRadioButtonId, which returns -1
   * while no button in it is checked. Compare that result with getId of the radio button fields
   * above.
   */
  @NonNull
  public final RadioGroup radioGroupPropertyTypeStatus;

  @NonNull
  public final RadioGroup radioGroupRealEstate;

  @NonNull
  public final RadioGroup radioGroupRoomName;

  @NonNull
  public final RadioGroup radioGroupTwoMortgage;

  @NonNull
  public final RadioGroup radioGroupVilla;

  @NonNull
  public final RelativeLayout realEstateLay;

  @NonNull
  public final TextView realEstateTip;

  @NonNull
  public final TextView repaymentMethodEdit;

  @NonNull
  public final RelativeLayout repaymentMethodItem;

  @NonNull
  public final ImageView repaymentMethodLeft;

  @NonNull
  public final TextView repaymentMethodTv;

  @NonNull
  public final RelativeLayout roomNameLay;

  @NonNull
  public final TextView roomNameTip;

  @NonNull
  public final TextView twoMortgageMethodEdit;

  @NonNull
  public final RelativeLayout twoMortgageMethodItem;

  @NonNull
  public final ImageView twoMortgageMethodLeft;

  @NonNull
  public final TextView twoMortgageMethodTv;

  @NonNull
  public final EditText twoMortgageRepaymentAmountEdit;

  @NonNull
  public final RelativeLayout twoMortgageRepaymentAmountItem;

  @NonNull
  public final TextView twoMortgageRepaymentAmountLeft;

  @NonNull
  public final TextView twoMortgageRepaymentAmountTv;

  @NonNull
  public final EditText twoMortgageRepaymentMounthEdit;

  @NonNull
  public final RelativeLayout twoMortgageRepaymentMounthItem;

  @NonNull
  public final TextView twoMortgageRepaymentMounthLeft;

  @NonNull
  public final TextView twoMortgageRepaymentMounthTv;

  @NonNull
  public final TextView twoMortgageStatusEdit;

  @NonNull
  public final RelativeLayout twoMortgageStatusItem;

  @NonNull
  public final ImageView twoMortgageStatusLeft;

  @NonNull
  public final TextView twoMortgageStatusTv;

  @NonNull
  public final TextView twoMortgageTip;

  /**
   * Private, so an instance can only come from bind, which checks every view first. The arguments
   * are positional, and many share the type TextView or RelativeLayout. Swapping two of them in
   * the call inside bind would still compile but would wire a field to the wrong view. The
   * parameter order here must stay identical to the argument order there.
   */
  private RealEstateInforViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ageItem, @NonNull EditText communityNameEdit,
      @NonNull TextView communityNameTv, @NonNull EditText constructionAreaEdit,
      @NonNull RelativeLayout constructionAreaItem, @NonNull TextView constructionAreaTv,
      @NonNull EditText monthlyRepaymentAmountEdit,
      @NonNull RelativeLayout monthlyRepaymentAmountItem,
      @NonNull TextView monthlyRepaymentAmountLeft, @NonNull TextView monthlyRepaymentAmountTv,
      @NonNull EditText monthlyRepaymentMounthEdit,
      @NonNull RelativeLayout monthlyRepaymentMounthItem,
      @NonNull TextView monthlyRepaymentMounthLeft, @NonNull TextView monthlyRepaymentMounthTv,
      @NonNull TextView propertyAddressEdit, @NonNull RelativeLayout propertyAddressItem,
      @NonNull ImageView propertyAddressLeft, @NonNull TextView propertyAddressTv,
      @NonNull TextView propertyStatusEdit, @NonNull RelativeLayout propertyStatusItem,
      @NonNull ImageView propertyStatusLeft, @NonNull TextView propertyStatusTv,
      @NonNull TextView propertyTypeEdit, @NonNull RelativeLayout propertyTypeItem,
      @NonNull ImageView propertyTypeLeft, @NonNull RelativeLayout propertyTypeStatus,
      @NonNull TextView propertyTypeTv, @NonNull RelativeLayout propertyTypeVillaLay,
      @NonNull RadioButton radioButtonDetached, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonOverlap, @NonNull RadioButton radioButtonRealEstateNo,
      @NonNull RadioButton radioButtonRealEstateYes, @NonNull RadioButton radioButtonRoomName,
      @NonNull RadioButton radioButtonRoomNameCompany, @NonNull RadioButton radioButtonRow,
      @NonNull RadioButton radioButtonTwoMortgageNo,
      @NonNull RadioButton radioButtonTwoMortgageYes, @NonNull RadioButton radioButtonYes,
      @NonNull RadioGroup radioGroupPropertyTypeStatus, @NonNull RadioGroup radioGroupRealEstate,
      @NonNull RadioGroup radioGroupRoomName, @NonNull RadioGroup radioGroupTwoMortgage,
      @NonNull RadioGroup radioGroupVilla, @NonNull RelativeLayout realEstateLay,
      @NonNull TextView realEstateTip, @NonNull TextView repaymentMethodEdit,
      @NonNull RelativeLayout repaymentMethodItem, @NonNull ImageView repaymentMethodLeft,
      @NonNull TextView repaymentMethodTv, @NonNull RelativeLayout roomNameLay,
      @NonNull TextView roomNameTip, @NonNull TextView twoMortgageMethodEdit,
      @NonNull RelativeLayout twoMortgageMethodItem, @NonNull ImageView twoMortgageMethodLeft,
      @NonNull TextView twoMortgageMethodTv, @NonNull EditText twoMortgageRepaymentAmountEdit,
      @NonNull RelativeLayout twoMortgageRepaymentAmountItem,
      @NonNull TextView twoMortgageRepaymentAmountLeft,
      @NonNull TextView twoMortgageRepaymentAmountTv,
      @NonNull EditText twoMortgageRepaymentMounthEdit,
      @NonNull RelativeLayout twoMortgageRepaymentMounthItem,
      @NonNull TextView twoMortgageRepaymentMounthLeft,
      @NonNull TextView twoMortgageRepaymentMounthTv, @NonNull TextView twoMortgageStatusEdit,
      @NonNull RelativeLayout twoMortgageStatusItem, @NonNull ImageView twoMortgageStatusLeft,
      @NonNull TextView twoMortgageStatusTv, @NonNull TextView twoMortgageTip) {
    // rootView is stored as given. It is the same object that bind searched, already cast to
    // LinearLayout before this constructor runs.
    this.root = rootView;
    this.ageItem = ageItem;
    this.communityNameEdit = communityNameEdit;
    this.communityNameTv = communityNameTv;
    this.constructionAreaEdit = constructionAreaEdit;
    this.constructionAreaItem = constructionAreaItem;
    this.constructionAreaTv = constructionAreaTv;
    this.monthlyRepaymentAmountEdit = monthlyRepaymentAmountEdit;
    this.monthlyRepaymentAmountItem = monthlyRepaymentAmountItem;
    this.monthlyRepaymentAmountLeft = monthlyRepaymentAmountLeft;
    this.monthlyRepaymentAmountTv = monthlyRepaymentAmountTv;
    this.monthlyRepaymentMounthEdit = monthlyRepaymentMounthEdit;
    this.monthlyRepaymentMounthItem = monthlyRepaymentMounthItem;
    this.monthlyRepaymentMounthLeft = monthlyRepaymentMounthLeft;
    this.monthlyRepaymentMounthTv = monthlyRepaymentMounthTv;
    this.propertyAddressEdit = propertyAddressEdit;
    this.propertyAddressItem = propertyAddressItem;
    this.propertyAddressLeft = propertyAddressLeft;
    this.propertyAddressTv = propertyAddressTv;
    this.propertyStatusEdit = propertyStatusEdit;
    this.propertyStatusItem = propertyStatusItem;
    this.propertyStatusLeft = propertyStatusLeft;
    this.propertyStatusTv = propertyStatusTv;
    this.propertyTypeEdit = propertyTypeEdit;
    this.propertyTypeItem = propertyTypeItem;
    this.propertyTypeLeft = propertyTypeLeft;
    this.propertyTypeStatus = propertyTypeStatus;
    this.propertyTypeTv = propertyTypeTv;
    this.propertyTypeVillaLay = propertyTypeVillaLay;
    this.radioButtonDetached = radioButtonDetached;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonOverlap = radioButtonOverlap;
    this.radioButtonRealEstateNo = radioButtonRealEstateNo;
    this.radioButtonRealEstateYes = radioButtonRealEstateYes;
    this.radioButtonRoomName = radioButtonRoomName;
    this.radioButtonRoomNameCompany = radioButtonRoomNameCompany;
    this.radioButtonRow = radioButtonRow;
    this.radioButtonTwoMortgageNo = radioButtonTwoMortgageNo;
    this.radioButtonTwoMortgageYes = radioButtonTwoMortgageYes;
    this.radioButtonYes = radioButtonYes;
    this.radioGroupPropertyTypeStatus = radioGroupPropertyTypeStatus;
    this.radioGroupRealEstate = radioGroupRealEstate;
    this.radioGroupRoomName = radioGroupRoomName;
    this.radioGroupTwoMortgage = radioGroupTwoMortgage;
    this.radioGroupVilla = radioGroupVilla;
    this.realEstateLay = realEstateLay;
    this.realEstateTip = realEstateTip;
    this.repaymentMethodEdit = repaymentMethodEdit;
    this.repaymentMethodItem = repaymentMethodItem;
    this.repaymentMethodLeft = repaymentMethodLeft;
    this.repaymentMethodTv = repaymentMethodTv;
    this.roomNameLay = roomNameLay;
    this.roomNameTip = roomNameTip;
    this.twoMortgageMethodEdit = twoMortgageMethodEdit;
    this.twoMortgageMethodItem = twoMortgageMethodItem;
    this.twoMortgageMethodLeft = twoMortgageMethodLeft;
    this.twoMortgageMethodTv = twoMortgageMethodTv;
    this.twoMortgageRepaymentAmountEdit = twoMortgageRepaymentAmountEdit;
    this.twoMortgageRepaymentAmountItem = twoMortgageRepaymentAmountItem;
    this.twoMortgageRepaymentAmountLeft = twoMortgageRepaymentAmountLeft;
    this.twoMortgageRepaymentAmountTv = twoMortgageRepaymentAmountTv;
    this.twoMortgageRepaymentMounthEdit = twoMortgageRepaymentMounthEdit;
    this.twoMortgageRepaymentMounthItem = twoMortgageRepaymentMounthItem;
    this.twoMortgageRepaymentMounthLeft = twoMortgageRepaymentMounthLeft;
    this.twoMortgageRepaymentMounthTv = twoMortgageRepaymentMounthTv;
    this.twoMortgageStatusEdit = twoMortgageStatusEdit;
    this.twoMortgageStatusItem = twoMortgageStatusItem;
    this.twoMortgageStatusLeft = twoMortgageStatusLeft;
    this.twoMortgageStatusTv = twoMortgageStatusTv;
    this.twoMortgageTip = twoMortgageTip;
  }

  /**
   * Returns the same LinearLayout that bind received, on every call. After the one-argument
   * inflate, nothing has attached this view yet, so the caller must add it to a parent or set it
   * as content itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment. Without a parent,
   * the inflater has nothing to build layout parameters from. The root's layout_width and
   * layout_height attributes are therefore not turned into LayoutParams until the view is added
   * somewhere.
   */
  @NonNull
  public static RealEstateInforViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null with false is the only combination that needs no parent. Null with true would reach
    // parent.addView in the method below and throw.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the inflated root even if
   * attachToParent is false. parent may be null only when attachToParent is false, because the
   * true branch calls parent.addView directly.
   */
  @NonNull
  public static RealEstateInforViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true and a non-null parent, LayoutInflater returns
    // the parent instead of the new layout root, and bind would then search and cast the wrong
    // view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.real_estate_infor_view, parent, false);
    // Adds the new root as the last child of parent, keeping the LayoutParams produced during
    // inflation. This happens before bind runs, so the view stays in parent even when bind later
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The getRoot of the returned binding is the view inflated just above, whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one made by the inflate
   * methods above, for example a layout included in a larger screen and passed in by its root.
   * findViewById checks rootView itself and then its descendants, so a match anywhere in that
   * subtree is accepted. If an id occurs more than once, whichever view that search returns is the
   * one bound.
   */
  @NonNull
  public static RealEstateInforViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported in the exception below.
    int id;
    // The label missingId and the String variable of the same name after the block do not clash,
    // because Java keeps labels and variables in separate namespaces. Every local declared in the
    // block goes out of scope at its end, so only id is visible after a break.
    missingId: {
      // Each step stores the id in id before searching, so a null result already has the failing
      // id in place for the message. Lookups run in order of id name, ignoring case. If
      // community_name_tv and two_mortgage_tip were both absent, the break at community_name_tv
      // would fire first, and two_mortgage_tip would never be looked up or reported.
      id = R.id.age_item;
      // findViewById is generic, so its result is cast to the declared type on assignment. An
      // element of an unrelated type under this id throws ClassCastException right here; it does
      // not take the missing-id path.
      RelativeLayout ageItem = rootView.findViewById(id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.community_name_edit;
      EditText communityNameEdit = rootView.findViewById(id);
      if (communityNameEdit == null) {
        break missingId;
      }

      id = R.id.community_name_tv;
      TextView communityNameTv = rootView.findViewById(id);
      if (communityNameTv == null) {
        break missingId;
      }

      id = R.id.construction_area_edit;
      EditText constructionAreaEdit = rootView.findViewById(id);
      if (constructionAreaEdit == null) {
        break missingId;
      }

      id = R.id.construction_area_item;
      RelativeLayout constructionAreaItem = rootView.findViewById(id);
      if (constructionAreaItem == null) {
        break missingId;
      }

      id = R.id.construction_area_tv;
      TextView constructionAreaTv = rootView.findViewById(id);
      if (constructionAreaTv == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_amount_edit;
      EditText monthlyRepaymentAmountEdit = rootView.findViewById(id);
      if (monthlyRepaymentAmountEdit == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_amount_item;
      RelativeLayout monthlyRepaymentAmountItem = rootView.findViewById(id);
      if (monthlyRepaymentAmountItem == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_amount_left;
      TextView monthlyRepaymentAmountLeft = rootView.findViewById(id);
      if (monthlyRepaymentAmountLeft == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_amount_tv;
      TextView monthlyRepaymentAmountTv = rootView.findViewById(id);
      if (monthlyRepaymentAmountTv == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_mounth_edit;
      EditText monthlyRepaymentMounthEdit = rootView.findViewById(id);
      if (monthlyRepaymentMounthEdit == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_mounth_item;
      RelativeLayout monthlyRepaymentMounthItem = rootView.findViewById(id);
      if (monthlyRepaymentMounthItem == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_mounth_left;
      TextView monthlyRepaymentMounthLeft = rootView.findViewById(id);
      if (monthlyRepaymentMounthLeft == null) {
        break missingId;
      }

      id = R.id.monthly_repayment_mounth_tv;
      TextView monthlyRepaymentMounthTv = rootView.findViewById(id);
      if (monthlyRepaymentMounthTv == null) {
        break missingId;
      }

      id = R.id.property_address_edit;
      TextView propertyAddressEdit = rootView.findViewById(id);
      if (propertyAddressEdit == null) {
        break missingId;
      }

      id = R.id.property_address_item;
      RelativeLayout propertyAddressItem = rootView.findViewById(id);
      if (propertyAddressItem == null) {
        break missingId;
      }

      id = R.id.property_address_left;
      ImageView propertyAddressLeft = rootView.findViewById(id);
      if (propertyAddressLeft == null) {
        break missingId;
      }

      id = R.id.property_address_tv;
      TextView propertyAddressTv = rootView.findViewById(id);
      if (propertyAddressTv == null) {
        break missingId;
      }

      id = R.id.property_status_edit;
      TextView propertyStatusEdit = rootView.findViewById(id);
      if (propertyStatusEdit == null) {
        break missingId;
      }

      id = R.id.property_status_item;
      RelativeLayout propertyStatusItem = rootView.findViewById(id);
      if (propertyStatusItem == null) {
        break missingId;
      }

      id = R.id.property_status_left;
      ImageView propertyStatusLeft = rootView.findViewById(id);
      if (propertyStatusLeft == null) {
        break missingId;
      }

      id = R.id.property_status_tv;
      TextView propertyStatusTv = rootView.findViewById(id);
      if (propertyStatusTv == null) {
        break missingId;
      }

      id = R.id.property_type_edit;
      TextView propertyTypeEdit = rootView.findViewById(id);
      if (propertyTypeEdit == null) {
        break missingId;
      }

      id = R.id.property_type_item;
      RelativeLayout propertyTypeItem = rootView.findViewById(id);
      if (propertyTypeItem == null) {
        break missingId;
      }

      id = R.id.property_type_left;
      ImageView propertyTypeLeft = rootView.findViewById(id);
      if (propertyTypeLeft == null) {
        break missingId;
      }

      id = R.id.property_type_status;
      RelativeLayout propertyTypeStatus = rootView.findViewById(id);
      if (propertyTypeStatus == null) {
        break missingId;
      }

      id = R.id.property_type_tv;
      TextView propertyTypeTv = rootView.findViewById(id);
      if (propertyTypeTv == null) {
        break missingId;
      }

      id = R.id.property_type_villa_lay;
      RelativeLayout propertyTypeVillaLay = rootView.findViewById(id);
      if (propertyTypeVillaLay == null) {
        break missingId;
      }

      // Field names drop the underscores of the id and capitalise each part, whatever the case in
      // the id. So radioButton_Detached becomes radioButtonDetached and radioButton_no becomes
      // radioButtonNo.
      id = R.id.radioButton_Detached;
      RadioButton radioButtonDetached = rootView.findViewById(id);
      if (radioButtonDetached == null) {
        break missingId;
      }

      id = R.id.radioButton_no;
      RadioButton radioButtonNo = rootView.findViewById(id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButton_Overlap;
      RadioButton radioButtonOverlap = rootView.findViewById(id);
      if (radioButtonOverlap == null) {
        break missingId;
      }

      id = R.id.radioButton_real_estate_no;
      RadioButton radioButtonRealEstateNo = rootView.findViewById(id);
      if (radioButtonRealEstateNo == null) {
        break missingId;
      }

      id = R.id.radioButton_real_estate_yes;
      RadioButton radioButtonRealEstateYes = rootView.findViewById(id);
      if (radioButtonRealEstateYes == null) {
        break missingId;
      }

      id = R.id.radioButton_room_name;
      RadioButton radioButtonRoomName = rootView.findViewById(id);
      if (radioButtonRoomName == null) {
        break missingId;
      }

      id = R.id.radioButton_room_name_company;
      RadioButton radioButtonRoomNameCompany = rootView.findViewById(id);
      if (radioButtonRoomNameCompany == null) {
        break missingId;
      }

      id = R.id.radioButton_row;
      RadioButton radioButtonRow = rootView.findViewById(id);
      if (radioButtonRow == null) {
        break missingId;
      }

      id = R.id.radioButton_two_mortgage_no;
      RadioButton radioButtonTwoMortgageNo = rootView.findViewById(id);
      if (radioButtonTwoMortgageNo == null) {
        break missingId;
      }

      id = R.id.radioButton_two_mortgage_yes;
      RadioButton radioButtonTwoMortgageYes = rootView.findViewById(id);
      if (radioButtonTwoMortgageYes == null) {
        break missingId;
      }

      id = R.id.radioButton_yes;
      RadioButton radioButtonYes = rootView.findViewById(id);
      if (radioButtonYes == null) {
        break missingId;
      }

      // The group lookups are separate from the button lookups. bind does not check that a button
      // sits inside a given group, only that each id is found somewhere under rootView.
      id = R.id.radioGroup_property_type_status;
      RadioGroup radioGroupPropertyTypeStatus = rootView.findViewById(id);
      if (radioGroupPropertyTypeStatus == null) {
        break missingId;
      }

      id = R.id.radioGroup_real_estate;
      RadioGroup radioGroupRealEstate = rootView.findViewById(id);
      if (radioGroupRealEstate == null) {
        break missingId;
      }

      id = R.id.radioGroup_room_name;
      RadioGroup radioGroupRoomName = rootView.findViewById(id);
      if (radioGroupRoomName == null) {
        break missingId;
      }

      id = R.id.radioGroup_two_mortgage;
      RadioGroup radioGroupTwoMortgage = rootView.findViewById(id);
      if (radioGroupTwoMortgage == null) {
        break missingId;
      }

      id = R.id.radioGroup_villa;
      RadioGroup radioGroupVilla = rootView.findViewById(id);
      if (radioGroupVilla == null) {
        break missingId;
      }

      id = R.id.real_estate_lay;
      RelativeLayout realEstateLay = rootView.findViewById(id);
      if (realEstateLay == null) {
        break missingId;
      }

      id = R.id.real_estate_tip;
      TextView realEstateTip = rootView.findViewById(id);
      if (realEstateTip == null) {
        break missingId;
      }

      id = R.id.repayment_method_edit;
      TextView repaymentMethodEdit = rootView.findViewById(id);
      if (repaymentMethodEdit == null) {
        break missingId;
      }

      id = R.id.repayment_method_item;
      RelativeLayout repaymentMethodItem = rootView.findViewById(id);
      if (repaymentMethodItem == null) {
        break missingId;
      }

      id = R.id.repayment_method_left;
      ImageView repaymentMethodLeft = rootView.findViewById(id);
      if (repaymentMethodLeft == null) {
        break missingId;
      }

      id = R.id.repayment_method_tv;
      TextView repaymentMethodTv = rootView.findViewById(id);
      if (repaymentMethodTv == null) {
        break missingId;
      }

      id = R.id.room_name_lay;
      RelativeLayout roomNameLay = rootView.findViewById(id);
      if (roomNameLay == null) {
        break missingId;
      }

      id = R.id.room_name_tip;
      TextView roomNameTip = rootView.findViewById(id);
      if (roomNameTip == null) {
        break missingId;
      }

      id = R.id.two_mortgage_method_edit;
      TextView twoMortgageMethodEdit = rootView.findViewById(id);
      if (twoMortgageMethodEdit == null) {
        break missingId;
      }

      id = R.id.two_mortgage_method_item;
      RelativeLayout twoMortgageMethodItem = rootView.findViewById(id);
      if (twoMortgageMethodItem == null) {
        break missingId;
      }

      id = R.id.two_mortgage_method_left;
      ImageView twoMortgageMethodLeft = rootView.findViewById(id);
      if (twoMortgageMethodLeft == null) {
        break missingId;
      }

      id = R.id.two_mortgage_method_tv;
      TextView twoMortgageMethodTv = rootView.findViewById(id);
      if (twoMortgageMethodTv == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_amount_edit;
      EditText twoMortgageRepaymentAmountEdit = rootView.findViewById(id);
      if (twoMortgageRepaymentAmountEdit == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_amount_item;
      RelativeLayout twoMortgageRepaymentAmountItem = rootView.findViewById(id);
      if (twoMortgageRepaymentAmountItem == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_amount_left;
      TextView twoMortgageRepaymentAmountLeft = rootView.findViewById(id);
      if (twoMortgageRepaymentAmountLeft == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_amount_tv;
      TextView twoMortgageRepaymentAmountTv = rootView.findViewById(id);
      if (twoMortgageRepaymentAmountTv == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_mounth_edit;
      EditText twoMortgageRepaymentMounthEdit = rootView.findViewById(id);
      if (twoMortgageRepaymentMounthEdit == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_mounth_item;
      RelativeLayout twoMortgageRepaymentMounthItem = rootView.findViewById(id);
      if (twoMortgageRepaymentMounthItem == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_mounth_left;
      TextView twoMortgageRepaymentMounthLeft = rootView.findViewById(id);
      if (twoMortgageRepaymentMounthLeft == null) {
        break missingId;
      }

      id = R.id.two_mortgage_repayment_mounth_tv;
      TextView twoMortgageRepaymentMounthTv = rootView.findViewById(id);
      if (twoMortgageRepaymentMounthTv == null) {
        break missingId;
      }

      id = R.id.two_mortgage_status_edit;
      TextView twoMortgageStatusEdit = rootView.findViewById(id);
      if (twoMortgageStatusEdit == null) {
        break missingId;
      }

      id = R.id.two_mortgage_status_item;
      RelativeLayout twoMortgageStatusItem = rootView.findViewById(id);
      if (twoMortgageStatusItem == null) {
        break missingId;
      }

      id = R.id.two_mortgage_status_left;
      ImageView twoMortgageStatusLeft = rootView.findViewById(id);
      if (twoMortgageStatusLeft == null) {
        break missingId;
      }

      id = R.id.two_mortgage_status_tv;
      TextView twoMortgageStatusTv = rootView.findViewById(id);
      if (twoMortgageStatusTv == null) {
        break missingId;
      }

      // The last of the 69 lookups. Reaching the return below means every id was found, and only
      // then is rootView cast and the binding built.
      id = R.id.two_mortgage_tip;
      TextView twoMortgageTip = rootView.findViewById(id);
      if (twoMortgageTip == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup. A tree whose root is another type
      // therefore fails with ClassCastException only when all views are present; a missing view is
      // reported first. The arguments follow the constructor's parameter order exactly.
      return new RealEstateInforViewBinding((LinearLayout) rootView, ageItem, communityNameEdit,
          communityNameTv, constructionAreaEdit, constructionAreaItem, constructionAreaTv,
          monthlyRepaymentAmountEdit, monthlyRepaymentAmountItem, monthlyRepaymentAmountLeft,
          monthlyRepaymentAmountTv, monthlyRepaymentMounthEdit, monthlyRepaymentMounthItem,
          monthlyRepaymentMounthLeft, monthlyRepaymentMounthTv, propertyAddressEdit,
          propertyAddressItem, propertyAddressLeft, propertyAddressTv, propertyStatusEdit,
          propertyStatusItem, propertyStatusLeft, propertyStatusTv, propertyTypeEdit,
          propertyTypeItem, propertyTypeLeft, propertyTypeStatus, propertyTypeTv,
          propertyTypeVillaLay, radioButtonDetached, radioButtonNo, radioButtonOverlap,
          radioButtonRealEstateNo, radioButtonRealEstateYes, radioButtonRoomName,
          radioButtonRoomNameCompany, radioButtonRow, radioButtonTwoMortgageNo,
          radioButtonTwoMortgageYes, radioButtonYes, radioGroupPropertyTypeStatus,
          radioGroupRealEstate, radioGroupRoomName, radioGroupTwoMortgage, radioGroupVilla,
          realEstateLay, realEstateTip, repaymentMethodEdit, repaymentMethodItem,
          repaymentMethodLeft, repaymentMethodTv, roomNameLay, roomNameTip, twoMortgageMethodEdit,
          twoMortgageMethodItem, twoMortgageMethodLeft, twoMortgageMethodTv,
          twoMortgageRepaymentAmountEdit, twoMortgageRepaymentAmountItem,
          twoMortgageRepaymentAmountLeft, twoMortgageRepaymentAmountTv,
          twoMortgageRepaymentMounthEdit, twoMortgageRepaymentMounthItem,
          twoMortgageRepaymentMounthLeft, twoMortgageRepaymentMounthTv, twoMortgageStatusEdit,
          twoMortgageStatusItem, twoMortgageStatusLeft, twoMortgageStatusTv, twoMortgageTip);
    }
    // Runs only when a break leaves the labelled block, since a full match returns from inside it.
    // id still holds the last id tried, which is the one that failed. getResourceName gives the
    // full "package:type/entry" form, for example "com.galritia.platform:id/age_item" when age_item
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. Code calling bind or inflate must expect
    // it, as well as ClassCastException from a wrong view type or a wrong root type. The message
    // carries the resource name from the line above, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
