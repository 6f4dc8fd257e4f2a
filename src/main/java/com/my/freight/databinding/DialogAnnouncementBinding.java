/*
 * Binds the dialog_announcement layout, a ConstraintLayout with seven required children: one
 * nested ConstraintLayout, two images and four text views. inflate builds the tree, optionally
 * attaches it, then calls bind. bind looks the children up in a fixed order and throws on the
 * first one absent. The root is cast only after every lookup succeeds, and callers reach the tree
 * through getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class DialogAnnouncementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogAnnouncementBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clNotice, @NonNull ImageView ivLittleDelete,
                                     @NonNull ImageView ivLittleHeade, @NonNull TextView tvLittleriqi,
                                     @NonNull TextView tvLittletale, @NonNull TextView tvLittletitle,
                                     @NonNull TextView tvNoticeTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's own layout_ size attributes are not applied; use the
        // three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards gives the same tree
        // either way; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAnnouncementBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            // Lookups stop at the first missing view, so a layout lacking several ids reports only
            // the earliest one in this sequence.
            id = R.id.clNotice;
            ConstraintLayout clNotice = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (clNotice == null) {
                break missingId;
            }

            // Several variables here differ from their ids, for example ivLittleDelete is filled
            // from ivCancel and tvLittleriqi from tvCancel, and the exception message names the
            // id.
            id = R.id.ivCancel;
            ImageView ivLittleDelete = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivLittleDelete == null) {
                break missingId;
            }

            id = R.id.ivNotice;
            ImageView ivLittleHeade = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivLittleHeade == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvLittleriqi = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvLittleriqi == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvLittletale = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvLittletale == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvLittletitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvLittletitle == null) {
                break missingId;
            }

            // This id is taken from the com.my.freight.common R class, not from this module's R,
            // so the title view must be declared with that id.
            id = com.my.freight.common.R.id.tvTitle;
            TextView tvNoticeTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so missing children are reported before a
            // root that is not a ConstraintLayout causes ClassCastException.
            return new DialogAnnouncementBinding((ConstraintLayout) rootView, clNotice, ivLittleDelete,
                    ivLittleHeade, tvLittleriqi, tvLittletale, tvLittletitle, tvNoticeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
