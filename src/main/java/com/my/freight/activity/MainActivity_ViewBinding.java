/*
 * Binds MainActivity's frame layout and bottom radio group by id, failing if either is missing or
 * of the wrong type, and clears both fields on unbind.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.bottomBarGg = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'bottomBarGg'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; a second unbind
        // finds null and throws.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.bottomBarGg = null;
    }
}
