/*
 * Shows one expense row: a title, a numeric amount field, a unit label and a single receipt image
 * with a delete button. setCostData fills a fresh keepBean map with CostInvoice, CostName and
 * CostAmount and pushes those values into the views. After that, amount edits, setImagePath and
 * the delete button write back into the same map, so getKeepBean reflects what the user changed.
 * Tapping the image previews it full screen when localPath is set, or opens the picker and
 * notifies onCallBackListener when it is not. uploadImage posts a picked file and on success
 * routes the returned url through setImagePath.
 */
package com.my.freight.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.my.freight.common.util.inputFilter.NumberInputFilter;
import com.my.freight.common.view.originView.MyEditText;

import app.model.HttpResult;
import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.ui2.PhotoPickDialog;

import http.HttpClient;

public class ExpenseAccountView extends RelativeLayout implements View.OnClickListener {

    public OnCallBackListener onCallBackListener;
    public MyEditText editView;
    /**
     * Empty string means no receipt; showPhoto and onClick call isEmpty on it to choose between
     * preview and picker.
     */
    public String localPath = "";
    public Dialog photoDialog;
    public ImageView imageView;
    public TextView title;
    public TextView unitView;
    public ImageView deleteView;
    public PhotoPickDialog picker;
    public PhotoView photoView;
    /**
     * Assigned by the constructors only after initView returns, so initView relies on its
     * parameter and getContext() instead.
     */
    public Context context;
    public TextChangedListener textChangedListener;
    /**
     * Stays null until setCostData; until then amount and image changes are not recorded anywhere.
     */
    public SelfHashMap<String, Object> keepBean;

    public ExpenseAccountView(@NonNull Context context) {
        super(context);
        initView(context, null);
        this.context = context;
    }

