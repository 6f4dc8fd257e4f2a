/*
 * Shows a loading indicator as a dialog fragment. onCreateView inflates the layout and keeps its
 * binding in a field. onViewCreated runs after that, makes the dialog window's background
 * transparent and loads the gif_loading resource into the layout's ivLoading image. The binding
 * field must be set by onCreateView before any read, or the read throws.
 */
package com.dalvovex.common.common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.dalvovex.common.R;
import com.dalvovex.common.databinding.LayoutLoadingDialogBinding;

import app.image.GlideExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends DialogFragment {
    public LayoutLoadingDialogBinding binding;

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater; the inflater argument is only
        // null-checked.
        LayoutLoadingDialogBinding common = LayoutLoadingDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(common, "inflate(layoutInflater)");
        this.binding = common;
        if (common != null) {
            return common.getRoot();
        }
        // Not reached after a successful inflate, since the binding was just assigned.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window's default background so only the layout's own views show
                // around the indicator.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        LayoutLoadingDialogBinding common = this.binding;
        if (common == null) {
            // Guards against onViewCreated running without onCreateView having stored the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            common = null;
        }
        ImageView ivLoading = common.ivLoading;
        GlideExtKt.loadRes(ivLoading, R.drawable.gif_loading, null);
    }
}
