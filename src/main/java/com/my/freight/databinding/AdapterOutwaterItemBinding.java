/*
 * Binds the outwater item layout, rooted in a RelativeLayout, to a ViewBinding object. inflate
 * creates the tree unattached, optionally adds it to a parent, and passes it to bind, which checks
 * fifteen required child ids in a fixed order. Any missing id ends the checks and becomes a
 * NullPointerException that names that id; when all are found, the constructor keeps only the
 * root, which getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class AdapterOutwaterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * All fifteen child views arrive non-null from bind, but only the root is assigned to a field.
   */
  public AdapterOutwaterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButtonPlan, @NonNull TextView tvClosePlan,
      @NonNull TextView tvCreatPeopleTime, @NonNull BoldTextView tvDepartmentName,
      @NonNull TextView tvEditPlan, @NonNull TextView tvJobCode, @NonNull TextView tvJobCode2,
      @NonNull TextView tvJobCode3, @NonNull TextView tvLoginName, @NonNull TextView tvLoginName2,
      @NonNull TextView tvLoginName3, @NonNull TextView tvPeopleTel, @NonNull TextView tvRoleName,
      @NonNull TextView tvUserName, @NonNull TextView viewDingweidian) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOutwaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOutwaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.adapter_outwater_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Validation happens after any addView, so a failed bind can leave the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOutwaterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left by break on the first failed lookup; falling out of it always leads to the
    // throw below.
    missingId: {
      id = R.id.ll_button_plan;
      LinearLayout llButtonPlan = ViewBindings.findChildViewById(rootView, id);
      if (llButtonPlan == null) {
        break missingId;
      }

      id = R.id.tv_close_plan;
      TextView tvClosePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePlan == null) {
        break missingId;
      }

      id = R.id.tv_creat_people_time;
      TextView tvCreatPeopleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatPeopleTime == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      // Typed lookup: a view of another class under tv_department_name causes a ClassCastException
      // at this assignment, not the missing-view error.
      BoldTextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_edit_plan;
      TextView tvEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlan == null) {
        break missingId;
      }

      id = R.id.tv_job_code;
      TextView tvJobCode = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCode == null) {
        break missingId;
      }

      id = R.id.tv_job_code2;
      TextView tvJobCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCode2 == null) {
        break missingId;
      }

      id = R.id.tv_job_code3;
      TextView tvJobCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCode3 == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_login_name2;
      TextView tvLoginName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName2 == null) {
        break missingId;
      }

      id = R.id.tv_login_name3;
      TextView tvLoginName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName3 == null) {
        break missingId;
      }

      id = R.id.tv_people_tel;
      TextView tvPeopleTel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTel == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_dingweidian;
      // view_dingweidian is bound as a TextView, so the layout must place a TextView or subclass
      // under this id.
      TextView viewDingweidian = ViewBindings.findChildViewById(rootView, id);
      if (viewDingweidian == null) {
        break missingId;
      }

      // Only reached with all fifteen lookups non-null; the cast requires the root to be a
      // RelativeLayout.
      return new AdapterOutwaterItemBinding((RelativeLayout) rootView, llButtonPlan, tvClosePlan,
          tvCreatPeopleTime, tvDepartmentName, tvEditPlan, tvJobCode, tvJobCode2, tvJobCode3,
          tvLoginName, tvLoginName2, tvLoginName3, tvPeopleTel, tvRoleName, tvUserName,
          viewDingweidian);
    }
    // id names the first failed lookup; for instance, if tv_job_code2 and tv_role_name are both
    // missing, tv_job_code2 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
