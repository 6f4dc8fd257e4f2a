/*
 * Gives typed access to the views of the activity_setting layout, whose top-level view is a
 * LinearLayout. The inflate overloads inflate that layout detached, attach it to a parent only on
 * request, and then hand the root to bind. bind finds each required descendant by id in a fixed
 * order. It throws a NullPointerException naming the first id that is absent, and otherwise builds
 * an immutable binding holding all of them.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.SettingRowView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The rootView given to bind, cast to LinearLayout; all other fields are views below it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImage ivHead;

  @NonNull
  public final SettingRowView nicknameSetting;

  @NonNull
  public final SettingRowView settingLogin;

  @NonNull
  public final SettingRowView settingPayWord;

  @NonNull
  public final SettingRowView settingPhone;

  @NonNull
  public final SettingRowView tvClearCache;

  @NonNull
  public final TextView tvCusTel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final SettingRowView tvLogout;

  @NonNull
  public final AlignedTextView tvMessageRow;

  @NonNull
  public final SettingRowView tvPrivacy;

  @NonNull
  public final TextView tvRowRow;

  @NonNull
  public final SettingRowView tvVersionCode;

  public ActivitySettingBinding(@NonNull LinearLayout root, @NonNull CircleImage ivHead,
      @NonNull SettingRowView nicknameSetting, @NonNull SettingRowView settingLogin,
      @NonNull SettingRowView settingPayWord, @NonNull SettingRowView settingPhone,
      @NonNull SettingRowView tvClearCache, @NonNull TextView tvCusTel, @NonNull TextView tvExit,
      @NonNull TextView tvLogin, @NonNull SettingRowView tvLogout,
      @NonNull AlignedTextView tvMessageRow, @NonNull SettingRowView tvPrivacy,
      @NonNull TextView tvRowRow, @NonNull SettingRowView tvVersionCode) {
    this.root = root;
    this.ivHead = ivHead;
    this.nicknameSetting = nicknameSetting;
    this.settingLogin = settingLogin;
    this.settingPayWord = settingPayWord;
    this.settingPhone = settingPhone;
    this.tvClearCache = tvClearCache;
    this.tvCusTel = tvCusTel;
    this.tvExit = tvExit;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvMessageRow = tvMessageRow;
    this.tvPrivacy = tvPrivacy;
    this.tvRowRow = tvRowRow;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the return value, which bind
    // needs. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id naming the failed view. Reaching
    // the return at its end means every view was found.
    missingId: {
      id = R.id.ivHead;
      // Returns null when no descendant of the root has this id. A view of a different class under
      // the id raises ClassCastException on assignment instead.
      CircleImage ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nickname_setting;
      SettingRowView nicknameSetting = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSetting == null) {
        break missingId;
      }

      id = R.id.setting_login;
      SettingRowView settingLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingLogin == null) {
        break missingId;
      }

      id = R.id.setting_pay_word;
      SettingRowView settingPayWord = ViewBindings.findChildViewById(rootView, id);
      if (settingPayWord == null) {
        break missingId;
      }

      id = R.id.setting_phone;
      SettingRowView settingPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPhone == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      SettingRowView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_cus_tel;
      TextView tvCusTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCusTel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      SettingRowView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_message_row;
      AlignedTextView tvMessageRow = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRow == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      SettingRowView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_row_row;
      TextView tvRowRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRowRow == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      SettingRowView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a root
      // that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivHead, nicknameSetting,
          settingLogin, settingPayWord, settingPhone, tvClearCache, tvCusTel, tvExit, tvLogin,
          tvLogout, tvMessageRow, tvPrivacy, tvRowRow, tvVersionCode);
    }
    // For example, a missing tv_exit is reported by a resource name of the form
    // package:id/tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
