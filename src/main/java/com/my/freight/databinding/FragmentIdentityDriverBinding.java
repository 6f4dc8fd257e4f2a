/*
 * Binds the views of the fragment_identity_driver layout, whose root is a ScrollView, to one
 * object. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * fourteen child views by id in a fixed order and hands them, with the root, to the constructor.
 * If any id is absent, bind returns nothing and throws a NullPointerException naming the first
 * absent id.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implementing ViewBinding lets generic code reach the layout through getRoot alone.
 */
public final class FragmentIdentityDriverBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Parameters follow the order of the call at the end of bind. bind only reaches this call once
     * every lookup has returned non-null.
     */
    public FragmentIdentityDriverBinding(@NonNull ScrollView rootView,
            @NonNull PhotoAuthView ivIdentityVerso, @NonNull PhotoAuthView ivIdentityVerso2,
            @NonNull MyRelativeLayout mlltimeLayout, @NonNull TitleRowEditText tvAddressAttestation,
            @NonNull BoldTextView tvAttentionHint, @NonNull BoldTextView tvCheckDesc,
            @NonNull BoldTextView tvCheckStatus, @NonNull TitleRowEditText tvIdnumberAttestation,
            @NonNull AlignedTextView tvIndateDriver, @NonNull TextView tvIndateEnd,
            @NonNull TextView tvIndateHint, @NonNull TextView tvIndateStart,
            @NonNull TitleRowEditText tvNameAttestation, @NonNull TextView tvSure) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and the tree stays detached.
     */
    @NonNull
    public static FragmentIdentityDriverBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentityDriverBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout params suited to that parent without attaching;
        // attaching happens only through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_identity_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentityDriverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each failed lookup breaks out of this labeled block. Only a run in which all fourteen
        // lookups succeed reaches the return inside it.
        missingId: {
            // id is set before each lookup, so after a break it names the view that failed.
            // Example: if only tv_check_desc is missing, the first five lookups succeed and the
            // break leaves id equal to R.id.tv_check_desc.
            id = R.id.iv_identity_verso;
            // The generic result is cast to the declared type at assignment. A view with this id
            // but another class therefore throws ClassCastException instead of taking the break.
            PhotoAuthView ivIdentityVerso = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityVerso == null) {
                break missingId;
            }

            id = R.id.iv_identity_verso2;
            PhotoAuthView ivIdentityVerso2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityVerso2 == null) {
                break missingId;
            }

            id = R.id.mlltimeLayout;
            MyRelativeLayout mlltimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mlltimeLayout == null) {
                break missingId;
            }

            id = R.id.tv_address_attestation;
            TitleRowEditText tvAddressAttestation = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressAttestation == null) {
                break missingId;
            }

            id = R.id.tv_attention_hint;
            BoldTextView tvAttentionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAttentionHint == null) {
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

            id = R.id.tv_idnumber_attestation;
            TitleRowEditText tvIdnumberAttestation = ViewBindings.findChildViewById(rootView, id);
            if (tvIdnumberAttestation == null) {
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

            id = R.id.tv_name_attestation;
            TitleRowEditText tvNameAttestation = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAttestation == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // A layout whose top element is not a ScrollView fails at this cast, after all lookups
            // have succeeded.
            return new FragmentIdentityDriverBinding((ScrollView) rootView, ivIdentityVerso,
                    ivIdentityVerso2, mlltimeLayout, tvAddressAttestation, tvAttentionHint,
                    tvCheckDesc, tvCheckStatus, tvIdnumberAttestation, tvIndateDriver, tvIndateEnd,
                    tvIndateHint, tvIndateStart, tvNameAttestation, tvSure);
        }
        // Reached only through a break. getResourceName gives the package:type/entry name, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
