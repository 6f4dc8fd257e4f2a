/*
 * Binds the adapter_binding_item layout, rooted in a RelativeLayout, and checks nine required
 * children: an ImageView, two LinearLayouts, five TextViews and one BoldTextView. inflate builds
 * the view tree and passes it to bind. bind verifies the children in a fixed order and throws a
 * NullPointerException naming the first absent id. A returned binding therefore means the layout
 * had every child.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

/**
 * Class useful to directly perform null checks when accessing the layout views.
 */
public final class AdapterBindingItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is set from the cast inflated view once bind has found all nine
     * children.
     */
    @NonNull public final RelativeLayout rootView;

    /**
     * Parameters follow the order in which bind looks the views up.
     */
    public AdapterBindingItemBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivMarkerCar, @NonNull LinearLayout llButtonPlan,
        @NonNull LinearLayout llCarcoodLayout, @NonNull TextView tvCarCode,
        @NonNull TextView tvCreatTime, @NonNull BoldTextView tvCreditCode,
        @NonNull TextView tvDel, @NonNull TextView tvEditPlan,
        @NonNull TextView tvFirstCarCode) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBindingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBindingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is not yet attached here, even when a parent is given; the following
        // branch adds it if attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_binding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBindingItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All nine lookups sit inside this block; a break skips the rest and reaches the throw
        // with id still holding the failed lookup's id.
        missingId: {
            id = R.id.iv_marker_car;
            ImageView ivMarkerCar = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkerCar == null) {
                break missingId;
            }

            id = R.id.ll_button_plan;
            LinearLayout llButtonPlan = ViewBindings.findChildViewById(rootView, id);
            if (llButtonPlan == null) {
                break missingId;
            }

            // For example, with ll_carcood_layout absent, the first two lookups pass, id is set to
            // ll_carcood_layout, the lookup returns null and the error message names it.
            id = R.id.ll_carcood_layout;
            LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCarcoodLayout == null) {
                break missingId;
            }

            id = R.id.tv_car_code;
            TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCarCode == null) {
                break missingId;
            }

            id = R.id.tv_creat_time;
            TextView tvCreatTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatTime == null) {
                break missingId;
            }

            // tv_credit_code is typed as BoldTextView, the only child here that is not a framework
            // widget.
            id = R.id.tv_credit_code;
            BoldTextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditCode == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_edit_plan;
            TextView tvEditPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPlan == null) {
                break missingId;
            }

            id = R.id.tv_first_car_code;
            TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstCarCode == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast to RelativeLayout
            // here, after the checks.
            return new AdapterBindingItemBinding((RelativeLayout) rootView, ivMarkerCar,
                llButtonPlan, llCarcoodLayout, tvCarCode, tvCreatTime, tvCreditCode, tvDel,
                tvEditPlan, tvFirstCarCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
