/*
 * Drives a driver-licence certification form: photos of the licence front, back and qualification
 * certificate go to an OCR upload service, and the parsed fields fill the inputs. A licence number
 * typed in or read by OCR triggers a search for an existing driver record; a match replaces the
 * form contents and the stored driver map. submitForm checks that the three required photos, the
 * text fields and four dates are present, then merges everything into the form entity from
 * loadFormData and upserts it. clickedViewId, set when a photo view is tapped, is read when the
 * picker or camera result comes back to choose the upload type.
 */
package com.my.freight.fragment.driver;

import listener.AuthFragmentCallback;
import listener.OnScrollFragmentListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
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
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.MyRelativeLayout;
import com.my.freight.view.PhotoAuthView;

import java.io.File;
import java.util.Date;

import event.EventMessage;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.greenrobot.eventbus.EventBus;

import com.bigkoo.pickerview.view.TimePickerView;

import dialog.ConfirmDialog;

import http.HttpClient;

import win.smartown.android.library.certificateCamera.CameraActivity;

public class JiaShiAttestationFragment extends BaseFragment implements AuthFragmentCallback {
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.time_from)
    public TextView timeFrom;
    @BindView(R.id.time_to)
    public TextView timeTo;
    @BindView(R.id.mq_qualification_ll_time_layout)
    public MyRelativeLayout mqualificationlltimeLayout;
    @BindView(R.id.pv_driver_front)
    public PhotoAuthView pvDriverFront;
    @BindView(R.id.pv_driver_back)
    public PhotoAuthView pvDriverBack;
    @BindView(R.id.pv_cer_front)
    public PhotoAuthView pvCerFront;
    @BindView(R.id.tv_year_indate)
    public TextView tvYearIndate;
    @BindView(R.id.tv_qualification_year_indate)
    public TextView tvQualificationYearIndate;
    @BindView(R.id.rl_yearIndate)
    public RelativeLayout rlYearIndate;
    @BindView(R.id.rl_qualification_yearIndate)
    public RelativeLayout rlQualificationYearIndate;
    @BindView(R.id.et_carName)
    public TitleRowEditText tvCarName;
    @BindView(R.id.et_carModel)
    public TitleRowEditText tvCarModel;
    @BindView(R.id.et_office)
    public TitleRowEditText tvOffice;
    @BindView(R.id.et_driverLicenceNo)
    public TitleRowEditText tvDriverLicenceNo;
    @BindView(R.id.et_certificateNo)
    public TitleRowEditText tvCertificateNo;
    @BindView(R.id.tv_qualification_indate_start)
    public TextView tvQualificationIndateStart;
    @BindView(R.id.tv_qualification_indate_end)
    public TextView tvQualificationIndateEnd;
    @BindView(R.id.ll_time_layout)
    public MyRelativeLayout mLlTimeLayout;
    @BindView(R.id.pvIntegrity)
    public PhotoAuthView pvIntegrity;
    @BindView(R.id.tv_checkStatus)
    public TextView tvCheckStatus;
    @BindView(R.id.tv_checkDesc)
    public TextView tvCheckDesc;
    /**
     * Id of the last tapped photo view or date field, written by onViewClicked and the
     * PhotoAuthView callbacks; uploadByViewId reads it after onActivityResult to pick the upload
     * type.
     */
    public int clickedViewId;
    /**
     * Each map is the server's upload response, or a map holding only a "url" key filled from
     * existingDriver; submitForm treats null as "not yet certified" and sends each map's "url"
     * value.
     */
    public SelfHashMap<String, Object> driverFaceImage, driverSideImage, driverLicenseImage, driverExamineImage;
    public TimePickerView timePicker;
    public ConfirmDialog confirmDialog;
    public OnScrollFragmentListener scrollListener;
    /**
     * Entity template returned by loadFormData; submitForm refuses to send while it is null and
     * fills its "driver" sub-map.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Set by showDriverInfo when driverEndDate falls within 30 days from now or is already past;
     * submitForm then forces signStatus to -1.
     */
    public boolean nearExpiry;
    /**
     * Becomes true only after searchDriverByNum finds a record; for an approved record it decides
     * whether the sure button stays visible.
     */
    public boolean driverFound = false;
    public int faceSource = 0; // 驾驶证正面来源：0 服务器数据，1 新上传
    /**
     * Driver record the form edits: set by onDataLoaded, replaced by a successful search. A
     * nonzero driverId makes submitForm update this record instead of creating one.
     */
    public SelfHashMap<String, Object> existingDriver;

    // 加载表单
    public void loadFormData() {
        // Fetches the entity template for form 1010132; submitForm posts the filled template back
        // under the same form id.
        HttpParams params = new HttpParams();
        params.put("formId", 1010132);

        HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // Overwrites formData only on success, so after an error or failure it
                        // keeps its previous value, possibly null, and submitForm reloads it.
                        formData = result.getData().getData();
                    }
                });
    }

    /**
     * Checks run in a fixed order and the first failure returns, so at most one toast is shown per
     * tap. The three required photo maps come first, then the ID match, then nine text and date
     * fields, then formData.
     */
    public final void submitForm() {
        if (driverFaceImage == null) {
            showToast("请认证驾驶证正面");
            return;
        }
        if (driverSideImage == null) {
            showToast("请认证驾驶证背面");
            return;
        }
        if (driverLicenseImage == null) {
            showToast("请认证从业资格证");
            return;
        }

        // "Ⅹ" is replaced by "X" on both sides so the same ID matches however its last character
        // was entered, e.g. "…123Ⅹ" and "…123X" both become "…123X".
        String idCard = ViewUtil.getViewString(tvDriverLicenceNo.getValueView()).replace("Ⅹ", "X");
        if (!idCard.equals(Constant.mPreManager.getIdNumber().replace("Ⅹ", "X"))) {
            showToast("驾驶证与身份证不一致");
            return;
        }

        // These ViewUtil.isNull checks return without a toast of their own in this method; the
        // driving-licence and qualification dates are required, while the two annual-inspection
        // fields are not checked.
        if (ViewUtil.isNull(tvCarName.getValueView())) {
            return;
        }

        if (ViewUtil.isNull(tvCarModel.getValueView())) {
            return;
        }

        if (ViewUtil.isNull(tvOffice.getValueView())) {
            return;
        }

        if (ViewUtil.isNull(tvDriverLicenceNo.getValueView())) {
            return;
        }

        if (ViewUtil.isNull(tvCertificateNo.getValueView())) {
            return;
        }

        if (ViewUtil.isNull(timeFrom)) {

            return;
        }

        if (ViewUtil.isNull(timeTo)) {
            return;
        }

        if (ViewUtil.isNull(tvQualificationIndateStart)) {
            return;
        }

        if (ViewUtil.isNull(tvQualificationIndateEnd)) {
            return;
        }


        HttpParams params = new HttpParams();

        // The template is needed to build the request, so a missing one starts a fresh load and
        // the user has to tap submit again.
        if (formData == null) {
            showToast("数据加载错误，请返回重试！");
            loadFormData();
            return;
        }
        // With a known record, its map replaces the template's driver entry, so fields not set
        // below keep the stored values.
        if (existingDriver != null && existingDriver.getInteger("driverId") != 0) {
            formData.put("driver", existingDriver);
        }

        // The same map object is edited in place and put back into formData before it is
        // serialised.
        SelfHashMap<String, Object> driver = formData.getMap("driver");

        driver.put("driverFace", driverFaceImage.getAllString("url"));
        driver.put("driverSide", driverSideImage.getAllString("url"));
        driver.put("driverLicenseImage", driverLicenseImage.getAllString("url"));
        driver.put("driverNum", ViewUtil.getViewString(tvDriverLicenceNo.getValueView()));
        driver.put("driverName", ViewUtil.getViewString(tvCarName.getValueView()));
        driver.put("driverVehicleType", ViewUtil.getViewString(tvCarModel.getValueView()));
        driver.put("driverStartDate", ViewUtil.getViewString(timeFrom));
        driver.put("driverEndDate", ViewUtil.getViewString(timeTo));

        if (driverExamineImage != null) {
            driver.put("driverLicenseExamine", driverExamineImage.getAllString("url"));
        }
        driver.put("certValidPeriod", ViewUtil.getViewString(tvQualificationIndateStart));
        driver.put("certExpirePeriod", ViewUtil.getViewString(tvQualificationIndateEnd));
        driver.put("annualInspectionPeriod", ViewUtil.getViewString(tvYearIndate));
        driver.put("certAnnualPeriod", ViewUtil.getViewString(tvQualificationYearIndate));

        // -2 is the rejected status in showDriverInfo; resubmitting a rejected record sends it as
        // -1, the status shown as awaiting re-review.
        if (driver.getInteger("signStatus") == -2) {
            driver.put("signStatus", -1);
        }
        // A licence that is expired or within 30 days of expiry is also sent as -1, whatever its
        // current status.
        if (nearExpiry) {
            driver.put("signStatus", -1);
        }
        driver.put("driverIssueOrganization", ViewUtil.getViewString(tvOffice.getValueView()));
        driver.put("driverLicenseCode", ViewUtil.getViewString(tvCertificateNo.getValueView()));

        // Update metadata is added only when editing an existing record; new records are sent
        // without driverId.
        if (existingDriver != null && existingDriver.getInteger("driverId") != 0) {
            driver.put("driverId", existingDriver.getInteger("driverId"));
            driver.put("updateUserId", Constant.mPreManager.getUserId());
            driver.put("updateUserName", Constant.mPreManager.getUserName());
            driver.put("updateTime", TimeUtil.getNowStr());
        }

        formData.put("driver", driver);

        // The whole form entity travels as one JSON string under "json", next to the form id used
        // in loadFormData.
        params.put("formId", 1010132);
        params.put("json", JsonUtils.toJson(formData));

        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                        // Marks locally that a licence exists and posts events 202 and 2008 before
                        // the confirmation dialog, whose confirm button calls
                        // scrollListener.onScroll(2).
                        Constant.mPreManager.setIsHaveDriving(true);
                        EventBus.getDefault().post(new EventMessage(202));
                        EventBus.getDefault().post(new EventMessage(2008));
                        // Same test as in the request building above, so the message says
                        // "modified" for edits and "certified" for new records.
                        if (existingDriver != null && existingDriver.getInteger("driverId") != 0) {
                            confirmDialog.setMessage("驾驶证修改成功");
                        } else {
                            confirmDialog.setMessage("驾驶证认证成功");
                        }
                        confirmDialog.show();
                    }
                });
    }

    /**
     * Called on focus loss of the licence-number field and after front-photo OCR. A match refills
     * the whole form through showDriverInfo.
     */
    public void searchDriverByNum(String txt) {
        // existingDriver comes from onDataLoaded or a previous match. Without it there is nothing to
        // base the search on.
        if (existingDriver == null) {
            showToast("数据加载错误，请返回重试！");
            return;
        }

        // Works on a copy so the typed number is not written into existingDriver itself when the
        // search finds nothing.
        SelfHashMap<String, Object> temp = new SelfHashMap<>();
        temp.putAll(existingDriver);
        temp.put("driverNum", txt);

        HttpParams params = new HttpParams();
        params.put("json", JsonUtils.toJson(temp));
        // inputNames tells the search endpoint which field of the JSON entity to match on.
        params.put("inputNames", "driverNum");

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        // Only a nonzero driverId counts as a match; otherwise existingDriver and
                        // the form keep their current values.
                        if (data.getInteger("driverId") != 0) {
                            driverFound = true;
                            existingDriver = data;
                            showDriverInfo(data, true);
                        }
                    }
                });
    }

    /**
     * type picks the OCR document kind: 3, 15 and 16 are sent for the front, back and certificate
     * views by uploadByViewId, and the same number routes the response in setImage or clearImage.
     */
    public void uploadImage(final String imagePath, final int type) {

        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(imagePath, 500));
        HttpClient.post(ApiUrls.uploadOcrUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        // Resetting the stored map makes submitForm's photo checks fail until a
                        // later upload of this type succeeds.
                        clearImage(type);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        clearImage(type);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // The response map holds the stored image "url" plus any recognised fields
                        // that setImage reads for type 3.
                        SelfHashMap<String, Object> data = result.getData().getData();
                        setImage(type, data);
                    }
                });
    }


    /**
     * Fills every field from a driver map, recomputes nearExpiry, and sets the status label and
     * input locking from signStatus. first is accepted but not read.
     */
    public final void showDriverInfo(SelfHashMap<String, Object> m, boolean first) {
        if (m == null) {
            return;
        }
        long current = System.currentTimeMillis();
        long endTime = TimeUtil.getLongByString(m.getAllString("driverEndDate"));
        // 30 days in milliseconds is 30·24·60·60·1000 = 2,592,000,000. With an end date 20 days
        // away, now + 30 days is later than it, so nearExpiry becomes true; with one 40 days away
        // it stays false.
        long endTime2Month = current + (long) 30 * 24 * 60 * 60 * 1000;
        if (endTime2Month > endTime) {
            nearExpiry = true;
        } else {
            nearExpiry = false;
        }
        // After a front-photo upload faceSource is 1, so a search triggered by that upload keeps
        // the new photo and its OCR map instead of the server's driverFace.
        if (faceSource == 0) {
            driverFaceImage = new SelfHashMap<>();
            driverFaceImage.put("url", m.getAllString("driverFace"));
            pvDriverFront.setImagePath(driverFaceImage.getAllString("url"));
        }
        // The back and certificate maps are always rebuilt from the record, replacing any earlier
        // upload of those types.
        driverSideImage = new SelfHashMap<>();
        driverLicenseImage = new SelfHashMap<>();

        driverSideImage.put("url", m.getAllString("driverSide"));
        driverLicenseImage.put("url", m.getAllString("driverLicenseImage"));
        pvDriverBack.setImagePath(driverSideImage.getAllString("url"));
        pvCerFront.setImagePath(driverLicenseImage.getAllString("url"));

        tvCarName.setValueAndCheck(m.getAllString("driverName"));
        tvCarModel.setValueAndCheck(m.getAllString("driverVehicleType"));
        tvOffice.setValueAndCheck(m.getAllString("driverIssueOrganization"));
        tvDriverLicenceNo.setValueAndCheck(m.getAllString("driverNum"));
        tvCertificateNo.setValueAndCheck(m.getAllString("driverLicenseCode"));

        timeFrom.setText(m.getAllString("driverStartDate"));
        timeTo.setText(m.getAllString("driverEndDate"));
        tvQualificationIndateStart.setText(m.getAllString("certValidPeriod"));
        tvQualificationIndateEnd.setText(m.getAllString("certExpirePeriod"));
        tvYearIndate.setText(m.getAllString("annualInspectionPeriod"));
        tvQualificationYearIndate.setText(m.getAllString("certAnnualPeriod"));
        pvIntegrity.setImagePath(m.getAllString("driverLicenseExamine"));

        // Only the rejected state shows the description line. States -1 and 0 show only the status
        // label; state 0 counts as pending review only for a saved record with nonzero driverId.
        if (m.getInteger("signStatus") == -2) { // 驳回
            tvCheckStatus.setVisibility(View.VISIBLE);
            tvCheckDesc.setVisibility(View.VISIBLE);
            tvCheckStatus.setText("状态：驳回");
            tvCheckDesc.setText("描述：" + m.getAllString("signDesc"));
        } else if (m.getInteger("signStatus") == -1) { // 待复审
            tvCheckStatus.setVisibility(View.VISIBLE);
            tvCheckStatus.setText("状态：待复审");

        } else if (m.getInteger("signStatus") == 0 && m.getInteger("driverId") != 0) { // 待审核
            tvCheckStatus.setVisibility(View.VISIBLE);
            tvCheckStatus.setText("状态：待审核");
        } else if (m.getInteger("signStatus") == 1) {
            // An approved, non-expiring record becomes read-only: text inputs, photo views, the
            // date layouts and the annual-inspection pickers are all disabled.
            if (!nearExpiry) {
                tvCarName.setIsInput(false);
                tvCarModel.setIsInput(false);
                tvOffice.setIsInput(false);
                tvDriverLicenceNo.setIsInput(false);
                tvCertificateNo.setIsInput(false);
                // The submit button stays visible only when the record came from a number search
                // in this screen; for a record passed in through onDataLoaded it is hidden.
                if (driverFound) {
                    sure.setVisibility(View.VISIBLE);
                } else {
                    sure.setVisibility(View.GONE);
                }

                pvDriverFront.setPreviewMode(true);
                pvDriverBack.setPreviewMode(true);
                pvCerFront.setPreviewMode(true);
                pvIntegrity.setPreviewMode(true);

                mLlTimeLayout.setPower(false);
                mLlTimeLayout.setBackgroundResource(R.drawable.no_input_bg);
                mqualificationlltimeLayout.setPower(false);
                mqualificationlltimeLayout.setBackgroundResource(R.drawable.no_input_bg);
                rlYearIndate.setBackgroundResource(R.drawable.no_input_bg);
                rlQualificationYearIndate.setBackgroundResource(R.drawable.no_input_bg);
                // Removing the click listeners stops these two fields from opening the time picker
                // while locked.
                tvYearIndate.setOnClickListener(null);
                tvQualificationYearIndate.setOnClickListener(null);
            } else {
                tvCheckStatus.setVisibility(View.VISIBLE);

                // Past the end date means "expired"; otherwise, inside the 30-day window, "about
                // to expire". Such records stay editable so they can be renewed.
                if (System.currentTimeMillis() > TimeUtil.getLongByString(m.getAllString("driverEndDate"))) {
                    tvCheckStatus.setText("状态：过期");
                } else {
                    tvCheckStatus.setText("状态：即将过期");
                }
            }
        }
    }

    /**
     * Stores an upload response under its type and shows its image; types other than 3, 15 and 16
     * are ignored.
     */
    public final void setImage(int type, SelfHashMap<String, Object> data) {

        switch (type) {
            case 3:
                // Marks the front image as freshly uploaded so showDriverInfo leaves it untouched
                // when the search below finds a record.
                faceSource = 1;
                driverFaceImage = data;
                pvDriverFront.setImagePath(driverFaceImage.getAllString("url"));
                // OCR values are written first; if searchDriverByNum then finds a saved record,
                // showDriverInfo overwrites them with the stored values.
                tvCarName.setValueAndValidate(driverFaceImage.getAllString("driverName"), true);
                tvCarModel.setValueAndValidate(driverFaceImage.getAllString("driverModel"), true);

                tvDriverLicenceNo.setValueAndValidate(driverFaceImage.getAllString("driverLicence"), true);
                tvOffice.setValueAndValidate(driverFaceImage.getAllString("driverIssuedBy"), true);
                timeFrom.setText(driverFaceImage.getAllString("driverStartDate"));
                timeTo.setText(driverFaceImage.getAllString("driverEndDate"));

                tvQualificationIndateStart.setText(driverFaceImage.getAllString("certValidPeriod"));
                tvQualificationIndateEnd.setText(driverFaceImage.getAllString("certExpirePeriod"));
                tvYearIndate.setText(driverFaceImage.getAllString("driverEndDate"));
                tvQualificationYearIndate.setText(driverFaceImage.getAllString("certAnnualPeriod"));

                // The search uses the number now in the field, which is the OCR value just set.
                searchDriverByNum(ViewUtil.getViewString(tvDriverLicenceNo.getValueView()));

                break;
            case 15:
                driverSideImage = data;
                pvDriverBack.setImagePath(driverSideImage.getAllString("url"));
                break;
            case 16:
                driverLicenseImage = data;
                pvCerFront.setImagePath(driverLicenseImage.getAllString("url"));
                break;
        }
    }


    /**
     * Counterpart of setImage for failed uploads; it resets only the stored map, and unknown types
     * change nothing.
     */
    public final void clearImage(int type) {
        switch (type) {
            case 3:
                driverFaceImage = null;
                break;
            case 15:
                driverSideImage = null;
                break;
            case 16:
                driverLicenseImage = null;
                break;
        }
    }

    /**
     * Maps the last tapped photo view to its upload: the integrity view uses the plain upload, the
     * other three use OCR with types 3, 15 and 16. Any other id, such as a date field tapped last,
     * uploads nothing.
     */
    public final void uploadByViewId(String path) {
        switch (clickedViewId) {
            case R.id.pvIntegrity:
                uploadIntegrityImage(path);
                break;
            case R.id.pv_driver_front:
                uploadImage(path, 3);
                break;
            case R.id.pv_driver_back:
                uploadImage(path, 15);
                break;
            case R.id.pv_cer_front:
                uploadImage(path, 16);
                break;
        }
    }

    /**
     * Optional photo: it goes to the plain upload URL with a watermark and type 100, and
     * submitForm sends it only when the upload succeeded.
     */
    public final void uploadIntegrityImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressAndWatermark(getContext(), path, 200));
        params.put("type", 100);
        HttpClient.post(ApiUrls.uploadUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        driverExamineImage = null;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        driverExamineImage = null;
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        // Unlike the OCR upload, a reply is accepted only with non-null data and
                        // result code 1; anything else clears the image so it is left out of
                        // submission.
                        if (data == null || result.getData().getCode() != 1) {
                            ToastUtils.showToast(getContext(), "图片上传失败，请重试");
                            driverExamineImage = null;
                            return;
                        }
                        driverExamineImage = data;
                        pvIntegrity.setImagePath(driverExamineImage.getAllString("url"));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jiashi_driver;
    }

    @Override
    public void initViews() {
        // Loads the template as soon as the views exist so formData is usually ready before submit
        // is tapped.
        loadFormData();
    }

    @Override
    public void initData() {
        PickerOptions builder = new PickerOptions(2);
        builder.context = getActivity();
        builder.textContentCancel = "取消";
        // One picker serves all six date fields: the view passed to timePicker.show comes back as
        // v, and the formatted date goes into that view's text and tag.
        builder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = TimeUtil.getTime(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(dateStr);
                    v.setTag(dateStr);
                }
            }
        };
        timePicker = new TimePickerView(builder);
        timePicker.setTitleText("请选择时间");
        // Shown after a successful submit; confirming moves the parent on through scrollListener,
        // and nothing happens when no listener has been set.
        confirmDialog = new ConfirmDialog(getActivity())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("驾驶证认证")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if (null != scrollListener) {
                                scrollListener.onScroll(2);
                            }
                        }
                    }
                });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 记录点击的图片控件，用于选图返回后判断上传类型
        pvDriverFront.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int viewId) {
                clickedViewId = viewId;
            }
        });
        pvDriverBack.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int viewId) {
                clickedViewId = viewId;
            }
        });
        pvCerFront.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int viewId) {
                clickedViewId = viewId;
            }
        });
        pvIntegrity.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int viewId) {
                clickedViewId = viewId;
            }
        });
        // 驾驶证号输入完成后查询已有驾驶员信息
        tvDriverLicenceNo.getValueView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Searches only when focus leaves a non-empty field, so an empty number never
                // triggers a request.
                if (!hasFocus && !ViewUtil.getViewString(tvDriverLicenceNo.getValueView()).isEmpty()) {
                    searchDriverByNum(ViewUtil.getViewString(tvDriverLicenceNo.getValueView()));
                }
            }
        });
    }

    /**
     * The listener is held only for the confirmation dialog's confirm action.
     */
    public void setOnScrollFragmentListener(OnScrollFragmentListener listener) {
        this.scrollListener = listener;
    }

    @OnClick({
            R.id.pv_driver_front, R.id.pv_driver_back, R.id.pv_cer_front, R.id.pvIntegrity,
            R.id.tv_sure, R.id.tv_year_indate, R.id.tv_qualification_year_indate, R.id.tv_qualification_indate_start,
            R.id.tv_qualification_indate_end, R.id.tv_indate_start, R.id.tv_indate_end
    })
    public void onViewClicked(View view) {
        // The id is recorded for every tapped view, dates included, so a photo result is routed by
        // the most recent tap.
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_sure: // 确定
                submitForm();
                break;
            case R.id.tv_indate_start: // 驾驶证有效起始时间
                timePicker.show(timeFrom);
                break;
            case R.id.tv_indate_end: // 驾驶证有效结束时间
                timePicker.show(timeTo);
                break;
            case R.id.tv_qualification_indate_start: // 从业资格证有效起始时间
                timePicker.show(tvQualificationIndateStart);
                break;
            case R.id.tv_qualification_indate_end: // 从业资格证有效结束时间
                timePicker.show(tvQualificationIndateEnd);
                break;
            case R.id.tv_year_indate: // 驾驶证年检时间段
                timePicker.show(tvYearIndate);
                break;
            case R.id.tv_qualification_year_indate:// 从业资格证年检时间段
                timePicker.show(tvQualificationYearIndate);
                break;
        }

    }

    /**
     * Returns false; the fragment only posts events through EventBus.getDefault() in submitForm.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }


    @Override
    public void onDataLoaded(SelfHashMap<String, Object> data, boolean force, boolean fromServer) {
        // The loaded record becomes the base for number searches and for deciding between update
        // and create in submitForm.
        existingDriver = data.getMap("driver");
        showDriverInfo(existingDriver, force);
    }


    /**
     * 接收回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or arrive while this fragment is not visible are dropped, so
        // no upload starts from them.
        if (resultCode != Activity.RESULT_OK || !isCurrentlyVisible()) {
            return; // 结果无效或不可见
        }

        // Three sources give a file path: 100 resolves the returned content Uri, 19 reads the
        // certificate camera's result, and 1000 uses the path PhotoPickDialog saved before the
        // capture started.
        if (requestCode == 100) {
            Uri imageUri = data.getData();
            String picPath = PhotoPickDialog.getImagePath(getActivity(), imageUri);
            uploadByViewId(picPath);
        } else if (requestCode == 19) { // 证件拍照
            String picPath = CameraActivity.getResult(data);
            uploadByViewId(picPath);
        } else if (requestCode == 1000) {
            // The saved path goes through a file Uri and back to a path string, which
            // uploadByViewId then passes on to the upload.
            File f = new File(PhotoPickDialog.pendingPhotoPath);
            Uri contentUri = Uri.fromFile(f);
            uploadByViewId(contentUri.getPath());
        }

    }

}
