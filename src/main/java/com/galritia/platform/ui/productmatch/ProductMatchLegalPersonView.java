/*
 * Binds the legal-person product-matching form of ProductMatchRuleLegalPersonActivity through
 * ButterKnife. It also decides which sections of the form are visible as the user answers yes/no
 * radio groups and picks values. The constructor binds the views, reads the bundled
 * province/city/area JSON into three index-aligned lists, then attaches the radio listeners in
 * initView. Row clicks reach onClick, which builds the labels for that row and opens an option,
 * area, linked, date or multi-choice picker with an integer type code. Each picker's callback uses
 * that code to choose which TextView receives the picked text. The picked values are held only in
 * the text of the bound views, not in a separate model.
 */
package com.galritia.platform.ui.productmatch;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.text.TextUtils;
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

import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.JsonBean;
import com.galritia.platform.module.common.utils.StringUtil;
import com.galritia.platform.view.activity.productmatch.ProductMatchRuleLegalPersonActivity;

import com.veltefen.aar.core.TimePickerBuilder;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.OnTimeSelectListener;
import com.google.gson.Gson;
import e.w.a.h.b.a_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Exposes the bound views as public fields so other code can read the form. Every bound field is
 * null until ButterKnife.bind runs in the constructor.
 */
public class ProductMatchLegalPersonView {

    /**
     * Handle returned by ButterKnife.bind. Calling unbind on it releases the bound view fields,
     * after which the listeners and pickers here can no longer reach their views.
     */
    public Unbinder unbinder;

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    //是否有不动产
    @BindView(R.id.radioGroup_real_estate)
    public RadioGroup mRadioGroupRealEstate;
    //是否有二押
    @BindView(R.id.radioGroup_two_mortgage)
    public RadioGroup mRadioGroupTwoMortgage;
    //是否有社保
    @BindView(R.id.radioGroup_social_security)
    public RadioGroup mRadioGroupSocialSecurity;
    //是否有公积金
    @BindView(R.id.radioGroup_provident_fund)
    public RadioGroup mRadioGroupProvidentFund;
    //是否有车
    @BindView(R.id.radioGroup_vehicle_info)
    public RadioGroup mRadioGroupVehicleInfo;
    @BindView(R.id.radioGroup_vehicle_ownership)
    public RadioGroup mRadioGroupVehicleOwnerShip;
    @BindView(R.id.radioGroup_add_vehicle_info)
    public RadioGroup mRadioGroupAddVehicleInfo;
    @BindView(R.id.radioGroup_add_vehicle_ownership)
    public RadioGroup mRadioGroupAddVehicleOwnerShip;
    //产权类型
    @BindView(R.id.radioGroup_property_type_status)
    public RadioGroup mRadioGroupProperty;
    /**
     * Villa sub-question group. updatePropertyType attaches its listener when the picked property
     * type is 别墅.
     */
    @BindView(R.id.radioGroup_villa)
    public RadioGroup mRadioGroupVilla;

    /**
     * Order matters here. activityRef must be set before binding and loading, because both read
     * it. bind must run before initView, which calls methods on the bound views. loadAreaData
     * fills provinces, cities and areas before any area picker can be opened.
     */
    public ProductMatchLegalPersonView(ProductMatchRuleLegalPersonActivity productMatchRuleActivity) {
        activityRef = new SoftReference(productMatchRuleActivity);
        // Looks up each @BindView id in the activity's content view and wires onClick to the ids
        // listed in its @OnClick annotation.
        unbinder = ButterKnife.bind(this, activityRef.get());
        loadAreaData();
        initView();
    }

    /**
     * Soft reference to the owning activity. Every picker, the keyboard hiding and the back action
     * read the activity through get().
     */
    public final SoftReference<ProductMatchRuleLegalPersonActivity> activityRef;
    //房产
    @BindView(R.id.room_info_item)
    public View mRoomInforItem;
    @BindView(R.id.real_estate_infor_view)
    public View mRealEstateInforView;
    @BindView(R.id.add_real_estate_itme)
    public View mAddRealEstateItem;
    /**
     * Shows the picked property type. Option picker type 0 sets it right after calling
     * updatePropertyType with the same label.
     */
    @BindView(R.id.property_type_edit)
    public TextView mPropertyType1;

