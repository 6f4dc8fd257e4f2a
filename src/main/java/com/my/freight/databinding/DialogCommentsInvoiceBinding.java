/*
 * Binds the dialog_comments_invoice layout, a RelativeLayout holding an image, a nested
 * RelativeLayout, a RecyclerView and two text views. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind checks the five children in order, and the first one
 * missing ends the search with an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class DialogCommentsInvoiceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public DialogCommentsInvoiceBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView butQuxiaoDialogComment,
                                        @NonNull TextView butSureDialogComment,
                                        @NonNull RelativeLayout rlTopLayout,
                                        @NonNull RecyclerView rvDialogComments,
                                        @NonNull TextView tvTitleComment) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have nothing to be resolved against and
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding to the parent is done by addView, not by the inflater, so attachToParent true
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_comments_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentsInvoiceBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            // butQuxiaoDialogComment must be an ImageView while butSureDialogComment must be a
            // TextView; a view of the wrong class throws ClassCastException.
            id = R.id.but_quxiao_dialog_comment;
            ImageView butQuxiaoDialogComment = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (butQuxiaoDialogComment == null) {
                break missingId;
            }

            id = R.id.but_sure_dialog_comment;
            TextView butSureDialogComment = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (butSureDialogComment == null) {
                break missingId;
            }

            id = R.id.rl_top_layout;
            RelativeLayout rlTopLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (rlTopLayout == null) {
                break missingId;
            }

            // The list is found under the rlv id, so a missing RecyclerView is reported as rlv
            // rather than by its variable name.
            id = R.id.rlv;
            // Casting to RecyclerView requires that class in the layout, or ClassCastException is
            // thrown.
            RecyclerView rvDialogComments = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (rvDialogComments == null) {
                break missingId;
            }

            id = R.id.tv_title_comment;
            TextView tvTitleComment = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTitleComment == null) {
                break missingId;
            }

            // All five lookups succeeded; the root is cast to RelativeLayout only now.
            return new DialogCommentsInvoiceBinding((RelativeLayout) rootView, butQuxiaoDialogComment,
                    butSureDialogComment, rlTopLayout, rvDialogComments, tvTitleComment);
        }
        // id is the last one assigned, so when only tv_title_comment is absent the message ends
        // with id/tv_title_comment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
