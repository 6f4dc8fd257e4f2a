/*
 * Tells the user how many waybills were merged into how many invoice entries, using the two counts
 * fixed at construction. It offers a cancel button and a route to the ticket guide screen.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.activity.TicketGuideActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MakeTicketDialog extends Dialog {

    public final int invoiceCount;

    public final int waybillCount;

    public MakeTicketDialog(@NotNull Context context, int invoiceCount, int waybillCount) {
        super(context, R.style.dialog);
        this.invoiceCount = invoiceCount;
        this.waybillCount = waybillCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_make_ticket);
        ((TextView)this.findViewById(R.id.tvCancel)).setOnClickListener(v -> {
            dismiss();
        });
        ((TextView)this.findViewById(R.id.tvGoGuide)).setOnClickListener(v -> {
            // Opens the guide without dismissing, so the dialog is still open when the user
            // returns from the guide.
            TicketGuideActivity.Companion.start(getContext());
        });
        ((TextView)this.findViewById(R.id.tvTicketDetailNum)).setText("共" + this.waybillCount + "个运单，根据税源地、装卸货地址、货物名称、车牌号信息自动为您合并生成" + this.invoiceCount + "个开票信息");
    }
}
