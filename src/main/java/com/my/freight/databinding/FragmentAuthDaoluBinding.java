/*
 * Inflates one screen layout and confirms that fifteen required child views exist before returning
 * an object that wraps the root ScrollView. Both inflate overloads end in bind, which looks up the
 * child ids in a fixed order and stops at the first one it cannot find. That id becomes a
 * NullPointerException whose message carries the readable resource name. A successful bind returns
 * a new wrapper, whose root is available through getRoot and the public rootView field.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

public final class FragmentAuthDaoluBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; the layout's top element must be a ScrollView, or the cast in
   * bind fails before this field is set.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Arguments arrive in the order bind passes them, and bind calls this only after every lookup
   * has returned a non-null view.
   */
  public FragmentAuthDaoluBinding(@NonNull ScrollView rootView,
      @NonNull PhotoAuthView pvTransportFront, @NonNull PhotoAuthView pvTransportYearCheck,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlStartDate,
      @NonNull RelativeLayout rlYearDate, @NonNull BoldTextView tvAttentionHint,
      @NonNull TitleRowEditText tvCarTransportNo, @NonNull TitleRowEditText tvCarTransportRun,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateDesc, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateDesc, @NonNull TextView tvSure, @NonNull TextView tvYearDate,
      @NonNull TextView tvYearDateDesc) {
    this.rootView = rootView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentAuthDaoluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentAuthDaoluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a parent supply layout params, and the
    // returned view stays the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_auth_daolu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing view throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Expects the root of this particular layout; a root from another layout fails at its first
   * absent id or at the ScrollView cast.
   */
  @NonNull
  public static FragmentAuthDaoluBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The order is fixed, so when several views are absent the error always names the earliest,
      // e.g. pv_transport_front rather than tv_sure.
      id = R.id.pv_transport_front;
      // The lookup is generic, so a view of a different class under this id fails here with
      // ClassCastException, not with the missing-id message.
      PhotoAuthView pvTransportFront = ViewBindings.findChildViewById(rootView, id);
      if (pvTransportFront == null) {
        break missingId;
      }

      id = R.id.pv_transport_year_check;
      PhotoAuthView pvTransportYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (pvTransportYearCheck == null) {
        break missingId;
      }

      id = R.id.rlEndDate;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rlStartDate;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.rlYearDate;
      RelativeLayout rlYearDate = ViewBindings.findChildViewById(rootView, id);
      if (rlYearDate == null) {
        break missingId;
      }

      id = R.id.tv_attention_hint;
      BoldTextView tvAttentionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionHint == null) {
        break missingId;
      }

      id = R.id.tv_car_transport_no;
      TitleRowEditText tvCarTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTransportNo == null) {
        break missingId;
      }

      id = R.id.tv_car_transport_run;
      TitleRowEditText tvCarTransportRun = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTransportRun == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateDesc;
      TextView tvEndDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateDesc == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateDesc;
      TextView tvStartDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvYearDate;
      TextView tvYearDate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDate == null) {
        break missingId;
      }

      id = R.id.tvYearDateDesc;
      TextView tvYearDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDateDesc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed.
      return new FragmentAuthDaoluBinding((ScrollView) rootView, pvTransportFront,
          pvTransportYearCheck, rlEndDate, rlStartDate, rlYearDate, tvAttentionHint,
          tvCarTransportNo, tvCarTransportRun, tvEndDate, tvEndDateDesc, tvStartDate,
          tvStartDateDesc, tvSure, tvYearDate, tvYearDateDesc);
    }
    // id still holds the value whose lookup returned null, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
