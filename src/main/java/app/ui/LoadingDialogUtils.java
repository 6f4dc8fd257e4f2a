/*
 * Shows and hides one process-wide, non-cancelable loading dialog held in a static field.
 * showLoading creates and shows it only when none is held. dismissLoading dismisses it and clears
 * the field, so the next showLoading builds a fresh one.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalvovex.common.common.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogUtils {
    @Nullable
    public static LoadingDialog loadingDialog;

    public static final void dismissLoading() {
        LoadingDialog current = loadingDialog;
        if (current != null) {
            current.dismiss();
        }
        // Cleared even when nothing was showing, so calling dismissLoading twice does nothing
        // more.
        loadingDialog = null;
    }

    public static final void showLoading(@NotNull FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        // A dialog that is already showing is kept, so a second call before dismissLoading does
        // not add the same fragment twice.
        if (!fragmentActivity.isFinishing() && loadingDialog == null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                LoadingDialog created = loadingDialog;
                if (created != null) {
                    created.setCancelable(false);
                }
            }
            LoadingDialog current = loadingDialog;
            if (current != null) {
                // Shown under the tag "LoadingDialog" in the activity's support fragment manager;
                // a finishing activity skips all of this.
                current.show(fragmentActivity.getSupportFragmentManager(), "LoadingDialog");
            }
        }
    }
}
