/*
 * Base for centered dialogs drawn on a transparent styled Dialog with a zoom animation. onStart
 * sizes the window as screen size times getWidthRatio and getHeightRatio, which subclasses
 * override, and a height ratio of 0 means wrap content. show drops any exception thrown by the
 * FragmentManager instead of crashing.
 */
package com.dalvovex.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalvovex.common.R;

import com.my.freight.common.util.DpUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class BaseCenterInDialogFragment extends AppCompatDialogFragment {
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), R.style.TransparentProgressDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width defaults to 85% of the screen, so a 1080px-wide screen gives 1080 * 0.85 =
        // 918px. Without a Context the computed width is 0.
        if (getDialog() != null && getDialog().getWindow() != null) {
            //设置弹窗尺寸
            getDialog().getWindow().setLayout((int) ((getContext() != null ? DpUtil.getScreenWidth(getContext()) : 0) * getWidthRatio()), getHeightRatio() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) ((getContext() != null ? DpUtil.getScreenHeight(getContext()) : 0) * getHeightRatio()));
        }

        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Changing windowAnimations on the params is not enough by itself. setAttributes below
            // pushes the changed params back to the window.
            WindowManager.LayoutParams windowLayoutParams = getDialog() != null && getDialog().getWindow() != null ? getDialog().getWindow().getAttributes() : null;
            //设置动画
            if (windowLayoutParams != null) {
                windowLayoutParams.windowAnimations = R.style.centerDialogZoomAnim;
            }
            window.setAttributes(windowLayoutParams);
        }
    }

    @Override
    public void show(@NotNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // If super.show throws, for example after state has been saved, the dialog is simply
            // not shown.
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    public float getWidthRatio() {
        return 0.85f;
    }

    /**
     * Returning 0 selects WRAP_CONTENT height in onStart. Override with a fraction such as 0.5f
     * for half the screen height.
     */
    public float getHeightRatio() {
        return 0f;
    }
}
