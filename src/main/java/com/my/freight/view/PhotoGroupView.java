/*
 * Shows a single upload tile with a centered hint and a bottom label; tapping the image previews
 * the stored photo or opens the picker, and tapping the bottom label always opens the picker. The
 * preview dialog is created lazily and shared through one onClick. No callback is offered, and
 * localPath is never assigned in this class.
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

import app.ui2.PhotoPickDialog;

/**
 * 图片上传自定义控件
 */

public class PhotoGroupView extends RelativeLayout implements View.OnClickListener {
    /**
     * The tappable image whose drawable is shown in the preview when no path is stored.
     */
    public ImageView idCardBackImage;
    public PhotoView photoView;
    public Dialog previewDialog;
    /**
     * Empty means no photo yet, which decides whether a tap on the image picks or previews.
     */
    public String localPath = "";
    public TextView centerHint;
    public TextView bottomHint;
    public int photoType = 0;
    public PhotoPickDialog photoHelper;

    public PhotoGroupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds the fullscreen dialog once, then fills the zoomable view from localPath when one is
     * set, otherwise from the given drawable.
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

        if (!localPath.isEmpty()) {
            ImageGlideUtil.instance(getContext()).loadCamera(localPath, photoView);
        } else {
            photoView.setImageDrawable(drawable);
        }
        previewDialog.show();
    }

    public final void initView(Context context, AttributeSet attrs) {
        // The picker is only created when the passed context is itself an Activity. A wrapped
        // context leaves photoHelper null, and taps that would pick then do nothing.
        if (context instanceof Activity) {
            photoHelper = new PhotoPickDialog((Activity) context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_photo_group, this);
        centerHint = view.findViewById(R.id.tv_center_hint);
        bottomHint = view.findViewById(R.id.tv_bottom_hint);
        idCardBackImage = view.findViewById(R.id.img_idcard_back);
        RelativeLayout cvShowpicture = view.findViewById(R.id.cv_showpicture);

        idCardBackImage.setOnClickListener(this);
        bottomHint.setOnClickListener(this);

        // Index 0 is the placeholder image resource and index 2 is the center hint text. An empty
        // hint hides the label with GONE.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoGroupView);
        int backImageRid = typedArray.getResourceId(0, 0);
        if (backImageRid != 0) {
            idCardBackImage.setImageResource(backImageRid);
        }
        String text = typedArray.getString(2);
        if (!TextUtils.isEmpty(text)) {
            centerHint.setVisibility(View.VISIBLE);
            centerHint.setText(text);
        } else {
            centerHint.setVisibility(View.GONE);
        }
        boolean showFaceSearch = typedArray.getBoolean(1, false);
        typedArray.recycle();
    }

    public PhotoGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ImageView getImageView() {
        return idCardBackImage;
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_photoviewer) {
            previewDialog.dismiss();
        } else if (v.getId() == R.id.img_idcard_back) {
            if (!localPath.isEmpty()) {
                showPreview(idCardBackImage.getDrawable());
            } else if (photoHelper != null) {
                photoHelper.showPickDialog(localPath);
            }
        } else if (v.getId() == R.id.tv_bottom_hint) {
            if (photoHelper != null) {
                photoHelper.showPickDialog(localPath);
            }
        }
    }

    /**
     * The type is passed to the picker's camera only if a picker was created; otherwise it is just
     * stored.
     */
    public void setPhotoType(int type) {
        photoType = type;
        if (photoHelper != null) {
            photoHelper.setCameraType(photoType);
        }
    }
}
