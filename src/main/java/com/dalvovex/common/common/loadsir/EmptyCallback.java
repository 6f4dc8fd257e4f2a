/*
 * Supplies LoadSir's empty-data state view from view_data_empty.
 */
package com.dalvovex.common.common.loadsir;

import android.content.Context;
import android.view.View;

import com.dalvovex.common.R;
import com.kingja.loadsir.callback.Callback;

import org.jetbrains.annotations.Nullable;

public final class EmptyCallback extends Callback {

    @Override 
    public int onCreateView() {
        return R.layout.view_data_empty;
    }

    @Override
    public boolean onReloadEvent(@Nullable Context context, @Nullable View view) {
        // Returning true consumes the tap, so LoadSir does not call the reload listener from the
        // empty view.
        return true;
    }
}
