/*
 * Provides a licence-plate input field that replaces the system soft keyboard with a KeyboardView
 * shown in a bottom PopupWindow. Gaining focus runs initPopup, which builds the popup and both
 * keyboards once and shows the popup. Losing focus hides it, and any dismissal clears focus and
 * notifies keyDismissListener. Keys go through keyboardActionListener.onKey, which edits at the
 * caret and picks the province keyboard or the number-and-letter keyboard according to whether the
 * whole text is one Chinese character. Tapping while the popup exists but is hidden reopens it
 * from onTouch.
 */
package com.my.freight.common.view.platekeyview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.my.freight.common.R;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.inputFilter.SetCarCodeInputFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 车牌编辑框，获取焦点时弹出自定义键盘
 */
public class PlateEditText extends AppCompatEditText implements View.OnFocusChangeListener, PopupWindow.OnDismissListener, View.OnTouchListener {
    public KeyboardView keyboardView;//键盘view
    public Keyboard provinceKeyboard;//省份简拼键盘
    public Keyboard numberOrLettersKeyboard;//数字、字母键盘
    public PopupWindow popupWindow;//弹框
    public OnKeyDismissListener keyDismissListener;//键盘弹框监听
    public OnSonFocusChangeListener sonFocusChangeListener;//焦点改变监听
    public Activity activity;//用于隐藏系统软键盘
    /**
     * Set by setValueNotCount. It is cleared by the next afterTextChanged once initPopup has
     * attached its watcher, or else by the next focus change after its value has been passed to
     * sonFocusChangeListener.
     */
    public boolean valueNotCount = false;

    /**
     * The context is cast to Activity, so this view must be created with an Activity context; any
     * other Context type throws ClassCastException here.
     */
    public PlateEditText(Context context) {
        super(context);
        this.setClickable(true);
        this.setOnFocusChangeListener(this);
        this.setOnTouchListener(this);
        this.activity = (Activity) context;
    }