    /**
     * Builds the full-screen viewer dialog once and reuses it, then shows the file at localPath
     * through ImageGlideUtil, or the given drawable when no path is set.
     */
    public void showPhoto(Drawable drawable) {

        if (photoDialog == null) {
            photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
            photoView = view.findViewById(R.id.photo_show);

            //退出当前页面
            ImageView backBtn = view.findViewById(R.id.iv_back_photoviewer);
            // The back button is handled in onClick, which dismisses photoDialog.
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
     * Final because both constructors call it. It inflates the layout, wires clicks and reads the
     * ExpenseView attributes by index: 0 is the input flag (default true), 1 the title, 2 the unit
     * text.
     */
    public final void initView(Context context, AttributeSet attributeSet) {

        // Without an Activity context picker stays null, and a tap on an empty image only notifies
        // the listener.
        if (context instanceof Activity) {
            picker = new PhotoPickDialog((Activity) context);
        }

        LayoutInflater.from(context).inflate(R.layout.expense_account_layout, this);
        title = findViewById(R.id.tv_cost_hint1);
        editView = findViewById(R.id.et_case_value1);
        unitView = findViewById(R.id.tv_cost_unit1);
        imageView = findViewById(R.id.iv_img1);
        deleteView = findViewById(R.id.iv_del1);
        RelativeLayout alayout = findViewById(R.id.rl_photo1_layout);

        imageView.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ExpenseView);
        String aTitle = array.getString(1);
        if (!TextUtils.isEmpty(aTitle)) {
            title.setText(aTitle);
        }

        String unit = array.getString(2);
        if (!TextUtils.isEmpty(unit)) {
            unitView.setText(unit);
        }

        boolean isInput = array.getBoolean(0, true);
        // Must run after the findViewById calls above because it changes deleteView and editView.
        setIsInput(isInput);

        // 限制文本框内容
        editView.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20),
                new NumberInputFilter(getContext(), 999999999, false)
        });
        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Text that is empty or not a number reaches the listener as 0.0: "" makes
                // Double.valueOf throw and the catch keeps the default, while "12.5" arrives as
                // 12.5.
                if (textChangedListener != null) {
                    Double num = 0.000D;
                    try {
                        num = Double.valueOf(s.toString());
                    } catch (Exception e) {
                    }

                    textChangedListener.onAmountChanged(ExpenseAccountView.this, s, num);
                }

                if (keepBean == null) {
                    return;
                }
                // An empty field is stored as the integer 0 and anything else as the raw string,
                // so CostAmount can hold an Integer, a String or the Double put by setCostData.
                if (s.toString().isEmpty()) {
                    keepBean.put("CostAmount", 0);
                } else {
                    keepBean.put("CostAmount", s.toString());
                }
            }
        });

        array.recycle();
    }

    /**
     * Updates localPath, the CostInvoice entry and the thumbnail together; the delete button is
     * shown only for a non-empty path, which overrides the visibility setIsInput chose.
     */
    public void setImagePath(String path) {
        localPath = path;
        if (keepBean != null) {
            keepBean.put("CostInvoice", localPath);
        }

        ImageGlideUtil.instance(context).loadPhotoAdd(localPath, imageView);

        if (localPath != null && !localPath.isEmpty()) {
            deleteView.setVisibility(VISIBLE);
        } else {
            deleteView.setVisibility(GONE);
        }
    }

    /**
     * Replaces keepBean with a new map, so data from an earlier call is dropped. An invoice that
     * is null, empty or "0" is left out of the map.
     */
    public void setCostData(String invorce, String costName, double amount) {
        keepBean = new SelfHashMap<>();
        if (invorce != null && !invorce.isEmpty() && !invorce.equals("0")) {
            keepBean.put("CostInvoice", invorce);
        }
        keepBean.put("CostName", costName);
        keepBean.put("CostAmount", amount);

        // Goes through setImagePath so localPath, thumbnail and delete button follow the invoice
        // value.
        setImagePath(keepBean.getAllString("CostInvoice"));
        title.setText(keepBean.getAllString("CostName"));

        // An amount of 0 leaves the field blank instead of showing a number. Either setText fires
        // afterTextChanged, which rewrites CostAmount: a blank field stores 0, and a formatted
        // amount replaces the Double with its string.
        if (amount != 0) {
            editView.setText(keepBean.getDoubleDecimalString("CostAmount"));
        } else {
            editView.setText("");
        }
    }

    /**
     * Sends the file returned by PickImage.compressAndWatermark (given the path and 200) with type
     * 100 to ApiUrls.uploadUrl; only the success callback changes this view.
     */
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressAndWatermark(getContext(), path, 200));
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
                // A returned map makes its url the new image; a null map keeps the old image and
                // shows a retry toast.
                if (data != null) {
                    setImagePath(data.getAllString("url"));
                } else {
                    ToastUtils.showToast(ExpenseAccountView.this.getContext(), "图片上传失败，请重试");
                }
            }
        });
    }

    public MyEditText getEditView() {
        return editView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Returns a throwaway empty map before setCostData, so writes to that result are not kept.
     */
    public SelfHashMap<String, Object> getKeepBean() {
        return keepBean == null ? new SelfHashMap<>() : keepBean;
    }

    public String getLocalPath() {
        return localPath;
    }

    public TextView getTitle() {
        return title;
    }

    @Override
    public void onClick(View view) {
        //进入大图
        if (view.getId() == R.id.iv_back_photoviewer) {
            //退出大图
            photoDialog.dismiss();

        } else if (view.getId() == R.id.iv_img1) {
            // With an image set, a tap previews the drawable currently in the thumbnail; with
            // none, it opens the picker and reports this view's id to onCallBackListener.
            if (!localPath.isEmpty()) {
                showPhoto(imageView.getDrawable());
            } else {
                if (picker != null) {
                    picker.showPickDialog(localPath);
                }
                if (onCallBackListener != null) {
                    onCallBackListener.onItemClick(this.getId());
                }
            }

        } else if (view.getId() == R.id.iv_del1) {
            // keepBean's "CostInvoice" is cleared with the view. INVISIBLE keeps the button's
            // space in the layout.
            deleteView.setVisibility(INVISIBLE);
            localPath = "";
            if (keepBean != null) {
                keepBean.put("CostInvoice", localPath);
            }
            imageView.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }

    /**
     * Turns editing of the amount on or off through focusability and shows or hides the delete
     * button to match.
     */
    public void setIsInput(boolean isInput) {
        if (isInput) {
            deleteView.setVisibility(VISIBLE);
            editView.setFocusable(true);
            editView.setFocusableInTouchMode(true);
        } else {
            deleteView.setVisibility(GONE);
            editView.setFocusable(false);
            editView.setFocusableInTouchMode(false);
        }
    }


    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * Shared with ExpenseAccountView2; num is the parsed amount, 0.0 when the text does not parse.
     */
    public interface TextChangedListener {
        void onAmountChanged(View view, Editable editText, Double num);
    }

    public interface OnCallBackListener {
        void onItemClick(int id);
    }

    public ExpenseAccountView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        this.context = context;
    }

}
