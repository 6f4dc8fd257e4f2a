/*
 * Inflates or wraps layout_unload_msg and returns a binding around its LinearLayout root once
 * twelve required children are found. The children include matching sets with and without an _rc
 * suffix: file layouts, image RecyclerViews and contract hints. Alongside them are four
 * TitleRowEditView rows and two hint texts. Both inflate overloads end in bind, which stops at the
 * first absent id and throws with its resource name.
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
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.TitleRowEditView;

public final class LayoutUnloadMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutUnloadMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFileLayout2, @NonNull RelativeLayout rlFileLayout2Rc,
      @NonNull RecyclerView rlvImage2, @NonNull RecyclerView rlvImage2Rc,
      @NonNull TitleRowEditView rvPickNum2, @NonNull TitleRowEditView rvPuckNumber2,
      @NonNull TitleRowEditView trvMaoNum2, @NonNull TitleRowEditView trvPiNum2,
      @NonNull BoldTextView tvContractHint2, @NonNull BoldTextView tvContractHint2Rc,
      @NonNull TextView tvHint2, @NonNull TextView tvPickHint2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnloadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnloadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params while
    // returning the root itself. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_unload_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnloadMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks out here with id left on that view, so exactly one id,
    // the first missing in this order, is reported.
    missingId: {
      id = R.id.rl_file_layout2;
      RelativeLayout rlFileLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFileLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_file_layout2_rc;
      RelativeLayout rlFileLayout2Rc = ViewBindings.findChildViewById(rootView, id);
      if (rlFileLayout2Rc == null) {
        break missingId;
      }

      id = R.id.rlv_image2;
      RecyclerView rlvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage2 == null) {
        break missingId;
      }

      id = R.id.rlv_image2_rc;
      RecyclerView rlvImage2Rc = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage2Rc == null) {
        break missingId;
      }

      id = R.id.rv_pick_num2;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // TitleRowEditView fails with ClassCastException at this assignment rather than reaching the
      // null check.
      TitleRowEditView rvPickNum2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPickNum2 == null) {
        break missingId;
      }

      id = R.id.rv_puck_number2;
      TitleRowEditView rvPuckNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPuckNumber2 == null) {
        break missingId;
      }

      id = R.id.trv_mao_num2;
      TitleRowEditView trvMaoNum2 = ViewBindings.findChildViewById(rootView, id);
      if (trvMaoNum2 == null) {
        break missingId;
      }

      id = R.id.trv_pi_num2;
      TitleRowEditView trvPiNum2 = ViewBindings.findChildViewById(rootView, id);
      if (trvPiNum2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint2;
      // The same applies to the BoldTextView hints: the declared type must match the layout's view
      // class.
      BoldTextView tvContractHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint2_rc;
      BoldTextView tvContractHint2Rc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint2Rc == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_pick_hint2;
      TextView tvPickHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickHint2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even when all twelve children exist.
      return new LayoutUnloadMsgBinding((LinearLayout) rootView, rlFileLayout2, rlFileLayout2Rc,
          rlvImage2, rlvImage2Rc, rvPickNum2, rvPuckNumber2, trvMaoNum2, trvPiNum2, tvContractHint2,
          tvContractHint2Rc, tvHint2, tvPickHint2);
    }
    // For example, if rlv_image2_rc is missing, the first three lookups succeed and the fourth
    // breaks out, so the message ends with the resource name for rlv_image2_rc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
