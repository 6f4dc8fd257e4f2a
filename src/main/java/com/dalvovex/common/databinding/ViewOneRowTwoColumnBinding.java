/*
 * Binds the view_one_row_two_column layout, exposing its root and four TextView children as title,
 * subtitle, content and subcontent fields. Inflation delegates to bind. bind looks up each child
 * in a fixed order and throws a NullPointerException naming the first one absent.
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

public final class ViewOneRowTwoColumnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView subContentView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Children arrive in lookup order and each is stored under a shortened name, tvSubTitle becoming
   * subTitleView.
   */
  public ViewOneRowTwoColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSubContent, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = tvContent;
    this.subContentView = tvSubContent;
    this.subTitleView = tvSubTitle;
    this.titleView = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneRowTwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneRowTwoColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the optional parent only provides layout parameters; the
    // explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_one_row_two_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneRowTwoColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned ahead of each lookup, so a break leaves it on the missing child; if only
      // tvTitle is absent, the first three lookups pass and the message names tvTitle.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException only once every child was found.
      return new ViewOneRowTwoColumnBinding((ConstraintLayout) rootView, tvContent, tvSubContent,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
