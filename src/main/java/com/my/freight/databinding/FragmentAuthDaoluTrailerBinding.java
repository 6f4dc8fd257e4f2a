/*
 * Inflates a second screen layout and checks fourteen required child views before returning a
 * wrapper around its ScrollView root. The lookups match the other ScrollView binding in this
 * document except that tv_car_transport_run is neither looked up nor passed on, so this layout may
 * omit that view. The inflate overloads feed bind, and bind stops at the first id that has no
 * view, reporting it by resource name in a NullPointerException. Each successful call creates a
 * separate wrapper around the same root.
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

public final class FragmentAuthDaoluTrailerBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is set only after bind's ScrollView cast has succeeded.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Takes the same arguments as the other ScrollView binding minus the run-number field, in the
   * order bind supplies them.
   */
  public FragmentAuthDaoluTrailerBinding(@NonNull ScrollView rootView,
      @NonNull PhotoAuthView pvTransportFront, @NonNull PhotoAuthView pvTransportYearCheck,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlStartDate,
      @NonNull RelativeLayout rlYearDate, @NonNull BoldTextView tvAttentionHint,
      @NonNull TitleRowEditText tvCarTransportNo, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateDesc, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateDesc, @NonNull TextView tvSure, @NonNull TextView tvYearDate,
      @NonNull TextView tvYearDateDesc) {
    this.rootView = rootView;
  }

  /**
   * Returns the concrete ScrollView type in place of the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentAuthDaoluTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthDaoluTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_auth_daolu_trailer, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthDaoluTrailerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom, so the reported id is always the first absent one in this
      // sequence.
      id = R.id.pv_transport_front;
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

      // After tv_car_transport_no the lookups move straight to the date fields.
      id = R.id.tv_car_transport_no;
      TitleRowEditText tvCarTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTransportNo == null) {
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

      // Reached only after all fourteen views have been found.
      return new FragmentAuthDaoluTrailerBinding((ScrollView) rootView, pvTransportFront,
          pvTransportYearCheck, rlEndDate, rlStartDate, rlYearDate, tvAttentionHint,
          tvCarTransportNo, tvEndDate, tvEndDateDesc, tvStartDate, tvStartDateDesc, tvSure,
          tvYearDate, tvYearDateDesc);
    }
    // Turns the id of the failed lookup into a package:type/name string so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