    /**
     * Extra row for villas. updatePropertyType makes it visible only for 别墅.
     */
    @BindView(R.id.property_type_villa_lay)
    public View mPropertyTypeVilla1;
    /**
     * Yes/no row whose two shared radio buttons updatePropertyType relabels for each property
     * type. It is hidden for types that have no such question.
     */
    @BindView(R.id.property_type_status)
    public View mPropertyTypeStgatus1;
    @BindView(R.id.property_address_edit)
    public TextView mPropertyAddress1; //房产地址区域选择器
    /**
     * Shows the current repayment status. Choosing 全款无抵押 in option picker type 1 hides the three
     * repayment rows below; any other status shows them.
     */
    @BindView(R.id.property_status_edit)
    public TextView mPropertyStatus1;
    @BindView(R.id.repayment_method_item)
    public View mRepaymentMethodItem;
    @BindView(R.id.monthly_repayment_amount_item)
    public View mMonthlyRepaymentAmountItem;//每月还款item
    @BindView(R.id.monthly_repayment_mounth_item)
    public View mMonthlyRepaymentMounthItem; //每月还款月数item
    @BindView(R.id.repayment_method_tv)
    public TextView mRepaymentMethod;   //还款方式
    @BindView(R.id.monthly_repayment_amount_edit)
    public EditText mMonthlyRepaymentAmountEdit; //每月还款金额
    @BindView(R.id.monthly_repayment_mounth_edit)
    public EditText mMonthlyRepaymentAMounthEdit; //每月还款月数
    @BindView(R.id.radioButton_yes)
    public RadioButton mRadioButtonYes;//有优先购买权/有上市证明/有转商证明/有土地证/满5年/产权50年
    @BindView(R.id.radioButton_no)
    public RadioButton mRadioButtonNot;//放弃优先购买权/无上市证明/无转商证明/无土地证/未满5年/产权70年

    //两抵
    @BindView(R.id.two_mortgage_status_item)
    public View mTwoMortgage;
    /**
     * Receives the lender type from option picker type 3. This row is one of the four
     * second-mortgage rows that initView starts hidden.
     */
    @BindView(R.id.two_mortgage_status_edit)
    public TextView mTwoMortgageTextView;

    /**
     * Row for the second-mortgage repayment method. Its text view is filled by option picker type
     * 4, and the row is shown or hidden together with the other three second-mortgage rows.
     */
    @BindView(R.id.two_mortgage_method_item)
    public View mTwoMortgageMethodItem;
    @BindView(R.id.two_mortgage_method_edit)
    public TextView mTwoMortgageMethodTextView;

    @BindView(R.id.two_mortgage_repayment_amount_item)  //月还款额item
    public View mTwoMortgageMethodAmount;//每月还款金额
    @BindView(R.id.two_mortgage_repayment_amount_edit) //月还款额输入框
    public EditText mTwoRepaymentAMounthEdit;

    @BindView(R.id.two_mortgage_repayment_mounth_item) //月还款月数item
    public View mTwoMortgageMethodAmountItem;//每月还款月数
    @BindView(R.id.two_mortgage_repayment_mounth_edit)
    public EditText mTwoAMounthMounthEdit; //每月还款月数

    //社保
    @BindView(R.id.payment_base_item)
    public View mPaymentBaseItem;
    /**
     * Sits in the payment-base row, one of three social-security rows that
     * mRadioGroupSocialSecurity shows or hides as a set.
     */
    @BindView(R.id.payment_base_edit)
    public EditText mPaymentBasEdit;
    @BindView(R.id.continuously_paid_item)
    public View mContinuouslyPaidItem;//连续缴纳item
    @BindView(R.id.continuously_paid_edit)
    public EditText mContinuouslyPaidEdit;//连续缴纳月数
    @BindView(R.id.current_unit_payment_item)
    public View mCurrentnitPaymentItem;
    @BindView(R.id.current_unit_payment_edit)
    public EditText mCurrentnitPaymentEdit;

    //公积金
    @BindView(R.id.monthly_increase_fund_item)
    public View mMonthlyIncreaseFundItem;
    /**
     * Sits in the monthly provident-fund row. The three provident-fund rows are toggled together
     * by mRadioGroupProvidentFund.
     */
    @BindView(R.id.monthly_increase_fund_edit)
    public EditText mMonthlyIncreaseFundEdit;
    @BindView(R.id.continuously_paid_fund_item)
    public View mContinuouslyPaidFundItem;
    @BindView(R.id.continuously_paid_fund_edit)
    public EditText mContinuouslyPaidFundEdit;
    @BindView(R.id.current_unit_payment_fund_item)
    public View mCurrentnitPaymentFundItem;
    @BindView(R.id.current_unit_payment_fund_edit)
    public EditText mCurrentnitPaymentFundEdit;

    //车辆信息
    @BindView(R.id.vehicle_info_item)
    public View mVehicleInfoItem;
    @BindView(R.id.vehicle_model_edit)
    public TextView mVehicleModelEdit;//选择车型
    /**
     * Status row for the primary vehicle. Its text view receives the label chosen in option picker
     * type 6.
     */
    @BindView(R.id.vehicle_status_item)
    public View mVehicleStatusItem;
    @BindView(R.id.vehicle_status_edit)
    public TextView mVehicleStatusEdit;// 目前状态
    /**
     * Owner-area row for the primary vehicle. It is filled by the linked picker with type 0.
     */
    @BindView(R.id.vehicle_owner_area_item)
    public View mVehicleOwnerArea;//车辆归属地选择item
    @BindView(R.id.vehicle_owner_area_edit)
    public TextView mVehicleOwnerAreaEdit;//车辆归属地选择编辑框

