/*
 * Inflates the driver-authentication layout and confirms that three check boxes, a linear layout
 * and a non-scrolling pager are present. It exposes them, along with the root, as public final
 * fields for the screen's code. Inflating and binding follow the same path: the inflate overloads
 * hand the view to bind. bind stops at the first missing id and throws a NullPointerException that
 * names it.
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

public final class ActivityDriverAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each view field is assigned once in the constructor from bind's lookup results. It is
   * therefore non-null whenever the binding comes from bind.
   */
  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbThree;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final NoScrollViewPager vpCarrydetail;

  public ActivityDriverAuthBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOne,
      @NonNull CheckBox cbThree, @NonNull CheckBox cbTwo, @NonNull LinearLayout llTabLayout,
      @NonNull NoScrollViewPager vpCarrydetail) {
    this.rootView = rootView;
    this.cbOne = cbOne;
    this.cbThree = cbThree;
    this.cbTwo = cbTwo;
    this.llTabLayout = llTabLayout;
    this.vpCarrydetail = vpCarrydetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done separately so the returned view stays the
    // layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_driver_auth, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_one;
      CheckBox cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_three;
      CheckBox cbThree = ViewBindings.findChildViewById(rootView, id);
      if (cbThree == null) {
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

      // The constructor takes cbThree before cbTwo, following the order of the lookups above.
      // Swapping two CheckBox arguments would still compile but would bind each field to the wrong
      // view.
      return new ActivityDriverAuthBinding((RelativeLayout) rootView, cbOne, cbThree, cbTwo,
          llTabLayout, vpCarrydetail);
    }
    // id holds the lookup that returned null, because each break happens immediately after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
