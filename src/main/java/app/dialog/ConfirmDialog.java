/*
 * Generic two-button confirmation dialog: onCreate puts the constructor's message into the layout
 * and wires the cancel and confirm buttons. Cancel only dismisses. Confirm first runs the optional
 * onConfirm callback and then dismisses, so the callback runs while the dialog is still showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.my.freight.R;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog extends Dialog {
    @NotNull
    public final String message;
    /**
     * Read when confirm is tapped, so it can be set at any time before then; when it is null,
     * confirm just closes the dialog.
     */
    @Nullable
    public Function0<Unit> onConfirm;

    public ConfirmDialog(@NotNull Context context, @NotNull String message) {
        super(context, R.style.dialog);
        this.message = message;
    }

    public final void setOnConfirm(@Nullable Function0<Unit> listener) {
        this.onConfirm = listener;
    }

    public static final class CancelClickListener implements View.OnClickListener {
        final ConfirmDialog dialog;

        CancelClickListener(ConfirmDialog confirmDialog) {
            this.dialog = confirmDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        final ConfirmDialog dialog;

        ConfirmClickListener(ConfirmDialog confirmDialog) {
            this.dialog = confirmDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The callback runs before dismiss, so if it throws, the dialog stays open.
            Function0 function0 = this.dialog.onConfirm;
            if (function0 != null) {
                function0.invoke();
            }
            this.dialog.dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // message is final and set in the constructor, so the shown text cannot change after
        // creation.
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tvMessage)).setText(this.message);
        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(new CancelClickListener(this));
        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new ConfirmClickListener(this));
    }
}
