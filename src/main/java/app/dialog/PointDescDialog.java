/*
 * Full-width centered information dialog whose content comes entirely from its layout, with a
 * single button that closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.my.freight.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointDescDialog extends Dialog {

    public PointDescDialog(@NotNull Context context) {
        super(context, R.style.dialog);
    }

    public static final class KnowClickListener implements View.OnClickListener {
        final PointDescDialog dialog;

        KnowClickListener(PointDescDialog pointDescDialog) {
            this.dialog = pointDescDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Acknowledging only dismisses the dialog; no callback or state is involved.
            this.dialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_point_desc);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attribum = window.getAttributes();
            // -1 is MATCH_PARENT, which stretches the window to the screen width while CENTER
            // keeps it vertically centered.
            attribum.width = -1;
            attribum.gravity = Gravity.CENTER;
            window.setAttributes(attribum);
        }
        ((TextView) findViewById(R.id.tvKnow)).setOnClickListener(new KnowClickListener(this));
    }

}
