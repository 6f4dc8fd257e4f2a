/*
 * A driver's loading or unloading screen for one waybill, chosen by inputType (1 loads, 2
 * unloads). Waybill data arrives as a JSON extra and fills the header and the weight fields at
 * once. Two requests then shape the screen: the detail request fills orderDetail and billData, and
 * the status request decides whether the form is editable or only offers a sign-in button. Picked
 * photos are compressed and uploaded, and the returned URLs go into four lists that back the image
 * grids. A successful form submit or sign-in ends in notifySignResult, which starts or stops
 * tracking through SdkMode and closes the screen. initViews and initListeners use intentMap,
 * inputType and the adapters that initData creates, so initData has to run before them.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.adapter.AddImageAdapterNew;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.util.inputFilter.NumberInputFilter;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.sdkMvp.SdkMode;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.HttpResult;
import app.net.LoadingCallback;

import app.codec.ApiUrls;

import app.codec.JsonUtils;

import http.HttpClient;

import event.EventMessage;

import com.google.gson.reflect.TypeToken;

import json.JsonBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import app.ui2.PhotoPickDialog;

/**
 * Screen state lives in public fields shared by the lifecycle methods, the network callbacks and
 * the listeners; the tv_sure tag, isLoadSide and isDriverPhotoPicking act as switches read later
 * by other methods.
 */
