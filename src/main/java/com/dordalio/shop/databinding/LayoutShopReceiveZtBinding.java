/*
 * Gives typed access to the views of layout_shop_receive_zt, with the root, the divider view line
 * and the list rlvZt as fields. Both inflate overloads inflate that layout and then call bind.
 * bind also works on a view that is already inflated. bind checks four children in order:
 * imageView2, line, rlvZt and textView18. It throws on the first one that is absent. All four must
 * exist for binding to succeed, but only line and rlvZt are kept. The root is cast to
 * ConstraintLayout.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class LayoutShopReceiveZtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlvZt;

  /**
   * Receives every child that bind found, but stores only root, line and rlvZt as fields.
   */
  public LayoutShopReceiveZtBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView2,
      @NonNull View line, @NonNull RecyclerView rlvZt, @NonNull TextView textView18) {
    this.root = root;
    this.line = line;
    this.rlvZt = rlvZt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutShopReceiveZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopReceiveZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with no attach step. The caller's attachToParent choice is then
    // applied by the addView call below, so the view is never added twice.
    View root = inflater.inflate(R.layout.layout_shop_receive_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopReceiveZtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. If both imageView2 and rlvZt were absent, the exception
    // would name imageView2, because the block exits at the first null.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlvZt;
      RecyclerView rlvZt = ViewBindings.findChildViewById(rootView, id);
      if (rlvZt == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new LayoutShopReceiveZtBinding((ConstraintLayout) rootView, imageView2, line, rlvZt,
          textView18);
    }
    // The resource name is reported instead of the raw integer ID, so the failure points to a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
