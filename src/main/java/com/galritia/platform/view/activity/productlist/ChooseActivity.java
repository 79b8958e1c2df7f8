/*
 * Shows an advanced filter screen for one product class and returns the chosen conditions to the
 * caller. initData reads the class id, a position code and a saved selection map from the intent.
 * It requests the class's match conditions and lists them in a RecyclerView through
 * NewFilterAdapter. For some position codes it also shows one cascading picker row (address in
 * three levels, car number or profession in two) and loads that row's data in parallel. Picker
 * choices are kept in the three selection fields and in selectionMap under the key equal to the
 * condition count. The OK button turns inputs, selected items and picker ids into JSON and returns
 * it with result code 18 and selectionMap.
 */
package com.galritia.platform.view.activity.productlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.ApiRequest;
import com.google.gson.reflect.TypeToken;
import com.veltefen.aar.core.HttpRequest2;
import com.veltefen.aar.core.OptionsPickerView;
import com.veltefen.aar.core.OptionsPickerBuilder;
import com.veltefen.aar.core.OnOptionsSelectListener;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.NewFilterAdapter;
import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.common.Bean.productlist.CarNumberBean;
import com.galritia.platform.module.common.Bean.productlist.ProfessionBean;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One onClick serves the back image, the three picker rows and both filter buttons, all registered
 * in initView.
 */
public class ChooseActivity extends BaseActivity implements View.OnClickListener {
    public TextView statusBarTitle;
    public RecyclerView recyclerView;
    public NewFilterAdapter filterAdapter;
    public String classId;
    /**
     * Filled from the "position" extra and stays 0 when that extra is absent. Values 1 and 2 pick
     * the address row, 5 the car number row, and 6 and 7 the profession row; any other value shows
     * no picker row.
     */
    private int position = 0;
    /**
     * First picker column for the address case only; the address loader replaces it when it gets a
     * non-empty list, so for car number and profession it stays empty.
     */
    private List<AreaAddressBean> areaList = new ArrayList<>();
    /**
     * First-level names for the car number or profession picker; both loaders append here, and ids
     * stays index-aligned with it.
     */
    private final List<String> names = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();//存放车牌id或者行业id
    /**
     * Index i holds the second-level names under first-level entry i, and secondLevelIds uses the
     * same indices for the ids. All three loaders append here.
     */
    private final ArrayList<ArrayList<String>> secondLevelNames = new ArrayList<>();
    private final ArrayList<ArrayList<String>> secondLevelIds = new ArrayList<>();
    /**
     * Indexed as [first][second][third], so each county list lines up with one city of one
     * province.
     */
    private final ArrayList<ArrayList<ArrayList<String>>> thirdLevelNames = new ArrayList<>();//存放所有地点的第三层城镇镇的名字
    private final ArrayList<ArrayList<ArrayList<String>>> thirdLevelIds = new ArrayList<>();//存放所有地点的第三层城镇镇的id
    /**
     * Set only when the match-condition request returns. filterAdapter is built in the same
     * callback, which lets the OK and cancel paths check filterAdapter before they use this.
     */
    private BaseResultEntity<ProductNewMatchBean> matchResult;
    public TextView addressText;
    public TextView numberText;
    public TextView professionText;
    //三个可点击的整行
    public LinearLayout addressLayout;
    public LinearLayout numberLayout;
    public LinearLayout professionLayout;
    /**
     * Keys 0 to n-1, where n is the condition count, hold each condition's state: an int array or
     * "" when the condition has no items. Key n holds the picker row's map: 0 is the display text
     * and 1 to 3 are the selected ids.
     */
    public HashMap<Integer, Object> selectionMap;//总的集合
    private String firstSelection;//地点的省id，车牌的车牌，行业的一级行业
    private String secondSelection;//地点的市id，车牌的车号id,行业的二级行业id
    private String thirdSelection;//地点的镇id

    @Override
    public int intiLayout() {
        return R.layout.activity_choose;
    }

