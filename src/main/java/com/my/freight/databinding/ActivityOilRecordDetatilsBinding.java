/*
 * Holds typed references to the views of the R.layout.activity_oil_record_detatils layout, whose
 * root is a NestedScrollView. Callers can inflate the layout through one of the two inflate
 * overloads, or pass an already inflated root to bind. Both paths end in bind, which looks up 52
 * descendants by resource id in a fixed order and builds the object through the constructor. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a returned instance has every field set. The fields are final and public, and
 * getRoot returns the same root that was passed to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;

/**
 * Implements ViewBinding, whose only method is getRoot; everything else is reached through the
 * public final fields, which the constructor assigns once and nothing reassigns afterwards.
 */
public final class ActivityOilRecordDetatilsBinding implements ViewBinding {
    /**
     * The outermost view of the layout rather than a child found by id: bind casts the view it
     * receives to NestedScrollView and stores that same object here.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * amountAfter and amountBefore use the project's AlignedTextView while their unit labels are
     * plain TextView. findChildViewById is generic and returns whatever view carries the id, and
     * the cast to the declared type happens at the assignment in bind. If the XML tag is changed
     * to an incompatible class, bind therefore fails with ClassCastException rather than
     * NullPointerException.
     */
    @NonNull
    public final AlignedTextView amountAfter;

    /**
     * Plain TextView paired with amountAfter; bind looks it up right after amountAfter, so a
     * layout missing both is reported as missing amountAfter.
     */
    @NonNull
    public final TextView amountAfterUnit;

    @NonNull
    public final AlignedTextView amountBefore;

    @NonNull
    public final TextView amountBeforeUnit;

    /**
     * First of 13 LinearLayout fields (carNoLayout, six layoutN and six llX). Being containers,
     * they are found and held exactly like the text views, and bind refuses the layout if any of
     * them is absent.
     */
    @NonNull
    public final LinearLayout carNoLayout;

    /**
     * One of two BoldTextView fields, the other being tvBoldTitle; both come from the project's
     * common.view package, so the XML must use that class or a subclass for the cast in bind to
     * succeed.
     */
    @NonNull
    public final BoldTextView companyName;

    /**
     * A ConstraintLayout Guideline is a View that draws nothing, yet it is looked up and required
     * like the others: removing it from the XML makes bind throw even though nothing visible is
     * lost.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Bound from R.id.iv_header, an id with underscores, while its neighbours ivHb, ivPic and
     * ivUnitYuan use camel-case ids of the same spelling as the field. When searching the XML for
     * this view, look for the id form, not the field name.
     */
    @NonNull
    public final ImageView ivHeader;

    /**
     * Four ImageView fields in all (ivHeader, ivHb, ivPic, ivUnitYuan), each required by bind and
     * each declared as plain ImageView, so any ImageView subclass in the XML is accepted.
     */
    @NonNull
    public final ImageView ivHb;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivUnitYuan;

    /**
     * The layoutN containers are declared, passed and looked up in string order of their names, so
     * layout10 sits before layout4. Keep that order in the field list, the constructor and bind
     * together, because the constructor call is positional.
     */
    @NonNull
    public final LinearLayout layout10;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final LinearLayout layout7;

    @NonNull
    public final LinearLayout layout8;

    @NonNull
    public final LinearLayout layout9;

    /**
     * First of the six llX containers; like the others, it must exist under the root or bind
     * throws before any field of this object exists.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCharge;

    /**
     * Bound from R.id.ll_layout11, an underscore id, although the field itself is camel-cased like
     * llBottom and llTime, whose ids match their field names.
     */
    @NonNull
    public final LinearLayout llLayout11;

    @NonNull
    public final LinearLayout llName6;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTop;

    /**
     * name1 through name11 are all AlignedTextView and follow string order, so name10 and name11
     * come between name1 and name2 here, in the constructor parameters and in the lookups of bind.
     */
    @NonNull
    public final AlignedTextView name1;

    @NonNull
    public final AlignedTextView name10;

    @NonNull
    public final AlignedTextView name11;

    @NonNull
    public final AlignedTextView name2;

    @NonNull
    public final AlignedTextView name3;

    @NonNull
    public final AlignedTextView name4;

    @NonNull
    public final AlignedTextView name5;

    @NonNull
    public final AlignedTextView name6;

    @NonNull
    public final AlignedTextView name7;

    @NonNull
    public final AlignedTextView name8;

    @NonNull
    public final AlignedTextView name9;

    /**
     * Plain TextView, looked up right after name9 closes the nameN group; it is the first of the
     * text fields that use no project view class.
     */
    @NonNull
    public final TextView orderStatus;

    /**
     * Second BoldTextView; as with companyName, replacing its XML tag with a plain TextView would
     * make the cast in bind fail.
     */
    @NonNull
    public final BoldTextView tvBoldTitle;

