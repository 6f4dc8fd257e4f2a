/*
 * Builds a typed handle over the inflated login layout, whose root must be a LinearLayout. Both
 * inflate overloads create the view tree from R.layout.acitivty_login and pass it to bind. bind
 * looks up thirty required children one after another and constructs the binding only when every
 * one of them is present. If any child is absent or has an unexpected type, bind throws instead of
 * returning a partial object. The finished instance hands the root back through getRoot.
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
 * Implements ViewBinding, so code that works with any binding can reach the layout root through
 * getRoot without knowing this concrete class.
 */
public final class AcitivtyLoginBinding implements ViewBinding {
    /**
     * The layout root, set once in the constructor and returned unchanged by every getRoot call.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Receives the root and every child that bind resolved, in bind's lookup order; only the root
     * is stored on the instance. Calling this directly skips the lookups, so bind is the path that
     * checks the children exist.
     */
    public AcitivtyLoginBinding(@NonNull LinearLayout linearLayout, @NonNull BoldTextView boldTextView, @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull EditTextPhone editTextPhone, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView4, @NonNull BoldTextView boldTextView2, @NonNull BoldTextView boldTextView3, @NonNull BoldTextView boldTextView4, @NonNull BoldTextView boldTextView5, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull BoldTextView boldTextView6, @NonNull BoldTextView boldTextView7, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull VerifyView verifyView, @NonNull VerifyView verifyView2) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static AcitivtyLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, so the returned root has no parent and the layout_*
        // attributes on the XML root are not turned into LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the login layout and binds it. The parent goes to LayoutInflater with attachToRoot
     * false, so the XML root's layout attributes become LayoutParams for that parent, while the
     * explicit addView below does the attaching. When z is true, viewGroup must not be null, or
     * addView throws NullPointerException.
     */
    @NonNull
    public static AcitivtyLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.acitivty_login, viewGroup, false);
        // Attaching happens before bind, so bind sees the same tree either way. bind searches only
        // beneath the inflated root, so the parent's other children never match an id.
        if (z) {
            viewGroup.addView(inflate);
        }
        // If a child is missing, bind throws even though, with z true, the view has already been
        // added to viewGroup.
        return bind(inflate);
    }

    /**
     * Resolves each required child by id below the given view. ViewBindings.findChildViewById
     * returns null when no descendant matches, so each null check guards one id. The first miss
     * skips all later lookups and falls through to the throw at the end. The passed view must
     * itself be a LinearLayout, because the constructor call casts it.
     */
    @NonNull
    public static AcitivtyLoginBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up and is updated before each lookup. When
        // a lookup fails, the exception can therefore name that exact id.
        int i = R.id.app_name;
        // Each cast assumes the XML declares this id with this view type. A view of another type
        // under the same id throws ClassCastException here rather than yielding null.
        final BoldTextView boldTextView = (BoldTextView) ViewBindings.findChildViewById(view, R.id.app_name);
        // Each nested if adds one required view, and the nesting order is the lookup order, which
        // decides which id gets reported when several are missing.
        if (boldTextView != null) {
            i = R.id.cb_contract;
            final CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_contract);
            if (checkBox != null) {
                i = R.id.ed_name;
                final EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.ed_name);
                if (editText != null) {
                    i = R.id.ed_tel;
                    // ed_tel must be an EditTextPhone; a plain EditText under this id fails the
                    // cast.
                    final EditTextPhone editTextPhone = (EditTextPhone) ViewBindings.findChildViewById(view, R.id.ed_tel);
                    if (editTextPhone != null) {
                        i = R.id.et_code;
                        final EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_code);
                        if (editText2 != null) {
                            i = R.id.et_pwd;
                            final EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.et_pwd);
                            if (editText3 != null) {
                                i = R.id.iv_close_login;
                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close_login);
                                if (imageView != null) {
                                    i = R.id.ivEyes;
                                    final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEyes);
                                    if (imageView2 != null) {
                                        i = R.id.iv_wexin_login;
                                        final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_wexin_login);
                                        if (imageView3 != null) {
                                            i = R.id.ll_contract_layout;
                                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_contract_layout);
                                            if (linearLayout != null) {
                                                i = R.id.loginView;
                                                final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loginView);
                                                if (relativeLayout != null) {
                                                    i = R.id.logo;
                                                    final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                                    if (imageView4 != null) {
                                                        i = R.id.msgStr;
                                                        final BoldTextView boldTextView2 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.msgStr);
                                                        if (boldTextView2 != null) {
                                                            i = R.id.nameStr;
                                                            final BoldTextView boldTextView3 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.nameStr);
                                                            if (boldTextView3 != null) {
                                                                i = R.id.phoneStr;
                                                                final BoldTextView boldTextView4 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.phoneStr);
                                                                if (boldTextView4 != null) {
                                                                    i = R.id.pwdStr;
                                                                    final BoldTextView boldTextView5 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.pwdStr);
                                                                    if (boldTextView5 != null) {
                                                                        i = R.id.rl_msg_login;
                                                                        final RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_msg_login);
                                                                        if (relativeLayout2 != null) {
                                                                            i = R.id.rl_pwd_login;
                                                                            final RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_pwd_login);
                                                                            if (relativeLayout3 != null) {
                                                                                i = R.id.rl_smscode;
                                                                                final RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_smscode);
                                                                                if (relativeLayout4 != null) {
                                                                                    i = R.id.tv_contract;
                                                                                    // Passing i instead of R.id.tv_contract looks up the
                                                                                    // same view, because i was set to that id on the
                                                                                    // line above.
                                                                                    final TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView != null) {
                                                                                        i = R.id.tv_cus_tel;
                                                                                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cus_tel);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.tv_forget;
                                                                                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_forget);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.tv_login;
                                                                                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_login);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.tv_login_pwd;
                                                                                                    final BoldTextView boldTextView6 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.tv_login_pwd);
                                                                                                    if (boldTextView6 != null) {
                                                                                                        i = R.id.tv_login_type;
                                                                                                        final BoldTextView boldTextView7 = (BoldTextView) ViewBindings.findChildViewById(view, R.id.tv_login_type);
                                                                                                        if (boldTextView7 != null) {
                                                                                                            i = R.id.tv_resigist;
                                                                                                            final TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_resigist);
                                                                                                            if (textView5 != null) {
                                                                                                                i = R.id.tv_send_code;
                                                                                                                final TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_send_code);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = R.id.tv_user_contract;
                                                                                                                    // Equivalent to passing R.id.tv_user_contract, since
                                                                                                                    // i was set to it on the line above.
                                                                                                                    final TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = R.id.ver_view;
                                                                                                                        final VerifyView verifyView = (VerifyView) ViewBindings.findChildViewById(view, R.id.ver_view);
                                                                                                                        if (verifyView != null) {
                                                                                                                            i = R.id.ver_view2;
                                                                                                                            // ver_view2 is the last required child; only when it
                                                                                                                            // is found does control reach the constructor below.
                                                                                                                            final VerifyView verifyView2 = (VerifyView) ViewBindings.findChildViewById(view, R.id.ver_view2);
                                                                                                                            if (verifyView2 != null) {
                                                                                                                                // The root is cast here, after all thirty children
                                                                                                                                // were found, so a root of the wrong type is
                                                                                                                                // reported only once every lookup has succeeded.
                                                                                                                                return new AcitivtyLoginBinding((LinearLayout) view, boldTextView, checkBox, editText, editTextPhone, editText2, editText3, imageView, imageView2, imageView3, linearLayout, relativeLayout, imageView4, boldTextView2, boldTextView3, boldTextView4, boldTextView5, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4, boldTextView6, boldTextView7, textView5, textView6, textView7, verifyView, verifyView2);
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
        // Reached only when some lookup returned null. getResourceName turns the int in i into its
        // full resource name. For example, a missing et_pwd gives a message ending in the app
        // package followed by ":id/et_pwd", which makes the failing view readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the stored root without copying it or doing any lookup, so every call yields the
     * same object.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
