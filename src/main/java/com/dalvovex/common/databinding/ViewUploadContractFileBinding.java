/*
 * Wraps a view_upload_contract_file layout and exposes only its ConstraintLayout root and a blue
 * line view as fields. The inflate methods inflate the layout detached, optionally add it to the
 * parent, and call bind. bind requires five children by id before building the binding; the title
 * container, image and two text views are looked up and passed in, but no field holds them.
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

/**
 * View binding for the view_upload_contract_file layout.
 */
public final class ViewUploadContractFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the view that bind found under the viewBuleLine id.
   */
  @NonNull
  public final View blueLine;

  public ViewUploadContractFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivContractFile,
      @NonNull TextView tvContractFileDesc, @NonNull TextView tvPleaseUploadContractFile,
      @NonNull View blueLine) {
    this.rootView = rootView;
    this.blueLine = blueLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadContractFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params. Because addView is called afterward, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_upload_contract_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadContractFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The order is clTitle, ivContractFile, tvContractFileDesc, tvPleaseUploadContractFile,
    // viewBuleLine. Each must exist for the binding to be built, and at a break id names whichever
    // was missing first.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivContractFile;
      ImageView ivContractFile = ViewBindings.findChildViewById(rootView, id);
      if (ivContractFile == null) {
        break missingId;
      }

      id = R.id.tvContractFileDesc;
      TextView tvContractFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractFileDesc == null) {
        break missingId;
      }

      id = R.id.tvPleaseUploadContractFile;
      TextView tvPleaseUploadContractFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseUploadContractFile == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      return new ViewUploadContractFileBinding((ConstraintLayout) rootView, clTitle,
          ivContractFile, tvContractFileDesc, tvPleaseUploadContractFile, viewBuleLine);
    }
    // The message carries the full resource name of the missing id, in the same
    // NullPointerException form the other bindings use for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
