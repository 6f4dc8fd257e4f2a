/*
 * Inflates or binds tabitem_new, confirming that the count text, the iv_background_line image and
 * the tv_title_tab MarqueeText sit under a RelativeLayout root. Both inflate paths end in bind. A
 * missing child raises NullPointerException naming its ID, and only the root is retained for
 * getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MarqueeText;

public final class TabitemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public TabitemNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView ivBackgroundLine, @NonNull MarqueeText tvTitleTab) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabitemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabitemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; attaching to the
    // parent, which must then be non-null, comes after.
    View root = inflater.inflate(R.layout.tabitem_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabitemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_background_line;
      ImageView ivBackgroundLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLine == null) {
        break missingId;
      }

      id = R.id.tv_title_tab;
      // findChildViewById is generic, so the assignment casts to MarqueeText; a view with this ID
      // of another type throws ClassCastException instead of reaching the break.
      MarqueeText tvTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTab == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new TabitemNewBinding((RelativeLayout) rootView, count, ivBackgroundLine, tvTitleTab);
    }
    // Names the ID of the first child that was not found, taken from id at the moment of the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
