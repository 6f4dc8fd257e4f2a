/*
 * Collects a trailer's road transport permit in one step of the authentication form and passes the
 * shared form map to the next step. It runs the same way as the truck fragment: formData comes in
 * through onDataLoaded, the permit photo is uploaded here and its response kept in
 * transportLicenseData, and the annual check photo is uploaded by its own view. Photo results are
 * routed by photoTargetId. The differences are a single code field, different map keys, carrier
 * fields written when trailerId is 0, and an upload success that fills only the photo, not the
 * dates.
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

public class TrailerDaoluAuthFragment extends BaseFragment implements View.OnClickListener, AuthFragmentCallback {
    @BindView(R.id.pv_transport_front)
    public PhotoAuthView pvTransportFront;
    @BindView(R.id.pv_transport_year_check)
    public PhotoAuthView pvTransportYearCheck;
    @BindView(R.id.tv_car_transport_no)
    public TitleRowEditText tvCarTransportNo;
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
     * Created in initData and reused for all three date fields; onTimeSelect writes into whichever
     * view was passed to show.
     */
    public TimePickerView timePicker;   // 时间选择器

    /**
     * The caller's map, stored by onDataLoaded and filled by submit before it is handed on; submit
     * reads trailerId from it, so it must be set before confirm is used.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Set by a successful permit upload or by fillForm from a stored URL; while it is null, submit
     * stops with a toast.
     */
    public SelfHashMap<String, Object> transportLicenseData;
    /**
     * Id of the photo view last tapped; onImagePicked ignores an image while it does not match
     * either view id, including the initial 0.
     */
    public int photoTargetId;
    public AuthNextCallback nextListener;

    @OnClick({R.id.tvStartDate, R.id.tvYearDate, R.id.tvEndDate, R.id.tv_sure})
    @Override
    public void onClick(View v) {
        // The date fields each open the shared picker aimed at themselves; the confirm button runs
        // submit.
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
        // Checked before any field, so a missing or failed permit upload is reported first.
        if (transportLicenseData == null) {
            showToast("请认证运输许可证");
            return;
        }
        // Of the fields, only the deadline is required here; the permit code, start date and
        // annual period may be empty.
        if(ViewUtil.isNull(tvEndDate))return;
        // A trailerId of 0 fills the carrier id and mobile from the stored user; with a nonzero id
        // these keys are left as they already are in the map.
        int trailerId = formData.getInteger("trailerId");
        if (trailerId == 0) {
            formData.put("carrierId", Constant.mPreManager.getUserId());
            formData.put("carrierMobile", Constant.mPreManager.getUserTel());
        }
        formData.put("transportLicensePermitCode", ViewUtil.getViewString(tvCarTransportNo.getValueView()));
        if(transportLicenseData!=null)formData.put("transportLicensePermitFace", transportLicenseData.getAllString("url"));
        // The annual check photo is uploaded by its own view; its local path is written only when
        // present, otherwise the map keeps its earlier value.
        if (pvTransportYearCheck.getLocalPath() != null) {
            formData.put("transportLicenseAnnualImage", pvTransportYearCheck.getLocalPath());
        }
        formData.put("transportLicenseStartDate", ViewUtil.getViewString(tvStartDate));
        formData.put("transportLicenseEndDate", ViewUtil.getViewString(tvEndDate));
        formData.put("transportLicenseAnnualPeriod", ViewUtil.getViewString(tvYearDate));
        // Passes the same map on with step value 3; with no listener set, nothing further happens.
        if (nextListener != null) nextListener.onNext(formData, 3);
    }

    @Override
    public void onDataLoaded(SelfHashMap<String, Object> data, boolean isEdit, boolean isInit) {
        // The map is replaced on every call, while the fields are filled only on the isInit call.
        this.formData = data;
        if (isInit) {
            fillForm(data, isEdit);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_daolu_trailer;
    }

    @Override
    public void initViews() {
        // Fills from data that arrived before the views were bound, always in edit mode.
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
                // One listener serves every date field because the picker hands back the target
                // view; the time is stored as both the text and the tag.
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
        // Tapping either photo view only records its id, which must be in place before the picked
        // image returns through onActivityResult.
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
     * Does nothing unless isEdit. Seeding the permit map with a stored URL lets submit pass
     * without a new upload; with none stored, the permit photo is still asked for. Every field
     * stays editable.
     */
    public void fillForm(SelfHashMap<String, Object> data, boolean isEdit) {
        if (!isEdit) return;
        if (data != null) {
            if (!data.getAllString("transportLicensePermitFace").isEmpty()) {
                transportLicenseData =new SelfHashMap<>();
                transportLicenseData.put("url", data.getAllString("transportLicensePermitFace"));
                pvTransportFront.setImagePath(transportLicenseData.getAllString("url"));
            }
            tvCarTransportNo.setValueAndCheck(data.getAllString("transportLicensePermitCode"));
            pvTransportYearCheck.setImagePath(data.getAllString("transportLicenseAnnualImage"));
            tvStartDate.setText(data.getAllString("transportLicenseStartDate"));
            tvEndDate.setText(data.getAllString("transportLicenseEndDate"));
            tvYearDate.setText(data.getAllString("transportLicenseAnnualPeriod"));
        }
    }

    /**
     * Uploads the compressed permit image with its type behind a loading indicator; success stores
     * the response through applyImage, and an error or failure shows the message and clears the
     * stored result.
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
                        // Unwraps the HttpResult and then the QueryMsg to reach the response map.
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
                // Only the url is shown; unlike the truck permit, the response dates are not
                // copied into the date fields, so they keep whatever was picked.
                transportLicenseData = data;
                pvTransportFront.setImagePath(data.getAllString("url"));
                break;
        }
    }

    public final void onImagePicked(String imagePath) {
        // The permit photo goes through this fragment's upload so its response is stored, while
        // the annual photo view uploads by itself.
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
        // Only OK results are handled, and only while this fragment is currently visible.
        if (resultCode == Activity.RESULT_OK && isCurrentlyVisible()) {
            switch (requestCode) {
                // photo taken with the camera
                case 1000:
                    // The camera photo is read from the path PhotoPickDialog recorded before
                    // launch; the album result's Uri is resolved to a file path first.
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
