/*
 * Inflates or binds the view_type_file layout and exposes ivContractFile, tvContractFileDesc,
 * tvPleaseUploadContractFile and viewBuleLine. bind requires five children under a
 * ConstraintLayout root, clTitle included. Both inflate overloads reach the same bind after
 * inflating the layout.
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

public final class ViewTypeFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContractFile;

  @NonNull
  public final TextView tvContractFileDesc;

  @NonNull
  public final TextView tvPleaseUploadContractFile;

  /**
   * Typed as a plain View because the lookup asks for no narrower type, so any view class with
   * this ID satisfies bind.
   */
  @NonNull
  public final View viewBuleLine;

  public ViewTypeFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivContractFile,
      @NonNull TextView tvContractFileDesc, @NonNull TextView tvPleaseUploadContractFile,
      @NonNull View viewBuleLine) {
    this.rootView = rootView;
    this.ivContractFile = ivContractFile;
    this.tvContractFileDesc = tvContractFileDesc;
    this.tvPleaseUploadContractFile = tvPleaseUploadContractFile;
    this.viewBuleLine = viewBuleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. addView attaches it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_type_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeFileBinding bind(@NonNull View rootView) {
    int id;
    // clTitle is checked first. If it is absent, the block ends at once and the error names
    // clTitle even when every other child is present.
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

      // The cast to ConstraintLayout runs only after all five children were found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ViewTypeFileBinding((ConstraintLayout) rootView, clTitle, ivContractFile,
          tvContractFileDesc, tvPleaseUploadContractFile, viewBuleLine);
    }
    // getResourceName turns the int held in id back into its resource name, so the message names
    // the missing child; for example, it names viewBuleLine when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
