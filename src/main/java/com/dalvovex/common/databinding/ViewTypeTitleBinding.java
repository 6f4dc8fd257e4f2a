/*
 * Wraps a view_type_title layout, exposing its ConstraintLayout root, two TextViews and two line
 * views as typed fields. The inflate methods inflate the layout detached, optionally add it to the
 * parent, and call bind. bind finds each child by id and passes them to the constructor, or throws
 * naming the first missing id.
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

/**
 * View binding for the view_type_title layout.
 */
public final class ViewTypeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blueLine;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final View grayLine;

  /**
   * Arguments arrive in the order bind finds them. bind checks that clTitle exists, but no field
   * holds it. blueLine and grayLine are the last two parameters, so the assignment order differs
   * from the parameter order.
   */
  public ViewTypeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull TextView labelName, @NonNull TextView labelValue, @NonNull View blueLine,
      @NonNull View grayLine) {
    this.rootView = rootView;
    this.blueLine = blueLine;
    this.labelName = labelName;
    this.labelValue = labelValue;
    this.grayLine = grayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in the order clTitle, tvLableName, tvLableValue, viewBuleLine, viewLineGray, and
    // id holds the latest one. If, say, tvLableValue is absent, the error names tvLableValue and
    // the two line views are never searched.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tvLableName;
      TextView tvLableName = ViewBindings.findChildViewById(rootView, id);
      if (tvLableName == null) {
        break missingId;
      }

      id = R.id.tvLableValue;
      TextView tvLableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLableValue == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      id = R.id.viewLineGray;
      View viewLineGray = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGray == null) {
        break missingId;
      }

      return new ViewTypeTitleBinding((ConstraintLayout) rootView, clTitle, tvLableName,
          tvLableValue, viewBuleLine, viewLineGray);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
