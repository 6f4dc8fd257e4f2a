/*
 * The setters store values and return the dialog. onCreate finds the views and hides the unused
 * parts once, and onStart copies the stored values into the views each time the dialog is shown.
 * Both the confirm button and the close icon lead to onClick, which dismisses the dialog and then
 * reports.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.my.freight.R;

/**
 * Asks for one line of text, e.g. an SMS code: title, a field with a hint, a confirm button and
 * a close icon. Either closes the dialog and hands the trimmed text on, with true for confirm.
 */
public class InputDialog extends Dialog implements View.OnClickListener {
    public String title;
    public String hint;
    public String text;
    /**
     * Shown on the confirm button; setPositiveText replaces this default.
     */
    public String positiveText = "确定";
    public InputListener listener;

    public TextView titleView;
    public EditText inputView;
    public TextView confirmView;

    public InputDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * This overloads Dialog.setTitle: a String argument lands here and fills the layout's title
     * view, not the window title.
     */
    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public InputDialog setText(String text) {
        this.text = text;
        return this;
    }

    public InputDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public InputDialog setOnInputListener(InputListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_zj_cash);
        titleView = findViewById(R.id.tv_title_comment);
        inputView = findViewById(R.id.et_limit);
        confirmView = findViewById(R.id.but_sure_dialog_comment);
        // The layout's captcha and send-code parts belong to the withdrawal code dialog.
        findViewById(R.id.tv_message_dialog_comment).setVisibility(View.GONE);
        findViewById(R.id.but_send).setVisibility(View.GONE);
        findViewById(R.id.ver_view).setVisibility(View.GONE);
        confirmView.setOnClickListener(this);
        findViewById(R.id.but_quxiao_dialog_comment).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every show, so a dialog shown again gets text once more and loses what was
        // typed. A null title or text shows as empty.
        titleView.setText(title);
        inputView.setHint(hint);
        inputView.setText(text);
        confirmView.setText(positiveText);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            // For example, " 1234 " arrives as "1234". confirm is true only when the tapped view
            // is confirmView.
            listener.onResult(this, inputView.getText().toString().trim(), v == confirmView);
        }
    }

    public interface InputListener {
        void onResult(Dialog dialog, String text, boolean confirm);
    }
}
