/*
 * Collects a vehicle purchase invoice photo, a plate number and an ID number, then sends them
 * either to register the user as a car owner or, when launched with existing car data, to change
 * that owner record. startForEdit passes the car as a JSON extra, and initData parses it back,
 * switches on isEditMode and fills in the form. Photo results arrive in onActivityResult and go
 * through uploadImage. The returned URL is stored in carPurchaseInvoice, which submit requires
 * before any request is sent. A successful request sets RESULT_OK and closes the screen.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import java.io.File;

import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import http.HttpClient;
import app.ui2.PhotoPickDialog;
import com.google.gson.reflect.TypeToken;
import app.model.HttpResult;

import win.smartown.android.library.certificateCamera.CameraActivity;

/***
 *
 * 添加车辆和修改车辆
 */
public class AddCarActivity extends BaseActivity {

    @BindView(R.id.pv_vehicle_front)
    public PhotoAuthView pv_vehicle_front;

    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    @BindView(R.id.et_car_cood)
    public PlateEditText et_car_cood;
    @BindView(R.id.et_id_card)
    public TitleRowEditText et_id_card;

    /**
     * Starts empty and is filled only from an upload response or from the edit data; submit
     * refuses to send while it is empty.
     */
    public String carPurchaseInvoice = "";
    /**
     * Decides which endpoint submit calls and whether ownerId is added.
     */
    public boolean isEditMode = false;
    /**
     * Parsed edit data; ownerId is read from it only when isEditMode is true.
     */
    public SelfHashMap<String, Object> carData;

    public static void start(Activity activity) {
        // No extras are passed, so initData finds no carData and stays in add mode; both launch
        // paths use the same request code.
        activity.startActivityForResult(new Intent(activity, AddCarActivity.class), 0x2382);
    }

    /**
     * 修改车辆
     */
    public static void startForEdit(Activity activity, SelfHashMap<String, Object> carData) {
        Intent intent = new Intent(activity, AddCarActivity.class);
        // The map travels as a JSON string and initData parses it back with the matching
        // TypeToken.
        intent.putExtra("carData", JsonUtils.toJson(carData));
        activity.startActivityForResult(intent, 0x2382);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_certification;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("车主认证");

        tv_sure.setOnClickListener(this::onSureClick);

        String carDataString = getIntent().getStringExtra("carData");
        carData = JsonUtils.fromJsonType(carDataString, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        // Edit mode is chosen only for a non-null, non-empty map. Setting carPurchaseInvoice here
        // lets submit pass the invoice check without a new upload.
        if (carData != null && !carData.isEmpty()) {
            isEditMode = true;
            carPurchaseInvoice = carData.getAllString("carPurchaseInvoice");
            pv_vehicle_front.setImagePath(carPurchaseInvoice);
            et_car_cood.setText(carData.getAllString("truckCode"));
            // The ID value is read from the idCode key, while submit sends it as idcardCode.
            et_id_card.setValueAndCheck(carData.getAllString("idCode"));
        }
    }

    private void onSureClick(View view) {
        submit();
    }

    public final void submit() {
        // Checks run in order: invoice, then plate, then ID. The first one that fails shows a
        // toast and returns, so nothing is sent.
        if (carPurchaseInvoice.isEmpty()) {
            ToastUtils.showToast(this, "请上传发票");
            return;
        }
        if (ViewUtil.isNull(et_car_cood)) {
            showToast("请输入车牌号");
            return;
        }

        if (ViewUtil.isNull(et_id_card)) {
            showToast("请输入身份证号");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("carPurchaseInvoice", carPurchaseInvoice);
        params.put("truckCode", ViewUtil.getViewString(et_car_cood));
        params.put("idcardCode", ViewUtil.getViewString(et_id_card));
        if (isEditMode) {
            //修改模式
            params.put("ownerId", carData.getAllString("ownerId"));
            HttpClient.get(ApiUrls.v1AppUrl + "carOwner/changeCarOwner")
                    .params(params)
                    .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                        @Override
                        public void onError(String msg) {
                            // Each failure callback first runs the LoadingCallback base handling,
                            // then shows the server or error message.
                            super.onError(msg);
                            showToast(msg);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                            ToastUtils.showToast(AddCarActivity.this, "修改成功");
                            // RESULT_OK reaches the launching activity through its
                            // onActivityResult for request code 0x2382.
                            setResult(RESULT_OK);
                            AddCarActivity.this.finish();
                        }
                    });
        } else {
            HttpClient.get(ApiUrls.v1AppUrl + "carOwner/becomeCarOwner") //车主认证
                    .params(params)
                    .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            showToast(msg);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                            ToastUtils.showToast(AddCarActivity.this, "认证成功");
                            setResult(RESULT_OK);
                            AddCarActivity.this.finish();
                        }
                    });
        }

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
     * 拍照上传
     */
    public void uploadImage(String imagePath) {
        HttpParams params = new HttpParams();
        // The image is compressed before upload, and the compressed result is sent as the file
        // part.
        params.put("type", 50);// 车辆购买发票传50
        params.put("file", PickImage.compressImage(imagePath, 500));

        HttpClient.post(ApiUrls.baseUrl + "v1/file/upload")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // The URL sits two levels deep, in the data of the QueryMsg inside the
                        // HttpResult. A later successful upload overwrites the earlier one.
                        SelfHashMap<String, Object> data = result.getData().getData();
                        carPurchaseInvoice = data.getAllString("url");
                        pv_vehicle_front.setImagePath(carPurchaseInvoice);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick or capture uploads nothing. Unknown
        // request codes fall through to default.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Converts the returned content Uri into a file path before uploading.
                    String imagePath = PhotoPickDialog.getImagePath(AddCarActivity.this, data.getData());
                    uploadImage(imagePath);
                    break;
                case 1000:
                    // Reads the path that PhotoPickDialog stored before launching the capture, so
                    // that static field must still hold it when this result arrives.
                    File file = new File(PhotoPickDialog.pendingPhotoPath);
                    Uri imgUri = Uri.fromFile(file);
                    uploadImage(imgUri.getPath());
                    break;
                case 0x13:
                    // Takes the image path from the CameraActivity result intent.
                    String path = CameraActivity.getResult(data);
                    uploadImage(path);
                    break;
                default:
                    break;
            }
        }

    }
}
