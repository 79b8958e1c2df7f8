/*
 * Backs a ViewPager2 with a list of fragments supplied by the caller. Each listed instance is
 * handed out once, and fresh copies are made after that.
 */
package com.galritia.platform.adpater;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PageViewFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment>fragments;
    /**
     * Fragments already returned by createFragment. Fragment equality is identity, so two entries
     * of the same class are tracked separately.
     */
    private final Set<Fragment> handedOut = new HashSet<>();
    public PageViewFragmentAdapter(@NonNull @NotNull FragmentManager fragmentManager, List<Fragment> mFragments, @NonNull @NotNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = mFragments;
    }

    @NonNull
    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the caller's instance the first time, then a new fragment of the same class and arguments.
        Fragment fragment = fragments.get(position);
        if (handedOut.add(fragment)) {
            return fragment;
        }
        // FragmentFactory builds the fragment by class name through its public no-argument
        // constructor. The arguments Bundle is copied so the two instances never share one Bundle
        // object.
        Fragment fresh = new FragmentFactory().instantiate(fragment.getClass().getClassLoader(), fragment.getClass().getName());
        Bundle args = fragment.getArguments();
        fresh.setArguments(args == null ? null : new Bundle(args));
        return fresh;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
