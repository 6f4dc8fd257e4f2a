/*
 * Binds the fragment_finance_mail layout under a RelativeLayout root, using the app's own
 * AccountRowView, CommonToolbar and text view types for its children. inflate builds the tree and
 * always finishes in bind, which searches for each required id in turn beneath the root. A missing
 * view ends bind with an exception that names its resource, and a root of another type fails at
 * the final cast. A successful bind returns a binding whose getRoot is that RelativeLayout.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AccountRowView;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.originView.MyTextView;
import com.my.freight.common.widget.CommonToolbar;

/**
 * Obtained through inflate or bind, so a binding exists only when every listed child was found.
 */
public final class FragmentFinanceMailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives the views in the order bind finds them.
   */
  public FragmentFinanceMailBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountRowView arvAccountView, @NonNull AccountRowView arvCheckView,
      @NonNull CommonToolbar cbFinanceToolbar, @NonNull TextView exchange,
      @NonNull TextView integral, @NonNull RelativeLayout rlAccountLayout,
      @NonNull TextView tvAccountNum, @NonNull MyTextView tvCash,
      @NonNull BoldTextView tvExchangeNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result as the layout's root rather than the parent, so bind always
    // starts from the finance layout's outermost view.
    View root = inflater.inflate(R.layout.fragment_finance_mail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceMailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the error path; later ids are never checked, so only one
    // missing view is reported at a time.
    missingId: {
      id = R.id.arv_account_view;
      // AccountRowView is cast from the found View by the generic return of findChildViewById; a
      // view with this id but a different class would fail with ClassCastException.
      AccountRowView arvAccountView = ViewBindings.findChildViewById(rootView, R.id.arv_account_view);
      if (arvAccountView == null) {
        break missingId;
      }

      id = R.id.arv_check_view;
      AccountRowView arvCheckView = ViewBindings.findChildViewById(rootView, R.id.arv_check_view);
      if (arvCheckView == null) {
        break missingId;
      }

      id = R.id.cb_finance_toolbar;
      CommonToolbar cbFinanceToolbar = ViewBindings.findChildViewById(rootView, R.id.cb_finance_toolbar);
      if (cbFinanceToolbar == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, R.id.exchange);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, R.id.integral);
      if (integral == null) {
        break missingId;
      }

      id = R.id.rl_account_layout;
      RelativeLayout rlAccountLayout = ViewBindings.findChildViewById(rootView, R.id.rl_account_layout);
      if (rlAccountLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, R.id.tv_account_num);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      MyTextView tvCash = ViewBindings.findChildViewById(rootView, R.id.tv_cash);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      BoldTextView tvExchangeNum = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_num);
      if (tvExchangeNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentFinanceMailBinding((RelativeLayout) rootView, arvAccountView, arvCheckView,
          cbFinanceToolbar, exchange, integral, rlAccountLayout, tvAccountNum, tvCash,
          tvExchangeNum);
    }
    // Example: if cb_finance_toolbar is missing but both account row views exist, the message ends
    // with the package:type/entry name ending in id/cb_finance_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
