/*
 * A labelled phone-number row with a required star and an EditTextPhone, set up from XML
 * attributes. The input hint doubles as the toast text shown when the field is empty.
 * validatePhone checks the space-free number: it reports emptiness first, then failure of
 * PhoneValidatorKt.isValidPhone, and answers true when either check fails.
 */
package com.dalvovex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.PhoneValidatorKt;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.ViewInputPhoneBinding;

import com.my.freight.common.util.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputPhoneLayout extends ConstraintLayout {
    @NotNull
    public ViewInputPhoneBinding binding;

    @Nullable
    public String hint;

    public InputPhoneLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InputPhoneLayout);
        ViewInputPhoneBinding inflate = ViewInputPhoneBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;
        View view = inflate.starView;
        // 0 is View.VISIBLE and 8 is View.GONE.
        view.setVisibility(array.getBoolean(R.styleable.InputPhoneLayout_required, false) ? 0 : 8);
        // Fields are editable unless is_edit is set to false.
        inflate.phoneInput.setEnabled(array.getBoolean(R.styleable.InputPhoneLayout_is_edit, true));
        this.hint = array.getString(R.styleable.InputPhoneLayout_input_phone_hint);
        TextView textView = inflate.titleView;
        String string = array.getString(R.styleable.InputPhoneLayout_input_phone_title);
        // Falls back to the phone_num string when no title attribute is given.
        textView.setText(string == null ? context.getString(R.string.phone_num) : string);
        inflate.phoneInput.setHint(this.hint);
    }

    /**
     * 手机号为空或不合法时弹出提示并返回 true
     */
    public final boolean validatePhone() {
        // The number is checked without spaces, so "138 0013 8000" is tested as "13800138000"; an
        // empty field shows the hint, or nothing if no hint is set.
        boolean isEmpty;
        String phoneText = this.binding.phoneInput.getPhoneText();

        if (phoneText.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            String str = this.hint;
            if (str != null) {
                Context context = getContext();
                ToastUtils.showToast(context, str);
            }
            return true;
        }
        // Reached only when the text is non-empty; the result is inverted, so a failing number
        // returns true after showing the not_legal_phonenumber message.
        if (!PhoneValidatorKt.isValidPhone(phoneText)) {
            Context context2 = getContext();
            ToastUtils.showToast(context2, context2.getString(R.string.not_legal_phonenumber));
            return true;
        }
        return false;
    }

    @NotNull
    public final String getPhone() {
        String phoneText = this.binding.phoneInput.getPhoneText();
        return phoneText;
    }

    public final void setIsInput(boolean enabled) {
        this.binding.phoneInput.setEnabled(enabled);
    }

    public final void setPhone(@Nullable String phone) {
        // setText passes through the field's change hook, so a plain eleven-digit string is shown
        // grouped with spaces.
        this.binding.phoneInput.setText(phone);
    }
}
