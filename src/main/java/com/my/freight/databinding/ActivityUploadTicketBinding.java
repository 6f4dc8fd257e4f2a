/*
 * Binds the activity_upload_ticket layout, whose root is a LinearLayout, to the ImageView
 * img_camera and the TextViews textView30, tvDes and tv_next. Both inflate overloads end in bind.
 * bind looks the four views up in that fixed order and throws on the first one missing, naming its
 * resource.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ActivityUploadTicketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityUploadTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCamera,
      @NonNull TextView textView30, @NonNull TextView tvDes, @NonNull TextView tvNext) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout parameters,
    // while the caller still decides through attachToParent whether it is added.
    View root = inflater.inflate(R.layout.activity_upload_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a lookup breaks out it still holds the id
      // that failed; for example, a layout lacking tvDes gets past img_camera and textView30 and
      // reports tvDes.
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new ActivityUploadTicketBinding((LinearLayout) rootView, imgCamera, textView30, tvDes,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
