/*
 * Binds the activity_gyt_creat_order layout. inflate builds it from
 * R.layout.activity_gyt_creat_order, and bind checks that four child views are present before
 * wrapping the RelativeLayout root. The only state kept is rootView.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ActivityGytCreatOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives the four resolved children but stores only the root, so getRoot is the only accessor.
   */
  public ActivityGytCreatOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlButLayout, @NonNull BoldTextView tvPriceHint1,
      @NonNull BoldTextView tvPricePlan, @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGytCreatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGytCreatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gyt_creat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGytCreatOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order rl_but_layout, tv_price_hint1, tv_price_plan, tv_sure. The first one
      // missing ends the block with id still set to it.
      id = R.id.rl_but_layout;
      RelativeLayout rlButLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlButLayout == null) {
        break missingId;
      }

      id = R.id.tv_price_hint1;
      // The result is cast to BoldTextView on assignment, so a view of another class under this id
      // throws ClassCastException.
      BoldTextView tvPriceHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint1 == null) {
        break missingId;
      }

      id = R.id.tv_price_plan;
      BoldTextView tvPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePlan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGytCreatOrderBinding((RelativeLayout) rootView, rlButLayout, tvPriceHint1,
          tvPricePlan, tvSure);
    }
    // The error path names the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
