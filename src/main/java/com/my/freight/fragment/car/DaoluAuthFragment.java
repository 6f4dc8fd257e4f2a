/*
 * Collects a truck's road transport permit details in one step of a multi-step authentication
 * form, then passes the shared form map to the next step. formData arrives through onDataLoaded.
 * It is both the source for prefilling and the map that submit writes into before calling
 * nextListener. The permit photo is uploaded by this fragment, and its server response is kept in
 * transportLicenseData, which submit requires; the annual check photo is uploaded by its own view
 * and read back by local path. Photo picks return through onActivityResult and are routed by
 * photoTargetId, which the photo views set when tapped.
 */
package com.my.freight.fragment.car;

import listener.AuthFragmentCallback;
import listener.AuthNextCallback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.ApiUrls;
import app.net.LoadingCallback;
import app.model.HttpResult;
import app.ui2.PhotoPickDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import java.io.File;
import java.util.Date;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import http.HttpClient;

public class DaoluAuthFragment extends BaseFragment implements View.OnClickListener, AuthFragmentCallback {
    @BindView(R.id.pv_transport_front)
    public PhotoAuthView pvTransportFront;
    @BindView(R.id.pv_transport_year_check)
    public PhotoAuthView pvTransportYearCheck;
    @BindView(R.id.tv_car_transport_no)
    public TitleRowEditText tvCarTransportNo;
    @BindView(R.id.tv_car_transport_run)
    public TitleRowEditText tvCarTransportRun;
    @BindView(R.id.tvStartDate)
    public TextView tvStartDate;
    @BindView(R.id.tvYearDate)
    public TextView tvYearDate;
    @BindView(R.id.tvEndDate)
    public TextView tvEndDate;
    @BindView(R.id.rlStartDate)
    public RelativeLayout rlStartDate;
    @BindView(R.id.rlEndDate)
    public RelativeLayout rlEndDate;
    @BindView(R.id.rlYearDate)
    public RelativeLayout rlYearDate;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Built once in initData and shared by the three date fields; the view passed to show comes
     * back in onTimeSelect, which is how the picked date lands in the right field.
     */
    public TimePickerView timePicker;   // 时间选择器

    /**
     * Shared with the caller through onDataLoaded and passed on to nextListener as the same map
     * once submit has added its keys; submit reads truckId from it, so it must be set before the
     * confirm button is used.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Non-null only after a permit upload succeeded or fillForm found a stored permit URL; submit
     * refuses to proceed while it is null and takes the url key from it.
     */
    public SelfHashMap<String, Object> transportLicenseData;
    /**
     * Resource id of the photo view last tapped, set through the PhotoAuthView callbacks;
     * onImagePicked compares it with the two view ids, so while it is still the initial 0 a
     * returned image is ignored.
     */
    public int photoTargetId;
    public AuthNextCallback nextListener;

