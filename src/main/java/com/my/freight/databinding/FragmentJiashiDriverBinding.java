/*
 * Binds the views of the fragment_jiashi_driver layout, whose root is a ScrollView, to one object.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * up twenty-nine child views by id in a fixed order and hands them, with the root, to the
 * constructor. It can also be called on its own for a tree inflated elsewhere. A missing id stops
 * the lookups at once and throws a NullPointerException carrying that id's resource name, so a
 * partly filled binding is never returned.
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
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.MyRelativeLayout;
import com.my.freight.view.PhotoAuthView;

/**
 * Implementing ViewBinding lets generic code reach the layout only through getRoot, without
 * knowing the child view types.
 */
public final class FragmentJiashiDriverBinding implements ViewBinding {
    /**
     * Holds the same view that bind received, cast to ScrollView. It is final and is set only in
     * the constructor.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Parameters follow the order of the call at the end of bind. Many share a type such as
     * TextView or TitleRowEditText, so two swapped arguments would still compile; that call and
     * this list have to be edited together.
     */
    public FragmentJiashiDriverBinding(@NonNull ScrollView rootView,
            @NonNull MyRelativeLayout mlltimeLayout,
            @NonNull MyRelativeLayout mqualificationlltimeLayout,
            @NonNull PhotoAuthView pvCerFront, @NonNull PhotoAuthView pvDriverBack,
            @NonNull PhotoAuthView pvDriverFront, @NonNull PhotoAuthView pvIntegrity,
            @NonNull RelativeLayout rlQualificationYearIndate,
            @NonNull RelativeLayout rlYearIndate, @NonNull BoldTextView tvAttentionHint,
            @NonNull TitleRowEditText tvCarModel, @NonNull TitleRowEditText tvCarName,
            @NonNull TitleRowEditText tvCertificateNo, @NonNull BoldTextView tvCheckDesc,
            @NonNull BoldTextView tvCheckStatus, @NonNull TitleRowEditText tvDriverLicenceNo,
            @NonNull AlignedTextView tvIndateDriver, @NonNull TextView tvIndateEnd,
            @NonNull TextView tvIndateHint, @NonNull TextView tvIndateStart,
            @NonNull TitleRowEditText tvOffice,
            @NonNull AlignedTextView tvQualificationIndateDriver,
            @NonNull TextView tvQualificationIndateEnd, @NonNull TextView tvQualificationIndateHint,
            @NonNull TextView tvQualificationIndateStart,
            @NonNull TextView tvQualificationYearIndate,
            @NonNull TextView tvQualificationYearIndateDesc, @NonNull TextView tvSure,
            @NonNull TextView tvYearIndate, @NonNull TextView tvYearIndateDesc) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching. The root's layout_ attributes are not turned into
     * layout params, and the result is a detached tree.
     */
    @NonNull
    public static FragmentJiashiDriverBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJiashiDriverBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false builds layout params for that parent from the root's
        // layout attributes while leaving the view detached. The addView below is the only place
        // where attaching happens.
        View root = inflater.inflate(R.layout.fragment_jiashi_driver, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so bind works on the same tree either way. bind
            // neither needs nor checks a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJiashiDriverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup writes its id first and breaks out on null, so control leaves this block
        // with id naming the earliest missing view. Only when all twenty-nine are found does the
        // return inside the block run.
        missingId: {
            // Lookup order only decides which id is reported when several are missing. Example:
            // with pv_driver_back and tv_sure both absent, the fourth lookup fails first and the
            // message names pv_driver_back, while tv_sure is never checked.
            id = R.id.mlltimeLayout;
            // findChildViewById scans the root's children and their subtrees, so the root's own id
            // never matches. Its generic result is cast to the declared type at assignment, so a
            // view with this id but another class throws ClassCastException instead of breaking.
            MyRelativeLayout mlltimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mlltimeLayout == null) {
                break missingId;
            }

            id = R.id.mqualificationlltimeLayout;
            MyRelativeLayout mqualificationlltimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mqualificationlltimeLayout == null) {
                break missingId;
            }

            id = R.id.pv_cer_front;
            PhotoAuthView pvCerFront = ViewBindings.findChildViewById(rootView, id);
            if (pvCerFront == null) {
                break missingId;
            }

            id = R.id.pv_driver_back;
            PhotoAuthView pvDriverBack = ViewBindings.findChildViewById(rootView, id);
            if (pvDriverBack == null) {
                break missingId;
            }

            id = R.id.pv_driver_front;
            PhotoAuthView pvDriverFront = ViewBindings.findChildViewById(rootView, id);
            if (pvDriverFront == null) {
                break missingId;
            }

