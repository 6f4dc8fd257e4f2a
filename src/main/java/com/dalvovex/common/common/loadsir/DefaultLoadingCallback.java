/*
 * Supplies LoadSir's loading-state view by reusing the loading dialog's layout and loading
 * gif_loading into its ivLoading image once the view is inflated.
 */
package com.dalvovex.common.common.loadsir;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalvovex.common.R;
import com.kingja.loadsir.callback.Callback;

import app.image.GlideExtKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_loading_dialog;
    }

    @Override
    public void onViewCreate(@NotNull Context context, @NotNull View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout must contain an ImageView with id ivLoading; if none is found, the check on
        // the next line throws instead of passing null to the loader.
        ImageView ivLoading = view.findViewById(R.id.ivLoading);
        Intrinsics.checkNotNullExpressionValue(ivLoading, "view.findViewById<ImageView>(R.id.ivLoading)");
        GlideExtKt.loadRes(ivLoading, R.drawable.gif_loading, null);
    }
}