    @OnClick({R.id.tvStartDate, R.id.tvYearDate, R.id.tvEndDate, R.id.tv_sure})
    @Override
    public void onClick(View v) {
        // Each date field opens the same picker with itself as the target view; the confirm button
        // validates and submits.
        switch (v.getId()) {
            case R.id.tvStartDate:
                timePicker.show(tvStartDate);
                break;
            case R.id.tvYearDate:
                timePicker.show(tvYearDate);
                break;
            case R.id.tvEndDate:
                timePicker.show(tvEndDate);
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    }

    public final void submit() {
        // Checked before any field, so a missing permit photo is reported first; a failed upload
        // has already reset this to null through clearImage.
        if (transportLicenseData == null) {
            showToast("请认证运输许可证");
            return;
        }
        // The two code fields and the deadline must be filled, while the start date and annual
        // validity may be empty; emptiness is decided by ViewUtil.isNull and these returns show no
        // toast of their own.
        if(ViewUtil.isNull(tvCarTransportNo.getValueView()))return;
        if(ViewUtil.isNull(tvCarTransportRun.getValueView()))return;
        if(ViewUtil.isNull(tvEndDate))return;
        // A nonzero truckId in the map adds the update user id, name and current time; with 0,
        // only the permit fields below are written.
        int truckId = formData.getInteger("truckId");
        if (truckId != 0) {
            formData.put("updateUserId", Constant.mPreManager.getUserId());
            formData.put("updateUserName", Constant.mPreManager.getUserName());
            formData.put("updateTime", TimeUtil.getNowStr());
        }
        formData.put("transportCode", ViewUtil.getViewString(tvCarTransportNo.getValueView()));
        formData.put("transportLicenseCode", ViewUtil.getViewString(tvCarTransportRun.getValueView()));
        if(transportLicenseData!=null)formData.put("transportLicenseImage", transportLicenseData.getAllString("url"));
        // The annual check photo is not uploaded here; its view's local path is written only when
        // it has one, so an earlier value in formData otherwise stays.
        if (pvTransportYearCheck.getLocalPath() != null) {
            formData.put("transportLicenseAnnualInspectionImage", pvTransportYearCheck.getLocalPath());
        }
        formData.put("transportLicenseStartDate", ViewUtil.getViewString(tvStartDate));
        formData.put("transportLicenseDeadline", ViewUtil.getViewString(tvEndDate));
        formData.put("transportLicenseAnnualInspectionValidity", ViewUtil.getViewString(tvYearDate));
        // Hands the same map onward with step value 3; without a listener the collected values
        // remain only in formData.
        if (nextListener != null) nextListener.onNext(formData, 3);
    }

    @Override
    public void onDataLoaded(SelfHashMap<String, Object> data, boolean isEdit, boolean isInit) {
        // The map is kept on every call, but the fields are refilled only when isInit is set, so
        // later calls do not overwrite what is already on screen.
        this.formData = data;
        if (isInit) {
            fillForm(data, isEdit);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_daolu;
    }

    @Override
    public void initViews() {
        // Covers data that arrived before the views existed; this path always fills in edit mode,
        // whatever isEdit the caller passed to onDataLoaded.
        if (formData != null) fillForm(formData, true);
    }

    @Override
    public void initData() {
        PickerOptions pickerOptions = new PickerOptions(2);
        pickerOptions.context = getActivity();
        pickerOptions.textContentCancel = "取消";
        pickerOptions.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker reports back the view that was passed to show, so one listener serves
                // all three date fields; the formatted time goes into both the text and the tag.
                String time = TimeUtil.getTime(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }
        };
        timePicker = new TimePickerView(pickerOptions);
        timePicker.setTitleText("请选择时间");
    }

    public void setOnButNextListener(AuthNextCallback nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both photo views only record which one was tapped; the image itself comes back later
        // through onActivityResult, so this id has to be set before the picker returns.
        pvTransportFront.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int id) {
                photoTargetId = id;
            }
        });
        pvTransportYearCheck.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int id) {
                photoTargetId = id;
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }


    /**
     * Does nothing unless isEdit. Seeding transportLicenseData with a stored URL lets submit pass
     * without a new upload; with none stored, the permit photo is still asked for. signStatus 1
     * locks both code fields and puts the permit photo in preview mode, while the dates and the
     * annual photo stay editable.
     */
    public void fillForm(SelfHashMap<String, Object> data, boolean isEdit) {
        if (!isEdit) return;
        if (data != null) {
            if (!data.getAllString("transportLicenseImage").isEmpty()) {
                transportLicenseData=new SelfHashMap<>();
                transportLicenseData.put("url", data.getAllString("transportLicenseImage"));
                pvTransportFront.setImagePath(transportLicenseData.getAllString("url"));
            }
            tvCarTransportNo.setValueAndCheck(data.getAllString("transportCode"));
            tvCarTransportRun.setValueAndCheck(data.getAllString("transportLicenseCode"));
            pvTransportYearCheck.setImagePath(data.getAllString("transportLicenseAnnualInspectionImage"));
            tvStartDate.setText(data.getAllString("transportLicenseStartDate"));
            tvEndDate.setText(data.getAllString("transportLicenseDeadline"));
            tvYearDate.setText(data.getAllString("transportLicenseAnnualInspectionValidity"));
            int signStatus = data.getInteger("signStatus");
            if (signStatus == 1) {
                tvCarTransportNo.setIsInput(false);
                tvCarTransportRun.setIsInput(false);
                pvTransportFront.setPreviewMode(true);
            }
        }
    }

    /**
     * Posts the compressed image and its type to the upload endpoint behind a loading indicator.
     * On success the response map goes to applyImage; both failure paths show the message and drop
     * the stored result through clearImage, so submit is blocked again.
     */
    public void uploadImage(String path, final int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(path, 500));
        HttpClient
                .<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.uploadOcrUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        showToast(error);
                        clearImage(type);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        clearImage(type);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> body, String tag) {
                        // The payload is unwrapped twice, from the HttpResult and then from the
                        // QueryMsg, before it is stored.
                        SelfHashMap<String, Object> data = body.getData().getData();
                        applyImage(type, data);
                    }
                });
    }

    public final void clearImage(int type) {
        switch (type) {
            // 19: upload type of the transport license photo
            case 19:
                transportLicenseData = null;
                break;
        }
    }

    public final void applyImage(int type, SelfHashMap<String, Object> data) {
        switch (type) {
            case 19:
                // The whole response map becomes the permit data, so submit later reads its url;
                // the three date fields are overwritten from the matching response keys, replacing
                // any dates already picked.
                transportLicenseData = data;
                pvTransportFront.setImagePath(data.getAllString("url"));
                tvStartDate.setText(transportLicenseData.getAllString("transportLicenseStartDate"));
                tvEndDate.setText(transportLicenseData.getAllString("transportLicenseDeadline"));
                tvYearDate.setText(transportLicenseData.getAllString("transportLicenseAnnualInspectionValidity"));
                break;
        }
    }

    public final void onImagePicked(String imagePath) {
        // The permit photo goes through this fragment's own upload so that the response can fill
        // the form, while the annual photo's view runs its own upload.
        switch (photoTargetId) {
            case R.id.pv_transport_front:
                uploadImage(imagePath, 19);
                break;
            case R.id.pv_transport_year_check:
                pvTransportYearCheck.uploadImage(imagePath);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are acted on only when they are OK and this fragment is currently visible.
        if (resultCode == Activity.RESULT_OK && isCurrentlyVisible()) {
            switch (requestCode) {
                // photo taken with the camera
                case 1000:
                    // The camera result uses the path PhotoPickDialog recorded before launch, so
                    // the Intent is not read; the album case instead resolves the returned content
                    // Uri to a file path.
                    Uri uri = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath));
                    onImagePicked(uri.getPath());
                    break;
                // photo picked from the album
                case 100:
                    Uri selectedImage = data.getData();
                    onImagePicked(PhotoPickDialog.getImagePath(getActivity(), selectedImage));
                    break;
            }
        }
    }
}
