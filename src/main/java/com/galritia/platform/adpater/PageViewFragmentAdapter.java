package com.galritia.platform.adpater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Serves the caller's fragments by index. The list is held, not copied, so its current size is the
 * page count.
 */
public class PageViewFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment>fragments;
    public PageViewFragmentAdapter(@NonNull @NotNull FragmentManager fragmentManager, List<Fragment> mFragments, @NonNull @NotNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = mFragments;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same instance each time rather than creating a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
