/*
 * Gives typed access to the R.layout.activity_order_charge layout, whose root is a RelativeLayout.
 * The inflate overloads inflate the layout and hand the root to bind. bind checks 20 descendants
 * by id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Only the root and tvLine3 are kept as fields; the other views that bind finds go to the
 * constructor and are not stored, so other code can reach them only through the root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.ExpenseAccountView;
import com.my.freight.view.ExpenseAccountView2;

public final class ActivityOrderChargeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Declared as plain View rather than TextView, so bind accepts any view type carrying
     * R.id.tv_line3.
     */
    @NonNull
    public final View tvLine3;

    /**
     * Receives the root and all 20 looked-up views in bind's order, but assigns only rootView and
     * tvLine3; no other parameter is read here. Exposing another view needs a new field plus an
     * assignment in this body.
     */
    public ActivityOrderChargeBinding(@NonNull RelativeLayout rootView, @NonNull ExpenseAccountView2 eavView1, @NonNull ExpenseAccountView2 eavView2, @NonNull ExpenseAccountView2 eavView3, @NonNull ExpenseAccountView2 eavView4, @NonNull ExpenseAccountView2 eavView5, @NonNull ExpenseAccountView2 eavView6, @NonNull ExpenseAccountView2 eavView7, @NonNull ExpenseAccountView eavView8, @NonNull ExpenseAccountView eavView9, @NonNull RelativeLayout rlButLayout, @NonNull TitleRowEditView rvAddLng, @NonNull TitleRowEditView rvDescNumber, @NonNull TitleRowEditView rvEndLng, @NonNull TitleRowEditView rvStartLng, @NonNull ScrollView svChargeLayout, @NonNull BoldTextView tvAllPrice, @NonNull BoldTextView tvGoodsName, @NonNull View tvLine3, @NonNull BoldTextView tvPriceHint1, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvLine3 = tvLine3;
    }

    /**
     * Returns the stored RelativeLayout, narrowing ViewBinding's View return type so callers need
     * no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same contract as the other binding classes: parent only supplies layout params to the
     * inflater, and it must be non-null when attachToParent is true because addView is called on
     * it.
     */
    @NonNull
    public static ActivityOrderChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOrderChargeBinding bind(@NonNull View rootView) {
        int id;
        // Nested checks: the first null lookup skips the rest, and control falls out to the throw,
        // which reads id to name that view.
        missingId: {
            // The seven eav_view_1 to eav_view_7 lookups expect ExpenseAccountView2. A view of an
            // incompatible class under one of these ids fails with ClassCastException at the
            // assignment.
            id = R.id.eav_view_1;
            ExpenseAccountView2 eavView1 = ViewBindings.findChildViewById(rootView, id);
            if (eavView1 != null) {
                id = R.id.eav_view_2;
                ExpenseAccountView2 eavView2 = ViewBindings.findChildViewById(rootView, id);
                if (eavView2 != null) {
                    id = R.id.eav_view_3;
                    ExpenseAccountView2 eavView3 = ViewBindings.findChildViewById(rootView, id);
                    if (eavView3 != null) {
                        id = R.id.eav_view_4;
                        ExpenseAccountView2 eavView4 = ViewBindings.findChildViewById(rootView, id);
                        if (eavView4 != null) {
                            id = R.id.eav_view_5;
                            ExpenseAccountView2 eavView5 = ViewBindings.findChildViewById(rootView, id);
                            if (eavView5 != null) {
                                id = R.id.eav_view_6;
                                ExpenseAccountView2 eavView6 = ViewBindings.findChildViewById(rootView, id);
                                if (eavView6 != null) {
                                    id = R.id.eav_view_7;
                                    ExpenseAccountView2 eavView7 = ViewBindings.findChildViewById(rootView, id);
                                    if (eavView7 != null) {
                                        id = R.id.eav_view_8;
                                        // eav_view_8 and eav_view_9 expect ExpenseAccountView, a
                                        // different class from the first seven, so the XML tags
                                        // for these two ids must use that class.
                                        ExpenseAccountView eavView8 = ViewBindings.findChildViewById(rootView, id);
                                        if (eavView8 != null) {
                                            id = R.id.eav_view_9;
                                            ExpenseAccountView eavView9 = ViewBindings.findChildViewById(rootView, id);
                                            if (eavView9 != null) {
                                                id = R.id.rl_but_layout;
                                                RelativeLayout rlButLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (rlButLayout != null) {
                                                    id = R.id.rv_add_lng;
                                                    TitleRowEditView rvAddLng = ViewBindings.findChildViewById(rootView, id);
                                                    if (rvAddLng != null) {
                                                        id = R.id.rv_desc_number;
                                                        TitleRowEditView rvDescNumber = ViewBindings.findChildViewById(rootView, id);
                                                        if (rvDescNumber != null) {
                                                            id = R.id.rv_end_lng;
                                                            TitleRowEditView rvEndLng = ViewBindings.findChildViewById(rootView, id);
                                                            if (rvEndLng != null) {
                                                                id = R.id.rv_start_lng;
                                                                TitleRowEditView rvStartLng = ViewBindings.findChildViewById(rootView, id);
                                                                if (rvStartLng != null) {
                                                                    id = R.id.sv_charge_layout;
                                                                    ScrollView svChargeLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (svChargeLayout != null) {
                                                                        id = R.id.tv_all_price;
                                                                        BoldTextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvAllPrice != null) {
                                                                            id = R.id.tv_goods_name;
                                                                            BoldTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvGoodsName != null) {
                                                                                id = R.id.tv_line3;
                                                                                // Any View satisfies this lookup, since the local is
                                                                                // typed View; only its absence stops bind.
                                                                                View tvLine3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvLine3 != null) {
                                                                                    id = R.id.tv_price_hint1;
                                                                                    BoldTextView tvPriceHint1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPriceHint1 != null) {
                                                                                        id = R.id.tv_sure;
                                                                                        TextView tvSure = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSure != null) {
                                                                                            // Reached only when all 20 lookups succeed. The cast
                                                                                            // to RelativeLayout fails with ClassCastException if
                                                                                            // the layout root has another type.
                                                                                            return new ActivityOrderChargeBinding((RelativeLayout) rootView, eavView1, eavView2, eavView3, eavView4, eavView5, eavView6, eavView7, eavView8, eavView9, rlButLayout, rvAddLng, rvDescNumber, rvEndLng, rvStartLng, svChargeLayout, tvAllPrice, tvGoodsName, tvLine3, tvPriceHint1, tvSure);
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
        // id holds the resource id of the lookup that returned null. For example, a layout that
        // has every view except tv_sure gets a message ending in id/tv_sure.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
