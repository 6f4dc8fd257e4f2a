/*
 * Gives typed access to the views of layout_shop_receive_kd: the input for selecting an address,
 * the address-book row and the address field. Both inflate overloads inflate that layout and then
 * call bind, and bind can also be called on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order and builds the object only when all three are found.
 * Otherwise it throws naming the first ID that failed. The root view must be a LinearLayout,
 * because bind casts it.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.dordalio.shop.R;

public final class LayoutShopReceiveKdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final InputLayout inputSelectAddress;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final InputLayout tvAddress;

  public LayoutShopReceiveKdBinding(@NonNull LinearLayout root,
      @NonNull InputLayout inputSelectAddress, @NonNull LinearLayout llAddressBook,
      @NonNull InputLayout tvAddress) {
    this.root = root;
    this.inputSelectAddress = inputSelectAddress;
    this.llAddressBook = llAddressBook;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutShopReceiveKdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopReceiveKdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent still supplies layout params.
    // The attach step then runs at most once, here, when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_shop_receive_kd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopReceiveKdBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. At that point id still
    // holds the ID that was being looked up, so the message below can name it.
    missingId: {
      id = R.id.inputSelectAddress;
      InputLayout inputSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectAddress == null) {
        break missingId;
      }

      id = R.id.llAddressBook;
      LinearLayout llAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      InputLayout tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new LayoutShopReceiveKdBinding((LinearLayout) rootView, inputSelectAddress,
          llAddressBook, tvAddress);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
