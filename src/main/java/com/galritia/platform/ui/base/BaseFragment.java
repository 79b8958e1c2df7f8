/*
 * Base fragment that builds a ViewBinding supplied by the subclass, runs the subclass setup hooks
 * once the host activity exists, and drops the binding when the view is destroyed. binding is
 * non-null only between onCreateView and onDestroyView.
 */
package com.galritia.platform.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;

    public abstract VB createBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    public @Nullable
    @Override
    View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Inflater comes from requireContext() rather than the parameter, and no container is
        // passed to createBinding.
        binding = createBinding(LayoutInflater.from(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initData, both after the view and binding exist.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; any access before the
        // next onCreateView sees null.
        binding = null;
    }
}
