/*
 * Shows five credential rows and paints each with an expiry state when the dialog starts. Tapping
 * a row reports a fixed code through a nullable callback. Callers store statuses with setStatuses
 * or the public fields, register the callback, then show the dialog. onCreate wires the clicks
 * once, and onStart repaints every row from the current fields on each show. Row taps do not
 * dismiss the dialog; only the close icon does, so the callback decides whether to close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.freight.R;

import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AttestationDialog extends Dialog {

    /**
     * Statuses are painted in onStart, on every show, so set them before showing. An unset -1
     * renders as normal.
     */
    public int identionStatus = -1;
    public int jiashiStatus = -1;
    public int practicingStatus = -1;
    public int xingshiStatus = -1;
    public int transportStatus = -1;

    /**
     * Stores all five statuses in one call but repaints nothing. Values set while the dialog is
     * showing appear only when onStart runs again.
     */
    public final void setStatuses(int identionStatus, int jiashiStatus, int practicingStatus, int xingshiStatus, int transportStatus){
        this.identionStatus = identionStatus;
        this.jiashiStatus = jiashiStatus;
        this.practicingStatus = practicingStatus;
        this.xingshiStatus = xingshiStatus;
        this.transportStatus = transportStatus;
    }

    /**
     * Receives the row code 0 to 4. It is read at tap time, so it may be set or replaced after the
     * dialog is created, and a null value makes taps do nothing.
     */
    @Nullable
    public Function1<? super Integer, Unit> onSelectListener;

    public final void setOnSelectListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.onSelectListener = listener;
    }

    public AttestationDialog(@NotNull Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_check_attestation_layout);
        this.setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT for both width and height, so the window sizes to the layout
            // rather than to the theme default.
            window.setLayout(-2, -2);
        }

        ((ImageView)this.findViewById(R.id.iv_close_attestation)).setOnClickListener((v) -> {
            this.dismiss();
        });
        ((TextView)this.findViewById(R.id.tvIdention)).setOnClickListener((v) -> {
            Function1<? super Integer, Unit> listener = AttestationDialog.this.onSelectListener;
            if (listener != null) {
                int idention = 0;
                listener.invoke(idention);
            }

        });
        ((TextView)this.findViewById(R.id.tvJiashi)).setOnClickListener((v) -> {
            Function1<? super Integer, Unit> listener = AttestationDialog.this.onSelectListener;
            if (listener != null) {
                int idention = 1;
                listener.invoke(idention);
            }

        });
        ((TextView)this.findViewById(R.id.tvXingshi)).setOnClickListener((v) -> {
            Function1<? super Integer, Unit> listener = AttestationDialog.this.onSelectListener;
            if (listener != null) {
                int idention = 2;
                listener.invoke(idention);
            }

        });
        ((TextView)this.findViewById(R.id.tvPracticing)).setOnClickListener((v) -> {
            Function1<? super Integer, Unit> listener = AttestationDialog.this.onSelectListener;
            if (listener != null) {
                int idention = 3;
                listener.invoke(idention);
            }

        });
        ((TextView)this.findViewById(R.id.tvTransport)).setOnClickListener((v) -> {
            Function1<? super Integer, Unit> listener = AttestationDialog.this.onSelectListener;
            if (listener != null) {
                int idention = 4;
                listener.invoke(idention);
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs each row's TextView with its status. The map is rebuilt on each start, so it
        // reflects the fields as they are at that moment.
        Map maps = MapsKt.mapOf(TuplesKt.to((TextView)this.findViewById(R.id.tvIdention), this.identionStatus),
                TuplesKt.to((TextView)this.findViewById(R.id.tvJiashi), this.jiashiStatus),
                TuplesKt.to((TextView)this.findViewById(R.id.tvPracticing), this.practicingStatus),
                TuplesKt.to((TextView)this.findViewById(R.id.tvXingshi), this.xingshiStatus),
                TuplesKt.to((TextView)this.findViewById(R.id.tvTransport), this.transportStatus));

        final Map identions = maps;
        Iterator iterator = identions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry)iterator.next();
            TextView tv = (TextView)e.getKey();
            int status = (Integer)e.getValue();
            // Pink is applied first as the colour for the expired and expiring states. Only the
            // normal branch overrides it with green, so status 2 keeps pink while -1 or 3 turns
            // green.
            tv.setTextColor(Color.parseColor("#EE7C96"));
            // 1 = expired, 2 = expiring soon, anything else counts as normal
            switch(status){
                default:
                case 3:
                    ((TextView)e.getKey()).setText("正常");
                    ((TextView)e.getKey()).setTextColor(Color.parseColor("#2CA96D"));
                    break;
                case 1:
                    ((TextView)e.getKey()).setText("已到期");
                    break;
                case 2:
                    ((TextView)e.getKey()).setText("即将到期");
            }
        }
    }
}
