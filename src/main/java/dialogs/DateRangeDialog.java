/*
 * Bottom-docked dialog that collects a start date, an end date and an email address, then hands
 * them to a confirm listener. Tapping either date field hides the dialog and opens one shared time
 * picker aimed at that field. Choosing a time writes the formatted text into the field and shows
 * the dialog again, and dismissing the picker shows it again too. Confirm checks each field with
 * ViewUtil.isNull, rejects a start after the end or a span over 30 days, and only then calls the
 * listener. Without a listener set through setOnConfirmListener, confirm does nothing.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.freight.common.R;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;

import java.util.Calendar;
import java.util.Date;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 *  @function:下载日期选择
 **/
public class DateRangeDialog implements View.OnClickListener {
    public View rootView;
    public Dialog dialog;
    public ImageView closeButton;
    public OnConfirmListener listener;

    public TimePickerView timePicker;

    public TextView startDateView;
    public TextView endDateView;
    public EditText emailView;

    public DateRangeDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_down_email, null);
        closeButton = rootView.findViewById(R.id.but_quxiao_dialog_comment);
        startDateView = rootView.findViewById(R.id.tv_start_date);
        endDateView = rootView.findViewById(R.id.tv_end_date);
        emailView = rootView.findViewById(R.id.et_start_date);
        rootView.findViewById(R.id.tv_refuse).setOnClickListener(this);
        rootView.findViewById(R.id.tv_sure).setOnClickListener(this);
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        dialog.setContentView(rootView);
        // This must follow setContentView: a view inflated with a null parent has no layout params
        // until it is added to the dialog's content container, so calling it earlier would return
        // null.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        closeButton.setOnClickListener(this);
        //时间选择器
        PickerOptions timePickerBuilder = new PickerOptions(2);
        timePickerBuilder.context = context;
        timePickerBuilder.textContentCancel = "取消";
        // One picker serves both fields, and the View passed back is the one given to
        // timePicker.show, so the text lands in whichever field was tapped.
        timePickerBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String text = TimeUtil.getTime(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(text);
                    v.setTag(text);
                }
                // Brings back the dialog that onClick hid before opening the picker.
                getDialog(DateRangeDialog.this).show();
            }
        };
        // The picker opens at the current time, set both on the options and again on the built
        // view.
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(new Date());
        timePickerBuilder.date = selectCalendar;
        timePicker = new TimePickerView(timePickerBuilder);
        timePicker.setDate(Calendar.getInstance());
        timePicker.setTitleText("请选择时间");
        // Covers closing the picker without choosing a time, so the hidden dialog is never left
        // invisible.
        timePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dialog.show();
            }
        });
    }

    /**
     * Lets the anonymous picker listener reach the underlying Dialog.
     */
    public static Dialog getDialog(DateRangeDialog dialog) {
        return dialog.dialog;
    }

    public DateRangeDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public DateRangeDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Clears only the two dates before showing; the email text is kept from the last use.
     */
    public DateRangeDialog show2() {
        startDateView.setText("");
        endDateView.setText("");
        dialog.show();
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each branch is chosen by view id. The close button dismisses, while tv_refuse clears all
        // three fields and leaves the dialog open.
        if (v.getId() == R.id.but_quxiao_dialog_comment) {
            dismiss();
        } else if (v.getId() == R.id.tv_start_date) {
            // Hidden rather than dismissed, so the entered values stay and it can be shown again
            // when the picker closes.
            dialog.hide();
            timePicker.show(startDateView);
        } else if (v.getId() == R.id.tv_end_date) {
            dialog.hide();
            timePicker.show(endDateView);
        } else if (v.getId() == R.id.tv_refuse) {
            startDateView.setText("");
            endDateView.setText("");
            emailView.setText("");
        } else if (v.getId() == R.id.tv_sure) {
            if (listener != null) {
                if (ViewUtil.isNull(startDateView)) {
                } else if (ViewUtil.isNull(endDateView)) {
                } else if (ViewUtil.isNull(emailView)) {
                } else {
                    // This is start minus end in the units TimeUtil.getLongByString returns, so a
                    // positive value means the start is later than the end.
                    long time = TimeUtil.getLongByString(ViewUtil.getViewString(startDateView)) - TimeUtil.getLongByString(ViewUtil.getViewString(endDateView));
                    if (time > 0) {
                        ToastUtils.showToast(dialog.getContext(), "起始日期不能晚于结束日期");
                    } else if (-time > 30L * 24L * 60L * 60L * 1000L) {
                        ToastUtils.showToast(dialog.getContext(), "下载数据不能大于1个月");
                    } else {
                        // The dialog is not dismissed here; the listener receives it and decides
                        // what happens next.
                        listener.onConfirm(dialog, ViewUtil.getViewString(startDateView), ViewUtil.getViewString(endDateView), ViewUtil.getViewString(emailView));
                    }
                }
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm(Dialog dialog, String startDate, String endDate, String email);
    }
}