            id = R.id.pvIntegrity;
            PhotoAuthView pvIntegrity = ViewBindings.findChildViewById(rootView, id);
            if (pvIntegrity == null) {
                break missingId;
            }

            // Plain RelativeLayout lookups follow the same rule as the custom views: a null result
            // breaks out, and a wrong class throws at assignment.
            id = R.id.rlQualificationYearIndate;
            RelativeLayout rlQualificationYearIndate = ViewBindings.findChildViewById(rootView, id);
            if (rlQualificationYearIndate == null) {
                break missingId;
            }

            id = R.id.rlYearIndate;
            RelativeLayout rlYearIndate = ViewBindings.findChildViewById(rootView, id);
            if (rlYearIndate == null) {
                break missingId;
            }

            id = R.id.tv_attention_hint;
            BoldTextView tvAttentionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionHint == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            TitleRowEditText tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_car_name;
            TitleRowEditText tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tv_certificate_no;
            TitleRowEditText tvCertificateNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateNo == null) {
                break missingId;
            }

            id = R.id.tv_check_desc;
            BoldTextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDesc == null) {
                break missingId;
            }

            id = R.id.tv_check_status;
            BoldTextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckStatus == null) {
                break missingId;
            }

            id = R.id.tv_driverLicence_no;
            TitleRowEditText tvDriverLicenceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverLicenceNo == null) {
                break missingId;
            }

            id = R.id.tv_indate_driver;
            AlignedTextView tvIndateDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvIndateDriver == null) {
                break missingId;
            }

            id = R.id.tv_indate_end;
            TextView tvIndateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvIndateEnd == null) {
                break missingId;
            }

            id = R.id.tv_indate_hint;
            TextView tvIndateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvIndateHint == null) {
                break missingId;
            }

            id = R.id.tv_indate_start;
            TextView tvIndateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvIndateStart == null) {
                break missingId;
            }

            // Example: if only tv_office is missing, the first nineteen lookups succeed, this one
            // returns null, and the break leaves id equal to R.id.tv_office.
            id = R.id.tv_office;
            TitleRowEditText tvOffice = ViewBindings.findChildViewById(rootView, id);
            if (tvOffice == null) {
                break missingId;
            }

            id = R.id.tv_qualification_indate_driver;
            AlignedTextView tvQualificationIndateDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvQualificationIndateDriver == null) {
                break missingId;
            }

            id = R.id.tv_qualification_indate_end;
            TextView tvQualificationIndateEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvQualificationIndateEnd == null) {
                break missingId;
            }

            id = R.id.tv_qualification_indate_hint;
            TextView tvQualificationIndateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQualificationIndateHint == null) {
                break missingId;
            }

            id = R.id.tv_qualification_indate_start;
            TextView tvQualificationIndateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvQualificationIndateStart == null) {
                break missingId;
            }

            id = R.id.tv_qualification_year_indate;
            TextView tvQualificationYearIndate = ViewBindings.findChildViewById(rootView, id);
            if (tvQualificationYearIndate == null) {
                break missingId;
            }

            id = R.id.tv_qualification_year_indate_desc;
            TextView tvQualificationYearIndateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvQualificationYearIndateDesc == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_year_indate;
            TextView tvYearIndate = ViewBindings.findChildViewById(rootView, id);
            if (tvYearIndate == null) {
                break missingId;
            }

            id = R.id.tv_year_indate_desc;
            TextView tvYearIndateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvYearIndateDesc == null) {
                break missingId;
            }

            // Reached only after every lookup has returned non-null. The ScrollView cast is the
            // last check, so a layout whose top element is another class throws ClassCastException
            // here rather than the missing-view error.
            return new FragmentJiashiDriverBinding((ScrollView) rootView, mlltimeLayout,
                    mqualificationlltimeLayout, pvCerFront, pvDriverBack, pvDriverFront,
                    pvIntegrity, rlQualificationYearIndate, rlYearIndate, tvAttentionHint,
                    tvCarModel, tvCarName, tvCertificateNo, tvCheckDesc, tvCheckStatus,
                    tvDriverLicenceNo, tvIndateDriver, tvIndateEnd, tvIndateHint, tvIndateStart,
                    tvOffice, tvQualificationIndateDriver, tvQualificationIndateEnd,
                    tvQualificationIndateHint, tvQualificationIndateStart, tvQualificationYearIndate,
                    tvQualificationYearIndateDesc, tvSure, tvYearIndate, tvYearIndateDesc);
        }
        // Runs only after a break. getResourceName gives the package:type/entry name for id, which
        // is easier to match against the layout than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull contract. The exception passes unchanged out of both
        // inflate overloads, and in the three-argument one it comes after any addView has already
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
