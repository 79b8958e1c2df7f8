/*
 * Fetches a category's filter groups and edits the caller's selection in place. The constructor
 * wires the views, gives the caller's selection list to the adapter and then starts the request.
 * The answer comes later, in showGroups(), which reshapes the selection when needed and refreshes
 * the list. OK goes through reportSelection() to report(), which calls every listener that is set.
 * Reset sets each state to false and reports empty strings. The selection lists are shared by
 * reference between the caller, this popup and the adapter, so a toggle in the grid is written
 * straight into the caller's list.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galritia.platform.R;
import com.galritia.platform.adpater.FilterAdapter;
import com.galritia.platform.databinding.PopFilterViewBinding;
import com.galritia.platform.module.ProductNewMatchBean;
import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Drop-down of the product filter: the category's condition groups ("new_MatchCondition"
 * {class_id}, its "product" part) as toggle grids (FilterAdapter). OK reports the chosen values as
 * a JSON object {key: [val, ...]} (or "" when none) and the chosen titles joined by commas; reset
 * clears and reports "". The caller's selection list (per group, per item) keeps the choice
 * between opens; it is rebuilt when the groups do not fit it. Each caller's listener shape is
 * accepted.
 */
public class FilterPopup extends PopupWindow {

    /** ProductListFragment. */
    public interface OnFilterListener {
        void onFilterSelected(String filter, String titles);
    }

    /** ProductListActivity. */
    public interface OnFilterSelectListener {
        void onFilterSelected(String filter, String titles);
    }

    /** ProductMatchActivity. */
    public interface OnFilterChangeListener {
        /**
         * Gets the same two strings as the other listeners: the JSON first, the joined titles
         * second.
         */
        void onFilterChanged(String json, String diff);
    }

    private final Activity activity;
    /**
     * Outer index matches groups, inner index matches that group's items; showGroups() rebuilds it
     * in place when the loaded groups have a different shape.
     */
    private final List<List<Boolean>> selection;
    private final PopFilterViewBinding binding;
    /**
     * Empty until the request answers; the adapter holds this same list, so it is refilled in
     * place and never replaced.
     */
    private final List<ProductNewMatchBean.ProductBean> groups = new ArrayList<>();
    private final FilterAdapter adapter;
    private OnFilterListener filterListener;
    private OnFilterSelectListener selectListener;
    private OnFilterChangeListener changeListener;

