/*
 * Binds the second registration layout, whose root is a RelativeLayout, to a typed handle. Either
 * inflate overload inflates R.layout.acitivty_regist2 and hands the tree to bind. bind resolves
 * eighteen required children in a fixed order, including the phone field, both password fields,
 * the code input and a VerifyView. It constructs the binding only when all eighteen are found with
 * the expected types. Otherwise it throws, and the message names the first missing id.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

/**
 * A ViewBinding whose getRoot returns the RelativeLayout at the top of the registration layout.
 */
public final class AcitivtyRegist2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Parameters follow bind's lookup order, and only the root is kept on the instance. Creating
     * it directly bypasses the existence checks in bind.
     */
    public AcitivtyRegist2Binding(@NonNull RelativeLayout relativeLayout, @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditTextPhone editTextPhone, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull BoldTextView boldTextView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull BoldTextView boldTextView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull VerifyView verifyView) {
        this.rootView = relativeLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied until the caller
     * adds it to a container.
     */
    @NonNull
    public static AcitivtyRegist2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false. With z true, a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static AcitivtyRegist2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when a parent is given, so the inflater never attaches the
        // view itself and the addView below adds it only once.
        View inflate = layoutInflater.inflate(R.layout.acitivty_regist2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so a failed lookup leaves the inflated view
        // already attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Each ViewBindings.findChildViewById call searches the descendants of view and returns null
     * on no match. A null stops the chain, and control falls to the throw at the end. The root
     * must be a RelativeLayout, because the constructor call casts it.
     */
    @NonNull
    public static AcitivtyRegist2Binding bind(@NonNull View view) {
        // i is set before each lookup so the exception can name the id that failed. For example,
        // if ed_password2 is absent, i still equals R.id.ed_password2 at the throw.
        int i = R.id.cb_contract;
        final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_contract);
        if (checkBox != null) {
            i = R.id.ed_password;
            final EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.ed_password);
            if (editText != null) {
                i = R.id.ed_password2;
                final EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.ed_password2);
                if (editText2 != null) {
                    i = R.id.ed_tel;
                    // The cast requires ed_tel to be an EditTextPhone, not a plain EditText.
                    final EditTextPhone editTextPhone = (EditTextPhone) ViewBindings.findChildViewById(view, R.id.ed_tel);
                    if (editTextPhone != null) {
                        i = R.id.et_code;
                        final EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.et_code);
                        if (editText3 != null) {
                            i = R.id.et_user_name;
                            final EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.et_user_name);
                            if (editText4 != null) {
                                i = R.id.iv_close_login;
                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close_login);
                                if (imageView != null) {
                                    i = R.id.ll_contract_layout;
                                    final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contract_layout);
                                    if (linearLayout != null) {
                                        i = R.id.llPrivate;
                                        final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPrivate);
                                        if (linearLayout2 != null) {
                                            i = R.id.phoneStr;
                                            final BoldTextView boldTextView = (BoldTextView) ViewBindings.findChildViewById(view, R.id.phoneStr);
                                            if (boldTextView != null) {
                                                i = R.id.rl_smscode;
                                                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_smscode);
                                                if (relativeLayout != null) {
                                                    i = R.id.tv_contract;
                                                    // Using i here is the same as R.id.tv_contract,
                                                    // because i was just assigned that id.
                                                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        i = R.id.tv_cus_tel;
                                                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cus_tel);
                                                        if (textView2 != null) {
                                                            i = R.id.tv_login_type;
                                                            final BoldTextView boldTextView2 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.tv_login_type);
                                                            if (boldTextView2 != null) {
                                                                i = R.id.tv_regist;
                                                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_regist);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_send_code;
                                                                    final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_code);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_user_contract;
                                                                        // Same pattern: i already equals
                                                                        // R.id.tv_user_contract, so the lookup targets that
                                                                        // id.
                                                                        final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView5 != null) {
                                                                            i = R.id.ver_view;
                                                                            // ver_view is the last required child, so its
                                                                            // presence is the final condition for building the
                                                                            // binding.
                                                                            final VerifyView verifyView = (VerifyView) ViewBindings.findChildViewById(view, R.id.ver_view);
                                                                            if (verifyView != null) {
                                                                                // All eighteen children were found; only now is the
                                                                                // root cast to RelativeLayout.
                                                                                return new AcitivtyRegist2Binding((RelativeLayout) view, checkBox, editText, editText2, editTextPhone, editText3, editText4, imageView, linearLayout, linearLayout2, boldTextView, relativeLayout, textView, textView2, boldTextView2, textView3, textView4, textView5, verifyView);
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
        // getResourceName converts the id in i into a full resource name such as the package
        // followed by ":id/tv_regist", so the crash message shows which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the stored root; no lookup is repeated.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
