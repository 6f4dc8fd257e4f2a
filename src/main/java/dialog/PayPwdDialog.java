/*
 * The dialog uses the R.style.dialog theme and the dialog_lng_check layout. The window is
 * stretched to full width at the bottom of the screen with a white background. As in
 * ConfirmDialog, setters store their text and showTexts pushes it into the views once onCreate has
 * found them. Input flows from PasswordInputView's listener to onInputComplete. The dialog never
 * dismisses itself on completion, only from the close button. onStart empties the boxes on every
 * showing.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.common.view.PasswordInputView;

import input.DialogInputResult;

/**
 * Bottom sheet asking for the six-digit pay password before a payment or withdrawal: a title,
 * the amount, the password boxes, "forgot password" and a close button. The sixth digit hands
 * the password to the listener; each showing starts with empty boxes.
 */
public class PayPwdDialog extends Dialog implements View.OnClickListener {
    public String title;
    public String amount;
    public InputDialogListener listener;

    public TextView titleView;
    public TextView amountView;
    public PasswordInputView passwordInput;

    public PayPwdDialog(Context context) {
        super(context, R.style.dialog);
    }

    public PayPwdDialog setTitle(String title) {
        this.title = title;
        showTexts();
        return this;
    }

    public PayPwdDialog setAmount(String amount) {
        this.amount = amount;
        showTexts();
        return this;
    }

    public PayPwdDialog setListener(InputDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lng_check);
        // Outside taps are ignored. The Back key can still cancel through Dialog's defaults, and
        // that path calls no listener method.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        titleView = findViewById(R.id.tv_payway_lng);
        amountView = findViewById(R.id.tv_price_dialog);
        passwordInput = findViewById(R.id.et_password_dialog);
        // The order summary block of the layout is always hidden.
        findViewById(R.id.rl_order_layout).setVisibility(View.GONE);
        findViewById(R.id.but_find_password).setOnClickListener(this);
        findViewById(R.id.but_quxiao_dialog_comment).setOnClickListener(this);
        passwordInput.setInputListener(password -> {
            // Only a password of exactly PASSWORD_LENGTH characters reaches the listener. Each
            // completion gets a new DialogInputResult.
            if (password.length() == PasswordInputView.PASSWORD_LENGTH && listener != null) {
                listener.onInputComplete(this, password, new DialogInputResult());
            }
        });
        showTexts();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate on the first show, so passwordInput already exists here.
        passwordInput.setText("");
    }

    public void showTexts() {
        // amountView is set together with titleView in onCreate, so checking one covers both.
        if (titleView != null) {
            titleView.setText(title);
            amountView.setText(amount);
        }
    }

    @Override
    public void onClick(View v) {
        // "Forgot password" leaves the dialog open. The listener decides whether to close it.
        if (v.getId() == R.id.but_find_password) {
            if (listener != null) {
                listener.onForgotPassword(this);
            }
        } else {
            // Any other click comes from the close button. The dialog is dismissed first, and
            // onClose always receives false.
            dismiss();
            if (listener != null) {
                listener.onClose(this, false);
            }
        }
    }

    public interface InputDialogListener {
        /**
         * All six digits typed; the listener checks or sends the password and closes the dialog.
         */
        void onInputComplete(Dialog dialog, String password, DialogInputResult result);

        void onForgotPassword(Dialog dialog);

        /**
         * Closed with the close button before a password was completed.
         */
        void onClose(Dialog dialog, boolean confirm);
    }
}
