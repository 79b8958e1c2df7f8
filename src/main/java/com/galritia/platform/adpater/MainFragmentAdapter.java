/*
 * Supplies three pager pages, HomeFragment, ProductListFragment and MyFragment, in that order; the
 * fragments list fixes the page count at three.
 */
package com.galritia.platform.adpater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galritia.platform.view.fragment.HomeFragment;
import com.galritia.platform.view.fragment.MyFragment;
import com.galritia.platform.view.fragment.ProductListFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ProductListFragment());
        fragments.add(new MyFragment());
    }

    /**
     * Creates a fresh fragment for positions 0 to 2 instead of handing out the instances in
     * fragments; the list entry is returned only for a position outside that range, which getCount
     * never produces.
     */
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = fragments.get(i);
        switch (i) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new ProductListFragment();
                break;
            case 2:
                fragment = new MyFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

}
