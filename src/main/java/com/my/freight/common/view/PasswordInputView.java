/*
 * Stays an EditText for input, so the keyboard, the filters and the text come from the platform,
 * while onDraw replaces all the drawing with six bordered cells and one dot per character. The
 * constructor sets the keyboard type, the two filters and the paints. onTextChanged forwards the
 * full text to the listener on each change.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit pay-password field: six boxes with a dot for each digit typed, digits only, at most
 * six. Each change of the text is reported to the InputListener, which acts once it has six.
 */
public class PasswordInputView extends AppCompatEditText {
    public static final int PASSWORD_LENGTH = 6;

    public InputListener inputListener;
    public Paint borderPaint;
    public Paint dotPaint;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Asks the keyboard for digits; the filters below still enforce this for pasted or
        // hardware input.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The digit filter drops any other character and LengthFilter keeps at most 6, so a paste
        // of 8 digits keeps only the first 6.
        setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // Without long-press there is no selection or paste menu over the boxes.
        setLongClickable(false);
        // Removes the default underline, so only the boxes drawn in onDraw show.
        setBackground(null);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A stroke 1 dp wide, in pixels.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the listener can be set.
        if (inputListener != null) {
            // The whole current text is sent, also after a deletion, so the listener sees lengths
            // from 0 to 6.
            inputListener.onInput(text.toString());
        }
    }

    /**
     * Draws the boxes and the dots instead of the digits.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into six equal cells. Width 600 and height 80 give cells of 100, dots
        // centred at 50, 150, … and a radius of min(100, 80) / 8 = 10.
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        float height = getHeight();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // super.onDraw is never called, so neither the text nor a hint is painted.
            canvas.drawRect(i * cell, 0, (i + 1) * cell, height, borderPaint);
        }
        // A null text counts as 0 typed, which draws the boxes with no dots.
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < typed; i++) {
            canvas.drawCircle(i * cell + cell / 2, height / 2, Math.min(cell, height) / 8, dotPaint);
        }
    }

    public interface InputListener {
        void onInput(String password);
    }
}
