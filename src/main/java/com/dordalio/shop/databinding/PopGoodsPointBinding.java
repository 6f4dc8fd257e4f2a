/*
 * Gives typed access to pop_goods_point, a ConstraintLayout root holding a single RecyclerView
 * rvPoint. Both inflate overloads inflate that layout and then call bind. bind also accepts a view
 * that is already inflated. bind requires rvPoint to be present below the root and throws with the
 * view's resource name if it is absent.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class PopGoodsPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPoint;

  public PopGoodsPointBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvPoint) {
    this.root = root;
    this.rvPoint = rvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopGoodsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and the attachToParent flag is applied by the
    // addView below.
    View root = inflater.inflate(R.layout.pop_goods_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsPointBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the single lookup. A null result jumps to the throw with id set to
    // rvPoint.
    missingId: {
      id = R.id.rvPoint;
      RecyclerView rvPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvPoint == null) {
        break missingId;
      }

      return new PopGoodsPointBinding((ConstraintLayout) rootView, rvPoint);
    }
    // Reports the missing view by resource name rather than by numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
