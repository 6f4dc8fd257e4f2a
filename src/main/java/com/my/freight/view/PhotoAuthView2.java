/*
 * Shows a photo tile with an optional hint label, a main image and a small scan icon, and lets the
 * user either pick a photo or view the current one full screen. Taps on either image go through
 * onClick, which opens the picker when localPath is empty and the zoomable preview dialog when it
 * is not. localPath starts empty and no code here assigns it, so whoever stores the chosen photo
 * must set the public field. The one-argument constructor skips initView, which leaves every
 * inflated view null.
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
import com.my.freight.R;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.ViewUtil;

import app.ui2.PhotoPickDialog;

/**
 * 图片上传自定义控件
 */

public class PhotoAuthView2 extends RelativeLayout implements View.OnClickListener {
    public ImageView scanImage;
    public ImageView identityImage;
    public PhotoView photoView;
    public Dialog previewDialog;
    public String localPath = "";
    public TextView hintView;
    /**
     * When true, the scan icon shows an eye and only previews an existing photo instead of
     * starting a pick.
     */
    public boolean eyesMode;
    public int photoType = 0;
    /**
     * Receives this view's id each time a pick is started, so one listener can tell several tiles
     * apart.
     */
    public OnCallBackListener callBackListener;
    public PhotoPickDialog photoHelper;

    public interface OnCallBackListener {
        void onCallBack(int flag);
    }

    public PhotoAuthView2(@NonNull Context context) {
        super(context);
    }

    /**
     * The dialog, sized to the screen's pixel width and height and anchored right with a slide
     * animation, is built on the first call and reused after that. photoView only exists once this
     * block has run.
     */
    public void showPreview(Drawable drawable) {
        if (previewDialog == null) {
            previewDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
            photoView = view.findViewById(R.id.photo_show);
            ImageView back = view.findViewById(R.id.iv_back_photoviewer);
            back.setOnClickListener(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,
                    getContext().getResources().getDisplayMetrics().heightPixels);
            view.setLayoutParams(params);
            previewDialog.setContentView(view);
            previewDialog.getWindow().setGravity(Gravity.RIGHT);
            previewDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
        }

        // A stored path wins over the passed drawable, so the preview shows the file itself rather
        // than the possibly scaled-down tile image.
        if (!localPath.isEmpty()) {
            ImageGlideUtil.instance(getContext()).loadCamera(localPath, photoView);
        } else {
            photoView.setImageDrawable(drawable);
        }
        previewDialog.show();
    }

    public final void initView(Context context, AttributeSet attrs) {
        // The picker needs an Activity, looked up through any context wrappers; without one
        // photoHelper stays null.
        Activity activity = ViewUtil.findActivity(context);
        if (activity != null) {
            photoHelper = new PhotoPickDialog(activity);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_photo_auth2, this);
        hintView = view.findViewById(R.id.tv_fount_hint);
        scanImage = view.findViewById(R.id.iv_fount_scan);
        identityImage = view.findViewById(R.id.iv_identity_fount);
        RelativeLayout cvShowpicture = view.findViewById(R.id.cv_showpicture);

        identityImage.setOnClickListener(this);
        scanImage.setOnClickListener(this);

        // Attributes are read by index: 0 is the placeholder image resource, 1 is the eyes-mode
        // flag and 2 is the hint text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoAuthView);
        int backImageRid = typedArray.getResourceId(0, 0);
        if (backImageRid != 0) {
            identityImage.setImageResource(backImageRid);
        }
        // A missing or empty hint uses GONE, so the label takes no space.
        String text = typedArray.getString(2);
        if (!TextUtils.isEmpty(text)) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(text);
        } else {
            hintView.setVisibility(View.GONE);
        }
        eyesMode = typedArray.getBoolean(1, false);
        // Called even when the flag is false, so the scan icon always gets one of the two images.
        setEyesMode(eyesMode);
        typedArray.recycle();
    }

    /**
     * onClick reads this field, so switching the mode at runtime also changes what a tap on the
     * scan icon does.
     */
    public void setEyesMode(boolean eyesMode) {
        this.eyesMode = eyesMode;
        if (eyesMode) {
            scanImage.setImageResource(R.mipmap.eyes_icon);
        } else {
            scanImage.setImageResource(R.mipmap.bleak_scan_icon);
        }
    }

    public PhotoAuthView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_photoviewer) {
            // The back button lives only inside the preview dialog, so previewDialog is already
            // built when this branch runs.
            previewDialog.dismiss();
        } else if (v.getId() == R.id.iv_identity_fount) {
            // With a photo set, tapping the main image previews it; with an empty path it opens
            // the picker and then notifies the listener, even if no picker could be created.
            if (!localPath.isEmpty()) {
                showPreview(identityImage.getDrawable());
            } else {
                if (photoHelper != null) {
                    photoHelper.showPickDialog(localPath);
                }
                if (callBackListener != null) {
                    callBackListener.onCallBack(this.getId());
                }
            }
        } else if (v.getId() == R.id.iv_fount_scan) {
            if (!eyesMode) {
                if (photoHelper != null) {
                    photoHelper.showPickDialog(localPath);
                }
                if (callBackListener != null) {
                    callBackListener.onCallBack(this.getId());
                }
            } else {
                // In eyes mode, a tap with no photo does nothing.
                if (!localPath.isEmpty()) {
                    showPreview(identityImage.getDrawable());
                }
            }
        }
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.callBackListener = listener;
    }

    /**
     * If no picker exists, the type is only stored and never reaches a camera.
     */
    public void setPhotoType(int photoType) {
        this.photoType = photoType;
        if (photoHelper != null) {
            photoHelper.setCameraType(photoType);
        }
    }
}
