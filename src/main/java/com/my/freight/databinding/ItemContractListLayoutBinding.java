/*
 * Binds the R.layout.item_contract_list_layout row. bind requires three children, checked in the
 * order contractName, contractStatus, ivPdf, and throws a NullPointerException naming the first
 * one that is absent. The binding itself keeps only the ConstraintLayout root.
 */
package com.my.freight.databinding;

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

import com.my.freight.R;

public final class ItemContractListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemContractListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractName, @NonNull TextView contractStatus, @NonNull ImageView ivPdf) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only shapes the root's layout params;
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_contract_list_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractListLayoutBinding bind(@NonNull View rootView) {
    // The block is left with id set to the first required view that is missing.
    int id;
    // id is set before each lookup. With ivPdf missing, for example, the block ends holding
    // R.id.ivPdf after both text views were found.
    missingId: {
      id = R.id.contractName;
      TextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.contractStatus;
      TextView contractStatus = ViewBindings.findChildViewById(rootView, id);
      if (contractStatus == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ItemContractListLayoutBinding((ConstraintLayout) rootView, contractName,
          contractStatus, ivPdf);
    }
    // The resource name makes the exception message readable; an unknown id makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
