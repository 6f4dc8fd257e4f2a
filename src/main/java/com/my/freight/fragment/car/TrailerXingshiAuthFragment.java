/*
 * Collects a trailer's driving-license data on one step of a multi-step authentication flow. Two
 * license photos are uploaded for OCR, and the returned fields fill the plate, weight, size and
 * file-number inputs; a third photo is uploaded by its own PhotoAuthView. Tapping a photo view
 * records its id in clickedViewId, the activity result turns the pick into a file path, and
 * onImagePicked uses that id to choose the upload. Loaded data arrives through onDataLoaded into
 * trailerInfo, which fillData copies into the views and submit validates, writes back and hands to
 * the next-step listener.
 */
package com.my.freight.fragment.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.codec.ApiUrls;
import app.net.LoadingCallback;
import app.model.HttpResult;
import app.ui2.PhotoPickDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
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
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import java.io.File;
import java.util.Date;

import event.EventMessage;

import listener.AuthFragmentCallback;
import listener.AuthNextCallback;
import listener.OnScrollFragmentListener;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.greenrobot.eventbus.EventBus;

import com.bigkoo.pickerview.view.TimePickerView;

import dialog.ConfirmDialog;

import http.HttpClient;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * Implements AuthFragmentCallback so the host can push loaded data in through onDataLoaded.
 */
public class TrailerXingshiAuthFragment extends BaseFragment implements AuthFragmentCallback {
    /**
     * Created in initData and shared by both date fields. The view passed to show comes back in
     * onTimeSelect as the field to fill.
     */
    public TimePickerView timePicker;

    @BindView(R.id.pv_vehicle_front)
    public PhotoAuthView imgPvVehicleFront;

    @BindView(R.id.pv_vehicle_back)
    public PhotoAuthView imgPvVehicleBack;

    @BindView(R.id.pv_vehicle_year_check)
    public PhotoAuthView pvVehicleYearCheck;

    @BindView(R.id.et_car_cood)
    public PlateEditText etCarCood;

    @BindView(R.id.tv_car_toal_weight)
    public TitleRowEditText tvCarToalWeight;

    @BindView(R.id.tv_car_host_weight)
    public TitleRowEditText tvCarHostWeight;

    @BindView(R.id.tv_car_sure_weight)
    public TitleRowEditText tvCarSureWeight;

    @BindView(R.id.tv_car_size)
    public TitleRowEditText tvCarSize;

    @BindView(R.id.tv_truckFileNo)
    public TitleRowEditText tvTruckFileNo;

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    @BindView(R.id.tvDateDueTime)
    public TextView tvDateDueTime;

    @BindView(R.id.tvYearChecktime)
    public TextView tvYearChecktime;

    /**
     * The map instance given to onDataLoaded. submit writes the form into it in place and then
     * passes that same instance to onNext, so it must be set before submit runs.
     */
    public SelfHashMap<String, Object> trailerInfo;

    /**
     * Id of the last photo view or button tapped. onImagePicked reads it after the picker returns,
     * so it decides which slot receives the image.
     */
    public int clickedViewId;

    @BindView(R.id.tv_name_driver)
    public AlignedTextView tvNameDriver;

    /**
     * 证件照正页
     */
    public SelfHashMap<String, Object> frontImage;

    /**
     * 证件照反页
     */
    public SelfHashMap<String, Object> sideImage;

    public AuthNextCallback nextListener;
    public OnScrollFragmentListener scrollListener;

    /**
     * fillData loads the front photo from the data only while this is 0.
     */
    public int pageState = 0;