    public PlateEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        this.setOnFocusChangeListener(this);
        this.setOnTouchListener(this);
        this.activity = (Activity) context;
    }

    public PlateEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
        this.setOnFocusChangeListener(this);
        this.setOnTouchListener(this);
        this.activity = (Activity) context;
    }

    //在外通过setText对文本框设置，执行此方法，控制一次不被计数
    public void setValueNotCount(String value) {
        this.valueNotCount = true;
        setText(value);
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        setSelection(getText().length());//保持输入位置在最右边
    }

    //初始化弹窗
    public void initPopup() {
        // Everything inside is built only on the first call; later focus gains reuse the same
        // popup, keyboards and input filter and just show the popup again.
        if (popupWindow == null) {
            setFilters(new InputFilter[]{new SetCarCodeInputFilter(getContext())});//设置输入过滤
            provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);//初始化省份简拼键盘
            numberOrLettersKeyboard = new Keyboard(activity, R.xml.number_or_letters);//初始化数字、字母键盘

            keyboardView = (KeyboardView) LayoutInflater.from(getContext()).inflate(R.layout.plate_key_board, null);//将xml转为view
            keyboardView.setKeyboard(provinceKeyboard);//设置键盘为省份简拼键盘
            keyboardView.setEnabled(true);//激活键盘
            keyboardView.setPreviewEnabled(false);//设置不显示选中键盘value的提醒
            keyboardView.setPadding(0, 16, 0, 16);//设置键盘view上下边缘有16px的留白
            keyboardView.setOnKeyboardActionListener(keyboardActionListener);//键盘交互监听

            //弹框初始化
            popupWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);//允许弹窗交互
            popupWindow.setOutsideTouchable(false); // 弹窗点击外部无效，不关闭界面
            //弹窗可获取焦点
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));// 设置一个透明的背景
        }
        // showPopup needs popupWindow to be non-null, which the block above guarantees by this
        // point.
        showPopup();
        popupWindow.setOnDismissListener(this);
        // Each call attaches another watcher; its only effect is to clear valueNotCount after any
        // text change, including the one made by setValueNotCount.
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (valueNotCount) {
                    valueNotCount = false;
                }
            }
        });
    }

    /**
     * 显示弹框键盘
     */
    public void showPopup() {
        // Shows only when hidden, so a repeated focus gain does not call showAtLocation twice;
        // there is no null check, so this must follow initPopup.
        if (!popupWindow.isShowing()) {
            disableSoftInput();//禁用原生软键盘
            //从底部居中显示键盘
            popupWindow.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * 隐藏弹框键盘
     */
    public void hidePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 禁用原生弹窗键盘
     */
    public void disableSoftInput() {
        // The window's soft-input mode keeps the system keyboard down, and the per-view call below
        // stops focus from opening it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//隐藏软键盘
        String methodName = null;
        // API 16 and up use setShowSoftInputOnFocus, API 14 and 15 use setSoftInputShownOnFocus,
        // and below 14 no name is chosen and the input type falls back to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= 16)//按系统版本选择方法名
            methodName = "setShowSoftInputOnFocus";
        else if (Build.VERSION.SDK_INT >= 14)
            methodName = "setSoftInputShownOnFocus";
        if (methodName == null) {
            setInputType(InputType.TYPE_NULL);//禁用软键盘输入
        } else {//强制不显示软键盘
            Class<EditText> editTextClass = EditText.class;
            Method method;
            try {
                // getMethod finds public methods, including inherited ones; invoking the method
                // with false on this view turns off showing the soft keyboard on focus.
                method = editTextClass.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                method.invoke(this, false);
            } catch (NoSuchMethodException e) {
                // A missing method falls back to TYPE_NULL; the other reflection failures are only
                // printed and leave the input type unchanged.
                setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 键盘隐藏监听
     */
    @Override
    public void onDismiss() {
        // Focus is dropped whenever the popup closes, however it was closed, and then
        // keyDismissListener, if set, is told.
        clearFocus();//清除焦点
        if (keyDismissListener != null) {
            keyDismissListener.onKeyDismiss();
        }
    }

    /**
     * 焦点改变监听
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (sonFocusChangeListener != null) {
            // The listener sees valueNotCount before it is reset below, so it learns whether a
            // setValueNotCount call is still pending at this focus change.
            sonFocusChangeListener.onSonFocusChange(v, hasFocus, this.valueNotCount);
        }
        if (valueNotCount) {
            valueNotCount = false;
        }
        // Focus gain builds or reuses the popup and shows it; focus loss dismisses it, which also
        // runs onDismiss.
        if (hasFocus) {
            initPopup();
        } else {
            hidePopup();
        }
    }

    /**
     * 触屏事件：弹框未显示时重新显示键盘
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reopens the keyboard only when the popup exists and is hidden. Once the popup exists the
        // touch is consumed; before that it goes on, so the first tap focuses the field.
        if (popupWindow != null && !popupWindow.isShowing()) {
            disableSoftInput();
            // matches() needs the whole text to be that one character, so "粤" selects the
            // number-and-letter keyboard while "" or "粤B" select the province keyboard.
            if (this.getText().toString().matches("[\\u4e00-\\u9fa5]")) {//判断文本是否为单个汉字
                applyKeyboard(true);
            } else {
                applyKeyboard(false);
            }
            popupWindow.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return popupWindow != null;
    }

    /**
     * 按键事件处理
     */
    public KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }


        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = getText();
            int start = getSelectionStart();
            switch (primaryCode) {
                case Keyboard.KEYCODE_CANCEL:   //退格键             -3
                    if (editable != null && editable.length() > 0) {    //删除输入框文字
                        // The keyboard switch is decided on the length before the delete, so
                        // removing the only character brings back the province keyboard; with the
                        // caret at 0 the switch still happens but nothing is deleted.
                        if (editable.length() == 1) {//字符数为1直接键盘变成省份简拼键盘
                            setKeyboardState(PlateEditText.this, false);
                        }
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                case Keyboard.KEYCODE_SHIFT:    //切换键盘            -1
                    // Switching is allowed only when the text is exactly one Chinese character;
                    // otherwise a toast is shown and the keyboard stays as it is.
                    if (getText().toString().matches("[\\u4e00-\\u9fa5]")) {
                        setKeyboardState(PlateEditText.this, true);
                    } else {
                        ToastUtils.showToast(PlateEditText.this.getContext(), "规则不支持切换");
                    }
                    break;
                default:
                    // The key code is cast straight to one char and inserted at the caret, passing
                    // through the input filter set in initPopup.
                    editable.insert(start, Character.toString((char) primaryCode));
                    // Example: empty text plus the key for "京" gives "京", which matches and
                    // switches to the number-and-letter keyboard; a next key "A" makes "京A", which
                    // no longer matches, so the keyboard is left alone.
                    if (getText().toString().matches("[\\u4e00-\\u9fa5]")) {//判断文本是否为单个汉字
                        setKeyboardState(PlateEditText.this, true);//切换为数字、字母键盘
                    }
            }
        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * 键盘切换标记
     */
    public static void setKeyboardState(PlateEditText editText, boolean isNumberOrLetters) {
        // Static wrapper used by the key listener; it needs keyboardView, so it is only valid
        // after initPopup.
        editText.applyKeyboard(isNumberOrLetters);
    }

    /**
     * 切换键盘
     */
    public final void applyKeyboard(boolean isNumberOrLetters) {
        if (isNumberOrLetters) {
            keyboardView.setKeyboard(numberOrLettersKeyboard);//数字、字母键盘
        } else {
            keyboardView.setKeyboard(provinceKeyboard);//省份简拼键盘
        }
    }

    public void setOnKeyDissListener(OnKeyDismissListener onKeyDissListener) {
        this.keyDismissListener = onKeyDissListener;
    }

    public interface OnKeyDismissListener {
        void onKeyDismiss();
    }

    public void setOnSonFocusChange(OnSonFocusChangeListener sonFocusChangeListener) {
        this.sonFocusChangeListener = sonFocusChangeListener;
    }

    public interface OnSonFocusChangeListener {
        void onSonFocusChange(View v, boolean hasFocus, boolean valueNotCount);
    }
}
