/*
 * Binds the activity_base_table layout, giving typed access to two save buttons, the table
 * RecyclerView, a star-tag label with its spacer, and the ToolbarLayout root. inflate produces the
 * view tree and delegates to bind, which resolves each child by id in a fixed order and throws,
 * naming the first one absent, if any lookup fails. The root doubles as the toolbar field, since
 * bind casts it instead of searching for a child.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dalvovex.common.R;
import com.dalvovex.common.view.ToolbarLayout;

public final class ActivityBaseTableBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSaveBottom;

  @NonNull
  public final RecyclerView rvTable;

  @NonNull
  public final Space spaceStarTag;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvStarTag;

  /**
   * Called from bind with views already checked for null; rootView and toolbar receive the same
   * ToolbarLayout instance.
   */
  public ActivityBaseTableBinding(@NonNull ToolbarLayout rootView, @NonNull Button btSave,
      @NonNull Button btSaveBottom, @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull RecyclerView rvTable, @NonNull Space spaceStarTag, @NonNull ToolbarLayout toolbar,
      @NonNull TextView tvStarTag) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btSaveBottom = btSaveBottom;
    this.rvTable = rvTable;
    this.spaceStarTag = spaceStarTag;
    this.toolbar = toolbar;
    this.tvStarTag = tvStarTag;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it gets the view as a child only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTableBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup with id still holding that view's id; if
    // btSave exists but btSaveBottom does not, the block breaks with id equal to R.id.btSaveBottom
    // and rvTable is never searched.
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSaveBottom;
      Button btSaveBottom = ViewBindings.findChildViewById(rootView, id);
      if (btSaveBottom == null) {
        break missingId;
      }

      // The scroller container is required like the other children: a null result ends binding
      // here, before rvTable is searched.
      id = R.id.consecutiveScrollerLayout;
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.rvTable;
      RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      id = R.id.spaceStarTag;
      Space spaceStarTag = ViewBindings.findChildViewById(rootView, id);
      if (spaceStarTag == null) {
        break missingId;
      }

      // The root must be a ToolbarLayout or this cast throws ClassCastException; id is not touched
      // because no search happens.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;

      id = R.id.tvStarTag;
      TextView tvStarTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTag == null) {
        break missingId;
      }

      return new ActivityBaseTableBinding((ToolbarLayout) rootView, btSave, btSaveBottom,
          consecutiveScrollerLayout, rvTable, spaceStarTag, toolbar, tvStarTag);
    }
    // Only a break reaches this line; the resource name of the last id assigned goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
