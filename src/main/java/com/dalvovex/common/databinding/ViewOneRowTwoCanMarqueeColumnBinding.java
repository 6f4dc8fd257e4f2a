/*
 * Binds the view_one_row_two_can_marquee_column layout, exposing its title and subtitle labels and
 * two MarqueeTextView content fields. The inflate methods build the tree and delegate to bind.
 * bind looks up the four children in a fixed order and throws on the first one missing.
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
import com.dalvovex.common.view.MarqueeTextView;

public final class ViewOneRowTwoCanMarqueeColumnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the tvContent view; because it is typed MarqueeTextView, bind rejects a plain TextView
   * under that ID with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView contentView;

  @NonNull
  public final MarqueeTextView subContentView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters arrive in bind's lookup order and map one-to-one to the fields, tvContent to
   * contentView and so on.
   */
  public ViewOneRowTwoCanMarqueeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView tvContent, @NonNull MarqueeTextView tvSubContent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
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
  public static ViewOneRowTwoCanMarqueeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneRowTwoCanMarqueeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; adding is done below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_one_row_two_can_marquee_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneRowTwoCanMarqueeColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the break leaves it on the first absent child; with
      // tvContent and tvSubContent found but tvSubTitle absent, the message names tvSubTitle and
      // tvTitle is never searched.
      id = R.id.tvContent;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      MarqueeTextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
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

      return new ViewOneRowTwoCanMarqueeColumnBinding((ConstraintLayout) rootView, tvContent,
          tvSubContent, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
