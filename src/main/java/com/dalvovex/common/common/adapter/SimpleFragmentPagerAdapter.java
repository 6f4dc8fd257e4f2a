/*
 * Feeds a ViewPager a fixed list of fragments and an optional list of tab titles. The constructor
 * stores both lists and rejects a title list whose size differs from the fragment list. Count,
 * items, ids and titles are then all read by position from those two lists.
 */
package com.dalvovex.common.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    @NotNull
    public final List<Fragment> fragments;
    @Nullable
    public final List<CharSequence> titles;

    public SimpleFragmentPagerAdapter(@NotNull FragmentManager fm, @NotNull List<? extends Fragment> fragments, @Nullable List<? extends CharSequence> titles) {
        // Only the visible page's fragment reaches RESUMED; off-screen pages are held at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = (List<Fragment>) fragments;
        this.titles = (List<CharSequence>) titles;
        // A null titles list is allowed; otherwise three fragments with two titles throw here,
        // after both fields have already been assigned.
        if (titles == null || titles.size() == fragments.size()) {
            return;
        }
        throw new IllegalArgumentException("Fragments and titles list size must match!".toString());
    }

    /**
     * When bit 4 of defaultsMask is set, the passed titles are ignored and null is used, so the
     * adapter has no page titles.
     */
    public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, List fragments, List titles, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(fragmentManager, fragments, (defaultsMask & 4) != 0 ? null : titles);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The pager uses this id to find a fragment it has already added, so the id follows the
        // fragment object rather than its position.
        return this.fragments.get(position).hashCode();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Every page's title is null when no titles list was given.
        List<CharSequence> list = this.titles;
        if (list != null) {
            return list.get(position);
        }
        return null;
    }
}
