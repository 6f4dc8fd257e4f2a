/*
 * Connects CreatCarCostActivity's view fields to the views in its layout and routes clicks on the
 * invoice image and the confirm button to the activity's onClick. The constructor performs all
 * lookups and listener setup at once, and unbind reverses them. Keeping a reference to each
 * clicked view lets unbind remove its listener after the activity's fields have been cleared.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity and the two clickable views between binding and unbind.
 */
public class CreatCarCostActivity_ViewBinding implements Unbinder {
  public CreatCarCostActivity target;

  public View ivImageInvoiceView;

  public View tvSureView;

  @UiThread
  public CreatCarCostActivity_ViewBinding(final CreatCarCostActivity target, View source) {
    this.target = target;

    View view;
    target.tcvChargeType = Utils.findRequiredViewAsType(source, R.id.tcv_charge_type, "field 'tcvChargeType'", SelectionView.class);
    target.rvPartCostNumber = Utils.findRequiredViewAsType(source, R.id.rv_partscost_number, "field 'rvPartCostNumber'", TitleRowEditView.class);
    target.rvManhourFeeNumber = Utils.findRequiredViewAsType(source, R.id.rv_manhourfee_number, "field 'rvManhourFeeNumber'", TitleRowEditView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.rvDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'rvDescNumber'", TitleRowEditView.class);
    target.rvServiceStation = Utils.findRequiredViewAsType(source, R.id.rv_service_station, "field 'rvServiceStation'", TitleRowEditView.class);
    target.rvSpecificItem = Utils.findRequiredViewAsType(source, R.id.rv_specific_item, "field 'rvSpecificItem'", TitleRowEditView.class);
    target.rvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.rv_invoice_number, "field 'rvInvoiceNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);

    // Clickable views are fetched as plain Views first so the raw reference can be kept for
    // unbind, then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_image_invoice, "field 'ivImageInvoice' and method 'onClick'");
    target.ivImageInvoice = Utils.castView(view, R.id.iv_image_invoice, "field 'ivImageInvoice'", ImageView.class);
    ivImageInvoiceView = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps reach onClick once; this
    // applies to the confirm button too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source,
        R.id.ll_top_layout,
        "field 'llTopLayout'",
        LinearLayout.class);
    target.tcvSelectCar = Utils.findRequiredViewAsType(source, R.id.tcv_select_car, "field 'tcvSelectCar'",
        SelectionView.class);
    target.tcvCostType = Utils.findRequiredViewAsType(source, R.id.tcv_cost_type, "field 'tcvCostType'",
        SelectionView.class);

    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatCarCostActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvChargeType = null;
    target.rvPartCostNumber = null;
    target.rvManhourFeeNumber = null;
    target.tvAllPrice = null;
    target.rvDescNumber = null;
    target.rvServiceStation = null;
    target.rvSpecificItem = null;
    target.rvInvoiceNumber = null;
    target.tvContractHint = null;
    target.ivImageInvoice = null;
    target.rlFileLayout = null;
    target.llTopLayout = null;
    target.tcvSelectCar = null;
    target.tcvCostType = null;
    target.tvSure = null;

    // Listeners are removed through the kept references, since the activity fields were already
    // set to null above.
    ivImageInvoiceView.setOnClickListener(null);
    ivImageInvoiceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
