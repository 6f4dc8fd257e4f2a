/*
 * Hosts the vehicle-licence step of a truck authentication flow: a form of photo, text, date and
 * selection fields that is filled from a truck record, from OCR of uploaded licence photos, or by
 * hand. A record comes in through onDataLoaded and fillForm, and option lists arrive from two
 * server calls that tick the entries matching the record's stored codes. Picked images return
 * through onActivityResult and are sent to OCR, and the response fills the matching half of the
 * form. The shared pickTarget field decides which photo a returned image belongs to. On submit,
 * the form is checked and written back into the same truckInfo map, which is handed to the
 * next-step and scroll callbacks.
 */
package com.my.freight.fragment.car;

import listener.AuthFragmentCallback;
import listener.AuthNextCallback;
import callback.OnCarCodeListener;
import listener.OnScrollFragmentListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.codec.ApiUrls;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.StringUtil;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import app.freight.CheckBeanConverter;

import dialog.ConfirmDialog;

import event.EventMessage;

import http.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.HttpResult;

import app.net.LoadingCallback;

import org.greenrobot.eventbus.EventBus;

import app.ui2.PhotoPickDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * Implements AuthFragmentCallback so the host can push a loaded truck record into it through
 * onDataLoaded.
 */
public class XingshiAuthFragment extends BaseFragment implements AuthFragmentCallback {

