/*
 * Feeds a pager with one grid fragment per PocketBookBean. Each fragment is given the owning month
 * activity through its constructor and its bean through its arguments. setData replaces the
 * adapter's own copy of the list and notifies the pager.
 */
package com.galritia.platform.adpater.pockebook;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.view.activity.pocketbook.PocketBookMonthActivity;
import com.galritia.platform.view.fragment.pockebook.PockeBookGridFragment;

import java.util.ArrayList;
import java.util.List;

public class MonthFragmentAdapter extends FragmentPagerAdapter {

    private PocketBookMonthActivity activity;

    private List<PocketBookBean> pocketBooks = new ArrayList<>();

    public MonthFragmentAdapter(FragmentManager fm, PocketBookMonthActivity activity) {
        super(fm);
        this.activity = activity;
    }


    public void setData(List<PocketBookBean> datas) {
        pocketBooks.clear();
        // The contents are copied, so later changes to the caller's list do not reach the pager
        // until setData runs again.
        pocketBooks.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pocketBooks.size() ;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position yet.
        // Pages that already exist keep their old bean after setData.
        Fragment tabFragment = new PockeBookGridFragment(activity);
        Bundle bundle = new Bundle();
        // Stored as a Serializable under "tabName", so PocketBookBean must be Serializable.
        bundle.putSerializable("tabName", pocketBooks.get(position));
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
            // Every page gets the same title, whatever its position.
            return "支出";
    }
}
