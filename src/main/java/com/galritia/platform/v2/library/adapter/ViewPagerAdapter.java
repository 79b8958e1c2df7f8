/*
 * Serves ViewPager2 pages from a caller-built list of fragments. The list is held by reference, so
 * the page count and pages follow whatever the caller's list holds. createFragment hands back the
 * stored instance instead of building a new one.
 */
package com.galritia.platform.v2.library.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull @NotNull FragmentManager fragmentManager, List<Fragment> mList, @NonNull @NotNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = mList;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Position must be below getItemCount, or List.get throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
