/*
 * Inflates or binds a time selector layout and exposes startTime, endTime, title, star and
 * viewLine. bind casts the root to ConstraintLayout first, then requires six children in a fixed
 * order. The same root object is passed to the constructor as both rootView and rootLayout.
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

public final class ViewSelectTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  public ViewSelectTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView endTime, @NonNull TextView tvFor,
      @NonNull TextView star, @NonNull TextView startTime, @NonNull TextView title,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.star = star;
    this.startTime = startTime;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTimeBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root of another type therefore fails with
    // ClassCastException even if every child is present, and before any missing-ID error can be
    // reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // The lookup order is tvEndTime, tvFor, tvStar, tvStartTime, tvTitle, viewLine. The first
    // lookup that returns null ends the block with id still set to that ID; for example, a layout
    // lacking both tvStar and tvTitle reports tvStar.
    missingId: {
      id = R.id.tvEndTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tvFor;
      TextView for_ = ViewBindings.findChildViewById(rootView, id);
      if (for_ == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootLayout is passed twice, so getRoot and the rootLayout constructor argument refer to
      // the same view.
      return new ViewSelectTimeBinding(rootLayout, rootLayout, endTime, for_, star, startTime,
          title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
