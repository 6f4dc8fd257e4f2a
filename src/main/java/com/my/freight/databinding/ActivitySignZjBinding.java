/*
 * Creates a binding for the activity_sign_zj layout. inflate builds the view tree and, if
 * requested, adds it to a parent before handing the root to bind. bind checks eight required
 * children, including an EditTextPhone, and throws on the first one it cannot find. On success the
 * binding wraps the layout's LinearLayout root, which getRoot returns.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;

public final class ActivitySignZjBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout; set once and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only invoked by bind with every child already resolved, so no argument is null; rootView is
   * kept as the root.
   */
  public ActivitySignZjBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditTextPhone etBankCardTel, @NonNull EditText etResettingVerify,
      @NonNull LinearLayout llAll, @NonNull TextView tvBankCardTel,
      @NonNull TextView tvResettingPhoneVerify, @NonNull TextView tvVerify,
      @NonNull TextView tvVerifyHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignZjBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignZjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes the root's layout parameters, and
    // the attach, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_sign_zj, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, the exception from bind comes after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignZjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup jumps past the return with id left at the failing resource, and that id is
    // named in the exception below.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_bank_card_tel;
      EditTextPhone etBankCardTel = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardTel == null) {
        break missingId;
      }

      id = R.id.et_resetting_verify;
      EditText etResettingVerify = ViewBindings.findChildViewById(rootView, id);
      if (etResettingVerify == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_tel;
      TextView tvBankCardTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTel == null) {
        break missingId;
      }

      id = R.id.tv_resetting_phone_verify;
      TextView tvResettingPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvResettingPhoneVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint;
      TextView tvVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHint == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed; the cast throws ClassCastException when the
      // layout's top element is not a LinearLayout.
      return new ActivitySignZjBinding((LinearLayout) rootView, btnAdd, etBankCardTel,
          etResettingVerify, llAll, tvBankCardTel, tvResettingPhoneVerify, tvVerify, tvVerifyHint);
    }
    // The failing id is translated to its full resource name, such as one ending in
    // id/tv_verify_hint, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
