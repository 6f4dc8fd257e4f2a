/*
 * Binds the item_table layout, a ConstraintLayout holding a RecyclerView, to a holder with three
 * fields. bind casts the root and requires the child with id rvTable. It passes the root in twice,
 * so rootView and layout always refer to the same view.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ItemTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Holds the view bind finds under R.id.rvTable.
   */
  @NonNull
  public final RecyclerView table;

  public ItemTableBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView table) {
    this.rootView = rootView;
    this.layout = layout;
    this.table = table;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned view is the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // A failed lookup jumps to the error below with the id that was not found.
    int id;
    missingId: {
      // Cast before the lookup: a root of another type throws ClassCastException at once.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rvTable;
      RecyclerView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      return new ItemTableBinding(layout, layout, table);
    }
    // With no rvTable child, id still holds R.id.rvTable and the message ends in :id/rvTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
