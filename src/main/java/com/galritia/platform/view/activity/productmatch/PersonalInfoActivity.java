/*
 * Holds a personal-details form whose views are bound by id, plus helpers that fill some of its
 * text fields from picker dialogs. showOptionPicker shows a flat list and writes the chosen entry
 * into the company-type field. showAreaPicker shows a three-level province, city and district
 * picker backed by three parallel lists and writes the joined names into the household-register or
 * company-address field. readAssetFile and parseJsonBeans turn an asset holding a JSON array into
 * a list of JsonBean, the element type of the province list.
 */
package com.galritia.platform.view.activity.productmatch;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.JsonBean;
import com.galritia.platform.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 个人详细信息
 */

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.household_register_edit)
    public TextView mHouseHoldRegister;
    @BindView(R.id.company_type_item)
    public View mCompanyTypeItem;
    @BindView(R.id.company_type_edit)
    public TextView mCompanyTypeEdit;
    @BindView(R.id.company_address_edit)
    public TextView mCompanyAddressEdit;
    @BindView(R.id.income_edit)
    public EditText mIncomeEdit;
    @BindView(R.id.other_income_edit)
    public EditText mOtherIncomeEdit;
    @BindView(R.id.total_revenue_edit)
    public EditText mTotalevenueEdit;
    @BindView(R.id.radioGroup_social_security)
    public RadioGroup mRadioGroupSocialSecurity;
    @BindView(R.id.payment_base_item)
    public View mPaymentBaseItem;
    @BindView(R.id.payment_base_edit)
    public EditText mPaymentBasEdit;
    @BindView(R.id.continuously_paid_item)
    public View mContinuouslyPaidItem;
    @BindView(R.id.continuously_paid_edit)
    public EditText mContinuouslyPaidEdit;
    @BindView(R.id.current_unit_payment_item)
    public View mCurrentnitPaymentItem;
    @BindView(R.id.current_unit_payment_edit)
    public EditText mCurrentnitPaymentEdit;
    @BindView(R.id.radioGroup_provident_fund)
    public RadioGroup mRadioGroupProvidentFund;
    @BindView(R.id.monthly_increase_fund_item)
    public View mMonthlyIncreaseFundItem;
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
    @BindView(R.id.radioGroup_real_estate)
    public RadioGroup mRadioGroupRealEstate;

    /**
     * The three lists are parallel by index: province i owns cityNames.get(i), and city j of it
     * owns districtNames.get(i).get(j). showAreaPicker indexes them with the picker positions, so
     * their sizes must line up level by level or the lookup throws IndexOutOfBoundsException.
     */
    private List<JsonBean> provinceBeans = new ArrayList<>(); //省份
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>(); //城市
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>(); //地区

    /**
     * 显示选项选择器
     */
    private void showOptionPicker(final String title, final List<String> options, final int type) {
        //先隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() returns null when no view in the window has focus, so this call needs
        // some focused view; HIDE_NOT_ALWAYS does not hide a keyboard that was opened with
        // SHOW_FORCED.
        imm.hideSoftInputFromWindow(PersonalInfoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonalInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt = options.get(options1);
                // Only the first-level position matters for a flat list, and it indexes the same
                // list given to setPicker. Any type other than 0 leaves the form unchanged.
                if (type == 0) {
                    mCompanyTypeEdit.setText(opt);
                }
            }
        }).build();
        pvOptions.setTitleText(title);
        pvOptions.setPicker(options);
        pvOptions.show();

    }

    /**
     * 显示城市选择器
     */
    private void showAreaPicker(final int type) {
        //先隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(PersonalInfoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(PersonalInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String address = provinceBeans.get(options1).getPickerViewText() +
                        cityNames.get(options1).get(option2) +
                        districtNames.get(options1).get(option2).get(options3);
                // Names are joined with no separator: province "P", city "C" and district "D" give
                // "PCD". Type 0 fills the household-register field and 2 the company address; 1
                // and every other value change nothing.
                switch (type) {
                    case 0:
                        /**
                         * 选择后刷新此项的值
                         */
                        mHouseHoldRegister.setText(address);
                        break;
                    case 2:
                        /**
                         * 选择后刷新此项的值
                         */
                        mCompanyAddressEdit.setText(address);
                        break;
                    default:
                        break;
                }

            }
        }).build();
        pvOptions.setTitleText("选择地区");
        //三级联动
        pvOptions.setPicker(provinceBeans, cityNames, districtNames);
        pvOptions.show();
    }

    /**
     * 读取assets中的文件内容
     */
    public String readAssetFile(Context context, String file) {
        // Lines are appended without their line breaks, so newlines are dropped from the result;
        // for JSON they are only whitespace between tokens.
        StringBuilder returnString = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager manager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(manager.open(file)));
            String line = "";
            while ((line = reader.readLine()) != null) {
                returnString.append(line);
            }
        } catch (IOException e) {
            // If the file cannot be opened or read, the trace is printed and whatever was read so
            // far is returned, which is an empty string when open fails.
            e.printStackTrace();
        } finally {
            // reader stays null when open() throws, so there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return returnString.toString();
    }

    /**
     * 将数据json转为集合
     */
    public ArrayList<JsonBean> parseJsonBeans(String jsonString) {
        ArrayList<JsonBean> jsonBeanList = new ArrayList<>();
        try {
            // Each element is turned back into text and parsed again by GsonUtil into a JsonBean;
            // "[{…},{…}]" yields two beans.
            JSONArray jsonArray = new JSONArray(jsonString);
            GsonUtil util = new GsonUtil();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and toString
                // then throws; the catch ends the loop and the beans parsed so far are returned.
                String jsonStr = jsonArray.optJSONObject(i).toString();
                jsonBeanList.add(util.fromJson(jsonStr, JsonBean.class));
            }
        } catch (Exception e) {
            // Any failure, including input that is not a JSON array, gives a possibly empty list
            // rather than an exception.
            e.printStackTrace();
        }
        return jsonBeanList;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_personal_infor;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The binding class attaches listeners to these three ids, so this screen's layout must
     * contain them or binding throws.
     */
    @OnClick({R.id.legal_person_image, R.id.office_worker_image, R.id.next_temp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.legal_person_image:
                break;
            case R.id.office_worker_image:
                break;
            case R.id.next_temp:
                break;
        }
    }
}
