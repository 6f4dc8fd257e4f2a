/*
 * Gives typed access to the two views of layout_zt_info, a text view tvZtPoint and an InputLayout
 * tvZtTime, under a LinearLayout root. Both inflate overloads inflate that layout and then call
 * bind. bind looks up both children in order and builds the object only if both exist. Otherwise
 * it throws with the resource name of the missing one.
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

public final class LayoutZtInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvZtPoint;

  @NonNull
  public final InputLayout tvZtTime;

  public LayoutZtInfoBinding(@NonNull LinearLayout root, @NonNull TextView tvZtPoint,
      @NonNull InputLayout tvZtTime) {
    this.root = root;
    this.tvZtPoint = tvZtPoint;
    this.tvZtTime = tvZtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutZtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_zt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZtInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. If the search breaks out of this block, id
    // identifies the view that was not found. For example, if tvZtTime is missing, the message
    // names tvZtTime.
    missingId: {
      id = R.id.tvZtPoint;
      TextView tvZtPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvZtPoint == null) {
        break missingId;
      }

      id = R.id.tvZtTime;
      InputLayout tvZtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZtTime == null) {
        break missingId;
      }

      return new LayoutZtInfoBinding((LinearLayout) rootView, tvZtPoint, tvZtTime);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
