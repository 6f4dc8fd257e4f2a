/*
 * Inflates or binds ticket_way_bill_list, a FrameLayout root that must contain the
 * rv_waybill_recycler RecyclerView. inflate delegates to bind, which throws NullPointerException
 * naming the ID if the recycler is absent, and otherwise returns a binding that exposes the root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class TicketWayBillListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TicketWayBillListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvWayBillRecycler) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketWayBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketWayBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_way_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketWayBillListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only ID the error message can ever name.
      id = R.id.rv_waybill_recycler;
      RecyclerView rvWayBillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvWayBillRecycler == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; another root type throws ClassCastException.
      return new TicketWayBillListBinding((FrameLayout) rootView, rvWayBillRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