    @Override
    public void initData() {
        // Sent as the class_id parameter of the match-condition request.
        classId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", position);

        // State handed back from an earlier visit. An empty map means there is nothing to restore,
        // so the request callback builds default state instead.
        selectionMap = ((HashMap<Integer, Object>) getIntent().getSerializableExtra("selectPosition3"));
        // Shows at most one picker row and starts its data load. That load runs at the same time
        // as the condition request, so the picker lists may still be empty when the row is tapped;
        // the picker callback checks for that.
        switch (position) {
            case 1:
            case 2:
                addressLayout.setVisibility(View.VISIBLE);
                loadAddressData();
                break;
            case 5:
                loadCarNumbers();
                numberLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
            case 7:
                professionLayout.setVisibility(View.VISIBLE);
                loadProfessions();
                break;
        }
        // Requests the class's match conditions, builds the adapter from them and then restores
        // the picker row.
        HttpRequest2 httpRequest2 = new HttpRequest2(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                matchResult = (BaseResultEntity<ProductNewMatchBean>) o;
                // With restored state the map goes to the adapter unchanged, so earlier choices
                // show again; defaults are built only on a first visit.
                if (selectionMap.size() == 0)
                    buildDefaultSelections();
                // The adapter gets the same selectionMap instance, so the state it records on OK
                // is read back through getListPositionMap.
                filterAdapter = new NewFilterAdapter(R.layout.item_choose, matchResult.getData().getDifficult(), ChooseActivity.this, selectionMap);
                LinearLayoutManager layoutManager = new LinearLayoutManager(ChooseActivity.this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(filterAdapter);
                recyclerView.addItemDecoration(new RecycleViewDivider(ChooseActivity.this, 0));
                // The picker state sits at key n. For example, with 4 conditions it is
                // selectionMap.get(4). An empty map there, as put in by buildDefaultSelections,
                // leaves the selection fields null, so OK adds no picker keys.
                switch (position) {
                    case 1:
                    case 2:
                        HashMap<Integer, Object> map3 = (HashMap<Integer, Object>) selectionMap.get(matchResult.getData().getDifficult().size());
                        if (map3 != null && map3.size() != 0) {
                            // Entry 0 is the display text and entries 1 to 3 are the province,
                            // city and county ids, in the order the picker callback stores them.
                            addressText.setText((CharSequence) map3.get(0));
                            firstSelection = (String) map3.get(1);
                            secondSelection = (String) map3.get(2);
                            thirdSelection = (String) map3.get(3);
                        }
                        break;
                    case 5:
                        HashMap<Integer, Object> map = (HashMap<Integer, Object>) selectionMap.get(matchResult.getData().getDifficult().size());
                        if (map != null && map.size() != 0) {
                            // The car number map has only entries 0 to 2: text, first-level id and
                            // second-level id.
                            numberText.setText((CharSequence) map.get(0));
                            firstSelection = (String) map.get(1);
                            secondSelection = (String) map.get(2);
                        }
                        break;
                    case 6:
                    case 7:
                        HashMap<Integer, Object> map2 = (HashMap<Integer, Object>) selectionMap.get(matchResult.getData().getDifficult().size());
                        if (map2 != null && map2.size() != 0) {
                            professionText.setText((CharSequence) map2.get(0));
                            firstSelection = (String) map2.get(1);
                            secondSelection = (String) map2.get(2);
                        }
                        break;
                }
            }
        }, ChooseActivity.this, "new_MatchCondition");
        // The class id is the only parameter of the condition request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("class_id", classId);
        httpRequest2.setParams(map);
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }

    /**
     * Loads provinces and builds the cascading lists the three-column picker needs. For each
     * province i it appends city names and ids to secondLevelNames[i] and secondLevelIds[i], and
     * one county list per city to thirdLevelNames[i] and thirdLevelIds[i].
     */
    private void loadAddressData() {
        ApiRequest apiRequest = new ApiRequest(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                BaseResultEntity baseResultEntity = (BaseResultEntity) o;
                // Only a 200 result fills the lists; on any other result they stay empty and the
                // picker callback skips the address case.
                if (baseResultEntity.getRet() == 200) {
                    // The untyped data is written back to JSON and parsed again with a TypeToken,
                    // which gives a typed AreaAddressBean list.
                    GsonUtil gsonUtil = new GsonUtil();
                    String data = gsonUtil.toJson(baseResultEntity.getData());
                    List<AreaAddressBean> area = (List<AreaAddressBean>) gsonUtil.fromJson(data, new TypeToken<List<AreaAddressBean>>() {
                    }.getType());
                    if (area != null && area.size() > 0) {
                        // areaList is replaced, while the level lists are appended to; the index
                        // alignment holds only because this load runs once per screen.
                        areaList = area;
                        for (int i = 0; i < area.size(); i++) {
                            ArrayList cityName = new ArrayList();
                            ArrayList cityId = new ArrayList();
                            ArrayList<ArrayList<String>> countries = new ArrayList();
                            ArrayList<ArrayList<String>> countryId = new ArrayList();
                            for (int k = 0; k < area.get(i).getCity().size(); k++) {
                                String name = area.get(i).getCity().get(k).getName();
                                String id = area.get(i).getCity().get(k).getId();
                                cityName.add(name);
                                cityId.add(id);
                                ArrayList countyName = new ArrayList();
                                ArrayList countyNameId = new ArrayList();
                                // A city without counties gets one blank name and id, so the third
                                // column still has an entry at index 0. For example, a province
                                // whose second city has no counties gives thirdLevelNames[i] =
                                // [[a, b], [""]], and choosing that city gives an empty county id.
                                if (area.get(i).getCity().get(k).getCounty() == null
                                        || area.get(i).getCity().get(k).getCounty().size() == 0) {
                                    countyName.add("");
                                    countyNameId.add("");
                                } else
                                    for (int l = 0; l < area.get(i).getCity().get(k).getCounty().size(); l++) {
                                        String countyN = area.get(i).getCity().get(k).getCounty().get(l).getName();
                                        String countyId = area.get(i).getCity().get(k).getCounty().get(l).getId();
                                        countyName.add(countyN);
                                        countyNameId.add(countyId);
                                    }
                                countries.add(countyName);
                                countryId.add(countyNameId);
                            }
                            secondLevelNames.add(cityName);
                            secondLevelIds.add(cityId);
                            thirdLevelNames.add(countries);
                            thirdLevelIds.add(countryId);

                        }
                    }
                }
            }
        }, this, "getAddress");
        HttpManager.getInstance().doHttpDeal(apiRequest);
    }

    /**
     * Loads car number regions into names and ids, and each region's car codes into the
     * second-level lists. thirdLevelNames stays empty, so the picker shows two columns and tx3 is
     * "".
     */
    private void loadCarNumbers() {
        HttpRequest2 httpRequest2 = new HttpRequest2(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                BaseResultEntity<List<CarNumberBean>> entity = (BaseResultEntity<List<CarNumberBean>>) o;
                // A non-200 result leaves names empty, and the picker callback then does nothing
                // for position 5.
                if (entity.getRet() == 200) {
                    GsonUtil gsonUtil = new GsonUtil();
                    String data = gsonUtil.toJson(entity.getData());
                    List<CarNumberBean> list = (List<CarNumberBean>) gsonUtil.fromJson(data, new TypeToken<List<CarNumberBean>>() {
                    }.getType());
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            names.add(list.get(i).getName());
                            ids.add(list.get(i).getId());
                            ArrayList<String> value = new ArrayList<>();
                            ArrayList<String> values = new ArrayList<>();
                            // A region with no car codes adds an empty inner list, which the
                            // picker callback turns into an empty second selection.
                            for (int k = 0; k < list.get(i).getCarcode().size(); k++) {
                                value.add(list.get(i).getCarcode().get(k).getName());
                                values.add(list.get(i).getCarcode().get(k).getId());
                            }
                            secondLevelNames.add(value);
                            secondLevelIds.add(values);
                        }
                    }
                }
            }
        }, ChooseActivity.this, "getCar");
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }

    /**
     * Same two-level shape as loadCarNumbers, built from first-level professions and their
     * getTrade_two lists.
     */
    private void loadProfessions() {
        HttpRequest2 httpRequest2 = new HttpRequest2(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                BaseResultEntity<List<ProfessionBean>> entity = (BaseResultEntity<List<ProfessionBean>>) o;
                if (entity.getRet() == 200) {
                    GsonUtil gsonUtil = new GsonUtil();
                    String data = gsonUtil.toJson(entity.getData());
                    List<ProfessionBean> list = (List<ProfessionBean>) gsonUtil.fromJson(data, new TypeToken<List<ProfessionBean>>() {
                    }.getType());
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            names.add(list.get(i).getName());
                            ids.add(list.get(i).getId());
                            ArrayList<String> values = new ArrayList<>();
                            ArrayList<String> valuesId = new ArrayList<>();
                            // Second-level professions for entry i, with names and ids kept
                            // index-aligned.
                            for (int k = 0; k < list.get(i).getTrade_two().size(); k++) {
                                values.add(list.get(i).getTrade_two().get(k).getName());
                                valuesId.add(list.get(i).getTrade_two().get(k).getId());
                            }
                            secondLevelNames.add(values);
                            secondLevelIds.add(valuesId);
                        }
                    }
                }
            }
        }, ChooseActivity.this, "getProfession");
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }


    /**
     * Builds default state for every condition. A condition with a null item list gets "".
     * Otherwise it gets an int array of its item count filled with -1; for example, 3 items give
     * {-1, -1, -1}. Existing keys are overwritten, which is how cancel resets the state. Nothing
     * is done while matchResult or its condition list is missing or empty.
     */
    private void buildDefaultSelections() {//默认的选择
        if (matchResult != null && matchResult.getData() != null && matchResult.getData().getDifficult() != null && matchResult.getData().getDifficult().size() > 0) {
            for (int i1 = 0; i1 < matchResult.getData().getDifficult().size(); i1++) {
                if (matchResult.getData().getDifficult().get(i1).getItem() == null) {
                    selectionMap.put(i1, "");
                } else {
                    int[] choosePerson = new int[matchResult.getData().getDifficult().get(i1).getItem().size()];
                    for (int i2 = 0; i2 < matchResult.getData().getDifficult().get(i1).getItem().size(); i2++) {
                        choosePerson[i2] = -1;
                    }
                    selectionMap.put(i1, choosePerson);
                }
            }

            //这一条是三个选择中的一个,可能不存在
            switch (position) {
                case 1:
                case 2:
                case 5:
                case 6:
                case 7:
                    // An empty picker map at key n; the restore code in initData treats that the
                    // same as no picker choice.
                    HashMap<Integer, Object> optionSelection = new HashMap<>();
                    selectionMap.put(matchResult.getData().getDifficult().size(), optionSelection);
                    break;
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Only the listed ids act; any other view falls through the switch.
        switch (v.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.ll_address:
            case R.id.ll_number:
            case R.id.ll_profession:
                // All three rows open the same dialog, and it picks its columns from position
                // rather than from the tapped row.
                showPickerDialog();
                break;
            case R.id.btn_filter_ok:
                // Before the conditions arrive there is no adapter, and OK does nothing.
                if (filterAdapter == null)
                    break;
                SparseArray<String> inputTexts = filterAdapter.getInputTexts();//获取输入框的文本
                Map<Integer, List<ProductNewMatchBean.DifficultBean.ItemBean>> selectedItemsByPosition = filterAdapter.getSelectedItemsByPosition();
                // The adapter's map becomes the state returned to the caller.
                selectionMap = filterAdapter.getListPositionMap();
                //数据的键值对
                Map<String, Object> mapKeyValus = new HashMap<>();
                // Only conditions with is_input equal to 1 and non-empty text are added, keyed by
                // the condition title.
                for (int i = 0; i < matchResult.getData().getDifficult().size(); i++) {
                    if (matchResult.getData().getDifficult().get(i).getIs_input() != null && matchResult.getData().getDifficult().get(i).getIs_input() == 1) {//为输入框的区别非输入框位置
                        if (inputTexts.get(i) != null && !inputTexts.get(i).isEmpty())
                            mapKeyValus.put(matchResult.getData().getDifficult().get(i).getTitle(), inputTexts.get(i));
                    }
                }
                // Keys are condition indices. Each selected item's val becomes a string, and the
                // list is stored under that condition's title. A title that also came from an
                // input field is overwritten here.
                if (selectedItemsByPosition != null && selectedItemsByPosition.size() > 0) {
                    for (Integer in : selectedItemsByPosition.keySet()) {
                        List<String> arrValus = new ArrayList<>();
                        for (int i = 0; i < selectedItemsByPosition.get(in).size(); i++) {
                            arrValus.add(String.valueOf(selectedItemsByPosition.get(in).get(i).getVal()));
                        }
                        mapKeyValus.put(matchResult.getData().getDifficult().get(in).getTitle(), arrValus);
                    }
                }
                // Picker ids are added only after a choice has been made, under keys that depend
                // on position. The second and third ids can be "" when the chosen entry had no
                // lower level.
                switch (position) {
                    case 1:
                    case 2:
                        if (firstSelection != null) {
                            mapKeyValus.put("house_property_province", firstSelection);
                            mapKeyValus.put("house_property_city", secondSelection);
                            mapKeyValus.put("house_property_county", thirdSelection);
                        }
                        break;
                    case 5:
                        if (firstSelection != null) {
                            mapKeyValus.put("cararea", firstSelection);
                            mapKeyValus.put("carcode", secondSelection);
                        }
                        break;
                    case 6:
                    case 7:
                        if (firstSelection != null) {
                            mapKeyValus.put("industry", firstSelection);
                            mapKeyValus.put("industry_two", secondSelection);
                        }
                        break;
                }
                // Stays "" when nothing was chosen; otherwise it is a JSON object of titles or
                // fixed keys mapped to values.
                String text = "";
                if (mapKeyValus.size() > 0) {
                    GsonUtil gsonUtil = new GsonUtil();
                    text = gsonUtil.toJson(mapKeyValus);
                }
                Intent intent = new Intent();
                intent.putExtra("data", text);
                intent.putExtra("selectPosition", selectionMap);
                // The caller receives code 18 with the JSON under "data" and the state under
                // "selectPosition"; the screen then leaves through onBackPressed.
                setResult(18, intent);
                onBackPressed();

                break;
            case R.id.btn_filter_cancel:
                //取消
                if (filterAdapter == null)
                    break;
                // Puts fresh -1 arrays, "" entries and an empty picker map into selectionMap, then
                // clears the adapter, the row texts and the selection fields, so a following OK
                // returns no picker keys.
                buildDefaultSelections();//重新构建数据集
                filterAdapter.clearSelection();
                addressText.setText("");
                numberText.setText("");
                professionText.setText("");
                firstSelection = null;
                secondSelection = null;
                thirdSelection = null;
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData shows and hides these rows, so these fields must be bound before it runs.
        statusBarTitle = findViewById(R.id.status_bar_title);
        statusBarTitle.setText("高级筛选");
        recyclerView = findViewById(R.id.recyclerview);
        addressText = findViewById(R.id.text_address);
        numberText = findViewById(R.id.text_number);
        professionText = findViewById(R.id.text_profession);

        addressLayout = findViewById(R.id.ll_address);
        numberLayout = findViewById(R.id.ll_number);
        professionLayout = findViewById(R.id.ll_profession);
        addressLayout.setOnClickListener(this);
        numberLayout.setOnClickListener(this);
        professionLayout.setOnClickListener(this);
        findViewById(R.id.status_bar_left_image).setOnClickListener(this);
        findViewById(R.id.btn_filter_ok).setOnClickListener(this);
        findViewById(R.id.btn_filter_cancel).setOnClickListener(this);
    }

    /**
     * Builds a one-off options picker. Its callback gets one index per column and turns them into
     * display text, into the selection fields and into the picker entry at key n of selectionMap.
     */
    private void showPickerDialog() {
        OptionsPickerView pvOptions;
        pvOptions = new OptionsPickerBuilder(ChooseActivity.this, new OnOptionsSelectListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = areaList.size() > 0
                        ? areaList.get(options1).getPickerViewText()
                        : "";
                // Second-level name, or "" when there are no lists or the chosen first-level entry
                // has no children.
                String tx2 = secondLevelNames.size() > 0
                        && secondLevelNames.get(options1).size() > 0
                        ? secondLevelNames.get(options1).get(options2)
                        : "";
                // Third-level name, which is "" for car number and profession because
                // thirdLevelNames stays empty. For example, a province "A" with city "B" and a
                // blank county gives the text "AB".
                String tx3 = thirdLevelNames.size() == 0
                        || secondLevelNames.size() <= 0
                        || thirdLevelNames.get(options1).size() <= 0
                        || thirdLevelNames.get(options1).get(options2).size() <= 0
                        ? ""
                        : thirdLevelNames.get(options1).get(options2).get(options3);
                switch (position) {
                    case 1:
                    case 2:
                        // The address data has not arrived or came back empty, so the tap changes
                        // nothing.
                        if (areaList.size() == 0)
                            break;
                        addressText.setText(tx + tx2 + tx3);
                        firstSelection = areaList.get(options1).getId();
                        // With no cities, both the city id and the county id become "".
                        boolean hasCity = secondLevelIds.get(options1).size() > 0;
                        secondSelection = hasCity ? (String) secondLevelIds.get(options1).get(options2) : "";
                        thirdSelection = hasCity ? (String) thirdLevelIds.get(options1).get(options2).get(options3) : "";
                        HashMap<Integer, Object> optionSelection2 = new HashMap<>();
                        optionSelection2.put(0, tx + tx2 + tx3);
                        optionSelection2.put(1, firstSelection);
                        optionSelection2.put(2, secondSelection);
                        optionSelection2.put(3, thirdSelection);
                        // Saved at key n so that the next visit restores it in initData's
                        // callback.
                        selectionMap.put(matchResult.getData().getDifficult().size(), optionSelection2);
                        break;
                    case 5:
                        if (ids.size() == 0)
                            break;
                        // The car number row shows only the second-level name, and its state map
                        // has no entry 3.
                        numberText.setText(tx2);
                        firstSelection = ids.get(options1);
                        secondSelection = secondLevelIds.get(options1).size() > 0 ? (String) secondLevelIds.get(options1).get(options2) : "";
                        HashMap<Integer, Object> optionSelection = new HashMap<>();
                        optionSelection.put(0, tx2);
                        optionSelection.put(1, firstSelection);
                        optionSelection.put(2, secondSelection);
                        selectionMap.put(matchResult.getData().getDifficult().size(), optionSelection);
                        break;
                    case 6:
                    case 7:
                        if (ids.size() == 0)
                            break;
                        // Shows "first-second", for example "X-Y", or "X-" when the profession has
                        // no second level.
                        professionText.setText(names.get(options1) + "-" + tx2);
                        //定向是一级行业id，加上二级行业的id
                        firstSelection = ids.get(options1);
                        secondSelection = secondLevelIds.get(options1).size() > 0 ? (String) secondLevelIds.get(options1).get(options2) : "";
                        HashMap<Integer, Object> optionSelection4 = new HashMap<>();
                        optionSelection4.put(0, names.get(options1) + "-" + tx2);
                        optionSelection4.put(1, firstSelection);
                        optionSelection4.put(2, secondSelection);
                        selectionMap.put(matchResult.getData().getDifficult().size(), optionSelection4);
                        break;
                }
            }
        })
                .setLineSpacingMultiplier(2.3f)
                .setTitleText("")
                .setTitleColor(Color.BLACK)
                .setButtonColor(Color.BLACK)
                .setTitleSize(16)
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setContentTextSize(16)
                .build();

        // Address uses three linked columns built from AreaAddressBean objects; the other cases
        // use two columns of plain names.
        if (position == 1 || position == 2) {
            pvOptions.setPicker(areaList, secondLevelNames, thirdLevelNames);
        } else {
            pvOptions.setPicker(names, secondLevelNames);
        }

        pvOptions.show();
    }

}
