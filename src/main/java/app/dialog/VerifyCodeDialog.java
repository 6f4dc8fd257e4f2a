/*
 * Collects a typed code from the user and reports it to a ResultListener, along with whether
 * confirm or cancel was tapped. Text is configured through chainable setters that only store
 * values. show runs the base show, which creates and binds the views on first use, then
 * refreshViews copies the stored text in and resets the input. The send button posts a request
 * built from an on-screen verification widget and a txSN taken from data. A successful reply
 * starts a 60-second countdown that keeps the send button disabled.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.codec.ApiUrls;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.view.VerifyView;

import http.HttpClient;

import app.model.HttpResult;

import app.net.LoadingCallback;

public class VerifyCodeDialog extends Dialog implements View.OnClickListener {
    public TextView titleView;
    public TextView messageView;
    public EditText inputView;
    public TextView confirmView;
    public TextView sendCodeView;
    public ImageView cancelView;
    public VerifyView verifyView;

    public String hint;
    public String message;
    public String title;
    public String confirmText;

    public ResultListener listener;
    public Object data;
    /**
     * Counts down 60 seconds in 1-second ticks. Each tick shows whole seconds left via integer
     * division (59999 ms displays 59) and disables the send button again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            getSendCodeView(VerifyCodeDialog.this).setText("重新获取(" + millisUntilFinished / 1000L + ")");
            VerifyCodeDialog.getSendCodeView(VerifyCodeDialog.this).setEnabled(false);
        }

        @Override
        public void onFinish() {
            VerifyCodeDialog.this.countDownTimer.cancel();
            getSendCodeView(VerifyCodeDialog.this).setText("获取验证码");
            VerifyCodeDialog.getSendCodeView(VerifyCodeDialog.this).setEnabled(true);
        }
    };

    public VerifyCodeDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Static accessor that the timer's anonymous class uses to reach the send button.
     */
    public static TextView getSendCodeView(VerifyCodeDialog dialog) {
        return dialog.sendCodeView;
    }

    public Object getData() {
        return this.data;
    }

    /**
     * Must run after setContentView, since every lookup targets the inflated layout. The confirm,
     * send and cancel views all route to this dialog's onClick.
     */
    public final void bindViews() {
        this.messageView = (TextView)this.findViewById(R.id.tv_message_dialog_comment);
        this.titleView = (TextView)this.findViewById(R.id.tv_title_comment);
        this.inputView = (EditText)this.findViewById(R.id.et_limit);
        this.confirmView = (TextView)this.findViewById(R.id.but_sure_dialog_comment);
        this.sendCodeView = (TextView)this.findViewById(R.id.but_send);
        this.confirmView.setOnClickListener(this);
        this.sendCodeView.setOnClickListener(this);
        this.cancelView = (ImageView)this.findViewById(R.id.but_quxiao_dialog_comment);
        this.cancelView.setOnClickListener(this);
        this.verifyView = (VerifyView)this.findViewById(R.id.ver_view);
    }

    public final void sendVerifyCode(String txSN) {
        // Nothing is sent unless the widget has both a key and a code; otherwise the method
        // returns silently, with no message to the user.
        if (!this.verifyView.getverifyKey().isEmpty() && !this.verifyView.getVerifyCode().isEmpty()) {
            HttpParams params = new HttpParams();
            params.put("verifyKey", this.verifyView.getverifyKey(), new boolean[0]);
            params.put("verifyCode", this.verifyView.getVerifyCode(), new boolean[0]);
            params.put("txSN", txSN, new boolean[0]);
            PostRequest request = (PostRequest) HttpClient.post(ApiUrls.baseUrl + "act/withdrawalSendCode").params(params);
            request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this.getContext(), true) {
                @Override
                public void onError(String t) {
                    super.onError(t);
                    VerifyCodeDialog.this.countDownTimer.cancel();
                }

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                    VerifyCodeDialog.this.countDownTimer.cancel();
                    // A rejected request also reloads the widget, so the user must complete it
                    // again before retrying.
                    VerifyCodeDialog.this.verifyView.reload();
                }

                @Override
                public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                    ToastUtils.showToast(VerifyCodeDialog.this.getContext(), "发送验证码成功，请联系管理员索要验证码");
                    // The countdown starts only after the server accepts the request, and that is
                    // what disables the send button for the next minute.
                    VerifyCodeDialog.this.countDownTimer.start();
                }
            });
        }
    }

    /**
     * Needs the views from bindViews, so it must run after onCreate; show calls it after
     * super.show for that reason.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        } else {
            this.titleView.setText("");
        }

        if (!TextUtils.isEmpty(this.message)) {
            this.messageView.setText(this.message);
        } else {
            this.messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.confirmText)) {
            this.confirmView.setText(this.confirmText);
        } else {
            this.confirmView.setText("");
        }

        if (!TextUtils.isEmpty(this.hint)) {
            this.inputView.setHint(this.hint);
        }

        // Each show clears the previous input and reloads the widget, so a reopened dialog starts
        // fresh.
        this.inputView.setText("");
        this.verifyView.reload();
    }

    /**
     * Setters only store values, which reach the views at the next show. Returning this lets calls
     * be chained.
     */
    public VerifyCodeDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public VerifyCodeDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public VerifyCodeDialog setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public VerifyCodeDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public VerifyCodeDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel and confirm both hand over the trimmed input, and neither dismisses the dialog.
        // The boolean tells the listener which button fired.
        if (id == R.id.but_quxiao_dialog_comment) {
            if (this.listener != null) {
                this.listener.onConfirmResult(this, this.inputView.getText().toString().trim(), false);
            }
        } else if (id == R.id.but_sure_dialog_comment) {
            if (this.listener != null) {
                this.listener.onConfirmResult(this, this.inputView.getText().toString().trim(), true);
            }
        } else if (id == R.id.but_send) {
            if (this.data == null) {
                ToastUtils.showToast(this.getContext(), "数据有误，请退出重试");
            } else {
                // data must be a SelfHashMap when set, since it is cast here to read txSN. Any
                // other type throws ClassCastException on tap.
                this.sendVerifyCode(((SelfHashMap) this.data).getAllString("txSN"));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_input_zj_cash);
        this.setCanceledOnTouchOutside(false);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        this.getWindow().setLayout(-1, -2);

        this.bindViews();
    }

    @Override
    public void show() {
        super.show();
        this.refreshViews();
    }

    public interface ResultListener {
        void onConfirmResult(Dialog dialog, String input, boolean confirmed);
    }
}
