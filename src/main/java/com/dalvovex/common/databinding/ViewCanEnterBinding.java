/*
 * Binds view_can_enter, exposing its root ConstraintLayout and four children: clRoot, ivTag, tvTag
 * and viewLineTag. The inflate overloads create the tree and pass it to bind. bind resolves the
 * four ids in that order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewCanEnterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id under the root's children, so unlike LayoutSelectTypeBinding this is not the
     * root view itself.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final View viewLineTag;

    public ViewCanEnterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                               @NonNull ImageView ivTag, @NonNull TextView tvTag, @NonNull View viewLineTag) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivTag = ivTag;
        this.tvTag = tvTag;
        this.viewLineTag = viewLineTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCanEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCanEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with false and adding by hand keeps the layout root as the view returned to
        // bind.
        View root = inflater.inflate(R.layout.view_can_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCanEnterBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands on the throw with id set to the lookup that failed.
        missingId: {
            id = R.id.clRoot;
            // The first lookup, so a root that is not a ViewGroup fails here with clRoot's id in
            // the message.
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.ivTag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.viewLineTag;
            View viewLineTag = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTag == null) {
                break missingId;
            }

            // The root is cast only now, after all four children were found.
            return new ViewCanEnterBinding((ConstraintLayout) rootView, clRoot, ivTag, tvTag, viewLineTag);
        }
        // Example: with clRoot and ivTag present but tvTag absent, id equals R.id.tvTag, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
