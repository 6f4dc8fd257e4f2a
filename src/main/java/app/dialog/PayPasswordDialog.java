/*
 * Centered dialog that shows a QR code built from a given string, with an optional title, hint
 * labels and a masked payment-password row. The setters only store text; showWithQrCode applies it
 * after showing. showWithQrCode also resets the password to asterisks and raises the window
 * brightness to full, saving the previous value. The eye button either masks the password again
 * or, while it is masked, asks OnGetPayPwdClickListener to fetch it, and the caller then reveals
 * it with showPassword. Dismissing restores the saved brightness.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hms.hmsscankit.WriterException;
import com.my.freight.R;
import com.my.freight.util.QrBitmapUtils;

public class PayPasswordDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    public TextView titleView;
    public String title;
    public String hintName;
    public String hintValue;
    public TextView hintNameView;
    public TextView hintValueView;
    /**
     * True only between showPassword and the next masking; it decides what the eye button does.
     */
    public boolean pwdVisible = false;
    public TextView payPwdView;
    public ImageView eyesButton;
    /**
     * Set only by the two-argument constructor; when true, bindViews makes the password row
     * visible, and otherwise the row keeps its layout visibility.
     */
    public boolean showPayPwd = false;
    public ConstraintLayout payPwdLayout;
    public ImageView qrCodeView;
    public ImageView cancelButton;
    public OnGetPayPwdClickListener onGetPayPwdClickListener;
    /**
     * The brightness in effect before showWithQrCode forced full brightness; onDismiss writes it
     * back.
     */
    public float savedBrightness;
    public Window window;
    public WindowManager.LayoutParams layoutParams;

    public interface OnGetPayPwdClickListener {
        void onGetPayPwdClick();
    }

    public PayPasswordDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        window = getWindow();
        layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        // The dialog is its own dismiss listener, so brightness is restored however it closes,
        // including by a touch outside.
        setOnDismissListener(this);
        bindViews();
    }

    public void setOnGetPayPwdClickListener(OnGetPayPwdClickListener listener) {
        onGetPayPwdClickListener = listener;
    }

    public PayPasswordDialog(Context context, boolean showPayPwd) {
        super(context, R.style.dialog);
        this.showPayPwd = showPayPwd;
    }

    public final void bindViews() {
        payPwdLayout = findViewById(R.id.clPayPwd);
        payPwdView = findViewById(R.id.tvPayPwd);
        titleView = findViewById(R.id.tv_title_name);
        eyesButton = findViewById(R.id.ivEyes);
        hintValueView = findViewById(R.id.tv_hint_value);
        hintNameView = findViewById(R.id.tv_hint_name);
        qrCodeView = findViewById(R.id.iv_qrcood_cood);
        cancelButton = findViewById(R.id.but_quxiao_dialog_comment);
        cancelButton.setOnClickListener(this);
        eyesButton.setOnClickListener(this);
        if (showPayPwd) {
            payPwdLayout.setVisibility(View.VISIBLE);
        }
    }

    public PayPasswordDialog setHintValue(String hintValue) {
        this.hintValue = hintValue;
        return this;
    }

    public PayPasswordDialog setHintName(String hintName) {
        this.hintName = hintName;
        return this;
    }

    /**
     * Needs the bound views, so it must run after the dialog has been shown; it reveals the text
     * and switches the eye icon so that the next tap masks it again.
     */
    public void showPassword(String password) {
        payPwdView.setText(password);
        eyesButton.setImageResource(R.mipmap.ic_eyes_open);
        pwdVisible = true;
    }

    public PayPasswordDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void showWithQrCode(String content) {
        // Shows first so that onCreate has bound the views used below.
        super.show();
        pwdVisible = false;
        // Every show starts masked, even if the password was revealed during an earlier showing.
        payPwdView.setText("******");
        eyesButton.setImageResource(R.mipmap.ic_eyes_close);

        try {
            qrCodeView.setImageBitmap(QrBitmapUtils.createQrBitmap(content));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hintName)) {
            hintNameView.setText(hintName);
        }
        // Unlike the title and hint name, an empty hint value clears the label instead of keeping
        // earlier text.
        if (!TextUtils.isEmpty(hintValue)) {
            hintValueView.setText(hintValue);
        } else {
            hintValueView.setText("");
        }

        try {
            savedBrightness = layoutParams.screenBrightness;
            // 1.0f is full brightness and applies to this window only.
            layoutParams.screenBrightness = 1.0f;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.but_quxiao_dialog_comment) {
            dismiss();
        } else if (id == R.id.ivEyes) {
            // Revealed: mask it locally. Masked: the password is not held here, so the listener
            // must supply it through showPassword; with no listener set, the tap does nothing.
            if (pwdVisible) {
                pwdVisible = false;
                eyesButton.setImageResource(R.mipmap.ic_eyes_close);
                payPwdView.setText("******");
            } else if (onGetPayPwdClickListener != null) {
                onGetPayPwdClickListener.onGetPayPwdClick();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            layoutParams.screenBrightness = savedBrightness;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
        }
    }
}
