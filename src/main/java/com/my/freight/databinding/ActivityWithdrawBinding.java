/*
 * Binds the activity_withdraw layout, a LinearLayout root, by looking up eighteen required child
 * views. Among them are a button, a text field, constraint layouts, image views and BoldTextView
 * widgets. Both inflate overloads funnel into bind, which checks each child in a fixed order. It
 * stops at the first missing one and throws a NullPointerException carrying that id's resource
 * name. The resulting binding exposes its root and the view_line view as fields.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

/**
 * Class useful to directly perform null checks when accessing the layout views.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * The same view that getRoot returns; bind supplies it, cast to LinearLayout, only after every
     * child lookup has succeeded.
     */
    @NonNull public final LinearLayout rootView;

    /**
     * Holds the view found under view_line; it is typed as plain View, so callers needing a
     * subtype must cast it themselves.
     */
    @NonNull public final View viewLine;

    /**
     * Takes each of the eighteen looked-up views in the order bind finds them; of these, viewLine
     * is the one kept as a field next to the root.
     */
    public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnCash,
        @NonNull TextView cashBank, @NonNull ConstraintLayout clAccount,
        @NonNull ConstraintLayout clAh, @NonNull ConstraintLayout clWh,
        @NonNull EditText etCashPrice, @NonNull TextView getMoneyStr, @NonNull ImageView ivAh,
        @NonNull ImageView ivAhSlectTag, @NonNull ImageView ivWh,
        @NonNull ImageView ivWhSlectTag, @NonNull RelativeLayout moneyLayout,
        @NonNull TextView tvAh, @NonNull TextView tvCashAll,
        @NonNull BoldTextView tvExchangeNumUnit, @NonNull BoldTextView tvMoney,
        @NonNull TextView tvWh, @NonNull View viewLine) {
        this.rootView = rootView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root by parent's layout
        // parameters; the addView below does the attaching only when asked.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup below breaks out of this block on null and skips the remaining lookups; the
        // throw after the block then reports whichever id was last assigned.
        missingId: {
            // btn_cash is checked first, so when several children are missing and btn_cash is one
            // of them, the error names btn_cash.
            id = R.id.btn_cash;
            Button btnCash = ViewBindings.findChildViewById(rootView, id);
            if (btnCash == null) {
                break missingId;
            }

            id = R.id.cash_bank;
            TextView cashBank = ViewBindings.findChildViewById(rootView, id);
            if (cashBank == null) {
                break missingId;
            }

            id = R.id.clAccount;
            ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
            if (clAccount == null) {
                break missingId;
            }

            id = R.id.clAh;
            ConstraintLayout clAh = ViewBindings.findChildViewById(rootView, id);
            if (clAh == null) {
                break missingId;
            }

            id = R.id.clWh;
            ConstraintLayout clWh = ViewBindings.findChildViewById(rootView, id);
            if (clWh == null) {
                break missingId;
            }

            // et_cash_price comes sixth; if both it and tv_money are absent, the five earlier
            // lookups succeed and the error names et_cash_price.
            id = R.id.et_cash_price;
            EditText etCashPrice = ViewBindings.findChildViewById(rootView, id);
            if (etCashPrice == null) {
                break missingId;
            }

            id = R.id.getMoneyStr;
            TextView getMoneyStr = ViewBindings.findChildViewById(rootView, id);
            if (getMoneyStr == null) {
                break missingId;
            }

            id = R.id.ivAh;
            ImageView ivAh = ViewBindings.findChildViewById(rootView, id);
            if (ivAh == null) {
                break missingId;
            }

            id = R.id.ivAhSlectTag;
            ImageView ivAhSlectTag = ViewBindings.findChildViewById(rootView, id);
            if (ivAhSlectTag == null) {
                break missingId;
            }

            id = R.id.ivWh;
            ImageView ivWh = ViewBindings.findChildViewById(rootView, id);
            if (ivWh == null) {
                break missingId;
            }

            id = R.id.ivWhSlectTag;
            ImageView ivWhSlectTag = ViewBindings.findChildViewById(rootView, id);
            if (ivWhSlectTag == null) {
                break missingId;
            }

            id = R.id.moneyLayout;
            RelativeLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.tvAh;
            TextView tvAh = ViewBindings.findChildViewById(rootView, id);
            if (tvAh == null) {
                break missingId;
            }

            id = R.id.tv_cash_all;
            TextView tvCashAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCashAll == null) {
                break missingId;
            }

            // tv_exchange_num_unit and tv_money are assigned to BoldTextView, which casts the
            // lookup result, so a view of another class under these ids raises ClassCastException
            // rather than the missing-id error.
            id = R.id.tv_exchange_num_unit;
            BoldTextView tvExchangeNumUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeNumUnit == null) {
                break missingId;
            }

            id = R.id.tv_money;
            BoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvWh;
            TextView tvWh = ViewBindings.findChildViewById(rootView, id);
            if (tvWh == null) {
                break missingId;
            }

            // view_line is the last requirement; reaching the constructor means all eighteen
            // lookups returned non-null.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ActivityWithdrawBinding((LinearLayout) rootView, btnCash, cashBank,
                clAccount, clAh, clWh, etCashPrice, getMoneyStr, ivAh, ivAhSlectTag, ivWh,
                ivWhSlectTag, moneyLayout, tvAh, tvCashAll, tvExchangeNumUnit, tvMoney, tvWh,
                viewLine);
        }
        // getResourceName converts the failing int id into its full resource name, so the
        // exception text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
