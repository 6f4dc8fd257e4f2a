/*
 * Binds the dialog_photo_selected layout under a RelativeLayout root and exposes the views with
 * IDs pdf_top_line and top_line as fields. bind requires eight children: bottom_line and
 * video_line are typed as TextView, while pdf_top_line and top_line are plain Views. inflate
 * builds the tree and always passes it to bind, so both entry points fail the same way on a
 * missing ID.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class DialogPhotoSelectedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View pdfTopLine;

  @NonNull
  public final View topLine;

  public DialogPhotoSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull View pdfTopLine, @NonNull TextView psTvCancel,
      @NonNull TextView psTvPdf, @NonNull TextView psTvPhoto, @NonNull TextView psTvVideo,
      @NonNull View topLine, @NonNull TextView videoLine) {
    this.rootView = rootView;
    this.pdfTopLine = pdfTopLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the optional parent only provides its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_photo_selected, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // Eight lookups run in a fixed order, each recording its ID first; the first null breaks out
    // with id naming it, so a tree missing ps_tv_pdf and video_line reports ps_tv_pdf.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.pdf_top_line;
      View pdfTopLine = ViewBindings.findChildViewById(rootView, id);
      if (pdfTopLine == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      TextView psTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (psTvCancel == null) {
        break missingId;
      }

      id = R.id.ps_tv_pdf;
      TextView psTvPdf = ViewBindings.findChildViewById(rootView, id);
      if (psTvPdf == null) {
        break missingId;
      }

      id = R.id.ps_tv_photo;
      TextView psTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (psTvPhoto == null) {
        break missingId;
      }

      id = R.id.ps_tv_video;
      TextView psTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (psTvVideo == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout top element; other types throw ClassCastException here.
      return new DialogPhotoSelectedBinding((RelativeLayout) rootView, bottomLine, pdfTopLine,
          psTvCancel, psTvPdf, psTvPhoto, psTvVideo, topLine, videoLine);
    }
    // The numeric ID is expanded to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