    @NonNull
    public final TextView tvAmount;

    /**
     * Bound from R.id.tv_car_code; tvFirstCarCode below is bound from R.id.tv_first_car_code.
     * These are the two ids in the tv group that use underscores.
     */
    @NonNull
    public final TextView tvCarCode;

    /**
     * Plain TextView; bind requires it to be present in the layout, even for screens that never
     * fill it.
     */
    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvExpired;

    /**
     * Bound from R.id.tv_first_car_code, not from a camel-case id, so renaming the id in the XML
     * must be matched in bind's lookup.
     */
    @NonNull
    public final TextView tvFirstCarCode;

    @NonNull
    public final TextView tvHint1;

    /**
     * The valueN fields are plain TextView and, like nameN, follow string order: value10 and
     * value11 precede value2. For this reason value9 is the last view bind looks up.
     */
    @NonNull
    public final TextView value10;

    @NonNull
    public final TextView value11;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    @NonNull
    public final TextView value5;

    @NonNull
    public final TextView value6;

    @NonNull
    public final TextView value7;

    @NonNull
    public final TextView value8;

    @NonNull
    public final TextView value9;

    public ActivityOilRecordDetatilsBinding(@NonNull NestedScrollView rootView, @NonNull AlignedTextView amountAfter, @NonNull TextView amountAfterUnit, @NonNull AlignedTextView amountBefore, @NonNull TextView amountBeforeUnit, @NonNull LinearLayout carNoLayout, @NonNull BoldTextView companyName, @NonNull Guideline guideline, @NonNull ImageView ivHeader, @NonNull ImageView ivHb, @NonNull ImageView ivPic, @NonNull ImageView ivUnitYuan, @NonNull LinearLayout layout10, @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull LinearLayout layout7, @NonNull LinearLayout layout8, @NonNull LinearLayout layout9, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCharge, @NonNull LinearLayout llLayout11, @NonNull LinearLayout llName6, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop, @NonNull AlignedTextView name1, @NonNull AlignedTextView name10, @NonNull AlignedTextView name11, @NonNull AlignedTextView name2, @NonNull AlignedTextView name3, @NonNull AlignedTextView name4, @NonNull AlignedTextView name5, @NonNull AlignedTextView name6, @NonNull AlignedTextView name7, @NonNull AlignedTextView name8, @NonNull AlignedTextView name9, @NonNull TextView orderStatus, @NonNull BoldTextView tvBoldTitle, @NonNull TextView tvAmount, @NonNull TextView tvCarCode, @NonNull TextView tvCountdown, @NonNull TextView tvExpired, @NonNull TextView tvFirstCarCode, @NonNull TextView tvHint1, @NonNull TextView value10, @NonNull TextView value11, @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6, @NonNull TextView value7, @NonNull TextView value8, @NonNull TextView value9) {
        // The assignments mirror the parameter list one to one. Adding a view means adding a
        // field, a parameter, an assignment here and a lookup in bind, all in matching positions.
        this.rootView = rootView;
        this.amountAfter = amountAfter;
        this.amountAfterUnit = amountAfterUnit;
        this.amountBefore = amountBefore;
        this.amountBeforeUnit = amountBeforeUnit;
        this.carNoLayout = carNoLayout;
        this.companyName = companyName;
        this.guideline = guideline;
        this.ivHeader = ivHeader;
        this.ivHb = ivHb;
        this.ivPic = ivPic;
        this.ivUnitYuan = ivUnitYuan;
        this.layout10 = layout10;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.llBottom = llBottom;
        this.llCharge = llCharge;
        this.llLayout11 = llLayout11;
        this.llName6 = llName6;
        this.llTime = llTime;
        this.llTop = llTop;
        this.name1 = name1;
        this.name10 = name10;
        this.name11 = name11;
        this.name2 = name2;
        this.name3 = name3;
        this.name4 = name4;
        this.name5 = name5;
        this.name6 = name6;
        this.name7 = name7;
        this.name8 = name8;
        this.name9 = name9;
        this.orderStatus = orderStatus;
        this.tvBoldTitle = tvBoldTitle;
        this.tvAmount = tvAmount;
        this.tvCarCode = tvCarCode;
        this.tvCountdown = tvCountdown;
        this.tvExpired = tvExpired;
        this.tvFirstCarCode = tvFirstCarCode;
        this.tvHint1 = tvHint1;
        this.value10 = value10;
        this.value11 = value11;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
    }

