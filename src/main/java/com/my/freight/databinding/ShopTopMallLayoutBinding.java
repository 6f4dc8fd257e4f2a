/*
 * Inflates or binds shop_top_mall_layout, which needs five LinearLayout children under a
 * ConstraintLayout root. inflate hands the new view to bind, which checks carMall, fittingMall,
 * insuranceMall, mallLayout and pointMall in that order and stops at the first one missing. The
 * binding keeps only the root, returned by getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ShopTopMallLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShopTopMallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carMall, @NonNull LinearLayout fittingMall,
      @NonNull LinearLayout insuranceMall, @NonNull LinearLayout mallLayout,
      @NonNull LinearLayout pointMall) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTopMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, LayoutInflater ignores the layout parameters declared
    // on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTopMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding to it is a separate
    // step, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.shop_top_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTopMallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error text: if both fittingMall and pointMall were missing, the
    // message would name fittingMall, because it is checked first.
    missingId: {
      id = R.id.carMall;
      LinearLayout carMall = ViewBindings.findChildViewById(rootView, id);
      if (carMall == null) {
        break missingId;
      }

      id = R.id.fittingMall;
      LinearLayout fittingMall = ViewBindings.findChildViewById(rootView, id);
      if (fittingMall == null) {
        break missingId;
      }

      id = R.id.insuranceMall;
      LinearLayout insuranceMall = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMall == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      LinearLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.pointMall;
      LinearLayout pointMall = ViewBindings.findChildViewById(rootView, id);
      if (pointMall == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-ID error.
      return new ShopTopMallLayoutBinding((ConstraintLayout) rootView, carMall, fittingMall,
          insuranceMall, mallLayout, pointMall);
    }
    // Converts the ID left in id by the last break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
