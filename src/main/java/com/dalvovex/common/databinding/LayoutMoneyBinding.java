/*
 * Inflates the layout_money resource, or binds an existing tree of it, and resolves its
 * ConstraintLayout root plus two EditText fields, two TextViews and three plain Views into final
 * fields. Callers then reach these views without further id lookups. Both inflate overloads end in
 * bind, where every lookup happens; the constructor only stores references. bind casts the root,
 * then checks each child id in a fixed order and stops at the first one that is absent, reporting
 * it as a NullPointerException that names the resource.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class LayoutMoneyBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etAmountDesc;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewVerticalLine;

    public LayoutMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2,
                              @NonNull EditText etAmount, @NonNull EditText etAmountDesc, @NonNull TextView tvStar,
                              @NonNull TextView tvTitle, @NonNull View viewBottomLine, @NonNull View viewLine,
                              @NonNull View viewVerticalLine) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etAmountDesc = etAmountDesc;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
        this.viewBottomLine = viewBottomLine;
        this.viewLine = viewLine;
        this.viewVerticalLine = viewVerticalLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached anywhere and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing false and calling addView below keeps the inflated root as the returned view.
        // With true, inflate would return the parent instead. The parent still supplies layout
        // params for the root.
        View root = inflater.inflate(R.layout.layout_money, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoneyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below. Because id
        // always holds the last id tried, the error names the first view found missing.
        missingId: {
            // Throws ClassCastException before any child lookup if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;
            id = R.id.etAmount;
            // findChildViewById searches under each direct child of the root, never matching the
            // root itself. It returns null when nothing carries the id, or when the root is not a
            // ViewGroup.
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etAmountDesc;
            EditText etAmountDesc = ViewBindings.findChildViewById(rootView, id);
            if (etAmountDesc == null) {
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

            id = R.id.viewBottomLine;
            View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewVerticalLine;
            View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new LayoutMoneyBinding((ConstraintLayout) rootView, rootView2, etAmount, etAmountDesc, tvStar,
                    tvTitle, viewBottomLine, viewLine, viewVerticalLine);
        }
        // Example: if etAmount is found but etAmountDesc is not, id still equals R.id.etAmountDesc
        // here. The message then ends with that id's full resource name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