    //添加车辆
    @BindView(R.id.add_vehicle_info_item)
    public View mAddVehicleInfoItem;
    @BindView(R.id.add_vehicle_model_edit)
    public TextView mAddVehicleModelEdit;//选择车型
    /**
     * Status row for the added vehicle. It is filled by option picker type 7.
     */
    @BindView(R.id.add_vehicle_status_item)
    public View mAddVehicleStatusItem;
    @BindView(R.id.add_vehicle_status_edit)
    public TextView mAddVehicleStatusEdit;// 目前状态
    /**
     * Owner-area row for the added vehicle. It is filled by the linked picker with type 1.
     */
    @BindView(R.id.add_vehicle_owner_area_item)
    public View mAddVehicleOwnerArea;//车辆归属地选择item
    @BindView(R.id.add_vehicle_owner_area_edit)
    public TextView mAddVehicleOwnerAreaEdit;//车辆归属地选择编辑框

    //营业执照
    @BindView(R.id.business_insurance_itme)
    public View mBusinessInsuranceeItem;
    /**
     * Business-licence yes/no group. Its listener in initView shows or hides
     * mBusinessInsuranceeItem.
     */
    @BindView(R.id.radioGroup_business_insurancee)
    public RadioGroup mRadioGroupBusinessInsurancee;
    /**
     * Office address row. Its text comes from the area picker with type 6.
     */
    @BindView(R.id.office_address_item)
    public View mOfficeAddressItem;//经营/办公地点 item
    @BindView(R.id.office_address_edit)
    public TextView mOfficeAddressEdit;
    /**
     * Holds the multi-choice result as comma-joined labels. onClick parses this same text back
     * into checked boxes before reopening the dialog, so the join format in showMultiChoiceDialog
     * and the split in onClick must stay in step.
     */
    @BindView(R.id.operation_involves_edit)
    public TextView mOperationInvolvesEdit;
    //公司
    @BindView(R.id.registration_time_item)
    public View mRegistrationTimeItem;
    /**
     * Receives the date text produced by formatDate when the registration time picker is
     * confirmed.
     */
    @BindView(R.id.registration_time_edit)
    public TextView mRegistrationTimeEdit;
    /**
     * Registration address row. It is filled by the area picker with type 5.
     */
    @BindView(R.id.registration_address_item)
    public View mRegistrationAddressItem;
    @BindView(R.id.registration_address_edit)
    public TextView mRegistrationAddressEdit;
    /**
     * Industry row. Option picker type 9 writes into mCompanyIndustryEdit.
     */
    @BindView(R.id.company_industry_item)
    public View mCompanyIndustryItem;
    @BindView(R.id.company_industry_edit)
    public TextView mCompanyIndustryEdit;//所属行业 TextView
    /**
     * Company type row. It is filled by option picker type 5 from a four-label list.
     */
    @BindView(R.id.company_type_item)
    public View mCompanyTypeItem;
    @BindView(R.id.company_type_edit)
    public TextView mCompanyTypeEdit;//公司类型 TextView
    /**
     * Shareholder row. It is filled by option picker type 8 from a five-label list.
     */
    @BindView(R.id.company_shareholder_item)
    public View mCompanyShareholderItem;
    @BindView(R.id.company_shareholder_edit)
    public TextView mCompanyShareholderEdit;//股东情况 TextView
    @BindView(R.id.to_the_riveredit)
    public EditText mTtheRivereditEdit;
    @BindView(R.id.to_private_flow_edit)
    public EditText mPrivateFlowEdit;//对私流水
    @BindView(R.id.corporate_bank_edit)
    public EditText mCorporateBankEdit;
    @BindView(R.id.total_revenue_edit)
    public EditText mTotalevenueEdit;//总营收

    //法人
    @BindView(R.id.household_register_edit)
    public TextView mHouseHoldRegister;
    @BindView(R.id.main_business_edit)
    public EditText mMainBusinessEdit;
    /**
     * Company address. It is filled by the area picker with type 2.
     */
    @BindView(R.id.company_address_edit)
    public TextView mCompanyAddressEdit;
    @BindView(R.id.main_partners_edit)
    public EditText mMainPartnersEdit;//主要股东
    @BindView(R.id.net_profit_edit)
    public EditText mNetProfitEdit;//净利润
    @BindView(R.id.total_flow_edit)
    public EditText mTotalFlowEdit;//银行总流水
    @BindView(R.id.income_edit)
    public EditText mIncomeEdit;
    @BindView(R.id.other_income_edit)
    public EditText mOtherIncomeEdit;
    @BindView(R.id.amount_paid_edit)
    public EditText mAmountPaidEdit;

