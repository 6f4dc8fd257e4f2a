/*
 * Shows one photo tile for upload with a title and a small hint. In preview mode a tap opens the
 * current photo full screen if one is set; otherwise a tap opens the picker and reports this
 * view's id to onCallBackListener. uploadImage posts a compressed file and, when the server
 * answers with code 1 and a url, routes the url through setImagePath, which loads it into the
 * tile.
 */
package com.my.freight.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;

import app.model.HttpResult;
import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.ui2.PhotoPickDialog;

import http.HttpClient;

public class PhotoAuthView extends RelativeLayout implements View.OnClickListener {

    public OnCallBackListener onCallBackListener;
    public Dialog photoDialog;
    public ImageView imageView;
    /**
     * Empty means no photo; setImagePath never empties it, since it ignores null or empty paths.
     */
    public String localPath = "";
    public PhotoPickDialog picker;
    public PhotoView photoView;
    public TextView titleView;
    public Context context;
    public TextView smallHintView;
    /**
     * true makes a tap preview the photo, false makes it start picking. Read from attribute index
     * 1, default false.
     */
    public boolean previewMode;

    public PhotoAuthView(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds the full-screen viewer dialog on first use and reuses it; the photo comes from
     * localPath when set, else from the given drawable.
     */
    public void showPhoto(Drawable drawable) {

        if (photoDialog == null) {
            photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
            photoView = view.findViewById(R.id.photo_show);

            //退出当前页面
            ImageView backBtn = view.findViewById(R.id.iv_back_photoviewer);
            backBtn.setOnClickListener(this);

            //屏幕适配
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    getContext().getResources().getDisplayMetrics().widthPixels,
                    getContext().getResources().getDisplayMetrics().heightPixels);
            view.setLayoutParams(params);
            photoDialog.setContentView(view);
            //动画
            photoDialog.getWindow().setGravity(Gravity.RIGHT);
            photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);

        }

        //根据ImageView控件获取图片
        if (!localPath.isEmpty()) {
            ImageGlideUtil.instance(getContext()).loadCamera(localPath, photoView);

        } else {
            photoView.setImageDrawable(drawable);
        }

        photoDialog.show();
    }


    /**
     * Reads the PhotoAuthView attributes by index: 0 the placeholder image resource, 1 preview
     * mode, 2 the title, 3 the small hint.
     */
    public final void initView(Context context, AttributeSet attributeSet) {

        if (context instanceof Activity) {
            picker = new PhotoPickDialog((Activity) context);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.view_photo_auth, this);
        titleView = view.findViewById(R.id.tv_fount_hint);
        smallHintView = view.findViewById(R.id.tv_small_hint);
        imageView = view.findViewById(R.id.iv_identity_fount);
        imageView.setOnClickListener(this);

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.PhotoAuthView);

        // A resource id of 0 means the attribute is absent, leaving the layout's own image.
        int imgSrc = array.getResourceId(0, 0);
        if (imgSrc != 0) {
            imageView.setImageResource(imgSrc);
        }

        String aTitle = array.getString(2);
        if (!TextUtils.isEmpty(aTitle)) {
            titleView.setText(aTitle);
        }
        String hint = array.getString(3);

        // Without a hint, the hint becomes a fixed prefix plus the title; with neither, the
        // layout's text stays.
        if (TextUtils.isEmpty(hint)) {
            if (!TextUtils.isEmpty(aTitle)) {
                smallHintView.setText("上传您的" + aTitle);
            }
        } else {
            smallHintView.setText(hint);
        }

        previewMode = array.getBoolean(1, false);

        array.recycle();
    }


    public void setPreviewMode(boolean mode) {
        previewMode = mode;
    }

    /**
     * A null or empty path leaves localPath and the image unchanged, so this call cannot clear the
     * tile.
     */
    public void setImagePath(String path) {

        if (path == null || path.isEmpty()) return;

        localPath = path;
        ImageGlideUtil.instance(context).loadCamera(localPath, imageView);
    }


    /**
     * Uses PickImage.compressImage(path, 200) rather than the compressAndWatermark call in
     * ExpenseAccountView.
     */
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(path, 200));
        params.put("type", 100);
        HttpClient.post(ApiUrls.uploadUrl)
                .params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {

            @Override
            public void onError(String e) {
                super.onError(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String date) {
                SelfHashMap<String, Object> data = result.getData().getData();
                String url = data.getAllString("url");
                // Success needs both a non-null url and a response code of 1; anything else shows
                // a retry toast and keeps the current photo.
                if (url != null && result.getData().getCode() == 1) {
                    setImagePath(url);
                } else {
                    ToastUtils.showToast(PhotoAuthView.this.getContext(), "图片上传失败，请重试");
                }
            }
        });
    }


    public String getLocalPath() {
        return localPath;
    }

    @Override
    public void onClick(View v) {

        // The back button id belongs to the viewer dialog built in showPhoto.
        if (v.getId() == R.id.iv_back_photoviewer) {
            //退出大图
            photoDialog.dismiss();

        } else if (v.getId() == R.id.iv_identity_fount) {

            // In preview mode a tap with no photo does nothing.
            if (previewMode) {//预览

                if (!localPath.isEmpty()) {
                    showPhoto(imageView.getDrawable());
                }
            } else {//拍照
                // picker exists only for an Activity context; the listener is notified even when
                // it is null.
                if (picker != null) {
                    picker.showPickDialog(localPath);
                }
                if (onCallBackListener != null) {
                    onCallBackListener.onItemClick(this.getId());
                }
            }
        }
    }


    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }


    /**
     * Receives getId() of the tapped tile, so one listener can serve several tiles.
     */
    public interface OnCallBackListener {
        void onItemClick(int id);
    }

    /**
     * Inflates and configures the tile; context is assigned after initView, which uses its
     * parameter instead.
     */
    public PhotoAuthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        this.context = context;
    }


}
