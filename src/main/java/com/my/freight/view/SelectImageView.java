/*
 * Holds one selectable image slot with a delete badge and an optional hint. setLocalPath loads an
 * image and shows or hides the badge. A tap on the image previews it when a path is set, or else
 * opens the picker and notifies the listener. Deleting clears the path and restores the add-image
 * placeholder. The context field is set only by the two-argument constructor, after initView, and
 * setLocalPath relies on it.
 */
package com.my.freight.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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

public class SelectImageView extends RelativeLayout implements View.OnClickListener {
    /**
     * Assigned after initView runs, so initView must use its parameter and not this field.
     */
    public Context context;
    public ImageView firstImage;
    public ImageView deleteImage;
    public TextView hintText;
    public PhotoPickDialog photoHelper;
    public PhotoView photoView;
    public Dialog previewDialog;
    public String localPath = "";
    public OnCallBackListener callBackListener;


    public interface OnCallBackListener {
        void onCallBack(int flag);
    }

    public SelectImageView(@NonNull Context context) {
        super(context);
    }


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
        if (context instanceof Activity) {
            photoHelper = new PhotoPickDialog((Activity) context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.select_image_view, this);
        firstImage = view.findViewById(R.id.iv_img1);
        hintText = view.findViewById(R.id.tv_image_hint);
        deleteImage = view.findViewById(R.id.iv_del1);
        RelativeLayout cvShowpicture = view.findViewById(R.id.rl_photo1_layout);

        firstImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);

        // Index 1 is the input flag, defaulting to true, and index 0 is the hint text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectImageView);
        boolean isInput = typedArray.getBoolean(1, true);
        // With the default true, the delete badge is visible from the start, before any path is
        // set.
        setIsInput(isInput);

        String hint = typedArray.getString(0);
        if (hint != null && !hint.isEmpty()) {
            hintText.setText(hint);
            hintText.setVisibility(VISIBLE);
        } else {
            hintText.setVisibility(GONE);
        }

        typedArray.recycle();
    }

    public SelectImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        this.context = context;
    }

    /**
     * The image is loaded even for a null or empty path. The badge is shown only for a non-empty
     * path, so setLocalPath("") hides it with GONE, overriding whatever setIsInput chose.
     */
    public void setLocalPath(String path) {
        localPath = path;
        ImageGlideUtil.instance(context).loadPhotoAdd(localPath, firstImage);
        if (localPath != null && !localPath.isEmpty()) {
            deleteImage.setVisibility(VISIBLE);
        } else {
            deleteImage.setVisibility(GONE);
        }
    }

    public ImageView getImageView() {
        return firstImage;
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_photoviewer) {
            previewDialog.dismiss();
        } else if (v.getId() == R.id.iv_img1) {
            // The null check is needed because setLocalPath can store null.
            if (localPath != null && !localPath.isEmpty()) {
                showPreview(firstImage.getDrawable());
            } else if (photoHelper != null) {
                photoHelper.showPickDialog(localPath);
                if (callBackListener != null) {
                    callBackListener.onCallBack(this.getId());
                }
            }
        } else if (v.getId() == R.id.iv_del1) {
            // Hides the badge with INVISIBLE, which keeps its space, and resets the path to "" so
            // the next tap opens the picker instead of the preview.
            deleteImage.setVisibility(INVISIBLE);
            localPath = "";
            firstImage.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }

    /**
     * Only toggles the delete badge. A later setLocalPath or delete tap overrides it.
     */
    public void setIsInput(boolean isInput) {
        if (isInput) {
            deleteImage.setVisibility(View.VISIBLE);
        } else {
            deleteImage.setVisibility(View.GONE);
        }
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.callBackListener = listener;
    }
}
