/*
 * Binds view_contract_base_info, a ConstraintLayout section holding a clTitle layout, four
 * InputLayout fields, a tvContractNumDesc TextView and a viewBuleLine View. The root and
 * viewBuleLine are kept as fields. bind requires all seven children to exist, resolving them in
 * the order the constructor lists them, and throws on the first absent one. So the layout must
 * keep every one of these ids for binding to succeed.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.InputLayout;

public final class ViewContractBaseInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by bind as the last of the seven ids checked.
     */
    @NonNull
    public final View viewBuleLine;

    public ViewContractBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
                                       @NonNull InputLayout inputAmount, @NonNull InputLayout inputGrossAmount,
                                       @NonNull InputLayout inputMateriel, @NonNull InputLayout inputUnitPrice,
                                       @NonNull TextView tvContractNumDesc, @NonNull View viewBuleLine) {
        this.rootView = rootView;
        this.viewBuleLine = viewBuleLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root handed to bind, unchanged.
        return rootView;
    }

    @NonNull
    public static ViewContractBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No container, so the section is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewContractBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the section root rather than the
        // parent.
        View root = inflater.inflate(R.layout.view_contract_base_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewContractBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw, with id still holding that lookup's id.
        missingId: {
            id = R.id.clTitle;
            // No root cast happens before this point; a non-ViewGroup root makes this first lookup
            // return null.
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.inputAmount;
            // Each InputLayout id must resolve to an InputLayout or a subclass, otherwise the
            // assignment throws ClassCastException instead of the missing-id error.
            InputLayout inputAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputAmount == null) {
                break missingId;
            }

            id = R.id.inputGrossAmount;
            InputLayout inputGrossAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputGrossAmount == null) {
                break missingId;
            }

            id = R.id.inputMateriel;
            InputLayout inputMateriel = ViewBindings.findChildViewById(rootView, id);
            if (inputMateriel == null) {
                break missingId;
            }

            id = R.id.inputUnitPrice;
            InputLayout inputUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (inputUnitPrice == null) {
                break missingId;
            }

            id = R.id.tvContractNumDesc;
            TextView tvContractNumDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvContractNumDesc == null) {
                break missingId;
            }

            id = R.id.viewBuleLine;
            View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBuleLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children were found.
            return new ViewContractBaseInfoBinding((ConstraintLayout) rootView, clTitle, inputAmount,
                    inputGrossAmount, inputMateriel, inputUnitPrice, tvContractNumDesc, viewBuleLine);
        }
        // Example: if clTitle and inputAmount exist but inputGrossAmount does not, id equals
        // R.id.inputGrossAmount here, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
