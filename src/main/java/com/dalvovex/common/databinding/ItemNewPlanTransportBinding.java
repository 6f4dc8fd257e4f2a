/*
 * Binds the item_new_plan_transport layout, rooted at a LinearLayout, to a holder. inflate creates
 * the tree and passes its root to bind. bind checks nine child views by id, among them one of the
 * project's InputLayout type and an EditText, and throws naming the first absent id. Only the root
 * and the two line views are kept in fields; getRoot returns the LinearLayout.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.InputLayout;

public final class ItemNewPlanTransportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view that bind finds under R.id.viewBuleLine, spelled that way in the lookup.
   */
  @NonNull
  public final View viewBlueLine;

  @NonNull
  public final View viewLine;

  /**
   * Receives all nine children after the root; only viewBlueLine and viewLine are stored beside
   * it.
   */
  public ItemNewPlanTransportBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTransport, @NonNull InputLayout inputAccept,
      @NonNull EditText inputShare, @NonNull ImageView ivAdd,
      @NonNull TextView textView, @NonNull TextView tvAdd, @NonNull TextView tvTitle,
      @NonNull View viewBlueLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewBlueLine = viewBlueLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPlanTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPlanTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag below, so the
    // returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_new_plan_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPlanTransportBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the error below with the id that was not found.
    int id;
    missingId: {
      id = R.id.clTransport;
      ConstraintLayout clTransport = ViewBindings.findChildViewById(rootView, id);
      if (clTransport == null) {
        break missingId;
      }

      id = R.id.inputAccept;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that is not an InputLayout throws ClassCastException rather than the missing-view error.
      InputLayout inputAccept = ViewBindings.findChildViewById(rootView, id);
      if (inputAccept == null) {
        break missingId;
      }

      id = R.id.inputShare;
      EditText inputShare = ViewBindings.findChildViewById(rootView, id);
      if (inputShare == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a LinearLayout
      // fails with ClassCastException.
      return new ItemNewPlanTransportBinding((LinearLayout) rootView, clTransport, inputAccept,
          inputShare, ivAdd, textView, tvAdd, tvTitle, viewBuleLine, viewLine);
    }
    // getResourceName turns the stored id into its package:id/name form, e.g. ending in
    // :id/tvTitle when tvTitle was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
