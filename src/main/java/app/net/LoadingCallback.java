/*
 * Adds loading feedback to a JsonCallback: an optional LoadingDialog2 shown on start and dismissed
 * on finish, and an optional StatusLayoutManager switched to loading, success or error layouts.
 * Errors and failures are also shown as toasts of the message text.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.lzy.okgo.request.base.Request;
import com.my.freight.common.util.ToastUtils;

import app.callback.JsonCallback;
import app.dialog2.LoadingDialog2;
import app.model.HttpResult;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class LoadingCallback<T> extends JsonCallback<T> {
    public  StatusLayoutManager mStatusLayoutManager;
    public Context mContext;
    private LoadingDialog2 dialog;

    /**
     * 有dialog
     * @param activity
     */
    public LoadingCallback(Activity activity) {
        super(activity);
        initDialog(activity);
    }

    /**
     * 可选择显示dialog（仅当context为Activity时）
     * @param context
     */
    public LoadingCallback(Context context, boolean flag) {
        super(context);
        this.mContext = context;
        // The dialog is created only when asked for and the context is an Activity; otherwise
        // dialog stays null and onStart shows nothing.
        if (flag&&mContext instanceof Activity) {
            initDialog(context);
        }


    }

    private void initDialog(Context context) {

        this.mContext=context;
        dialog=new LoadingDialog2(context);
    }

    /**
     * 有dialog , 控制layoutManager
     * @param context
     * @param flag 是否显示dialog
     * @param mStatusLayoutManager
     */
    public LoadingCallback(Context context, boolean flag, StatusLayoutManager mStatusLayoutManager) {
        super(context);
        this.mContext = context;
        this.mStatusLayoutManager = mStatusLayoutManager;
        // Here the dialog is created for any context, but onStart still shows it only for an
        // Activity that isn't finishing.
        if (flag) {
            initDialog(context);
        }

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Skipping a dialog that is already visible, or an Activity that is finishing, avoids a
        // second show and a window over a closing screen.
        if(dialog!=null&&!dialog.isShowing()){
            if(mContext instanceof Activity){
                if(!((Activity)mContext).isFinishing())
                dialog.show();
            }
        }
        if (mStatusLayoutManager!=null)
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void onFinish() {
        // Any exception from dismissing is swallowed, so onFinish returns normally.
        try{
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
        }catch (Exception e){

        }

    }
    @Override
    public void onSuccess(final HttpResult<T> data,String other) {
        
        if (mStatusLayoutManager!=null)
            mStatusLayoutManager.showSuccessLayout();
    }


    @Override
    public void onError(String data) {
        if (mStatusLayoutManager!=null)
            mStatusLayoutManager.showErrorLayout();
        // Toast exceptions are swallowed, so error reporting itself never throws.
        try{
            ToastUtils.showToast(mContext, data);
        }catch (Exception e1){

        }

    }


    @Override
    public void onFail(int code, String data) {
        if (mStatusLayoutManager!=null)
            mStatusLayoutManager.showErrorLayout();
        try{
            ToastUtils.showToast(mContext, data);
        }catch (Exception e){

        }

    }
}
