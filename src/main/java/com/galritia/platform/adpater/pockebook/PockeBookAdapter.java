/*
 * Feeds a pager with one PockeBookFragment per year string. The year goes in as the "tabName"
 * argument, and the owning years activity goes through the constructor. setYears copies the given
 * list into the adapter and notifies the pager. Page titles are the year strings, shortened when
 * long.
 */
package com.galritia.platform.adpater.pockebook;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galritia.platform.view.activity.pocketbook.PocketBookYearsActivity;
import com.galritia.platform.view.fragment.pockebook.PockeBookFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：账本列表
 */
public class PockeBookAdapter extends FragmentPagerAdapter {

    private PocketBookYearsActivity activity;

    private List<String> years = new ArrayList<>();

    public void setYears(List<String> datas) {
        years.clear();
        years.addAll(datas);
        this.notifyDataSetChanged();
    }

    public PockeBookAdapter(FragmentManager fm, PocketBookYearsActivity activity) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment tabFragment = new PockeBookFragment(activity);
        Bundle bundle = new Bundle();
        // Put in the fragment's arguments Bundle as a plain string under "tabName".
        bundle.putString("tabName", years.get(position));
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title becomes empty. Anything longer than 8 characters keeps its first 8 plus
        // "...", so "abcdefghij" shows as "abcdefgh...". An 8-character string is shown unchanged.
        String s = years.get(position);
        if (s == null) {
            s = "";
        } else if (s.length() > 8) {
            s = s.substring(0, 8) + "...";
        }
        return s;
    }

}
