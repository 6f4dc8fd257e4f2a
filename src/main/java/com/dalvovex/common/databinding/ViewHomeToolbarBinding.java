/*
 * Binds the view_home_toolbar layout. bind requires four children found by id, plus the root
 * itself treated as clRoot, and then wraps the root in the binding. The inflate overloads create
 * the view and pass it to bind. If a lookup fails, the stored id is reported in a
 * NullPointerException and no binding is returned.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewHomeToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivDown, @NonNull ImageView ivNotice, @NonNull TextView tvCompany) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params; attachment, if requested, is a separate
    // addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clCompany is checked first and is reported when several views are missing.
      id = R.id.clCompany;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      // clRoot is the root itself, cast rather than searched for, so it can never trigger the
      // missing-view path; the cast still throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // clRoot and the first argument are the same object, so both refer to the toolbar's root.
      return new ViewHomeToolbarBinding((ConstraintLayout) rootView, clCompany, clRoot, ivDown,
          ivNotice, tvCompany);
    }
    // The id here is whichever of clCompany, ivDown, ivNotice or tvCompany failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
