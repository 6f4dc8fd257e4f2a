/*
 * Binds the dialog_bottom_list layout, whose top element is a LinearLayout, checking for the
 * RecyclerView bottom_list_id and the TextView tv_title_bottomlist. inflate and bind share one
 * path, so any tree missing either ID fails in bind with an exception naming it.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class DialogBottomListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomListId, @NonNull TextView tvTitleBottomlist) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the result is the layout root; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.dialog_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // Snake_case IDs such as bottom_list_id map to camelCase locals; the lookup order decides
    // which ID is reported when both are absent, here bottom_list_id.
    missingId: {
      id = R.id.bottom_list_id;
      RecyclerView bottomListId = ViewBindings.findChildViewById(rootView, id);
      if (bottomListId == null) {
        break missingId;
      }

      id = R.id.tv_title_bottomlist;
      TextView tvTitleBottomlist = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomlist == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's top element has another
      // type.
      return new DialogBottomListBinding((LinearLayout) rootView, bottomListId, tvTitleBottomlist);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
