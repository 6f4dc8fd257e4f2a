/*
 * Binds the item_tab_center_text layout, rooted at a ConstraintLayout, to a holder whose public
 * fields are the root and two tab text views. bind requires four text views, two counts and two
 * texts, each with a Big variant, and throws naming the first absent id. inflate builds the tree
 * and delegates to bind.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ItemTabCenterTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.tvTabText; tvTabTextBig is a separate view with its own id, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final TextView tvTabTextBig;

  /**
   * container receives the same object as rootView; the two count views are required by bind but
   * not kept.
   */
  public ItemTabCenterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvTabCount,
      @NonNull TextView tvTabCountBig, @NonNull TextView tvTabText, @NonNull TextView tvTabTextBig) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
    this.tvTabTextBig = tvTabTextBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params while the
    // returned view stays the item root.
    View root = inflater.inflate(R.layout.item_tab_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCenterTextBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the error below with the id that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException at once,
      // before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTabCount;
      TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.tvTabCountBig;
      TextView tvTabCountBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCountBig == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.tvTabTextBig;
      TextView tvTabTextBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTextBig == null) {
        break missingId;
      }

      return new ItemTabCenterTextBinding(container, container, tvTabCount,
          tvTabCountBig, tvTabText, tvTabTextBig);
    }
    // Example: a tree lacking tvTabCountBig yields a message ending in :id/tvTabCountBig, since
    // that id was stored just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
