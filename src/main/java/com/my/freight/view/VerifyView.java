/*
 * Shows an image captcha with a text input. It fetches the captcha by posting to the login
 * image-code endpoint, decodes the base64 "img" entry into the image view, and keeps the whole
 * response map so the matching "verifyKey" can be sent with the typed code. A tap on the image or
 * reload() fetches a new captcha, replacing the map. One of two layouts is inflated depending on a
 * styled attribute, and both must contain the same view ids.
 */
package com.my.freight.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;

import app.model.HttpResult;
import app.net.LoadingCallback;
import app.codec.ApiUrls;
import http.HttpClient;

/**
 * 图片验证码输入界面自定义实体类
 */

public class VerifyView extends RelativeLayout implements View.OnClickListener {
    public ImageView verifyImage;
    public EditText editText;
    /**
     * Null until the first successful response, then replaced on each refresh, so the key always
     * belongs to the latest image.
     */
    public SelfHashMap<String, Object> verifyData;

    public VerifyView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns null when the Base64 decode throws on malformed input, or when the bytes are not a
     * decodable image. Setting a null bitmap leaves the view empty.
     */
    public static Bitmap decodeBase64Image(String base64) {
        Bitmap bitmap = null;
        try {
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Posts with empty params. onError and onFail only defer to the superclass, so after a failure
     * verifyData keeps the previous captcha's data.
     */
    private void getVerify() {
        HttpParams params = new HttpParams();
        HttpClient.post(ApiUrls.BASE_URL + "login/loadImgVerifyCode")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(),false) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        super.onFail(code, error);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        verifyData = result.getData().getData();
                        ImageView verify = findViewById(R.id.iv_verify_view);
                        verify.setImageBitmap(decodeBase64Image(verifyData.getAllString("img")));
                    }
                });
    }

    public final void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyView);
        // Index 0, default 1: value 1 inflates layout_verify_view2 and any other value inflates
        // layout_verify_view.
        int type = typedArray.getInteger(0, 1);
        if (type == 1) {
            LayoutInflater.from(context).inflate(R.layout.layout_verify_view2, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_verify_view, this);
        }
        TextView hint = findViewById(R.id.tv_hint1);
        editText = findViewById(R.id.et_verify);
        verifyImage = findViewById(R.id.iv_verify_view);
        verifyImage.setOnClickListener(this);
        // Without an Activity context no request is made, and the image stays empty until reload
        // or a tap.
        if (context instanceof Activity) {
            getVerify();
        }
        typedArray.recycle();
    }

    public VerifyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Clears the old answer first so it is not submitted against the new image.
     */
    public void reload() {
        editText.setText("");
        getVerify();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns "" when ViewUtil.isNull reports the field as empty, otherwise the field's text
     * through ViewUtil.
     */
    public String getVerifyCode() {
        if (ViewUtil.isNull(editText)) {
            return "";
        }
        return ViewUtil.getViewString(editText);
    }

    /**
     * Before any captcha has loaded, this shows a toast and returns "" instead of a key.
     */
    public String getverifyKey() {
        if (verifyData == null) {
            ToastUtils.showToast(getContext(), "验证码未显示，请重新获取！");
            return "";
        }
        return verifyData.getAllString("verifyKey");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_verify_view) {
            getVerify();
        }
    }
}
