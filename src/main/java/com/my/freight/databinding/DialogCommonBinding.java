/*
 * Binds the dialog_common layout, a ConstraintLayout with five required text views. inflate builds
 * the tree, optionally attaches it, and passes it to bind. bind looks up each text view in a fixed
 * order and throws on the first one missing. The root is cast only once all five are found.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class DialogCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
                               @NonNull TextView tvCommonTitle, @NonNull TextView tvHint,
                               @NonNull TextView tvFirst, @NonNull TextView tvSubMessage) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the dialog root's own layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; addView does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block and is reported below.
        int id;
        missingId:
        {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // tvCommonTitle is filled from the tvConfirm id, so the error message for this step
            // names tvConfirm.
            id = R.id.tvConfirm;
            TextView tvCommonTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvCommonTitle == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // tvFirst is filled from the tvMessage id; any view with that id that is not a
            // TextView throws ClassCastException.
            id = R.id.tvMessage;
            TextView tvFirst = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvSubMessage;
            TextView tvSubMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvSubMessage == null) {
                break missingId;
            }

            // Reached only when all five views exist; a root that is not a ConstraintLayout fails
            // at this cast.
            return new DialogCommonBinding((ConstraintLayout) rootView, tvCancel, tvCommonTitle,
                    tvHint, tvFirst, tvSubMessage);
        }
        // id points at the failed lookup, for example tvHint, and its full resource name becomes
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
