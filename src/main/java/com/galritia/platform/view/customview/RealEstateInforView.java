/*
 * Collects a property's details in a form inflated from real_estate_infor_view, whose widgets
 * ButterKnife binds into the public fields. A tap on a selector row goes to onViewClicked, which
 * builds an option list and a type code and opens showOptionPicker, or opens showAddressPicker for
 * the address row. The chosen item is written back into a text field and may show or hide
 * dependent rows and panels. The address picker loads province.json from assets on first use,
 * through readAssetFile and parseJsonBeans, into three index-aligned lists. Text edits in three
 * fields are forwarded to whichever OnInfoChangeListener was last set, and the two_mortgage radio
 * group toggles its rows directly.
 */
package com.galritia.platform.view.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A LinearLayout that inflates its form into itself; the two-argument constructor, which
 * LayoutInflater uses for XML inflation, is the one that binds the fields and wires the listeners.
 */
public class RealEstateInforView extends LinearLayout {
    @BindView(R.id.property_type_edit)
    public TextView mPropertyTypeEdit;
    @BindView(R.id.property_address_edit)
    public TextView mPropertyAddressEdit;
    @BindView(R.id.property_status_edit)
    public TextView mPropertyStatusEdit;
    @BindView(R.id.repayment_method_edit)
    public TextView mRepaymentMethodEdit;
    @BindView(R.id.construction_area_edit)
    public EditText mConstructionAreaEdit;
    /**
     * Villa panel; setPropertyType shows it for the villa type and hides it for every other
     * choice.
     */
    @BindView(R.id.property_type_villa_lay)
    public View mPropertyTypeVilla1;
    /**
     * Status panel holding mRadioGroupProperty; setPropertyType shows it for seven types after
     * relabelling mRadioButtonYes and mRadioButtonNot, and hides it for the villa and the default
     * case.
     */
    @BindView(R.id.property_type_status)
    public View mPropertyTypeStgatus1;
    @BindView(R.id.community_name_edit)
    public EditText mCommunityNameEdit;
    @BindView(R.id.property_type_item)
    public RelativeLayout propertyTypeItem;
    @BindView(R.id.monthly_repayment_amount_edit)
    public EditText mMonthlyRepaymentAmountEdit;
    @BindView(R.id.two_mortgage_method_edit)
    public TextView mTwoMortgageMethodTextView;
    @BindView(R.id.two_mortgage_repayment_amount_edit)
    public EditText mTwoRepaymentAMounthEdit;
    @BindView(R.id.two_mortgage_status_edit)
    public TextView mTwoMortgageTextView;
    @BindView(R.id.property_address_item)
    public RelativeLayout mPropertyAddressItem;
    @BindView(R.id.property_status_item)
    public RelativeLayout mPropertyStatusItem;
    @BindView(R.id.repayment_method_tv)
    public TextView mRepaymentMethod;
    @BindView(R.id.repayment_method_item)
    public RelativeLayout mRepaymentMethodItem;
    @BindView(R.id.radioGroup_room_name)
    public RadioGroup mRadioGroupRoomName;
    @BindView(R.id.radioButton_yes)
    public RadioButton mRadioButtonYes;
    /**
     * Shown or hidden together with mRepaymentMethodItem and the monthly_repayment_mounth_item row
     * by the status picker, type 1.
     */
    @BindView(R.id.monthly_repayment_amount_item)
    public View mMonthlyRepaymentAmountItem;
    @BindView(R.id.monthly_repayment_mounth_item)
    public View mMonthlyRepaymentMounthItem;
    /**
     * This row and the three two_mortgage rows bound below it are switched together by
     * mRadioGroupTwoMortgage.
     */
    @BindView(R.id.two_mortgage_status_item)
    public View mTwoMortgage;
    @BindView(R.id.two_mortgage_repayment_amount_item)
    public View mTwoMortgageMethodAmount;
    @BindView(R.id.two_mortgage_method_item)
    public View mTwoMortgageMethodItem;
    @BindView(R.id.two_mortgage_repayment_mounth_item)
    public View mTwoMortgageMethodAmountItem;
    @BindView(R.id.radioButton_no)
    public RadioButton mRadioButtonNot;
    @BindView(R.id.monthly_repayment_mounth_edit)
    public EditText mMonthlyRepaymentAMounthEdit;
    @BindView(R.id.two_mortgage_repayment_mounth_edit)
    public EditText mTwoAMounthMounthEdit;
    @BindView(R.id.radioGroup_property_type_status)
    public RadioGroup mRadioGroupProperty;
    @BindView(R.id.radioButton_room_name)
    public RadioButton mRadioButtonRoomName;
    @BindView(R.id.radioButton_room_name_company)
    public RadioButton mRadioButtonRoomNameCompany;
    @BindView(R.id.radioGroup_villa)
    public RadioGroup mRadioGroupVilla;
    @BindView(R.id.radioGroup_two_mortgage)
    public RadioGroup mRadioGroupTwoMortgage;
    @BindView(R.id.radioGroup_real_estate)
    public RadioGroup mRadioGroupRealEstate;
    @BindView(R.id.radioButton_real_estate_yes)
    public RadioButton mRadioButtonRealEstateYes;
    @BindView(R.id.radioButton_real_estate_no)
    public RadioButton mRadioButtonRealEstateNo;

