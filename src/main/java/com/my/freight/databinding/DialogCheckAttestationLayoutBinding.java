/*
 * Binds the dialog_check_attestation_layout layout, a RelativeLayout with fourteen required
 * children: two images, five nested RelativeLayouts and seven text views. inflate builds the tree,
 * optionally attaches it, and calls bind. bind runs one lookup per child in a fixed order, leaving
 * early on the first null and reporting that id by resource name. A binding exists only for a tree
 * where all fourteen are present and the root is a RelativeLayout.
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

public final class DialogCheckAttestationLayoutBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns this same instance on every call.
     */
    @NonNull
    public final RelativeLayout rootView;

    public DialogCheckAttestationLayoutBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView ivBiaozhi, @NonNull ImageView ivJiantouTo,
                                               @NonNull RelativeLayout rlIdention, @NonNull RelativeLayout rlJiashi,
                                               @NonNull RelativeLayout rlPracticing,
                                               @NonNull RelativeLayout rlTransport,
                                               @NonNull RelativeLayout rlXingshi, @NonNull TextView tvHintAttention,
                                               @NonNull TextView tvHintAttention2,
                                               @NonNull TextView tvIdentionStateRight,
                                               @NonNull TextView tvJiashiStateRight,
                                               @NonNull TextView tvPracticingStateRight,
                                               @NonNull TextView tvTransportStateRight,
                                               @NonNull TextView tvXingshiStateRight) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckAttestationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so attributes the root element sets for its own layout params are
        // discarded.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckAttestationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that adding to the parent happens in one place; with
        // attachToParent true and a null parent the addView call fails.
        View root = inflater.inflate(R.layout.dialog_check_attestation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckAttestationLayoutBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            // Each step stores its id before searching, so after an early break id identifies
            // exactly the child that was not found.
            id = R.id.iv_biaozhi;
            // The cast assumes the view under this id is an ImageView; any other type throws
            // ClassCastException instead of the missing-view error.
            ImageView ivBiaozhi = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBiaozhi == null) {
                break missingId;
            }

            id = R.id.ivJiantouTo;
            ImageView ivJiantouTo = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivJiantouTo == null) {
                break missingId;
            }

            id = R.id.rlIdention;
            RelativeLayout rlIdention = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlIdention == null) {
                break missingId;
            }

            id = R.id.rlJiashi;
            RelativeLayout rlJiashi = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlJiashi == null) {
                break missingId;
            }

            id = R.id.rlPracticing;
            RelativeLayout rlPracticing = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlPracticing == null) {
                break missingId;
            }

            id = R.id.rlTransport;
            RelativeLayout rlTransport = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlTransport == null) {
                break missingId;
            }

            id = R.id.rlXingshi;
            RelativeLayout rlXingshi = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlXingshi == null) {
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

            // The seven text lookups from here on share one pattern; because the sequence stops at
            // the first gap, a layout missing both tvIdentionStateRight and tvXingshiStateRight
            // reports only tvIdentionStateRight.
            id = R.id.tvIdentionStateRight;
            TextView tvIdentionStateRight = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvIdentionStateRight == null) {
                break missingId;
            }

            id = R.id.tvJiashiStateRight;
            TextView tvJiashiStateRight = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvJiashiStateRight == null) {
                break missingId;
            }

            id = R.id.tvPracticingStateRight;
            TextView tvPracticingStateRight = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvPracticingStateRight == null) {
                break missingId;
            }

            id = R.id.tvTransportStateRight;
            TextView tvTransportStateRight = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTransportStateRight == null) {
                break missingId;
            }

            id = R.id.tvXingshiStateRight;
            TextView tvXingshiStateRight = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvXingshiStateRight == null) {
                break missingId;
            }

            // Reached only after the last of the fourteen lookups; the root cast here means
            // missing children are reported before a wrong root type is.
            return new DialogCheckAttestationLayoutBinding((RelativeLayout) rootView, ivBiaozhi,
                    ivJiantouTo, rlIdention, rlJiashi, rlPracticing, rlTransport, rlXingshi,
                    tvHintAttention, tvHintAttention2, tvIdentionStateRight, tvJiashiStateRight,
                    tvPracticingStateRight, tvTransportStateRight, tvXingshiStateRight);
        }
        // The resource name carries the id's entry, for example tvPracticingStateRight; an id not
        // present in the resources makes getResourceName throw NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
