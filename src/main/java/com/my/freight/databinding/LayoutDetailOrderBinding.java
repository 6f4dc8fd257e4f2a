/*
 * Binds the layout_detail_order tree, rooted at a LinearLayout, to a typed object. inflate creates
 * the tree, optionally adds it to a parent, and then calls bind. bind checks each required id in
 * turn and throws a NullPointerException naming the first one it cannot find. On success only the
 * root is stored.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

/**
 * getRoot is the sole accessor, returning the LinearLayout that bind received.
 */
public final class LayoutDetailOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Accepts the found views, including a RecyclerView, but assigns only rootView.
   */
  public LayoutDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBoxnumLayout, @NonNull RelativeLayout rlDescLayout,
      @NonNull RelativeLayout rlPaymentwayLayout, @NonNull RecyclerView rvGoodsMsg,
      @NonNull MarqueeText tvBoxnumTable, @NonNull AlignedTextView tvDescHint,
      @NonNull TextView tvDescTable, @NonNull MarqueeText tvGoodsName,
      @NonNull BoldTextView tvGroupName, @NonNull TextView tvOrderType,
      @NonNull MarqueeText tvPaymentwayTable) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root, and parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_detail_order, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout for the cast in the return statement to succeed.
   */
  @NonNull
  public static LayoutDetailOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break inside this block skips the constructor call and lands on the error path, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.rl_boxnum_layout;
      RelativeLayout rlBoxnumLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxnumLayout == null) {
        break missingId;
      }

      id = R.id.rl_desc_layout;
      RelativeLayout rlDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDescLayout == null) {
        break missingId;
      }

      id = R.id.rl_paymentway_layout;
      RelativeLayout rlPaymentwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentwayLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods_msg;
      // The RecyclerView is required like any other child; no adapter or layout manager is set on
      // it here.
      RecyclerView rvGoodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsMsg == null) {
        break missingId;
      }

      id = R.id.tv_boxnum_table;
      MarqueeText tvBoxnumTable = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxnumTable == null) {
        break missingId;
      }

      id = R.id.tv_desc_hint;
      AlignedTextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tv_desc_table;
      TextView tvDescTable = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTable == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // tv_goods_name is looked up as a MarqueeText, so the cast needs the inflated view to be
      // that type.
      MarqueeText tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      BoldTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_paymentway_table;
      MarqueeText tvPaymentwayTable = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentwayTable == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new LayoutDetailOrderBinding((LinearLayout) rootView, rlBoxnumLayout, rlDescLayout,
          rlPaymentwayLayout, rvGoodsMsg, tvBoxnumTable, tvDescHint, tvDescTable, tvGoodsName,
          tvGroupName, tvOrderType, tvPaymentwayTable);
    }
    // Turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
