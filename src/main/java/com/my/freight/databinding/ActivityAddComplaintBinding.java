/*
 * Inflates the complaint form layout, whose root is a NestedScrollView, and checks that eight
 * views exist inside it: two RelativeLayouts, a RecyclerView, a SelectionView, a BoldTextView, a
 * MyEditText and two TextViews. inflate produces the tree and passes it to bind. bind looks up
 * each ID in a fixed order, returns the binding when all are found and otherwise throws, naming
 * the first one missing. getRoot returns the scroll view.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;

public final class ActivityAddComplaintBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public ActivityAddComplaintBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout llTopLayout, @NonNull RelativeLayout rlComplintLayout,
      @NonNull RecyclerView rvImage, @NonNull SelectionView tcvComplaintType,
      @NonNull BoldTextView tvComplaintHint, @NonNull MyEditText tvMsgValue,
      @NonNull TextView tvSure, @NonNull TextView tvTextNumber) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComplaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here ll_top_layout is taken as a RelativeLayout. The generic lookup casts to the declared
      // type, so the layout must use that type under this ID or a ClassCastException follows.
      id = R.id.ll_top_layout;
      RelativeLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_complint_layout;
      RelativeLayout rlComplintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlComplintLayout == null) {
        break missingId;
      }

      // The image list uses the ID rlv.
      id = R.id.rlv;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tcv_complaint_type;
      SelectionView tcvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tcvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_complaint_hint;
      BoldTextView tvComplaintHint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintHint == null) {
        break missingId;
      }

      id = R.id.tv_msg_value;
      MyEditText tvMsgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgValue == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_text_number;
      TextView tvTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNumber == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView. Because the checks above run first, a
      // missing child is reported before a wrong root type.
      return new ActivityAddComplaintBinding((NestedScrollView) rootView, llTopLayout,
          rlComplintLayout, rvImage, tcvComplaintType, tvComplaintHint, tvMsgValue, tvSure,
          tvTextNumber);
    }
    // The first missing ID becomes the message text; for example, tv_text_number when every other
    // view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
