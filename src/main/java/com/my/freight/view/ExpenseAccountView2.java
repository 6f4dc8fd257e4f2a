/*
 * Shows one expense row that holds several receipt images as a single comma-separated path string
 * under CostInvoice in keepBean. The thumbnail shows the first path, and photoCountView shows "+n"
 * when there is more than one. A tap on the thumbnail opens ImagePickerDialog with the current
 * paths; the dialog's selection listener writes the new string back to keepBean and refreshes
 * thumbnail and count. Amount editing and the keepBean lifecycle follow ExpenseAccountView, whose
 * listener interfaces are reused.
 */
package com.my.freight.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.inputFilter.NumberInputFilter;
import com.my.freight.common.view.originView.MyEditText;

import app.dialog.ImagePickerDialog;
import app.ui2.PhotoPickDialog;

public class ExpenseAccountView2 extends RelativeLayout implements View.OnClickListener {

    public ExpenseAccountView.OnCallBackListener onCallBackListener;
    public MyEditText editView;
    public ImageView imageView;
    public TextView title;
    public PhotoPickDialog picker;
    public TextView photoCountView;
    public Context context;
    public ExpenseAccountView.TextChangedListener textChangedListener;
    /**
     * Multi-image dialog; it receives picker, so picker has to exist before it is built.
     */
    public ImagePickerDialog photoManager;
    /**
     * Null until setCostData; it then holds CostInvoice, CostName and CostAmount.
     */
    public SelfHashMap<String, Object> keepBean;

    public ExpenseAccountView2(@NonNull Context context) {
        super(context);
        initView(context, null);
        this.context = context;
    }


    public final void initView(Context context, AttributeSet attributeSet) {

        LayoutInflater.from(context).inflate(R.layout.expense_account_layout2, this);
        title = findViewById(R.id.tv_cost_hint1);
        editView = findViewById(R.id.et_case_value1);
        TextView unitView = findViewById(R.id.tv_cost_unit1);
        photoCountView = findViewById(R.id.tv_photo_num);
        imageView = findViewById(R.id.iv_img1);

        imageView.setOnClickListener(this);
        // picker is null unless getContext() is an Activity, and it is handed to photoManager
        // either way.
        if (getContext() instanceof Activity) {
            picker = new PhotoPickDialog((Activity) getContext());
        }
        photoManager = new ImagePickerDialog(getContext(), picker);

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ExpenseView);
        String aTitle = array.getString(1);
        if (!TextUtils.isEmpty(aTitle)) {
            title.setText(aTitle);
            // The attribute title also becomes the dialog's hint, with a fixed suffix appended.
            photoManager.setContractHint(aTitle + "票据墙");
        }

        // Index 0 is the input flag, default true; only indexes 0 and 1 are read here, so no unit
        // text is set from attributes.
        boolean isInput = array.getBoolean(0, true);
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

                // As in ExpenseAccountView, unparsable or empty text is reported as 0.0, and
                // keepBean receives 0 for an empty field or the raw string otherwise.
                if (textChangedListener != null) {
                    Double num = 0.000D;
                    try {
                        num = Double.valueOf(s.toString());
                    } catch (Exception e) {
                    }

                    textChangedListener.onAmountChanged(ExpenseAccountView2.this, s, num);
                }

                if (keepBean == null) {
                    return;
                }
                if (s.toString().isEmpty()) {
                    keepBean.put("CostAmount", 0);
                } else {
                    keepBean.put("CostAmount", s.toString());
                }
            }
        });

        // Receives the chosen paths as one comma-separated string.
        photoManager.setListener(new ImagePickerDialog.ImageSelectionListener() {
            @Override
            public void onImagesSelected(String paths) {
                int photoCount = 0;
                String[] split = paths.split(",");
                photoCount = split.length;
                if (keepBean != null) {
                    keepBean.put("CostInvoice", paths);
                }
                // The guard matters because split drops trailing empty strings: "," yields zero
                // elements, while "a.jpg,b.jpg,c.jpg" yields three, showing a.jpg with the badge
                // "+3".
                if (split.length > 0) {
                    ImageGlideUtil.instance(context).loadCamera(split[0], imageView);
                }
                if (photoCount > 1) {
                    photoCountView.setVisibility(View.VISIBLE);
                    photoCountView.setText("+" + photoCount);
                } else {
                    photoCountView.setVisibility(View.GONE);
                }

            }
        });
        array.recycle();
    }

    /**
     * imagePaths must not be null. The first path goes to the thumbnail, and the whole string plus
     * the watermark flag go to photoManager, while the count badge is left as it is.
     */
    public void setImagePaths(String imagePaths, boolean waterMark) {
        String[] split = imagePaths.split(",");

        if (keepBean != null) {
            keepBean.put("CostInvoice", imagePaths);
        }

        ImageGlideUtil.instance(context).loadPhotoAdd(split[0], imageView);

        photoManager.setImages(imagePaths, waterMark);
    }

    /**
     * Like ExpenseAccountView.setCostData, but it also passes waterMark on and sets the count
     * badge.
     */
    public void setCostData(String invorce, String costName, double amount, boolean waterMark) {
        keepBean = new SelfHashMap<>();
        if (invorce != null && !invorce.isEmpty() && !invorce.equals("0")) {
            keepBean.put("CostInvoice", invorce);
        }
        keepBean.put("CostName", costName);
        keepBean.put("CostAmount", amount);

        setImagePaths(keepBean.getAllString("CostInvoice"), waterMark);

        title.setText(keepBean.getAllString("CostName"));

        if (amount != 0) {
            editView.setText(keepBean.getDoubleDecimalString("CostAmount"));
        } else {
            editView.setText("");
        }
        // The badge is computed from the raw invorce, not from keepBean: "a,b" gives "+2", while a
        // single path, "0" or null hides it.
        String[] split = invorce == null ? new String[0] : invorce.split(",");
        if (split.length > 1) {
            photoCountView.setVisibility(View.VISIBLE);
            photoCountView.setText("+" + split.length);
        } else {
            photoCountView.setVisibility(View.GONE);
        }
    }

    public void removeImage(String path) {
        photoManager.addImage(path);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Returns a new empty map before setCostData, so changes made to it are lost.
     */
    public SelfHashMap<String, Object> getKeepBean() {
        return keepBean == null ? new SelfHashMap<>() : keepBean;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Does nothing before setCostData; otherwise opens photoManager on the current CostInvoice
     * string and then reports this view's id.
     */
    @Override
    public void onClick(View view) {
        //大图预览

        if (view.getId() == R.id.iv_img1) {
            if (keepBean == null) return;
            photoManager.showWithImages(keepBean.getAllString("CostInvoice"));
            if (onCallBackListener != null) {
                onCallBackListener.onItemClick(this.getId());
            }
        }
    }

    /**
     * Only focusability changes here, as this class keeps no delete button.
     */
    public void setIsInput(boolean isInput) {
        if (isInput) {
            editView.setFocusable(true);
            editView.setFocusableInTouchMode(true);
        } else {
            editView.setFocusable(false);
            editView.setFocusableInTouchMode(false);
        }
    }


    public void setOnCallBackListener(ExpenseAccountView.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void setTextChangedListener(ExpenseAccountView.TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }


    public ExpenseAccountView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        this.context = context;
    }

}
