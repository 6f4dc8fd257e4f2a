/*
 * Wraps a view_type_money layout whose root view is itself the MoneyLayout, so rootView and
 * moneyLayout refer to the same object. The inflate methods inflate the layout, optionally attach
 * it to the parent, and hand the root to bind, which only checks it and casts it.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.common.R;
import com.dalvovex.common.view.MoneyLayout;

/**
 * View binding for the view_type_money layout.
 */
public final class ViewTypeMoneyBinding implements ViewBinding {
  @NonNull
  public final MoneyLayout rootView;

  @NonNull
  public final MoneyLayout moneyLayout;

  public ViewTypeMoneyBinding(@NonNull MoneyLayout rootView, @NonNull MoneyLayout moneyLayout) {
    this.rootView = rootView;
    this.moneyLayout = moneyLayout;
  }

  @Override
  @NonNull
  public MoneyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_type_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeMoneyBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below, which throws
    // ClassCastException if the root is not a MoneyLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    MoneyLayout moneyLayout = (MoneyLayout) rootView;
    return new ViewTypeMoneyBinding(moneyLayout, moneyLayout);
  }
}
