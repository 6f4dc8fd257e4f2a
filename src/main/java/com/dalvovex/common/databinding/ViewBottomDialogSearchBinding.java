/*
 * Binds view_bottom_dialog_search, a ConstraintLayout-rooted search bar, and exposes its etSearch
 * EditText, ivDelete ImageView and tvSearch TextView. inflate builds the tree, and bind resolves
 * five child ids in order: etSearch, ivDelete, ivSearch, tvSearch, viewLine. Any absent id stops
 * the sequence and raises a NullPointerException carrying that id's resource name. The view under
 * viewLine is looked up and typed as a TextView.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewBottomDialogSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvSearch;

    public ViewBottomDialogSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
                                         @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
                                         @NonNull TextView tvSearch, @NonNull TextView viewLine) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomDialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the search bar root, not the parent.
        View root = inflater.inflate(R.layout.view_bottom_dialog_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomDialogSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id still holding the id just tried.
        missingId: {
            id = R.id.etSearch;
            // The search runs under the root's direct children and never matches the root itself.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // The view with id viewLine must be a TextView or a subclass of it. Any other type
            // fails with ClassCastException at this assignment.
            TextView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed; a
            // different root type throws here.
            return new ViewBottomDialogSearchBinding((ConstraintLayout) rootView, etSearch, ivDelete, ivSearch,
                    tvSearch, viewLine);
        }
        // Example: if every view but tvSearch exists, the fourth check breaks out with id equal to
        // R.id.tvSearch, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
