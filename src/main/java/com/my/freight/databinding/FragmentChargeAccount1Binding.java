/*
 * Inflates a layout rooted in a RelativeLayout and checks twenty-two required views before
 * returning a wrapper around that root. The required views are four ExpenseAccountView instances,
 * several LinearLayout and RelativeLayout containers, a ScrollView, a TitleRowEditView and a set
 * of plain and bold text views. bind tries them in a fixed order and stops at the first id without
 * a view, reporting its resource name in a NullPointerException. The inflate overloads only
 * produce the root and then defer to bind, so every path to a wrapper goes through the same
 * checks.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.ExpenseAccountView;

public final class FragmentChargeAccount1Binding implements ViewBinding {
  /**
   * Root of the hierarchy; the layout's top element must be a RelativeLayout for bind's cast to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The argument order matches the lookup order in bind, and each argument is non-null once bind
   * reaches this call.
   */
  public FragmentChargeAccount1Binding(@NonNull RelativeLayout rootView,
      @NonNull ExpenseAccountView eavView1, @NonNull ExpenseAccountView eavView2,
      @NonNull ExpenseAccountView eavView3, @NonNull ExpenseAccountView eavView4,
      @NonNull LinearLayout llCarcoodLayout, @NonNull LinearLayout llLayout1,
      @NonNull LinearLayout llLayout2, @NonNull LinearLayout llLayout3,
      @NonNull RelativeLayout rlButLayout, @NonNull TitleRowEditView rvDescNumber,
      @NonNull ScrollView svChargeLayout, @NonNull BoldTextView tvAllPrice,
      @NonNull TextView tvCarCode, @NonNull TextView tvDriverName,
      @NonNull TextView tvFirstCarCode, @NonNull BoldTextView tvGoodsName,
      @NonNull TextView tvOrderNum, @NonNull BoldTextView tvPriceHint1, @NonNull TextView tvSure,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
  }

  /**
   * Returns the concrete RelativeLayout so callers do not have to cast the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the full overload with a null parent and no attach.
   */
  @NonNull
  public static FragmentChargeAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while passing the parent gives the root the parent's
    // layout params and returns the root itself, not the parent, for bind.
    View root = inflater.inflate(R.layout.fragment_charge_account1, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAccount1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The four eav_view ids are checked first, so with several views absent the message names
      // the lowest-numbered one, e.g. eav_view_2 before eav_view_4.
      id = R.id.eav_view_1;
      ExpenseAccountView eavView1 = ViewBindings.findChildViewById(rootView, id);
      if (eavView1 == null) {
        break missingId;
      }

      id = R.id.eav_view_2;
      ExpenseAccountView eavView2 = ViewBindings.findChildViewById(rootView, id);
      if (eavView2 == null) {
        break missingId;
      }

      id = R.id.eav_view_3;
      ExpenseAccountView eavView3 = ViewBindings.findChildViewById(rootView, id);
      if (eavView3 == null) {
        break missingId;
      }

      id = R.id.eav_view_4;
      ExpenseAccountView eavView4 = ViewBindings.findChildViewById(rootView, id);
      if (eavView4 == null) {
        break missingId;
      }

      id = R.id.ll_carcood_layout;
      // The lookup is generic, so a view of a different class under this id throws
      // ClassCastException here rather than producing the missing-id message.
      LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCarcoodLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_layout3;
      LinearLayout llLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout3 == null) {
        break missingId;
      }

      // rl_but_layout is a descendant found by id, separate from the RelativeLayout root.
      id = R.id.rl_but_layout;
      RelativeLayout rlButLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlButLayout == null) {
        break missingId;
      }

      id = R.id.rv_desc_number;
      TitleRowEditView rvDescNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvDescNumber == null) {
        break missingId;
      }

      // sv_charge_layout is a ScrollView below the root, and views placed inside it are still
      // found, because each lookup searches all descendants under the root.
      id = R.id.sv_charge_layout;
      ScrollView svChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (svChargeLayout == null) {
        break missingId;
      }

      // tv_all_price and the other bold labels must be BoldTextView instances, not just TextView,
      // for their assignments to succeed.
      id = R.id.tv_all_price;
      BoldTextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      BoldTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price_hint1;
      BoldTextView tvPriceHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint1 == null) {
        break missingId;
      }

      // tv_sure is also checked in both ScrollView bindings; ids are resolved within this root
      // only, so the views involved are separate instances.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // tv_value3 is the last check, so it is reported only when every earlier view exists.
      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the RelativeLayout cast throws if the
      // root belongs to another layout.
      return new FragmentChargeAccount1Binding((RelativeLayout) rootView, eavView1, eavView2,
          eavView3, eavView4, llCarcoodLayout, llLayout1, llLayout2, llLayout3, rlButLayout,
          rvDescNumber, svChargeLayout, tvAllPrice, tvCarCode, tvDriverName, tvFirstCarCode,
          tvGoodsName, tvOrderNum, tvPriceHint1, tvSure, tvValue1, tvValue2, tvValue3);
    }
    // id still holds the value whose lookup returned null, which getResourceName converts into a
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
