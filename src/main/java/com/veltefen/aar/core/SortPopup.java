/*
 * Builds the sort popup over a list of per-group choices that the caller owns. The constructor
 * builds the three fixed groups, makes the list match their count and gives both to SortAdapter.
 * The OK button turns the adapter's chosen map into a string. The reset button writes 100 back
 * into every slot of the list and clears the adapter. Both pass their string through report to
 * whichever listeners are set, then close the popup. The back button closes it without reporting
 * anything.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galritia.platform.R;
import com.galritia.platform.adpater.SortAdapter;
import com.galritia.platform.databinding.PopSortViewBinding;
import com.galritia.platform.module.ProductSortBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drop-down of the product sort: groups (rate, amount, term) each with ascending and descending;
 * one option at most is chosen across the groups (SortAdapter). OK reports the choice as a JSON
 * object {key: "asc"|"desc"}, or "" when nothing is chosen; reset clears it and reports "".
 * The caller's selection list (one entry per group, 100 = none) keeps the choice between opens.
 * The three screens name the callback in their own words, so each of their listener shapes is
 * accepted.
 */
public class SortPopup extends PopupWindow {

    /** ProductListFragment. */
    public interface OnSortListener {
        void onSortSelected(String sort);
    }

    /** ProductListActivity. */
    public interface OnSortSelectListener {
        void onSortSelected(String sort);
    }

    /** ProductMatchActivity. */
    public interface OnSortChangeListener {
        void onSortChanged(String json);
    }

    /**
     * Each row is {key used in the sort JSON, title shown}, and each row becomes one group, so
     * selection holds one slot per row.
     */
    private static final String[][] GROUPS = {
            {"fee_rate", "利率"},
            {"apply_lines", "额度"},
            {"apply_deadline", "期限"},
    };

    private final SortAdapter adapter;
    /**
     * The caller's own list, assigned without a copy, so the reset button's writes reach the
     * caller directly.
     */
    private final List<Integer> selection;
    private OnSortListener sortListener;
    private OnSortSelectListener selectListener;
    private OnSortChangeListener changeListener;

    public SortPopup(Activity activity, List<Integer> selection) {
        super(activity);
        this.selection = selection;
        PopSortViewBinding binding = PopSortViewBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent drawable (alpha 0) gives the window a background without colouring
        // what lies behind it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        List<ProductSortBean.ListBean> groups = buildGroups();
        // A list of the wrong length, such as an empty one on first open, is replaced by one 100
        // per group, so three slots of 100 mean nothing is chosen. A list of the right length
        // keeps the previous choice.
        if (selection.size() != groups.size()) {
            selection.clear();
            for (int i = 0; i < groups.size(); i++) {
                selection.add(100);
            }
        }
        adapter = new SortAdapter(R.layout.item_sort_view, groups);
        adapter.setSelectedPositions(selection);
        binding.rvPopSort.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvPopSort.setAdapter(adapter);

        binding.btnSortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> chosen = adapter.getSelectedMap();
                // An empty map reports "" rather than "{}". For example, choosing the rate group's
                // descending item gives {"fee_rate":"desc"}.
                report(chosen.isEmpty() ? "" : new Gson().toJson(chosen));
                dismiss();
            }
        });
        binding.btnSortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same list as the constructor parameter, so after reset the caller
                // sees every slot set back to 100.
                for (int i = 0; i < SortPopup.this.selection.size(); i++) {
                    SortPopup.this.selection.set(i, 100);
                }
                adapter.clearSelection();
                report("");
                dismiss();
            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each group gets exactly two items, ascending ("asc") first and descending ("desc") second,
     * titled with the group title plus the direction text.
     */
    private static List<ProductSortBean.ListBean> buildGroups() {
        List<ProductSortBean.ListBean> groups = new ArrayList<>();
        for (String[] g : GROUPS) {
            ProductSortBean.ListBean group = new ProductSortBean.ListBean();
            group.setKey(g[0]);
            group.setTitle(g[1]);
            List<ProductSortBean.ListBean.ItemBean> items = new ArrayList<>();
            items.add(item(g[1] + "从低到高", "asc"));
            items.add(item(g[1] + "从高到低", "desc"));
            group.setItem(items);
            groups.add(group);
        }
        return groups;
    }

    private static ProductSortBean.ListBean.ItemBean item(String title, String val) {
        ProductSortBean.ListBean.ItemBean item = new ProductSortBean.ListBean.ItemBean();
        item.setTitle(title);
        item.setVal(val);
        return item;
    }

    /**
     * Every listener that is set gets the same string, so a screen that sets more than one hears
     * the choice once per listener. With none set, the choice is dropped.
     */
    private void report(String json) {
        if (sortListener != null) {
            sortListener.onSortSelected(json);
        }
        if (selectListener != null) {
            selectListener.onSortSelected(json);
        }
        if (changeListener != null) {
            changeListener.onSortChanged(json);
        }
    }

    /**
     * Each setter replaces any earlier listener of the same shape, and passing null stops that
     * shape from being told.
     */
    public void setOnSortListener(OnSortListener listener) {
        this.sortListener = listener;
    }

    public void setSelectListener(OnSortSelectListener listener) {
        this.selectListener = listener;
    }

    public void setChangeListener(OnSortChangeListener listener) {
        this.changeListener = listener;
    }
}
