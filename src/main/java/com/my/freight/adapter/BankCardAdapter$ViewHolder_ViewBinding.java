/*
 * Fills the ten view fields of BankCardAdapter.ViewHolder from the card row by id, and clears them
 * all on unbind. Each lookup checks both that the view exists and that it has the expected type.
 * This means a mismatch between the layout and the field types fails when the holder is created,
 * not later during binding.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BankCardAdapter.ViewHolder target;

  @UiThread
  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvBankDesc = Utils.findRequiredViewAsType(source, R.id.tv_bank_desc, "field 'tvBankDesc'", TextView.class);
    // iv_status_icon is looked up as a TextView, matching the field's declared type, since the
    // adapter sets text and colours on it.
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", TextView.class);
    // csv_bank, slide_itemView and slide are the three views the holder hands to the swipe helper,
    // so they must exist in item_bank_card.
    target.csvBank = Utils.findRequiredViewAsType(source, R.id.csv_bank, "field 'csvBank'", RelativeLayout.class);
    target.slideItemView = Utils.findRequiredViewAsType(source, R.id.slide_itemView, "field 'slideItemView'", RelativeLayout.class);
    target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
    target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    // Guards against a double unbind; after this, the holder's fields are null and must not be
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankImg = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvBankDesc = null;
    target.ivStatusIcon = null;
    target.csvBank = null;
    target.slideItemView = null;
    target.tvOpenAccount = null;
    target.slide = null;
    target.tvDel = null;
  }
}
