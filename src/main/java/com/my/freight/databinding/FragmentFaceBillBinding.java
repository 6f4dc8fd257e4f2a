/*
 * Turns the fragment_face_bill layout into a binding by inflating it and then checking that every
 * required child view, looked up by resource id, is present beneath a RelativeLayout root. Both
 * inflate overloads end in bind, so a view built from the layout and a view created elsewhere go
 * through the same checks. bind walks the ids in a fixed order and stops at the first one it
 * cannot find, turning that id into a readable resource name for the exception. Once a binding
 * exists, getRoot hands back the same root view that bind was given.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;

/**
 * A binding only comes from inflate or bind, both of which throw rather than return when a
 * required child view is absent.
 */
public final class FragmentFaceBillBinding implements ViewBinding {
  /**
   * Holds the exact View object that bind received, cast to RelativeLayout, so getRoot never
   * creates or looks up anything.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind passes each view it found, in the same order as its lookups; the annotations record that
   * none of these arguments is null at that point.
   */
  public FragmentFaceBillBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clTicket, @NonNull SwitchSearchLayout etSearch,
      @NonNull ImageView imageView5, @NonNull ImageView ivClose, @NonNull ImageView ivCloseTicket,
      @NonNull ImageView ivGoTicket, @NonNull CircleImage ivHeader, @NonNull ImageView ivScan,
      @NonNull ImageView ivScanHint, @NonNull ImageView ivScanHome, @NonNull ImageView mainBackdrop,
      @NonNull RelativeLayout rlReminder, @NonNull RecyclerView rlvData,
      @NonNull MySmartRefreshLayout srf, @NonNull TabLayout tb, @NonNull LinearLayout textView8,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTicketNumDetail) {
    this.rootView = rootView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // bind needs; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_face_bill, parent, false);
    // When attachToParent is true the parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceBillBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it still holds the id of the view that
    // came back null.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; if every lookup
    // succeeds, the method returns from inside the block and never reaches that path.
    missingId: {
      // The order of these steps decides which id is reported: if several views are missing, only
      // the first one in this order appears in the exception.
      id = R.id.appbar;
      // Searches the views beneath rootView but not rootView itself, and returns null when no view
      // with this id exists there.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clTicket;
      ConstraintLayout clTicket = ViewBindings.findChildViewById(rootView, R.id.clTicket);
      if (clTicket == null) {
        break missingId;
      }

      id = R.id.et_search;
      SwitchSearchLayout etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseTicket;
      ImageView ivCloseTicket = ViewBindings.findChildViewById(rootView, R.id.ivCloseTicket);
      if (ivCloseTicket == null) {
        break missingId;
      }

      id = R.id.ivGoTicket;
      ImageView ivGoTicket = ViewBindings.findChildViewById(rootView, R.id.ivGoTicket);
      if (ivGoTicket == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImage ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, R.id.iv_scan);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_hint;
      ImageView ivScanHint = ViewBindings.findChildViewById(rootView, R.id.iv_scan_hint);
      if (ivScanHint == null) {
        break missingId;
      }

      id = R.id.iv_scan_home;
      ImageView ivScanHome = ViewBindings.findChildViewById(rootView, R.id.iv_scan_home);
      if (ivScanHome == null) {
        break missingId;
      }

      id = R.id.main_backdrop;
      ImageView mainBackdrop = ViewBindings.findChildViewById(rootView, R.id.main_backdrop);
      if (mainBackdrop == null) {
        break missingId;
      }

      id = R.id.rl_reminder;
      RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, R.id.rl_reminder);
      if (rlReminder == null) {
        break missingId;
      }

      id = R.id.rlv_data;
      RecyclerView rlvData = ViewBindings.findChildViewById(rootView, R.id.rlv_data);
      if (rlvData == null) {
        break missingId;
      }

      id = R.id.srf;
      MySmartRefreshLayout srf = ViewBindings.findChildViewById(rootView, R.id.srf);
      if (srf == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, R.id.tb);
      if (tb == null) {
        break missingId;
      }

      id = R.id.textView8;
      LinearLayout textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num_detail;
      TextView tvTicketNumDetail = ViewBindings.findChildViewById(rootView, R.id.tv_ticket_num_detail);
      if (tvTicketNumDetail == null) {
        break missingId;
      }

      // The cast needs the layout's outermost view to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentFaceBillBinding((RelativeLayout) rootView, appbar, clTicket, etSearch,
          imageView5, ivClose, ivCloseTicket, ivGoTicket, ivHeader, ivScan, ivScanHint, ivScanHome,
          mainBackdrop, rlReminder, rlvData, srf, tb, textView8, toolbar, tvName, tvPhone,
          tvTicketNumDetail);
    }
    // Example: if appbar and clTicket are found but et_search is not, id still holds
    // R.id.et_search, and the message ends with a package:type/entry name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
