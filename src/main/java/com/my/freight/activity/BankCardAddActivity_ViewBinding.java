/*
 * Wires BankCardAddActivity's layout views into the activity's fields and sends taps on the scan
 * icon and the add button to its onViewClicked handler. The constructor resolves every view under
 * the given root at bind time. unbind later undoes this by clearing the same fields and detaching
 * both listeners. The two clickable views are also kept in this object's own fields, because
 * unbind still needs them after the activity's references are gone.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.CustomEditText;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.SelectionEditViewLocal;

public class BankCardAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released, which makes a second unbind throw.
     */
    public BankCardAddActivity target;
    /**
     * Kept apart from target.ivScanBank so unbind can still remove the listener after it has
     * nulled the activity field; addButton plays the same role for the add button.
     */
    public View scanBankButton;
    public View addButton;

    @UiThread
    public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType looks up the id under source and throws an
        // IllegalStateException naming the quoted field if the view is absent or of another type,
        // so a layout missing any of these ids fails at bind time instead of later.
        target.tvBankCardCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_code, "field 'tvBankCardCode'", TextView.class);
        target.etBankCardCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etBankCardCode'", EditText.class);
        // For the two clickable views the lookup and the cast are split so the raw View can be
        // kept for removing its listener; the description names both the field and the method, so
        // the error for a missing view covers both uses.
        view = Utils.findRequiredView(source, R.id.iv_scan_bank_num, "field 'ivScanBank' and method 'onViewClicked'");
        target.ivScanBank = Utils.castView(view, R.id.iv_scan_bank_num, "field 'ivScanBank'", ImageView.class);
        this.scanBankButton = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvVerifyHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_hint, "field 'tvVerifyHint'", TextView.class);
        target.tvHavecardnameLayout = Utils.findRequiredViewAsType(source, R.id.tv_havecardname_layout, "field 'tvHavecardnameLayout'", TextView.class);
        target.etHavecardnameLayout = Utils.findRequiredViewAsType(source, R.id.et_havecardname_layout, "field 'etHavecardnameLayout'", CustomEditText.class);
        target.tvPersonnumberName = Utils.findRequiredViewAsType(source, R.id.tv_personnumber_name, "field 'tvPersonnumberName'", TextView.class);
        target.etPersonnumberLayout = Utils.findRequiredViewAsType(source, R.id.et_personnumber_layout, "field 'etPersonnumberLayout'", EditText.class);
        target.tvBankCardTel = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_tel, "field 'tvBankCardTel'", TextView.class);
        target.etBankCardTel = Utils.findRequiredViewAsType(source, R.id.et_bank_card_tel, "field 'etBankCardTel'", EditTextPhone.class);
        target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        target.mRlSmsCode = Utils.findRequiredViewAsType(source, R.id.rl_smscode, "field 'mRlSmsCode'", RelativeLayout.class);
        target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etVerify'", EditText.class);
        target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_resetting_phone_verify, "field 'tvSendCode'", TextView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        this.addButton = view;
        // Shares onViewClicked with the scan icon; the handler receives the clicked view and has
        // to tell the two apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tcvBelongBankFrom = Utils.findRequiredViewAsType(source, R.id.tcv_belongbank_from, "field 'tcvBelongBankFrom'", SelectionEditViewLocal.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardAddActivity target = this.target;
        // A null target means unbind already ran; throwing here keeps the already-nulled listener
        // views from being touched again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBankCardCode = null;
        target.etBankCardCode = null;
        target.ivScanBank = null;
        target.tvVerifyHint = null;
        target.tvHavecardnameLayout = null;
        target.etHavecardnameLayout = null;
        target.tvPersonnumberName = null;
        target.etPersonnumberLayout = null;
        target.tvBankCardTel = null;
        target.etBankCardTel = null;
        target.tvVerify = null;
        target.mRlSmsCode = null;
        target.etVerify = null;
        target.tvSendCode = null;
        target.llAll = null;
        target.btnAdd = null;
        target.tcvBelongBankFrom = null;

        // The listener views were captured at bind time, so they can still be detached here after
        // the activity's fields have been cleared.
        scanBankButton.setOnClickListener(null);
        scanBankButton = null;
        addButton.setOnClickListener(null);
        addButton = null;
    }
}
