/*
 * Binds the fragment_ticket_list layout, whose root is a LinearLayout. The inflate overloads hand
 * a detached root to bind, attaching it first if asked. bind checks each required child id in turn
 * and throws with the name of the first one it cannot find.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;

public final class FragmentTicketListBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  public FragmentTicketListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAll,
      @NonNull ConstraintLayout clCancel, @NonNull SwitchSearchLayout eSeach,
      @NonNull LinearLayout llCancel, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTicket, @NonNull TabLayout tabTicket, @NonNull TextView tvAll,
      @NonNull TextView tvCancel, @NonNull TextView tvPay) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout root, and parent only shapes its
    // layout params. Attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup saves its id before searching. The first null result breaks out of the block,
    // skipping the constructor, and the code after the block reports that id. For example, a
    // layout without rv_ticket fails at the sixth lookup.
    missingId: {
      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.e_seach;
      SwitchSearchLayout eSeach = ViewBindings.findChildViewById(rootView, id);
      if (eSeach == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The result is typed as MySmartRefreshLayout, so a view of another class under
      // refresh_layout throws ClassCastException instead of returning null.
      MySmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ticket;
      RecyclerView rvTicket = ViewBindings.findChildViewById(rootView, id);
      if (rvTicket == null) {
        break missingId;
      }

      id = R.id.tab_ticket;
      TabLayout tabTicket = ViewBindings.findChildViewById(rootView, id);
      if (tabTicket == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when all required views exist. The cast to LinearLayout fails if the layout
      // root has another type.
      return new FragmentTicketListBinding((LinearLayout) rootView, checkAll, clCancel, eSeach,
          llCancel, refreshLayout, rvTicket, tabTicket, tvAll, tvCancel, tvPay);
    }
    // Resolves the failing int id to a name such as com.my.freight:id/rv_ticket, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
