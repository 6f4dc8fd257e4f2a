/*
 * Gives typed access to the views of the item_zt_point layout. inflate creates the layout and
 * passes its root to bind. bind locates five children in a fixed order and either builds the
 * binding or throws naming the first one that is absent. Only tvAddress, tvDistance and tvTitle
 * are kept as fields with the root. tvDialing and tvNavigation must be present but are not stored.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ItemZtPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id in the layout
   * must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDialing and tvNavigation are received but not assigned, so callers cannot reach them through
   * this binding.
   */
  public ItemZtPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvDialing, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvNavigation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_zt_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtPointBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The lookups run in the order written, so with both tvDialing and tvNavigation missing, only
    // tvDialing is reported. That is because id still holds R.id.tvDialing when the break happens.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDialing;
      AppCompatTextView tvDialing = ViewBindings.findChildViewById(rootView, id);
      if (tvDialing == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      AppCompatTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found and rootView can be cast to
      // ConstraintLayout.
      return new ItemZtPointBinding((ConstraintLayout) rootView, tvAddress, tvDialing, tvDistance,
          tvNavigation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
