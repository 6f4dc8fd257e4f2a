/*
 * Headless fragment that launches an Intent for a result and passes the returned data to a
 * callback. The caller sets pendingIntent and resultCallback before the fragment is added.
 * onAttach then launches the intent through the launcher registered in the constructor, and
 * onDetach clears both fields.
 */
package com.tortalix.mvvmroot.ext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * - @Description:    通过Ghost Fragment 转发Intent, 启动Activity 处理Activity Result
 */
@SuppressLint("ValidFragment")
public final class GhostFragment extends Fragment {

    @Nullable
    public Intent pendingIntent;

    @Nullable
    public Function1<? super Intent, Unit> resultCallback;

    @NotNull
    public final ActivityResultLauncher<Intent> launcher;

    public GhostFragment() {
        // Registered in the constructor because result launchers must be registered before the
        // fragment is created.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = null;
                    // -1 is Activity.RESULT_OK. Any other code, or a missing data Intent, gives
                    // the callback null.
                    if (result.getResultCode() == -1) {
                        if (result.getData() != null) {
                            data = result.getData();
                        }
                    }
                    Function1<? super Intent, Unit> callback = GhostFragment.this.resultCallback;
                    if (callback != null) {
                        callback.invoke(data);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026.invoke(result)\n        }");
        launcher = registerForActivityResult;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Intent intent = this.pendingIntent;
        if (intent != null) {
            // Nothing is launched unless an intent was set before attachment.
            launcher.launch(intent);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both references are dropped once the fragment leaves its host, so a later result finds
        // no callback to invoke.
        this.pendingIntent = null;
        this.resultCallback = null;
    }

}
