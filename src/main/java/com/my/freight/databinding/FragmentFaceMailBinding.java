/*
 * Binds the fragment_face_mail layout, whose outermost view is a ConstraintLayout. inflate creates
 * the view tree and bind confirms that each required child id is present, stopping at the first
 * one that is missing. tbToolBar is the root itself and is obtained by a cast, while srf is looked
 * up as a child like the other views. getRoot returns the root object that bind received.
 */
package com.my.freight.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class FragmentFaceMailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind supplies the root twice: as rootView and again as tbToolBar.
   */
  public FragmentFaceMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout csFilter, @NonNull EditText editText, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMsg, @NonNull ImageView ivQrCode, @NonNull RecyclerView recyclerView,
      @NonNull MySmartRefreshLayout srf, @NonNull ConstraintLayout tbToolBar,
      @NonNull TextView tvMsg, @NonNull TextView tvPrice, @NonNull TextView tvSelectStation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns the inflated ConstraintLayout itself instead of the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_face_mail, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceMailBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the exception below, carrying the last id
    // assigned.
    missingId: {
      id = R.id.csFilter;
      LinearLayout csFilter = ViewBindings.findChildViewById(rootView, R.id.csFilter);
      if (csFilter == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.ivMenu);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, R.id.ivMsg);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, R.id.ivQrCode);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the root, srf here must exist somewhere beneath the ConstraintLayout, or bind stops
      // with this id.
      id = R.id.srf;
      MySmartRefreshLayout srf = ViewBindings.findChildViewById(rootView, R.id.srf);
      if (srf == null) {
        break missingId;
      }

      // The root is the toolbar view, and findChildViewById does not include the view it searches
      // from, so a cast is used here; it fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout tbToolBar = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectStation;
      TextView tvSelectStation = ViewBindings.findChildViewById(rootView, R.id.tvSelectStation);
      if (tvSelectStation == null) {
        break missingId;
      }

      // This point is reached only after every lookup above has returned a non-null view.
      return new FragmentFaceMailBinding((ConstraintLayout) rootView, csFilter, editText, ivMenu,
          ivMsg, ivQrCode, recyclerView, srf, tbToolBar, tvMsg, tvPrice, tvSelectStation);
    }
    // Example: if ivQrCode is absent, id holds R.id.ivQrCode, and the message ends with the
    // package:type/entry name ending in id/ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