public class GytPickUpActivity extends BaseActivity {
    @BindView(R.id.tv_time_status)
    public MarqueeText tvTimeStatus;
    @BindView(R.id.tv_dispatch_order)
    public MarqueeText tvDispatchOrder;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_start_city)
    public TextView tvStartCity;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_end_city)
    public TextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.trv_mao_num)
    public TitleRowEditView trvMaoNum;
    @BindView(R.id.trv_pi_num)
    public TitleRowEditView trvPiNum;
    @BindView(R.id.rv_pick_num)
    public TitleRowEditView rvPickNum;
    @BindView(R.id.rv_puck_number)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.rlv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.rlv_image_rc)
    public RecyclerView rlvImageRc;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.trv_box_num)
    public TitleRowEditView trvBoxNum;
    @BindView(R.id.rl_box_num)
    public RelativeLayout rlBoxNum;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.tv_pick_hint)
    public TextView tvPickHint;
    @BindView(R.id.rv_puck_number2)
    public TitleRowEditView rvPuckNumber2;
    @BindView(R.id.rlv_image2)
    public RecyclerView rlvImage2;
    @BindView(R.id.rlv_image2_rc)
    public RecyclerView rlvImage2Rc;
    @BindView(R.id.ll_materal_layout2)
    public LinearLayout llMateralLayout2;
    @BindView(R.id.rv_pick_num2)
    public TitleRowEditView rvPickNum2;
    @BindView(R.id.rl_file_layout2)
    public RelativeLayout rlFileLayout2;
    @BindView(R.id.tv_pick_hint2)
    public TextView tvPickHint2;
    @BindView(R.id.tv_hint2)
    public TextView tvHint2;
    @BindView(R.id.trv_mao_num2)
    public TitleRowEditView trvMaoNum2;
    @BindView(R.id.trv_pi_num2)
    public TitleRowEditView trvPiNum2;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.tv_contract_hint2)
    public BoldTextView tvContractHint2;
    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    /**
     * Opens the photo source choice; the chosen image returns through onActivityResult, which
     * reads PhotoPickDialog.pendingPhotoPath for camera shots.
     */
    public PhotoPickDialog imagePicker;

    /**
     * These four weights are the inputs of the net quantity (gross minus tare). The load pair is
     * seeded from the waybill in initViews. The unload pair starts at 0 and changes only when the
     * user edits those fields.
     */
    public double loadGrossValue;//毛重value
    public double loadTare;//皮重value
    public double unloadGross;//毛重value
    public double unloadTare;//皮重value

    /**
     * Each list is handed to an adapter in initData, so every add or remove here must be followed
     * by a notify call on that adapter. Submission joins the pound-slip lists into one
     * comma-separated string and sends only the first driver photo.
     */
    public List<String> loadPoundImages = new ArrayList<>();//装货磅单照片
    public AddImageAdapterNew loadPhotoAdapter;//适配器
    public List<String> loadDriverPhotos = new ArrayList<>();//装货车辆照片
    public AddImageAdapterNew loadDriverPhotoAdapter;//适配器

    public List<String> unloadPoundImages = new ArrayList<>();//磅单照片
    public AddImageAdapterNew unloadPhotoAdapter;//适配器
    public List<String> unloadDriverPhotos = new ArrayList<>();//卸货车辆照片
    public AddImageAdapterNew unloadDriverPhotoAdapter;// 适配器

    /**
     * Parsed from the "selfHashMap" extra; read through its "Waybill", "Contract", "Logistics" and
     * "OrderPlan" maps.
     */
    public SelfHashMap<String, Object> intentMap;
    /**
     * Defaults to 0 when the extra is missing. With 0, initViews sends neither request,
     * orderDetail stays null, and both submit paths stop at the "reload" toast.
     */
    public int inputType;//1 装货 2 卸货
    /**
     * Set by the add-click listeners together with isDriverPhotoPicking and read in the upload
     * callback to pick which of the four lists receives the returned URL.
     */
    public boolean isLoadSide;//当前编辑的是否是装货

    /**
     * The "bean" map from the detail request and null until that request succeeds, which is why
     * both submit paths check it first. submitForm writes into its "waybill" map in place and
     * sends the whole map back. notifySignResult reads its "loadArea", "unloadArea" and
     * "orderRoute" maps.
     */
    public SelfHashMap<String, Object> orderDetail;//模型详细
    /**
     * The "data" map from the same response, so it is set whenever orderDetail is. It supplies
     * billCode, truckCode and driverName for sign-in and tracking.
     */
    public SelfHashMap<String, Object> billData;//运单详细

    /**
     * Opens the screen only when PermissionsUtils reports fine location as granted; otherwise it
     * shows a toast and nothing starts. o must be the JSON form of the waybill map, because
     * initData parses it back with the same "selfHashMap" key.
     */
    public static void start(Activity cxt, String o, int inputType) {
        List<String> per = new ArrayList<>();
        per.add(PermissionsUtils.ACCESS_FINE_LOCATION);
        boolean grentd = PermissionsUtils.requestPermission(cxt, per);
        if (grentd) {
            Intent intent = new Intent(cxt, GytPickUpActivity.class);
            intent.putExtra("selfHashMap", o);
            intent.putExtra("inputType", inputType);
            cxt.startActivity(intent);
        } else {
            ToastUtils.showToast(cxt, "您还没有开启位置功能，请在设置—应用和服务—权限管理-易达物流—权限中开启权限");
        }

    }

    /**
     * 更新装货重量
     */
    public final void updateLoadNumber() {
        // Recomputes net weight from the cached doubles. For example, gross 30.5 and tare 12.0
        // give 18.5. Tare above gross gives a negative value such as 10 - 12 = -2, which
        // submitForm later refuses because the net must be above 0.
        rvPickNum.setValueNotCount(TextUtil.getDouble(loadGrossValue - loadTare));
    }

    /**
     * 更新卸货重量
     */
    public final void updateUnloadNumber() {
        // Same computation for the unloading side, written into rvPickNum2.
        rvPickNum2.setValueNotCount(TextUtil.getDouble(unloadGross - unloadTare));
    }

    public boolean isDriverPhotoPicking = false;//是否正在选择车辆照片

    /**
     * Sets up the screen for the chosen side and fills the header and both weight sections from
     * the passed waybill. The section is locked at first; the sysGroupStatus callback unlocks it.
     */
    @Override
    public void initViews() {
        sdkMode = SdkMode.getInstance(this);

        // Each branch uses a form id, shows one material section, and passes unLoad=false for
        // loading or true for unloading to the status request. The form id 3050953 here matches
        // the one submitForm sends for loading, and 3050931 matches unloading.
        if (inputType == 1) {
            setToolbarTitle("编辑装货");
            loadBillDetail(3050953, intentMap.getAllString("license"));//装货
            llMateralLayout.setVisibility(View.VISIBLE);
            llMateralLayout2.setVisibility(View.GONE);

            tvSure.setText("装货");
            // Both requests are asynchronous, so their callbacks may arrive in either order. Only
            // the detail callback sets orderDetail, which submit and sign-in need.
            loadSysGroupStatus(false, intentMap.getMap("Waybill").getAllString("contractId"));
        } else if (inputType == 2) {

            setToolbarTitle("卸货");
            loadBillDetail(3050931, intentMap.getAllString("license"));//卸货
            llMateralLayout.setVisibility(View.GONE);
            llMateralLayout2.setVisibility(View.VISIBLE);

            tvSure.setText("卸货");
            loadSysGroupStatus(true, intentMap.getMap("Waybill").getAllString("contractId"));
        }

        if (intentMap != null) {
            SelfHashMap<String, Object> waybill = intentMap.getMap("Waybill");
            SelfHashMap<String, Object> contract = intentMap.getMap("Contract");
            intentMap.getMap("Logistics");
            SelfHashMap<String, Object> orderPlan = intentMap.getMap("OrderPlan");
            waybill.getAllString("goodsUnit");
            tvOrderNum.setText("运单编号：" + waybill.getAllString("billCode"));
            String truckCode = waybill.getAllString("truckCode");
            // Splits the plate into its first character and the rest, for example "X12345" becomes
            // "X" and "12345". An empty plate leaves both views unchanged.
            if (!truckCode.isEmpty()) {
                tvFirstCarCode.setText(truckCode.substring(0, 1));
                tvCarCode.setText(truckCode.substring(1, truckCode.length()));
            }
            tvStartCity.setText(contract.getAllString("saleName"));
            tvStartAddress.setText(waybill.getAllString("loadingAddress"));
            tvEndCity.setText(contract.getAllString("purchaseName"));
            tvEndAddress.setText(waybill.getAllString("unloadAddress"));
            tvTimeStatus.setText(waybill.getAllString("createTime") + "创建");
            tvDispatchOrder.setText("调度人:" + waybill.getAllString("creatorName"));

            //装货信息
            trvMaoNum.setValue(waybill.getAllString("loadGross"));
            trvPiNum.setValue(waybill.getAllString("loadTare"));
            // Seeding the cached doubles lets a later edit of only one field still compute the net
            // from the other stored value.
            loadGrossValue = waybill.getDouble("loadGross");
            loadTare = waybill.getDouble("loadTare");
            rvPickNum.setValue(waybill.getAllString("loadNums"));
            rvPuckNumber.setValue(waybill.getAllString("loadPound"));
            // Splits on commas and skips empty pieces. An empty string yields one empty piece,
            // which adds nothing; "a,b" adds two URLs.
            String[] loadImages = waybill.getAllString("loadPoundImg").split(",");
            for (String image : loadImages) {
                if (!image.isEmpty()) {
                    loadPoundImages.add(image);
                }
            }
            String loadDriverPhoto = waybill.getAllString("driverAndTruckPhotoLoad");
            if (!loadDriverPhoto.isEmpty()) {
                loadDriverPhotos.add(loadDriverPhoto);
            }
            // The lists were filled after the adapters were built, so the grids must be told to
            // redraw.
            loadPhotoAdapter.notifyDataSetChanged();
            loadDriverPhotoAdapter.notifyDataSetChanged();

            //卸货信息
            trvMaoNum2.setValue(waybill.getAllString("unloadGross"));
            trvPiNum2.setValue(waybill.getAllString("unloadTare"));
            rvPickNum2.setValue(waybill.getAllString("unloadNums"));
            rvPuckNumber2.setValue(waybill.getAllString("unloadPound"));
            // Here only the whole string is checked for emptiness; each split piece is then added
            // as it is, so "a,b" adds two entries.
            String unloadImagePaths = waybill.getAllString("unloadPoundImg");
            if (unloadImagePaths != null && !unloadImagePaths.isEmpty()) {
                String[] unloadImages = unloadImagePaths.split(",");
                for (String image : unloadImages) {
                    unloadPoundImages.add(image);
                }
            }
            String unloadDriverPhoto = waybill.getAllString("driverAndTruckPhotoUnload");
            if (!unloadDriverPhoto.isEmpty()) {
                unloadDriverPhotos.add(unloadDriverPhoto);
            }
            unloadPhotoAdapter.notifyDataSetChanged();
            unloadDriverPhotoAdapter.notifyDataSetChanged();

            //箱柜号
            if (orderPlan.getInteger("orderTansportId") != 1) {
                // Any transport id other than 1 shows the container row, which submitForm then
                // requires. For unloading, it also drops the required star on the net field and
                // the hint icon.
                rlBoxNum.setVisibility(View.VISIBLE);
                trvBoxNum.setValue(waybill.getAllString("containerCode"));
                if (inputType == 2) {
                    rvPickNum2.setisShowStar(false);
                    tvContractHint2.setCompoundDrawables(null, null, null, null);
                }
            }

            // 根据 taxSource 选择 SDK 来源
            if (inputType != 3) {
                // taxSource 1 and 15 and 7 each select a source type on the shared SdkMode; every
                // other value falls back to HE_FEI, the same as 1.
                if (waybill.getInteger("taxSource") == 1) {
                    SdkMode.getInstance(this).setSourceType(SdkMode.SourceType.HE_FEI);
                } else if (waybill.getInteger("taxSource") == 7) {
                    SdkMode.getInstance(this).setSourceType(SdkMode.SourceType.NEI_MENG);
                } else if (waybill.getInteger("taxSource") == 15) {
                    SdkMode.getInstance(this).setSourceType(SdkMode.SourceType.ZKXH);
                } else {
                    SdkMode.getInstance(this).setSourceType(SdkMode.SourceType.HE_FEI);
                }
            }

            //默认不可编辑
            tvSure.setVisibility(View.GONE);
            // Everything is read-only and the button hidden until the status callback decides what
            // the driver may do.
            trvMaoNum.setIsInput(false);
            trvPiNum.setIsInput(false);
            rvPickNum.setIsInput(false);
            rvPuckNumber.setIsInput(false);
            loadPhotoAdapter.setEditable(false);
            loadDriverPhotoAdapter.setEditable(false);
            trvMaoNum2.setIsInput(false);
            trvPiNum2.setIsInput(false);
            rvPickNum2.setIsInput(false);
            rvPuckNumber2.setIsInput(false);
            unloadPhotoAdapter.setEditable(false);
            unloadDriverPhotoAdapter.setEditable(false);
        }

    }

    public SdkMode sdkMode;

    @Override
    public void initData() {
        super.initData();
        // Read before initViews uses it to pick titles, form ids and sections.
        inputType = getIntent().getIntExtra("inputType", 0);
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        Type type = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        // TypeToken keeps the generic type so the JSON object comes back as a SelfHashMap rather
        // than a plain map.
        intentMap = JsonUtils.fromJsonType(getIntent().getStringExtra("selfHashMap"), type);

        imagePicker = new PhotoPickDialog(this);

        //装货磅单照片
        rlvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // Each grid has three columns; the adapters are built over the same lists that initViews
        // fills and the upload callback extends.
        loadPhotoAdapter = new AddImageAdapterNew(this, loadPoundImages, true, 5);
        rlvImage.setAdapter(loadPhotoAdapter);
        //装货车辆照片
        rlvImageRc.setLayoutManager(new GridLayoutManager(this, 3));
        loadDriverPhotoAdapter = new AddImageAdapterNew(this, loadDriverPhotos, true, 1);
        rlvImageRc.setAdapter(loadDriverPhotoAdapter);

        //卸货磅单照片
        rlvImage2.setLayoutManager(new GridLayoutManager(this, 3));
        unloadPhotoAdapter = new AddImageAdapterNew(this, unloadPoundImages, true, 5);
        rlvImage2.setAdapter(unloadPhotoAdapter);
        //卸货车辆照片
        rlvImage2Rc.setLayoutManager(new GridLayoutManager(this, 3));
        unloadDriverPhotoAdapter = new AddImageAdapterNew(this, unloadDriverPhotos, true, 1);
        rlvImage2Rc.setAdapter(unloadDriverPhotoAdapter);

        //限制数量输入
        rvPickNum.getValueView().setFilters(new InputFilter[]{new NumberInputFilter(
                this, (double) 200, false),});

        // Both net-quantity fields get the same NumberInputFilter with the argument 200, so typed
        // values are limited in the same way on each side.
        rvPickNum2.getValueView().setFilters(new InputFilter[]{new NumberInputFilter(
                this, (double) 200, false),});

        LogUtils.d("非高德定位:" + Constant.upLat + ":" + Constant.upLon);
        // startLocation declares Exception because the AMap client constructor can throw. A
        // failure only prints the trace, and submissions then fall back to Constant.upLat and
        // Constant.upLon.
        try {
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AMapLocationClientOption locationOption = null;

    /**
     * On a fix with error code 0, stores the coordinates in the global Constant fields that
     * submitForm and submitDriverSign read. On any other code it only logs, so earlier values stay
     * in place.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null == amapLocation) {
                return;
            }
            //解析定位结果
            if (amapLocation.getErrorCode() == 0) {
                Constant.amapUpLat = amapLocation.getLatitude();
                Constant.amapUpLon = amapLocation.getLongitude();

                LogUtils.d("位置更新成功:" + amapLocation.getLatitude() + "" + amapLocation.getLongitude() + "\n提货地址："
                        + amapLocation.getProvince() + " " + amapLocation.getCity() + " " + amapLocation.getAddress());
            } else {
                LogUtils.d("位置更新fail:" + amapLocation.getErrorCode() + amapLocation.getErrorInfo());
            }
        }
    };

    /**
     * The client is a local variable; with the single-shot option it reports once through
     * locationListener and is not kept for later calls.
     */
    public void startLocation() throws Exception {
        AMapLocationClient locationClient = new AMapLocationClient(Constant.mContext);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with one single location request; setOnceLocationLatest(false) leaves
        // the latest-fix wait turned off.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);
        return mOption;
    }

    /**
     * 查询系统验证状态
     */
    public void loadSysGroupStatus(boolean unLoad, String contractId) {
        // Asks whether this contract's side may be edited. If yes, the button shows with no tag
        // and the current side's fields and grids unlock, so a click submits the form. If no, the
        // button gets a tag, a red background and sign-in text, and the current sign state is
        // queried.
        HttpParams httpParams = new HttpParams();
        httpParams.put("unLoad", unLoad);
        httpParams.put("contractId", contractId);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient
                .<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.v1AppUrl + "gyt/bill/getSysGroupStatus")
                .params(httpParams);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String s) {
                if (response.getData().getData().getBoolean("sysGroupStatus")) {
                            /*true 可以编辑
                             false 不能编辑，只提供签到操作*/
                    tvSure.setVisibility(View.VISIBLE);

                    if (inputType == 1) {
                        trvMaoNum.setIsInput(true);
                        trvPiNum.setIsInput(true);
                        rvPickNum.setIsInput(true);
                        rvPuckNumber.setIsInput(true);
                        loadPhotoAdapter.setEditable(true);
                        loadDriverPhotoAdapter.setEditable(true);
                    } else if (inputType == 2) {
                        trvMaoNum2.setIsInput(true);
                        trvPiNum2.setIsInput(true);
                        rvPickNum2.setIsInput(true);
                        rvPuckNumber2.setIsInput(true);
                        unloadPhotoAdapter.setEditable(true);
                        unloadDriverPhotoAdapter.setEditable(true);
                    }
                } else {
                    tvSure.setVisibility(View.VISIBLE);
                    // A non-null tag is what routes onClick to submitDriverSign instead of
                    // submitForm; inputType is stored only to make it non-null.
                    tvSure.setTag(inputType);
                    tvSure.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.corner_red_gridet));
                    if (inputType == 1) {
                        tvSure.setText("装货签到");
                    } else if (inputType == 2) {
                        tvSure.setText("卸货签到");
                    }

                    if (intentMap != null) {
                        SelfHashMap<String, Object> waybill = intentMap.getMap("Waybill");
                        //查询签到状态
                        queryDriverSignStatus(waybill.getAllString("billCode"));
                    }
                }
            }

        });
    }

    /**
     * 获取运单详情
     */
    public void loadBillDetail(int formId, String dataLicense) {

        // Fetches the model detail for the given form id and license, then stores "bean" and
        // "data" as orderDetail and billData before calling onBillDetailLoaded.
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", formId);
        httpParams.put("dataLicense", dataLicense);

        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient
                .<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(httpParams);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String s) {
                SelfHashMap<String, Object> data = response.getData().getData();
                // 模型数据
                orderDetail = data.getMap("bean");
                // 运单数据
                billData = data.getMap("data");
                onBillDetailLoaded(billData);
            }
        });
    }

    public final void onBillDetailLoaded(SelfHashMap<String, Object> data) {
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * tv_sure either signs in or submits, depending on whether the status callback set its tag.
     * tv_check_location opens the map with the loading point for inputType 1 or 3 and the
     * unloading point for 2. Any other inputType leaves an empty address at 0,0.
     */
    @OnClick
    public void onClick(View view) {
        // tv_check_location does nothing until orderDetail has loaded, because the coordinates
        // come from its "orderRoute" map.
        switch (view.getId()) {
            case R.id.tv_sure:
                //如果有签到，签到按钮走这里分支
                if (tvSure.getTag() != null) {
                    //签到
                    submitDriverSign();
                } else {
                    submitForm();
                }
                break;
            case R.id.tv_check_location:
                if (orderDetail != null) {
                    String address = "";
                    double lat = 0;
                    double lng = 0;
                    switch (inputType) {
                        case 1:
                        case 3:// 装货
                            address = orderDetail.getMap("orderRoute").getString("loadingAddress");
                            lat = orderDetail.getMap("orderRoute").getDouble("loadingLatitude");
                            lng = orderDetail.getMap("orderRoute").getDouble("loadingLongitude");
                            break;
                        case 2:// 卸货
                            address = orderDetail.getMap("orderRoute").getString("unloadAddress");
                            lat = orderDetail.getMap("orderRoute").getDouble("unloadLatitude");
                            lng = orderDetail.getMap("orderRoute").getDouble("unloadLongitude");
                            break;
                    }
                    MapDistanceActivity.start(this, address, lat, lng);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pickup;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    public ShippingNoteInfo shippingNoteInfo;

    /**
     * 点击提交
     */
    public final void submitForm() {

        // Validates the current side, writes the entered values into orderDetail's "waybill" map
        // in place, and posts the whole orderDetail as JSON to the upsert endpoint. On success it
        // posts an event and hands off to notifySignResult, which closes the screen.
        if (orderDetail == null) {
            showToast("请重新加载页面");
            return;
        }
        //箱柜不能为空
        if (rlBoxNum.getVisibility() == View.VISIBLE) {
            // A visible container row must hold a code; submission stops if ViewUtil.isNull
            // reports it empty.
            if (ViewUtil.isNull(trvBoxNum)) {
                return;
            }
        }


        HashMap waybill = orderDetail.getMap("waybill");
        HttpParams httpParams = new HttpParams();

        double lat = 0;
        double lon = 0;

        // Loading always requires a positive net quantity and at least one pound-slip image. Any
        // inputType other than 1 falls into the unloading branch.
        if (inputType == 1) {
            //提交装货信息
            //物资数量不能为空
            if (ViewUtil.isNull(rvPickNum)) {
                // Submission stops when ViewUtil.isNull reports the net field empty.
                return;
            }
            if (ViewUtil.getViewDouble(rvPickNum) <= 0) {
                showToast("装货数量不能小于等于0！");
                return;
            }
            if (loadPoundImages.size() == 0) {
                showToast("请添加提货单");
                return;
            }


            // formId 3050953 tells the upsert endpoint which model this JSON belongs to; it
            // matches the id used to load the detail for loading.
            httpParams.put("formId", 3050953);
            //装货数量
            waybill.put("loadNums", ViewUtil.getViewString(rvPickNum));
            //毛重
            if (trvMaoNum.getVisibility() == View.VISIBLE) {
                // Gross and tare are written only while their rows are visible, so hidden rows
                // keep the values already in the waybill map.
                waybill.put("loadGross", ViewUtil.getViewString(trvMaoNum));
            }
            //皮重
            if (trvPiNum.getVisibility() == View.VISIBLE) {
                waybill.put("loadTare", ViewUtil.getViewString(trvPiNum));
            }
            //装货时间
            waybill.put("loadTime", TimeUtil.getNowStr());
            //磅单编号
            waybill.put("loadPound", ViewUtil.getViewString(rvPuckNumber));
            //提货单
            String imagePaths = "";
            // Joins URLs with a trailing comma and then cuts the last character, for example
            // ["u1","u2"] gives "u1,u2," and then "u1,u2". An empty list leaves the string empty,
            // so the key is not overwritten.
            for (String image : loadPoundImages) {
                imagePaths = imagePaths + image + ",";
            }
            if (imagePaths != null && !imagePaths.isEmpty()) {
                waybill.put("loadPoundImg", imagePaths.substring(0, imagePaths.length() - 1));
            }
            //装货车辆照片
            if (!loadDriverPhotos.isEmpty()) {
                // Only the first driver photo is sent, under a single key.
                if (loadDriverPhotos.get(0) != null) {
                    waybill.put("driverAndTruckPhotoLoad", loadDriverPhotos.get(0));
                }
            }
            //装货地具体位置纬度
            lat = Constant.amapUpLat;
            // A latitude of exactly 0 counts as no AMap fix and is replaced by Constant.upLat.
            // Longitude gets the same check on its own, so the two values can come from different
            // sources.
            if (lat == 0) {
                lat = Constant.upLat;
            }
            waybill.put("loadLat", lat);
            //装货地具体位置经度
            lon = Constant.amapUpLon;
            if (lon == 0) {
                lon = Constant.upLon;
            }
            waybill.put("loadLon", lon);
        } else {
            //提交卸货信息


            if (rlBoxNum.getVisibility() == View.GONE) {

                //物资数量不能为空
                if (ViewUtil.isNull(rvPickNum2)) {
                    // With the container row hidden, unloading needs a positive net quantity and
                    // at least one pound-slip image. With the row shown, these checks are skipped
                    // and only the container code is required.
                    return;
                }
                if (ViewUtil.getViewDouble(rvPickNum2) <= 0) {
                    showToast("卸货数量不能小于等于0！");
                    return;
                }

                if (unloadPoundImages.size() == 0) {
                    showToast("请添加卸货单");
                    return;
                }

            }

            // formId 3050931 matches the id used to load the detail for unloading.
            httpParams.put("formId", 3050931);

            //卸货数量
            waybill.put("unloadNums", ViewUtil.getViewString(rvPickNum2));
            //毛重
            if (trvMaoNum2.getVisibility() == View.VISIBLE) {
                waybill.put("unloadGross", ViewUtil.getViewString(trvMaoNum2));
            }
            //皮重
            if (trvPiNum2.getVisibility() == View.VISIBLE) {
                waybill.put("unloadTare", ViewUtil.getViewString(trvPiNum2));
            }
            //卸货时间
            waybill.put("unloadTime", TimeUtil.getNowStr());
            //磅单编号
            waybill.put("unloadPound", ViewUtil.getViewString(rvPuckNumber2));

            //卸货单
            String imagePaths = "";
            // The same join as the loading side. With the container row shown, this list may be
            // empty, and then unloadPoundImg keeps its earlier value.
            for (String image : unloadPoundImages) {
                imagePaths = imagePaths + image + ",";
            }
            if (imagePaths != null && !imagePaths.isEmpty()) {
                waybill.put("unloadPoundImg", imagePaths.substring(0, imagePaths.length() - 1));
            }
            //卸货车辆照片
            if (!unloadDriverPhotos.isEmpty()) {
                if (unloadDriverPhotos.get(0) != null) {
                    waybill.put("driverAndTruckPhotoUnload", unloadDriverPhotos.get(0));
                }
            }

            //卸货地具体位置纬度
            lat = Constant.amapUpLat;
            // The same zero-means-missing fallback as loading, stored under the unload coordinate
            // keys.
            if (lat == 0) {
                lat = Constant.upLat;
            }
            waybill.put("unloadLat", lat);
            //卸货地具体位置经度
            lon = Constant.amapUpLon;
            if (lon == 0) {
                lon = Constant.upLon;
            }
            waybill.put("unloadLon", lon);
        }
        //箱柜号
        if (rlBoxNum.getVisibility() == View.VISIBLE) {
            // The container code is written for either side whenever the row is visible; scans
            // fill it through onActivityResult.
            waybill.put("containerCode", ViewUtil.getViewString(trvBoxNum));
        }
        // The whole orderDetail goes out, so the edits made to its "waybill" map above are
        // included.
        httpParams.put("json", JsonUtils.toJson(orderDetail));


        PostRequest<QueryMsg<Object>> request = HttpClient
                .<QueryMsg<Object>>post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(httpParams);
        request.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String s) {
                // Listeners get event 605 after loading and 606 after unloading; notifySignResult
                // then starts tracking after loading and stops it after unloading.
                if (inputType == 1) {
                    EventBus.getDefault().post(new EventMessage(605));
                } else {
                    EventBus.getDefault().post(new EventMessage(606));
                }
                notifySignResult(inputType == 1);

            }
        });

    }

    /**
     * 上传签到信息
     */
    public final void submitDriverSign() {
        // Only orderDetail is checked, but billData is set in the same callback, so billCode is
        // available here too.
        if (orderDetail == null) {
            showToast("请重新加载页面");
            return;
        }
        JsonBody jsonBody = new JsonBody();
        jsonBody.addString("billCode", billData.getAllString("billCode"));
        jsonBody.addBoolean("isLoad", inputType == 1);
        // Coordinates use the same fallback as submitForm: a value of exactly 0 from AMap is
        // replaced by the non-AMap value.
        double lon = Constant.amapUpLon;
        if (lon == 0) {
            lon = Constant.upLon;
        }
        jsonBody.addNumber("lon", lon);
        double lat = Constant.amapUpLat;
        if (lat == 0) {
            lat = Constant.upLat;
        }
        jsonBody.addNumber("lat", lat);

        // Sends a raw JSON body rather than form params.
        PostRequest<QueryMsg<Object>> request = HttpClient.<QueryMsg<Object>>post(ApiUrls.v1AppUrl + "gyt/bill/driverSign")
                .upRequestBody(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        jsonBody.toString()));

        request.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String s) {
                // Shows the server's message, marks the button as signed, then runs
                // notifySignResult, which closes the screen.
                ToastUtils.showToast(getActivityContext(), s);
                tvSure.setText(inputType == 1 ? "装货签到成功" : "卸货签到成功");

                notifySignResult(inputType == 1);

            }

        });

    }


    /**
     * Shows the signed text when the server reports isSign. The tag stays set, so another click
     * still posts a sign-in.
     */
    public final void queryDriverSignStatus(String billCode) {

        JsonBody jsonBody = new JsonBody();
        jsonBody.addString("billCode", billCode);
        jsonBody.addBoolean("isLoad", inputType == 1);

        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.v1AppUrl + "gyt/bill/getDriverSignStatus")
                .upRequestBody(RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        jsonBody.toString()));


        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String s) {

                boolean isSign = response.getData().getData().getBoolean("isSign");
                if (isSign) {
                    tvSure.setText(inputType == 1 ? "装货签到成功" : "卸货签到成功");
                }
            }
        });

    }


    /**
     * Request codes that onActivityResult matches; startScan passes its argument straight through
     * as the scan request code.
     */
    private static final int REQ_CAMERA = 1000;
    private static final int REQ_GALLERY = 100;
    private static final int REQUEST_CODE_SCAN_ONE = 2223;

    public final void startScan(int type) {

        // Runtime permissions exist from API 23 on. There, the scanner starts only when storage,
        // camera and fine location are all reported granted; older versions start it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> per = new ArrayList<>();
            per.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            per.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            per.add(PermissionsUtils.CAMERA);
            per.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            boolean grentd = PermissionsUtils.requestPermission(this, per);
            if (grentd) {
                // Restricts the HMS scanner to QR codes; the result comes back in onActivityResult
                // as a "SCAN_RESULT" extra.
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE) // 设置需要支持的格式
                        .create();
                ScanUtil.startScan(this, type, options);
            } else {
                showToast("请到设置，权限管理，进行相机，定位的授权");
            }
        } else {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE) // 设置需要支持的格式
                    .create();
            ScanUtil.startScan(this, type, options);
        }

    }

    /**
     * Cancelled or failed results are ignored. Gallery and camera picks become a local file path
     * that is uploaded; a scan puts its raw value into the container field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String photoPath = "";
            switch (requestCode) {
                case REQ_GALLERY://相册
                    // data is read without a null check on this path.
                    photoPath = PhotoPickDialog.getImagePath(this, data.getData());
                    //上传图片
                    uploadImage(photoPath);
                    break;
                case REQ_CAMERA://照相机
                    // The camera writes to PhotoPickDialog.pendingPhotoPath, and the file URI is
                    // turned back into a plain path for upload.
                    Uri uri = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath));
                    photoPath = uri.getPath();
                    //上传图片
                    uploadImage(photoPath);
                    break;
                case REQUEST_CODE_SCAN_ONE:
                    if (null == data) {
                        showToast("二维码有误，请重试");
                        return;
                    }
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    // A missing HmsScan becomes an empty string, and an empty value leaves the
                    // container field unchanged.
                    String orderNo = obj != null ? obj.originalValue : "";
                    if (!orderNo.isEmpty()) {
                        trvBoxNum.setValue(orderNo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initListeners() {
        // Wires the container scan button, the four weight fields and the four image grids; the
        // adapters must already exist from initData.
        super.initListeners();
        //箱柜扫码
        trvBoxNum.getRightLayout().setOnClickListener(new View.OnClickListener() {
            // Uses REQUEST_CODE_SCAN_ONE so onActivityResult routes the scan to the container
            // field.
            @Override
            public void onClick(View view) {
                startScan(REQUEST_CODE_SCAN_ONE);
            }
        });


        // A cleared field returns early, so the cached value and the net stay as they were. Text
        // that does not parse, such as ".", sets the value to 0 before the net is recomputed.
        trvMaoNum.setTextChangedListener((view, editableCb, fromUserCb, clearedCb) -> {
            if (clearedCb) return;
            try {
                loadGrossValue = Double.valueOf(editableCb.toString());
            } catch (Exception e) {
                loadGrossValue = 0;
            }
            updateLoadNumber();
        });
        trvPiNum.setTextChangedListener((view, editableCb, fromUserCb, clearedCb) -> {
            if (clearedCb) return;
            try {
                loadTare = Double.valueOf(editableCb.toString());
            } catch (Exception e) {
                loadTare = 0;
            }
            updateLoadNumber();
        });

        trvMaoNum2.setTextChangedListener((view, editableCb, fromUserCb, clearedCb) -> {
            if (clearedCb) return;
            try {
                unloadGross = Double.valueOf(editableCb.toString());
            } catch (Exception e) {
                unloadGross = 0;
            }
            updateUnloadNumber();
        });
        trvPiNum2.setTextChangedListener((view, editableCb, fromUserCb, clearedCb) -> {
            if (clearedCb) return;
            try {
                unloadTare = Double.valueOf(editableCb.toString());
            } catch (Exception e) {
                unloadTare = 0;
            }
            updateUnloadNumber();
        });


        //装货磅单
        loadPhotoAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            // Each add-click sets side and kind before opening the picker, because the upload
            // callback reads these flags only when the server replies.
            @Override
            public void onAddClick() {
                isLoadSide = true;
                isDriverPhotoPicking = false;//磅单照片
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, so positions must match list indexes.
                loadPoundImages.remove(position);
                loadPhotoAdapter.notifyItemRemoved(position);
            }
        });

        //卸货磅单
        unloadPhotoAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                isLoadSide = false;
                isDriverPhotoPicking = false;//磅单照片
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                unloadPoundImages.remove(position);
                unloadPhotoAdapter.notifyItemRemoved(position);
            }
        });

        //装货车辆照片
        loadDriverPhotoAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                isLoadSide = true;
                isDriverPhotoPicking = true;//车辆照片
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                loadDriverPhotos.remove(position);
                loadDriverPhotoAdapter.notifyItemRemoved(position);
            }
        });

        //卸货车辆照片
        unloadDriverPhotoAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                isLoadSide = false;
                isDriverPhotoPicking = true;//车辆照片
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                unloadDriverPhotos.remove(position);
                unloadDriverPhotoAdapter.notifyItemRemoved(position);
            }
        });

    }

    /**
     * Compresses the picked file with the argument 200 and posts it with type 100. On success, the
     * returned "url" goes into the list chosen by isDriverPhotoPicking and isLoadSide.
     */
    public void uploadImage(String path) {
        HttpParams httpParams = new HttpParams();
        File file = PickImage.compressImage(path, 200);
        httpParams.put("file", file);
        httpParams.put("type", 100);

        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient
                .<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.uploadUrl)
                .params(httpParams);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String s) {
                SelfHashMap<String, Object> data = response.getData().getData();
                // Success needs both a data map and code 1; anything else only shows the retry
                // toast, and no list changes.
                if (data != null && response.getData().getCode() == 1) {
                    if (isDriverPhotoPicking) {
                        if (isLoadSide) {
                            loadDriverPhotos.add(data.getAllString("url"));
                            loadDriverPhotoAdapter.notifyDataSetChanged();
                        } else {
                            unloadDriverPhotos.add(data.getAllString("url"));
                            unloadDriverPhotoAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (isLoadSide) {
                            loadPoundImages.add(data.getAllString("url"));
                            loadPhotoAdapter.notifyDataSetChanged();
                        } else {
                            unloadPoundImages.add(data.getAllString("url"));
                            unloadPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtils.showToast(getActivityContext(), "图片上传失败，请重试");
                }

            }

        });
    }


    /**
     * Fills a ShippingNoteInfo from billData and orderDetail, so both must be loaded. It is called
     * only from the success callbacks of the two submit paths.
     */
    public void notifySignResult(boolean isStart) {
        // Kept in a field, but it is rebuilt on every call.
        shippingNoteInfo = new ShippingNoteInfo();
        //运单号
        shippingNoteInfo.setShippingNoteNumber(billData.getAllString("billCode"));
        //车辆编号
        shippingNoteInfo.setVehicleNumber(billData.getAllString("truckCode"));//车牌号
        //司机姓名
        shippingNoteInfo.setDriverName(billData.getAllString("driverName"));
        //车辆新标记，固定为 0000
        shippingNoteInfo.setSerialNumber("0000");
        //启运地区域码
        shippingNoteInfo.setStartCountrySubdivisionCode(orderDetail.getMap("loadArea").getAllString("areaId"));
        //目的地区域码
        shippingNoteInfo.setEndCountrySubdivisionCode(orderDetail.getMap("unloadArea").getAllString("areaId"));

        //启运地经度
        shippingNoteInfo.setStartLongitude(
                orderDetail.getMap("orderRoute").getDouble("loadingLongitude"));
        //启运地纬度
        shippingNoteInfo.setStartLatitude(
                orderDetail.getMap("orderRoute").getDouble("loadingLatitude"));
        //启运地文本
        shippingNoteInfo.setStartLocationText(
                orderDetail.getMap("orderRoute").getString("loadingAddress"));
        //目的地经度
        shippingNoteInfo.setEndLongitude(
                orderDetail.getMap("orderRoute").getDouble("unloadLongitude"));
        //目的地纬度
        shippingNoteInfo.setEndLatitude(
                orderDetail.getMap("orderRoute").getDouble("unloadLatitude"));
        //目的地文本
        shippingNoteInfo.setEndLocationText(
                orderDetail.getMap("orderRoute").getString("unloadAddress"));

        // true (after loading) dispatches the note and false (after unloading) stops it; the empty
        // third argument is passed to both calls.
        if (isStart) {
            sdkMode.dispatchNote(billData.getAllString("truckCode"), billData.getAllString("driverName"), "", shippingNoteInfo);
        } else {
            sdkMode.stopNote(billData.getAllString("truckCode"), billData.getAllString("driverName"), "", shippingNoteInfo);
        }
        // Closes the screen right after the SDK call returns, on both branches.
        finish();
    }

}
