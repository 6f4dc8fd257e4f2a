/*
 * Inflates the cost-creation layout, whose root is a RelativeLayout, and checks that all seventeen
 * required child views exist before a binding is built. The two inflate overloads both pass the
 * inflated view to bind, and bind can also wrap a view inflated elsewhere. bind looks up each id
 * in turn, and the first lookup that returns null jumps to a NullPointerException naming that id.
 * When all seventeen lookups succeed, the root is cast to RelativeLayout and the found views are
 * passed to the constructor.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditView;

public final class ActivityCreatCostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityCreatCostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageInvoice, @NonNull LinearLayout llTopLayout,
      @NonNull RelativeLayout rlButLayout, @NonNull RelativeLayout rlFileLayout,
      @NonNull TitleRowEditView rvDescNumber, @NonNull TitleRowEditView rvInvoiceNumber,
      @NonNull TitleRowEditView rvManhourfeeNumber, @NonNull TitleRowEditView rvPartscostNumber,
      @NonNull TitleRowEditView rvServiceStation, @NonNull TitleRowEditView rvSpecificItem,
      @NonNull SelectionView tcvChargeType, @NonNull SelectionView tcvCostType,
      @NonNull SelectionView tcvSelectCar, @NonNull BoldTextView tvAllPrice,
      @NonNull BoldTextView tvContractHint, @NonNull BoldTextView tvPriceHint1,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatCostBinding inflate(@NonNull LayoutInflater inflater) {
    // This form suits a screen that sets the returned root as its own content, since there is no
    // parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the inflater's return value the inflated layout itself. Any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_creat_cost, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers who attach must pass a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The check order decides which id is reported when several views are missing. For example, if
    // both iv_image_invoice and tv_sure are absent, only iv_image_invoice is named, because it is
    // looked up first and the break skips every later lookup.
    missingId: {
      id = R.id.iv_image_invoice;
      ImageView ivImageInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivImageInvoice == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_but_layout;
      RelativeLayout rlButLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlButLayout == null) {
        break missingId;
      }

      id = R.id.rl_file_layout;
      RelativeLayout rlFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFileLayout == null) {
        break missingId;
      }

      // The four lookups before this one find plain layout containers. From here on the views are
      // custom edit rows, and a view with this id but a different class would not match the
      // variable's type.
      id = R.id.rv_desc_number;
      TitleRowEditView rvDescNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvDescNumber == null) {
        break missingId;
      }

      id = R.id.rv_invoice_number;
      TitleRowEditView rvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.rv_manhourfee_number;
      TitleRowEditView rvManhourfeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvManhourfeeNumber == null) {
        break missingId;
      }

      id = R.id.rv_partscost_number;
      TitleRowEditView rvPartscostNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPartscostNumber == null) {
        break missingId;
      }

      id = R.id.rv_service_station;
      TitleRowEditView rvServiceStation = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceStation == null) {
        break missingId;
      }

      id = R.id.rv_specific_item;
      TitleRowEditView rvSpecificItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecificItem == null) {
        break missingId;
      }

      // These three selection views are found by id like the rest, so a layout that renames any of
      // them fails here with that id in the message.
      id = R.id.tcv_charge_type;
      SelectionView tcvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tcvChargeType == null) {
        break missingId;
      }

      id = R.id.tcv_cost_type;
      SelectionView tcvCostType = ViewBindings.findChildViewById(rootView, id);
      if (tcvCostType == null) {
        break missingId;
      }

      id = R.id.tcv_select_car;
      SelectionView tcvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelectCar == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      BoldTextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint;
      BoldTextView tvContractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint == null) {
        break missingId;
      }

      id = R.id.tv_price_hint1;
      BoldTextView tvPriceHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // By this point every lookup has returned a non-null view, which keeps the constructor's
      // non-null parameters true. The root cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new ActivityCreatCostBinding((RelativeLayout) rootView, ivImageInvoice, llTopLayout,
          rlButLayout, rlFileLayout, rvDescNumber, rvInvoiceNumber, rvManhourfeeNumber,
          rvPartscostNumber, rvServiceStation, rvSpecificItem, tcvChargeType, tcvCostType,
          tcvSelectCar, tvAllPrice, tvContractHint, tvPriceHint1, tvSure);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a readable
    // name such as the package-qualified tv_sure id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
