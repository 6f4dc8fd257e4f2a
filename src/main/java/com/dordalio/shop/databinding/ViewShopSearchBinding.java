/*
 * Binds view_shop_search, a search bar made of an EditText, a search icon, a delete icon and a
 * search text view, all inside a background container. Both inflate overloads inflate that layout
 * and then call bind. bind looks up five children in order and throws naming the first one
 * missing. The root, etSearch, ivSearchDelete and tvSearch are stored as fields, while clSearchBg
 * and ivSearch are only required to exist.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ViewShopSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final TextView tvSearch;

  /**
   * Receives all five children but stores only etSearch, ivSearchDelete and tvSearch besides the
   * root.
   */
  public ViewShopSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clSearchBg, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDelete,
      @NonNull TextView tvSearch) {
    this.root = root;
    this.etSearch = etSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view is added to parent only by the addView below.
    View root = inflater.inflate(R.layout.view_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id on the failing view. For
    // example, a layout missing only ivSearch reports ivSearch even though etSearch was found.
    missingId: {
      // clSearchBg is found as a descendant of the root, unlike the search views that use their
      // root directly.
      id = R.id.clSearchBg;
      ConstraintLayout clSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBg == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewShopSearchBinding((ConstraintLayout) rootView, clSearchBg, etSearch,
          ivSearch, ivSearchDelete, tvSearch);
    }
    // Resolves the ID of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
