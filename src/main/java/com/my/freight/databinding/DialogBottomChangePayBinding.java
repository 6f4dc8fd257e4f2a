/*
 * Binds the dialog_bottom_change_pay layout, a LinearLayout with fourteen required children: three
 * images, three RelativeLayouts, six text views and two untyped dividers. inflate builds the tree,
 * optionally attaches it to a parent, and passes it to bind. bind checks the children in a fixed
 * order and stops at the first one missing. Unlike the other children, the two dividers are kept
 * in public final fields next to the root.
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

public final class DialogBottomChangePayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view found under the firstDivider id; it is typed as plain View, so any widget
     * class is accepted for it.
     */
    @NonNull
    public final View firstDivider;

    /**
     * Holds the view found under the secondDivider2 id; like firstDivider it is never cast to a
     * narrower type.
     */
    @NonNull
    public final View secondDivider2;

    public DialogBottomChangePayBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivBiaozhi1, @NonNull ImageView ivBiaozhi2,
                                        @NonNull ImageView ivBiaozhi3, @NonNull RelativeLayout rlChangeJiashi,
                                        @NonNull RelativeLayout rlChangeXingshi,
                                        @NonNull RelativeLayout rlChangeYunying, @NonNull TextView tvCancel,
                                        @NonNull TextView tvCarLeader, @NonNull TextView tvConfirm,
                                        @NonNull TextView tvTitleBottomlist, @NonNull TextView tvTitleDriver,
                                        @NonNull TextView tvTitleOwner, @NonNull View firstDivider,
                                        @NonNull View secondDivider2) {
        // The root and both divider fields are assigned here and are final, so they stay fixed for
        // the life of the binding.
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.secondDivider2 = secondDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomChangePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's layout_ width and height from
        // the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomChangePayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attaching is left to the addView
        // call, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_change_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomChangePayBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            // The fourteen lookups run top to bottom; the first null ends the block, so later ids
            // are not checked on that call.
            id = R.id.ivBiaozhi1;
            ImageView ivBiaozhi1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBiaozhi1 == null) {
                break missingId;
            }

            // ivBiaozhi2 is filled from the ivDriver id, so a missing view here is reported as
            // ivDriver.
            id = R.id.ivDriver;
            ImageView ivBiaozhi2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBiaozhi2 == null) {
                break missingId;
            }

            id = R.id.ivBiaozhi3;
            ImageView ivBiaozhi3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivBiaozhi3 == null) {
                break missingId;
            }

            id = R.id.rlChangeJiashi;
            RelativeLayout rlChangeJiashi = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlChangeJiashi == null) {
                break missingId;
            }

            id = R.id.rlChangeXingshi;
            RelativeLayout rlChangeXingshi = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlChangeXingshi == null) {
                break missingId;
            }

            id = R.id.rlChangeYunying;
            RelativeLayout rlChangeYunying = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlChangeYunying == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCarLeader;
            TextView tvCarLeader = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCarLeader == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title_bottomlist;
            TextView tvTitleBottomlist = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBottomlist == null) {
                break missingId;
            }

            id = R.id.tvTitleDriver;
            TextView tvTitleDriver = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDriver == null) {
                break missingId;
            }

            id = R.id.tvTitleOwner;
            TextView tvTitleOwner = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOwner == null) {
                break missingId;
            }

            id = R.id.firstDivider;
            // No cast is applied, so only a missing view can fail this step, never a wrong type.
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.secondDivider2;
            View secondDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider2 == null) {
                break missingId;
            }

            // Every lookup has succeeded by now; the cast to LinearLayout is the last check and
            // throws ClassCastException if the root is another layout type.
            return new DialogBottomChangePayBinding((LinearLayout) rootView, ivBiaozhi1,
                    ivBiaozhi2, ivBiaozhi3, rlChangeJiashi, rlChangeXingshi, rlChangeYunying,
                    tvCancel, tvCarLeader, tvConfirm, tvTitleBottomlist, tvTitleDriver,
                    tvTitleOwner, firstDivider, secondDivider2);
        }
        // id still names the lookup that broke out, for example secondDivider2 when only the last
        // divider is absent, and the message is built from its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
