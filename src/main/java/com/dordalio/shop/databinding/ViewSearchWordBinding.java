/*
 * Binds view_search_word, a ConstraintLayout root that serves as clSearchWord and contains a text
 * view tvWord. Both inflate overloads inflate that layout and then call bind. bind takes the
 * container by casting the root and looks up tvWord among the root's children. bind throws if
 * tvWord is missing. The root and tvWord are kept as fields.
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

public final class ViewSearchWordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvWord;

  public ViewSearchWordBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSearchWord, @NonNull TextView tvWord) {
    this.root = root;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The attachToParent flag then decides whether addView runs.
    View root = inflater.inflate(R.layout.view_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, which a child search would not find. It is
      // therefore cast directly and cannot trigger the missing-view error.
      ConstraintLayout clSearchWord = (ConstraintLayout) rootView;

      // Only this lookup can fail, so a failed bind on this layout always names tvWord.
      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ViewSearchWordBinding((ConstraintLayout) rootView, clSearchWord, tvWord);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
