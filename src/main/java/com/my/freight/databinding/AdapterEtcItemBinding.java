/*
 * Binds the adapter_etc_item layout, a LinearLayout root, to six required children. They are three
 * TitleRowEditView rows, a SelectImageView, a SelectionEditViewLocal and a TextView. inflate hands
 * the inflated tree to bind, which finds each child in turn. It throws a NullPointerException
 * naming the first missing id.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

/**
 * Class useful to directly perform null checks when accessing the layout views.
 */
public final class AdapterEtcItemBinding implements ViewBinding {
    /**
     * Returned from getRoot; it is the inflated view itself, cast once all six lookups pass.
     */
    @NonNull
    public final LinearLayout rootView;

    public AdapterEtcItemBinding(@NonNull LinearLayout rootView,
        @NonNull TitleRowEditView rvEtcAmount, @NonNull TitleRowEditView rvIn,
        @NonNull TitleRowEditView rvOut, @NonNull SelectImageView sivSelectImage,
        @NonNull SelectionEditViewLocal tcvPayType, @NonNull TextView tvUnbindPlan) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEtcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEtcItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root parent-based layout parameters;
        // attachment is the separate addView step.
        View root = inflater.inflate(R.layout.adapter_etc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEtcItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labels and local variables live in separate namespaces in Java, so the String declared
        // after this block can share the label's name.
        missingId:
        {
            // The three TitleRowEditView rows are checked first, rv_etc_amount, rv_in and then
            // rv_out, so a missing row is reported before any later child.
            id = R.id.rv_etc_amount;
            TitleRowEditView rvEtcAmount = ViewBindings.findChildViewById(rootView, id);
            if (rvEtcAmount == null) {
                break missingId;
            }

            id = R.id.rv_in;
            TitleRowEditView rvIn = ViewBindings.findChildViewById(rootView, id);
            if (rvIn == null) {
                break missingId;
            }

            id = R.id.rv_out;
            TitleRowEditView rvOut = ViewBindings.findChildViewById(rootView, id);
            if (rvOut == null) {
                break missingId;
            }

            id = R.id.siv_select_image;
            SelectImageView sivSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (sivSelectImage == null) {
                break missingId;
            }

            id = R.id.tcv_pay_type;
            // Assigning the lookup result to SelectionEditViewLocal casts it, so a view of another
            // class under tcv_pay_type throws ClassCastException instead of reaching the
            // missing-id error.
            SelectionEditViewLocal tcvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tcvPayType == null) {
                break missingId;
            }

            id = R.id.tv_unbind_plan;
            TextView tvUnbindPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindPlan == null) {
                break missingId;
            }

            return new AdapterEtcItemBinding((LinearLayout) rootView, rvEtcAmount, rvIn, rvOut,
                sivSelectImage, tcvPayType, tvUnbindPlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
