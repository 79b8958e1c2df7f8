package com.veltefen.aar.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galritia.platform.adpater.OrderTypeDialogAdapter;
import com.galritia.platform.databinding.DialogOrderTypeBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The order categories in a bottom popup, in three modes given to {@link #show(int)}: 1 pick the
 * category to publish in, 2 pick the category to filter the market by (one at most), 3 tick the
 * categories to subscribe to (starting from the user's subscriptions). The confirm button hands
 * the chosen categories and the mode to the listener.
 */
public class CategoryPickerPopup extends android.widget.PopupWindow {

    /** Receives the categories chosen when the popup is confirmed, and the mode it was shown in. */
    public interface OnSelectListener {
        void onCategorySelected(List<ProductMatchBean.ProductCategory> selectList, int type);
    }

    /** The categories of the last answer, shared by the popups made after the first. */
    private static final List<ProductMatchBean.ProductCategory> cached = new ArrayList<>();

    private final Activity activity;
    private final DialogOrderTypeBinding binding;
    private final List<ProductMatchBean.ProductCategory> categories = new ArrayList<>();
    private OrderTypeDialogAdapter adapter;
    private OnSelectListener listener;
    private int type = 2;
    /** The picked row of modes 1 and 2; -1 none. */
    private int selectedPosition = -1;

    /**
     * @param first true: the categories are loaded from the server now; false: the ones of the
     *              last load are used (and loaded when there are none yet)
     */
    public CategoryPickerPopup(Activity activity, boolean first) {
        super(activity);
        this.activity = activity;
        binding = DialogOrderTypeBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.recycleOrderType.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.btnOrderOk.setOnClickListener(v -> confirm());
        synchronized (cached) {
            if (!first && !cached.isEmpty()) {
                categories.addAll(cached);
            }
        }
        bindAdapter();
        if (categories.isEmpty()) {
            load();
        }
    }

    private void load() {
        new OrderPresenter(activity, new OrderContract.OrderView() {
            @Override
            public void onCategory(CategoryBean bean) {
                categories.clear();
                if (bean != null && bean.getList() != null) {
                    categories.addAll(bean.getList());
                }
                synchronized (cached) {
                    cached.clear();
                    cached.addAll(categories);
                }
                bindAdapter();
            }
        }).loadCategories();
    }

    private void bindAdapter() {
        adapter = new OrderTypeDialogAdapter(categories, type);
        adapter.setSelectedPosition(type == 3 ? -1 : selectedPosition);
        adapter.setOnItemClickListener((a, view, position) -> onItem(position));
        binding.recycleOrderType.setAdapter(adapter);
    }

    private void onItem(int position) {
        if (type == 3) {
            ProductMatchBean.ProductCategory c = categories.get(position);
            // In mode 3 the adapter takes the tick from is_subscribe, so the tick is kept there.
            c.setIs_subscribe(c.getIs_subscribe() == 1 ? 0 : 1);
            c.setCheck(c.getIs_subscribe() == 1);
        } else {
            selectedPosition = selectedPosition == position ? -1 : position;
            adapter.setSelectedPosition(selectedPosition);
        }
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        List<ProductMatchBean.ProductCategory> chosen = new ArrayList<>();
        if (type == 3) {
            for (ProductMatchBean.ProductCategory c : categories) {
                if (c.getIs_subscribe() == 1) {
                    chosen.add(c);
                }
            }
        } else if (selectedPosition >= 0 && selectedPosition < categories.size()) {
            chosen.add(categories.get(selectedPosition));
        }
        // Publishing needs a category: without one the popup stays open.
        if (type == 1 && chosen.isEmpty()) {
            return;
        }
        dismiss();
        if (listener != null) {
            listener.onCategorySelected(chosen, type);
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the popup at the bottom of the screen in mode type (1 publish, 2 filter, 3 subscribe). */
    public void show(int type) {
        this.type = type;
        if (type == 1) {
            selectedPosition = -1;
        }
        binding.tvTypeTitle.setText(type == 1 ? "选择发布分类" : type == 3 ? "订阅甩单分类（可多选）" : "选择甩单分类");
        binding.btnOrderOk.setText(type == 3 ? "确定订阅" : "确定");
        bindAdapter();
        View anchor = activity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /** Drops the filter choice: the market shows every category. */
    public void selectAll() {
        selectedPosition = -1;
        if (adapter != null) {
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    /** Unticks every category of the subscription mode. */
    public void clearSelection() {
        for (ProductMatchBean.ProductCategory c : categories) {
            c.setIs_subscribe(0);
            c.setCheck(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The categories shown. */
    public List<ProductMatchBean.ProductCategory> getCategories() {
        return categories;
    }
}
