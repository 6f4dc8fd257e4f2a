/*
 * Attaches the views of a layout to FaceMineFragment's fields and sends their clicks to its
 * onViewClicked method through ButterKnife helpers. The constructor first binds header views that
 * are only displayed. Next come the clickable rows, each cast into a fragment field and given a
 * debouncing listener, and last two rows that only take clicks. Clickable views are also held here
 * so unbind can detach their listeners. unbind may run once and clears the fragment's fields.
 */
package com.my.freight.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.PersonRowView;
import com.my.freight.common.view.originView.MyTextView;

public class FaceMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null state is how a second unbind is detected.
   */
  public FaceMineFragment target;

  /**
   * Kept, like each View field below, only to let unbind remove the listener installed on this
   * view.
   */
  public View viewIvQr;

  public View viewTvIdmsgMine;

  public View viewTvMycarMine;

  public View viewTvCommentMine;

  public View viewTvCarsourceMine;

  public View viewTvBankList;

  public View viewTvContractPacket;

  public View viewTvAttestationMine;

  public View viewTvBelongMine;

  public View viewTvSettingMine;

  public View viewTvTextMine;

  public View viewTvAccountBook;

  public View viewTvReplaceMine;

  @UiThread
  public FaceMineFragment_ViewBinding(final FaceMineFragment target, View source) {
    this.target = target;

    View view;
    // These five header views are used by the fragment but not clicked, so they need no listener
    // and no View field here.
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
    target.ivHeadPerson = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeadPerson'", CircleImage.class);
    target.tvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'tvNamePerson'", TextView.class);
    target.tvTelephonePerson = Utils.findRequiredViewAsType(source, R.id.tv_telephone_person, "field 'tvTelephonePerson'", TextView.class);
    target.tvStatusPerson = Utils.findRequiredViewAsType(source, R.id.tv_status_person, "field 'tvStatusPerson'", CheckBox.class);
    // Two-step binding: the untyped view serves the typed fragment field, the listener and the
    // field that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_qr, "field 'ivQr' and method 'onViewClicked'");
    target.ivQr = Utils.castView(view, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    viewIvQr = view;
    // The debouncing listener, whose enable flag is shared across views, swallows a click that
    // arrives before the previous debounced click has been dispatched. It forwards the tapped View
    // to the single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idmsg_mine, "field 'tvIdmsgMine' and method 'onViewClicked'");
    // These four rows are cast to MyTextView, while the rows from tv_bank_list on are
    // PersonRowView. The fragment's field types must agree, or castView throws.
    target.tvIdmsgMine = Utils.castView(view, R.id.tv_idmsg_mine, "field 'tvIdmsgMine'", MyTextView.class);
    viewTvIdmsgMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mycar_mine, "field 'tvMycarMine' and method 'onViewClicked'");
    target.tvMycarMine = Utils.castView(view, R.id.tv_mycar_mine, "field 'tvMycarMine'", MyTextView.class);
    viewTvMycarMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_mine, "field 'tvCommentMine' and method 'onViewClicked'");
    target.tvCommentMine = Utils.castView(view, R.id.tv_comment_mine, "field 'tvCommentMine'", MyTextView.class);
    viewTvCommentMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carsource_mine, "field 'tvCarsourceMine' and method 'onViewClicked'");
    target.tvCarsourceMine = Utils.castView(view, R.id.tv_carsource_mine, "field 'tvCarsourceMine'", MyTextView.class);
    viewTvCarsourceMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_list, "field 'tvBankList' and method 'onViewClicked'");
    target.tvBankList = Utils.castView(view, R.id.tv_bank_list, "field 'tvBankList'", PersonRowView.class);
    viewTvBankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_packet, "field 'tvContractPacket' and method 'onViewClicked'");
    target.tvContractPacket = Utils.castView(view, R.id.tv_contract_packet, "field 'tvContractPacket'", PersonRowView.class);
    viewTvContractPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attestation_mine, "field 'tvAttestationMine' and method 'onViewClicked'");
    target.tvAttestationMine = Utils.castView(view, R.id.tv_attestation_mine, "field 'tvAttestationMine'", PersonRowView.class);
    viewTvAttestationMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_belong_mine, "field 'tvBelongMine' and method 'onViewClicked'");
    target.tvBelongMine = Utils.castView(view, R.id.tv_belong_mine, "field 'tvBelongMine'", PersonRowView.class);
    viewTvBelongMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_mine, "field 'tvSettingMine' and method 'onViewClicked'");
    target.tvSettingMine = Utils.castView(view, R.id.tv_setting_mine, "field 'tvSettingMine'", PersonRowView.class);
    viewTvSettingMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_text_mine, "field 'tvTextMine' and method 'onViewClicked'");
    target.tvTextMine = Utils.castView(view, R.id.tv_text_mine, "field 'tvTextMine'", PersonRowView.class);
    viewTvTextMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the handler is named in the description. tv_account_book and tv_replace_mine get
    // listeners but no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_account_book, "method 'onViewClicked'");
    viewTvAccountBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_mine, "method 'onViewClicked'");
    viewTvReplaceMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so the guard above trips on any later call, even if the clearing below
    // stops partway.
    this.target = null;

    // After this the fragment sees null for every bound view, so its code must not use them once
    // unbound.
    target.rlTopLayout = null;
    target.ivHeadPerson = null;
    target.tvNamePerson = null;
    target.tvTelephonePerson = null;
    target.tvStatusPerson = null;
    target.ivQr = null;
    target.tvIdmsgMine = null;
    target.tvMycarMine = null;
    target.tvCommentMine = null;
    target.tvCarsourceMine = null;
    target.tvBankList = null;
    target.tvContractPacket = null;
    target.tvAttestationMine = null;
    target.tvBelongMine = null;
    target.tvSettingMine = null;
    target.tvTextMine = null;

    // Removing each listener ends the views' hold on the fragment captured by the anonymous
    // listener, then the View reference itself is dropped. Taps after this have no effect.
    viewIvQr.setOnClickListener(null);
    viewIvQr = null;
    viewTvIdmsgMine.setOnClickListener(null);
    viewTvIdmsgMine = null;
    viewTvMycarMine.setOnClickListener(null);
    viewTvMycarMine = null;
    viewTvCommentMine.setOnClickListener(null);
    viewTvCommentMine = null;
    viewTvCarsourceMine.setOnClickListener(null);
    viewTvCarsourceMine = null;
    viewTvBankList.setOnClickListener(null);
    viewTvBankList = null;
    viewTvContractPacket.setOnClickListener(null);
    viewTvContractPacket = null;
    viewTvAttestationMine.setOnClickListener(null);
    viewTvAttestationMine = null;
    viewTvBelongMine.setOnClickListener(null);
    viewTvBelongMine = null;
    viewTvSettingMine.setOnClickListener(null);
    viewTvSettingMine = null;
    viewTvTextMine.setOnClickListener(null);
    viewTvTextMine = null;
    viewTvAccountBook.setOnClickListener(null);
    viewTvAccountBook = null;
    viewTvReplaceMine.setOnClickListener(null);
    viewTvReplaceMine = null;
  }
}
