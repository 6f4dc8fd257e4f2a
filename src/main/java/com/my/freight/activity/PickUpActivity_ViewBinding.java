package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.tableview.TitleRowEditView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

/**
 * Binds PickUpActivity's fields and its two click targets. The view references kept below let
 * unbind detach the listeners.
 */
public class PickUpActivity_ViewBinding implements Unbinder {
  public PickUpActivity target;

  /**
   * Kept so unbind can remove the click listener. target.tvSure is nulled separately.
   */
  public View tvSureView;

  /**
   * tv_check_location has no field on the target, only a click handler, so this is the only
   * reference to that view.
   */
  public View tvCheckLocationView;

  @UiThread
  public PickUpActivity_ViewBinding(final PickUpActivity target, View source) {
    this.target = target;

    target.tvOrderNum = ViewFinder.findViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = ViewFinder.findViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = ViewFinder.findViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvStartCity = ViewFinder.findViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = ViewFinder.findViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = ViewFinder.findViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = ViewFinder.findViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = ViewFinder.findViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvTimeStatus = ViewFinder.findViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
    target.tvDispatchOrder = ViewFinder.findViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", MarqueeText.class);
    target.rlBoxNum = ViewFinder.findViewAsType(source, R.id.rl_box_num, "field 'rlBoxNum'", RelativeLayout.class);
    target.trvBoxNum = ViewFinder.findViewAsType(source, R.id.trv_box_num, "field 'trvBoxNum'", TitleRowEditView.class);
    target.tvPickHint = ViewFinder.findViewAsType(source, R.id.tv_pick_hint, "field 'tvPickHint'", TextView.class);
    target.tvHint = ViewFinder.findViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rvPickNum = ViewFinder.findViewAsType(source, R.id.rv_pick_num, "field 'rvPickNum'", TitleRowEditView.class);
    target.rvPuckNumber = ViewFinder.findViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = ViewFinder.findViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    target.rlFileLayout = ViewFinder.findViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llMateralLayout = ViewFinder.findViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    target.trvMaoNum = ViewFinder.findViewAsType(source, R.id.trv_mao_num, "field 'trvMaoNum'", TitleRowEditView.class);
    target.trvPiNum = ViewFinder.findViewAsType(source, R.id.trv_pi_num, "field 'trvPiNum'", TitleRowEditView.class);
    target.tvPickHint2 = ViewFinder.findViewAsType(source, R.id.tv_pick_hint2, "field 'tvPickHint2'", TextView.class);
    target.tvHint2 = ViewFinder.findViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.rvPickNum2 = ViewFinder.findViewAsType(source, R.id.rv_pick_num2, "field 'rvPickNum2'", TitleRowEditView.class);
    target.rvPuckNumber2 = ViewFinder.findViewAsType(source, R.id.rv_puck_number2, "field 'rvPuckNumber2'", TitleRowEditView.class);
    target.tvContractHint2 = ViewFinder.findViewAsType(source, R.id.tv_contract_hint2, "field 'tvContractHint2'", BoldTextView.class);
    target.rlFileLayout2 = ViewFinder.findViewAsType(source, R.id.rl_file_layout2, "field 'rlFileLayout2'", RelativeLayout.class);
    target.llMateralLayout2 = ViewFinder.findViewAsType(source, R.id.ll_materal_layout2, "field 'llMateralLayout2'", LinearLayout.class);
    target.trvMaoNum2 = ViewFinder.findViewAsType(source, R.id.trv_mao_num2, "field 'trvMaoNum2'", TitleRowEditView.class);
    target.trvPiNum2 = ViewFinder.findViewAsType(source, R.id.trv_pi_num2, "field 'trvPiNum2'", TitleRowEditView.class);
    target.rlvImage = ViewFinder.findViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    target.rlvImageRc = ViewFinder.findViewAsType(source, R.id.rlv_image_rc, "field 'rlvImageRc'", RecyclerView.class);
    target.rlvImage2 = ViewFinder.findViewAsType(source, R.id.rlv_image2, "field 'rlvImage2'", RecyclerView.class);
    target.rlvImage2Rc = ViewFinder.findViewAsType(source, R.id.rlv_image2_rc, "field 'rlvImage2Rc'", RecyclerView.class);
    // A single lookup serves both the tvSure field and its click listener. castView checks that
    // the view has the expected type.
    View view = ViewFinder.findView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = ViewFinder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Both tv_sure and tv_check_location call the same target.onClick, so onClick has to tell them
    // apart by the clicked view.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = ViewFinder.findView(source, R.id.tv_check_location, "method 'onClick'");
    tvCheckLocationView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvOrderNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.ivRightHint = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvTimeStatus = null;
    target.tvDispatchOrder = null;
    target.rlBoxNum = null;
    target.trvBoxNum = null;
    target.tvPickHint = null;
    target.tvHint = null;
    target.rvPickNum = null;
    target.rvPuckNumber = null;
    target.tvContractHint = null;
    target.rlFileLayout = null;
    target.llMateralLayout = null;
    target.trvMaoNum = null;
    target.trvPiNum = null;
    target.tvPickHint2 = null;
    target.tvHint2 = null;
    target.rvPickNum2 = null;
    target.rvPuckNumber2 = null;
    target.tvContractHint2 = null;
    target.rlFileLayout2 = null;
    target.llMateralLayout2 = null;
    target.trvMaoNum2 = null;
    target.trvPiNum2 = null;
    target.rlvImage = null;
    target.rlvImageRc = null;
    target.rlvImage2 = null;
    target.rlvImage2Rc = null;
    target.tvSure = null;

    // The anonymous listeners capture target. Removing them means the views no longer keep the
    // activity reachable after unbind.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCheckLocationView.setOnClickListener(null);
    tvCheckLocationView = null;
  }
}
