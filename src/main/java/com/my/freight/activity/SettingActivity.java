/*
 * Settings screen that shows the user's nickname, avatar, phone, app version, cache size and
 * service number, and sends each row tap to an editor screen, an update check, a cache clear, the
 * dialer, the privacy page or logout. Profile values are read from Constant.mPreManager each time
 * initViews runs, and onResume calls it again, so edits saved by child screens show when the user
 * comes back. Changing the avatar takes three steps: pickHeadImage opens a PhotoPickDialog,
 * onActivityResult turns the result into a file path, and uploadHeadImage sends the file before
 * updateUserImage saves the returned URL to the profile. Logout clears stored user info, posts a
 * LoginStatusEvent and closes the screen only after the server call succeeds.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.DataCleanManager;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.SettingRowView;

import java.io.File;
import java.util.HashMap;

import app.ui2.PhotoPickDialog;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import dialog.ConfirmDialog;

import http.HttpClient;

import app.model.HttpResult;

import app.update.AppUpdater;

import event.LoginStatusEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.nickname_setting)
    public SettingRowView tvNickName;
    @BindView(R.id.ivHead)
    public CircleImage ivHead;
    @BindView(R.id.setting_phone)
    public SettingRowView settingPhone;
    @BindView(R.id.setting_pay_word)
    public SettingRowView settingPayWord;
    @BindView(R.id.setting_login)
    public SettingRowView settingLogin;
    @BindView(R.id.tv_version_code)
    public SettingRowView tvVersionCode;
    @BindView(R.id.tv_clear_cache)
    public SettingRowView tvClearCache;
    @BindView(R.id.tv_cus_tel)
    public TextView tvCusTel;
    /**
     * Replaced by a new PhotoPickDialog on every avatar tap.
     */
    public PhotoPickDialog imagePicker;
    /**
     * Decides which account rows initViews shows: "2" hides the phone, pay password and login
     * password rows, and "1" shows them. It starts as "1" and is overwritten in initData from the
     * intent's "type" extra.
     */
    public String userType = "1";

    /**
     * Always passes type "1", so a screen opened this way shows the phone and password rows.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // Any value other than "1" or "2" leaves the three rows at whatever visibility they
        // already have.
        if (userType.equals("2")) {
            settingPhone.setVisibility(View.GONE);
            settingPayWord.setVisibility(View.GONE);
            settingLogin.setVisibility(View.GONE);
        } else if (userType.equals("1")) {
            settingPhone.setVisibility(View.VISIBLE);
            settingPayWord.setVisibility(View.VISIBLE);
            settingLogin.setVisibility(View.VISIBLE);
        }

        // The label is only replaced when a service number is stored; otherwise the layout's own
        // text stays.
        if (!Constant.mPreManager.getServiceTel().isEmpty()) {
            tvCusTel.setText("客服电话 | " + Constant.mPreManager.getServiceTel());
        }

        if (TextUtils.isEmpty(Constant.mPreManager.getNickName())) {
            tvNickName.setValue("暂无昵称");
        } else {
            tvNickName.setValue(Constant.mPreManager.getNickName());
        }
        // With no stored avatar URL, ivHead keeps its layout image; otherwise the URL is loaded
        // with f_head2_icon passed as the default image.
        if (!TextUtils.isEmpty(Constant.mPreManager.getUserImage())) {
            ImageGlideUtil.instance(getActivityContext()).loadUrlImage(Constant.mPreManager.getUserImage(), ivHead, R.mipmap.f_head2_icon);
        }
        settingPhone.setValue(Constant.mPreManager.getUserTel());
        // The version label is a fixed string and is not read from package info, so changing the
        // app's version does not change what this row shows.
        tvVersionCode.setValue("v:2.3.8");
        // This is recomputed on every initViews call, so the row shows cache growth between
        // visits.
        tvClearCache.setValue(getCacheSize());

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        setToolbarTitle("设置");
        // initViews reads this value to show or hide the account rows.
        userType = getIntent().getStringExtra("type");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, meaning any result other than RESULT_OK, are ignored.
        if (resultCode == RESULT_OK) {
            // 100: image picked from the gallery, 1000: photo taken with the camera
            switch (requestCode) {
                case 100: {
                    // Gallery results carry a Uri in data, and PhotoPickDialog.getImagePath turns
                    // it into a file path for the upload.
                    uploadHeadImage(PhotoPickDialog.getImagePath(this, data.getData()));
                    break;
                }
                case 1000: {
                    // Camera results are not read from data; the path comes from the static
                    // PhotoPickDialog.pendingPhotoPath.
                    String mPath = PhotoPickDialog.pendingPhotoPath;
                    // Wrapping the path in a file Uri and reading getPath gives uploadHeadImage a
                    // plain file path.
                    Uri uri = Uri.fromFile(new File(mPath));
                    uploadHeadImage(uri.getPath());
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up a nickname, phone or avatar saved by a child screen after it
        // finishes.
        initViews();
    }


    @OnClick({R.id.nickname_setting, R.id.ivHead, R.id.setting_phone, R.id.setting_pay_word, R.id.setting_login, R.id.tv_version_code, R.id.tv_clear_cache, R.id.tv_cus_tel, R.id.tv_exit, R.id.tv_logout, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // Each id handled here must also be in the @OnClick list above, because only those views
        // are given a listener.
        switch (view.getId()) {
            case R.id.nickname_setting:
                SettingNickNameActivity.start(this);
                break;
            case R.id.ivHead:
                pickHeadImage();
                break;
            case R.id.setting_phone:
                SettingPhoneActivity.start(this, 0);
                break;
            case R.id.setting_pay_word: {//设置支付密码
                SettingPayPwdActivity.startActivityWithType(this, 2);
                break;
            }
            case R.id.setting_login: {//设置登录密码
                SettingPassWordActivity.start(this, 1);
                break;
            }

            case R.id.tv_version_code: //检查更新
                AppUpdater.getInstance(this).checkUpdate(true);
                break;
            case R.id.tv_clear_cache:
                // Clearing runs first, then the size is recalculated, so the row shows what is
                // left after clearing.
                clearCache();
                tvClearCache.setValue(getCacheSize());
                break;
            case R.id.tv_exit:
                // logout runs only when the dialog reports confirmed; choosing cancel does nothing
                // here.
                new ConfirmDialog(this)
                        .setConfirmText("确定").setTitle("退出登录")
                        .setMessage("确定要退出登录吗？")
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onResult(Dialog dialog, boolean confirmed) {
                                if (confirmed)
                                    logout();
                            }
                        }).show();
                break;
            case R.id.tv_logout:
                // Account cancellation sends the same logout request as sign-out; only the
                // dialog's wording differs.
                new ConfirmDialog(this)
                        .setConfirmText("注销").setTitle("账号注销")
                        .setMessage("注销后不可恢复，确定要注销账号吗？（需要7个工作日审核）")
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onResult(Dialog dialog, boolean confirmed) {
                                if (confirmed)
                                    logout();
                            }
                        }).show();
                break;
            case R.id.tv_privacy:
                WebViewActivity.start(this, "https://app.example/static/index.html", 6);
                break;
            case R.id.tv_cus_tel:
                // ACTION_DIAL opens the dialer with the number filled in without placing a call;
                // nothing happens when no number is stored.
                if (!TextUtils.isEmpty(Constant.mPreManager.getServiceTel())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + Constant.mPreManager.getServiceTel()));
                    getActivityContext().startActivity(intent);
                }
                break;
        }

    }

    /**
     * Sends the logout request. Stored user data is kept and the screen stays open unless the
     * server reports success.
     */
    public final void logout() {
        HttpClient.get(ApiUrls.logoutUrl).execute(new LoadingCallback<QueryMsg<HashMap<String, Object>>>(SettingActivity.this, false) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<HashMap<String, Object>>> response, String data) {
                // User info is cleared before the event is posted, so subscribers that read
                // mPreManager see the signed-out state.
                Constant.mPreManager.clearUserInfo();
                // -99: logged-out status
                EventBus.getDefault().post(new LoginStatusEvent(-99));
                finish();
            }

            @Override
            public void onError(String s) {
                super.onError(s);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Returns an empty string when DataCleanManager throws, so the cache row shows blank instead
     * of crashing the screen.
     */
    public final String getCacheSize() {
        String total = "";
        try {
            total = DataCleanManager.getTotalCacheSize(getActivityContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    public final void clearCache() {
        DataCleanManager.clearAllCache(getActivityContext());
    }

    /**
     * Second step of the avatar change: binds an image URL that has already been uploaded to the
     * profile. An empty URL sends nothing, which covers an upload response without a url.
     */
    public final void updateUserImage(final String userImage) {
        if (TextUtils.isEmpty(userImage))
            return;
        PostRequest request = (PostRequest) HttpClient.post(ApiUrls.baseUrl + "login/updateNameOrHeadImage")
                .params("userImage", userImage);
        request.execute(new LoadingCallback<QueryMsg<Object>>(SettingActivity.this, false) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String data) {
                // The URL is stored and displayed only after the server accepts it, so a failed
                // update leaves the old avatar both in preferences and on screen.
                Constant.mPreManager.setUserImage(userImage);
                ImageGlideUtil.instance(getActivityContext()).loadUrlImage(userImage, ivHead, R.mipmap.f_head2_icon);
                showToast("更换头像成功");
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int type, String message) {
                super.onFail(type, message);
            }
        });
    }

    public final void pickHeadImage() {
        imagePicker = new PhotoPickDialog(this);
        imagePicker.showPickDialog(null);
    }

    /**
     * First step of the avatar change: uploads the local file and passes the returned url on to
     * updateUserImage.
     */
    public void uploadHeadImage(final String path) {
        HttpParams httpParams = new HttpParams();
        // The compressed file, not the original at path, is what gets uploaded.
        File file = PickImage.compressImage(path, 200);
        httpParams.put("file", file);
        httpParams.put("type", 100);
        PostRequest request = (PostRequest) HttpClient.post(ApiUrls.uploadUrl).params(httpParams);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {
            @Override
            public void onError(String s) {
                super.onError(s);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String data) {
                SelfHashMap<String, Object> map = response.getData().getData();
                // Success needs both a data map and code 1 in the body. A response with any other
                // code shows the retry toast and does not reach updateUserImage.
                if (map != null && response.getData().getCode() == 1) {
                    updateUserImage(map.getAllString("url"));
                } else {
                    ToastUtils.showToast(getActivityContext(), "图片上传失败，请重试");
                }
            }
        });
    }

}