    /**
     * First column of the area picker. Index i here matches index i of cities and areas, and the
     * area picker relies on this when joining the three picked names.
     */
    public List<JsonBean> provinces = new ArrayList<>();//所有数据对象
    /**
     * cities.get(i).get(j) is the name of the j-th city of provinces.get(i).
     */
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();//所有城市
    /**
     * areas.get(i).get(j) lists the districts of the same city named by cities.get(i).get(j).
     */
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();//所有城市下的区县
    /**
     * Second column of the vehicle owner-area picker. onClick appends one copy of
     * StringUtil.sLetterList per entry of StringUtil.sCarViolationBeanList, so that every
     * first-column index has a letter list.
     */
    public List<List<String>> areaLetters = new ArrayList<>();

    /**
     * Dispatches row clicks by view id. Most cases fill a fresh list of labels and call
     * showOptionPicker with a type code naming the destination view. Address rows call
     * showAreaPicker with their own code. The two vehicle owner-area rows use the linked picker.
     * Other cases toggle visibility, open the date or multi-choice dialog, or go back.
     */
    @OnClick(
            {R.id.add_real_estate_itme, //添加不动产信息item
                    R.id.property_type_item, //产权类型
                    R.id.property_address_item,//房产地址
                    R.id.property_status_item, //目前还款情况
                    R.id.two_mortgage_status_item,//两抵抵押人为
                    R.id.two_mortgage_method_item, //两抵还款方式
                    R.id.registration_address_item,//注册地址
                    R.id.repayment_method_item, //还款方式
                    R.id.vehicle_status_item,//车辆目前状态
                    R.id.add_vehicle_status_item,//车辆目前状态添加
                    R.id.vehicle_owner_area_item,//车辆归属地
                    R.id.add_vehicle_owner_area_item,//车辆归属地
                    R.id.add_vehicle_item,
                    R.id.save_button,
                    R.id.registration_time_item,//注册日期
                    R.id.company_address_item,//注册地址公司
                    R.id.company_industry_item,//所属行业
                    R.id.company_type_item,//公司类型
                    R.id.office_address_item,
                    R.id.operation_involves_item,
                    R.id.company_shareholder_item,//股东情况
                    R.id.household_register_item,
                    R.id.status_bar_left_image})
    public void onClick(View view) {
        // Built fresh on each click, so option lists never carry over from one row to another.
        List<String> list = new ArrayList<>();
        // The thirteen business-involvement labels. The operation_involves case matches saved text
        // against them by exact string.
        String[] mItems = new String[]{"应收账", "银/商汇票", "保函", "高新技术企业", "知识产权", "商标", "厂房/工厂", "信用证", "进出口", "存货", "设备", "电商", "无"};
        // One flag per label, all false at first. The dialog therefore opens with only the labels
        // found in the current text checked.
        boolean[] mSelectedItems = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false};
        switch (view.getId()) {
            case R.id.add_real_estate_itme: //添加房产
                // Expands the real-estate detail block and hides its own add row.
                mRealEstateInforView.setVisibility(View.VISIBLE);
                mAddRealEstateItem.setVisibility(View.GONE);
                break;
            case R.id.property_type_item: //产权类型不同显示不同的item
                list.add("商品住宅");
                list.add("别墅");
                list.add("商业/办公");
                list.add("成本价");
                list.add("回迁房");
                list.add("经适房");
                list.add("央产房");
                list.add("军产");
                list.add("公寓");
                list.add("厂房");
                list.add("地下室");
                list.add("车位");
                // Type 0 also calls updatePropertyType. For example, picking index 1 (别墅) shows
                // the villa row and hides the yes/no row.
                showOptionPicker("房产类型", list, 0);
                break;
            case R.id.property_address_item://房产地址
                // Type 1 writes the joined province, city and area into mPropertyAddress1.
                showAreaPicker(1);
                break;
            case R.id.property_status_item: //目前还款情况
                list.add("全款无抵押");
                list.add("按揭中");
                list.add("抵押银行");
                list.add("抵押消费金融");
                list.add("抵押担保公司");
                list.add("抵押小贷");
                list.add("抵押典当");
                list.add("抵押信托");
                list.add("抵押资管");
                list.add("抵押个人");
                list.add("其他");
                // Type 1 sets the status text. For 全款无抵押 it also collapses the three repayment
                // rows.
                showOptionPicker("目前状态", list, 1);
                break;
            case R.id.vehicle_status_item: //车辆选择目前状态 车辆信息
                list.add("全款无抵押");
                list.add("按揭中");
                list.add("抵押银行");
                list.add("抵押消费金融");
                list.add("抵押担保公司");
                list.add("抵押小贷");
                list.add("抵押典当");
                list.add("抵押信托");
                list.add("抵押资管");
                list.add("抵押个人");
                list.add("其他");
                // Same status list as the property row. Type 6 routes the result to the primary
                // vehicle's status.
                showOptionPicker("目前状态", list, 6);
                break;
            case R.id.add_vehicle_status_item: //车辆选择目前状态 添加车辆
                list.add("全款无抵押");
                list.add("按揭中");
                list.add("抵押银行");
                list.add("抵押消费金融");
                list.add("抵押担保公司");
                list.add("抵押小贷");
                list.add("抵押典当");
                list.add("抵押信托");
                list.add("抵押资管");
                list.add("抵押个人");
                list.add("其他");
                // Type 7 routes the same status list to the added vehicle's status.
                showOptionPicker("目前状态", list, 7);
                break;
            case R.id.two_mortgage_method_item://两抵还款方式
                list.add("先息后本");
                list.add("等额本息/金");
                list.add("随借随还");
                list.add("协议还款");
                list.add("其他");
                // Same repayment list as the property row. Type 4 writes it to the second-mortgage
                // method.
                showOptionPicker("还款方式", list, 4);
                break;
            case R.id.two_mortgage_status_item://两抵抵押人为
                list.add("银行");
                list.add("消费金融");
                list.add("担保公司");
                list.add("小贷");
                list.add("典当");
                list.add("信托");
                list.add("资管");
                list.add("个人");
                list.add("其他");
                // Type 3 writes the chosen lender type to mTwoMortgageTextView.
                showOptionPicker("抵押人为", list, 3);
                break;
            case R.id.repayment_method_item://房产还款方式
                list.add("先息后本");
                list.add("等额本息/金");
                list.add("随借随还");
                list.add("协议还款");
                list.add("其他");
                // Type 2 writes the property repayment method to mRepaymentMethod.
                showOptionPicker("还款方式", list, 2);
                break;

            case R.id.add_vehicle_owner_area_item: //车辆归属地
                // Adds one letter list per first-column entry. This keeps
                // options2Items.get(options1) valid for every first-column index the picker can
                // return.
                for (int i = 0; i < StringUtil.sCarViolationBeanList.size(); i++) {
                    areaLetters.add(StringUtil.sLetterList);
                }
                // Code 1 sends the result to the added vehicle's owner-area view.
                showLinkedPicker("车辆归属地", StringUtil.sCarViolationBeanList, areaLetters, 1);
                break;
            case R.id.vehicle_owner_area_item: //车辆归属地
                for (int i = 0; i < StringUtil.sCarViolationBeanList.size(); i++) {
                    areaLetters.add(StringUtil.sLetterList);
                }
                // Code 0 sends the result to the primary vehicle's owner-area view.
                showLinkedPicker("车辆归属地", StringUtil.sCarViolationBeanList, areaLetters, 0);
                break;
            case R.id.add_vehicle_item:
                // Shows the second vehicle block. In this class it is hidden again only when the
                // vehicle radio group is set to no.
                mAddVehicleInfoItem.setVisibility(View.VISIBLE);
                break;
            case R.id.registration_time_item:
                showRegistrationTimePicker();//注册时间
                break;
            case R.id.company_address_item:
                // Area type 2 fills mCompanyAddressEdit.
                showAreaPicker(2);//注册地址选择器
                break;
            case R.id.registration_address_item:
                // Area type 5 fills mRegistrationAddressEdit.
                showAreaPicker(5);//注册地址
                break;
            case R.id.company_industry_item:
                // Type 9 writes the picked label to mCompanyIndustryEdit.
                showOptionPicker("所属行业", list, 9);//所属行业选择器
                break;
            case R.id.company_type_item:
                list.add("民营私企");
                list.add("知名机构");
                list.add("机关/国/央企");
                list.add("上市公司");
                // Type 5 writes the picked company type to mCompanyTypeEdit.
                showOptionPicker("公司类型", list, 5);//公司类型
                break;
            case R.id.company_shareholder_item:
                list.add("自然人");
                list.add("知名机构");
                list.add("国/央企");
                list.add("上市公司");
                list.add("境外");
                // Type 8 writes the picked shareholder kind to mCompanyShareholderEdit.
                showOptionPicker("股东涉及", list, 8);//股东情况
                break;
            case R.id.office_address_item:
                // Area type 6 fills mOfficeAddressEdit.
                showAreaPicker(6);//经营/办公地点
                break;
            case R.id.operation_involves_item:
                //根据已填内容勾选对应选项
                String text = mOperationInvolvesEdit.getText().toString();
                // Empty text skips parsing, so every box stays unchecked. Otherwise the text is
                // split on commas: "应收账,保函" gives two tokens that set flags 0 and 2. Tokens that
                // match no label are ignored.
                if (!TextUtils.isEmpty(text)) {
                    String[] split = text.split(",");
                    for (int i = 0; i < split.length; i++) {
                        // 13 equals the length of mItems. The break stops at the first matching
                        // label for each token.
                        for (int j = 0; j < 13; j++) {
                            if (split[i].equals(mItems[j])) {
                                mSelectedItems[j] = true;
                                break;
                            }
                        }
                    }
                }
                // The dialog gets the freshly built flags, so checks left over from an earlier
                // opening never survive except through the saved text.
                showMultiChoiceDialog(mItems, mSelectedItems);//经营涉及
                break;
            case R.id.household_register_item:
                // Area type 0 fills mHouseHoldRegister.
                showAreaPicker(0);//法人户籍
                break;
            case R.id.status_bar_left_image:
                // Hands the back arrow to the activity's own back handling.
                activityRef.get().onBackPressed();//返回
                break;
        }
    }

    /**
     * 房产类型选择变化UI适配
     *
     * @param type
     */
    public void updatePropertyType(String type) {
        // Switches on the exact label text picked by option picker type 0. Types with a yes/no
        // question show the status row and relabel the shared mRadioButtonYes and mRadioButtonNot,
        // so their wording depends on the last type picked. 别墅 shows the villa row instead. Every
        // other label, including any not listed, hides both rows.
        switch (type) {
            case "商品住宅":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                break;
            case "别墅":
                mPropertyTypeVilla1.setVisibility(View.VISIBLE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                mRadioGroupVilla.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                break;
            case "商业/办公":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                break;
            case "成本价":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("有优先购买权");
                mRadioButtonNot.setText("放弃优先购买权");
                break;
            case "回迁房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("满5年");
                mRadioButtonNot.setText("未满5年");
                break;
            case "经适房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("有上市证明");
                mRadioButtonNot.setText("无上市证明");
                break;
            case "央产房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("有转商证明");
                mRadioButtonNot.setText("无转商证明");
                break;
            case "军产":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("转私");
                mRadioButtonNot.setText("没转");
                break;
            case "公寓":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("产权50年");
                mRadioButtonNot.setText("产权70年");
                break;
            case "厂房":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                    }
                });
                mRadioButtonYes.setText("有土地证");
                mRadioButtonNot.setText("无土地证");
                break;
            case "地下室":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                break;
            case "车位":
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                break;
            // Any label not matched above hides both optional rows.
            default:
                mPropertyTypeVilla1.setVisibility(View.GONE);
                mPropertyTypeStgatus1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stores the given listener, replacing any earlier one.
     */
    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    public a_2 listener;

    /**
     * Called once from the constructor after binding. It sets the title, starts the
     * second-mortgage rows hidden, and attaches listeners that show or hide each section to match
     * its yes/no group. These listeners react only to later check changes, so until the user
     * answers, each section keeps the visibility the layout gives it.
     */
    public void initView() {
        mStatusBarTitle.setText("匹配规则");

        // Hidden before the listener is attached, so the second-mortgage section starts collapsed
        // whatever the layout says.
        mTwoMortgage.setVisibility(View.GONE);
        mTwoMortgageMethodItem.setVisibility(View.GONE);
        mTwoMortgageMethodAmount.setVisibility(View.GONE);
        mTwoMortgageMethodAmountItem.setVisibility(View.GONE);

        //是否有不动产 1
        mRadioGroupRealEstate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids not listed, such as -1 when a group is cleared, leave visibility unchanged.
                // The same holds for the other groups below.
                switch (checkedId) {
                    case R.id.radioButton_real_estate_no:
                        mRoomInforItem.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton_real_estate_yes:
                        mRoomInforItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //是否有二押 2
        mRadioGroupTwoMortgage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_two_mortgage_no:
                        mTwoMortgage.setVisibility(View.GONE);
                        mTwoMortgageMethodItem.setVisibility(View.GONE);
                        mTwoMortgageMethodAmount.setVisibility(View.GONE);
                        mTwoMortgageMethodAmountItem.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton_two_mortgage_yes:
                        mTwoMortgage.setVisibility(View.VISIBLE);
                        mTwoMortgageMethodItem.setVisibility(View.VISIBLE);
                        mTwoMortgageMethodAmount.setVisibility(View.VISIBLE);
                        mTwoMortgageMethodAmountItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //是否有社保 3
        mRadioGroupSocialSecurity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_social_security_no:
                        mPaymentBaseItem.setVisibility(View.GONE);
                        mContinuouslyPaidItem.setVisibility(View.GONE);
                        mCurrentnitPaymentItem.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton_social_securitye_yes:
                        mPaymentBaseItem.setVisibility(View.VISIBLE);
                        mContinuouslyPaidItem.setVisibility(View.VISIBLE);
                        mCurrentnitPaymentItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //是否有公积金 4
        mRadioGroupProvidentFund.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_provident_fund_no:
                        mMonthlyIncreaseFundItem.setVisibility(View.GONE);
                        mContinuouslyPaidFundItem.setVisibility(View.GONE);
                        mCurrentnitPaymentFundItem.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton_provident_fund_yes:
                        mMonthlyIncreaseFundItem.setVisibility(View.VISIBLE);
                        mContinuouslyPaidFundItem.setVisibility(View.VISIBLE);
                        mCurrentnitPaymentFundItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //是否有车 5
        mRadioGroupVehicleInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // No hides both the primary and the added vehicle blocks, while yes reveals only
                // the primary one. The added block needs a tap on add_vehicle_item.
                switch (checkedId) {
                    case R.id.radioButton_vehicle_no:
                        mAddVehicleInfoItem.setVisibility(View.GONE);
                        mVehicleInfoItem.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton_vehicle_yes:
                        mVehicleInfoItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        mRadioGroupVehicleOwnerShip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

        //是否有营业执照 6
        mRadioGroupBusinessInsurancee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_business_insurance_no:
                        mBusinessInsuranceeItem.setVisibility(View.GONE);
                        break;
                    case R.id.radioButton_business_insurance_yes:
                        mBusinessInsuranceeItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    /**
     * 省市区三级选择器
     *
     * @param type 选中结果写入的输入框
     */
    private void showAreaPicker(final int type) {
        // Hides the soft keyboard first so it does not cover the picker. The same two lines open
        // the other option pickers.
        InputMethodManager imm = (InputMethodManager) activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityRef.get().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The callback gets one index per column. Indexes (0, 2, 1) give
        // provinces.get(0).getPickerViewText() + cities.get(0).get(2) +
        // areas.get(0).get(2).get(1), concatenated with no separators.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activityRef.get(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(option2)
                        + areas.get(options1).get(option2).get(options3);
                // onClick passes codes 0, 1, 2, 5 and 6. A code with no case here drops the text.
                switch (type) {
                    case 0://法人户籍
                        mHouseHoldRegister.setText(tx);
                        break;
                    case 1://房产地址
                        mPropertyAddress1.setText(tx);
                        break;
                    case 2://注册地址
                        mCompanyAddressEdit.setText(tx);
                        break;
                    case 3:
                        mVehicleOwnerAreaEdit.setText(tx);
                        break;
                    case 4:
                        mAddVehicleOwnerAreaEdit.setText(tx);
                        break;
                    case 5: //注册地址
                        mRegistrationAddressEdit.setText(tx);
                        break;
                    case 6: //经营/办公地点
                        mOfficeAddressEdit.setText(tx);
                        break;
                }
            }
        }).build();

        pvOptions.setTitleText("选择地区");
        // The three lists are passed in column order and must stay index-aligned, as loadAreaData
        // builds them.
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    /**
     * @param title
     */
    private void showOptionPicker(String title, final List<String> options, int type) {
        // Single-column picker. options1 indexes the given list, and type decides which view
        // receives the label and whether visibility changes follow.
        InputMethodManager imm = (InputMethodManager) activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityRef.get().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activityRef.get(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options.isEmpty()) {
                    return;// 所属行业 has no options to pick from
                }
                // The picked label itself, not its index, is what every case stores.
                String tx = options.get(options1);
                switch (type) {
                    case 0://房产类型
                        // updatePropertyType runs first with the same label, so rows change before
                        // the text view shows the new type.
                        updatePropertyType(tx);
                        mPropertyType1.setText(tx);
                        break;
                    case 1://房产还款情况目前状态
                        mPropertyStatus1.setText(tx);
                        // Exact match on the first label of the status list. Every other status,
                        // including 其他, shows the repayment method, amount and month rows.
                        if (tx.equals("全款无抵押")) {
                            mRepaymentMethodItem.setVisibility(View.GONE);
                            mMonthlyRepaymentAmountItem.setVisibility(View.GONE);
                            mMonthlyRepaymentMounthItem.setVisibility(View.GONE);
                        } else {
                            mRepaymentMethodItem.setVisibility(View.VISIBLE);
                            mMonthlyRepaymentAmountItem.setVisibility(View.VISIBLE); //每月还款额
                            mMonthlyRepaymentMounthItem.setVisibility(View.VISIBLE); //每月还款月数
                        }
                        break;
                    case 2://房产还款情况 还款方式
                        mRepaymentMethod.setText(tx);
                        break;
                    case 3://两抵 抵押人为
                        mTwoMortgageTextView.setText(tx);
                        break;
                    case 4://两抵 还款方式
                        mTwoMortgageMethodTextView.setText(tx);
                        break;

                    case 5://公司类型选择
                        mCompanyTypeEdit.setText(tx);
                        break;

                    case 6://车辆信息
                        mVehicleStatusEdit.setText(tx);
                        break;
                    case 7://车辆信息增加
                        mAddVehicleStatusEdit.setText(tx);
                        break;
                    case 8://公司股东涉及
                        mCompanyShareholderEdit.setText(tx);
                        break;
                    case 9://公司行业选择
                        mCompanyIndustryEdit.setText(tx);
                        break;
                }
            }
        }).build();

        pvOptions.setTitleText(title);
        // Only the first column is supplied, so option2 and options3 in the callback are not used.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 车辆归属地选择器（级联）
     */
    private void showLinkedPicker(String title, final List<String> options1Items, final List<List<String>> options2Items, final int types) {
        final int type = types;
        InputMethodManager imm = (InputMethodManager) activityRef.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activityRef.get().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activityRef.get(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins the first-column entry with the chosen letter from that entry's row.
                // Indexes (0, 2) give options1Items.get(0) + options2Items.get(0).get(2).
                String tx = options1Items.get(options1) + options2Items.get(options1).get(option2);
                switch (type) {
                    case 0:
                        mVehicleOwnerAreaEdit.setText(tx);
                        break;
                    case 1:
                        mAddVehicleOwnerAreaEdit.setText(tx);
                        break;
                }
            }
        }).build();

        pvOptions.setTitleText(title);
        // The second list is looked up by the first column's index, so it needs at least as many
        // rows as options1Items has entries.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * parse the Json data to bean
     *
     * @param result
     * @return
     */
    public ArrayList<JsonBean> parseJsonBeans(String result) {
        // Parses result as a JSON array and converts each element to a JsonBean with Gson. Any
        // exception is printed, and the beans converted so far are returned, so callers get a
        // possibly short or empty list instead of an error. This can come from invalid JSON or an
        // element that is not an object.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for a non-object element; calling toString on it
                // throws into the catch below.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * 加载Area数据
     */
    private void loadAreaData() {
        //  获取json数据
        String JsonData = readAssetFile(activityRef.get(), "province.json");
        // Fills the three index-aligned area lists from province.json. For each province bean, it
        // collects its city names into one row of cities, and each city's area names into the
        // matching row of areas.
        List<JsonBean> jsonBean;
        jsonBean = parseJsonBeans(JsonData);//转成实体
        // provinces keeps the parsed beans themselves. Their getPickerViewText supplies the area
        // picker's first column.
        provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                cityList.add(jsonBean.get(i).getCityList().get(j).getName());
                ArrayList<String> city_AreaList = new ArrayList<>();
                // Copies the area names into a new list for each city, so each row of areas is its
                // own list.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                province_AreaList.add(city_AreaList);

            }
            // Added once per province even when it has no cities. This keeps cities and areas the
            // same length as provinces.
            cities.add(cityList);
            areas.add(province_AreaList);
        }
    }

    /**
     * get json data from assets
     *
     * @param context
     * @param fileName
     */
    public String readAssetFile(Context context, String fileName) {
        // Reads the asset line by line and joins the lines without separators. Line breaks between
        // JSON tokens carry no meaning, so the parse still works. On IOException the trace is
        // printed and whatever was read is returned, which may be empty.
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader and the underlying asset stream even when reading
        // fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 选中日期转换为字符串
     *
     * @param date
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDate(Date date) {
        // The pattern gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    //注册时间选择器
    private void showRegistrationTimePicker() {

        // The picker opens on the current moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and 11 below is December. These two
        // calendars bound the selectable range.
        startDate.set(1949, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 11, 31);
        new TimePickerBuilder(activityRef.get(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the date part is kept; formatDate drops the time of day.
                mRegistrationTimeEdit.setText(formatDate(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build()
                .show();
    }

    /**
     * 多选框选择
     *
     * @param mItems
     * @param mSelectedItems
     */
    private void showMultiChoiceDialog(String[] mItems, boolean[] mSelectedItems) {
        // The dialog writes each toggle back into mSelectedItems. That is why the positive button
        // can read the array even though the per-item listener does nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
        builder.setTitle("多选列表");
        //设置一个多选的列表选择项
        builder.setMultiChoiceItems(mItems, mSelectedItems, new DialogInterface
                .OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

            }
        });
        // Cancel leaves mOperationInvolvesEdit unchanged. onClick builds a new flag array next
        // time, so unsaved checks are lost.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //将选中项拼接成字符串
                StringBuffer mNames = new StringBuffer();
                // Walks the labels in list order, not click order. Checking 保函 and then 应收账 still
                // gives "应收账,保函".
                for (int i = 0; i < mSelectedItems.length; i++) {
                    if (mSelectedItems[i]) {
                        mNames.append(mItems[i]).append(",");
                    }
                }
                // Drops the trailing comma. With nothing checked, the buffer stays empty and the
                // text view is cleared.
                if (mNames.length() > 0) {
                    mNames.deleteCharAt(mNames.length() - 1);
                }
                //向TextView添加内容
                mOperationInvolvesEdit.setText(mNames);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
