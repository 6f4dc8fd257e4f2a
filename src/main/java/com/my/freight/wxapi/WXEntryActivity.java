/*
 * Handles the WeChat login callback and turns the returned authorization code into a stored avatar
 * and nickname. onCreate builds the API handle and passes the launching intent to it with this
 * activity as the event handler, which is how onResp receives the result. On success, the code
 * goes to requestAccessToken. Its success callback calls requestUserInfo with the access token and
 * openid, and that step saves the profile into Constant.mPreManager and then finishes the
 * activity. Cancel, denial and unknown error codes finish right away.
 */
package com.my.freight.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import app.net.LoadingCallback;
import app.model.HttpResult;
import http.HttpClient;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // api must be assigned before handleIntent runs, because handleIntent dispatches straight
        // back into onReq or onResp on this object.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    //微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {


    }

    //第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast(this, "用户取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast(this, "用户拒绝授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The ERR_OK branch treats every successful response as a SendAuth.Resp in order
                // to read its one-time code.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String code = resp.code;
                requestAccessToken(code);
                LogUtils.d(code.toString());
                break;
            default:
                finish();
        }

    }

    /**
     * 请求token
     */
    public final void requestAccessToken(String code) {
        // Exchanges the one-time code for an access token by appending the app id, secret, code
        // and authorization_code grant type to the token endpoint as query parameters.
        StringBuffer loginUrl = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append("YOUR_WECHAT_APP_ID")
                .append("&secret=").append("YOUR_WECHAT_APP_SECRET")
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");

        HttpParams params = new HttpParams();
        HttpClient.get(loginUrl.toString()).params(params).execute(new LoadingCallback<SelfHashMap<String, Object>>(this, false) {
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(HttpResult<SelfHashMap<String, Object>> result, String error) {
                SelfHashMap<String, Object> map = result.getData();
                // code starts at 0, so a null map still takes the failure branch through the map
                // == null test and the toast shows 0.
                int code = 0;
                if (map != null) {
                    code = map.getInteger("errcode");
                }
                // A failed token exchange shows a toast and returns without calling finish, so the
                // activity stays open.
                if (map == null || code != 0) {
                    ToastUtils.showToast(WXEntryActivity.this, "获取wx_token失败：" + code);
                    return;
                }
                String access_token = map.getAllString("access_token");
                String openid = map.getAllString("openid");
                // The token and openid from this response are the only inputs to the profile
                // request.
                requestUserInfo(access_token, openid);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public final void requestUserInfo(String access_token, String openid) {
        // Builds the profile URL from the token and openid obtained in requestAccessToken.
        StringBuffer loginUrl = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/userinfo")
                .append("?access_token=").append(access_token)
                .append("&openid=").append(openid);

        HttpClient.get(loginUrl.toString()).execute(new LoadingCallback<SelfHashMap<String, Object>>(this, true) {
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(HttpResult<SelfHashMap<String, Object>> result, String error) {
                SelfHashMap<String, Object> map = result.getData();
                int code = 0;
                if (map != null) {
                    code = map.getInteger("errcode");
                }
                // Only a non-null map with errcode 0 updates the stored avatar URL and nickname.
                // Any other result shows the failure code instead.
                if (map == null || code != 0) {
                    ToastUtils.showToast(WXEntryActivity.this, "获取用户信息失败：" + code);
                } else {
                    Constant.mPreManager.setUserImage(map.getString("headimgurl"));
                    Constant.mPreManager.setNickName(map.getString("nickname"));
                }
                // The activity finishes after both success and failure, which ends the login flow.
                WXEntryActivity.this.finish();
            }
        });
    }
}
