/*
 * Binds the view_input layout and exposes its editable field, labels, unit text, divider and
 * visibility group as fields. bind assigns contentLayout straight from the root, then looks up
 * eight children by id and calls the constructor only after all of them are found. Several fields
 * use names that differ from their ids; for example, nameInput comes from R.id.etName. A missing
 * child produces a NullPointerException that names its id.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The EditText found under R.id.etName.
   */
  @NonNull
  public final EditText nameInput;

  /**
   * The ConstraintLayout Group found under R.id.groupName; setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group nameGroup;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * The view found under R.id.viewLine, the last id bind checks.
   */
  @NonNull
  public final View line;

  public ViewInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText nameInput,
      @NonNull Group nameGroup, @NonNull ImageView enter, @NonNull TextView message,
      @NonNull TextView name, @NonNull TextView star, @NonNull TextView title,
      @NonNull TextView unit, @NonNull View line) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameInput = nameInput;
    this.nameGroup = nameGroup;
    this.message = message;
    this.name = name;
    this.star = star;
    this.title = title;
    this.unit = unit;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without adopting the root; addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so this cast cannot lead to the
      // missing-view path; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.etName;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.groupName;
      Group nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      // The ivEnter lookup is still required, so a layout without this id fails here even though
      // no field holds it.
      id = R.id.ivEnter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      // Example: if etName, groupName and ivEnter are found but tvMessage is not, id equals
      // R.id.tvMessage and the message names tvMessage.
      id = R.id.tvMessage;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Both the first and second arguments are the root, so rootView and contentLayout end up as
      // the same instance.
      return new ViewInputBinding((ConstraintLayout) rootView, contentLayout, nameInput, nameGroup,
          enter, message, name, star, title, unit, line);
    }
    // The id is the last value stored before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
