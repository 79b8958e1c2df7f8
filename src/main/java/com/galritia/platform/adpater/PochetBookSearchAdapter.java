/*
 * Groups pocket book search results by day. Each row shows the date and weekday and a nested
 * vertical list of that day's entries, drawn by PochetBookSearchItemAdapter.
 */
package com.galritia.platform.adpater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.pocketbook.PocketSearchBean;

import java.util.List;

public class PochetBookSearchAdapter extends BaseQuickAdapter<PocketSearchBean, BaseViewHolder> {

    public PochetBookSearchAdapter( List<PocketSearchBean> data) {
        super(R.layout.pocket_search_view,data);
    }

    @Override
    public void convert(BaseViewHolder helper, PocketSearchBean item) {
        // Date and week are joined with one space; a null part shows as the text null.
        helper.setText(R.id.tv_pocket_search_time,item.getDate()+" "+item.getWeek());

        // A null list clears the nested RecyclerView's adapter. Otherwise a new item adapter and
        // layout manager are created on every bind.
        if(item.getList()!=null){
            List<PocketSearchBean.ListBean> listBeans = item.getList();
            RecyclerView rv_search = helper.getView(R.id.rv_pocket_search_view);
            PochetBookSearchItemAdapter searchItemAdapter = new PochetBookSearchItemAdapter(listBeans);
            // The nested list's layout manager uses the application context.
            rv_search.setLayoutManager(new LinearLayoutManager(GalriTiaApplication.getContext()));
            rv_search.setAdapter(searchItemAdapter);
        } else {
            RecyclerView rv_search = helper.getView(R.id.rv_pocket_search_view);
            rv_search.setAdapter(null);
        }

    }
}
