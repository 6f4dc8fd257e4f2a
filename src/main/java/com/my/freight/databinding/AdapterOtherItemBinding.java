/*
 * Binds the other-item layout, whose root is a LinearLayout: inflate builds the tree and bind
 * checks, in the listed order, that the four required children exist before it constructs the
 * binding. A missing child stops the checks and is reported by resource name in a
 * NullPointerException; only the root is kept as a field, and getRoot returns it.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

public final class AdapterOtherItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdapterOtherItemBinding(@NonNull LinearLayout rootView, @NonNull TitleRowEditView rvName,
      @NonNull TitleRowEditView rvOtherAmount, @NonNull SelectImageView sivSelectImage,
      @NonNull TextView tvUnbindPlan) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_name;
      TitleRowEditView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_other_amount;
      TitleRowEditView rvOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherAmount == null) {
        break missingId;
      }

      id = R.id.siv_select_image;
      SelectImageView sivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (sivSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_unbind_plan;
      TextView tvUnbindPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPlan == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException
      // even though all four children were found.
      return new AdapterOtherItemBinding((LinearLayout) rootView, rvName, rvOtherAmount,
          sivSelectImage, tvUnbindPlan);
    }
    // For example, a missing siv_select_image leaves id at R.id.siv_select_image, because the two
    // earlier lookups succeeded, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
