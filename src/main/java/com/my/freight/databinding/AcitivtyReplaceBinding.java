/*
 * Binds the replace layout, whose root is a LinearLayout, to a typed handle. Both inflate
 * overloads inflate R.layout.acitivty_replace and pass the tree to bind. bind requires four
 * children: a RecyclerView, a MySmartRefreshLayout, a TabLayout and a SearchLayout. It builds the
 * binding only if all four are present and of those types, and otherwise throws an exception
 * naming the first missing id.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;

public final class AcitivtyReplaceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public AcitivtyReplaceBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull MySmartRefreshLayout mySmartRefreshLayout, @NonNull TabLayout tabLayout, @NonNull SearchLayout searchLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static AcitivtyReplaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must not be null. Because attachToRoot is false, the explicit addView
     * is the only place the view is attached.
     */
    @NonNull
    public static AcitivtyReplaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.acitivty_replace, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AcitivtyReplaceBinding bind(@NonNull View view) {
        // Lookups run in the order rlv_car, srl, tb, view_search. i tracks the current id so the
        // exception names the first absent one; for example, without srl the message ends with
        // ":id/srl".
        int i = R.id.rlv_car;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlv_car);
        if (recyclerView != null) {
            i = R.id.srl;
            final MySmartRefreshLayout mySmartRefreshLayout = (MySmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl);
            if (mySmartRefreshLayout != null) {
                // tb must be a material TabLayout; another view type under this id fails the cast
                // instead of returning null.
                i = R.id.tb;
                final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tb);
                if (tabLayout != null) {
                    i = R.id.view_search;
                    final SearchLayout searchLayout = (SearchLayout) ViewBindings.findChildViewById(view, R.id.view_search);
                    if (searchLayout != null) {
                        // The root is cast to LinearLayout only after all four children were
                        // found.
                        return new AcitivtyReplaceBinding((LinearLayout) view, recyclerView, mySmartRefreshLayout, tabLayout, searchLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still holding that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the stored root unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