    /**
     * 提交行驶证信息
     */
    public final void submit() {
        // The two photo maps are checked before any text field, so a missing photo is reported
        // first. Each map is non-null only after a successful upload, or when fillData found a
        // stored URL.
        if (frontImage == null) {
            showToast("请上传行驶证正面");
            return;
        }
        if (sideImage == null) {
            showToast("请上传行驶证反面");
            return;
        }
        // Returns at the first field that ViewUtil.isNull reports, leaving trailerInfo untouched.
        if (ViewUtil.isNull(etCarCood)) return;
        if (ViewUtil.isNull(tvCarToalWeight)) return;
        if (ViewUtil.isNull(tvCarHostWeight)) return;
        if (ViewUtil.isNull(tvCarSureWeight)) return;
        if (ViewUtil.isNull(tvTruckFileNo)) return;
        if (ViewUtil.isNull(tvDateDueTime)) return; // 有效期

        // The carrier id and phone are taken from stored preferences only when trailerId is 0;
        // otherwise the values already in the map are kept.
        if (trailerInfo.getInteger("trailerId") == 0) {
            trailerInfo.put("carrierId", Constant.mPreManager.getUserId());
            trailerInfo.put("carrierMobile", Constant.mPreManager.getUserTel());
        }
        // 车牌
        trailerInfo.put("trailerCode", ViewUtil.getViewString(etCarCood));
        // 行驶正面
        if (frontImage != null)
            trailerInfo.put("trailerFace", frontImage.getAllString("url"));
        // 行驶反面
        if (sideImage != null)
            trailerInfo.put("trailerSide", sideImage.getAllString("url"));
        // 年检证据
        if (pvVehicleYearCheck.getLocalPath() != null)
            trailerInfo.put("drivingLicenseAnnualImage", pvVehicleYearCheck.getLocalPath());
        // 总质量
        if (!ViewUtil.getViewString(tvCarToalWeight).isEmpty()) {
            // Non-empty input is stored as the typed string, while empty input stores the Integer
            // 0, so this key can hold either type.
            trailerInfo.put("carTotalQuality", ViewUtil.getViewString(tvCarToalWeight));
        } else {
            trailerInfo.put("carTotalQuality", 0);
        }
        // 整备质量
        if (!ViewUtil.getViewString(tvCarHostWeight).isEmpty()) {
            trailerInfo.put("carTotalQualityCheck", ViewUtil.getViewString(tvCarHostWeight));
        } else {
            trailerInfo.put("carTotalQualityCheck", 0);
        }
        // 核定载质量
        if (!ViewUtil.getViewString(tvCarSureWeight).isEmpty()) {
            trailerInfo.put("carLoadCapacityCheck", ViewUtil.getViewString(tvCarSureWeight));
        } else {
            trailerInfo.put("carLoadCapacityCheck", 0);
        }
        // 外部尺寸
        trailerInfo.put("carExternalSize", ViewUtil.getViewString(tvCarSize));
        // 档案编号
        trailerInfo.put("driverArchiveNo", ViewUtil.getViewString(tvTruckFileNo));
        // 有效期
        trailerInfo.put("expirePeriod", ViewUtil.getViewString(tvDateDueTime));
        // 年检有效期
        trailerInfo.put("annualInspectionPeriod", ViewUtil.getViewString(tvYearChecktime));

        // Step 2 is passed to both the next-step listener and the scroll listener. Either may be
        // unset, in which case that notification is skipped.
        if (nextListener != null) {
            nextListener.onNext(trailerInfo, 2);
        }
        if (scrollListener != null)
            scrollListener.onScroll(2);
    }


    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_car_trailer;
    }

    /**
     * @param type 上传正面照 type = 4  ,反面 type = 20
     */
    public void uploadImage(String imagePath, final int type) {
        // The image is compressed by PickImage.compressImage before posting. type tells the OCR
        // endpoint which side is being sent, and the same value later picks the slot in clearImage
        // or applyImageData.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(imagePath, 500));
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient.post(ApiUrls.uploadOcrUrl).params(params);
        // Both failure paths show the message and drop the slot, so submit asks for that photo
        // again.
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
                clearImage(type);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
                showToast(errMsg);
                clearImage(type);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                // The OCR map sits two levels deep: the HttpResult data holds a QueryMsg, and the
                // QueryMsg's data is the map.
                SelfHashMap<String, Object> img = result.getData().getData();
                applyImageData(type, img);
            }
        });
    }

    public void fillData(SelfHashMap<String, Object> map, boolean hasDataChanged) {
        // When hasDataChanged is false, the views keep whatever the user has entered.
        if (!hasDataChanged) return;
        if (map != null) {
            // 行驶证正面
            if (pageState == 0) {
                // Rebuilding frontImage as a map that holds just the stored URL lets submit accept
                // an earlier upload without a new one. An empty URL leaves it null, so submit
                // demands a fresh photo.
                frontImage = null;
                if (!map.getAllString("trailerFace").isEmpty()) {
                    frontImage = new SelfHashMap<>();
                    frontImage.put("url", map.getAllString("trailerFace"));
                }
                imgPvVehicleFront.setImagePath(map.getAllString("trailerFace"));
            }
            // 行驶证反面
            sideImage = null;
            if (!map.getAllString("trailerSide").isEmpty()) {
                sideImage = new SelfHashMap<>();
                sideImage.put("url", map.getAllString("trailerSide"));
            }
            imgPvVehicleBack.setImagePath(map.getAllString("trailerSide"));

            // 年检证据
            pvVehicleYearCheck.setImagePath(map.getAllString("drivingLicenseAnnualImage"));
            // 车牌
            etCarCood.setText(map.getAllString("trailerCode"));
            // 总质量
            tvCarToalWeight.setValueAndCheck(map.getAllString("carTotalQuality"));
            // 整备质量
            tvCarHostWeight.setValueAndCheck(map.getAllString("carTotalQualityCheck"));
            // 核定载质量
            tvCarSureWeight.setValueAndCheck(map.getAllString("carLoadCapacityCheck"));
            // 外部尺寸
            tvCarSize.setValueAndCheck(map.getAllString("carExternalSize"));
            // 档案编号
            tvTruckFileNo.setValueAndCheck(map.getAllString("driverArchiveNo"));

            // 有效期
            tvDateDueTime.setText(map.getAllString("expirePeriod"));

            tvYearChecktime.setText(map.getAllString("annualInspectionPeriod"));

        }
    }


    /**
     * 清空对应的图片数据
     */
    public final void clearImage(int imageType) {
        // Codes other than 4 and 20 change nothing, since the year-check photo has no slot here.
        switch (imageType) {
            case 4: // 行驶证正面
                frontImage = null;
                break;
            case 20: // 行驶证反面
                sideImage = null;
                break;
            default:
                break;
        }
    }

    /**
     * 应用上传图片信息
     */
    public final void applyImageData(int imageType, SelfHashMap<String, Object> map) {
        switch (imageType) {
            case 4: // 行驶证正面
                // The whole OCR map is kept as frontImage, though submit reads only its url.
                frontImage = map;
                imgPvVehicleFront.setImagePath(map.getAllString("url"));
                etCarCood.setValueNotCount(map.getAllString("carCode"));
                break;
            case 20: // 行驶证反面
                sideImage = map;
                imgPvVehicleBack.setImagePath(map.getAllString("url"));
                // 外部尺寸
                if (sideImage.getAllString("overallDimension").isEmpty()) {
                    tvCarSize.setValueAndCheck("12000*2500*4000");
                } else {
                    tvCarSize.setValueAndCheck(sideImage.getAllString("overallDimension"));
                }
                // 总质量
                if (sideImage.getAllString("grossMass").isEmpty()) {
                    tvCarToalWeight.setValueAndCheck("40.00");
                } else {
                    // The mass is divided by 1000 before formatting. For example, a grossMass of
                    // 49000 becomes 49.0 and is then passed to StringUtil.doubleToString.
                    tvCarToalWeight.setValueAndCheck(StringUtil.doubleToString(sideImage.getDouble("grossMass") / 1000));
                }
                // 整备质量
                if (sideImage.getAllString("unladenMass").isEmpty()) {
                    tvCarHostWeight.setValueAndCheck("40.00");
                } else {
                    tvCarHostWeight.setValueAndCheck(StringUtil.doubleToString(sideImage.getDouble("unladenMass") / 1000));
                }
                // 核定载质量
                if (sideImage.getAllString("approvedLoad").isEmpty()) {
                    tvCarSureWeight.setValueAndCheck("40.00");
                } else {
                    tvCarSureWeight.setValueAndCheck(StringUtil.doubleToString(sideImage.getDouble("approvedLoad") / 1000));
                }
                // 档案编号
                tvTruckFileNo.setValueAndCheck(sideImage.getAllString("fileNo"));
                break;
            default:
                break;
        }
    }

    /**
     * 处理图片
     */
    public final void onImagePicked(String imagePath) {
        // Only the three photo ids start an upload. If the last tap was the confirm button or a
        // date field, the picked image is ignored.
        switch (clickedViewId) {
            case R.id.pv_vehicle_front: // 正面照
                uploadImage(imagePath, 4);
                break;
            case R.id.pv_vehicle_back: // 反面照
                uploadImage(imagePath, 20);
                break;
            case R.id.pv_vehicle_year_check: // 年检照
                // This view uploads the year-check photo itself, and submit later reads its
                // getLocalPath.
                pvVehicleYearCheck.uploadImage(imagePath);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataLoaded(SelfHashMap<String, Object> map, boolean hasDataChanged, boolean viewCreated) {
        // The map is stored even before the view exists. In that case initViews fills the views
        // later, with hasDataChanged forced to true.
        trailerInfo = map;
        if (viewCreated)
            fillData(map, hasDataChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results that arrive while this fragment is not visible, are
        // dropped, so no upload starts for them.
        if (resultCode != Activity.RESULT_OK) return;
        if (!isCurrentlyVisible()) return;
        String imagePath;
        switch (requestCode) {
            case 1000: // 拍照
                // For request 1000 the path comes from PhotoPickDialog.pendingPhotoPath rather
                // than from data.
                Uri imgUri = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath));
                imagePath = imgUri.getPath(); // 图片路径
                onImagePicked(imagePath);
                break;
            case 100: // 相册选择照片
                // For request 100 the picked image's Uri comes from data and is turned into a file
                // path.
                Uri selectedImage = data.getData();// 获取系统返回的照片的Uri
                imagePath = PhotoPickDialog.getImagePath(getActivity(), selectedImage); // 获取图片路径
                onImagePicked(imagePath);
                break;
            case 19: // 证件相机
                imagePath = CameraActivity.getResult(data);
                onImagePicked(imagePath);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_sure, R.id.tvDateDueTime, R.id.tvYearChecktime})
    public void onViewClicked(View view) {
        // Recording the id here as well means a later picker result is ignored by onImagePicked
        // until a photo view is tapped again.
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_sure:
                submit();
                break;
            case R.id.tvDateDueTime: // 有效期
                // The tapped TextView is passed to show, and the shared onTimeSelect callback
                // writes the chosen date into that same view.
                timePicker.show(tvDateDueTime);
                break;
            case R.id.tvYearChecktime: // 年检有效期
                timePicker.show(tvYearChecktime);
                break;
        }
    }

    @Override
    public void initViews() {
        // Covers data that arrived through onDataLoaded before the views existed.
        if (trailerInfo != null)
            fillData(trailerInfo, true);
    }

    @Override
    public void initData() {
        //时间选择器
        PickerOptions pickerBuilder = new PickerOptions(2);
        // Both date fields use this single picker.
        pickerBuilder.context = getActivity();
        pickerBuilder.textContentCancel = "取消";
        pickerBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date is also stored as the view's tag. Views that are not
                // TextViews are skipped.
                String value = TimeUtil.getTime(date);
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    tv.setText(value);
                    v.setTag(value);
                }
            }
        };
        timePicker = new TimePickerView(pickerBuilder);
        timePicker.setTitleText("请选择时间");

        // 确认弹窗
        new ConfirmDialog(getActivity()).setCancelText("取消").setConfirmText("确定").setTitle("行驶证认证").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // On confirm, an EventMessage with code 400 is posted on the default EventBus
                // before the host activity is finished.
                if (confirm) {
                    EventBus.getDefault().post(new EventMessage(400));
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Without this listener, submit still validates and fills trailerInfo but hands it nowhere.
     */
    public void setOnButNextListener(AuthNextCallback listener) {
        this.nextListener = listener;
    }

    public void setOnScrollFragmentListener(OnScrollFragmentListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void initListeners() {
        // Each photo view reports its id when tapped. The id is kept so that the later picker
        // result lands in the right slot.
        super.initListeners();
        //正面图片
        imgPvVehicleFront.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int itemId) {
                clickedViewId = itemId;
            }
        });

        //反面图片
        imgPvVehicleBack.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int itemId) {
                clickedViewId = itemId;
            }
        });

        //年检证据
        pvVehicleYearCheck.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int itemId) {
                clickedViewId = itemId;
            }
        });

    }
}
