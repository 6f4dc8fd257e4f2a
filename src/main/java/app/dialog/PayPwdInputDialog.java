/*
 * The parent's listener is set once, in the constructor, and passes only the finished password on
 * to onInputListener. The input result and the forgot and close events are dropped here, and
 * nothing in this class dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.my.freight.R;

import dialog.PayPwdDialog;
import input.DialogInputResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for the pay password before a pay code is revealed. The sixth digit hands the password
 * to the listener, which checks it with the server and closes the dialog when it is right.
 */
public class PayPwdInputDialog extends PayPwdDialog {
    /**
     * This is a Kotlin function type: Kotlin callers pass a lambda, and Java callers must return
     * Unit.INSTANCE.
     */
    public Function1<? super String, Unit> onInputListener;

    public PayPwdInputDialog(Context context) {
        super(context);
        setTitle("请输入支付密码");
        setListener(new InputDialogListener() {
            @Override
            public void onInputComplete(Dialog dialog, String password, DialogInputResult result) {
                // While onInputListener is null, a completed password is dropped.
                if (onInputListener != null) {
                    onInputListener.invoke(password);
                }
            }

            @Override
            public void onForgotPassword(Dialog dialog) {
            }

            @Override
            public void onClose(Dialog dialog, boolean confirm) {
            }
        });
    }

    public void setOnInputListener(Function1<? super String, Unit> listener) {
        this.onInputListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No amount to show, and nothing here to reset a forgotten password from.
        amountView.setVisibility(View.GONE);
        findViewById(R.id.but_find_password).setVisibility(View.GONE);
    }
}
