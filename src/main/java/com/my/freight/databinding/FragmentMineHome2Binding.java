/*
 * Inflates the fragment_mine_home2 layout (or takes an already inflated view) and checks that it
 * holds every view the screen needs. The inflate overloads create a detached root and may attach
 * it to a parent, and both then call bind. bind looks up each required id under the root in a
 * fixed order, stops at the first id that is missing, and throws with that id's resource name.
 * When all lookups succeed, bind builds the binding around the root cast to ScrollView, and
 * getRoot returns that root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.PersonRowView;

public final class FragmentMineHome2Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it is given to
   * ScrollView before storing it, so a layout whose top element is another type fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * bind is the caller that fills these arguments, in the same order as its lookups. None of them
   * can be null, because bind leaves before this call as soon as any lookup returns null.
   */
  public FragmentMineHome2Binding(@NonNull ScrollView rootView, @NonNull CircleImage ivHeadPerson,
      @NonNull ImageView ivIconRow, @NonNull ImageView ivMessageHome, @NonNull ImageView ivQr,
      @NonNull ImageView ivQuestionPoint, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llAccountLayout, @NonNull LinearLayout llOilLayout,
      @NonNull RelativeLayout rlTicket, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextSwitcher tsTicket, @NonNull BoldTextView tvAccountAmount,
      @NonNull PersonRowView tvBankMine, @NonNull PersonRowView tvBelongMine,
      @NonNull PersonRowView tvCallMine, @NonNull PersonRowView tvCarCertification,
      @NonNull PersonRowView tvCarMine, @NonNull PersonRowView tvComplaintMine,
      @NonNull PersonRowView tvContractMine, @NonNull PersonRowView tvDispatchMine,
      @NonNull PersonRowView tvIdentityMine, @NonNull TextView tvIdentityStatus,
      @NonNull BoldTextView tvJf, @NonNull BoldTextView tvMessageRow,
      @NonNull TextView tvMessagenumItem, @NonNull TextView tvNamePerson,
      @NonNull TextView tvOilAmount, @NonNull PersonRowView tvOilMine,
      @NonNull TextView tvPointDesc, @NonNull PersonRowView tvReplaceMine,
      @NonNull TextView tvRowRow, @NonNull PersonRowView tvShopMine,
      @NonNull CheckBox tvStatusPerson, @NonNull TextView tvTelephonePerson,
      @NonNull PersonRowView tvTextMine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root, and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater never attaches the view itself and always
    // returns the layout's own root, not the parent. A non-null parent is still used to build the
    // root's layout params. Attaching is done below by hand, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_mine_home2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block takes the place of nested ifs. Each lookup first stores its id in id, and a
    // null result breaks out of the block, skipping the return. For example, if iv_qr is absent,
    // the fourth lookup returns null, id still holds R.id.iv_qr, and the error after the block
    // names that view.
    missingId: {
      id = R.id.iv_head_person;
      // findChildViewById searches the views beneath rootView. Its result type comes from the
      // local variable, so if a view of another class carries this id, the assignment throws
      // ClassCastException rather than giving null.
      CircleImage ivHeadPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPerson == null) {
        break missingId;
      }

      id = R.id.iv_icon_row;
      ImageView ivIconRow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRow == null) {
        break missingId;
      }

      id = R.id.iv_message_home;
      ImageView ivMessageHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageHome == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // Id names here mix camelCase and snake_case. Each must match the android:id in the layout
      // exactly, or the lookup returns null and bind throws.
      id = R.id.ivQuestionPoint;
      ImageView ivQuestionPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionPoint == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_account_layout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.ll_oil_layout;
      LinearLayout llOilLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOilLayout == null) {
        break missingId;
      }

      id = R.id.rlTicket;
      RelativeLayout rlTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlTicket == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // A TextSwitcher is found by id like any other view. Whatever children it needs are not
      // checked here.
      id = R.id.tsTicket;
      TextSwitcher tsTicket = ViewBindings.findChildViewById(rootView, id);
      if (tsTicket == null) {
        break missingId;
      }

      id = R.id.tv_account_amount;
      BoldTextView tvAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_mine;
      PersonRowView tvBankMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMine == null) {
        break missingId;
      }

      id = R.id.tv_belong_mine;
      PersonRowView tvBelongMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongMine == null) {
        break missingId;
      }

      id = R.id.tv_call_mine;
      PersonRowView tvCallMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMine == null) {
        break missingId;
      }

      id = R.id.tv_car_certification;
      PersonRowView tvCarCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCertification == null) {
        break missingId;
      }

      id = R.id.tv_car_mine;
      PersonRowView tvCarMine = ViewBindings.findChildViewById(rootView, id);
      if (tvCarMine == null) {
        break missingId;
      }

      id = R.id.tv_complaint_mine;
      PersonRowView tvComplaintMine = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintMine == null) {
        break missingId;
      }

      id = R.id.tv_contract_mine;
      PersonRowView tvContractMine = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMine == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_mine;
      PersonRowView tvDispatchMine = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchMine == null) {
        break missingId;
      }

      id = R.id.tv_identity_mine;
      PersonRowView tvIdentityMine = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityMine == null) {
        break missingId;
      }

      id = R.id.tvIdentityStatus;
      TextView tvIdentityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityStatus == null) {
        break missingId;
      }

      id = R.id.tvJf;
      BoldTextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_message_row;
      BoldTextView tvMessageRow = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRow == null) {
        break missingId;
      }

      id = R.id.tv_messagenum_item;
      TextView tvMessagenumItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagenumItem == null) {
        break missingId;
      }

      id = R.id.tv_name_person;
      TextView tvNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePerson == null) {
        break missingId;
      }

      id = R.id.tv_oil_amount;
      TextView tvOilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOilAmount == null) {
        break missingId;
      }

      id = R.id.tv_oil_mine;
      PersonRowView tvOilMine = ViewBindings.findChildViewById(rootView, id);
      if (tvOilMine == null) {
        break missingId;
      }

      id = R.id.tvPointDesc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_replace_mine;
      PersonRowView tvReplaceMine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMine == null) {
        break missingId;
      }

      id = R.id.tv_row_row;
      TextView tvRowRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRowRow == null) {
        break missingId;
      }

      id = R.id.tv_shop_mine;
      PersonRowView tvShopMine = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMine == null) {
        break missingId;
      }

      id = R.id.tv_status_person;
      // The lookup expects a CheckBox, whatever the name suggests. If the layout puts a plain
      // TextView under this id, the cast fails.
      CheckBox tvStatusPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPerson == null) {
        break missingId;
      }

      id = R.id.tv_telephone_person;
      TextView tvTelephonePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephonePerson == null) {
        break missingId;
      }

      id = R.id.tv_text_mine;
      PersonRowView tvTextMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMine == null) {
        break missingId;
      }

      // Reached only when every required view was found. The cast to ScrollView happens here,
      // after all lookups, so a wrong root type shows up only once the ids check out.
      return new FragmentMineHome2Binding((ScrollView) rootView, ivHeadPerson, ivIconRow,
          ivMessageHome, ivQr, ivQuestionPoint, ivSetting, llAccountLayout, llOilLayout, rlTicket,
          rlTopLayout, tsTicket, tvAccountAmount, tvBankMine, tvBelongMine, tvCallMine,
          tvCarCertification, tvCarMine, tvComplaintMine, tvContractMine, tvDispatchMine,
          tvIdentityMine, tvIdentityStatus, tvJf, tvMessageRow, tvMessagenumItem, tvNamePerson,
          tvOilAmount, tvOilMine, tvPointDesc, tvReplaceMine, tvRowRow, tvShopMine, tvStatusPerson,
          tvTelephonePerson, tvTextMine);
    }
    // getResourceName turns the saved int id into its full name, in the form package:id/entry,
    // such as com.my.freight:id/iv_qr, so the message is readable. The id always comes from R, so
    // the lookup matches a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException with the view's name, so callers
    // cannot get a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
