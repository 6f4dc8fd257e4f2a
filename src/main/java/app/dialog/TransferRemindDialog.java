/*
 * Confirmation dialog that shows a waybill code and a route, each after a fixed label, and lets
 * the user confirm or cancel. Confirm calls the optional onConfirmListener and then dismisses;
 * cancel only dismisses.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.my.freight.R;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public final class TransferRemindDialog extends Dialog {
    @Nullable
    public final String route;
    /**
     * Both this and route may be null; string concatenation in onCreate then shows the text null
     * after the label.
     */
    @Nullable
    public final String waybillCode;
    /**
     * Read at click time, so it can be set after the dialog is shown; when it is null, confirm
     * behaves like cancel.
     */
    @Nullable
    public Function0<Unit> onConfirmListener;

    public TransferRemindDialog(@NotNull Context context, @Nullable String waybillCode, @Nullable String route) {
        super(context, R.style.dialog);
        this.waybillCode = waybillCode;
        this.route = route;
    }

    public final void setOnConfirmListener(@Nullable Function0<Unit> listener) {
        this.onConfirmListener = listener;
    }

    public static final class CancelClickListener implements View.OnClickListener {
        final TransferRemindDialog dialog;

        CancelClickListener(TransferRemindDialog transferRemindDialog) {
            this.dialog = transferRemindDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        final TransferRemindDialog dialog;

        ConfirmClickListener(TransferRemindDialog transferRemindDialog) {
            this.dialog = transferRemindDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The callback runs before dismiss, so the dialog is still showing while it executes.
            Function0 function0 = this.dialog.onConfirmListener;
            if (function0 != null) {
                function0.invoke();
            }
            this.dialog.dismiss();
        }
    }

    /**
     * The lint warning for building displayed text by concatenation is suppressed because both
     * labels below are built that way.
     */
    @Override // android.app.Dialog
    @SuppressLint({"SetTextI18n"})
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind_tran);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attribum = window.getAttributes();
            // -1 is MATCH_PARENT: the dialog spans the full screen width and is centered
            // vertically.
            attribum.width = -1;
            attribum.gravity = Gravity.CENTER;
            window.setAttributes(attribum);
        }
        ((TextView) findViewById(R.id.tvWaybillCode)).setText("运单编号:  " + this.waybillCode);
        ((TextView) findViewById(R.id.tvRoute)).setText("线路:  " + this.route);
        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(new CancelClickListener(this));
        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new ConfirmClickListener(this));
    }
}
