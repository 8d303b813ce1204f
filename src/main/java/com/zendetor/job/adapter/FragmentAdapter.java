/*
 * ViewPager2 adapter over a list given up front: the list is kept by reference, its size is the
 * page count, and position n returns the list's nth fragment.
 */
package com.zendetor.job.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages over a fixed list of fragments, hosted by the given fragment.
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private final List<? extends Fragment> mFragments;

    public FragmentAdapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
