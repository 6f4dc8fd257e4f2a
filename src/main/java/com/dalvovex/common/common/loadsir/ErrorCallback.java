/*
 * Supplies LoadSir's error-state view from view_error_result, keeping the library's default reload
 * handling.
 */
package com.dalvovex.common.common.loadsir;

import com.dalvovex.common.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.view_error_result;
    }
}
