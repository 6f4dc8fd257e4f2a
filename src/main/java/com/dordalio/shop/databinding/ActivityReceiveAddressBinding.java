/*
 * Binds the receive-address layout, whose root ToolbarLayout also serves as the toolbar field.
 * bind finds two InputLayout children and a TextView by id, stopping at the first absent one with
 * a NullPointerException that names it. inflate feeds a freshly inflated, detached root into bind.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.dordalio.shop.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityReceiveAddressBinding implements ViewBinding {
  /**
   * View Root
   */
  @NonNull
  public final ToolbarLayout root;

  @NonNull
  public final InputLayout inputAddress;

  @NonNull
  public final InputLayout inputSelectAddress;

  /**
   * When built by bind this is the same object as root, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvSave;

  public ActivityReceiveAddressBinding(@NonNull ToolbarLayout root,
      @NonNull InputLayout inputAddress, @NonNull InputLayout inputSelectAddress,
      @NonNull ToolbarLayout toolbar, @NonNull TextView tvSave) {
    this.root = root;
    this.inputAddress = inputAddress;
    this.inputSelectAddress = inputSelectAddress;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputAddress;
      InputLayout inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputSelectAddress;
      InputLayout inputSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectAddress == null) {
        break missingId;
      }

      // The root view itself doubles as the toolbar.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // toolbar is passed twice, filling both the root and the toolbar fields with the root view.
      return new ActivityReceiveAddressBinding(toolbar, inputAddress,
          inputSelectAddress, toolbar, tvSave);
    }
    // id still holds the last lookup attempted, so the name points at whichever of inputAddress,
    // inputSelectAddress or tvSave was absent first. The toolbar cast never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
