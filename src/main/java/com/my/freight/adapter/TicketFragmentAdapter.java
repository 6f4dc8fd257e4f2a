package com.my.freight.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.my.freight.common.base.BaseFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves a fixed list of fragments to a ViewPager2. The page position is used directly as the list
 * index, and the page count is the list size.
 */
public final class TicketFragmentAdapter extends FragmentStateAdapter {
    public TicketFragmentAdapter(@NotNull FragmentActivity activity, @NotNull List<? extends BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    /**
     * Kept as passed in; the page count follows its size at each getItemCount call.
     */
    @NotNull
    public final List<? extends BaseFragment> fragments;

    @NotNull
    @Override
    public BaseFragment createFragment(int position) {
        // Returns the list's own instance for the position, not a new fragment.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
