/*
 * Shows a filter form for one product category and turns the user's answers into a JSON request
 * string. initData reads the category and the default answers from the arguments. It then asks the
 * presenter for the category's cascading list (areas, car-number regions or professions) and for
 * the form rows. The on... callbacks fill the parallel name and id lists and the row list, and
 * onProductNewMatch seeds selectedPositions, applies the defaults and refreshes the adapter. The
 * picker writes the chosen codes into firstCode, secondCode and thirdCode, and buildRequestData
 * reads the adapter and those codes; both need productMatch to be loaded by onProductNewMatch
 * first.
 */
package com.galritia.platform.view.activity.productlist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.PlatformContract;
import com.veltefen.aar.core.PlatformPresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.R;
import com.galritia.platform.adpater.NewFilterAdapter;
import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.common.Bean.productlist.CarNumberBean;
import com.galritia.platform.module.common.Bean.productlist.ProfessionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passed to PlatformPresenter as its view; the on... overrides receive the lists requested in
 * initData.
 */
public class ChooseFragment extends Fragment implements PlatformContract.IView {
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Value of the "cid" argument: 2 or 3 selects the three-level area picker, 6 the car-number
     * picker, 7 or 8 the profession picker, and any other value shows no picker row.
     */
    private int category;
    /**
     * State per form row. With n rows, keys 0 to n-1 hold "" or a default text for input rows, and
     * an int array with one slot per item for choice rows. For picker categories, key n holds a
     * map of 0 = display text and 1..3 = codes. buildRequestData replaces this field with the
     * adapter's map.
     */
    public HashMap<Integer, Object> selectedPositions = new HashMap<>();
    /**
     * Rows shown by the adapter; it is cleared and refilled in place, so the instance given to the
     * adapter in initData stays the same.
     */
    private List<ProductNewMatchBean.DifficultBean> difficultList = new ArrayList<>();
    public NewFilterAdapter filterAdapter;
    private PlatformPresenter presenter;
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R.id.text_address)
    public TextView text_address;

    @BindView(R.id.ll_number)
    public LinearLayout ll_number;
    @BindView(R.id.text_number)
    public TextView text_number;

    @BindView(R.id.ll_profession)
    public LinearLayout ll_profession;
    @BindView(R.id.text_profession)
    public TextView text_profession;
    /**
     * A null firstCode means nothing was picked or defaulted, and buildRequestData then leaves out
     * the picker fields; the second and third codes fall back to "" when a level is missing.
     */
    private String secondCode;
    private String thirdCode;
    private String firstCode;
    /**
     * Cascading picker data, all indexed alike: level one at index i comes from areaList or
     * firstNames/firstIds, its level two at j from secondNames/secondIds.get(i), and level three
     * from thirdNames/thirdIds.get(i).get(j). areaList and level three are filled only for
     * categories 2 and 3, firstNames and firstIds only for 6, 7 and 8.
     */
    private List<AreaAddressBean> areaList = new ArrayList<>();
    private List<String> firstNames = new ArrayList<>();
    private List<String> firstIds = new ArrayList<>();
    private ArrayList<ArrayList<String>> secondNames = new ArrayList<>();
    private ArrayList<ArrayList<String>> secondIds = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> thirdNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> thirdIds = new ArrayList<>();
    private ProductNewMatchBean productMatch;
    /**
     * Defaults from the "diffBean" argument: row titles mapped to a text or to a comma-separated
     * list of item values, plus the picker code and name keys read in onProductNewMatch.
     */
    private HashMap<String, Object> defaultValues;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_choose, container, false);
        // Binding must come before initData, which touches the bound rows and the recyclerview.
        ButterKnife.bind(this, contentView);
        initData();

        return contentView;
    }

    /**
     * 安全获取 String 类型字段
     */
    private String getStringOrDefault(Map<String, Object> map, String key, String defaultValue) {
        // Returns defaultValue for a null or empty map, a missing key or a null value; any other
        // value must be a String, or the cast throws ClassCastException.
        if (map == null || map.isEmpty() || !map.containsKey(key)) return defaultValue;
        Object value = map.get(key);
        return (value != null) ? (String) value : defaultValue;
    }

    /**
     * 初始化 selectedPositions
     */
    private void initSelectedPositions() {
        // Rows without items are text inputs and start as "". Each choice row gets one slot per
        // item, all set to -1; for example, a row with three items becomes {-1,-1,-1}.
        for (int i = 0; i < productMatch.getDifficult().size(); i++) {
            if (productMatch.getDifficult().get(i).getItem() == null) {
                selectedPositions.put(i, "");
            } else {
                int[] ints = new int[productMatch.getDifficult().get(i).getItem().size()];
                for (int j = 0; j < productMatch.getDifficult().get(i).getItem().size(); j++) {
                    //默认值设为-1
                    ints[j] = -1;
                }
                selectedPositions.put(i, ints);
            }
        }
        // Picker categories get one extra entry at key n, just past the last row index, so it
        // never collides with a row; showPickerView overwrites it with the chosen codes.
        if (category == 2 || category == 3 || category == 6 || category == 7 || category == 8) {
            HashMap<Integer, Object> map = new HashMap<>();
            selectedPositions.put(productMatch.getDifficult().size(), map);
        }
    }

    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Each level's name is read only if that level has entries, so a missing level
                // adds "" instead of failing. For categories 6 to 8, areaList and thirdNames stay
                // empty, so address and address2 are "" there.
                String address = areaList.size() > 0 ? areaList.get(options1).getPickerViewText() : "";
                String address1 = "";
                if (secondNames.size() > 0 && secondNames.get(options1).size() > 0) {
                    address1 = secondNames.get(options1).get(option2);
                }
                String address2 = "";
                // Only the area picker has a third level; onAreaList stores a single "" for a city
                // without counties, so the lookup at options3 = 0 still yields a value.
                if (thirdNames.size() != 0 && secondNames.size() > 0 && thirdNames.get(options1).size() > 0 && thirdNames.get(options1).get(option2).size() > 0) {
                    address2 = thirdNames.get(options1).get(option2).get(options3);
                }


                //房产地址
                if (category == 2 || category == 3) {
                    if (areaList.size() == 0) {
                        return;
                    }
                    // Example: picking province P, city C and county X shows "PCX", and the three
                    // codes become the ids of those three entries.
                    text_address.setText(address + address1 + address2);
                    firstCode = areaList.get(options1).getId();
                    // A province without cities leaves the second and third codes empty instead of
                    // indexing into empty lists.
                    boolean hasCity = secondIds.get(options1).size() > 0;
                    secondCode = hasCity ? secondIds.get(options1).get(option2) : "";
                    thirdCode = hasCity ? thirdIds.get(options1).get(option2).get(options3) : "";

                    HashMap<Integer, Object> map = new HashMap<>();
                    map.put(0, address + address1 + address2);
                    map.put(1, firstCode);
                    map.put(2, secondCode);
                    map.put(3, thirdCode);
                    // Stored under key n (the number of rows), the slot reserved by
                    // initSelectedPositions.
                    selectedPositions.put(productMatch.getDifficult().size(), map);

                } else if (category == 6) {
                    //车牌号
                    if (firstIds.size() == 0) {
                        return;
                    }
                    // Only the second-level name is shown for this category, not the first-level
                    // name.
                    text_number.setText(address1);
                    firstCode = firstIds.get(options1);
                    secondCode = secondIds.get(options1).size() > 0 ? secondIds.get(options1).get(option2) : "";

                    HashMap<Integer, Object> map = new HashMap<>();
                    map.put(0, address1);
                    map.put(1, firstCode);
                    map.put(2, secondCode);
                    selectedPositions.put(productMatch.getDifficult().size(), map);

                } else if (category == 7 || category == 8) {
                    //职业
                    if (firstIds.size() == 0) {
                        return;
                    }
                    // Shown as the first-level name, a hyphen, then the second-level name, e.g.
                    // "A-B"; an empty second level gives "A-".
                    text_profession.setText(firstNames.get(options1) + "-" + address1);
                    firstCode = firstIds.get(options1);
                    secondCode = secondIds.get(options1).size() > 0 ? secondIds.get(options1).get(option2) : "";

                    HashMap<Integer, Object> map = new HashMap<>();
                    map.put(0, firstNames.get(options1) + "-" + address1);
                    map.put(1, firstCode);
                    map.put(2, secondCode);
                    selectedPositions.put(productMatch.getDifficult().size(), map);
                }


            }
        }).setLineSpacingMultiplier(2.3f)
                .setTitleText("")
                .setDividerColor(0xFF000000)
                .setCancelColor(0xFF000000)
                .setSubmitTextSize(16)
                .setContentTextSize(16)
                .setTitleBgColor(getResources().getColor(R.color.color_EEEEEE))
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setContentTextSize(16)
                .build();
        //房屋产权设置三级，其余设置二级
        if (category == 2 || category == 3) {
            // Three levels are bound only for the area categories; the others use firstNames and
            // secondNames, which stay empty for categories without a list.
            pvOptions.setPicker(areaList, secondNames, thirdNames);
        } else {
            pvOptions.setPicker(firstNames, secondNames);
        }
        pvOptions.show();
    }

    /**
     * Collects the form into one JSON object: input rows by title with their text, choice rows by
     * title with a list of chosen item values, then the picker codes for the category. Returns ""
     * when nothing was collected. Example: input row "Age" with "30" and choice row "Assets" with
     * chosen items of value 1 and 3 give {"Age":"30","Assets":[1,3]}.
     */
    public String buildRequestData() {
        SparseArray<String> inputTexts = filterAdapter.getInputTexts();

        Map<Integer, List<ProductNewMatchBean.DifficultBean.ItemBean>> selectItemMap = filterAdapter.getSelectedItemsByPosition();
        // Replaces the field with the adapter's map, so later reads, including the log below, see
        // the adapter's state.
        selectedPositions = filterAdapter.getListPositionMap();
        Map<String, Object> dataMap = new HashMap<>();

        // 填入文本类型数据
        for (int i = 0; i < productMatch.getDifficult().size(); i++) {
            // Only rows flagged is_input == 1 with non-empty text are sent; an empty input is left
            // out instead of being sent as "".
            if (productMatch.getDifficult().get(i).getIs_input() != null && productMatch.getDifficult().get(i).getIs_input() == 1) {
                if (inputTexts.get(i) != null && !inputTexts.get(i).isEmpty()) {
                    dataMap.put(productMatch.getDifficult().get(i).getTitle(), inputTexts.get(i));
                }
            }
        }

        // 填入点选类型数据
        if (selectItemMap != null && selectItemMap.size() > 0) {
            // Each key must be a valid row index because it fetches the row title. This loop runs
            // after the input loop, so a choice row sharing an input row's title overwrites it in
            // dataMap.
            for (Integer key : selectItemMap.keySet()) {
                List<Integer> strings = new ArrayList<>();
                for (int j = 0; j < selectItemMap.get(key).size(); j++) {
                    strings.add(selectItemMap.get(key).get(j).getVal());
                }
                dataMap.put(productMatch.getDifficult().get(key).getTitle(), strings);
            }
        }

        // 填入地址和其他特殊数据
        if (category == 2 || category == 3) {
            // The picker fields are sent only once firstCode is set, by the picker or from the
            // defaults; the lower codes may then be "".
            if (firstCode != null) {
                dataMap.put("house_property_province", firstCode);
                dataMap.put("house_property_city", secondCode);
                dataMap.put("house_property_county", thirdCode);
            }
        } else if (category == 6) {
            if (firstCode != null) {
                dataMap.put("cararea", firstCode);
                dataMap.put("carcode", secondCode);
            }
        } else if (category == 7 || category == 8) {
            if (firstCode != null) {
                dataMap.put("industry", firstCode);
                dataMap.put("industry_two", secondCode);
            }
        }

        String jsonDataStr = "";
        // An empty map yields "" instead of a serialized empty object.
        if (dataMap.size() > 0) {
            jsonDataStr = new GsonUtil().toJson(dataMap);
        }

        // 调试日志
        Log.e("wkm", "data----" + jsonDataStr);
        Log.e("wkm", "selectPosition----" + selectedPositions.toString());

        return jsonDataStr;
    }


    /**
     * The arguments must be set, since getArguments() is dereferenced, and the host activity must
     * be an RxAppCompatActivity for the cast.
     */
    public void initData() {
        category = getArguments().getInt("cid", 0);
        defaultValues = (HashMap<String, Object>) getArguments().getSerializable("diffBean");

        presenter = new PlatformPresenter(((RxAppCompatActivity) this.getActivity()), this);
        // Only one list request is made per category, so the shared first- and second-level lists
        // are filled by a single callback.
        if (category == 2 || category == 3) {
            ll_address.setVisibility(View.VISIBLE);
            presenter.requestAreaList();
        } else if (category == 6) {
            presenter.requestCarNumberList();
            ll_number.setVisibility(View.VISIBLE);
        } else if (category == 7 || category == 8) {
            ll_profession.setVisibility(View.VISIBLE);
            presenter.requestProfessionList();
        }

        // The adapter receives the same difficultList and selectedPositions instances that
        // onProductNewMatch fills later.
        filterAdapter = new NewFilterAdapter(R.layout.item_choose, difficultList, getActivity(), selectedPositions);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(filterAdapter);

        // Form rows are requested last; onProductNewMatch fills them when they arrive.
        presenter.requestProductNewMatch(category);
    }

    @Override
    public void onAreaList(List<AreaAddressBean> areaAddressBeans) {

        // Builds levels two and three for each province; a null or empty list leaves the picker
        // data untouched.
        if (areaAddressBeans != null && areaAddressBeans.size() > 0) {
            areaList = areaAddressBeans;

            for (int i = 0; i < areaAddressBeans.size(); i++) {
                ArrayList<String> secondName = new ArrayList<>();
                ArrayList<String> secondId = new ArrayList<>();
                ArrayList<ArrayList<String>> thridName = new ArrayList<>();
                ArrayList<ArrayList<String>> thridId = new ArrayList<>();
                for (int j = 0; j < areaAddressBeans.get(i).getCity().size(); j++) {
                    String province = areaAddressBeans.get(i).getCity().get(j).getName();
                    String provinceId = areaAddressBeans.get(i).getCity().get(j).getId();

                    secondName.add(province);
                    secondId.add(provinceId);

                    ArrayList<String> thridName2 = new ArrayList<>();
                    ArrayList<String> thridId2 = new ArrayList<>();
                    // A city without counties gets one "" entry, which keeps each third-level list
                    // non-empty so the picker and the lookup in showPickerView can use index 0.
                    if (areaAddressBeans.get(i).getCity().get(j).getCounty() == null || areaAddressBeans.get(i).getCity().get(j).getCounty().size() == 0) {
                        thridName2.add("");
                        thridId2.add("");
                    } else {
                        for (int k = 0; k < areaAddressBeans.get(i).getCity().get(j).getCounty().size(); k++) {
                            String county = areaAddressBeans.get(i).getCity().get(j).getCounty().get(k).getName();
                            String county_id = areaAddressBeans.get(i).getCity().get(j).getCounty().get(k).getId();

                            thridName2.add(county);
                            thridId2.add(county_id);
                        }
                    }
                    thridName.add(thridName2);
                    thridId.add(thridId2);
                }
                // Appended once per province, so secondNames.get(i) and thirdNames.get(i) line up
                // with areaList.get(i).
                secondNames.add(secondName);
                secondIds.add(secondId);
                thirdNames.add(thridName);
                thirdIds.add(thridId);
            }
        }
    }


    @Override
    public void onProfessionList(List<ProfessionBean> professions) {


        // Entries are appended after any already present; index i in firstNames, firstIds,
        // secondNames and secondIds refers to the same profession and its sub-list.
        if (professions != null && professions.size() != 0) {

            for (int i = 0; i < professions.size(); i++) {
                String pname = professions.get(i).getName();
                String code = professions.get(i).getId();

                firstNames.add(pname);
                firstIds.add(code);

                ArrayList<String> cityName = new ArrayList<>();
                ArrayList<String> cityId = new ArrayList<>();

                for (int j = 0; j < professions.get(i).getTrade_two().size(); j++) {
                    String cityname = professions.get(i).getTrade_two().get(j).getName();
                    String citycode = professions.get(i).getTrade_two().get(j).getId();

                    cityName.add(cityname);
                    cityId.add(citycode);
                }

                secondNames.add(cityName);
                secondIds.add(cityId);
            }
        }


    }

    @Override
    public void onCarNumberList(List<CarNumberBean> professions) {


        // Same shape as onProfessionList, with getCarcode() supplying the second level.
        if (professions != null && professions.size() != 0) {

            for (int i = 0; i < professions.size(); i++) {
                String pname = professions.get(i).getName();
                String code = professions.get(i).getId();

                firstNames.add(pname);
                firstIds.add(code);

                ArrayList<String> cityName = new ArrayList<>();
                ArrayList<String> cityId = new ArrayList<>();

                for (int j = 0; j < professions.get(i).getCarcode().size(); j++) {
                    String cityname = professions.get(i).getCarcode().get(j).getName();
                    String citycode = professions.get(i).getCarcode().get(j).getId();

                    cityName.add(cityname);
                    cityId.add(citycode);
                }

                secondNames.add(cityName);
                secondIds.add(cityId);
            }
        }


    }


    @OnClick({R.id.ll_address, R.id.ll_number, R.id.ll_profession})
    public void onClick(View view) {
        // All three rows open the same picker; which levels it shows depends on category, not on
        // the row tapped.
        switch (view.getId()) {
            case R.id.ll_address:
            case R.id.ll_number:
            case R.id.ll_profession:
                showPickerView();
                break;
        }
    }

    @Override
    public void onProductNewMatch(ProductNewMatchBean productNewMatchBean) {
        if (productNewMatchBean != null) {
            productMatch = productNewMatchBean;

            // 初始化 selectedPositions
            if (selectedPositions.size() == 0) {
                initSelectedPositions();
            }

            if (difficultList.size() > 0) {
                difficultList.clear();
            }

            if (productNewMatchBean.getDifficult() != null && productNewMatchBean.getDifficult().size() > 0) {

                difficultList.addAll(productNewMatchBean.getDifficult());
            }


            // Applies defaults. An input row takes the stored value as its text. A choice row
            // parses the comma-separated values and sets to 0 the slot of the first item whose
            // value matches, while other slots keep their value. Example: default "3,5" over items
            // with values 1, 3 and 5 turns {-1,-1,-1} into {-1,0,0}.
            for (int i = 0; i < difficultList.size(); i++) {
                ProductNewMatchBean.DifficultBean bean = difficultList.get(i);
                if (bean == null || defaultValues == null || !defaultValues.containsKey(bean.getTitle())) {
                    continue;
                }
                Object title = defaultValues.get(bean.getTitle());
                List<ProductNewMatchBean.DifficultBean.ItemBean> beanList = bean.getItem();

                if (title == null) {
                    continue;
                }

                if (bean.getItem() == null) {
                    selectedPositions.put(i, title);
                    continue;
                }

                // The entry must be an int array here. Each value must be an integer, or parseInt
                // throws NumberFormatException, and a value that matches no item is ignored.
                int[] ints = (int[]) selectedPositions.get(i);
                String[] split = ((String) title).split(",");
                for (String s : split) {
                    int item = Integer.parseInt(s);

                    if (beanList != null && beanList.size() > 0) {
                        for (int j = 0; j < beanList.size(); j++) {
                            if (item == beanList.get(j).getVal()) {
                                if (ints != null) {
                                    if (ints.length > j) {
                                        ints[j] = 0;
                                    }
                                }
                                break;
                            }
                        }

                    }

                }
                selectedPositions.put(i, ints);
            }

            // Refreshes the list once both the rows and the default selections are in place.
            filterAdapter.notifyDataSetChanged();

            // 处理默认值视图赋值
            if (category == 2 || category == 3) {
                // 房产地址
                firstCode = getStringOrDefault(defaultValues, "house_property_province", null);
                // firstCode above falls back to null, so without a stored province
                // buildRequestData sends no address fields; the three display names are joined
                // with no separator.
                secondCode = getStringOrDefault(defaultValues, "house_property_city", "");
                thirdCode = getStringOrDefault(defaultValues, "house_property_county", "");
                String address1 = getStringOrDefault(defaultValues, "house_property_province_name", "");
                String address2 = getStringOrDefault(defaultValues, "house_property_city_name", "");
                String address3 = getStringOrDefault(defaultValues, "house_property_county_name", "");
                text_address.setText(address1 + address2 + address3);
            } else if (category == 6) {
                //车牌号
                firstCode = getStringOrDefault(defaultValues, "cararea", null);
                // As for the address, a missing "cararea" keeps firstCode null and leaves the car
                // fields out of the request.
                secondCode = getStringOrDefault(defaultValues, "carcode", "");
                String first = getStringOrDefault(defaultValues, "cararea_name", "");
                String second = getStringOrDefault(defaultValues, "carcode_name", "");
                text_number.setText(first + second);
            } else if (category == 7 || category == 8) {
                //职业
                firstCode = getStringOrDefault(defaultValues, "industry", null);
                secondCode = getStringOrDefault(defaultValues, "industry_two", "");
                String first = getStringOrDefault(defaultValues, "industry_name", "");
                String second = getStringOrDefault(defaultValues, "industry_two_name", "");
                // The default text joins both names directly, whereas a picker choice puts a
                // hyphen between them.
                text_profession.setText(first + second);
            }
        }
    }
}
