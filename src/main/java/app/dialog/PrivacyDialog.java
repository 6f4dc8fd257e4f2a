/*
 * Modal consent dialog that back presses and outside touches cannot close, so only the agree or
 * disagree buttons end it. Each of those buttons dismisses the dialog first and then reports true
 * or false to the optional onAgreeResult callback. The two document links open WebViewActivity,
 * one on a remote page and one on a bundled asset, and the dialog stays showing underneath.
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
import com.my.freight.activity.WebViewActivity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public final class PrivacyDialog extends Dialog {
    /**
     * Receives TRUE for agree and FALSE for disagree; when it is null, either button just closes
     * the dialog.
     */
    @Nullable
    public Function1<? super Boolean, Unit> onAgreeResult;

    public PrivacyDialog(@NotNull Context context) {
        super(context, R.style.dialog);
    }

    public final void setOnAgreeResult(@Nullable Function1<? super Boolean, Unit> listener) {
        this.onAgreeResult = listener;
    }

    public static final class PrivacyPolicyClickListener implements View.OnClickListener {
        final PrivacyDialog dialog;

        PrivacyPolicyClickListener(PrivacyDialog privacyDialog) {
            this.dialog = privacyDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The policy page is remote while the user agreement is a local asset; the last
            // argument is passed to WebViewActivity as it defines it.
            WebViewActivity.start(this.dialog.getContext(), "https://app.example/static/index.html", 6);
        }
    }

    public static final class AgreeClickListener implements View.OnClickListener {
        final PrivacyDialog dialog;

        AgreeClickListener(PrivacyDialog privacyDialog) {
            this.dialog = privacyDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The dialog is dismissed before the callback runs, so the callback can open other UI
            // or finish the activity with the dialog already closed.
            this.dialog.dismiss();
            Function1 function1 = this.dialog.onAgreeResult;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
        }
    }

    public static final class DisagreeClickListener implements View.OnClickListener {
        final PrivacyDialog dialog;

        DisagreeClickListener(PrivacyDialog privacyDialog) {
            this.dialog = privacyDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Same order as agree but reporting FALSE; how to react to a refusal is left to the
            // caller.
            this.dialog.dismiss();
            Function1 function1 = this.dialog.onAgreeResult;
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
            }
        }
    }

    public static final class UserAgreementClickListener implements View.OnClickListener {
        final PrivacyDialog dialog;

        UserAgreementClickListener(PrivacyDialog privacyDialog) {
            this.dialog = privacyDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            WebViewActivity.start(this.dialog.getContext(), "file:///android_asset/user_agreement.html", 7);
        }
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Both flags are needed: setCancelable(false) blocks the back button and
        // setCanceledOnTouchOutside(false) blocks outside taps, which forces an explicit choice.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attribum = window.getAttributes();
            attribum.width = -1;
            attribum.gravity = Gravity.CENTER;
            window.setAttributes(attribum);
        }
        ((TextView) findViewById(R.id.tv_contract)).setOnClickListener(new PrivacyPolicyClickListener(this));
        ((TextView) findViewById(R.id.tvAgree)).setOnClickListener(new AgreeClickListener(this));
        ((TextView) findViewById(R.id.tvNoAgree)).setOnClickListener(new DisagreeClickListener(this));
        ((TextView) findViewById(R.id.tv_user_contract)).setOnClickListener(new UserAgreementClickListener(this));
    }
}
