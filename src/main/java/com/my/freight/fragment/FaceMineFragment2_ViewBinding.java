/*
 * Connects the views of a layout to FaceMineFragment2's fields and routes their clicks to its
 * onViewClicked method, using ButterKnife's lookup helpers. The constructor finds each view under
 * the given source by id, casts it to the declared type and assigns it to the fragment. For each
 * clickable view it installs a debouncing listener that forwards the tapped View. Every clickable
 * view is also kept in a field of this object, so unbind can later detach its listener. unbind may
 * run once: it clears the fragment's view fields and the listeners, and it rejects any further
 * call.
 */
package com.my.freight.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.PersonRowView;

public class FaceMineFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is non-null from construction until unbind, which uses
   * null to detect a repeated call.
   */
  public FaceMineFragment2 target;

  /**
   * Clickable view kept only so unbind can remove its listener, which holds a reference to the
   * fragment. The same holds for each View field below.
   */
  public View viewIvSetting;

  public View viewTvIdentityMine;

  public View viewTvCarMine;

  public View viewTvBankMine;

  public View viewTvContractMine;

  public View viewTvComplaintMine;

  public View viewTvTextMine;

  public View viewTvCallMine;

  public View viewIvQuestionPoint;

  /**
   * This field and the ones after it hold views that take clicks but have no matching field on the
   * fragment. In this class these fields are the only reference kept to them.
   */
  public View viewTvDispatchMine;

  public View viewTvBelongMine;

  public View viewTvReplaceMine;

  public View viewTvOilMine;

  public View viewIvQr;

  public View viewLlOilLayout;

  public View viewLlAccountLayout;

  public View viewIvMessageHome;

  public View viewTvShopMine;

  public View viewTvCarCertification;

  public View viewRlTicket;

  @UiThread
  public FaceMineFragment2_ViewBinding(final FaceMineFragment2 target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener.
    View view;
    // The quoted description only feeds the error message when the id is missing. It names both
    // the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    // The type check is separate from the lookup so that the same untyped reference can also be
    // stored below and given a listener.
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    // ButterKnife's debouncing listener drops a click that lands before the main thread has
    // re-enabled clicks after the previous one. The flag is shared by all such listeners, so two
    // quick taps on different rows run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the tapped View. That View
        // is what the handler receives to tell the rows apart.
        target.onViewClicked(v);
      }
    });
    // Display-only views are fetched and type-checked in one call and get no listener, so this
    // object keeps no View field for them.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeader'", CircleImage.class);
    target.tvNamePerson = Utils.findRequiredViewAsType(source, R.id.tv_name_person, "field 'tvNamePerson'", TextView.class);
    target.tvTelephonePerson = Utils.findRequiredViewAsType(source, R.id.tv_telephone_person, "field 'tvTelephonePerson'", TextView.class);
    // Bound as a CheckBox, so the fragment's field must be of a type a CheckBox can be assigned
    // to, or the cast check throws.
    target.tvStatusPerson = Utils.findRequiredViewAsType(source, R.id.tv_status_person, "field 'tvStatusPerson'", CheckBox.class);
    target.tvIdentityStatus = Utils.findRequiredViewAsType(source, R.id.tvIdentityStatus, "field 'tvIdentityStatus'", TextView.class);
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_identity_mine, "field 'tvIdentityMine' and method 'onViewClicked'");
    target.tvIdentityMine = Utils.castView(view, R.id.tv_identity_mine, "field 'tvIdentityMine'", PersonRowView.class);
    viewTvIdentityMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_mine, "field 'tvCarMine' and method 'onViewClicked'");
    target.tvCarMine = Utils.castView(view, R.id.tv_car_mine, "field 'tvCarMine'", PersonRowView.class);
    viewTvCarMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_mine, "field 'tvBankMine' and method 'onViewClicked'");
    target.tvBankMine = Utils.castView(view, R.id.tv_bank_mine, "field 'tvBankMine'", PersonRowView.class);
    viewTvBankMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_mine, "field 'tvContractMine' and method 'onViewClicked'");
    target.tvContractMine = Utils.castView(view, R.id.tv_contract_mine, "field 'tvContractMine'", PersonRowView.class);
    viewTvContractMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_mine, "field 'tvComplaintMine' and method 'onViewClicked'");
    target.tvComplaintMine = Utils.castView(view, R.id.tv_complaint_mine, "field 'tvComplaintMine'", PersonRowView.class);
    viewTvComplaintMine = view;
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
    view = Utils.findRequiredView(source, R.id.tv_call_mine, "field 'tvCallMine' and method 'onViewClicked'");
    target.tvCallMine = Utils.castView(view, R.id.tv_call_mine, "field 'tvCallMine'", PersonRowView.class);
    viewTvCallMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount and point views are only displayed, so like the header views above they are
    // assigned straight to the fragment.
    target.tvAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tvAccountAmount'", TextView.class);
    target.tvOilAmount = Utils.findRequiredViewAsType(source, R.id.tv_oil_amount, "field 'tvOilAmount'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tvJf, "field 'tvJf'", BoldTextView.class);
    // The question-point icon is both a fragment field and a click target, so it uses the two-step
    // lookup even though it sits among display views.
    view = Utils.findRequiredView(source, R.id.ivQuestionPoint, "field 'ivQuestionPoint' and method 'onViewClicked'");
    target.ivQuestionPoint = Utils.castView(view, R.id.ivQuestionPoint, "field 'ivQuestionPoint'", ImageView.class);
    viewIvQuestionPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tsTicket = Utils.findRequiredViewAsType(source, R.id.tsTicket, "field 'tsTicket'", TextSwitcher.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_messagenum_item, "field 'mTvNum'", TextView.class);
    // From here on the descriptions name only the handler. These views are looked up just to
    // attach a listener, and nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_dispatch_mine, "method 'onViewClicked'");
    viewTvDispatchMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_belong_mine, "method 'onViewClicked'");
    viewTvBelongMine = view;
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
    view = Utils.findRequiredView(source, R.id.tv_oil_mine, "method 'onViewClicked'");
    viewTvOilMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    viewIvQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil_layout, "method 'onViewClicked'");
    viewLlOilLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_layout, "method 'onViewClicked'");
    viewLlAccountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_home, "method 'onViewClicked'");
    viewIvMessageHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_mine, "method 'onViewClicked'");
    viewTvShopMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_certification, "method 'onViewClicked'");
    viewTvCarCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTicket, "method 'onViewClicked'");
    viewRlTicket = view;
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
    FaceMineFragment2 target = this.target;
    // A second call finds target already null and throws, so callers must make sure they unbind
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a later call is rejected even if one of the following lines
    // fails.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment lives
    // on. Fragment code that reads these fields after unbind gets null.
    target.ivSetting = null;
    target.ivHeader = null;
    target.tvNamePerson = null;
    target.tvTelephonePerson = null;
    target.tvStatusPerson = null;
    target.tvIdentityStatus = null;
    target.rlTopLayout = null;
    target.tvIdentityMine = null;
    target.tvCarMine = null;
    target.tvBankMine = null;
    target.tvContractMine = null;
    target.tvComplaintMine = null;
    target.tvTextMine = null;
    target.tvCallMine = null;
    target.tvAccountAmount = null;
    target.tvOilAmount = null;
    target.tvJf = null;
    target.ivQuestionPoint = null;
    target.tsTicket = null;
    target.mTvNum = null;

    // Each anonymous listener captured the fragment, so removing it stops the view from keeping
    // the fragment reachable. A tap after this does nothing. These fields are non-null here only
    // if the constructor completed.
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewTvIdentityMine.setOnClickListener(null);
    viewTvIdentityMine = null;
    viewTvCarMine.setOnClickListener(null);
    viewTvCarMine = null;
    viewTvBankMine.setOnClickListener(null);
    viewTvBankMine = null;
    viewTvContractMine.setOnClickListener(null);
    viewTvContractMine = null;
    viewTvComplaintMine.setOnClickListener(null);
    viewTvComplaintMine = null;
    viewTvTextMine.setOnClickListener(null);
    viewTvTextMine = null;
    viewTvCallMine.setOnClickListener(null);
    viewTvCallMine = null;
    viewIvQuestionPoint.setOnClickListener(null);
    viewIvQuestionPoint = null;
    viewTvDispatchMine.setOnClickListener(null);
    viewTvDispatchMine = null;
    viewTvBelongMine.setOnClickListener(null);
    viewTvBelongMine = null;
    viewTvReplaceMine.setOnClickListener(null);
    viewTvReplaceMine = null;
    viewTvOilMine.setOnClickListener(null);
    viewTvOilMine = null;
    viewIvQr.setOnClickListener(null);
    viewIvQr = null;
    viewLlOilLayout.setOnClickListener(null);
    viewLlOilLayout = null;
    viewLlAccountLayout.setOnClickListener(null);
    viewLlAccountLayout = null;
    viewIvMessageHome.setOnClickListener(null);
    viewIvMessageHome = null;
    viewTvShopMine.setOnClickListener(null);
    viewTvShopMine = null;
    viewTvCarCertification.setOnClickListener(null);
    viewTvCarCertification = null;
    viewRlTicket.setOnClickListener(null);
    viewRlTicket = null;
  }
}
