/*
 * Gives typed access to the views of the place-order layout. inflate builds the layout detached
 * and passes its root to bind. bind resolves each required child by id in a fixed sequence and
 * either constructs the binding or, at the first absent view, throws a NullPointerException naming
 * that id. The constructor keeps found views as public final fields, and getRoot exposes the
 * ToolbarLayout at the top of the layout.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.dalvovex.common.view.InputPhoneLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.dordalio.shop.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * View Root
   */
  @NonNull
  public final ToolbarLayout root;

  /**
   * Held as EditText, so the view at R.id.etNum has to be an EditText or a subclass, or bind
   * throws ClassCastException when assigning it.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final InputLayout inputPerson;

  @NonNull
  public final InputLayout inputSpecification;

  @NonNull
  public final InputPhoneLayout inputTel;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivReceiveType;

  @NonNull
  public final TextView tvBottomMoney;

  @NonNull
  public final TextView tvBottomPoint;

  @NonNull
  public final TextView tvBottomPoints;

  @NonNull
  public final TextView tvBottomUnit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTakeOrder;

  @NonNull
  public final TextView tvTopMoney;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvTopPoint;

  @NonNull
  public final TextView tvTopPoints;

  @NonNull
  public final TextView tvTopUnit;

  @NonNull
  public final View viewLine;

  /**
   * Holds the stub, not its content. After the stub is inflated it leaves the view tree, and the
   * inflated view has to be taken from the stub's inflate result.
   */
  @NonNull
  public final ViewStub vsKd;

  @NonNull
  public final ViewStub vsZt;

  /**
   * Parameter order matches the lookup order in bind. No check is made that the views belong to
   * one layout, so a direct caller has to pass a consistent set.
   */
  public ActivityPlaceOrderBinding(@NonNull ToolbarLayout root,
      @NonNull ConstraintLayout clTakeOrder, @NonNull EditText etNum,
      @NonNull InputLayout inputPerson, @NonNull InputLayout inputSpecification,
      @NonNull InputPhoneLayout inputTel, @NonNull ImageView ivGoods,
      @NonNull ImageView ivReceiveType, @NonNull TextView textView10,
      @NonNull TextView tvBottomMoney, @NonNull TextView tvBottomPoint,
      @NonNull TextView tvBottomPoints, @NonNull TextView tvBottomUnit,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvTakeOrder,
      @NonNull TextView tvTopMoney, @NonNull TextView tvTopNum, @NonNull TextView tvTopPoint,
      @NonNull TextView tvTopPoints, @NonNull TextView tvTopUnit, @NonNull View viewLine,
      @NonNull ViewStub vsKd, @NonNull ViewStub vsZt) {
    this.root = root;
    this.etNum = etNum;
    this.inputPerson = inputPerson;
    this.inputSpecification = inputSpecification;
    this.inputTel = inputTel;
    this.ivGoods = ivGoods;
    this.ivReceiveType = ivReceiveType;
    this.tvBottomMoney = tvBottomMoney;
    this.tvBottomPoint = tvBottomPoint;
    this.tvBottomPoints = tvBottomPoints;
    this.tvBottomUnit = tvBottomUnit;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvTakeOrder = tvTakeOrder;
    this.tvTopMoney = tvTopMoney;
    this.tvTopNum = tvTopNum;
    this.tvTopPoint = tvTopPoint;
    this.tvTopPoints = tvTopPoints;
    this.tvTopUnit = tvTopUnit;
    this.viewLine = viewLine;
    this.vsKd = vsKd;
    this.vsZt = vsZt;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    // This is the object bind cast from its argument, the root of the inflated layout.
    return root;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects rather than
    // parent. parent still supplies the root's layout params when given.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException after the layout is already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so it identifies the failed view once a break exits the
    // block.
    int id;
    // The first null result breaks out and skips the remaining lookups. Example: if inputTel is
    // absent, id is left at R.id.inputTel, ivGoods onward are never searched, and the error names
    // inputTel.
    missingId: {
      id = R.id.clTakeOrder;
      // Returns null when rootView is not a ViewGroup, which is then reported as a missing
      // clTakeOrder. Only descendants of rootView are searched, and a view of the wrong class
      // fails with ClassCastException at the assignment instead of breaking.
      ConstraintLayout clTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (clTakeOrder == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.inputPerson;
      InputLayout inputPerson = ViewBindings.findChildViewById(rootView, id);
      if (inputPerson == null) {
        break missingId;
      }

      id = R.id.inputSpecification;
      InputLayout inputSpecification = ViewBindings.findChildViewById(rootView, id);
      if (inputSpecification == null) {
        break missingId;
      }

      id = R.id.inputTel;
      InputPhoneLayout inputTel = ViewBindings.findChildViewById(rootView, id);
      if (inputTel == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivReceiveType;
      ImageView ivReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveType == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tvBottomMoney;
      TextView tvBottomMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMoney == null) {
        break missingId;
      }

      id = R.id.tvBottomPoint;
      TextView tvBottomPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPoint == null) {
        break missingId;
      }

      id = R.id.tvBottomPoints;
      TextView tvBottomPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPoints == null) {
        break missingId;
      }

      id = R.id.tvBottomUnit;
      TextView tvBottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomUnit == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTakeOrder;
      TextView tvTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrder == null) {
        break missingId;
      }

      id = R.id.tvTopMoney;
      TextView tvTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMoney == null) {
        break missingId;
      }

      id = R.id.tvTopNum;
      TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tvTopPoint;
      TextView tvTopPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPoint == null) {
        break missingId;
      }

      id = R.id.tvTopPoints;
      TextView tvTopPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPoints == null) {
        break missingId;
      }

      id = R.id.tvTopUnit;
      TextView tvTopUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUnit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vsKd;
      ViewStub vsKd = ViewBindings.findChildViewById(rootView, id);
      if (vsKd == null) {
        break missingId;
      }

      id = R.id.vsZt;
      ViewStub vsZt = ViewBindings.findChildViewById(rootView, id);
      if (vsZt == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast then still requires the layout root to
      // be a ToolbarLayout, or it throws ClassCastException.
      return new ActivityPlaceOrderBinding((ToolbarLayout) rootView, clTakeOrder, etNum,
          inputPerson, inputSpecification, inputTel, ivGoods, ivReceiveType, textView10,
          tvBottomMoney, tvBottomPoint, tvBottomPoints, tvBottomUnit, tvGoodsName, tvNum,
          tvTakeOrder, tvTopMoney, tvTopNum, tvTopPoint, tvTopPoints, tvTopUnit, viewLine, vsKd,
          vsZt);
    }
    // Only reached by a break. The name reads like com.dordalio.shop:id/etNum.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised at bind time, so a layout without a required view fails before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
