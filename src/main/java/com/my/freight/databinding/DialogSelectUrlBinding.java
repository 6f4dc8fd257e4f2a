/*
 * Wraps the inflated dialog_select_url layout so callers get its ConstraintLayout root in one
 * step. Either inflate overload builds the view tree and hands it to bind. bind confirms that
 * eight required children exist before it constructs the binding: a button, two text fields, a
 * linear layout, a radio group, two radio buttons and a text view. bind can also be called
 * directly on a view inflated elsewhere, and getRoot then returns that same view.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class DialogSelectUrlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogSelectUrlBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etHost, @NonNull EditText etPort, @NonNull LinearLayout linearLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLocal, @NonNull RadioButton rbTest,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done through addView below when asked.
    View root = inflater.inflate(R.layout.dialog_select_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUrlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first absent view. So with btConfirm
    // present but etHost absent, id holds R.id.etHost when control leaves the block.
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etHost;
      EditText etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.etPort;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbTest;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast comes after every lookup succeeds, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once all eight children are found.
      return new DialogSelectUrlBinding((ConstraintLayout) rootView, btConfirm, etHost, etPort,
          linearLayout, radioGroup, rbLocal, rbTest, textView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