    @BindView(R.id.et_car_cood)
    public PlateEditText etCarCood;
    @BindView(R.id.img_pv_vehicle_front)
    public PhotoAuthView imgPvVehicleFront;
    @BindView(R.id.img_pv_vehicle_back)
    public PhotoAuthView imgPvVehicleBack;
    @BindView(R.id.pv_vehicle_year_check)
    public PhotoAuthView pvVehicleYearCheck;
    @BindView(R.id.tv_car_owner)
    public TitleRowEditText tvCarOwner;
    @BindView(R.id.tv_car_nature)
    public TitleRowEditText tvCarNature;
    @BindView(R.id.tv_car_vin)
    public TitleRowEditText tvCarVin;
    @BindView(R.id.tv_car_office)
    public TitleRowEditText tvCarOffice;
    @BindView(R.id.tv_car_file_noFrom)
    public TitleRowEditText tvTruckFileNo;
    @BindView(R.id.tv_name_driver)
    public AlignedTextView tvNameDriver;
    @BindView(R.id.tcvCarTypeFrom)
    public SelectionView tcvCarTypeFrom;
    @BindView(R.id.tcvCarColorFrom)
    public SelectionView tcvCarColorFrom;
    @BindView(R.id.tv_sent_certificate_time)
    public TextView tvSentCertificateTime;
    @BindView(R.id.tv_register_time)
    public TextView tvRegisterTime;
    @BindView(R.id.tcvEnergyFrom)
    public SelectionView tcvEnergyFrom;
    @BindView(R.id.tcvDischargeFrom)
    public SelectionView tcvDischargeFrom;
    @BindView(R.id.tvCarSureWeight)
    public TitleRowEditText tvCarSureWeight;
    @BindView(R.id.tvCarWeight)
    public TitleRowEditText tvCarWeight;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tvDateDueTime)
    public TextView tvDateDueTime;
    @BindView(R.id.tvCarSize)
    public TitleRowEditText tvCarSize;
    @BindView(R.id.tvYearChecktime)
    public TextView tvYearChecktime;
    @BindView(R.id.tvCheckStatus)
    public TextView tvCheckStatus;
    @BindView(R.id.tvCheckDesc)
    public TextView tvCheckDesc;

    /**
     * Built in initData; every date field shares this one picker, and its select listener writes
     * into whichever view was passed to show().
     */
    public TimePickerView timePicker;
    public AuthNextCallback onButNextListener;
    /**
     * Holds the id of the last clicked date/submit view, or the value a photo view reported.
     * onPhotoPicked reads it to route a returned image, and date and submit ids fall through to
     * its default branch.
     */
    public int pickTarget;
    public OnCarCodeListener onCarCodeListener;
    public OnScrollFragmentListener onScrollFragmentListener;
    /**
     * The truck record being edited. It is set by onDataLoaded and then changed in place by
     * submitAuth, so it must be set before the submit button is used.
     */
    public SelfHashMap<String, Object> truckInfo;
    /**
     * Option lists for the selection views. The loaders clear or fill them, and applyPhotoInfo
     * searches typeList and energyList by name or code.
     */
    public List<CheckBean> colorList = new ArrayList<>();
    public List<CheckBean> typeList = new ArrayList<>();
    public List<CheckBean> energyList = new ArrayList<>();
    public List<CheckBean> dischargeList = new ArrayList<>();
    /**
     * Each holds at least a "url" entry, either the OCR response for that side or one built from
     * the stored record. A null value blocks submitAuth.
     */
    public SelfHashMap<String, Object> frontPhotoInfo;
    public SelfHashMap<String, Object> backPhotoInfo;
    /**
     * 1 after a front-side OCR result or when the plate field reports hasLastFocus, else 0. While
     * it is 1, fillForm leaves the front photo and its info untouched.
     */
    public int photoSide = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_car;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Fills the form first so the selection views already hold their stored keys when the option
     * lists arrive and get ticked against them.
     */
    @Override
    public void initViews() {
        if (truckInfo != null) {
            fillForm(truckInfo, true);
        }
        loadFormOptions();
        loadTruckTypes();
    }

    /**
     * Fetches the unloading-type list and rebuilds dischargeList on each response, replacing
     * earlier entries.
     */
    public final void loadTruckTypes() {
        HttpParams params = new HttpParams();
        String url = ApiUrls.v1AppUrl + "truck/getTruckTypeList";
        HttpClient.get(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<List<SelfHashMap<String, Object>>>> response,
                            String msg) {
                        // A null list leaves dischargeList and the view as they were. Error and
                        // failure responses are ignored without any message.
                        List<SelfHashMap<String, Object>> list = response.getData().getData();
                        if (list != null) {
                            dischargeList.clear();
                            for (SelfHashMap<String, Object> item : list) {
                                // Only an entry whose truck_unload_type_id equals the view's
                                // stored key is created as checked. For example, key "3" ticks
                                // just the entry with id 3, and an empty key ticks none.
                                if (tcvDischargeFrom.getAheadKey().isEmpty()) {
                                    dischargeList.add(new CheckBean(item.getAllString("truck_unload_type_name"), item));
                                } else if (item.getAllString("truck_unload_type_id")
                                        .equals(tcvDischargeFrom.getAheadKey())) {
                                    dischargeList.add(
                                            new CheckBean(item.getAllString("truck_unload_type_name"), true, item));
                                } else {
                                    dischargeList.add(new CheckBean(item.getAllString("truck_unload_type_name"), item));
                                }
                            }
                            tcvDischargeFrom.setListBottomData(dischargeList);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Requests the colour, vehicle-type and energy option sets in one call for a fixed form id.
     */
    public final void loadFormOptions() {
        HttpParams params = new HttpParams();
        params.put("formId", 1010133);
        String url = ApiUrls.v1AppUrl + "model/initFormSelect";
        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                        SelfHashMap<String, Object> data = response.getData().getData();
                        List energy = data.getList("motCarEnergyType");
                        List vehicle = data.getList("truckVehicleType");
                        List color = data.getList("truckColor");
                        // Each converter call fills the given list and attaches it to its
                        // selection view, so submitAuth can later read the chosen item from the
                        // view's tag.
                        CheckBeanConverter.fillSelectionCheckList(color, tcvCarColorFrom, colorList);
                        CheckBeanConverter.fillSelectionCheckList(vehicle, tcvCarTypeFrom, typeList);
                        CheckBeanConverter.fillSelectionCheckList(energy, tcvEnergyFrom, energyList);
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Dates and submit share one handler. Recording the id first means a later photo result cannot
     * reuse a stale photo target after a date click.
     */
    @OnClick({R.id.tv_register_time, R.id.tv_sent_certificate_time, R.id.tvDateDueTime, R.id.tvYearChecktime, R.id.tv_sure})
    public void onViewClicked(View view) {
        pickTarget = view.getId();
        switch (view.getId()) {
        case R.id.tv_register_time:
        case R.id.tv_sent_certificate_time:
            timePicker.show(view);
            break;
        case R.id.tvDateDueTime:
            timePicker.show(tvDateDueTime);
            break;
        case R.id.tvYearChecktime:
            timePicker.show(tvYearChecktime);
            break;
        case R.id.tv_sure:
            submitAuth();
            break;
        default:
            break;
        }
    }

    /**
     * Validates in a fixed order and returns at the first failure: both licence photos, then the
     * text and date fields, then the three required selections. Only after all pass does it write
     * values into truckInfo and notify the callbacks.
     */
    public final void submitAuth() {
        // 验证图片
        if (frontPhotoInfo == null) {
            showToast("请上传行驶证正面");
            return;
        }
        if (backPhotoInfo == null) {
            showToast("请上传行驶证反面");
            return;
        }
        // 验证图片Over
        if (ViewUtil.isNull(etCarCood)) {
            return;
        }
        if (ViewUtil.isNull(tvCarOwner)) {
            return;
        }
        if (ViewUtil.isNull(tvCarNature)) {
            return;
        }
        if (ViewUtil.isNull(tvCarVin)) {
            return;
        }
        if (ViewUtil.isNull(tvCarOffice)) {
            return;
        }
        if (ViewUtil.isNull(tvRegisterTime)) {
            return;
        }
        if (ViewUtil.isNull(tvSentCertificateTime)) {
            return;
        }
        if (ViewUtil.isNull(tvDateDueTime)) {
            return;
        }
        if (ViewUtil.isNull(tvCarSureWeight)) {
            return;
        }
        if (ViewUtil.isNull(tvCarWeight)) {
            return;
        }
        // The selected option is stored as the value view's tag, so a null tag means nothing was
        // picked. The unloading type is optional and is only null-checked further down.
        if (tcvCarColorFrom.getTitlevalueView().getTag() == null) {
            showToast("请选择车辆颜色");
            return;
        }
        if (tcvCarTypeFrom.getTitlevalueView().getTag() == null) {
            showToast("请选择车辆类型");
            return;
        }
        if (tcvEnergyFrom.getTitlevalueView().getTag() == null) {
            showToast("请选择能源类型");
            return;
        }
        SelfHashMap<String, Object> tcvCarColor = (SelfHashMap<String, Object>) tcvCarColorFrom.getTitlevalueView().getTag();
        SelfHashMap<String, Object> tcvCarType = (SelfHashMap<String, Object>) tcvCarTypeFrom.getTitlevalueView().getTag();
        SelfHashMap<String, Object> tcvEnergy = (SelfHashMap<String, Object>) tcvEnergyFrom.getTitlevalueView().getTag();
        SelfHashMap<String, Object> tcvDischarge = (SelfHashMap<String, Object>) tcvDischargeFrom.getTitlevalueView().getTag();
        // A truckId of 0 is treated as a new record and gets creator fields. Any other id gets
        // updater fields.
        if (truckInfo.getInteger("truckId") != 0) {
            truckInfo.put("updateUserId", Constant.mPreManager.getUserId());
            truckInfo.put("updateUserName", Constant.mPreManager.getUserName());
            truckInfo.put("updateTime", TimeUtil.getNowStr());
        } else {
            truckInfo.put("creaeteUserId", Constant.mPreManager.getUserId());
            truckInfo.put("creaeteUserName", Constant.mPreManager.getUserName());
            truckInfo.put("createTime", TimeUtil.getNowStr());
        }
        truckInfo.put("truckPlateNum", ViewUtil.getViewString(etCarCood));
        if (frontPhotoInfo != null) {
            truckInfo.put("truckFace", frontPhotoInfo.getAllString("url"));
        }
        if (backPhotoInfo != null) {
            truckInfo.put("truckSide", backPhotoInfo.getAllString("url"));
        }
        // After uploadImage, getLocalPath holds the uploaded url, as the two licence photos do.
        if (pvVehicleYearCheck.getLocalPath() != null) {
            truckInfo.put("drivingLicenseAnnualInspectionImage", pvVehicleYearCheck.getLocalPath());
        }
        truckInfo.put("truckOwner", ViewUtil.getViewString(tvCarOwner));
        truckInfo.put("truckUseCharacter", ViewUtil.getViewString(tvCarNature));
        truckInfo.put("truckVin", ViewUtil.getViewString(tvCarVin));
        truckInfo.put("truckDept", ViewUtil.getViewString(tvCarOffice));
        truckInfo.put("truckRegisterDate", ViewUtil.getViewString(tvRegisterTime));
        truckInfo.put("drivingLicenseAnnualInspectionDeadline", ViewUtil.getViewString(tvDateDueTime));
        truckInfo.put("drivingLicenseAnnualInspectionValidity", ViewUtil.getViewString(tvYearChecktime));
        truckInfo.put("truckIssueDate", ViewUtil.getViewString(tvSentCertificateTime));
        // An empty rated-load field is stored as the number 0 rather than an empty string.
        if (!ViewUtil.getViewString(tvCarSureWeight).isEmpty()) {
            truckInfo.put("truckLoad", ViewUtil.getViewString(tvCarSureWeight));
        } else {
            truckInfo.put("truckLoad", 0);
        }
        truckInfo.put("truckGrossMass", ViewUtil.getViewString(tvCarWeight));
        truckInfo.put("truckColorCode", tcvCarColor.getAllString("value"));
        truckInfo.put("truckColor", tcvCarColor.getAllString("name"));
        truckInfo.put("truckVehicleTypeCode", tcvCarType.getAllString("value"));
        truckInfo.put("truckVehicleType", tcvCarType.getAllString("name"));
        truckInfo.put("motCarEnergyTypeCode", tcvEnergy.getAllString("value"));
        truckInfo.put("motCarEnergyType", tcvEnergy.getAllString("name"));
        // The unloading id is written only when a type was chosen. Otherwise any value already in
        // truckInfo is kept.
        if (tcvDischarge != null) {
            truckInfo.put("truckUnloadTypeId", tcvDischarge.getInteger("truck_unload_type_id"));
        }
        truckInfo.put("truckFileNo", ViewUtil.getViewString(tvTruckFileNo));
        truckInfo.put("truckOverallDimension", ViewUtil.getViewString(tvCarSize));
        // A rejected record (-2) goes to -1 when resubmitted, and 1 is left as it is. Any other
        // value, for example -1 or 0, is reset to 0.
        if (truckInfo.getInteger("signStatus") == -2) {
            truckInfo.put("signStatus", -1);
        } else if (truckInfo.getInteger("signStatus") != 1) {
            truckInfo.put("signStatus", 0);
        }
        // Both listeners receive step 2. A listener that was not registered is skipped, and
        // submission then has no further effect.
        if (onButNextListener != null) {
            onButNextListener.onNext(truckInfo, 2);
        }
        if (onScrollFragmentListener != null) {
            onScrollFragmentListener.onScroll(2);
        }
    }

    /**
     * Sets up the shared date picker and a confirmation dialog.
     */
    @Override
    public void initData() {
        PickerOptions builder = new PickerOptions(2);
        builder.context = getActivity();
        builder.textContentCancel = "取消";
        builder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date d, View v) {
                String time = TimeUtil.getTime(d);
                // The time is also stored as the view's tag, so code reading tags sees the same
                // string as the visible text.
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }
        };
        timePicker = new TimePickerView(builder);
        timePicker.setTitleText("请选择时间");
        // On confirm, posts an EventMessage with code 400 on the default EventBus and finishes the
        // host activity. Cancel does nothing.
        new ConfirmDialog(getActivity()).setCancelText("取消").setConfirmText("确定").setTitle("行驶证认证").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog d, boolean confirm) {
                if (confirm) {
                    EventBus.getDefault().post(new EventMessage(400));
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Each photo view reports its own value on click, which becomes pickTarget. The photo that is
     * then chosen or taken is routed by that value.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        imgPvVehicleFront.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int t) {
                pickTarget = t;
            }
        });
        imgPvVehicleBack.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int t) {
                pickTarget = t;
            }
        });
        pvVehicleYearCheck.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int t) {
                pickTarget = t;
            }
        });
        // Tracks focus inside the plate entry control to set photoSide, and reports a finished
        // plate when the control loses focus.
        etCarCood.setOnSonFocusChange(new PlateEditText.OnSonFocusChangeListener() {
            @Override
            public void onSonFocusChange(View view, boolean hasFocus, boolean hasLastFocus) {
                if (hasLastFocus) {
                    photoSide = 1;
                } else {
                    photoSide = 0;
                }
                // Fires only for at least 7 characters, so a plate still being typed, for example
                // 5 characters, is not reported.
                if (!hasFocus && !ViewUtil.getViewString(etCarCood).isEmpty() && ViewUtil.getViewString(etCarCood).length() >= 7) {
                    if (onCarCodeListener != null) {
                        onCarCodeListener.onCarCode(ViewUtil.getViewString(etCarCood));
                    }
                }
            }
        });
    }

    public void setOnButNextListener(AuthNextCallback onButNextListener) {
        this.onButNextListener = onButNextListener;
    }

    public void setOnCarCodeListener(OnCarCodeListener onCarCodeListener) {
        this.onCarCodeListener = onCarCodeListener;
    }

    public void setOnScrollFragmentListener(OnScrollFragmentListener onScrollFragmentListener) {
        this.onScrollFragmentListener = onScrollFragmentListener;
    }

    /**
     * 上传图片，获取ocr识别结果
     */
    public void uploadPhoto(String path, final int type) {

        // Uploads a compressed copy of the image with its side code (4 front, 20 back). The OCR
        // data in the response fills the form through applyPhotoInfo.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(path, 500));
        String url = ApiUrls.uploadOcrUrl;
        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {

                    // The type is captured as final, so the response is applied to the side that
                    // was requested even if pickTarget has changed since.
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                        SelfHashMap<String, Object> photoinfo = response.getData().getData();
                        applyPhotoInfo(type, photoinfo);
                    }

                    // Error and failure both clear that side's info. A photo that did not upload
                    // then blocks submitAuth until it is retried.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                        clearPhotoInfo(type);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                        clearPhotoInfo(type);
                    }
                });

    }

    /**
     * With autoFill false it returns early and does not reload the option lists either.
     */
    public void fillForm(SelfHashMap<String, Object> info, boolean autoFill) {
        if (!autoFill) {
            return;
        }
        if (info != null) {
            // Plate entry is made non-focusable whenever a record is applied.
            etCarCood.setFocusable(false);
            // A front photo already read by OCR (photoSide 1) is kept. Otherwise the front info is
            // rebuilt from the record's truckFace url, or set to null when that url is empty.
            if (photoSide == 0) {
                frontPhotoInfo = null;
                if (!info.getAllString("truckFace").isEmpty()) {
                    frontPhotoInfo = new SelfHashMap<>();
                    frontPhotoInfo.put("url", info.getAllString("truckFace"));
                }
                imgPvVehicleFront.setImagePath(info.getAllString("truckFace"));
            }
            // The back side is always replaced from the record, with no photoSide check.
            backPhotoInfo = null;
            if (!info.getAllString("truckSide").isEmpty()) {
                backPhotoInfo = new SelfHashMap<>();
                backPhotoInfo.put("url", info.getAllString("truckSide"));
            }
            imgPvVehicleBack.setImagePath(info.getAllString("truckSide"));
            etCarCood.setText(info.getAllString("truckPlateNum"));
            tvCarOwner.setValueAndCheck(info.getAllString("truckOwner"));
            tvCarNature.setValueAndCheck(info.getAllString("truckUseCharacter"));
            tvCarVin.setValueAndCheck(info.getAllString("truckVin"));
            tvCarOffice.setValueAndCheck(info.getAllString("truckDept"));
            tvCarSureWeight.setValueAndCheck(info.getAllString("truckLoad"));
            tvCarWeight.setValueAndCheck(info.getAllString("truckGrossMass"));
            // Only the stored codes are set here. The views are ticked when the option lists load,
            // which is why loadFormOptions runs at the end.
            tcvCarColorFrom.setAheadKey(info.getAllString("truckColorCode"));
            tcvCarTypeFrom.setAheadKey(info.getAllString("truckVehicleTypeCode"));
            tcvEnergyFrom.setAheadKey(info.getAllString("motCarEnergyTypeCode"));
            tcvDischargeFrom.setAheadKey(info.getAllString("truckUnloadTypeId"));
            tvCarSize.setValueAndCheck(info.getAllString("truckOverallDimension"));
            tvTruckFileNo.setValueAndCheck(info.getAllString("truckFileNo"));
            tvSentCertificateTime.setText(info.getAllString("truckIssueDate"));
            tvRegisterTime.setText(info.getAllString("truckRegisterDate"));
            pvVehicleYearCheck.setImagePath(info.getAllString("drivingLicenseAnnualInspectionImage"));
            tvDateDueTime.setText(info.getAllString("drivingLicenseAnnualInspectionDeadline"));
            tvYearChecktime.setText(info.getAllString("drivingLicenseAnnualInspectionValidity"));
            // The status line depends on signStatus: -2 shows the rejection reason, -1 and 0 (0
            // only for an existing truckId) show a label, and 1 locks the form.
            if (info.getInteger("signStatus") == -2) {
                tvCheckStatus.setVisibility(View.VISIBLE);
                tvCheckDesc.setVisibility(View.VISIBLE);
                tvCheckStatus.setText("状态：驳回");
                tvCheckDesc.setText("描述：" + info.getAllString("signDesc"));
            } else if (info.getInteger("signStatus") == -1) {
                tvCheckStatus.setVisibility(View.VISIBLE);
                tvCheckStatus.setText("状态：待复审");
            } else if (info.getInteger("signStatus") == 0 && info.getInteger("truckId") != 0) {
                tvCheckStatus.setVisibility(View.VISIBLE);
                tvCheckStatus.setText("状态：待审核");
            } else if (info.getInteger("signStatus") == 1) {
                // Status 1 makes the text, selection, front/back photo and two date fields
                // read-only. The year-check photo and the other two date fields stay editable.
                tvCarOwner.setIsInput(false);
                tvCarNature.setIsInput(false);
                tvCarVin.setIsInput(false);
                tvCarOffice.setIsInput(false);
                tvCarSureWeight.setIsInput(false);
                tvCarWeight.setIsInput(false);
                tcvCarColorFrom.setIsSelect(false);
                tcvCarTypeFrom.setIsSelect(false);
                tcvEnergyFrom.setIsSelect(false);
                tvCarSize.setIsInput(false);
                tvTruckFileNo.setIsInput(false);
                imgPvVehicleFront.setPreviewMode(true);
                imgPvVehicleBack.setPreviewMode(true);
                tvSentCertificateTime.setOnClickListener(null);
                tvRegisterTime.setOnClickListener(null);
            }
        }
        // Reloads the option sets so their ticked entries follow the stored codes just applied.
        loadFormOptions();
    }

    /**
     * Codes other than 4 and 20 change nothing.
     */
    public final void clearPhotoInfo(int type) {
        switch (type) {
        case 4:
            frontPhotoInfo = null;
            break;
        case 20:
            backPhotoInfo = null;
            break;
        }
    }

    /**
     * Spreads one OCR result over the form. Code 4 fills the front-side fields and 20 the
     * back-side fields, and other codes are ignored.
     */
    public final void applyPhotoInfo(int type, SelfHashMap<String, Object> photoinfo) {
        switch (type) {
        case 4:
            // Marks the front as freshly read so a later fillForm does not overwrite it.
            photoSide = 1;
            frontPhotoInfo = photoinfo;
            if (onCarCodeListener != null) {
                onCarCodeListener.onCarCode(photoinfo.getAllString("carCode"));
            }
            imgPvVehicleFront.setImagePath(frontPhotoInfo.getAllString("url"));
            etCarCood.setValueNotCount(photoinfo.getAllString("carCode"));
            tvCarOwner.setValueAndValidate(photoinfo.getAllString("carOwner"), true);
            if (!photoinfo.getAllString("carProperty").isEmpty()) {
                tvCarNature.setValueAndCheck(photoinfo.getAllString("carProperty"));
            }
            tvCarVin.setValueAndValidate(photoinfo.getAllString("carVin"), true);
            tvCarOffice.setValueAndValidate(photoinfo.getAllString("carDrivingSsuedBy"), true);
            tvRegisterTime.setText(photoinfo.getAllString("carDrivingRegistDate"));
            tvSentCertificateTime.setText(photoinfo.getAllString("carDrivingIssueDate"));
            // Picks the vehicle type whose name equals the OCR text exactly. If several match, the
            // last one wins, and with no match the earlier selection stays.
            if (typeList != null && typeList.size() > 0) {
                for (CheckBean item : typeList) {
                    if (photoinfo.getAllString("carType").equals(item.getName())) {
                        tcvCarTypeFrom.getTitlevalueView().setTag(item.getTag());
                        tcvCarTypeFrom.getTitlevalueView().setText(item.getName());
                    }
                }
            }
            break;
        case 20:
            backPhotoInfo = photoinfo;
            imgPvVehicleBack.setImagePath(backPhotoInfo.getAllString("url"));
            // Empty OCR values fall back to fixed defaults for the size, the rated load and the
            // gross mass.
            if (backPhotoInfo.getAllString("overallDimension").isEmpty()) {
                tvCarSize.setValueAndCheck("12000*2500*4000");
            } else {
                tvCarSize.setValueAndCheck(backPhotoInfo.getAllString("overallDimension"));
            }
            if (backPhotoInfo.getAllString("approvedLoad").isEmpty()) {
                tvCarSureWeight.setValueAndCheck("40.00");
            } else {
                // The OCR masses are divided by 1000 before display, for example approvedLoad
                // 31000 becomes 31.
                tvCarSureWeight.setValueAndCheck(StringUtil.doubleToString(backPhotoInfo.getDouble("approvedLoad") / 1000));
            }
            if (backPhotoInfo.getAllString("grossMass").isEmpty()) {
                tvCarWeight.setValueAndCheck("49.00");
            } else {
                tvCarWeight.setValueAndCheck(StringUtil.doubleToString(backPhotoInfo.getDouble("grossMass") / 1000));
            }
            tvTruckFileNo.setValueAndCheck(backPhotoInfo.getAllString("fileNo"));
            // Sets the energy code and re-ticks energyList so the selection follows the OCR value.
            tcvEnergyFrom.setAheadKey(backPhotoInfo.getAllString("carEnergyType"));
            CheckBeanConverter.updateCheckStates(tcvEnergyFrom, energyList);
            break;
        }
    }

    /**
     * Ignores cancelled results and results arriving while this fragment is not the visible one,
     * so only the fragment on screen consumes a picked image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (!isCurrentlyVisible()) {
            return;
        }
        String path;
        switch (requestCode) {
        // Code 1000 reads the path stored in PhotoPickDialog.pendingPhotoPath instead of the
        // returned intent.
        case 1000:
            String picturePath = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath();
            onPhotoPicked(picturePath);
            break;
        // Code 100 resolves the returned content uri to a file path.
        case 100:
            Uri uri = data.getData();
            path = PhotoPickDialog.getImagePath(getActivity(), uri);
            onPhotoPicked(path);
            break;
        // Code 19 takes the path from the certificate camera's result.
        case 19:
            path = CameraActivity.getResult(data);
            onPhotoPicked(path);
            break;
        default:
            break;
        }
    }

    /**
     * Front and back images go to OCR. The year-check image is uploaded by its own view without
     * OCR.
     */
    public final void onPhotoPicked(String path) {
        switch (pickTarget) {
        case R.id.pv_vehicle_front:
            uploadPhoto(path, 4);
            break;
        case R.id.pv_vehicle_back:
            uploadPhoto(path, 20);
            break;
        case R.id.pv_vehicle_year_check:
            pvVehicleYearCheck.uploadImage(path);
            break;
        default:
            break;
        }
    }

    /**
     * Keeps the record even when lastOk is false, so submitAuth still has a map to write into.
     * Only then is the form left unfilled.
     */
    @Override
    public void onDataLoaded(SelfHashMap<String, Object> truckInfo, boolean autoFill, boolean lastOk) {
        this.truckInfo = truckInfo;
        if (lastOk) {
            fillForm(truckInfo, autoFill);
        }
    }
}
