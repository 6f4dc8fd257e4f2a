/*
 * Binds the popup_company resource, whose root is a ConstraintLayout, and exposes the rvCompany
 * RecyclerView and the tvCompany TextView to callers. bind requires four child ids to be present,
 * checked in this order: clCompany, ivUp, rvCompany, tvCompany. It throws on the first missing
 * one. The inflate overloads only create the tree and delegate to bind.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class PopupCompanyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCompany;

    @NonNull
    public final TextView tvCompany;

    public PopupCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCompany,
                               @NonNull ImageView ivUp, @NonNull RecyclerView rvCompany, @NonNull TextView tvCompany) {
        this.rootView = rootView;
        this.rvCompany = rvCompany;
        this.tvCompany = tvCompany;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false and adding by hand keeps the popup root as the view that bind
        // receives.
        View root = inflater.inflate(R.layout.popup_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCompanyBinding bind(@NonNull View rootView) {
        int id;
        // No cast happens before the lookups here. A missing child is therefore reported even when
        // the root has the wrong type; the root cast comes only at construction.
        missingId: {
            id = R.id.clCompany;
            // findChildViewById is generic, so a view of another type under this id fails with
            // ClassCastException at this assignment, not with the missing-id error.
            ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
            if (clCompany == null) {
                break missingId;
            }

            id = R.id.ivUp;
            ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.rvCompany;
            RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
            if (rvCompany == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children were found.
            return new PopupCompanyBinding((ConstraintLayout) rootView, clCompany, ivUp, rvCompany, tvCompany);
        }
        // Example: if ivUp is the first absent view, id equals R.id.ivUp when the block is left,
        // and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
