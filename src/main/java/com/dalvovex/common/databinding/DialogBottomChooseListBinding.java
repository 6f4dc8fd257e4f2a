/*
 * Binds the dialog_bottom_choose_list layout, keeping refreshLayout, rvBottomList, searchLayout,
 * tvTitle and viewLine as public fields beside the ConstraintLayout root. inflate builds the tree
 * and always finishes in bind, which finds the five required children in field order and throws,
 * naming the first absent one; the constructor then stores what bind found.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.bottomdialog.BottomDialogSearchLayout;
import com.dalvovex.common.view.refresh.HFSmartRefreshLayout;

public final class DialogBottomChooseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBottomList;

  @NonNull
  public final BottomDialogSearchLayout searchLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public DialogBottomChooseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HFSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBottomList,
      @NonNull BottomDialogSearchLayout searchLayout, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBottomList = rvBottomList;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is a separate step, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_list, parent, false);
    // Needs a non-null parent when true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // id is set before every lookup, so on a break it names the first missing view; with
    // refreshLayout absent, the others are never searched.
    missingId: {
      id = R.id.refreshLayout;
      HFSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBottomList;
      RecyclerView rvBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BottomDialogSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, matching the type of the
      // rootView field.
      return new DialogBottomChooseListBinding((ConstraintLayout) rootView, refreshLayout,
          rvBottomList, searchLayout, tvTitle, viewLine);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
