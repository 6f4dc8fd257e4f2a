/*
 * Gives typed access to the views of the activity_evaluate layout, so callers read fields instead
 * of looking views up by id. inflate builds the view tree from R.layout.activity_evaluate and
 * hands its root to bind. bind looks up every required child id in a fixed order, and once all are
 * found it passes them to the constructor, which keeps a subset as public final fields. If any
 * lookup returns null, bind stops at that id and throws, so an instance made by bind always has
 * every field set. The object holds no other state, and getRoot returns the root it was built
 * from.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.my.freight.R;
import com.my.freight.view.WrapRadioGroup;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ToolbarLayout; getRoot returns it unchanged for the binding's
   * whole lifetime.
   */
  @NonNull
  public final ToolbarLayout rootView;

  /**
   * Found under R.id.cbAllGoodsEvaluate; like every field here it is non-null once bind has
   * returned.
   */
  @NonNull
  public final CheckBox allGoodsEvaluateCheckBox;

  /**
   * Found under R.id.consecutiveScrollerLayout and declared with that library type, so the
   * lookup's cast fails if the layout puts a different class under the id.
   */
  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView discontentTextView;

  @NonNull
  public final TextView endLocationTextView;

  @NonNull
  public final View endLocationView;

  /**
   * Bound to R.id.tvDistance rather than an id named after the field, so a search of the layout
   * for the field's name finds nothing.
   */
  @NonNull
  public final TextView extraTextView;

  /**
   * One of six WrapRadioGroup fields (fine, freight, load, traffic, unLoad, waybill), each found
   * under the matching rg id.
   */
  @NonNull
  public final WrapRadioGroup fineRadioGroup;

  @NonNull
  public final WrapRadioGroup freightRadioGroup;

  /**
   * Found under R.id.viewKeyboard; it is typed only as View, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View keyboardView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final WrapRadioGroup loadRadioGroup;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView normalTextView;

  @NonNull
  public final TextView planCodeTextView;

  @NonNull
  public final TextView satisfactionTextView;

  @NonNull
  public final TextView startLocationTextView;

  @NonNull
  public final View startLocationView;

  @NonNull
  public final View submitBgView;

  @NonNull
  public final WrapRadioGroup trafficRadioGroup;

  @NonNull
  public final WrapRadioGroup unLoadRadioGroup;

  @NonNull
  public final WrapRadioGroup waybillRadioGroup;

  /**
   * Takes every view that bind resolved, in bind's lookup order, and stores only those that have a
   * matching field. It runs no checks of its own, so code that calls it directly must pass views
   * from the same inflated layout.
   */
  public ActivityEvaluateBinding(@NonNull ToolbarLayout rootView,
      @NonNull CheckBox allGoodsEvaluateCheckBox, @NonNull ConstraintLayout planInfoLayout,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull EditText messageEditText, @NonNull ImageView planBackgroundImageView,
      @NonNull RadioButton addressCorrectRadioButton, @NonNull RadioButton addressErrorRadioButton,
      @NonNull RadioButton addressInconformityRadioButton,
      @NonNull RadioButton badRoadConditionRadioButton, @NonNull RadioButton blockRadioButton,
      @NonNull RadioButton illegalShootingRadioButton,
      @NonNull RadioButton lateSettlementRadioButton,
      @NonNull RadioButton loadNeedQueueRadioButton, @NonNull RadioButton loadNoQueueRadioButton,
      @NonNull RadioButton loadTimeQueueRadioButton, @NonNull RadioButton noRadioButton,
      @NonNull RadioButton timelySettlementRadioButton,
      @NonNull RadioButton trafficFineRadioButton,
      @NonNull RadioButton trafficPoliceFineRadioButton,
      @NonNull RadioButton unBlockedRadioButton, @NonNull RadioButton unLoadNeedQueueRadioButton,
      @NonNull RadioButton unLoadNoQueueRadioButton,
      @NonNull RadioButton unLoadTimeQueueRadioButton, @NonNull WrapRadioGroup fineRadioGroup,
      @NonNull WrapRadioGroup freightRadioGroup, @NonNull WrapRadioGroup loadRadioGroup,
      @NonNull WrapRadioGroup trafficRadioGroup, @NonNull WrapRadioGroup unLoadRadioGroup,
      @NonNull WrapRadioGroup waybillRadioGroup,
      @NonNull TextView comprehensiveEvaluationTextView, @NonNull TextView countTextView,
      @NonNull TextView discontentTextView, @NonNull TextView extraTextView,
      @NonNull TextView endLocationTextView, @NonNull TextView fineTextView,
      @NonNull TextView freightTextView, @NonNull TextView giftTextView,
      @NonNull TextView loadTextView, @NonNull TextView normalTextView,
      @NonNull TextView planCodeTextView, @NonNull TextView satisfactionTextView,
      @NonNull TextView serviceTitleTextView, @NonNull TextView startLocationTextView,
      @NonNull TextView submitTextView, @NonNull TextView trafficTextView,
      @NonNull TextView unLoadTextView, @NonNull TextView waybillTextView,
      @NonNull View endLocationView, @NonNull View keyboardView, @NonNull View lineView,
      @NonNull View startLocationView, @NonNull View submitBgView) {
    this.rootView = rootView;
    this.allGoodsEvaluateCheckBox = allGoodsEvaluateCheckBox;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.countTextView = countTextView;
    this.discontentTextView = discontentTextView;
    this.endLocationTextView = endLocationTextView;
    this.endLocationView = endLocationView;
    this.extraTextView = extraTextView;
    this.fineRadioGroup = fineRadioGroup;
    this.freightRadioGroup = freightRadioGroup;
    this.keyboardView = keyboardView;
    this.messageEditText = messageEditText;
    this.loadRadioGroup = loadRadioGroup;
    this.lineView = lineView;
    this.normalTextView = normalTextView;
    this.planCodeTextView = planCodeTextView;
    this.satisfactionTextView = satisfactionTextView;
    this.startLocationTextView = startLocationTextView;
    this.startLocationView = startLocationView;
    this.submitBgView = submitBgView;
    this.trafficRadioGroup = trafficRadioGroup;
    this.unLoadRadioGroup = unLoadRadioGroup;
    this.waybillRadioGroup = waybillRadioGroup;
  }

  /**
   * Returns the view bind received, already typed as ToolbarLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater build layout params from parent;
    // the explicit addView below then attaches the view exactly once.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way in both
    // cases.
    return bind(root);
  }

  /**
   * Resolves each required child below rootView and throws if one is absent. rootView itself must
   * be a ToolbarLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it and skips the
    // constructor call. Reaching the return means every lookup succeeded.
    missingId: {
      // The lookups run in this fixed order, and only the first absent id is reported. For
      // example, if both rbBlock and tvGift are missing, the exception names rbBlock because its
      // lookup comes first.
      id = R.id.cbAllGoodsEvaluate;
      CheckBox allGoodsEvaluateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsEvaluateCheckBox == null) {
        break missingId;
      }

      // clPlanInfo is required even though no field keeps it, so a layout without this id cannot
      // be bound.
      id = R.id.clPlanInfo;
      ConstraintLayout planInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (planInfoLayout == null) {
        break missingId;
      }

      id = R.id.consecutiveScrollerLayout;
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // Required in the same way as clPlanInfo: it is checked for presence, but no field stores
      // it.
      id = R.id.ivPlanBg;
      ImageView planBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (planBackgroundImageView == null) {
        break missingId;
      }

      // Eighteen RadioButton lookups follow. Each must succeed, and each result goes to the
      // constructor, but no field stores any of them.
      id = R.id.rbAddressCorrect;
      RadioButton addressCorrectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressCorrectRadioButton == null) {
        break missingId;
      }

      id = R.id.rbAddressError;
      RadioButton addressErrorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressErrorRadioButton == null) {
        break missingId;
      }

      id = R.id.rbAddressInconformity;
      RadioButton addressInconformityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressInconformityRadioButton == null) {
        break missingId;
      }

      id = R.id.rbBadRoadCondition;
      RadioButton badRoadConditionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (badRoadConditionRadioButton == null) {
        break missingId;
      }

      id = R.id.rbBlock;
      RadioButton blockRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (blockRadioButton == null) {
        break missingId;
      }

      id = R.id.rbIllegalShooting;
      RadioButton illegalShootingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (illegalShootingRadioButton == null) {
        break missingId;
      }

      id = R.id.rbLateSettlement;
      RadioButton lateSettlementRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lateSettlementRadioButton == null) {
        break missingId;
      }

      id = R.id.rbLoadNeedQueue;
      RadioButton loadNeedQueueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (loadNeedQueueRadioButton == null) {
        break missingId;
      }

      id = R.id.rbLoadNoQueue;
      RadioButton loadNoQueueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (loadNoQueueRadioButton == null) {
        break missingId;
      }

      id = R.id.rbLoadTimeQueue;
      RadioButton loadTimeQueueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (loadTimeQueueRadioButton == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.rbTimelySettlement;
      RadioButton timelySettlementRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (timelySettlementRadioButton == null) {
        break missingId;
      }

      id = R.id.rbTrafficFine;
      RadioButton trafficFineRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficFineRadioButton == null) {
        break missingId;
      }

      id = R.id.rbTrafficPoliceFine;
      RadioButton trafficPoliceFineRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficPoliceFineRadioButton == null) {
        break missingId;
      }

      id = R.id.rbUnBlocked;
      RadioButton unBlockedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unBlockedRadioButton == null) {
        break missingId;
      }

      id = R.id.rbUnLoadNeedQueue;
      RadioButton unLoadNeedQueueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unLoadNeedQueueRadioButton == null) {
        break missingId;
      }

      id = R.id.rbUnLoadNoQueue;
      RadioButton unLoadNoQueueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unLoadNoQueueRadioButton == null) {
        break missingId;
      }

      id = R.id.rbUnLoadTimeQueue;
      RadioButton unLoadTimeQueueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unLoadTimeQueueRadioButton == null) {
        break missingId;
      }

      // The six WrapRadioGroup lookups. The generic result is cast to WrapRadioGroup on
      // assignment, so a view of another class under one of these ids throws ClassCastException
      // here rather than a missing-view error.
      id = R.id.rgFine;
      WrapRadioGroup fineRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fineRadioGroup == null) {
        break missingId;
      }

      id = R.id.rgFreight;
      WrapRadioGroup freightRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (freightRadioGroup == null) {
        break missingId;
      }

      id = R.id.rgLoad;
      WrapRadioGroup loadRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadRadioGroup == null) {
        break missingId;
      }

      id = R.id.rgTraffic;
      WrapRadioGroup trafficRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (trafficRadioGroup == null) {
        break missingId;
      }

      id = R.id.rgUnLoad;
      WrapRadioGroup unLoadRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (unLoadRadioGroup == null) {
        break missingId;
      }

      id = R.id.rgWaybill;
      WrapRadioGroup waybillRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (waybillRadioGroup == null) {
        break missingId;
      }

      // TextView lookups start here. Ten of them (comprehensiveEvaluation, fine, freight, gift,
      // load, serviceTitle, submit, traffic, unLoad, waybill) are required but kept in no field.
      id = R.id.tvComprehensiveEvaluation;
      TextView comprehensiveEvaluationTextView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveEvaluationTextView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.tvDiscontent;
      TextView discontentTextView = ViewBindings.findChildViewById(rootView, id);
      if (discontentTextView == null) {
        break missingId;
      }

      // This distance id is the lookup that fills extraTextView.
      id = R.id.tvDistance;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView endLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (endLocationTextView == null) {
        break missingId;
      }

      id = R.id.tvFine;
      TextView fineTextView = ViewBindings.findChildViewById(rootView, id);
      if (fineTextView == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView freightTextView = ViewBindings.findChildViewById(rootView, id);
      if (freightTextView == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView giftTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftTextView == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView loadTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadTextView == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView normalTextView = ViewBindings.findChildViewById(rootView, id);
      if (normalTextView == null) {
        break missingId;
      }

      id = R.id.tvPlanCode;
      TextView planCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (planCodeTextView == null) {
        break missingId;
      }

      id = R.id.tvSatisfaction;
      TextView satisfactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionTextView == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView startLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (startLocationTextView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      TextView trafficTextView = ViewBindings.findChildViewById(rootView, id);
      if (trafficTextView == null) {
        break missingId;
      }

      id = R.id.tvUnLoad;
      TextView unLoadTextView = ViewBindings.findChildViewById(rootView, id);
      if (unLoadTextView == null) {
        break missingId;
      }

      id = R.id.tvWaybill;
      TextView waybillTextView = ViewBindings.findChildViewById(rootView, id);
      if (waybillTextView == null) {
        break missingId;
      }

      // These plain View lookups accept any view class, so only an absent id can fail them.
      id = R.id.viewEndLocation;
      View endLocationView = ViewBindings.findChildViewById(rootView, id);
      if (endLocationView == null) {
        break missingId;
      }

      id = R.id.viewKeyboard;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.viewStartLocation;
      View startLocationView = ViewBindings.findChildViewById(rootView, id);
      if (startLocationView == null) {
        break missingId;
      }

      id = R.id.viewSubmitBg;
      View submitBgView = ViewBindings.findChildViewById(rootView, id);
      if (submitBgView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments must follow the constructor's
      // parameter order exactly: many share a type, so a swap would still compile but bind the
      // wrong view to a field.
      return new ActivityEvaluateBinding((ToolbarLayout) rootView, allGoodsEvaluateCheckBox,
          planInfoLayout, consecutiveScrollerLayout, messageEditText, planBackgroundImageView,
          addressCorrectRadioButton, addressErrorRadioButton, addressInconformityRadioButton,
          badRoadConditionRadioButton, blockRadioButton, illegalShootingRadioButton,
          lateSettlementRadioButton, loadNeedQueueRadioButton, loadNoQueueRadioButton,
          loadTimeQueueRadioButton, noRadioButton, timelySettlementRadioButton,
          trafficFineRadioButton, trafficPoliceFineRadioButton, unBlockedRadioButton,
          unLoadNeedQueueRadioButton, unLoadNoQueueRadioButton, unLoadTimeQueueRadioButton,
          fineRadioGroup, freightRadioGroup, loadRadioGroup, trafficRadioGroup, unLoadRadioGroup,
          waybillRadioGroup, comprehensiveEvaluationTextView, countTextView, discontentTextView,
          extraTextView, endLocationTextView, fineTextView, freightTextView, giftTextView,
          loadTextView, normalTextView, planCodeTextView, satisfactionTextView, serviceTitleTextView,
          startLocationTextView, submitTextView, trafficTextView, unLoadTextView, waybillTextView,
          endLocationView, keyboardView, lineView, startLocationView, submitBgView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing rbBlock produces a message ending in id/rbBlock. A
    // NullPointerException is thrown instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
