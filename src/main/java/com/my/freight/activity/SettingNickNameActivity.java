/*
 * Screen for editing the user's nickname. initData fills the field with the stored nickname, and
 * tapping next sends the text to the same endpoint the settings screen uses for the avatar. Only
 * after the server reports success is the new nickname saved to Constant.mPreManager and the
 * screen closed, so SettingActivity shows it on its next onResume.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import http.HttpClient;

import app.model.HttpResult;

public class SettingNickNameActivity extends BaseActivity {

    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.etNickName)
    public EditText etNickName;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingNickNameActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_nick_name;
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
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        applyStatusBar(toolbar);
        setToolbarTitle("修改昵称");
        toolbar.setBackgroundResource(R.color.white);
        if (!TextUtils.isEmpty(Constant.mPreManager.getNickName())) {
            etNickName.setText(Constant.mPreManager.getNickName());
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // There are two emptiness checks before any request: this one, and ViewUtil.isNull
                // inside updateNickName.
                if (TextUtil.isEtNull(etNickName)) return;
                updateNickName();
                break;

        }
    }

    /**
     * 修改 昵称
     */
    public final void updateNickName() {
        if (ViewUtil.isNull(etNickName)) return;
        // This is the same endpoint as SettingActivity.updateUserImage, which sends userImage
        // instead of nickName.
        PostRequest request = (PostRequest) HttpClient.post(ApiUrls.baseUrl + "login/updateNameOrHeadImage")
                .params("nickName", etNickName.getText().toString());
        request.execute(new LoadingCallback<QueryMsg<Object>>(SettingNickNameActivity.this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String data) {
                // The text is read again when the response arrives, so whatever the field holds at
                // that moment is what gets saved.
                Constant.mPreManager.setNickName(etNickName.getText().toString());
                // The toast shows the data string returned with the response.
                showToast(data);
                finish();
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


}
