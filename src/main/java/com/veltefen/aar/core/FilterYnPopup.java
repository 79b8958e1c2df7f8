/*
 * Fetches the category's conditions when constructed, turns each into a chip bean whose selected
 * state comes from the caller's flag list, and hands that list to the FlowLayout. The OK and reset
 * buttons later read or clear the same list and pass the result to the listener before closing.
 * The flag list is shared by reference, so whatever the popup and layout change in it stays in the
 * caller's list after dismissal.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galritia.platform.databinding.PopFilterYnViewBinding;
import com.galritia.platform.module.ProductFilterBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of the yes/no filter: the category's difficulty conditions ("new_MatchCondition"
 * {class_id}, its "difficult" part) as toggle chips in a FlowLayout. OK reports the chosen
 * conditions as a JSON array of titles and as the titles joined by commas (sent as "diff"); reset
 * clears and reports "". The caller's list keeps one flag per condition between opens.
 */
public class FilterYnPopup extends PopupWindow {

    public interface OnFilterYnSelectListener {
        void onFilterYnSelected(String filter, String masks);
    }

    private final Activity activity;
    /**
     * The caller's list, used in place rather than copied; index i is the flag of
     * conditions.get(i).
     */
    private final List<Boolean> selection;
    private final PopFilterYnViewBinding binding;
    /**
     * Rebuilt by showConditions on each answer and empty until then, so pressing OK before the
     * answer reports "" and "".
     */
    private final List<ProductFilterBean.DifficultBean> conditions = new ArrayList<>();
    private OnFilterYnSelectListener selectListener;

    public FilterYnPopup(Activity activity, String categoryId, List<Boolean> selection) {
        super(activity);
        this.activity = activity;
        this.selection = selection;
        binding = PopFilterYnViewBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent (alpha 0), so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        binding.btnFilterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> titles = new ArrayList<>();
                // Bounded by both sizes in case the flag list and the conditions differ in length.
                // Example: conditions A, B, C with flags true, false, true give titles A and C.
                for (int i = 0; i < conditions.size() && i < FilterYnPopup.this.selection.size(); i++) {
                    if (FilterYnPopup.this.selection.get(i)) {
                        titles.add(conditions.get(i).getTitle());
                    }
                }
                // With A and C chosen this reports ["A","C"] and "A,C"; with none chosen it
                // reports "" for both rather than an empty JSON array.
                report(titles.isEmpty() ? "" : new Gson().toJson(titles), TextUtils.join(",", titles));
                dismiss();
            }
        });
        binding.btnFilterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flags in place so the caller's list keeps the reset for the next
                // open; the conditions' own select values are left as they were.
                for (int i = 0; i < FilterYnPopup.this.selection.size(); i++) {
                    FilterYnPopup.this.selection.set(i, false);
                }
                report("", "");
                dismiss();
            }
        });
        load(categoryId);
    }

    private void load(String categoryId) {
        FilterPopup.loadConditions(activity, categoryId, new ApiListener() {
            @Override
            public void onNext(Object o) {
                ProductNewMatchBean bean = (ProductNewMatchBean) o;
                // A null answer or a null difficult list is treated as no conditions, which also
                // empties the flag list.
                showConditions(bean == null || bean.getDifficult() == null
                        ? new ArrayList<ProductNewMatchBean.DifficultBean>() : bean.getDifficult());
            }
        });
    }

    private void showConditions(List<ProductNewMatchBean.DifficultBean> list) {
        // Flags are kept only when their count matches the new list; otherwise all are reset to
        // false. For example, three saved flags and four conditions give four false flags.
        if (selection.size() != list.size()) {
            selection.clear();
            for (int i = 0; i < list.size(); i++) {
                selection.add(false);
            }
        }
        conditions.clear();
        for (int i = 0; i < list.size(); i++) {
            ProductFilterBean.DifficultBean condition = new ProductFilterBean.DifficultBean();
            condition.setTitle(list.get(i).getTitle());
            // The title serves as both title and key, and val is the position in the list.
            condition.setKey(list.get(i).getTitle());
            condition.setVal(i);
            condition.setSelect(selection.get(i));
            conditions.add(condition);
        }
        // The layout gets the same selection list, so any changes it makes to it are what the OK
        // button reads.
        binding.filterLayout.setDifficultBeans(conditions, binding.filterLayout, selection);
    }

    private void report(String filter, String masks) {
        // Without a listener the result is dropped; the field is read at click time, so the
        // listener can be set after construction.
        if (selectListener != null) {
            selectListener.onFilterYnSelected(filter, masks);
        }
    }

    public void setSelectListener(OnFilterYnSelectListener listener) {
        this.selectListener = listener;
    }
}
