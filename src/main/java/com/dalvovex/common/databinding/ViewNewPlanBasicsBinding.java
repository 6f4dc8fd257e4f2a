/*
 * Binds the view_new_plan_basics layout, keeping the root and the viewBuleLine view as fields.
 * bind verifies eleven children one by one in a fixed order before constructing the binding,
 * including three InputLayout fields and the send and receive containers. Both inflate methods end
 * in bind, so any missing child surfaces as the same NullPointerException.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.InputLayout;

public final class ViewNewPlanBasicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blueLine;

  /**
   * All eleven children arrive in lookup order, but only the root and viewBuleLine are stored; the
   * rest need only exist for bind to succeed.
   */
  public ViewNewPlanBasicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceive, @NonNull ConstraintLayout clSend,
      @NonNull ImageView imageView, @NonNull ImageView imageViewReceive,
      @NonNull InputLayout inputDistance, @NonNull InputLayout inputRoute,
      @NonNull InputLayout inputSuperviseAddress, @NonNull TextView tvContractNumDesc,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvSendAddress,
      @NonNull View viewBuleLine) {
    this.rootView = rootView;
    this.blueLine = viewBuleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewPlanBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewPlanBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent's layout parameters without
    // adding it; addView below does that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_plan_basics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewPlanBasicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before every lookup, so the break leaves it on the first absent child; if
      // clReceive and clSend both exist but imageView does not, the message names imageView.
      id = R.id.clReceive;
      ConstraintLayout clReceive = ViewBindings.findChildViewById(rootView, id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.clSend;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewReceive;
      ImageView imageViewReceive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReceive == null) {
        break missingId;
      }

      id = R.id.inputDistance;
      // The generic result of findChildViewById is checked against InputLayout on assignment, so a
      // view of another type under this ID throws ClassCastException rather than breaking out.
      InputLayout inputDistance = ViewBindings.findChildViewById(rootView, id);
      if (inputDistance == null) {
        break missingId;
      }

      id = R.id.inputRoute;
      InputLayout inputRoute = ViewBindings.findChildViewById(rootView, id);
      if (inputRoute == null) {
        break missingId;
      }

      id = R.id.inputSuperviseAddress;
      InputLayout inputSuperviseAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputSuperviseAddress == null) {
        break missingId;
      }

      id = R.id.tvContractNumDesc;
      TextView tvContractNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumDesc == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvSendAddress;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here.
      return new ViewNewPlanBasicsBinding((ConstraintLayout) rootView, clReceive, clSend, imageView,
          imageViewReceive, inputDistance, inputRoute, inputSuperviseAddress, tvContractNumDesc,
          tvReceiveAddress, tvSendAddress, viewBuleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
