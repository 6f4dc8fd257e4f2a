/*
 * Binds view_check_yes_or_not, a ConstraintLayout row holding a RadioGroup, the rbNo and rbYes
 * RadioButtons, the tvStar and tvTitle TextViews and a viewLine View. bind casts the root first,
 * then resolves six child ids in a fixed order. The first missing one aborts with a
 * NullPointerException naming it; otherwise all views land in final fields. Both inflate overloads
 * funnel into bind, so a tree inflated elsewhere can be bound the same way.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewCheckYesOrNotBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * radioGroup, rbNo and rbYes are each found independently by id anywhere under the root's
     * children.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    public ViewCheckYesOrNotBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2,
                                    @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo,
                                    @NonNull RadioButton rbYes, @NonNull TextView tvStar,
                                    @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was given to bind.
        return rootView;
    }

    @NonNull
    public static ViewCheckYesOrNotBinding inflate(@NonNull LayoutInflater inflater) {
        // No container, so the inflated row is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckYesOrNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached, then added by addView if asked, so bind receives the row root rather
        // than the parent.
        View root = inflater.inflate(R.layout.view_check_yes_or_not, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckYesOrNotBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block through break skips the return and reaches the throw, with id holding
        // the failed lookup.
        missingId: {
            // The root cast runs before any lookup, so a root of another type throws
            // ClassCastException, not the missing-id error.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.radioGroup;
            // findChildViewById returns null both for an absent id and for a root that is not a
            // ViewGroup.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbNo;
            RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rbYes;
            RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
            if (rbYes == null) {
                break missingId;
            }

            id = R.id.tvStar;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only once all six lookups have returned views.
            return new ViewCheckYesOrNotBinding((ConstraintLayout) rootView, rootView2, radioGroup, rbNo, rbYes,
                    tvStar, tvTitle, viewLine);
        }
        // Example: if radioGroup and rbNo exist but rbYes does not, the third check breaks with id
        // equal to R.id.rbYes, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
