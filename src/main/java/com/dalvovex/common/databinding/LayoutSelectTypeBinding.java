/*
 * Binds the layout_select_type resource, a ConstraintLayout root holding three
 * BottomDialogTextView children, and exposes the root twice, as rootView and as clRoot. inflate
 * creates the view tree and hands it to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws, naming the first missing id.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.BottomDialogTextView;

public final class LayoutSelectTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the one root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final BottomDialogTextView tvClient;

    @NonNull
    public final BottomDialogTextView tvFactory;

    @NonNull
    public final BottomDialogTextView tvMateriel;

    public LayoutSelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                   @NonNull BottomDialogTextView tvClient, @NonNull BottomDialogTextView tvFactory,
                                   @NonNull BottomDialogTextView tvMateriel) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.tvClient = tvClient;
        this.tvFactory = tvFactory;
        this.tvMateriel = tvMateriel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated detached, then added with addView if asked, so bind always receives the layout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.layout_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself serves as clRoot. This cast throws ClassCastException before any
            // lookup if the root is some other kind of view.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.tvClient;
            // Lookups run in the order tvClient, tvFactory, tvMateriel. The first null leaves the
            // block with id set to that view's id.
            BottomDialogTextView tvClient = ViewBindings.findChildViewById(rootView, id);
            if (tvClient == null) {
                break missingId;
            }

            id = R.id.tvFactory;
            BottomDialogTextView tvFactory = ViewBindings.findChildViewById(rootView, id);
            if (tvFactory == null) {
                break missingId;
            }

            id = R.id.tvMateriel;
            BottomDialogTextView tvMateriel = ViewBindings.findChildViewById(rootView, id);
            if (tvMateriel == null) {
                break missingId;
            }

            // Casts the same root again, so rootView and clRoot refer to one object.
            return new LayoutSelectTypeBinding((ConstraintLayout) rootView, clRoot, tvClient, tvFactory, tvMateriel);
        }
        // getResourceName turns the numeric id into its readable resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
