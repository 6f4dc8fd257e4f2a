/*
 * Checks the activity_reupload layout, whose root is a NestedScrollView, by locating sixteen
 * views. They are four EditTexts, four LinearLayout rows, two RecyclerViews, a TextView, a
 * TitleRowEditView and four AlignedTextViews. bind checks them in a fixed order and builds the
 * binding only when none is missing; the first gap becomes a NullPointerException naming that id.
 * inflate produces the tree and ends in bind, and getRoot returns the scroll view.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.tableview.TitleRowEditView;

public final class ActivityReuploadBinding implements ViewBinding {
  /**
   * Root of the view tree; bind requires it to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Takes the root plus all sixteen located views, in bind's lookup order. The root is the field
   * set here, and the constructor itself does no lookups.
   */
  public ActivityReuploadBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etBillnumLayout1, @NonNull EditText etBillnumLayout2,
      @NonNull EditText etLoadNumber, @NonNull EditText etUnloadNumber,
      @NonNull LinearLayout rlBillLayout1, @NonNull LinearLayout rlBillLayout2,
      @NonNull LinearLayout rlLoadLayout1, @NonNull LinearLayout rlUnloadLayout1,
      @NonNull RecyclerView rlvImage, @NonNull RecyclerView rlvImage2, @NonNull TextView sure,
      @NonNull TitleRowEditView trvBoxNum, @NonNull AlignedTextView tvBillNumberHint1,
      @NonNull AlignedTextView tvBillNumberHint2, @NonNull AlignedTextView tvLoadNumberHint1,
      @NonNull AlignedTextView tvUnloadNumberHint1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReuploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReuploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching happens
    // below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_reupload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReuploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check skips the constructor call and lands on the error path, with id
    // holding that check's resource id.
    missingId: {
      id = R.id.et_billnum_layout1;
      EditText etBillnumLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (etBillnumLayout1 == null) {
        break missingId;
      }

      id = R.id.et_billnum_layout2;
      EditText etBillnumLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (etBillnumLayout2 == null) {
        break missingId;
      }

      id = R.id.et_load_number;
      EditText etLoadNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoadNumber == null) {
        break missingId;
      }

      id = R.id.et_unload_number;
      EditText etUnloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUnloadNumber == null) {
        break missingId;
      }

      // These rl_ ids are LinearLayouts. The generic lookup checks the class at assignment, so a
      // different layout type under this id throws ClassCastException.
      id = R.id.rl_bill_layout1;
      LinearLayout rlBillLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBillLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_bill_layout2;
      LinearLayout rlBillLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBillLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_load_layout1;
      LinearLayout rlLoadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_unload_layout1;
      LinearLayout rlUnloadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlUnloadLayout1 == null) {
        break missingId;
      }

      id = R.id.rlv_image;
      RecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.rlv_image2;
      RecyclerView rlvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage2 == null) {
        break missingId;
      }

      // Example: with the first ten views present and R.id.sure absent, id is R.id.sure when the
      // block exits, and trv_box_num and the four hint views are never searched.
      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.trv_box_num;
      TitleRowEditView trvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (trvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_bill_number_hint1;
      AlignedTextView tvBillNumberHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumberHint1 == null) {
        break missingId;
      }

      id = R.id.tv_bill_number_hint2;
      AlignedTextView tvBillNumberHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumberHint2 == null) {
        break missingId;
      }

      id = R.id.tv_load_number_hint1;
      AlignedTextView tvLoadNumberHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNumberHint1 == null) {
        break missingId;
      }

      id = R.id.tv_unload_number_hint1;
      AlignedTextView tvUnloadNumberHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadNumberHint1 == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; any other root type throws ClassCastException here.
      return new ActivityReuploadBinding((NestedScrollView) rootView, etBillnumLayout1,
          etBillnumLayout2, etLoadNumber, etUnloadNumber, rlBillLayout1, rlBillLayout2,
          rlLoadLayout1, rlUnloadLayout1, rlvImage, rlvImage2, sure, trvBoxNum, tvBillNumberHint1,
          tvBillNumberHint2, tvLoadNumberHint1, tvUnloadNumberHint1);
    }
    // getResourceName yields a package:type/entry string; in the example above it ends in id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
