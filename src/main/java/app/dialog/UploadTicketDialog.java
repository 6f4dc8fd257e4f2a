/*
 * Shows an upload result with two actions, each forwarding to an optional caller-supplied
 * callback. The dialog never dismisses on either tap and ignores outside touches, so closing is
 * left to the callbacks or the back key.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.my.freight.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadTicketDialog extends Dialog {
    public UploadTicketDialog(@NotNull Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_ticket_upload);
        ((TextView)this.findViewById(R.id.tvBack)).setOnClickListener(v -> {
            // Listeners are read at click time, so they can be set before or after the dialog is
            // created. A null listener turns the tap into a no-op.
            Function0 listener = this.onBackListener;
            if (listener != null) {
                listener.invoke();
            }
        });
        ((TextView) this.findViewById(R.id.tvLookDetail)).setOnClickListener(v -> {
            Function0 listener = this.onDetailListener;
            if (listener != null) {
                listener.invoke();
            }
        });
    }

    public final void setOnBackListener(@Nullable Function0<Unit> listener) {
        this.onBackListener = listener;
    }

    public final void setOnDetailListener(@Nullable Function0<Unit> listener) {
        this.onDetailListener = listener;
    }

    @Nullable
    public Function0<Unit> onBackListener;
    @Nullable
    public Function0<Unit> onDetailListener;
}
