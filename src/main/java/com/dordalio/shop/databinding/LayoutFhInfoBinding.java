/*
 * Gives typed access to the views of the layout_fh_info layout, whose root is a LinearLayout.
 * inflate creates the layout and passes its root to bind. bind looks up tvExpressNumber,
 * tvLogisticsCompany and tvShippingTime, all of them InputLayout views. It stores every one, or
 * throws naming the first one absent.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.dordalio.shop.R;

public final class LayoutFhInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputLayout tvExpressNumber;

  @NonNull
  public final InputLayout tvLogisticsCompany;

  @NonNull
  public final InputLayout tvShippingTime;

  public LayoutFhInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InputLayout tvExpressNumber, @NonNull InputLayout tvLogisticsCompany,
      @NonNull InputLayout tvShippingTime) {
    this.rootView = rootView;
    this.tvExpressNumber = tvExpressNumber;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvShippingTime = tvShippingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFhInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFhInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does so afterwards only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFhInfoBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The search order is fixed. If tvLogisticsCompany is absent, the exception names it, even if
    // tvShippingTime is also missing, because the block exits before that lookup.
    missingId: {
      id = R.id.tvExpressNumber;
      InputLayout tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tvLogisticsCompany;
      InputLayout tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tvShippingTime;
      InputLayout tvShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTime == null) {
        break missingId;
      }

      // Every looked-up view is stored, so each field is guaranteed non-null once this returns.
      // rootView must be a LinearLayout for the cast to succeed.
      return new LayoutFhInfoBinding((LinearLayout) rootView, tvExpressNumber, tvLogisticsCompany,
          tvShippingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
