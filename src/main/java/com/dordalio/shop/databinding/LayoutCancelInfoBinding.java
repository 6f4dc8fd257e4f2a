/*
 * Gives typed access to the views of the layout_cancel_info layout, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind. bind finds five children in order and
 * builds the binding, or throws naming the first one that is missing. Two of the fields are
 * InputLayout views from the com.dalvovex.common.view package, and the rest are TextViews.
 * textView7 is required but not kept as a field.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.dordalio.shop.R;

public final class LayoutCancelInfoBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike most sibling bindings, so bind's cast fails if the layout's root is
   * changed to another container type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputLayout tvRefundAmount;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundProgress;

  @NonNull
  public final InputLayout tvRefundTime;

  /**
   * textView7 is only checked for presence by bind; the constructor drops it, so no caller can
   * reach it here.
   */
  public LayoutCancelInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textView7,
      @NonNull InputLayout tvRefundAmount, @NonNull TextView tvRefundDesc,
      @NonNull TextView tvRefundProgress, @NonNull InputLayout tvRefundTime) {
    this.rootView = rootView;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundProgress = tvRefundProgress;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; addView attaches it afterwards only when requested, and
    // only works if parent is non-null.
    View root = inflater.inflate(R.layout.layout_cancel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelInfoBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Each id is set before its lookup, so a break reports the exact failing view. For example, if
    // tvRefundDesc is missing, id is R.id.tvRefundDesc, and tvRefundProgress and tvRefundTime are
    // never searched.
    missingId: {
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      // The lookup's declared type decides the cast, so a view with this id that is not an
      // InputLayout causes a ClassCastException rather than a null.
      InputLayout tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundDesc;
      TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tvRefundProgress;
      TextView tvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProgress == null) {
        break missingId;
      }

      id = R.id.tvRefundTime;
      InputLayout tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      return new LayoutCancelInfoBinding((LinearLayout) rootView, textView7, tvRefundAmount,
          tvRefundDesc, tvRefundProgress, tvRefundTime);
    }
    // Builds the error text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
