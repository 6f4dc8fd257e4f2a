/*
 * Static helpers for form screens: read a view's trimmed text, convert it to a double or an int,
 * check required fields and toast their hint when empty, unwrap a context to its Activity, and
 * load a drawable with bounds set. getViewString is the one place that reads text by view type.
 * getViewDouble, getViewInt, isNull and isNull2 all build on it, so a view type it does not handle
 * reads as empty. Toasts use the shared Constant.mContext rather than the view's own context.
 */
package com.my.freight.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.my.freight.common.view.CustomEditText;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.common.view.tableview.TitleRowEditView;

/**
 * view工具类
 */
public class ViewUtil {

    /** The Activity a view's context stands for, looked up through any context wrappers; null if none. */
    public static Activity findActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it is tested inside the loop before
        // unwrapping; a null context, or a base context that is not a wrapper, ends the loop and
        // yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Drawable getDrawble(Context context, int resId) {
        Drawable d = context.getResources().getDrawable(resId);
        // Bounds are set to the drawable's minimum size because a Drawable has no drawing area
        // until bounds are given, and methods such as TextView.setCompoundDrawables use the bounds
        // as they are.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }

    public static double getViewDouble(View view) {
        double d = 0;
        try {
            // Any parse failure, including the empty string from a blank or unhandled view, is
            // printed and leaves d at 0: "12.5" gives 12.5 and "" gives 0.
            d = Double.valueOf(getViewString(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static int getViewInt(View view) {
        int d = 0;
        try {
            // Integer.valueOf does not accept decimals, so "3.5" reads as 0, as does empty text;
            // "42" gives 42.
            d = Integer.valueOf(getViewString(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getViewString(View view) {
        // Falls back to the empty string for any view not matched below, so callers see it as
        // blank input. The two row types are read through the view returned by getValueView().
        String value = "";
        if (view instanceof TextView) {
            value = ((TextView) view).getText().toString().trim();
        } else if (view instanceof EditText) {
            value = ((EditText) view).getText().toString().trim();
        } else if (view instanceof Button) {
            value = ((Button) view).getText().toString().trim();
        } else if (view instanceof MyEditText) {
            value = ((MyEditText) view).getText().toString().trim();
        }else if(view instanceof TitleRowEditView){
            value=((TitleRowEditView)view).getValueView().getText().toString().trim();
        }else if(view instanceof TitleRowEditText){
            value=((TitleRowEditText)view).getValueView().getText().toString().trim();
        }
        return value;
    }

    /**
     * 判断输入框是否为空
     */
    public static boolean isNull(View view) {
        // On empty text the hint is shown as the toast. The result is true, except for a
        // TitleRowEditText whose getImport() is false (not required): it is toasted but returns false.
        if (getViewString(view).isEmpty()) {
            if (view instanceof TextView) {
                ToastUtils.ToastMessage(Constant.mContext,"",((TextView) view).getHint().toString(),-1);
            } else if (view instanceof EditText) {
                ToastUtils.ToastMessage(Constant.mContext,"",((EditText) view).getHint().toString(),-1);
            } else if (view instanceof Button) {
                ToastUtils.ToastMessage(Constant.mContext,"",((Button) view).getHint().toString(),-1);
            } else if (view instanceof MyEditText) {
                ToastUtils.ToastMessage(Constant.mContext,"",((MyEditText) view).getHint().toString(),-1);
            } else if (view instanceof CustomEditText) {
                ToastUtils.ToastMessage(Constant.mContext,"",((CustomEditText) view).getHint().toString(),-1);
            } else if (view instanceof EditTextPhone) {
                ToastUtils.ToastMessage(Constant.mContext,"",((EditTextPhone) view).getHint().toString(),-1);
            }else if(view instanceof TitleRowEditView){
                ToastUtils.ToastMessage(Constant.mContext,"",((TitleRowEditView) view).getValueView().getHint().toString(),-1);
            }else if(view instanceof TitleRowEditText){
                ToastUtils.ToastMessage(Constant.mContext,"",((TitleRowEditText) view).getValueView().getHint().toString(),-1);
                if(!((TitleRowEditText) view).getImport()){
                    return false;
                }
            }
            // Reached for every other empty view, including types with no toast branch above, so
            // an empty view of an unlisted type still counts as empty.
            return true;
        }
        return false;
    }

    /**
     * 判断输入框是否为空 如果此输入框不需要输入 则return =flase继续执行
     */
    public static boolean isNull2(View view) {
        // Unlike isNull, only TitleRowEditText is considered here: any other view, empty or not,
        // returns false.
        if (getViewString(view).isEmpty()) {
             if(view instanceof TitleRowEditText){
                ToastUtils.ToastMessage(Constant.mContext,"",((TitleRowEditText) view).getValueView().getHint().toString(),-1);
                // The hint is toasted even for a row whose getImport() is false; only when
                // getImport() is true does the method return true.
                if(((TitleRowEditText) view).getImport()){
                    return true;
                }
            }
        }
        return false;
    }
}
