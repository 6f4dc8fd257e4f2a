/*
 * Inflates a layout whose root is a MySmartRefreshLayout and checks that two child views exist
 * beneath it, a FrameLayout and a RecyclerView. bind looks them up in turn, reuses the root itself
 * as a third view, and throws a NullPointerException naming the first id that cannot be found.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class FragmentBindBankBinding implements ViewBinding {
  @NonNull
  public final MySmartRefreshLayout rootView;

  public FragmentBindBankBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull FrameLayout flBankCard, @NonNull RecyclerView rlvBankCard,
      @NonNull MySmartRefreshLayout bindBankRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_bind_bank, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // fl_bank_card is checked before rlv_bank_card, so it is the one reported when both are
      // absent.
      id = R.id.fl_bank_card;
      FrameLayout flBankCard = ViewBindings.findChildViewById(rootView, id);
      if (flBankCard == null) {
        break missingId;
      }

      id = R.id.rlv_bank_card;
      RecyclerView rlvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rlvBankCard == null) {
        break missingId;
      }

      // The root is used as its own entry without a lookup, because the child search covers only
      // views below the root; this entry can never be the missing one.
      MySmartRefreshLayout bindBankRoot = (MySmartRefreshLayout) rootView;

      return new FragmentBindBankBinding((MySmartRefreshLayout) rootView, flBankCard, rlvBankCard,
          bindBankRoot);
    }
    // id holds the last value tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
