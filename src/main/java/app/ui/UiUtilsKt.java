/*
 * Copies text to the system clipboard and opens wheel-style pickers built with TimePickerBuilder,
 * one for date and time and one for the date alone. The two pickers share one configuration and
 * differ only in which columns setType enables. Each reports the chosen Date through an optional
 * callback. Each picker also has a bridge overload whose mask fills in a null parent when the
 * caller omits it.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bigkoo.pickerview.view.TimePickerView;

public final class UiUtilsKt {
    public static final void copyToClipboard(@NotNull Context context, @NotNull String text) {
        ClipboardManager clipboardManager;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Object systemService = context.getSystemService("clipboard");
        // If the service lookup does not yield a ClipboardManager, the copy is skipped without any
        // error.
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        if (clipboardManager != null) {
            // The clip is labelled "text" and replaces the previous primary clip.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static final void showDateTimePicker(@NotNull Context context, @Nullable ViewGroup parent, @Nullable Function1<? super Date, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The listener passes the chosen Date to onSelected and drops it when onSelected is null;
        // in the chain, setType turns on all six columns, the title color is opaque black
        // 0xFF000000 and both buttons are opaque blue 0xFF0000FF.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {
            if (onSelected != null) {
                onSelected.invoke(date);
                return;
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).setCancelText("取消").setSubmitText("确定").setTitleSize(20).setTitleText("请选择时间").setOutSideCancelable(false).isCyclic(false).setTitleColor(-16777216).setSubmitColor(-16776961).setCancelColor(-16776961).setDate(Calendar.getInstance());
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        Unit unit = Unit.INSTANCE;
        // setLabel supplies one suffix per column, in the same order as the setType flags.
        TimePickerView pickerView = builder.setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).setDecorView(parent).build();
        // With setOutSideCancelable(false) as well, neither the back key nor a tap outside
        // dismisses the picker.
        pickerView.setKeyBackCancelable(false);
        pickerView.show();
    }

    // Default-argument bridge: bit 0 of mask means the parent was omitted.
    public static void showDateTimePicker(Context context, ViewGroup viewGroup, Function1 onSelected, int mask, Object marker) {
        // Only the parent has a default; onSelected is passed through as given and marker is
        // ignored.
        if ((mask & 1) != 0) {
            viewGroup = null;
        }
        showDateTimePicker(context, viewGroup, onSelected);
    }

    public static final void showDatePicker(@NotNull Context context, @Nullable ViewGroup parent, @Nullable Function1<? super Date, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Same setup as showDateTimePicker, except that setType enables only the first three
        // columns.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {
            if (onSelected != null) {
                onSelected.invoke(date);
                return;
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setTitleSize(20).setTitleText("请选择时间").setOutSideCancelable(false).isCyclic(false).setTitleColor(-16777216).setSubmitColor(-16776961).setCancelColor(-16776961).setDate(Calendar.getInstance());
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        Unit unit = Unit.INSTANCE;
        TimePickerView pickerView = builder.setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).setDecorView(parent).build();
        pickerView.setKeyBackCancelable(false);
        pickerView.show();
    }

    // Default-argument bridge: bit 0 of mask means the parent was omitted.
    public static void showDatePicker(Context context, ViewGroup viewGroup, Function1 onSelected, int mask, Object marker) {
        // Same default handling as the date-time bridge above.
        if ((mask & 1) != 0) {
            viewGroup = null;
        }
        showDatePicker(context, viewGroup, onSelected);
    }
}
