/*
 * The dialog uses the R.style.dialog theme and the dialog_common layout. Its views exist only
 * after onCreate, so every setter stores its text in a field and calls showTexts. showTexts copies
 * the fields into the views once they exist. onCreate calls showTexts as well, which shows
 * anything set before the first show. Both buttons go through onClick. The layout's sub-message
 * view is always hidden.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.my.freight.R;

/**
 * Two-button prompt built with chained setters: title, message, the two button texts and one
 * listener. Either button closes the dialog and then reports which one was tapped (true for
 * confirm). Texts may be changed before or after the dialog is first shown.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public String title;
    public String message;
    /**
     * Default button texts, used unless setCancelText or setConfirmText changes them.
     */
    public String cancelText = "取消";
    public String confirmText = "确定";
    public ConfirmDialogListener listener;
    /**
     * Whatever the caller keeps with the dialog until a button is tapped, e.g. the row to delete.
     */
    public Object data;

    /**
     * These four views are null until onCreate has run.
     */
    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView confirmView;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        showTexts();
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        showTexts();
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        showTexts();
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        showTexts();
        return this;
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike the text setters, this does not return the dialog, so it cannot sit in a setter
     * chain.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        titleView = findViewById(R.id.tvHint);
        messageView = findViewById(R.id.tvMessage);
        cancelView = findViewById(R.id.tvCancel);
        confirmView = findViewById(R.id.tvConfirm);
        findViewById(R.id.tvSubMessage).setVisibility(View.GONE);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        showTexts();
    }

    /**
     * Puts the current texts into the views once they exist; an empty title or message is hidden.
     */
    public void showTexts() {
        // Before onCreate, titleView is null, so this returns early and the stored text waits for
        // onCreate.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // Button texts are always shown, even when empty. Only the title and the message hide.
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
    }

    @Override
    public void onClick(View v) {
        // Closed first, so a listener may show this or another dialog again.
        dismiss();
        if (listener != null) {
            // The flag is true only when the tapped view is confirmView. Any other view would
            // report false.
            listener.onResult(this, v == confirmView);
        }
    }

    public interface ConfirmDialogListener {
        /**
         * The dialog passed is this instance, so a listener can read getData() from it.
         */
        void onResult(Dialog dialog, boolean confirm);
    }
}
