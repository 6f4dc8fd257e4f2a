/*
 * Binds the bottom_tab layout: a ConstraintLayout root containing a tab icon, a RoundMessageView
 * badge and a title text. inflate creates the tree and passes the root to bind, which demands that
 * all three children be found by id before it returns a binding. Callers then reach the tab view
 * through getRoot or the rootView field.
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

import com.dalvovex.common.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public final class BottomTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BottomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull RoundMessageView roundMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabBinding bind(@NonNull View rootView) {
    int id;
    // A null from any search breaks out with id set to that search's id; if ivTab and roundMessage
    // exist but tvTitle does not, id ends as R.id.tvTitle.
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.roundMessage;
      RoundMessageView roundMessage = ViewBindings.findChildViewById(rootView, id);
      if (roundMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BottomTabBinding((ConstraintLayout) rootView, ivTab, roundMessage, tvTitle);
    }
    // Only a break reaches here; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
