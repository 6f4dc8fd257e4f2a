/*
 * Shows a bottom sheet where the user picks how a bill is paid, and reports the choice through
 * optional Kotlin function callbacks. The constructor flag decides which rows onCreate shows. In
 * car-leader mode the car-leader row takes the place of the owner row; the driver row stays in
 * both modes. Tapping the driver or owner row only records a code in payType and moves the check
 * mark, and the confirm button later passes that code with billCode to onPaymentSelected. Tapping
 * the car-leader row skips confirmation: it calls onCarLeaderSelected with billCode and closes at
 * once. All listeners read the fields when clicked, so billCode and the callbacks only need to be
 * set before the user taps.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.freight.R;

import kotlin.Unit;

import com.my.freight.common.util.ToastUtils;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class ChangePayDialog extends Dialog {
    /**
     * Fixed at construction and read only in onCreate, where it chooses between the car-leader row
     * and the owner row.
     */
    public final boolean carLeaderMode;
    @Nullable
    public Function1<? super String, Unit> onCarLeaderSelected;
    @Nullable
    public Function2<? super Integer, ? super String, Unit> onPaymentSelected;
    /**
     * -1 means nothing is chosen yet; the driver row stores 1 and the owner row stores 5, while
     * the car-leader row never changes it.
     */
    public int payType;
    /**
     * Passed unchanged to whichever callback fires; it starts empty, so a caller that never calls
     * setBillCode reports an empty code.
     */
    @NotNull
    public String billCode;

    public ChangePayDialog(@NotNull Context context, boolean carLeaderMode) {
        super(context, R.style.dialog);
        this.carLeaderMode = carLeaderMode;
        this.payType = -1;
        this.billCode = "";
    }

    public static final class CancelClickListener implements View.OnClickListener {
        final ChangePayDialog dialog;

        CancelClickListener(ChangePayDialog changePayDialog) {
            this.dialog = changePayDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.dialog.dismiss();
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        final ChangePayDialog dialog;

        ConfirmClickListener(ChangePayDialog changePayDialog) {
            this.dialog = changePayDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The value is read at click time, so the last row tapped wins: tapping driver and
            // then owner reports 5.
            int i = this.dialog.payType;
            // Confirming with no selection keeps the dialog open and only prompts the user with a
            // toast.
            if (i == -1) {
                ToastUtils.showToast(this.dialog.getContext(), "请选择收款方式");
                return;
            }
            Function2 listener = this.dialog.onPaymentSelected;
            // The callback is optional; with none set, confirm still closes the dialog once a type
            // has been chosen.
            if (listener != null) {
                listener.invoke(Integer.valueOf(i), this.dialog.billCode);
            }
            this.dialog.dismiss();
        }
    }

    public static final class DriverClickListener implements View.OnClickListener {
        final ChangePayDialog dialog;

        DriverClickListener(ChangePayDialog changePayDialog) {
            this.dialog = changePayDialog;
        }

        /**
         * Visibility 8 is GONE and 0 is VISIBLE, so the three calls leave exactly one check mark
         * showing, here the driver's.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ((ImageView) this.dialog.findViewById(R.id.ivOwner)).setVisibility(8);
            ((ImageView) this.dialog.findViewById(R.id.ivDriver)).setVisibility(0);
            ((ImageView) this.dialog.findViewById(R.id.ivCarLeader)).setVisibility(8);
            // The code 1 is only stored here; nothing is reported until confirm is tapped.
            this.dialog.payType = 1;
        }
    }

    public static final class OwnerClickListener implements View.OnClickListener {
        final ChangePayDialog dialog;

        OwnerClickListener(ChangePayDialog changePayDialog) {
            this.dialog = changePayDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ((ImageView) this.dialog.findViewById(R.id.ivOwner)).setVisibility(0);
            ((ImageView) this.dialog.findViewById(R.id.ivDriver)).setVisibility(8);
            ((ImageView) this.dialog.findViewById(R.id.ivCarLeader)).setVisibility(8);
            // Owner selection stores 5 and, like the driver row, waits for the confirm button.
            this.dialog.payType = 5;
        }
    }

    public static final class CarLeaderClickListener implements View.OnClickListener {
        final ChangePayDialog dialog;

        CarLeaderClickListener(ChangePayDialog changePayDialog) {
            this.dialog = changePayDialog;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ((ImageView) this.dialog.findViewById(R.id.ivOwner)).setVisibility(8);
            ((ImageView) this.dialog.findViewById(R.id.ivDriver)).setVisibility(8);
            ((ImageView) this.dialog.findViewById(R.id.ivCarLeader)).setVisibility(0);
            // Unlike the other rows, this one reports at once with billCode only and bypasses
            // confirm, so payType keeps whatever value it had.
            Function1 function1 = this.dialog.onCarLeaderSelected;
            if (function1 != null) {
                function1.invoke(this.dialog.billCode);
            }
            this.dialog.dismiss();
        }
    }

    public final void setBillCode(@NotNull String billCode) {
        this.billCode = billCode;
    }

    public final void setOnPaymentSelected(@Nullable Function2<? super Integer, ? super String, Unit> listener) {
        this.onPaymentSelected = listener;
    }

    public final void setOnCarLeaderSelected(@Nullable Function1<? super String, Unit> listener) {
        this.onCarLeaderSelected = listener;
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_change_pay);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attribum = window.getAttributes();
            // -1 is MATCH_PARENT, so together with BOTTOM gravity the sheet spans the full screen
            // width along the bottom edge.
            attribum.width = -1;
            attribum.gravity = Gravity.BOTTOM;
            window.setAttributes(attribum);
            // The slide animation style comes from another module's resource class, not from this
            // app's R.
            window.setWindowAnimations(com.dalvovex.common.R.style.BottomDialog_Animation);
        }


        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(new CancelClickListener(this));
        ((TextView) findViewById(R.id.tvConfirm)).setOnClickListener(new ConfirmClickListener(this));
        ((RelativeLayout) findViewById(R.id.rlDriver)).setOnClickListener(new DriverClickListener(this));
        ((RelativeLayout) findViewById(R.id.rlOwner)).setOnClickListener(new OwnerClickListener(this));
        ((RelativeLayout) findViewById(R.id.rlCarLeader)).setOnClickListener(new CarLeaderClickListener(this));
        // The car-leader divider and row are shown only in carLeaderMode (0 = VISIBLE, 8 = GONE).
        Iterable carLeaderViews = CollectionsKt.listOf((Object[]) new View[]{findViewById(R.id.viewCarLeader), (RelativeLayout) findViewById(R.id.rlCarLeader)});
        Iterator iterator = carLeaderViews.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            View view = (View) element;
            view.setVisibility(!this.carLeaderMode ? 8 : 0);
        }
        // The owner divider and row follow the opposite rule, so exactly one of the two rows is
        // visible and the driver row keeps its layout visibility.
        Iterable ownerViews = CollectionsKt.listOf((Object[]) new View[]{findViewById(R.id.viewOwner), (RelativeLayout) findViewById(R.id.rlOwner)});
        Iterator ownerIterator = ownerViews.iterator();
        while (ownerIterator.hasNext()) {
            Object element = ownerIterator.next();
            View view = (View) element;
            int visibility = !this.carLeaderMode ? 0 : 8;
            view.setVisibility(visibility);
        }
    }
}