    /**
     * Province beans parsed from province.json; empty until the first address picker opens, and
     * that emptiness is what triggers loading.
     */
    private List<JsonBean> provinceList = new ArrayList<>();
    /**
     * cityNames.get(i) holds the city names of provinceList.get(i), and areaNames.get(i).get(j)
     * the areas of that province's city j; loadAddressData appends one entry per province to each
     * list, so all three keep the same length.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Set through setOnListent; each watcher checks it for null at event time, so edits made
     * before it is set are not reported.
     */
    public RealEstateInforView.OnInfoChangeListener listener;
    /**
     * Used for system services, assets and the pickers; showOptionPicker and showAddressPicker
     * cast it to Activity, so it must be one or the cast throws ClassCastException.
     */
    private Context context;

    /**
     * Stores the context only; this path neither inflates the layout nor binds the fields, so the
     * bound fields stay null.
     */
    public RealEstateInforView(Context context) {
        super(context);
        this.context = context;
    }

    public RealEstateInforView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the layout becomes a child of this view and inflate returns this
        // view, so bind resolves ids inside the form; the listeners below need the fields it
        // fills.
        View view = LayoutInflater.from(context).inflate(R.layout.real_estate_infor_view, this, true);
        ButterKnife.bind(this, view);
        this.context = context;

