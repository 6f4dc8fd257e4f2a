/*
 * Binds the pick-up screen's views into GytPickUpActivity fields and wires two clickable views to
 * the activity's onClick, then reverses both on unbind. The constructor looks up each view by id
 * and casts it to the declared type. For the confirm button and the location check it also
 * installs a debouncing listener that forwards the clicked view to target.onClick. Those two views
 * are kept in this object's own fields because unbind must remove their listeners, which capture
 * the activity. Construct once after the layout is inflated, and call unbind once when the screen
 * is torn down.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.tableview.TitleRowEditView;

public class GytPickUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public GytPickUpActivity target;

  /**
   * Kept only so unbind can detach the listener from tv_sure; the activity also holds this same
   * view as tvSure.
   */
  public View sureView;

  /**
   * tv_check_location is bound for clicks only and never stored in an activity field, so this is
   * the only reference unbind has to it.
   */
  public View checkLocationView;

  /**
   * target is final because the anonymous listeners below capture it. Those listeners keep a
   * reference to the activity until unbind removes them.
   */
  @UiThread
  public GytPickUpActivity_ViewBinding(final GytPickUpActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both an uncast reference for its listener
    // and, optionally, a field.
    View view;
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
    target.rlBoxNum = Utils.findRequiredViewAsType(source, R.id.rl_box_num, "field 'rlBoxNum'", RelativeLayout.class);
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
    // The second group of pick, hint, contract, file, material and count views repeats the first
    // group under ids with a 2 suffix. The two groups are bound independently, so an id change in
    // one must be mirrored here on its own line.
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
    // Lookup and cast are split so the same view can receive the listener afterwards. The
    // description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener ignores a click that arrives before its shared enable flag is
    // reset on the next main-thread pass. This stops a fast double tap from reaching onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the method is named here, so the view is checked for presence but never cast to a
    // specific type.
    view = Utils.findRequiredView(source, R.id.tv_check_location, "method 'onClick'");
    checkLocationView = view;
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
    GytPickUpActivity target = this.target;
    // Fails fast on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Plain view fields are cleared first; the two listener views are handled after, since they
    // also need setOnClickListener(null).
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

    // Removing each listener drops the captured activity from a view that may outlive it. Nulling
    // the field afterwards leaves this object holding no views.
    sureView.setOnClickListener(null);
    sureView = null;
    checkLocationView.setOnClickListener(null);
    checkLocationView = null;
  }
}
