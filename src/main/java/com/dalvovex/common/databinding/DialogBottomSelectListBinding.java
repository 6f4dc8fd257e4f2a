/*
 * Binds the dialog_bottom_select_list layout and exposes rvBottomList, searchLayout, tvTitle and
 * viewLine as public fields with the ConstraintLayout root. It has the same shape as the
 * choose-list binding without the refresh layout: inflate creates the tree, and bind verifies the
 * four children in order and either builds the binding or throws, naming the first missing ID.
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

public final class DialogBottomSelectListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomList;

  @NonNull
  public final BottomDialogSearchLayout searchLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views bind has already null-checked; the fields are final, so a binding always
   * refers to the tree it was built from.
   */
  public DialogBottomSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottomList, @NonNull BottomDialogSearchLayout searchLayout,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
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
  public static DialogBottomSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_select_list, parent, false);
    // A null parent with attachToParent set to true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // Because id is written before each search, the exception path reports exactly the lookup that
    // returned null; for example, a tree with every view but viewLine reports viewLine.
    missingId: {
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

      return new DialogBottomSelectListBinding((ConstraintLayout) rootView, rvBottomList,
          searchLayout, tvTitle, viewLine);
    }
    // Builds the message from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
