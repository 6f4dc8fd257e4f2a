/*
 * Collects a trailer's registration-certificate photos and plate number and saves them to the
 * server. Start-up parses an optional "carmap" JSON extra into carInfo; if it is present, its
 * "trailer" map fills the form, otherwise loadForm fetches an empty entity into formData. A picked
 * photo goes through onActivityResult to onPhotoPicked, which uploads it; the OCR reply fills
 * frontPhoto or backPhoto (type 4 or 20) and, for the front, the plate. When the plate input loses
 * focus holding at least seven characters, an existing trailer is searched; the confirm button
 * runs submitTrailer, which upserts the trailer inside carInfo or formData.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.view.PhotoAuthView;

import java.io.File;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

import http.HttpClient;

import event.EventMessage;

import com.google.gson.reflect.TypeToken;

import win.smartown.android.library.certificateCamera.CameraActivity;

public class XingshiGuaActivity extends BaseActivity {
    public int plateFocusState = 0;//1 while a child of the plate input has focus, else 0
    /**
     * Set in initData from the "carmap" extra. When it is non-null the screen edits an existing
     * car and submits carInfo; otherwise it submits formData.
     */
    public SelfHashMap<String, Object> carInfo;
    /**
     * The trailer map that submitTrailer fills and sends; it comes from carInfo, from formData
     * after loadForm, or from a trailer search that found a match.
     */
    public SelfHashMap<String, Object> trailerInfo;
    public SelfHashMap<String, Object> frontPhoto;//行驶证正面地址
    public SelfHashMap<String, Object> backPhoto;//行驶证背面地址
    public ConfirmDialog dialog3;//提示窗
    /**
     * Entity returned by loadForm; it stays null until that request succeeds, which is why
     * submitTrailer refuses to send while both it and carInfo are null.
     */
    public SelfHashMap<String, Object> formData;
    @BindView(R.id.pv_vehicle_front)
    public PhotoAuthView imgPvVehicleFront;
    @BindView(R.id.pv_vehicle_back)
    public PhotoAuthView imgPvVehicleBack;
    @BindView(R.id.et_car_cood)
    public PlateEditText etCarCood;


    /**
     * onPhotoPicked compares this against the two photo view ids to choose the upload type; the
     * photo views' callbacks and onViewClicked write it.
     */
    public int pendingViewId;

    /**
     * The anonymous network and view callbacks call these static helpers, passing the outer
     * activity.
     */
    public static void setPhotoFromActivity(XingshiGuaActivity activity, int type, SelfHashMap<String, Object> data) {
        activity.setPhotoSlot(type, data);
    }

    /**
     * Stores the id on the activity and returns the same value unchanged.
     */
    public static int setCurrentViewId(XingshiGuaActivity activity, int viewId) {
        activity.pendingViewId = viewId;
        return viewId;
    }

    public static void clearPhotoFromActivity(XingshiGuaActivity activity, int type) {
        activity.clearPhotoSlot(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_car_gua;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Empty input is skipped. The request body starts as a copy of the known trailer map (from
     * carInfo, else formData, else empty), overlaid with the typed plate and the current user id;
     * inputNames names those two fields.
     */
    public void searchTrailer(String trailerNumber) {
        if (trailerNumber == null || trailerNumber.isEmpty()) {
            return;
        }
        SelfHashMap<String, Object> selfMap = new SelfHashMap<String, Object>();
        if (carInfo == null) {
            if (formData != null) {
                selfMap.putAll(formData.getMap("trailer"));
            }
        } else {
            selfMap.putAll(carInfo.getMap("trailer"));
        }
        selfMap.put("trailerCode", trailerNumber);
        selfMap.put("carrierId", Constant.mPreManager.getUserId());

        HttpParams params = new HttpParams();
        params.put("json", JsonUtils.toJson(selfMap));
        params.put("inputNames", "trailerCode,carrierId");
        PostRequest postRequest = HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByEntity").params(params);
        postRequest.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                // A trailerId of 0 counts as no match, so the form stays as typed; otherwise the
                // found trailer replaces trailerInfo and refills the photos and the plate.
                if (result.getData().getData().getInteger("trailerId") != 0) {
                    trailerInfo = result.getData().getData();
                    fillTrailerInfo(trailerInfo, true);
                }
            }
        });
    }


    /**
     * Called only when no carInfo was passed in. Its result supplies the parent entity that a new
     * trailer is submitted inside.
     */
    public void loadForm() {
        HttpParams params = new HttpParams();
        params.put("formId", 6140131);
        PostRequest postRequest = HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity").params(params);
        postRequest.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                formData = result.getData().getData();
                if (formData != null)
                    trailerInfo = formData.getMap("trailer");
            }
        });
    }

    /**
     * Checks run in order: front photo, back photo, plate, loaded data. The first failure stops without
     * sending.
     */
    public final void submitTrailer() {
        if (frontPhoto == null) {
            showToast("请上传行驶证正面");
            return;
        }
        if (backPhoto == null) {
            showToast("请上传行驶证反面");
            return;
        }
        if (ViewUtil.isNull(etCarCood)) {
            return;
        }
        if (trailerInfo == null || (carInfo == null && formData == null)) {
            showToast("数据加载中，请稍后重试");
            return;
        }
        // For a trailer not yet on the server (id 0), the owner id and mobile are filled from the
        // logged-in user before sending.
        if (trailerInfo.getInteger("trailerId") == 0) {
            trailerInfo.put("carrierId", Constant.mPreManager.getUserId());
            trailerInfo.put("carrierMobile", Constant.mPreManager.getUserTel());
        }
        trailerInfo.put("trailerCode", ViewUtil.getViewString(etCarCood));
        if (frontPhoto != null) {
            trailerInfo.put("trailerFace", frontPhoto.getAllString("url"));
        }
        if (backPhoto != null) {
            trailerInfo.put("trailerSide", backPhoto.getAllString("url"));
        }

        HttpParams params = new HttpParams();
        // The edited trailer goes back under "trailer" in whichever parent map is in use, and the
        // whole parent is sent, so the parent's other fields travel unchanged.
        if (carInfo == null) {
            formData.put("trailer", trailerInfo);
            params.put("json", JsonUtils.toJson(formData));
            params.put("formId", 6140131);
        } else {
            carInfo.put("trailer", trailerInfo);
            params.put("json", JsonUtils.toJson(carInfo));
            params.put("formId", 6140131);
        }
        PostRequest postRequest = HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params);
        postRequest.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String message) {
                // The message depends only on whether carInfo was given: certification succeeded
                // for a new car, modification succeeded for an existing one.
                if (carInfo == null) {
                    dialog3.setMessage("车辆认证成功！");
                } else {
                    dialog3.setMessage("车辆修改成功！");
                }
                dialog3.show();
            }
        });
    }

    /**
     * The image is passed through PickImage.compressImage before upload. type is sent with the
     * file and also decides which slot the reply fills; on error or failure that slot is cleared,
     * so submitTrailer will ask for the photo again.
     */
    public void uploadPhoto(String path, final int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(path, 500));
        PostRequest postRequest = HttpClient.post(ApiUrls.uploadOcrUrl).params(params);
        postRequest.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
                showToast(message);
                clearPhotoFromActivity(XingshiGuaActivity.this, type);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                showToast(message);
                clearPhotoFromActivity(XingshiGuaActivity.this, type);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                final SelfHashMap<String, Object> data = result.getData().getData();
                setPhotoFromActivity(XingshiGuaActivity.this, type, data);
            }
        });
    }

    /**
     * Does nothing when isAuthCar is false or selfMap is null. The front photo is replaced only
     * while no child of the plate input has focus (plateFocusState 0); the back photo and the
     * plate text are always replaced.
     */
    public void fillTrailerInfo(SelfHashMap<String, Object> selfMap, boolean isAuthCar) {
        if (!isAuthCar) {
            return;
        }
        if (selfMap != null) {
            if (plateFocusState == 0) {
                frontPhoto = new SelfHashMap<String, Object>();
                frontPhoto.put("url", selfMap.getAllString("trailerFace"));
                imgPvVehicleFront.setImagePath(frontPhoto.getAllString("url"));
            }
            backPhoto = new SelfHashMap<String, Object>();
            backPhoto.put("url", selfMap.getAllString("trailerSide"));
            imgPvVehicleBack.setImagePath(backPhoto.getAllString("url"));
            etCarCood.setValueNotCount(selfMap.getAllString("trailerCode"));
        }
    }

    /**
     * Type 4 clears the front photo and 20 the back; any other type changes nothing.
     */
    public final void clearPhotoSlot(int type) {
        switch (type) {
            case 4:
                frontPhoto = null;
                break;
            case 20:
                backPhoto = null;
                break;
        }
    }

    /**
     * Type 4 also copies the OCR "carCode" into the plate field, so a front upload overwrites what
     * the user typed; type 20 sets only the photo. data is read directly, so it must not be null.
     */
    public final void setPhotoSlot(int type, SelfHashMap<String, Object> data) {
        switch (type) {
            case 4:
                frontPhoto = data;
                imgPvVehicleFront.setImagePath(data.getAllString("url"));
                etCarCood.setValueNotCount(data.getAllString("carCode"));
                break;
            case 20:
                backPhoto = data;
                imgPvVehicleBack.setImagePath(data.getAllString("url"));
                break;
        }
    }

    /**
     * Any other pendingViewId, including tv_sure's id set by onViewClicked, drops the picked file
     * without uploading it.
     */
    public final void onPhotoPicked(String path) {
        switch (pendingViewId) {
            case R.id.pv_vehicle_front:
                uploadPhoto(path, 4);
                break;
            case R.id.pv_vehicle_back:
                uploadPhoto(path, 20);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        // Editing an existing car fills the form at once from its trailer map; a new car can
        // submit only after loadForm succeeds.
        if (carInfo != null) {
            trailerInfo = carInfo.getMap("trailer");
            fillTrailerInfo(trailerInfo, true);
        } else {
            loadForm();
        }
    }

    @Override
    public void initData() {
        initStatusBar();
        setToolbarTitle("挂车认证");
        // The car map arrives as JSON in the "carmap" extra; this parse result alone decides
        // between edit and new mode.
        carInfo = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(getIntent().getStringExtra("carmap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        // Only a confirmed result acts: it posts an EventMessage with code 400 on the default
        // EventBus and closes the screen.
        dialog3 = new ConfirmDialog(this).setCancelText("取消").setConfirmText("确定").setTitle("行驶证认证").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirmed) {
                if (confirmed) {
                    EventBus.getDefault().post(new EventMessage(400));
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Each request code gets the image path its own
        // way: 19 from CameraActivity.getResult, 100 from the Uri in data, and 1000 from
        // PhotoPickDialog.pendingPhotoPath. All three then go through onPhotoPicked.
        if (resultCode == Activity.RESULT_OK) {
            String path;
            switch (requestCode) {
                case 19:
                    path = CameraActivity.getResult(data);
                    onPhotoPicked(path);
                    break;
                case 100:
                    path = PhotoPickDialog.getImagePath(this, data.getData());
                    onPhotoPicked(path);
                    break;
                case 1000:
                    path = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath();
                    onPhotoPicked(path);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        // Records tv_sure's id as the pending view before submitting.
        pendingViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_sure:
                submitTrailer();
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        imgPvVehicleFront.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int index) {
                // Whatever int the photo view passes becomes pendingViewId, which onPhotoPicked
                // later matches against the two photo view ids.
                setCurrentViewId(XingshiGuaActivity.this, index);
            }
        });
        imgPvVehicleBack.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int index) {
                setCurrentViewId(XingshiGuaActivity.this, index);
            }
        });
        etCarCood.setOnSonFocusChange(new PlateEditText.OnSonFocusChangeListener() {
            @Override
            public void onSonFocusChange(View sonView, boolean itselfHasFocus, boolean sonHasFocus) {
                // plateFocusState mirrors whether a child of the plate input has focus;
                // fillTrailerInfo reads it.
                if (sonHasFocus) {
                    plateFocusState = 1;
                } else {
                    plateFocusState = 0;
                }
                // Searches only when the input itself has lost focus and holds at least 7
                // characters; for example, a 6-character plate triggers no request.
                if (!itselfHasFocus) {
                    if (!ViewUtil.getViewString(etCarCood).isEmpty()
                            && ViewUtil.getViewString(etCarCood).length() >= 7) {
                        searchTrailer(ViewUtil.getViewString(etCarCood));
                    }
                }
            }
        });
    }
}
