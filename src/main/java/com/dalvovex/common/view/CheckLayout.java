/*
 * A yes/no question row built from a title, a required-star marker and two radio buttons, set up
 * from XML attributes and later from code. Changes in the radio group are passed to an optional
 * Kotlin callback as the checked state of the Yes button. State can be read back directly with
 * getCheckResult, while updateCheck applies new state asynchronously through the view's message
 * queue.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.ViewCheckYesOrNotBinding;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public final class CheckLayout extends ConstraintLayout {
    @NotNull
    public ViewCheckYesOrNotBinding binding;

    @Nullable
    public Function1<? super Boolean, Unit> onCheckedChangeListener;

    public CheckLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The attributes are read while the layout is inflated and must stay unrecycled until the
        // recycle call at the end of the constructor.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckLayout);

        ViewCheckYesOrNotBinding inflate = ViewCheckYesOrNotBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;

        // Both buttons are driven by the same check_yes attribute with opposite values, so exactly
        // one starts checked; with the attribute absent, No is checked.
        inflate.rbYes.setChecked(array.getBoolean(R.styleable.CheckLayout_check_yes, false));
        inflate.rbNo.setChecked(!array.getBoolean(R.styleable.CheckLayout_check_yes, false));
        inflate.tvTitle.setText(array.getString(R.styleable.CheckLayout_checklayout_title));
        View view = inflate.tvStar;
        // 0 is View.VISIBLE and 8 is View.GONE, so an unrequired field takes no space for the
        // star.
        view.setVisibility(array.getBoolean(R.styleable.CheckLayout_is_show_requireds, false) ? 0 : 8);

        // Registered after the initial setChecked calls, so setting up the starting state never
        // invokes the callback.
        inflate.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                CheckLayout.onRadioChanged(CheckLayout.this, inflate, radioGroup, checkedId);
            }
        });
        array.recycle();
    }

    public static final void bindState(ViewCheckYesOrNotBinding viewCheckYesOrNotBinding, boolean checked, String title, boolean required) {
        viewCheckYesOrNotBinding.rbYes.setChecked(checked);
        viewCheckYesOrNotBinding.rbNo.setChecked(!checked);
        viewCheckYesOrNotBinding.tvTitle.setText(title);
        View starView = viewCheckYesOrNotBinding.tvStar;
        starView.setVisibility(required ? 0 : 8);
    }

    /**
     * Ignores checkedId and reports whether Yes is checked; when no callback is set, the change is
     * silently dropped.
     */
    public static final void onRadioChanged(CheckLayout checkLayout, ViewCheckYesOrNotBinding viewCheckYesOrNotBinding, RadioGroup radioGroup, int checkedId) {
        Function1<? super Boolean, Unit> listener = checkLayout.onCheckedChangeListener;
        if (listener == null) {
            return;
        }
        listener.invoke(Boolean.valueOf(viewCheckYesOrNotBinding.rbYes.isChecked()));
    }

    /**
     * The update is posted rather than applied at once, so getCheckResult called right after this
     * still returns the previous state.
     */
    public final void updateCheck(@Nullable String title, boolean checked, boolean required) {
        final ViewCheckYesOrNotBinding viewCheckYesOrNotBinding = this.binding;
        post(new Runnable() {
            @Override
            public final void run() {
                CheckLayout.bindState(viewCheckYesOrNotBinding, checked, title, required);
            }
        });
    }

    /**
     * true means Yes is selected, false means No.
     */
    public final boolean getCheckResult() {
        return this.binding.rbYes.isChecked();
    }

    @Nullable
    public final Function1<Boolean, Unit> getOnCheckedChangeListener() {
        return (Function1<Boolean, Unit>) this.onCheckedChangeListener;
    }

    public final void setCheck(boolean checked) {
        (checked ? this.binding.rbYes : this.binding.rbNo).setChecked(true);
    }

    public final void setOnCheckedChangeListener(@Nullable Function1<? super Boolean, Unit> listener) {
        this.onCheckedChangeListener = listener;
    }
}
