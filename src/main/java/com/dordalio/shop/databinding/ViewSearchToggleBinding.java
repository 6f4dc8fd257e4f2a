/*
 * Binds view_search_toggle, whose ConstraintLayout root is itself the clSearchToggle view and
 * contains a text view tvWord. Both inflate overloads inflate that layout and then call bind. bind
 * takes the toggle container from the root, then looks up tvWord below it. bind throws if tvWord
 * is absent. Only the root is stored as a field.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ViewSearchToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewSearchToggleBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSearchToggle, @NonNull TextView tvWord) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSearchToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.view_search_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clSearchToggle is the root itself. ViewBindings.findChildViewById searches only the root's
      // children, so the root is taken by a cast instead of a lookup and is never reported
      // missing.
      ConstraintLayout clSearchToggle = (ConstraintLayout) rootView;

      // id is first assigned here. This satisfies definite assignment because the only break in
      // the block follows this line.
      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ViewSearchToggleBinding((ConstraintLayout) rootView, clSearchToggle, tvWord);
    }
    // The resource name of tvWord is used in the message when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
