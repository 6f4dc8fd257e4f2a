/*
 * Binds the layout's rcy_selectcar view to the activity's mRecyclerView; findRequiredViewAsType
 * throws if the view is missing or of another type. unbind clears the field and the target, so a
 * second call throws IllegalStateException.
 */
package com.my.freight.text;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class TextCarryActivity_ViewBinding implements Unbinder {
  public TextCarryActivity target;

  @UiThread
  public TextCarryActivity_ViewBinding(TextCarryActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextCarryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
