/*
 * Links the activity_orderlist_capture layout to typed fields for a search layout, a RecyclerView,
 * a refresh layout and a TabLayout under a LinearLayout root. inflate creates the view tree and
 * passes it to bind. bind looks up the four views in a fixed order and returns a binding only when
 * all are present. The first absent id is reported in a NullPointerException.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;

public final class ActivityOrderlistCaptureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchSearchLayout etSearch;

  @NonNull
  public final RecyclerView rvListCapture;

  @NonNull
  public final MySmartRefreshLayout srf;

  @NonNull
  public final TabLayout tb;

  public ActivityOrderlistCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchSearchLayout etSearch, @NonNull RecyclerView rvListCapture,
      @NonNull MySmartRefreshLayout srf, @NonNull TabLayout tb) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvListCapture = rvListCapture;
    this.srf = srf;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderlistCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent's layout params apply without attaching. Attachment
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_orderlist_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_search;
      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // but another class throws ClassCastException instead of giving null.
      SwitchSearchLayout etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvListCapture;
      RecyclerView rvListCapture = ViewBindings.findChildViewById(rootView, id);
      if (rvListCapture == null) {
        break missingId;
      }

      id = R.id.srf;
      MySmartRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or the cast fails. The lookups search beneath the
      // root, so the root's own id is not among them.
      return new ActivityOrderlistCaptureBinding((LinearLayout) rootView, etSearch, rvListCapture,
          srf, tb);
    }
    // Example: with tb missing but the other three found, id is R.id.tb here, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
