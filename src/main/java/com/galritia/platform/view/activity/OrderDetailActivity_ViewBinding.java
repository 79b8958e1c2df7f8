/*
 * Binds OrderDetailActivity's annotated fields to views found under a root view. It also wires six
 * clickable views to the activity's onClick with ButterKnife's DebouncingOnClickListener. The
 * constructor resolves every id with findRequiredView or findRequiredViewAsType, which throw if a
 * view is missing or of the wrong type. It keeps each clickable view so unbind can detach its
 * listener later. unbind clears every bound field and listener and may run only once.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

/**
 * A null target marks the bindings as already cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    /**
     * Views that got click listeners, kept only so unbind can remove them; the back button and VIP
     * price views have no field in the activity.
     */
    private View viewGeneralUse;
    private View viewSaveDesc;
    private View viewCallPhone;
    private View viewAddress;
    private View viewBack;
    private View viewVipPrice;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: found once, cast into its field, stored, then given a
        // listener.
        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'tvCenter'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_right_tv, "field 'tvRightTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_general_use, "field 'llGeneralUse' and method 'onClick'");
        target.llGeneralUse = Utils.castView(view, R.id.ll_general_use, "field 'llGeneralUse'", LinearLayout.class);
        viewGeneralUse = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick,
        // which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGeneralPrice = Utils.findRequiredViewAsType(source, R.id.tv_general_price, "field 'tvGeneralPrice'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvType'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_edit_content, "field 'tvContent'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_edit_sm, "field 'tvDesc'", TextView.class);
        target.rvDesc = Utils.findRequiredViewAsType(source, R.id.recycle_desc_list, "field 'rvDesc'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_edit_desc, "field 'llDesc'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_order_desc, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save_desc, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save_desc, "field 'tvSave'", TextView.class);
        viewSaveDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_detail_phone, "field 'llPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btnPhone' and method 'onClick'");
        target.btnPhone = Utils.castView(view, R.id.btn_call_phone, "field 'btnPhone'", Button.class);
        viewCallPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_detail_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_order_detail_address, "field 'tvAddress'", TextView.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_order_bottom, "field 'llBottom'", LinearLayout.class);
        // The back button and VIP price view only get listeners; no activity field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip_price, "method 'onClick'");
        viewVipPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the check above.
        this.target = null;
        target.tvCenter = null;
        target.tvRightTitle = null;
        target.tvPhone = null;
        target.llGeneralUse = null;
        target.tvGeneralPrice = null;
        target.tvVipPrice = null;
        target.tvType = null;
        target.tvContent = null;
        target.tvDesc = null;
        target.rvDesc = null;
        target.recyclerView = null;
        target.llDesc = null;
        target.editText = null;
        target.tvSave = null;
        target.llPrice = null;
        target.btnPhone = null;
        target.tvAddress = null;
        target.tvReason = null;
        target.llBottom = null;

        // Each listener holds the activity, so removing it keeps the views from holding on to the
        // activity after unbinding.
        viewGeneralUse.setOnClickListener(null);
        viewGeneralUse = null;
        viewSaveDesc.setOnClickListener(null);
        viewSaveDesc = null;
        viewCallPhone.setOnClickListener(null);
        viewCallPhone = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewVipPrice.setOnClickListener(null);
        viewVipPrice = null;
    }
}
