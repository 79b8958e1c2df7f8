/*
 * Drives a form screen hosted by ProductMatchRuleActivity. It binds the activity's widgets, loads
 * a province, city and area tree from an asset file, and shows or hides groups of rows as the user
 * answers yes/no radio groups. Tapping a row goes through onClick, which builds a fixed option
 * list and opens a one-column picker, or opens a three-column area picker. The chosen text is
 * written into the widget that an integer code selects. Answers live only in the widgets; the
 * class keeps no separate copy of them.
 */
package com.galritia.platform.ui.productmatch;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.veltefen.aar.core.ProductMatchPresenter;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.JsonBean;
import com.galritia.platform.view.activity.productmatch.ProductMatchRuleActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductMatchView {
    /**
     * Held through a SoftReference, so this object does not keep the activity strongly reachable.
     * Every method reads the activity through get() at the moment it needs it.
     */
    private final SoftReference<ProductMatchRuleActivity> activityRef;
    /**
     * Keeps the handle that ButterKnife.bind returns in the constructor.
     */
    private Unbinder unbinder;
    /**
     * These fields are filled by ButterKnife.bind in the constructor and stay null until then.
     * They are public so the bindings can assign them, and other classes could read the entered
     * values from them.
     */
    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;

    @BindView(R.id.property_type_edit)
    public TextView mPropertyType1;

    @BindView(R.id.property_status_edit)
    public TextView mPropertyStatus1;

    @BindView(R.id.property_address_edit)
    public TextView mPropertyAddress1;

    @BindView(R.id.repayment_method_tv)
    public TextView mRepaymentMethod;

    /**
     * Villa-only yes/no row. updatePropertyType shows it only for the "别墅" type.
     */
    @BindView(R.id.radioGroup_villa)
    public RadioGroup mRadioGroupVilla;

    /**
     * Shared yes/no row for most special property types. updatePropertyType relabels its two
     * buttons, mRadioButtonYes and mRadioButtonNot, for each type.
     */
    @BindView(R.id.radioGroup_property_type_status)
    public RadioGroup mRadioGroupProperty;

    @BindView(R.id.radioButton_yes)
    public RadioButton mRadioButtonYes;

    @BindView(R.id.radioButton_no)
    public RadioButton mRadioButtonNot;

    @BindView(R.id.property_type_villa_lay)
    public View mPropertyTypeVilla1;

    @BindView(R.id.property_type_status)
    public View mPropertyTypeStgatus1;

    @BindView(R.id.repayment_method_item)
    public View mRepaymentMethodItem;

    @BindView(R.id.monthly_repayment_amount_item)
    public View mMonthlyRepaymentAmountItem;

    @BindView(R.id.monthly_repayment_mounth_item)
    public View mMonthlyRepaymentMounthItem;

    @BindView(R.id.monthly_repayment_amount_edit)
    public EditText mMonthlyRepaymentAmountEdit;

    @BindView(R.id.monthly_repayment_mounth_edit)
    public EditText mMonthlyRepaymentAMounthEdit;

    @BindView(R.id.radioGroup_two_mortgage)
    public RadioGroup mRadioGroupTwoMortgage;

    /**
     * The four second-mortgage rows bound here and just below start hidden in initViews. The
     * radioGroup_two_mortgage listener shows or hides them together.
     */
    @BindView(R.id.two_mortgage_status_item)
    public View mTwoMortgage;

    @BindView(R.id.two_mortgage_status_edit)
    public TextView mTwoMortgageTextView;

    @BindView(R.id.two_mortgage_method_edit)
    public TextView mTwoMortgageMethodTextView;

    @BindView(R.id.two_mortgage_method_item)
    public View mTwoMortgageMethodItem;

    @BindView(R.id.two_mortgage_repayment_amount_item)
    public View mTwoMortgageMethodAmount;

    @BindView(R.id.two_mortgage_repayment_mounth_item)
    public View mTwoMortgageMethodAmountItem;

    @BindView(R.id.two_mortgage_repayment_amount_edit)
    public EditText mTwoRepaymentAMounthEdit;

    @BindView(R.id.two_mortgage_repayment_mounth_edit)
    public EditText mTwoAMounthMounthEdit;

    @BindView(R.id.radioGroup_real_estate)
    public RadioGroup mRadioGroupRealEstate;

    /**
     * The add-real-estate button. onClick hides it once it has revealed mRealEstateInforView.
     */
    @BindView(R.id.add_real_estate_itme)
    public View mAddRealEstateItem;

    @BindView(R.id.room_info_item)
    public View mRoomInforItem;

    @BindView(R.id.real_estate_infor_view)
    public View mRealEstateInforView;

    @BindView(R.id.household_register_edit)
    public TextView mHouseHoldRegister;

    @BindView(R.id.radioGroup_social_security)
    public RadioGroup mRadioGroupSocialSecurity;

    @BindView(R.id.payment_base_item)
    public View mPaymentBaseItem;

    @BindView(R.id.continuously_paid_item)
    public View mContinuouslyPaidItem;

    @BindView(R.id.continuously_paid_edit)
    public EditText mContinuouslyPaidEdit;

    @BindView(R.id.current_unit_payment_edit)
    public EditText mCurrentnitPaymentEdit;

    @BindView(R.id.payment_base_edit)
    public EditText mPaymentBasEdit;

    @BindView(R.id.current_unit_payment_item)
    public View mCurrentnitPaymentItem;

    @BindView(R.id.radioGroup_provident_fund)
    public RadioGroup mRadioGroupProvidentFund;

    @BindView(R.id.monthly_increase_fund_item)
    public View mMonthlyIncreaseFundItem;

    @BindView(R.id.continuously_paid_fund_item)
    public View mContinuouslyPaidFundItem;

    @BindView(R.id.current_unit_payment_fund_item)
    public View mCurrentnitPaymentFundItem;

    @BindView(R.id.monthly_increase_fund_edit)
    public EditText mMonthlyIncreaseFundEdit;

    @BindView(R.id.continuously_paid_fund_edit)
    public EditText mContinuouslyPaidFundEdit;

    @BindView(R.id.current_unit_payment_fund_edit)
    public EditText mCurrentnitPaymentFundEdit;

    @BindView(R.id.radioGroup_vehicle_info)
    public RadioGroup mRadioGroupVehicleInfo;

    /**
     * Main vehicle block. mAddVehicleInfoItem below is a second vehicle block that only the
     * add_vehicle_item click reveals.
     */
    @BindView(R.id.vehicle_info_item)
    public View mVehicleInfoItem;

    @BindView(R.id.add_vehicle_info_item)
    public View mAddVehicleInfoItem;

    @BindView(R.id.vehicle_model_edit)
    public TextView mVehicleModelEdit;

    @BindView(R.id.vehicle_status_edit)
    public TextView mVehicleStatusEdit;

    @BindView(R.id.vehicle_owner_area_edit)
    public TextView mVehicleOwnerAreaEdit;

    @BindView(R.id.add_vehicle_model_edit)
    public TextView mAddVehicleModelEdit;

    @BindView(R.id.add_vehicle_status_edit)
    public TextView mAddVehicleStatusEdit;

    @BindView(R.id.add_vehicle_owner_area_edit)
    public TextView mAddVehicleOwnerAreaEdit;

    @BindView(R.id.radioGroup_vehicle_ownership)
    public RadioGroup mRadioGroupVehicleOwnerShip;

    @BindView(R.id.radioGroup_add_vehicle_ownership)
    public RadioGroup mRadioGroupAddVehicleOwnerShip;

    @BindView(R.id.vehicle_status_item)
    public View mVehicleStatusItem;

    @BindView(R.id.add_vehicle_status_item)
    public View mAddVehicleStatusItem;

    @BindView(R.id.vehicle_owner_area_item)
    public View mVehicleOwnerArea;

    @BindView(R.id.add_vehicle_owner_area_item)
    public View mAddVehicleOwnerArea;

    @BindView(R.id.radioGroup_add_vehicle_info)
    public RadioGroup mRadioGroupAddVehicleInfo;

    @BindView(R.id.income_edit)
    public EditText mIncomeEdit;

    @BindView(R.id.total_revenue_edit)
    public EditText mTotalevenueEdit;

    @BindView(R.id.other_income_edit)
    public EditText mOtherIncomeEdit;

    @BindView(R.id.radioGroup_business_insurancee)
    public RadioGroup mRadioGroupBusinessInsurancee;

    @BindView(R.id.business_insurance_itme)
    public View mBusinessInsuranceeItem;

    @BindView(R.id.company_type_edit)
    public TextView mCompanyTypeEdit;

    @BindView(R.id.company_address_edit)
    public TextView mCompanyAddressEdit;

    @BindView(R.id.company_type_item)
    public View mCompanyTypeItem;

    /**
     * Picker data: provinces is the first column. cityNames.get(p) lists the city names of
     * province p, and areaNames.get(p).get(c) lists the areas of city c in province p. The three
     * lists always share the same indices.
     */
    private List<JsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Set only through setPresenter.
     */
    private ProductMatchPresenter presenter;

    /**
     * The order matters. Binding must come first, because initViews dereferences the bound
     * widgets. loadCityData needs the activity to reach its assets.
     */
    public ProductMatchView(final ProductMatchRuleActivity act) {
        this.activityRef = new SoftReference<>(act);
        this.unbinder = ButterKnife.bind(this, activityRef.get());
        loadCityData();
        initViews();
    }

    /**
     * Opens a single-column picker over items titled with message. pickerType picks the widget
     * that receives the chosen text: 0 property type, 1 property status, 2 repayment method, 3
     * second-mortgage holder, 4 second-mortgage method, 5 company type, 6 vehicle status, 7
     * added-vehicle status.
     */
    private void showOptionsPicker(final String message, final List<String> items, final int pickerType) {
        // Hides the soft keyboard first, so it does not stay over the picker when the user was
        // typing in an EditText.
        InputMethodManager imm = (InputMethodManager) activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityRef.get().getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activityRef.get(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View v) {
                // Only the first column index is used, because setPicker was given a single list.
                String tx = items.get(i1);
                switch (pickerType) {
                    case 0:
                        // Updates the dependent rows before the label, so the switch in
                        // updatePropertyType sees the new type name.
                        updatePropertyType(tx);
                        mPropertyType1.setText(tx);
                        break;

                    case 1:
                        mPropertyStatus1.setText(tx);
                        // Any status other than "全款无抵押" shows the three repayment rows. For
                        // example, choosing "按揭中" makes them visible, and choosing "全款无抵押"
                        // afterwards hides them again.
                        if (!tx.equals("全款无抵押")) {
                            mRepaymentMethodItem.setVisibility(View.VISIBLE);
                            mMonthlyRepaymentAmountItem.setVisibility(View.VISIBLE);
                            mMonthlyRepaymentMounthItem.setVisibility(View.VISIBLE);
                        } else {
                            mRepaymentMethodItem.setVisibility(View.GONE);
                            mMonthlyRepaymentAmountItem.setVisibility(View.GONE);
                            mMonthlyRepaymentMounthItem.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        mRepaymentMethod.setText(tx);
                        break;
                    case 3:
                        mTwoMortgageTextView.setText(tx);
                        break;
                    case 4:
                        mTwoMortgageMethodTextView.setText(tx);
                        break;
                    case 5:
                        mCompanyTypeEdit.setText(tx);
                        break;
                    case 6:
                        mVehicleStatusEdit.setText(tx);
                        break;

                    case 7:
                        mAddVehicleStatusEdit.setText(tx);
                        break;
                    default:
                        break;
                }
            }
        })
                .build();
        optionsPickerView.setTitleText(message);
        optionsPickerView.setPicker(items);

        optionsPickerView.show();
    }

    /**
     * Builds the three parallel lists from the province.json asset. If the file is missing or does
     * not parse, parseProvinces returns an empty list and all three lists stay empty.
     */
    private void loadCityData() {
        ArrayList<JsonBean> jsonBean = parseProvinces(readAssetFile(activityRef.get(), "province.json"));
        List<JsonBean> options1Items = jsonBean;
        provinces = options1Items;

        // Worked example: a province whose two cities each have three areas adds [city0, city1] to
        // cityNames and [[a,b,c],[d,e,f]] to areaNames, both at that province's index.
        for (int i = 0; i < options1Items.size(); i++) {

            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();

            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                String cityName = options1Items.get(i).getCityList().get(c).getName();
                cityList.add(cityName);

                ArrayList<String> city_AreaList = new ArrayList<>();
                // Copies each city's area names into a fresh list, so the picker data is a
                // separate list from the one held by JsonBean.
                city_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);
            }

            cityNames.add(cityList);

            areaNames.add(province_AreaList);
        }

    }

    /**
     * Opens a three-column province/city/area picker. areatype picks the target: 0 household
     * register, 1 property address, 2 company address, 3 vehicle owner area, 4 added-vehicle owner
     * area. Any other code selects nothing.
     */
    private void showAreaPicker(final int areatype) {
        InputMethodManager imm = (InputMethodManager) activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityRef.get().getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activityRef.get(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i1, int i2, int i3, View v) {
                // The three names are joined with no separator. For example, province "P", city
                // "C" and area "A" become "PCA".
                String tx = provinces.get(i1).getPickerViewText()
                        + cityNames.get(i1).get(i2)
                        + areaNames.get(i1).get(i2).get(i3);

                switch (areatype) {
                    case 0:
                        mHouseHoldRegister.setText(tx);
                        break;

                    case 1:
                        mPropertyAddress1.setText(tx);
                        break;

                    case 2:
                        mCompanyAddressEdit.setText(tx);
                        break;

                    case 3:
                        mVehicleOwnerAreaEdit.setText(tx);
                        break;

                    case 4:
                        mAddVehicleOwnerAreaEdit.setText(tx);
                        break;
                }
            }
        })
                .build();
        optionsPickerView.setTitleText("选择地区");

        // The first column shows each JsonBean's getPickerViewText(), and the other two columns
        // are indexed through the parallel lists built in loadCityData.
        optionsPickerView.setPicker(provinces, cityNames, areaNames);

        optionsPickerView.show();
    }

    /**
     * Reads a whole asset file as text. Lines are appended without their line breaks. For JSON
     * this only drops whitespace between tokens.
     */
    public String readAssetFile(Context c, String jsonName) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = c.getAssets();
            // try-with-resources closes the reader, and with it the asset stream, even when
            // readLine throws.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(jsonName)))) {
                String temp;
                while ((temp = br.readLine()) != null) {
                    sb.append(temp);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Sets the title and installs the radio-group listeners that toggle the dependent rows. The
     * constructor calls it after binding.
     */
    public void initViews() {
        mStatusBarTitle.setText("匹配规则");

        // The second-mortgage rows start hidden, so they match a group with "no" or nothing
        // checked until the user picks "yes".
        mTwoMortgage.setVisibility(View.GONE);
        mTwoMortgageMethodItem.setVisibility(View.GONE);
        mTwoMortgageMethodAmount.setVisibility(View.GONE);
        mTwoMortgageMethodAmountItem.setVisibility(View.GONE);

        // Answering "yes" to real estate shows the room-info row, and "no" hides it. Any other
        // checked id, including -1 when the check is cleared, leaves visibility unchanged.
        mRadioGroupRealEstate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_real_estate_yes:
                        mRoomInforItem.setVisibility(View.VISIBLE);

                        break;
                    case R.id.radioButton_real_estate_no:
                        mRoomInforItem.setVisibility(View.GONE);

                        break;
                }
            }
        });

        mRadioGroupTwoMortgage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_two_mortgage_yes:
                        mTwoMortgage.setVisibility(View.VISIBLE);
                        mTwoMortgageMethodItem.setVisibility(View.VISIBLE);
                        mTwoMortgageMethodAmount.setVisibility(View.VISIBLE);
                        mTwoMortgageMethodAmountItem.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioButton_two_mortgage_no:
                        mTwoMortgage.setVisibility(View.GONE);
                        mTwoMortgageMethodItem.setVisibility(View.GONE);
                        mTwoMortgageMethodAmount.setVisibility(View.GONE);
                        mTwoMortgageMethodAmountItem.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Social security "yes" shows its three detail rows, and "no" hides all three.
        mRadioGroupSocialSecurity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_social_securitye_yes:
                        mPaymentBaseItem.setVisibility(View.VISIBLE);
                        mContinuouslyPaidItem.setVisibility(View.VISIBLE);
                        mCurrentnitPaymentItem.setVisibility(View.VISIBLE);

                        break;
                    case R.id.radioButton_social_security_no:
                        mPaymentBaseItem.setVisibility(View.GONE);
                        mContinuouslyPaidItem.setVisibility(View.GONE);
                        mCurrentnitPaymentItem.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Provident fund works like social security, over its own three rows.
        mRadioGroupProvidentFund.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_provident_fund_yes:
                        mMonthlyIncreaseFundItem.setVisibility(View.VISIBLE);
                        mContinuouslyPaidFundItem.setVisibility(View.VISIBLE);
                        mCurrentnitPaymentFundItem.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioButton_provident_fund_no:
                        mMonthlyIncreaseFundItem.setVisibility(View.GONE);
                        mContinuouslyPaidFundItem.setVisibility(View.GONE);
                        mCurrentnitPaymentFundItem.setVisibility(View.GONE);
                        break;
                }
            }
        });

        mRadioGroupVehicleInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // "yes" shows only the main vehicle block. The added-vehicle block still waits
                    // for the add_vehicle_item click.
                    case R.id.radioButton_vehicle_yes:
                        mVehicleInfoItem.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioButton_vehicle_no:
                        // "no" hides both vehicle blocks, including one that was added earlier.
                        mAddVehicleInfoItem.setVisibility(View.GONE);
                        mVehicleInfoItem.setVisibility(View.GONE);
                        break;
                }
            }
        });

        mRadioGroupVehicleOwnerShip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });

        // Business insurance "yes" shows the insurance block, and "no" hides it.
        mRadioGroupBusinessInsurancee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_business_insurance_yes:
                        mBusinessInsuranceeItem.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioButton_business_insurance_no:
                        mBusinessInsuranceeItem.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    /**
     * Parses a JSON array of province objects into JsonBean entries with GsonUtil, one element at
     * a time. Any exception stops the loop and returns the entries already parsed. An empty or
     * malformed string therefore gives an empty list.
     */
    public ArrayList<JsonBean> parseProvinces(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            GsonUtil gson = new GsonUtil();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object. The toString()
                // call then throws, and the catch below ends parsing at that element.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    /**
     * Stores the presenter passed in.
     */
    public void setPresenter(ProductMatchPresenter loginPresenter) {
        presenter = loginPresenter;
    }

    /**
     * Adjusts the property sub-rows for a chosen type name. Most listed types show the shared
     * status row and relabel its yes and no buttons. "别墅" shows the villa row instead. Names with
     * no case, such as "商品住宅" or "车位", fall to default and hide both rows.
     */
    public void updatePropertyType(String typeName) {
        switch (typeName) {
            case "军产":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                // Each case replaces the group's listener, so only the most recently set one is
                // active.
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                // Only the button text changes. The checked state left from a previous type is
                // kept.
                mRadioButtonYes.setText("转私");

                mRadioButtonNot.setText("没转");

                break;

            case "公寓":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                mRadioButtonYes.setText("产权50年");

                mRadioButtonNot.setText("产权70年");

                break;

            case "别墅":
                mPropertyTypeVilla1.setVisibility(View.VISIBLE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                mRadioGroupVilla.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                break;

            case "厂房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                mRadioButtonYes.setText("有土地证");

                mRadioButtonNot.setText("无土地证");

                break;

            case "回迁房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                mRadioButtonYes.setText("满5年");

                mRadioButtonNot.setText("未满5年");

                break;

            case "央产房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                mRadioButtonYes.setText("有转商证明");

                mRadioButtonNot.setText("无转商证明");
                break;

            case "成本价":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                mRadioButtonYes.setText("有优先购买权");

                mRadioButtonNot.setText("放弃优先购买权");
                break;

            case "经适房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    }
                });
                mRadioButtonYes.setText("有上市证明");

                mRadioButtonNot.setText("无上市证明");

                break;

            // Hides both sub-rows, so a switch from "别墅" to "商品住宅" also hides the villa row shown
            // earlier.
            default:
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * One handler for every id listed here. Each click builds a fresh option list and passes it to
     * a picker along with the target code, or toggles rows directly. Ids with no case below fall
     * through to default and do nothing.
     */
    @OnClick({R.id.property_type_item, R.id.property_status_item, R.id.property_address_item, R.id.repayment_method_item, R.id.status_bar_left_image,
            R.id.two_mortgage_status_item, R.id.two_mortgage_method_item, R.id.add_real_estate_itme, R.id.household_register_item,
            R.id.add_vehicle_item, R.id.vehicle_status_item, R.id.add_vehicle_status_item, R.id.vehicle_owner_area_item, R.id.add_vehicle_owner_area_item,
            R.id.business_insurance_itme, R.id.company_type_item, R.id.company_address_item})
    public void onClick(View view) {
        // Created per click, captured by the picker's listener, and read by index when the user
        // confirms.
        final ArrayList<String> items = new ArrayList<>();
        switch (view.getId()) {
            case R.id.property_type_item:
                items.add("商品住宅");
                items.add("别墅");
                items.add("商业/办公");
                items.add("成本价");
                items.add("回迁房");
                items.add("经适房");
                items.add("央产房");
                items.add("军产");
                items.add("公寓");
                items.add("厂房");
                items.add("地下室");
                items.add("车位");
                showOptionsPicker("房产类型", items, 0);
                break;
            case R.id.property_status_item:
                items.add("全款无抵押");
                items.add("按揭中");
                items.add("抵押银行");
                items.add("抵押消费金融");
                items.add("抵押担保公司");
                items.add("抵押小贷");
                items.add("抵押典当");
                items.add("抵押信托");
                items.add("抵押资管");
                items.add("抵押个人");
                items.add("其他");
                showOptionsPicker("目前状态", items, 1);
                break;
            case R.id.property_address_item:
                showAreaPicker(1);
                break;
            // Same options as repayment_method_item, but code 4 routes the choice to
            // mTwoMortgageMethodTextView instead of mRepaymentMethod.
            case R.id.two_mortgage_method_item:
                items.add("先息后本");
                items.add("等额本息/金");
                items.add("随借随还");
                items.add("协议还款");
                items.add("其他");
                showOptionsPicker("还款方式", items, 4);
                break;
            case R.id.repayment_method_item:
                items.add("先息后本");
                items.add("等额本息/金");
                items.add("随借随还");
                items.add("协议还款");
                items.add("其他");
                showOptionsPicker("还款方式", items, 2);
                break;
            case R.id.two_mortgage_status_item:
                items.add("银行");
                items.add("消费金融");
                items.add("担保公司");
                items.add("小贷");
                items.add("典当");
                items.add("信托");
                items.add("资管");
                items.add("个人");
                items.add("其他");
                showOptionsPicker("抵押人为", items, 3);
                break;
            case R.id.status_bar_left_image:
                // The back arrow in the status bar gets the same handling as the system back key.
                activityRef.get().onBackPressed();
                break;

            // Reveals the real-estate detail block and hides its own add button, so this works
            // once. Nothing in this class shows the button again.
            case R.id.add_real_estate_itme:
                mRealEstateInforView.setVisibility(View.VISIBLE);
                mAddRealEstateItem.setVisibility(View.GONE);
                break;

            case R.id.household_register_item:
                showAreaPicker(0);
                break;

            // Codes 6 and 7 below share one status list and differ only in which vehicle widget
            // gets the choice.
            case R.id.vehicle_status_item:
                items.add("全款无抵押");
                items.add("按揭中");
                items.add("抵押银行");
                items.add("抵押消费金融");
                items.add("抵押担保公司");
                items.add("抵押小贷");
                items.add("抵押典当");
                items.add("抵押信托");
                items.add("抵押资管");
                items.add("抵押个人");
                items.add("其他");
                showOptionsPicker("目前状态", items, 6);
                break;

            case R.id.add_vehicle_status_item:
                items.add("全款无抵押");
                items.add("按揭中");
                items.add("抵押银行");
                items.add("抵押消费金融");
                items.add("抵押担保公司");
                items.add("抵押小贷");
                items.add("抵押典当");
                items.add("抵押信托");
                items.add("抵押资管");
                items.add("抵押个人");
                items.add("其他");
                showOptionsPicker("目前状态", items, 7);
                break;

            case R.id.vehicle_owner_area_item:
                showAreaPicker(3);
                break;

            case R.id.add_vehicle_owner_area_item:
                showAreaPicker(4);
                break;

            // Shows the second vehicle block. Choosing "no" in radioGroup_vehicle_info hides it
            // again.
            case R.id.add_vehicle_item:
                mAddVehicleInfoItem.setVisibility(View.VISIBLE);
                break;

            case R.id.company_type_item:
                items.add("民营私企");
                items.add("知名机构");
                items.add("机关/国/央企");
                items.add("上市公司");
                showOptionsPicker("公司类型", items, 5);
                break;

            case R.id.company_address_item:
                showAreaPicker(2);
                break;

            default:
                break;
        }
    }
}
