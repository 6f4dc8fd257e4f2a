/*
 * Binds the view_input_phone layout, exposing its phone field, star and title labels and line view
 * as typed fields. The inflate methods build the view tree and hand it to bind. bind looks up each
 * child by ID in a fixed order and throws if one is absent, so a returned binding always holds all
 * four children.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.EditTextPhone;

public final class ViewInputPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextPhone phoneInput;

  @NonNull
  public final TextView starView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View lineView;

  /**
   * bind passes the same cast root as both layout arguments; only the first one is stored.
   */
  public ViewInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull EditTextPhone etPhone, @NonNull TextView tvStar,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.phoneInput = etPhone;
    this.starView = tvStar;
    this.titleView = tvTitle;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout parameters; the view is added below
    // only when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.view_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the first absent child; if
      // etPhone exists but tvStar does not, the message names tvStar.
      id = R.id.etPhone;
      EditTextPhone phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ViewInputPhoneBinding((ConstraintLayout) rootView, root, phoneInput, starView,
          titleView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
