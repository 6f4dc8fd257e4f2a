/*
 * Gives typed access to the button and text field of the activity_setting_nick_name layout, rooted
 * in a LinearLayout. Inflating passes the root to bind, which finds both views by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ActivitySettingNickNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etNickName;

  public ActivitySettingNickNameBinding(@NonNull LinearLayout root, @NonNull Button btnNext,
      @NonNull EditText etNickName) {
    this.root = root;
    this.btnNext = btnNext;
    this.etNickName = etNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned for
    // bind.
    View root = inflater.inflate(R.layout.activity_setting_nick_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNickNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Either failed lookup breaks out of this block with id set to the missing view's id.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both views are found.
      return new ActivitySettingNickNameBinding((LinearLayout) rootView, btnNext, etNickName);
    }
    // For example, a missing btn_next is reported by a resource name of the form
    // package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
