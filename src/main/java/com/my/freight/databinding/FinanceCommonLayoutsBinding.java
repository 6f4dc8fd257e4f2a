/*
 * Binds finance_common_layouts, whose root is a LinearLayout that the binding treats both as
 * rootView and as rootLayout. bind casts the root first, then checks two image views and two text
 * views underneath it in order. If one is absent, it throws a NullPointerException that names the
 * first missing id. Both inflate overloads feed their inflated tree into bind.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class FinanceCommonLayoutsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FinanceCommonLayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView settingBack,
      @NonNull ImageView settingImg, @NonNull TextView settingName,
      @NonNull TextView settingRight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceCommonLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceCommonLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation pattern as the other bindings: the parent is used only for layout parameters
    // and is never attached by the inflater itself.
    View root = inflater.inflate(R.layout.finance_common_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceCommonLayoutsBinding bind(@NonNull View rootView) {
    // rootLayout is the root itself rather than a looked-up child, so it needs no null check. The
    // cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when children are also missing.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Four lookups follow: setting_back, setting_img, setting_name, setting_right. For example, if
    // setting_name is absent, id holds R.id.setting_name at the throw.
    missingId: {
      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_right;
      TextView settingRight = ViewBindings.findChildViewById(rootView, id);
      if (settingRight == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, cast twice, passed as two arguments.
      return new FinanceCommonLayoutsBinding((LinearLayout) rootView, rootLayout, settingBack,
          settingImg, settingName, settingRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
