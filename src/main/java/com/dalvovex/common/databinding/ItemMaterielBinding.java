/*
 * Binds the item_materiel layout, whose root is a SwipeLayout, to a holder object. The inflate
 * overloads build the tree and hand its root to bind. bind looks up fifteen child views by id in a
 * fixed order and throws on the first one that is absent. The constructor receives all of them but
 * keeps only the root and the two line views in fields. Callers therefore reach the swipe
 * container through getRoot and the two lines directly.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;
import com.dalvovex.common.R;

public final class ItemMaterielBinding implements ViewBinding {
  /**
   * The swipe container at the top of the inflated tree; bind passes this same object a second
   * time as the root argument.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final View viewContentLine;

  @NonNull
  public final View viewLine;

  /**
   * Takes every view bind found, with the swipe root in both the first and the eighth slot; only
   * rootView, viewContentLine and viewLine are stored, so argument order must match the call in
   * bind.
   */
  public ItemMaterielBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clModify, @NonNull ImageView ivMaterielNumTag,
      @NonNull ImageView ivMaterielTag, @NonNull ImageView ivModify, @NonNull ImageView ivNfc,
      @NonNull SwipeLayout root, @NonNull TextView tvCreateDate, @NonNull TextView tvDelete,
      @NonNull TextView tvMaterielContent, @NonNull TextView tvMaterielName,
      @NonNull TextView tvModify, @NonNull TextView tvNfcPush, @NonNull TextView tvNum,
      @NonNull View viewContentLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewContentLine = viewContentLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ItemMaterielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // the returned view stays the item root; with true, LayoutInflater returns the parent instead
    // and bind would search the wrong tree. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_materiel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated item_materiel tree. Lookups use ViewBindings.findChildViewById,
   * which searches the root's descendants, so the root's own id is never matched.
   */
  @NonNull
  public static ItemMaterielBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the error below with the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that, when the lookup returns null, the error path still
      // knows which id failed.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clModify;
      ConstraintLayout clModify = ViewBindings.findChildViewById(rootView, id);
      if (clModify == null) {
        break missingId;
      }

      id = R.id.ivMaterielNumTag;
      ImageView ivMaterielNumTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterielNumTag == null) {
        break missingId;
      }

      id = R.id.ivMaterielTag;
      ImageView ivMaterielTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterielTag == null) {
        break missingId;
      }

      id = R.id.ivModify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.ivNfc;
      ImageView ivNfc = ViewBindings.findChildViewById(rootView, id);
      if (ivNfc == null) {
        break missingId;
      }

      // The root is cast only after six lookups succeed; a root that is not a SwipeLayout then
      // throws ClassCastException instead of the missing-view error.
      SwipeLayout root = (SwipeLayout) rootView;

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMaterielContent;
      TextView tvMaterielContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielContent == null) {
        break missingId;
      }

      id = R.id.tvMaterielName;
      TextView tvMaterielName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielName == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvNfcPush;
      TextView tvNfcPush = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcPush == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewContentLine;
      View viewContentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewContentLine == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMaterielBinding(root, clContent, clModify, ivMaterielNumTag,
          ivMaterielTag, ivModify, ivNfc, root, tvCreateDate, tvDelete, tvMaterielContent,
          tvMaterielName, tvModify, tvNfcPush, tvNum, viewContentLine, viewLine);
    }
    // Example: with tvDelete absent, id still holds R.id.tvDelete. getResourceName gives its
    // package:id/tvDelete form, so the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
