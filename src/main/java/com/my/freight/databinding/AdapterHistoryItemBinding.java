/*
 * Binds the adapter_history_item layout, whose RelativeLayout root is also passed on as clItem, to
 * five required text children. tv_answer, tv_type_hint and tv_type_time are TextViews; tv_question
 * and tv_type_value are BoldTextViews. inflate passes the inflated root to bind. bind looks the
 * children up in order and throws a NullPointerException naming the first missing one.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class AdapterHistoryItemBinding implements ViewBinding {
    /**
     * Stored from the cast root in bind; clItem refers to this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    public AdapterHistoryItemBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout clItem, @NonNull TextView tvAnswer,
        @NonNull BoldTextView tvQuestion, @NonNull TextView tvTypeHint,
        @NonNull TextView tvTypeTime, @NonNull BoldTextView tvTypeValue) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached below only on request, so parent supplies
        // layout parameters either way.
        View root = inflater.inflate(R.layout.adapter_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHistoryItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // clItem is the root itself rather than a looked-up child, so it needs no null check;
            // the cast runs before id is first assigned and fails with ClassCastException if the
            // root is not a RelativeLayout.
            RelativeLayout clItem = (RelativeLayout) rootView;

            // From here the children are checked in this order; for instance, a missing
            // tv_type_hint is reported only if tv_answer and tv_question were both found.
            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question;
            BoldTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_type_hint;
            TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeHint == null) {
                break missingId;
            }

            id = R.id.tv_type_time;
            TextView tvTypeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTime == null) {
                break missingId;
            }

            id = R.id.tv_type_value;
            BoldTextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeValue == null) {
                break missingId;
            }

            return new AdapterHistoryItemBinding((RelativeLayout) rootView, clItem, tvAnswer,
                tvQuestion, tvTypeHint, tvTypeTime, tvTypeValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
