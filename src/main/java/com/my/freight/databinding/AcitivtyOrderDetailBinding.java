/*
 * Binds the order detail layout, whose root is a RelativeLayout, to a typed handle. The two
 * inflate overloads inflate R.layout.acitivty_order_detail and pass the tree to bind. bind
 * requires six children, among them two ScrollRecycleView lists and two plain RecyclerViews,
 * before it creates the binding. A missing or mistyped child stops it with an exception.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.ScrollRecycleView;
import com.my.freight.view.MyLinearLayout;

public final class AcitivtyOrderDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public AcitivtyOrderDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull MyLinearLayout myLinearLayout, @NonNull ScrollRecycleView scrollRecycleView, @NonNull ScrollRecycleView scrollRecycleView2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static AcitivtyOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same attach rule as the other bindings: with z true, viewGroup must be non-null. The
     * inflater uses it only for layout parameters, because attachToRoot is false.
     */
    @NonNull
    public static AcitivtyOrderDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.acitivty_order_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AcitivtyOrderDetailBinding bind(@NonNull View view) {
        // i names the id being searched, so the final exception reports the first absent one; for
        // example, a layout without rlv_image yields a message naming rlv_image.
        int i = R.id.ll_order_detail;
        final MyLinearLayout myLinearLayout = (MyLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_order_detail);
        if (myLinearLayout != null) {
            i = R.id.recyclerView_chargenode;
            // recyclerView_chargenode and recyclerView_timenode must be ScrollRecycleView
            // instances, while rlv_charge and rlv_image only need to be RecyclerView or a
            // subclass.
            final ScrollRecycleView scrollRecycleView = (ScrollRecycleView) ViewBindings.findChildViewById(view, R.id.recyclerView_chargenode);
            if (scrollRecycleView != null) {
                i = R.id.recyclerView_timenode;
                final ScrollRecycleView scrollRecycleView2 = (ScrollRecycleView) ViewBindings.findChildViewById(view, R.id.recyclerView_timenode);
                if (scrollRecycleView2 != null) {
                    i = R.id.rlv_charge;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlv_charge);
                    if (recyclerView != null) {
                        i = R.id.rlv_image;
                        final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlv_image);
                        if (recyclerView2 != null) {
                            i = R.id.tv_check_track;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check_track);
                            if (textView != null) {
                                // The root is cast to RelativeLayout only after all six children
                                // were found.
                                return new AcitivtyOrderDetailBinding((RelativeLayout) view, myLinearLayout, scrollRecycleView, scrollRecycleView2, recyclerView, recyclerView2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; i still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root stored by the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
