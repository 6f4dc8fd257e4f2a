/*
 * Gives typed access to pickerview_address_options, which holds three WheelView option wheels, a
 * LinearLayout container, two text views and a view named view2. Both inflate overloads inflate
 * that layout and then call bind. bind verifies seven children in a fixed order and throws on the
 * first absent one. When all seven are present, it passes them to the constructor. Only the
 * ConstraintLayout root and view2 are kept as fields, so the wheels and texts must be reached
 * through the root.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dordalio.shop.R;

public final class PickerviewAddressOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View view2;

  /**
   * Takes all seven children that bind found, but keeps only root and view2. The remaining
   * arguments are required to be present but are not stored.
   */
  public PickerviewAddressOptionsBinding(@NonNull ConstraintLayout root,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView textView23,
      @NonNull TextView tvConfirm, @NonNull View view2) {
    this.root = root;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerviewAddressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_address_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewAddressOptionsBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share this block. The first null breaks out with id still set to that
    // view's ID, so a layout missing both options2 and tvConfirm reports options2.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // view2 is the last child checked, so any missing wheel or text view is reported before it.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout.
      return new PickerviewAddressOptionsBinding((ConstraintLayout) rootView, options1, options2,
          options3, optionspicker, textView23, tvConfirm, view2);
    }
    // Maps the ID to its resource name so the thrown message can be read without looking up the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
