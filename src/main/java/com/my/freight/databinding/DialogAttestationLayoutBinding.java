/*
 * Binds the dialog_attestation_layout layout, a RelativeLayout with nine required children: two
 * images, two nested RelativeLayouts and five text views. inflate builds the tree, optionally adds
 * it to a parent, and hands it to bind. bind fetches each child by id in a fixed order, jumps out
 * of the labelled block on the first null, and then converts the id that failed into a resource
 * name for the exception. Only a tree with every child present yields a binding.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class DialogAttestationLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public DialogAttestationLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView ivBiaozhi, @NonNull ImageView ivToHinnt,
                                          @NonNull RelativeLayout rlIdentionLayout,
                                          @NonNull RelativeLayout rlJiashiLayout,
                                          @NonNull TextView tvHintAttention, @NonNull TextView tvHintAttention2,
                                          @NonNull TextView tvIdentionState, @NonNull TextView tvJiashiState,
                                          @NonNull TextView tvXingshiState) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAttestationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached tree with no parent; layout_ attributes on the root element
        // are ignored in that case.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAttestationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only receives the parent to create matching layout params; addView below is
        // the single place the view is attached, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_attestation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAttestationLayoutBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            // Each step overwrites id before searching, which keeps id pointing at the view that
            // failed when the block is left early.
            id = R.id.iv_biaozhi;
            // A view that exists under this id but is not an ImageView throws ClassCastException
            // here rather than the missing-view exception.
            ImageView ivBiaozhi = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBiaozhi == null) {
                break missingId;
            }

            // ivToHinnt is filled from the ivJiantouTo id; error messages use the id, not the
            // variable.
            id = R.id.ivJiantouTo;
            ImageView ivToHinnt = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivToHinnt == null) {
                break missingId;
            }

            id = R.id.rl_idention_layout;
            RelativeLayout rlIdentionLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlIdentionLayout == null) {
                break missingId;
            }

            id = R.id.rl_jiashi_layout;
            RelativeLayout rlJiashiLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlJiashiLayout == null) {
                break missingId;
            }

            id = R.id.tv_hint_attention;
            TextView tvHintAttention = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvHintAttention == null) {
                break missingId;
            }

            id = R.id.tv_hint_attention2;
            TextView tvHintAttention2 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvHintAttention2 == null) {
                break missingId;
            }

            id = R.id.tv_idention_state;
            TextView tvIdentionState = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvIdentionState == null) {
                break missingId;
            }

            id = R.id.tv_jiashi_state;
            TextView tvJiashiState = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvJiashiState == null) {
                break missingId;
            }

            id = R.id.tv_xingshi_state;
            TextView tvXingshiState = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvXingshiState == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the cast of the root happens
            // only at this point.
            return new DialogAttestationLayoutBinding((RelativeLayout) rootView, ivBiaozhi, ivToHinnt,
                    rlIdentionLayout, rlJiashiLayout, tvHintAttention,
                    tvHintAttention2, tvIdentionState, tvJiashiState, tvXingshiState);
        }
        // getResourceName returns the full package:id/entry form, for example ending in
        // id/tv_xingshi_state when that last view is absent; an id unknown to the resources throws
        // NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
