/*
 * Binds the sign button, the status-bar spacer TextView and the PDFView of PdfViewActivity by
 * resource id, and nulls them on unbind(). It sets no listeners, which is why the activity
 * attaches its sign click itself. Every lookup is required, so a missing id throws during binding.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.my.freight.R;

import butterknife.internal.Utils;

public class PdfViewActivity_ViewBinding implements Unbinder {
  public PdfViewActivity target;

  @UiThread
  public PdfViewActivity_ViewBinding(PdfViewActivity target, View source) {
    this.target = target;

    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvline'", TextView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfViewActivity target = this.target;
    // unbind() may run only once per binder; target being null marks that it already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSign = null;
    target.tvline = null;
    target.pdfView = null;
  }
}
