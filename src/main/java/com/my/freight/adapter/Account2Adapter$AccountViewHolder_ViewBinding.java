/*
 * Butter Knife view binding for Account2Adapter's row holder. The constructor looks up each of the
 * eight row views by id in the inflated item view and stores it on the holder, and unbind clears
 * those fields again. ButterKnife.bind in AccountViewHolder reaches this class through its name.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

import butterknife.internal.Utils;

public class Account2Adapter$AccountViewHolder_ViewBinding implements Unbinder {
  public Account2Adapter.AccountViewHolder target;

  @UiThread
  public Account2Adapter$AccountViewHolder_ViewBinding(Account2Adapter.AccountViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and it names the field in the message. The layout and the holder fields must therefore
    // stay in step.
    target.rvLngAmount = Utils.findRequiredViewAsType(source, R.id.rv_lng_amount, "field 'rvLngAmount'", TitleRowEditView.class);
    target.rvLngNumber = Utils.findRequiredViewAsType(source, R.id.rv_lng_number, "field 'rvLngNumber'", TitleRowEditView.class);
    target.rvMileageNum = Utils.findRequiredViewAsType(source, R.id.rv_mileage_num, "field 'rvMileageNum'", TitleRowEditView.class);
    target.tcvPayType = Utils.findRequiredViewAsType(source, R.id.tcv_pay_type, "field 'tcvPayType'", SelectionEditViewLocal.class);
    target.tcvStation = Utils.findRequiredViewAsType(source, R.id.tcv_station, "field 'tcvStation'", SelectionEditViewLocal.class);
    target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'selectImageView'", SelectImageView.class);
    target.boardImageView = Utils.findRequiredViewAsType(source, R.id.siv_board_image, "field 'boardImageView'", SelectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Account2Adapter.AccountViewHolder target = this.target;
    // Because the first unbind nulls target, a second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.rvLngAmount = null;
    target.rvLngNumber = null;
    target.rvMileageNum = null;
    target.tcvPayType = null;
    target.tcvStation = null;
    target.tvUnbindPlan = null;
    target.selectImageView = null;
    target.boardImageView = null;
  }
}
