/*
 * Renders each management category as a card with a logo, title, description and a nested
 * two-column grid of its sub-items. bindItem builds a fresh HomeListChildAdapter for the grid on
 * every bind and gives it the row position. Tapping a sub-item opens a dialog that joins the
 * parent and child titles and shows the child's description. The dialog inflates dialog_home_view
 * and needs the adapter's context to be an AppCompatActivity.
 */
package com.galritia.platform.v2.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.CustomDialog;
import com.veltefen.aar.core.ImageLoader2;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galritia.platform.R;
import com.galritia.platform.databinding.ItemNewHomeViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.ManagementIndexBean;

public class HomeListAdapter extends BasicAdapter<ManagementIndexBean.DataBean, ItemNewHomeViewBinding> {
    /**
     * Static bridge that lets the nested click listener reach the private showDialog.
     */
    public static void showDetailDialog(HomeListAdapter homeListAdapter, String title, String content) {
        homeListAdapter.showDialog(title, content);
    }

    @Override
    public void bindItem(ItemNewHomeViewBinding binding, ManagementIndexBean.DataBean dataBean, int position) {
        // The same default icon is passed for both drawable arguments, so it is used whichever
        // fallback case the loader applies.
        ImageLoader2.loadImage(getContext(), dataBean.getLogo(), R.drawable.icon_home_default, R.drawable.icon_home_default, binding.homeIcon);
        binding.name.setText(dataBean.getTitle());
        binding.desc.setText(dataBean.getDescribe());
        // Each bind sets up a new layout manager and child adapter, so a recycled row never keeps
        // the previous category's grid.
        binding.childList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The parent row index is passed in so the child adapter can choose the cell background
        // colour for this card.
        HomeListChildAdapter adapter = new HomeListChildAdapter(position);
        binding.childList.setAdapter(adapter);
        adapter.setList(dataBean.getItem());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int itemPosition) {

                // The tapped item is read from the child adapter's own data by the clicked index.
                ManagementIndexBean.DataBean.ItemBean itemBean = adapter.getData().get(itemPosition);
                // For example, a category titled "Finance" with a sub-item "Tax" gives the dialog
                // title "Finance-Tax".
                String title = dataBean.getTitle() + "-" + itemBean.getTitle();
                String content = itemBean.getDescribe();
                showDetailDialog(HomeListAdapter.this, title, content);

            }
        });
    }

    /**
     * Casts the adapter's context to AppCompatActivity, so it fails if the list is hosted in any
     * other kind of context.
     */
    private void showDialog(String title, String content) {
        CustomDialog.show((AppCompatActivity) getContext(), R.layout.dialog_home_view, new CustomDialog.ViewBinder() {
            @Override
            public void bindView(CustomDialog dialog, View rootView) {
                TextView tv_title = rootView.findViewById(R.id.tv_title);
                TextView tv_content = rootView.findViewById(R.id.tv_content);
                ImageView tv_close = rootView.findViewById(R.id.iv_dialog_close);
                // The close icon is the only control wired here; tapping it dismisses the dialog.
                tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_title.setText(title);
                tv_content.setText(content);
            }
        });
    }

    @Override
    public ItemNewHomeViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemNewHomeViewBinding.inflate(inflater, parent, false);
    }
}
