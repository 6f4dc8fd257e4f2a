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
        loadingDialog = null;
    }

    public static final void showLoading(@NotNull FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        if (!fragmentActivity.isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                LoadingDialog created = loadingDialog;
                if (created != null) {
                    created.setCancelable(false);
                }
            }
            LoadingDialog current = loadingDialog;
            if (current != null) {
                current.show(fragmentActivity.getSupportFragmentManager(), "LoadingDialog");
            }
        }
    }
}
