/*
 * Binds the pick-up screen's views into the public fields of a PickUpActivity and routes two
 * buttons' clicks to its onClick(View). Each view is looked up by resource id and cast to the
 * field's type; a missing id or wrong type throws. The confirm button becomes both a field and a
 * click target, while the check-location button only gets a listener. The binder keeps both button
 * views so unbind() can detach their listeners after nulling the activity's fields. unbind() must
 * follow the constructor and may run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PickUpActivity_ViewBinding implements Unbinder {
  public PickUpActivity target;

  /**
   * Kept only so unbind() can remove the click listener. The activity has no field for the
   * check-location view, so this binder is the only holder of that view.
   */
  public View tvSureView;

  public View tvCheckLocationView;

  /**
   * target is final so the anonymous listeners below can call its onClick.
   */
  @UiThread
  public PickUpActivity_ViewBinding(final PickUpActivity target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
    target.tvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", MarqueeText.class);
    // Two parallel groups follow, fields without and with a "2" suffix, bound to ids with matching
    // suffixes.
    target.rlBoxNum = Utils.findRequiredViewAsType(source, R.id.rl_box_num, "field 'rlBoxNum'", RelativeLayout.class);
    // TitleRowEditView and BoldTextView are custom view classes, so the layout must declare these
    // ids with those types for the cast to succeed.
    target.trvBoxNum = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'trvBoxNum'", TitleRowEditView.class);
    target.tvPickHint = Utils.findRequiredViewAsType(source, R.id.tv_pick_hint, "field 'tvPickHint'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rvPickNum = Utils.findRequiredViewAsType(source, R.id.rv_pick_num, "field 'rvPickNum'", TitleRowEditView.class);
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    target.trvMaoNum = Utils.findRequiredViewAsType(source, R.id.trv_mao_num, "field 'trvMaoNum'", TitleRowEditView.class);
    target.trvPiNum = Utils.findRequiredViewAsType(source, R.id.trv_pi_num, "field 'trvPiNum'", TitleRowEditView.class);
    target.tvPickHint2 = Utils.findRequiredViewAsType(source, R.id.tv_pick_hint2, "field 'tvPickHint2'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.rvPickNum2 = Utils.findRequiredViewAsType(source, R.id.rv_pick_num2, "field 'rvPickNum2'", TitleRowEditView.class);
    target.rvPuckNumber2 = Utils.findRequiredViewAsType(source, R.id.rv_puck_number2, "field 'rvPuckNumber2'", TitleRowEditView.class);
    target.tvContractHint2 = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint2, "field 'tvContractHint2'", BoldTextView.class);
    target.rlFileLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_file_layout2, "field 'rlFileLayout2'", RelativeLayout.class);
    target.llMateralLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout2, "field 'llMateralLayout2'", LinearLayout.class);
    target.trvMaoNum2 = Utils.findRequiredViewAsType(source, R.id.trv_mao_num2, "field 'trvMaoNum2'", TitleRowEditView.class);
    target.trvPiNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pi_num2, "field 'trvPiNum2'", TitleRowEditView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    target.rlvImageRc = Utils.findRequiredViewAsType(source, R.id.rlv_image_rc, "field 'rlvImageRc'", RecyclerView.class);
    target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_image2, "field 'rlvImage2'", RecyclerView.class);
    target.rlvImage2Rc = Utils.findRequiredViewAsType(source, R.id.rlv_image2_rc, "field 'rlvImage2Rc'", RecyclerView.class);
    // The view is found once and used twice: it is cast into the tvSure field and gets the click
    // listener. The message names both uses, so a missing id reports either one.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // No field is assigned here, only the click handler, so the activity tells the two buttons
    // apart by the id of the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_check_location, "method 'onClick'");
    tvCheckLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A repeat call throws here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The listeners hold the activity through target, so they are removed here and the views are
    // nulled to release it. tvSureView and tvCheckLocationView are always non-null at this point,
    // because the constructor sets both and this code runs only once.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCheckLocationView.setOnClickListener(null);
    tvCheckLocationView = null;
  }
}