        // 使用EditText的TextChange事件
        mConstructionAreaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText, with the whole current text; typing
                // 1, 2, 0 gives three calls with "1", "12" and "120".
                if (listener != null) {
                    listener.onConstructionAreaChanged(s.toString());
                }
            }
        });
        // 小区名称的TextChange事件
        mCommunityNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onCommunityNameChanged(s.toString());
                }
            }
        });
        // 每月还款额的TextChange事件
        mMonthlyRepaymentAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onMonthlyRepaymentAmountChanged(s.toString());
                }
            }
        });
        // 操作RadioGroup监听事件
        mRadioGroupTwoMortgage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching neither button, such as -1 after clearCheck, hits no case and
                // leaves the four rows as they are.
                switch (checkedId) {
                    case R.id.radioButton_two_mortgage_yes:
                        mTwoMortgage.setVisibility(VISIBLE);
                        mTwoMortgageMethodItem.setVisibility(VISIBLE);
                        mTwoMortgageMethodAmount.setVisibility(VISIBLE);
                        mTwoMortgageMethodAmountItem.setVisibility(VISIBLE);
                        break;
                    case R.id.radioButton_two_mortgage_no:
                        mTwoMortgage.setVisibility(GONE);
                        mTwoMortgageMethodItem.setVisibility(GONE);
                        mTwoMortgageMethodAmount.setVisibility(GONE);
                        mTwoMortgageMethodAmountItem.setVisibility(GONE);
                        break;
                }
            }
        });
    }
    private void showOptionPicker(String title, List<String> items, int type) {
        // Hides the soft keyboard of the activity window before the picker is shown; flag 2 is
        // InputMethodManager.HIDE_NOT_ALWAYS.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity)context).getWindow().getDecorView().getWindowToken(), 2);
        OptionsPickerView option = new OptionsPickerBuilder(
                context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A single list is given to setPicker, so only options1 matters and it indexes the
                // items list passed in by onViewClicked.
                String item = items.get(options1);
                // Type codes from onViewClicked: 0 property type, 1 status, 2 repayment method, 3
                // two_mortgage status, 4 two_mortgage method; any other code changes nothing.
                switch (type) {
                    case 0: // 房产类型
                        // Switches the villa and status panels to match the chosen type.
                        setPropertyType(item); // 根据不同的 下面布局会不一样
                        mPropertyTypeEdit.setText(item);
                        break;
                    case 1: // 目前状态
                        mPropertyStatusEdit.setText(item);

                        // Example: choosing "按揭中" shows the three repayment rows, and choosing
                        // "全款无抵押" later hides them again without clearing what was typed in them.
                        if (!item.equals("全款无抵押")) { // 不是全款无抵押的状态才可以填写这里
                            mRepaymentMethodItem.setVisibility(VISIBLE);
                            mMonthlyRepaymentAmountItem.setVisibility(VISIBLE);
                            mMonthlyRepaymentMounthItem.setVisibility(VISIBLE);
                        } else {
                            mRepaymentMethodItem.setVisibility(GONE);
                            mMonthlyRepaymentAmountItem.setVisibility(GONE);
                            mMonthlyRepaymentMounthItem.setVisibility(GONE);
                        }
                        break;
                    case 2: // 还款方式
                        mRepaymentMethod.setText(item);
                        break;
                    case 3: // 抵押人为
                        mTwoMortgageTextView.setText(item);
                        break;
                    case 4: // 二抵还款方式
                        mTwoMortgageMethodTextView.setText(item);
                        break;
                }
            }
        }).build();
        option.setTitleText(title);
        option.setPicker(items);
        option.show();
    }

    private void loadAddressData() {
        // An unreadable asset yields an empty string, which parseJsonBeans turns into an empty
        // list, so provinceList stays empty and the next picker open tries loading again.
        String provinceData = readAssetFile(context, "province.json");
        provinceList = parseJsonBeans(provinceData);

        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
            // For each province, builds its city-name list and a parallel list of area lists,
            // copying each city's areas into a new list.
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                String cityName = provinceList.get(i).getCityList().get(j).getName();
                cityList.add(cityName);

                ArrayList<String> area = new ArrayList<>();
                area.addAll(provinceList.get(i).getCityList().get(j).getArea());
                areaList.add(area);
            }
            cityNames.add(cityList);
            areaNames.add(areaList);
        }
    }

    private void showAddressPicker(int type) {
        // Loads once: after a successful parse provinceList is non-empty, so the lists are not
        // appended to again on later opens.
        if (provinceList.isEmpty()) {
            loadAddressData();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 2);

        OptionsPickerView option = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Joins province, city and area with no separator; indexes (2, 0, 1) read
                // provinceList[2], cityNames[2][0] and areaNames[2][0][1].
                String addr = provinceList.get(options1).getPickerViewText() + cityNames.get(options1).get(option2)
                        + areaNames.get(options1).get(option2).get(options3);
                // Only type 1 writes the joined address, into mPropertyAddressEdit.
                if (type == 1) {
                    mPropertyAddressEdit.setText(addr);
                }
            }
        }).build();

        option.setTitleText("选择地区");
        // The three lists must stay index-aligned, because the selection indexes of one level pick
        // the entries of the next.
        option.setPicker(provinceList, cityNames, areaNames);
        option.show();
    }

    @OnClick({R.id.property_type_item, R.id.property_status_item, R.id.repayment_method_item, R.id.property_address_item,
            R.id.two_mortgage_status_item, R.id.two_mortgage_method_item})
    public void onViewClicked(View view) {
        // A fresh list per click, so each picker shows only its own options; the selection
        // callback in showOptionPicker keeps a reference to it.
        ArrayList<String> names = new ArrayList<>();
        switch (view.getId()) {
            case R.id.household_register_item:
                showAddressPicker(0);
                break;
            case R.id.property_address_item:
                showAddressPicker(1);
                break;
            // Entry 0, "全款无抵押", is the one status for which showOptionPicker hides the repayment
            // rows.
            case R.id.property_status_item:
                names.add("全款无抵押");
                names.add("按揭中");
                names.add("抵押银行");
                names.add("抵押消费金融");
                names.add("抵押担保公司");
                names.add("抵押小贷");
                names.add("抵押典当");
                names.add("抵押信托");
                names.add("抵押资管");
                names.add("抵押个人");
                names.add("其他");

                showOptionPicker("目前状态", names, 1);
                break;
            case R.id.property_type_item:
                names.add("商品住宅");
                names.add("别墅");
                names.add("商业/办公");
                names.add("成本价");
                names.add("回迁房");
                names.add("经适房");
                names.add("央产房");
                names.add("军产");
                names.add("公寓");
                names.add("厂房");
                names.add("地下室");
                names.add("车位");
                showOptionPicker("房产类型", names, 0);
                break;
            // This case and the two_mortgage method case offer the same five options but pass
            // codes 2 and 4, so the choice lands in different text fields.
            case R.id.repayment_method_item:
                names.add("先息后本");
                names.add("等额本息/金");
                names.add("随借随还");
                names.add("协议还款");
                names.add("其他");
                showOptionPicker("还款方式", names, 2);
                break;
            case R.id.two_mortgage_method_item:
                names.add("先息后本");
                names.add("等额本息/金");
                names.add("随借随还");
                names.add("协议还款");
                names.add("其他");
                showOptionPicker("还款方式", names, 4);
                break;
            case R.id.two_mortgage_status_item:
                names.add("银行");
                names.add("消费金融");
                names.add("担保公司");
                names.add("小贷");
                names.add("典当");
                names.add("信托");
                names.add("资管");
                names.add("个人");
                names.add("其他");
                showOptionPicker("抵押人为", names, 3);
                break;
        }
    }

    // 设置房产类型 根据不同的类型显示的布局也不一样
    private void setPropertyType(String propertyType) {

        // Matching relies on the exact strings from the property type list in onViewClicked; a
        // value with no case, such as "商品住宅", hides both panels.
        switch (propertyType) {
            case "军产":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                // An empty listener; setting it replaces any listener previously set on the group.
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                // The same two buttons are relabelled per type, so their texts follow the last
                // chosen type that shows the status panel.
                mRadioButtonYes.setText("转私");
                mRadioButtonNot.setText("没转");
                break;
            case "公寓":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                mRadioButtonYes.setText("产权50年");
                mRadioButtonNot.setText("产权70年");
                break;
            case "别墅":
                mPropertyTypeVilla1.setVisibility(VISIBLE);
                mPropertyTypeStgatus1.setVisibility(GONE);
                mRadioGroupVilla.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                break;
            case "厂房":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                mRadioButtonYes.setText("有土地证");
                mRadioButtonNot.setText("无土地证");
                break;
            case "回迁房":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                mRadioButtonYes.setText("满5年");
                mRadioButtonNot.setText("未满5年");
                break;
            case "央产房":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                mRadioButtonYes.setText("有转商证明");
                mRadioButtonNot.setText("无转商证明");
                break;
            case "成本价":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                mRadioButtonYes.setText("有优先购买权");
                mRadioButtonNot.setText("放弃优先购买权");
                break;
            case "经适房":
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(VISIBLE);
                mRadioGroupProperty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                    }
                });
                mRadioButtonYes.setText("有上市证明");
                mRadioButtonNot.setText("无上市证明");
                break;
            default:
                mPropertyTypeVilla1.setVisibility(GONE);
                mPropertyTypeStgatus1.setVisibility(GONE);
                break;
        }
    }

    /**
     * This view calls onConstructionAreaChanged, onCommunityNameChanged and
     * onMonthlyRepaymentAmountChanged from its text watchers, each with the field's full text.
     */
    public interface OnInfoChangeListener {
        void onPropertyTypeChanged(String text);
        //面积
        void onConstructionAreaChanged(String text);
        //小区名称
        void onCommunityNameChanged(String text);
        //每月还款
        void onMonthlyRepaymentAmountChanged(String text);

        void onMortgageChanged();

        void onMortgageCleared();

        void onRealEstateChanged(boolean hasSplit);

        void onTwoMortgageYes();

        void onTwoMortgageNo();
    }

    /**
     * Replaces any earlier listener; passing null stops the text callbacks.
     */
    public void setOnListent(OnInfoChangeListener listener) {
        this.listener = listener;
    }

    // 用于读取 json文档
    public String readAssetFile(Context context, String filePath) {
        // Lines are appended without their line breaks, which JSON parsing tolerates; on
        // IOException the text read so far, possibly empty, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the reader and the asset stream even when reading fails
            // partway.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(filePath)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    // 把 json 数组解析为 JsonBean 列表
    public ArrayList<JsonBean> parseJsonBeans(String jsonString) {
        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
        try {
            // Any exception, from malformed JSON or from a non-object element whose null result is
            // dereferenced, ends parsing and returns the beans collected so far.
            JSONArray jsonArray = new JSONArray(jsonString);
            GsonUtil gson = new GsonUtil();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Each element is turned back into a JSON string and mapped onto JsonBean through
                // GsonUtil.
                JsonBean jsonBean = gson.fromJson(jsonObject.toString(), JsonBean.class);
                jsonBeans.add(jsonBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBeans;
    }

    // 地址
    public void setAddress(String address) {
        // Sets the same field the address picker fills for type 1, without opening the picker.
        mPropertyAddressEdit.setText(address);
    }

    public void setPropertyStatus(String propertyStatus) {
        // Unlike a status picked in the dialog, this only sets the text and leaves the repayment
        // rows' visibility unchanged.
        mPropertyStatusEdit.setText(propertyStatus);
    }
}
