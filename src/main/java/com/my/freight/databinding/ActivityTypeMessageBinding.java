/*
 * Wraps the activity_type_message layout, whose root is a MySmartRefreshLayout. Either inflate
 * overload inflates the layout and hands the root to bind. bind checks that the rcy_messagearray
 * RecyclerView is present before building the binding. The root itself serves as the refresh
 * layout, so only one child lookup can fail.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class ActivityTypeMessageBinding implements ViewBinding {
  @NonNull
  public final MySmartRefreshLayout rootView;

  public ActivityTypeMessageBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull RecyclerView rcyMessagearray, @NonNull MySmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets its layout parameters; attaching is left
    // false here and is done by the addView below when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_type_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block means the lookup for the id held in id returned null; the
    // throw after the block turns that id into its resource name for the message.
    missingId: {
      id = R.id.rcy_messagearray;
      RecyclerView rcyMessagearray = ViewBindings.findChildViewById(rootView, id);
      if (rcyMessagearray == null) {
        break missingId;
      }

      // The root layout is also the refresh layout.
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView;
      // The same root object is passed twice, as root and as refresh layout; a root of any other
      // type fails the cast above with ClassCastException, not with the missing-id error.
      return new ActivityTypeMessageBinding(refreshLayout, rcyMessagearray, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
