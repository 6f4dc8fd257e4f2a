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

import s.b_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import w.a_2;

public final class UiUtilsKt {
    public static final void copyToClipboard(@NotNull Context context, @NotNull String text) {
        ClipboardManager clipboardManager;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Object systemService = context.getSystemService("clipboard");
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static final void showDateTimePicker(@NotNull Context context, @Nullable ViewGroup parent, @Nullable Function1<? super Date, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        b_2 builder = new b_2(context, (date, v) -> {
            if (onSelected != null) {
                onSelected.invoke(date);
                return;
            }
        }).q(new boolean[]{true, true, true, true, true, true}).f("取消").m("确定").o(20).p("请选择时间").j(false).c(false).n(-16777216).l(-16776961).e(-16776961).g(Calendar.getInstance());
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        Unit unit = Unit.INSTANCE;
        a_2 pickerView = builder.k(startDate, endDate).i("年", "月", "日", "时", "分", "秒").b(false).d(false).h(parent).a();
        pickerView.s(false);
        pickerView.u();
    }

    // Default-argument bridge: bit 0 of mask means the parent was omitted.
    public static void showDateTimePicker(Context context, ViewGroup viewGroup, Function1 onSelected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            viewGroup = null;
        }
        showDateTimePicker(context, viewGroup, onSelected);
    }

    public static final void showDatePicker(@NotNull Context context, @Nullable ViewGroup parent, @Nullable Function1<? super Date, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        b_2 builder = new b_2(context, (date, v) -> {
            if (onSelected != null) {
                onSelected.invoke(date);
                return;
            }
        }).q(new boolean[]{true, true, true, false, false, false}).f("取消").m("确定").o(20).p("请选择时间").j(false).c(false).n(-16777216).l(-16776961).e(-16776961).g(Calendar.getInstance());
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        Unit unit = Unit.INSTANCE;
        a_2 pickerView = builder.k(startDate, endDate).i("年", "月", "日", "时", "分", "秒").b(false).d(false).h(parent).a();
        pickerView.s(false);
        pickerView.u();
    }

    // Default-argument bridge: bit 0 of mask means the parent was omitted.
    public static void showDatePicker(Context context, ViewGroup viewGroup, Function1 onSelected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            viewGroup = null;
        }
        showDatePicker(context, viewGroup, onSelected);
    }
}
