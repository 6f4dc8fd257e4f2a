/*
 * Binds the car-auth layout: inflate builds R.layout.activity_car_auth, and bind resolves two
 * check boxes, a tab container and a NoScrollViewPager beneath a RelativeLayout root. The binding
 * object keeps only the root. The four lookups act as a check that the layout carries every
 * required id. The first missing one is reported through a NullPointerException with its resource
 * name.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.NoScrollViewPager;

public final class ActivityCarAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityCarAuthBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOne,
      @NonNull CheckBox cbTwo, @NonNull LinearLayout llTabLayout,
      @NonNull NoScrollViewPager vpCarrydetail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_auth, parent, false);
    // attachToParent true with a null parent throws NullPointerException here; the inflation above
    // uses parent only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order is cb_one, cb_two, ll_tab_layout, vp_carrydetail; if cb_two is absent, id stays
    // R.id.cb_two and the last two are never looked up.
    missingId: {
      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_carrydetail;
      NoScrollViewPager vpCarrydetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCarrydetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all four lookups
      // pass.
      return new ActivityCarAuthBinding((RelativeLayout) rootView, cbOne, cbTwo, llTabLayout,
          vpCarrydetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