    /**
     * Returns the stored NestedScrollView, narrowing ViewBinding's View return type so callers can
     * use scroll methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the inflater has no container
     * to build layout params from, so the root's layout_ attributes in the XML are not applied
     * until the root is added somewhere.
     */
    @NonNull
    public static ActivityOilRecordDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build layout params for the root from
     * the XML. The third argument is always false, and any attachment is done afterwards by
     * addView.
     */
    @NonNull
    public static ActivityOilRecordDetatilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oil_record_detatils, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the exception is
        // therefore thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, not only one inflated by this class. It returns
     * a new object on each call, wrapping the same underlying views.
     */
    @NonNull
    public static ActivityOilRecordDetatilsBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so that the throw after it can still read the id of
        // the lookup that failed.
        int id;
        // Each check sits inside the previous one, so only the path where all 52 views are found
        // reaches the return. The first null skips every later lookup, control leaves the block
        // and falls through to the throw.
        missingId: {
            id = R.id.amountAfter;
            // Sets id before searching every time; findChildViewById searches under rootView and
            // returns null when no view there has the id, instead of throwing.
            AlignedTextView amountAfter = ViewBindings.findChildViewById(rootView, id);
            if (amountAfter != null) {
                id = R.id.amountAfterUnit;
                TextView amountAfterUnit = ViewBindings.findChildViewById(rootView, id);
                if (amountAfterUnit != null) {
                    id = R.id.amountBefore;
                    AlignedTextView amountBefore = ViewBindings.findChildViewById(rootView, id);
                    if (amountBefore != null) {
                        id = R.id.amountBeforeUnit;
                        TextView amountBeforeUnit = ViewBindings.findChildViewById(rootView, id);
                        if (amountBeforeUnit != null) {
                            id = R.id.carNoLayout;
                            LinearLayout carNoLayout = ViewBindings.findChildViewById(rootView, id);
                            if (carNoLayout != null) {
                                id = R.id.companyName;
                                BoldTextView companyName = ViewBindings.findChildViewById(rootView, id);
                                if (companyName != null) {
                                    id = R.id.guideline;
                                    // The Guideline is required even though it renders nothing; a
                                    // layout that drops it fails here with its id named in the
                                    // message.
                                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                    if (guideline != null) {
                                        id = R.id.iv_header;
                                        // Looked up with R.id.iv_header; the local and the field
                                        // are named ivHeader, so the underscore spelling exists
                                        // only in the id.
                                        ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (ivHeader != null) {
                                            id = R.id.ivHb;
                                            ImageView ivHb = ViewBindings.findChildViewById(rootView, id);
                                            if (ivHb != null) {
                                                id = R.id.ivPic;
                                                ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
                                                if (ivPic != null) {
                                                    id = R.id.ivUnitYuan;
                                                    ImageView ivUnitYuan = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivUnitYuan != null) {
                                                        id = R.id.layout10;
                                                        // Order example: a layout lacking both R.id.layout10
                                                        // and R.id.layout4 is reported as missing layout10
                                                        // only, because that lookup comes first and the
                                                        // failure stops all further searching.
                                                        LinearLayout layout10 = ViewBindings.findChildViewById(rootView, id);
                                                        if (layout10 != null) {
                                                            id = R.id.layout4;
                                                            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
                                                            if (layout4 != null) {
                                                                id = R.id.layout5;
                                                                LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
                                                                if (layout5 != null) {
                                                                    id = R.id.layout7;
                                                                    LinearLayout layout7 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (layout7 != null) {
                                                                        id = R.id.layout8;
                                                                        LinearLayout layout8 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (layout8 != null) {
                                                                            id = R.id.layout9;
                                                                            LinearLayout layout9 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (layout9 != null) {
                                                                                id = R.id.llBottom;
                                                                                LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llBottom != null) {
                                                                                    id = R.id.llCharge;
                                                                                    LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llCharge != null) {
                                                                                        id = R.id.ll_layout11;
                                                                                        // R.id.ll_layout11 is checked between llCharge and
                                                                                        // llName6. Its position follows the field name, not
                                                                                        // the underscore id.
                                                                                        LinearLayout llLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llLayout11 != null) {
                                                                                            id = R.id.llName6;
                                                                                            LinearLayout llName6 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llName6 != null) {
                                                                                                id = R.id.llTime;
                                                                                                LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llTime != null) {
                                                                                                    id = R.id.llTop;
                                                                                                    LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llTop != null) {
                                                                                                        id = R.id.name1;
                                                                                                        // The nameN lookups run name1, name10, name11, name2
                                                                                                        // … name9. For example, a layout missing name2 and
                                                                                                        // name10 reports name10.
                                                                                                        AlignedTextView name1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (name1 != null) {
                                                                                                            id = R.id.name10;
                                                                                                            AlignedTextView name10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (name10 != null) {
                                                                                                                id = R.id.name11;
                                                                                                                AlignedTextView name11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (name11 != null) {
                                                                                                                    id = R.id.name2;
                                                                                                                    AlignedTextView name2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (name2 != null) {
                                                                                                                        id = R.id.name3;
                                                                                                                        AlignedTextView name3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (name3 != null) {
                                                                                                                            id = R.id.name4;
                                                                                                                            AlignedTextView name4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (name4 != null) {
                                                                                                                                id = R.id.name5;
                                                                                                                                AlignedTextView name5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (name5 != null) {
                                                                                                                                    id = R.id.name6;
                                                                                                                                    AlignedTextView name6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (name6 != null) {
                                                                                                                                        id = R.id.name7;
                                                                                                                                        AlignedTextView name7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (name7 != null) {
                                                                                                                                            id = R.id.name8;
                                                                                                                                            AlignedTextView name8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (name8 != null) {
                                                                                                                                                id = R.id.name9;
                                                                                                                                                AlignedTextView name9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (name9 != null) {
                                                                                                                                                    id = R.id.orderStatus;
                                                                                                                                                    TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (orderStatus != null) {
                                                                                                                                                        id = R.id.tvBoldTitle;
                                                                                                                                                        BoldTextView tvBoldTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvBoldTitle != null) {
                                                                                                                                                            id = R.id.tvAmount;
                                                                                                                                                            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvAmount != null) {
                                                                                                                                                                id = R.id.tv_car_code;
                                                                                                                                                                // Underscore id R.id.tv_car_code; the XML and this
                                                                                                                                                                // lookup must agree on the exact spelling, or bind
                                                                                                                                                                // throws here.
                                                                                                                                                                TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvCarCode != null) {
                                                                                                                                                                    id = R.id.tvCountdown;
                                                                                                                                                                    TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvCountdown != null) {
                                                                                                                                                                        id = R.id.tvExpired;
                                                                                                                                                                        TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvExpired != null) {
                                                                                                                                                                            id = R.id.tv_first_car_code;
                                                                                                                                                                            TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvFirstCarCode != null) {
                                                                                                                                                                                id = R.id.tvHint1;
                                                                                                                                                                                TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvHint1 != null) {
                                                                                                                                                                                    id = R.id.value10;
                                                                                                                                                                                    // The valueN lookups start at value10 and value11
                                                                                                                                                                                    // and then run value2 through value9, matching the
                                                                                                                                                                                    // field and parameter order.
                                                                                                                                                                                    TextView value10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (value10 != null) {
                                                                                                                                                                                        id = R.id.value11;
                                                                                                                                                                                        TextView value11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (value11 != null) {
                                                                                                                                                                                            id = R.id.value2;
                                                                                                                                                                                            TextView value2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (value2 != null) {
                                                                                                                                                                                                id = R.id.value3;
                                                                                                                                                                                                TextView value3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (value3 != null) {
                                                                                                                                                                                                    id = R.id.value4;
                                                                                                                                                                                                    TextView value4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (value4 != null) {
                                                                                                                                                                                                        id = R.id.value5;
                                                                                                                                                                                                        TextView value5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (value5 != null) {
                                                                                                                                                                                                            id = R.id.value6;
                                                                                                                                                                                                            TextView value6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (value6 != null) {
                                                                                                                                                                                                                id = R.id.value7;
                                                                                                                                                                                                                TextView value7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (value7 != null) {
                                                                                                                                                                                                                    id = R.id.value8;
                                                                                                                                                                                                                    TextView value8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (value8 != null) {
                                                                                                                                                                                                                        id = R.id.value9;
                                                                                                                                                                                                                        // Last lookup. Success here means every one of the
                                                                                                                                                                                                                        // 52 required views was found, so the return below
                                                                                                                                                                                                                        // always receives non-null arguments.
                                                                                                                                                                                                                        TextView value9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (value9 != null) {
                                                                                                                                                                                                                            // The root is cast to NestedScrollView only at this
                                                                                                                                                                                                                            // point. A root of another type therefore passes all
                                                                                                                                                                                                                            // the child checks and then fails with
                                                                                                                                                                                                                            // ClassCastException. The argument order must match
                                                                                                                                                                                                                            // the constructor exactly.
                                                                                                                                                                                                                            return new ActivityOilRecordDetatilsBinding((NestedScrollView) rootView, amountAfter, amountAfterUnit, amountBefore, amountBeforeUnit, carNoLayout, companyName, guideline, ivHeader, ivHb, ivPic, ivUnitYuan, layout10, layout4, layout5, layout7, layout8, layout9, llBottom, llCharge, llLayout11, llName6, llTime, llTop, name1, name10, name11, name2, name3, name4, name5, name6, name7, name8, name9, orderStatus, tvBoldTitle, tvAmount, tvCarCode, tvCountdown, tvExpired, tvFirstCarCode, tvHint1, value10, value11, value2, value3, value4, value5, value6, value7, value8, value9);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's resource id.
        // getResourceName turns it into the full package:type/entry form. For example, a layout
        // that has every earlier view but no llTime yields a message ending in id/llTime.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
