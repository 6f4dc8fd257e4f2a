/*
 * Dialog in the TransparentProgressDialog style whose window, once created, is given the
 * centerDialogZoomAnim window animation.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dalvovex.common.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoadingDialog2 extends Dialog {
    public LoadingDialog2(@NotNull Context context) {
        super(context, R.style.TransparentProgressDialog);
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can return null, so the animation is set only when both the window and its
        // attributes exist.
        WindowManager.LayoutParams lp = window == null ? null : window.getAttributes();
        if (lp != null) {
            lp.windowAnimations = R.style.centerDialogZoomAnim;
        }
    }
}
