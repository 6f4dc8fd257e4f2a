/*
 * Infers soft keyboard visibility from changes in the window's visible display height, watched
 * through a global layout listener on the activity's decor view. attach creates an observer and
 * sets its listener. Each layout pass compares the new visible height with the last recorded one
 * and reports jumps of more than 200 pixels as shown or hidden.
 */
package app.freight;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardObserver {

    public interface KeyboardListener{
         void onKeyboardShown(int heightOfKeyboard);

         void onKeyboardHidden(int heightOfKeyboard);
    }

    public View decorView2;
    public KeyboardListener listener;
    /**
     * Baseline visible height, 0 until the first layout pass, which only records it without
     * reporting.
     */
    public int lastVisibleHeight;

    public SoftKeyboardObserver(Activity activity){
        decorView2 = activity.getWindow().getDecorView();
        // The layout listener is never removed here, so it stays registered as long as the decor
        // view's tree observer lives.
        decorView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView2.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                System.out.println("" + visibleHeight);
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                // 键盘弹出或隐藏
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, visible height going from 1920 to 1200 reports shown with 720 and
                // moves the baseline. A change of 200 or less is ignored and the baseline is kept.
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public static void attach(Activity activity, KeyboardListener listener) {
        SoftKeyboardObserver softKeyBoardListener = new SoftKeyboardObserver(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

}