    public FilterPopup(Activity activity, String categoryId, List<List<Boolean>> selection) {
        super(activity);
        this.activity = activity;
        this.selection = selection;
        binding = PopFilterViewBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        adapter = new FilterAdapter(R.layout.item_sort_view, groups);
        // The adapter works on the caller's lists themselves, so taps change the state the caller
        // keeps between opens.
        adapter.setSelectionStates(selection);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvFilter.setAdapter(adapter);

        binding.btnFilterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports first, so the listeners get the choice before the popup closes.
                reportSelection();
                dismiss();
            }
        });
        binding.btnFilterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets each value to false in place rather than clearing the lists, so every group
                // keeps its size and still fits on the next open.
                for (List<Boolean> group : FilterPopup.this.selection) {
                    for (int i = 0; i < group.size(); i++) {
                        group.set(i, false);
                    }
                }
                adapter.clearSelection();
                // Both strings are empty, the same as reportSelection() sends when nothing is
                // ticked.
                report("", "");
                dismiss();
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs last, after the adapter is set, because the answer goes to showGroups(), which
        // notifies it.
        load(categoryId);
    }

    private void load(String categoryId) {
        loadConditions(activity, categoryId, new ApiListener() {
            @Override
            public void onNext(Object o) {
                ProductNewMatchBean bean = (ProductNewMatchBean) o;
                showGroups(bean == null || bean.getProduct() == null
                        ? new ArrayList<ProductNewMatchBean.ProductBean>() : bean.getProduct());
            }
        });
    }

    /**
     * Asks for the category's match conditions ("new_MatchCondition" {class_id}); a code-200 answer
     * gives its ProductNewMatchBean (may be null) to answer.onNext, another code shows its msg.
     */
    static void loadConditions(final Activity activity, String categoryId, final ApiListener answer) {
        // HttpRequest2 needs an RxAppCompatActivity; any other activity sends no request, and
        // answer is never called.
        if (!(activity instanceof RxAppCompatActivity)) {
            return;
        }
        HttpRequest2 request = new HttpRequest2(new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity result = (BaseResultEntity) o;
                // On a code other than 200 the msg is shown and answer is not called, so the popup
                // keeps the groups it had.
                if (result.getRet() != 200) {
                    com.galritia.platform.module.common.utils.CustomToast.toastMessage(activity, result.getMsg());
                    return;
                }
                answer.onNext(result.getData());
            }
        }, (RxAppCompatActivity) activity, "new_MatchCondition");
        HashMap<String, Object> params = new HashMap<>();
        // A null category is sent as an empty class_id.
        params.put("class_id", categoryId == null ? "" : categoryId);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    private void showGroups(List<ProductNewMatchBean.ProductBean> list) {
        // If the selection is [[true,false],[false]] and the groups have 2 and 1 items, it fits
        // and is kept. If the second group has 3 items, every list is rebuilt as all false with
        // sizes 2 and 3.
        boolean fits = selection.size() == list.size();
        for (int i = 0; fits && i < list.size(); i++) {
            int n = list.get(i).getItem() == null ? 0 : list.get(i).getItem().size();
            fits = selection.get(i).size() == n;
        }
        if (!fits) {
            selection.clear();
            for (ProductNewMatchBean.ProductBean group : list) {
                List<Boolean> states = new ArrayList<>();
                int n = group.getItem() == null ? 0 : group.getItem().size();
                for (int i = 0; i < n; i++) {
                    states.add(false);
                }
                selection.add(states);
            }
        }
        groups.clear();
        groups.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void reportSelection() {
        Map<String, List<String>> chosen = new LinkedHashMap<>();
        List<String> titles = new ArrayList<>();
        // Checking both lengths keeps the loop within both lists if the groups and selection ever
        // differ in size.
        for (int g = 0; g < groups.size() && g < selection.size(); g++) {
            ProductNewMatchBean.ProductBean group = groups.get(g);
            List<ProductNewMatchBean.ProductBean.ItemBean> items = group.getItem();
            for (int i = 0; items != null && i < items.size() && i < selection.get(g).size(); i++) {
                if (selection.get(g).get(i)) {
                    // Groups that share a key merge into one array, and LinkedHashMap keeps the
                    // keys in the order they were first met.
                    List<String> values = chosen.get(group.getKey());
                    if (values == null) {
                        values = new ArrayList<>();
                        chosen.put(group.getKey(), values);
                    }
                    values.add(items.get(i).getVal());
                    titles.add(items.get(i).getTitle());
                }
            }
        }
        // A key "size" with ticked items (title "S", val "1") and (title "M", val "2") gives
        // {"size":["1","2"]} and "S,M".
        report(chosen.isEmpty() ? "" : new Gson().toJson(chosen), TextUtils.join(",", titles));
    }

    /**
     * Calls every listener that is set, in the order filter, select, change, with the same
     * strings.
     */
    private void report(String json, String titles) {
        if (filterListener != null) {
            filterListener.onFilterSelected(json, titles);
        }
        if (selectListener != null) {
            selectListener.onFilterSelected(json, titles);
        }
        if (changeListener != null) {
            changeListener.onFilterChanged(json, titles);
        }
    }

    /**
     * Each setter fills only its own slot; setting one does not clear the others.
     */
    public void setOnFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
    }

    public void setSelectListener(OnFilterSelectListener listener) {
        this.selectListener = listener;
    }

    public void setChangeListener(OnFilterChangeListener listener) {
        this.changeListener = listener;
    }
}
