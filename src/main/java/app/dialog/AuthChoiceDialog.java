/*
 * The setters fill the fields before show() and return the dialog, so calls can be chained.
 * onCreate wires the three rows once. A tap always dismisses the dialog first and then, when a
 * listener is set, calls that row's method with its fixed index.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.my.freight.R;

/**
 * Tells a driver what is still to certify before taking orders: the status of the ID card and
 * of the driving licence, and whether a truck is added. Tapping a row closes the dialog and
 * hands the choice on (0 ID card, 1 driving licence, 2 trucks).
 */
public class AuthChoiceDialog extends Dialog {
    /**
     * Sign status of a certificate as the server gives it, or -3 when nothing is submitted yet.
     */
    public int identityStatus = -3;
    /**
     * Same scale as identityStatus, but for the driving licence.
     */
    public int driverStatus = -3;
    /**
     * Any count above 0 shows the added text; 0 or less shows the other text.
     */
    public int truckCount;
    public AuthChoiceListener listener;

    public AuthChoiceDialog(Context context) {
        super(context, R.style.dialog);
    }

    public AuthChoiceDialog setListener(AuthChoiceListener listener) {
        this.listener = listener;
        return this;
    }

    public AuthChoiceDialog setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
        return this;
    }

    public AuthChoiceDialog setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
        return this;
    }

    public AuthChoiceDialog setTruckCount(int truckCount) {
        this.truckCount = truckCount;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_attestation_layout);
        // Tapping outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.rl_idention_layout).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDriverAuthChosen(0);
            }
        });
        findViewById(R.id.rl_jiashi_layout).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDriverAuthTabChosen(1);
            }
        });
        // The truck row's tap target is its status text view, the same view that onStart writes
        // into.
        findViewById(R.id.tv_xingshi_state).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCarManageChosen(2);
            }
        });
    }

    /**
     * Statuses are painted on every showing, so the latest values set before show() are seen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.tv_idention_state)).setText(statusText(identityStatus));
        ((TextView) findViewById(R.id.tv_jiashi_state)).setText(statusText(driverStatus));
        ((TextView) findViewById(R.id.tv_xingshi_state)).setText(truckCount > 0 ? "已添加" : "未添加");
    }

    /**
     * Only -3, -2, -1 and 0 have their own text. Every other value, such as 1, 5 or -4, falls to
     * default.
     */
    public static String statusText(int status) {
        switch (status) {
            case -3:
                return "未认证";
            case -2:
                return "驳回";
            case -1:
                return "待复审";
            case 0:
                return "待审核";
            default:
                return "已认证";
        }
    }

    /**
     * Here each method is called with one fixed index: 0, 1 and 2 in turn.
     */
    public interface AuthChoiceListener {
        void onDriverAuthChosen(int index);

        void onDriverAuthTabChosen(int index);

        void onCarManageChosen(int index);
    }
}
