/*
 * Runs the screen where a driver records the loading or unloading of one waybill. The integer
 * inputType from the launch intent picks the section: 1 and 3 use the load section, and 2 uses the
 * unload section. The caller's JSON waybill map fills the header, and a form-details request
 * supplies billDetail and formData. A sign-in status request then decides whether the confirm
 * button first asks for a sign-in or unlocks the inputs for submission. Photos are uploaded one at
 * a time and their URLs are collected into four lists, which submitForm writes with quantities,
 * weights, times and coordinates into billDetail before upserting it.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import event.EventMessage;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.model.HttpParams;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * initViews reads the adapters, inputType and waybillParams that initData creates, so initData has
 * to have run before it. Later network callbacks fill billDetail, formData and the photo lists,
 * and submitForm and sendShippingNote both read them.
 */
public class PickUpActivity extends BaseActivity {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    TextView tvCarCode;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_time_status)
    MarqueeText tvTimeStatus;
    @BindView(R.id.tv_dispatch_order)
    MarqueeText tvDispatchOrder;
    @BindView(R.id.tv_pick_hint)
    TextView tvPickHint;
    @BindView(R.id.rv_pick_num)
    TitleRowEditView rvPickNum;
    @BindView(R.id.ll_materal_layout)
    LinearLayout llMateralLayout;
    @BindView(R.id.ll_materal_2_layout)
    LinearLayout llMateralLayout2;
    @BindView(R.id.rv_puck_number)
    TitleRowEditView rvPuckNumber;
    @BindView(R.id.tv_contract_hint)
    BoldTextView tvContractHint;
    @BindView(R.id.rlv_image)
    RecyclerView rlvImage;
    @BindView(R.id.rlv_image_rc)
    RecyclerView rlvImageRc;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rlv_image2)
    RecyclerView rlvImage2;
    @BindView(R.id.rlv_image2_rc)
    RecyclerView rlvImage2Rc;
    @BindView(R.id.tv_pick_hint2)
    TextView tvPickHint2;
    @BindView(R.id.rv_puck_number2)
    TitleRowEditView rvPuckNumber2;
    @BindView(R.id.tv_contract_hint2)
    BoldTextView tvContractHint2;
    @BindView(R.id.iv_right_hint)
    ImageView ivRightHint;
    @BindView(R.id.rl_file_layout)
    RelativeLayout rlFileLayout;
    @BindView(R.id.rv_pick_num2)
    TitleRowEditView rvPickNum2;
    @BindView(R.id.trv_mao_num)
    TitleRowEditView trvMaoNum;
    @BindView(R.id.trv_pi_num)
    TitleRowEditView trvPiNum;
    @BindView(R.id.trv_mao_num2)
    TitleRowEditView trvMaoNum2;
    @BindView(R.id.trv_pi_num2)
    TitleRowEditView trvPiNum2;
    @BindView(R.id.rl_file_layout2)
    RelativeLayout rlFileLayout2;
    @BindView(R.id.rl_box_num)
    RelativeLayout rlBoxNum;
    @BindView(R.id.trv_box_num)
    TitleRowEditView trvBoxNum;

    /**
     * Holds the load gross weight as a double so the net-weight field can be recomputed on every
     * edit; it falls back to 0 when the text does not parse.
     */
    private double loadGross;

    /**
     * Holds the load tare, parsed and defaulted the same way as the gross weight.
     */
    private double loadTare;

    /**
     * Holds the unload gross weight; together with the unload tare it feeds rvPickNum2.
     */
    private double unloadGross;

    private double unloadTare;

    /**
     * Copied from the waybill's freightPayType. Value 2 hides the gross/tare rows, initialises
     * SdkMode, and after a successful submit for inputType 1 or 2 routes through sendShippingNote
     * instead of finishing directly.
     */
    private int payType = 1;

    /**
     * The four URL lists are the same list objects handed to the adapters in initData, so every
     * add or remove here is followed by a notify call on the matching adapter.
     */
    protected List<String> loadPoundImages = new ArrayList<>();
    protected List<String> loadDriverPhotos = new ArrayList<>();
    private List<String> unloadPoundImages = new ArrayList<>();
    private List<String> unloadDriverPhotos = new ArrayList<>();

    /**
     * 1 and 3 work on the load section, with 3 pre-filling stored load values and labelling the
     * button for modification; 2 works on the unload section. Any other value matches no branch in
     * initViews.
     */
    private int inputType;
    /**
     * Holds the "data" map from the form-details response. submitForm reads billStatus from it,
     * and sendShippingNote reads the bill code, truck code and driver name, so both depend on that
     * response having arrived.
     */
    private SelfHashMap<String, Object> formData;
    /**
     * Holds the "bean" map from the same response. submitForm edits its "waybill" sub-map in place
     * and sends the whole map back as JSON, while its "route" and area maps give locations for the
     * map button and the shipping note.
     */
    private SelfHashMap<String, Object> billDetail;
    private PhotoPickDialog imagePicker;
    /**
     * Set by whichever add button was pressed last, these two flags tell uploadImage which of the
     * four lists gets the next uploaded URL. Pressing another add button before an upload returns
     * retargets that upload.
     */
    private boolean loadSideSelected;
    private boolean driverPhotoMode;
    /**
     * The four adapters are created in initData with the matching URL lists and start locked until
     * the sign-in status response unlocks them.
     */
    private AddImageAdapterNew loadImageAdapter;
    private AddImageAdapterNew loadDriverPhotoAdapter;
    private AddImageAdapterNew unloadImageAdapter;
    private AddImageAdapterNew unloadDriverPhotoAdapter;
    /**
     * Parsed from the launch intent's JSON string. initViews reads its "Waybill", "Unit" and
     * "TmsOrder" maps and its "license" string from it.
     */
    private SelfHashMap<String, Object> waybillParams;
    /**
     * Set in initViews and reused when the confirm button triggers the second sign-in call.
     */
    private String billCode = null;
    private SdkMode sdkMode;
    /**
     * Rebuilt on every sendShippingNote call.
     */
    private ShippingNoteInfo shippingNoteInfo;
    /**
     * Options for the one-shot location request that startLocation builds.
     */
    private AMapLocationClientOption mLocationOption = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pickup;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Picks the form id and visible section for inputType, then fills the header and configures
     * units, pay-type rows, the container row and edit pre-fill. It ends by locking every input,
     * and only the sign-in status response can unlock them.
     */
    @Override
    public void initViews() {
        // Each branch requests form details with its own form id; the response fills billDetail
        // and formData asynchronously.
        if (inputType == 1) {
            loadFormDetails(1020851, waybillParams.getAllString("license"));

            llMateralLayout.setVisibility(View.VISIBLE);
            llMateralLayout2.setVisibility(View.GONE);
            tvSure.setText("装货");
        } else if (inputType == 2) {
            loadFormDetails(1020951, waybillParams.getAllString("license"));

            llMateralLayout.setVisibility(View.GONE);
            llMateralLayout2.setVisibility(View.VISIBLE);
            tvSure.setText("卸货");
        }else if(inputType == 3){
            loadFormDetails(1020853, waybillParams.getAllString("license"));

            llMateralLayout.setVisibility(View.VISIBLE);
            llMateralLayout2.setVisibility(View.GONE);
            tvSure.setText("修改");
        }
        // The button stays hidden here; signInBill's response sets its label and shows it.
        setToolbarTitle("装货");
        tvSure.setVisibility(View.GONE);
        if (waybillParams != null) {
            SelfHashMap<String, Object> map = waybillParams.getMap("Waybill");
            billCode = map.getAllString("billCode");
            // Type "1" is the status query made on opening, and its answer decides whether the
            // button signs in or submits.
            signInBill(billCode, "1");
            String unit = "";
            int goodsUnit = map.getInteger("goodsUnit");
            SelfHashMap<String, Object> unitMap = waybillParams.getMap("Unit");
            // When goodsUnit is 5 the unit label stays empty; any other value takes unitName from
            // the "Unit" map. The same label goes on all six quantity and weight rows.
            if (goodsUnit != 5) {
                unit = unitMap.getAllString("unitName");
            }
            rvPickNum.setUnit(unit);
            trvMaoNum.setUnit(unit);
            trvPiNum.setUnit(unit);
            rvPickNum2.setUnit(unit);
            trvMaoNum2.setUnit(unit);
            trvPiNum2.setUnit(unit);
            payType = map.getInteger("freightPayType");
            // Pay type 2 hides both gross/tare pairs, which also stops submitForm from sending
            // those values because it checks visibility first.
            if (payType == 2) {
                trvMaoNum.setVisibility(View.GONE);
                trvPiNum.setVisibility(View.GONE);

                trvMaoNum2.setVisibility(View.GONE);
                trvPiNum2.setVisibility(View.GONE);
            }
            tvOrderNum.setText("运单编号：" + map.getAllString("billCode"));
            String truckCode = map.getAllString("truckCode");
            // Splits the plate after its first character; for example, "A12345" shows "A" in the
            // first box and "12345" in the second. An empty code leaves both boxes as laid out.
            if (!truckCode.isEmpty()) {
                tvFirstCarCode.setText(truckCode.substring(0, 1));
                tvCarCode.setText(truckCode.substring(1, truckCode.length()));
            }
            tvStartCity.setText(map.getAllString("loadAddress"));
            tvStartAddress.setVisibility(View.GONE);
            tvEndCity.setText(map.getAllString("unloadAddress"));
            tvEndAddress.setVisibility(View.GONE);
            tvTimeStatus.setText(map.getAllString("createTime") + "创建");
            tvDispatchOrder.setText("调度人:" + map.getAllString("creatorName"));
            tvPickHint.setText("货物名称：" + map.getAllString("goodName"));

            SelfHashMap tmsOrder = waybillParams.getMap("TmsOrder");
            int orderTansportType = tmsOrder.getInteger("orderTansport");

            // Transport type 2 shows the container row with the stored container code. For
            // unloading it also drops the quantity's required star and the contract-hint drawable,
            // and submitForm then skips the unload quantity and photo checks because the row is
            // visible.
            if(orderTansportType == 2){
                rlBoxNum.setVisibility(View.VISIBLE);
                trvBoxNum.setValue(map.getAllString("containerCode"));

                if(inputType == 2){
                    rvPickNum2.setisShowStar(false);
                    tvContractHint2.setCompoundDrawables(null,null,null,null);
                }
            }

            // Edit mode loads the stored load values so the user starts from them, and it seeds
            // loadGross and loadTare so the net weight stays consistent if only one of them is
            // changed.
            if(inputType == 3){
                //获取装货相关信息回显
                trvMaoNum.setValue(map.getAllString("loadGross"));
                trvPiNum.setValue(map.getAllString("loadTare"));
                loadGross = map.getDouble("loadGross");
                loadTare = map.getDouble("loadTare");

                rvPickNum.setValue(map.getAllString("loadNums"));
                rvPuckNumber.setValue(map.getAllString("loadPound"));
                // Pound images arrive as one comma-joined string, and empty pieces are skipped;
                // for example, "a.jpg,,b.jpg" yields two entries. Only one driver photo URL is
                // stored.
                String[] imgStr = map.getAllString("loadPoundImg").split(",");
                for(int i=0;i<imgStr.length;i++){
                    if(!imgStr[i].isEmpty()){
                        loadPoundImages.add(imgStr[i]);
                    }

                }
                String photo_url = map.getAllString("driverAndTruckPhotoLoad");
                if(!photo_url.isEmpty()){
                    loadDriverPhotos.add(photo_url);
                }
                // The adapters already hold these lists, so notifying is enough to show the
                // pre-filled images.
                loadImageAdapter.notifyDataSetChanged();
                loadDriverPhotoAdapter.notifyDataSetChanged();

            }

            // The SDK source type comes from taxSource: 1 and any unlisted value use HE_FEI, 7
            // uses NEI_MENG, and 15 uses ZKXH. Edits (inputType 3) skip this step, which matches
            // submitForm not sending a shipping note for edits.
            if(payType == 2 && inputType != 3){
                if (map.getInteger("taxSource") == 1) {
                    SdkMode.getInstance(this).initSdk(SdkMode.SourceType.HE_FEI);
                } else if (map.getInteger("taxSource") == 7){
                    SdkMode.getInstance(this).initSdk(SdkMode.SourceType.NEI_MENG);
                } else if (map.getInteger("taxSource") == 15){
                    SdkMode.getInstance(this).initSdk(SdkMode.SourceType.ZKXH);
                } else {
                    SdkMode.getInstance(this).initSdk(SdkMode.SourceType.HE_FEI);
                }
            }

            //默认不可编辑
            trvMaoNum.setIsInput(false);
            // These locks are lifted only in signInBill, when the status query reports no pending
            // sign-in.
            trvPiNum.setIsInput(false);
            rvPickNum.setIsInput(false);
            rvPuckNumber.setIsInput(false);
            loadImageAdapter.setEditable(false);
            loadDriverPhotoAdapter.setEditable(false);

            // The unload side is locked the same way whatever inputType is.
            trvMaoNum2.setIsInput(false);
            trvPiNum2.setIsInput(false);
            rvPickNum2.setIsInput(false);
            rvPuckNumber2.setIsInput(false);
            unloadImageAdapter.setEditable(false);
            unloadDriverPhotoAdapter.setEditable(false);
        }
    }

    /**
     * Opens this screen only when PermissionsUtils reports fine location as granted; otherwise it
     * only shows a settings toast. stringHashMap is the JSON that initData parses into
     * waybillParams.
     */
    public static void launchPickUp(Activity activity, String stringHashMap, int inputType) {
        List<String> permission = new ArrayList<>();
        permission.add(PermissionsUtils.ACCESS_FINE_LOCATION);
        if(PermissionsUtils.requestPermission(activity, permission)){
            Intent intent = new Intent(activity, PickUpActivity.class);
            intent.putExtra("selfHashMap", stringHashMap);
            intent.putExtra("inputType", inputType);
            activity.startActivity(intent);
        }else {
            ToastUtils.showToast(activity,"您还没有开启位置功能，请在设置—应用和服务—权限管理-速达宝—权限中开启权限");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is missing, and 0 matches none of the initViews branches.
        inputType = getIntent().getIntExtra("inputType", 0);
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        waybillParams = JsonUtils.fromJsonType(getIntent().getStringExtra("selfHashMap"),
                new TypeToken<SelfHashMap<String, Object>>() {}.getType());

        imagePicker = new PhotoPickDialog(this);
        // All four grids are three columns wide. The pound-image adapters get 5 and the
        // driver-photo adapters get 1 as their last constructor argument.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(manager);
        loadImageAdapter = new AddImageAdapterNew(this, loadPoundImages, true,5);
        rlvImage.setAdapter(loadImageAdapter);

        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        rlvImageRc.setLayoutManager(manager2);
        loadDriverPhotoAdapter = new AddImageAdapterNew(this, loadDriverPhotos, true,1);
        rlvImageRc.setAdapter(loadDriverPhotoAdapter);

        GridLayoutManager manager3 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(manager3);
        unloadImageAdapter = new AddImageAdapterNew(this, unloadPoundImages, true,5);
        rlvImage2.setAdapter(unloadImageAdapter);

        GridLayoutManager manager4 = new GridLayoutManager(this, 3);
        rlvImage2Rc.setLayoutManager(manager4);
        unloadDriverPhotoAdapter = new AddImageAdapterNew(this, unloadDriverPhotos, true,1);
        rlvImage2Rc.setAdapter(unloadDriverPhotoAdapter);

        // Kept for sendShippingNote; initViews reaches the same singleton through getInstance to
        // initialise it.
        sdkMode = SdkMode.getInstance(this);
        LogUtils.d("非高德定位:"+Constant.upLat+":"+Constant.upLon) ;
        // A location failure here only prints a stack trace; coordinate reads then fall back to
        // Constant.upLat and upLon, which are logged just above.
        try {
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both net-quantity fields get the same NumberInputFilter, built with 200 and false.
        rvPickNum.getValueView().setFilters(new InputFilter[]{new NumberInputFilter(this,200,false)});
        rvPickNum2.getValueView().setFilters(new InputFilter[]{new NumberInputFilter(this,200,false)});
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Tapping the right side of the container row starts a QR scan with request code 2223, and
        // onActivityResult writes the result back into this row.
        trvBoxNum.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQrScan(2223);
            }
        });
        trvMaoNum.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
            @Override
            public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isInputComposing) {
                // Changes made during input-method composition are ignored so that partial text is
                // not parsed. Empty or non-numeric text sets the weight to 0; for example, gross
                // "30.5" with an empty tare gives a net of 30.5.
                if (isInputComposing) {
                    return;
                }
                try {
                    loadGross = Double.valueOf(s.toString());
                } catch (Exception e) {
                    loadGross = 0;
                }
                updateLoadNetWeight();
            }
        });
        trvPiNum.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
            @Override
            public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isInputComposing) {
                if (isInputComposing) {
                    return;
                }
                try {
                    loadTare = Double.valueOf(s.toString());
                } catch (Exception e) {
                    loadTare = 0;
                }
                updateLoadNetWeight();
            }
        });

        // The unload pair is handled the same way, feeding rvPickNum2.
        trvMaoNum2.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
            @Override
            public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isInputComposing) {
                if (isInputComposing) {
                    return;
                }
                try {
                    unloadGross = Double.valueOf(s.toString());
                } catch (Exception e) {
                    unloadGross = 0;
                }
                updateUnloadNetWeight();
            }
        });
        trvPiNum2.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
            @Override
            public void onValueChanged(View v, Editable s, boolean hasFocus, boolean isInputComposing) {
                if (isInputComposing) {
                    return;
                }
                try {
                    unloadTare = Double.valueOf(s.toString());
                } catch (Exception e) {
                    unloadTare = 0;
                }
                updateUnloadNetWeight();
            }
        });

        // Each add button records its section and photo kind before opening the picker. This is
        // needed because the picker result returns through onActivityResult and uploadImage with
        // no other link to the list it belongs to.
        loadImageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                loadSideSelected = true;
                driverPhotoMode = false;

                imagePicker.showPickDialog(null);

            }

            @Override
            public void onDeleteClick(int position) {
                // Deletion removes the item at the adapter's position, so this list's order must
                // match what the adapter shows.
                loadPoundImages.remove(position);
                loadImageAdapter.notifyItemRemoved(position);
            }
        });

        unloadImageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                loadSideSelected = false;
                driverPhotoMode = false;

                imagePicker.showPickDialog(null);

            }

            @Override
            public void onDeleteClick(int position) {
                unloadPoundImages.remove(position);
                unloadImageAdapter.notifyItemRemoved(position);
            }
        });

        loadDriverPhotoAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                loadSideSelected = true;
                driverPhotoMode = true;

                imagePicker.showPickDialog(null);

            }

            @Override
            public void onDeleteClick(int position) {
                loadDriverPhotos.remove(position);
                loadDriverPhotoAdapter.notifyItemRemoved(position);
            }
        });

        unloadDriverPhotoAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                loadSideSelected = false;
                driverPhotoMode = true;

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
     * Net weight is gross minus tare, passed through TextUtil.getDouble and written with
     * setValueNotCount. For example, 30.5 minus 10.2 is about 20.3 before formatting, and a tare
     * above the gross gives a negative value because nothing clamps it.
     */
    private void updateLoadNetWeight() {
        rvPickNum.setValueNotCount(TextUtil.getDouble(loadGross - loadTare));
    }

    private void updateUnloadNetWeight() {
        rvPickNum2.setValueNotCount(TextUtil.getDouble(unloadGross - unloadTare));
    }

    /**
     * Requests one high-accuracy fix. A result with error code 0 is stored in Constant.amapUpLat
     * and amapUpLon, which every coordinate read in this class prefers over Constant.upLat and
     * upLon unless it is exactly 0.0. A failed fix is only logged, so the stored values stay as
     * they were.
     */
    public void startLocation() throws Exception {
        AMapLocationClient locationClient = null;
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if(location == null){
                    return;
                }
                if(location.getErrorCode() == 0){
                    Constant.amapUpLat = location.getLatitude();
                    Constant.amapUpLon = location.getLongitude();
                    LogUtils.d("位置更新成功:"+location.getLatitude()
                            +location.getLongitude()+"\n提货地址："
                            +location.getProvince()+" "
                            +location.getCity()+" "+location.getAddress()) ;
                } else {
                    LogUtils.d("位置更新fail:"+location.getErrorCode()
                            +location.getErrorInfo()) ;
                }
            }
        };

        //初始化client
        locationClient = new AMapLocationClient(Constant.mContext);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(false);
        //给定位客户端对象设置定位参数
        locationClient .setLocationOption(mLocationOption);
        //启动定位
        locationClient .startLocation();
    }

    /**
     * Posts the form id and data license to the details endpoint with a loading indicator. On
     * success it replaces billDetail and formData with the "bean" and "data" maps. Errors and
     * failures go to LoadingCallback's own handling and leave billDetail unset, so submitForm asks
     * for a reload.
     */
    public void loadFormDetails(int formId, String license) {
        HttpParams params = new HttpParams();
        params.put("formId",formId);
        params.put("dataLicense", license);
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response,String message) {
                        // The payload is unwrapped twice, first from HttpResult and then from
                        // QueryMsg, before the two maps are taken.
                        SelfHashMap<String, Object> data = response.getData().getData();
                        billDetail = data.getMap("bean");
                        formData = data.getMap("data");
                        onFormDataLoaded(formData);
                    }
                });
    }

    private void onFormDataLoaded(SelfHashMap<String, Object> formData){

    }

    /**
     * Validates the active section, writes its values into billDetail's waybill map in place, and
     * upserts the whole billDetail as JSON; any failed check returns before anything is sent.
     * Because the map is changed before the request, a failed upsert leaves the edited values in
     * billDetail for the next attempt.
     */
    private void submitForm() {
        if (billDetail == null) {
            showToast("请重新加载页面");
            return;
        }
        // When the container row is showing, an empty container number stops the submission.
        if (rlBoxNum.getVisibility() == View.VISIBLE) {
            if (ViewUtil.isNull(trvBoxNum)) {
                return;
            }
        }
        SelfHashMap<String, Object> waybill = billDetail.getMap("waybill");
        HttpParams params = new HttpParams();
        // inputType 1 and 3 share the load checks: a quantity above 0 and at least one pound
        // image.
        if (inputType == 1 || inputType == 3) {
            if (ViewUtil.isNull(rvPickNum)) {
                return;
            }

            if (ViewUtil.getViewDouble(rvPickNum) <= 0){
                showToast("装货数量不能小于等于0！");
                return;
            }

            if (loadPoundImages.size() == 0) {
                showToast("请添加提货单");
                return;
            }

            waybill.put("loadNums", ViewUtil.getViewString(rvPickNum));

            //毛皮不显示则不传值
            if (trvMaoNum.getVisibility() == View.VISIBLE) {
                waybill.put("loadGross",ViewUtil.getViewString(trvMaoNum));
            }
            if (trvPiNum.getVisibility() == View.VISIBLE) {
                waybill.put("loadTare",ViewUtil.getViewString(trvPiNum));
            }
            // Only a new load (1) stamps the load date id, times and coordinates. An edit (3) uses
            // another form id and keeps the times already stored.
            if(inputType == 1){
                params.put("formId", 1020851);
                waybill.put("loadDateId",TimeUtil.getDateID());
                waybill.put("loadEnterTime",TimeUtil.getNowStr());
                waybill.put("loadPound1Time",TimeUtil.getNowStr());
                waybill.put("loadTime",TimeUtil.getNowStr());
                waybill.put("loadExitTime",TimeUtil.getNowStr());
                // Coordinates prefer the AMap fix and fall back to Constant.upLat and upLon when
                // it is exactly 0.0.
                waybill.put("loadLat",Constant.amapUpLat == 0.0 ? Constant.upLat : Constant.amapUpLat);
                waybill.put("loadLon", Constant.amapUpLon == 0.0 ? Constant.upLon : Constant.amapUpLon);
            }else {
                params.put("formId", 1020853);
            }

            waybill.put("loadPound", ViewUtil.getViewString(rvPuckNumber));

            // URLs are joined with a trailing comma and the last character is then cut; for
            // example, ["a","b"] becomes "a,b," and then "a,b". With no images the key is not
            // written.
            String loadImgUrl = "";

            for(String url : loadPoundImages){
                loadImgUrl = loadImgUrl + url + ",";
            }

            if(loadImgUrl != null && !loadImgUrl.isEmpty()){
                waybill.put("loadPoundImg", loadImgUrl.substring(0,loadImgUrl.length() - 1));
            }

            // Only the first driver photo is sent.
            if(!loadDriverPhotos.isEmpty() && loadDriverPhotos.get(0) != null){
                waybill.put("driverAndTruckPhotoLoad",loadDriverPhotos.get(0));
            }

            // billStatus is copied from formData, so submitting needs both maps from the details
            // response.
            waybill.put("billStatus",formData.getInteger("billStatus"));
            waybill.put("loadUserId", Constant.mPreManager.getUserId());
            waybill.put("loadUser", Constant.mPreManager.getUserName());

        } else {
            //卸货
            if (rlBoxNum.getVisibility() == View.GONE) {
                // These unload checks run only when the container row is gone; with the row
                // visible, an unload can be sent with an empty quantity and no images.
                if (ViewUtil.isNull(rvPickNum2)) {
                    return;
                }
                if (ViewUtil.getViewDouble(rvPickNum2) <= 0){
                    showToast("卸货数量不能小于等于0！");
                    return;
                }

                if (unloadPoundImages.size() == 0) {
                    showToast("请添加卸货单");
                    return;
                }
            }

            // Unloading always stamps times and coordinates, unlike the edit path on the load
            // side.
            params.put("formId", 1020951);
            waybill.put("unloadNums", ViewUtil.getViewString(rvPickNum2));
            //毛皮不显示则不传值
            if (trvMaoNum2.getVisibility() == View.VISIBLE) {
                waybill.put("unloadGross",ViewUtil.getViewString(trvMaoNum2));
            }
            if (trvPiNum2.getVisibility() == View.VISIBLE) {
                waybill.put("unloadTare",ViewUtil.getViewString(trvPiNum2));
            }

            waybill.put("unloadDateId",TimeUtil.getDateID());
            waybill.put("unloadEnterTime",TimeUtil.getNowStr());
            waybill.put("unloadPound1Time",TimeUtil.getNowStr());
            waybill.put("unloadTime",TimeUtil.getNowStr());
            waybill.put("unloadExitTime",TimeUtil.getNowStr());

            waybill.put("unloadPound", ViewUtil.getViewString(rvPuckNumber2));

            String unLoadImgUrl = "";

            for(String url : unloadPoundImages){
                unLoadImgUrl = unLoadImgUrl + url + ",";
            }

            if(unLoadImgUrl != null && !unLoadImgUrl.isEmpty()){
                waybill.put("unloadPoundImg", unLoadImgUrl.substring(0,unLoadImgUrl.length() - 1));
            }

            if(!unloadDriverPhotos.isEmpty() && unloadDriverPhotos.get(0) != null){
                waybill.put("driverAndTruckPhotoUnload",unloadDriverPhotos.get(0));
            }


            waybill.put("billStatus",formData.getInteger("billStatus"));
            waybill.put("unloadUserId", Constant.mPreManager.getUserId());
            waybill.put("unloadUser", Constant.mPreManager.getUserName());
            waybill.put("unloadLat",Constant.amapUpLat == 0.0 ? Constant.upLat : Constant.amapUpLat);
            waybill.put("unloadLon", Constant.amapUpLon == 0.0 ? Constant.upLon : Constant.amapUpLon);

        }

        // The container code is written for either section whenever its row is visible.
        if(rlBoxNum.getVisibility() == View.VISIBLE){
            waybill.put("containerCode",ViewUtil.getViewString(trvBoxNum));
        }

        // The whole detail map, including its edited waybill sub-map, is sent as one JSON string
        // next to the form id.
        params.put("json", JsonUtils.toJson(billDetail));


        HttpClient.<QueryMsg<Object>>post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> response, String message) {
                        // Event 605 follows a new load, and 606 follows every other submission,
                        // including edits.
                        if(inputType == 1){
                            EventBus.getDefault().post(new EventMessage(605));
                        }else {
                            EventBus.getDefault().post(new EventMessage(606));
                        }

                        // Pay type 2 for a new load or an unload hands over to sendShippingNote,
                        // which finishes the activity itself; edits and other pay types finish
                        // here.
                        if(payType == 2 && inputType != 3){
                            sendShippingNote(inputType == 1);
                        }else {
                            finish();
                        }
                    }
                });

    }

    /**
     * Posts a JSON body with the bill code, the coordinates as strings, the call type and
     * inputType as status. Type "1" is the opening query: a true status tags the button so the
     * next press signs in, and a false status unlocks the inputs so the next press submits. Type
     * "2" signs in, and a true status sends the shipping note, which closes the screen.
     */
    private void signInBill(String billCode, String type) {
        JsonObject body = new JsonObject();
        body.addProperty("billCode",billCode);
        body.addProperty("longitude",""+ (Constant.amapUpLon == 0.0 ? Constant.upLon : Constant.amapUpLon));
        body.addProperty("latitude",""+ (Constant.amapUpLat == 0.0 ? Constant.upLat : Constant.amapUpLat));
        body.addProperty("type", type);
        body.addProperty("status",inputType);
        // Fixed before the request so the callback knows which call it is answering.
        boolean isSign = type.equals("1");
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.baseUrl + "v1/app/gxy/bill/aPPSignIn")
                .upRequestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),body.toString()))
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
                        // Both flags come from the QueryMsg wrapper; without code 1 the callback
                        // changes nothing and the button stays hidden.
                        boolean status = response.getData().isStatus();
                        if(response.getData().getCode() == 1){
                            if(isSign){
                                if(status){
                                    // The tag holds inputType, but onClick only checks that it is
                                    // non-null, so any tag sends the button to the sign-in call.
                                    tvSure.setTag(inputType);
                                    tvSure.setBackground(ContextCompat.getDrawable(getActivityContext(),R.drawable.corner_red_gridet));
                                    if(inputType == 1){
                                        tvSure.setText("装货签到");
                                        setToolbarTitle("装货签到");
                                    }else if(inputType == 2){
                                        tvSure.setText("卸货签到");
                                        setToolbarTitle("卸货签到");
                                    }else if(inputType == 3){
                                        tvSure.setText("装货签到");
                                        setToolbarTitle("装货签到");
                                    }
                                } else {
                                    // No pending sign-in: every input in both sections is
                                    // unlocked, although only one section is visible.
                                    trvMaoNum.setIsInput(true);
                                    trvPiNum.setIsInput(true);
                                    rvPickNum.setIsInput(true);
                                    rvPuckNumber.setIsInput(true);
                                    loadImageAdapter.setEditable(true);
                                    loadDriverPhotoAdapter.setEditable(true);

                                    trvMaoNum2.setIsInput(true);
                                    trvPiNum2.setIsInput(true);
                                    rvPickNum2.setIsInput(true);
                                    rvPuckNumber2.setIsInput(true);
                                    unloadImageAdapter.setEditable(true);
                                    unloadDriverPhotoAdapter.setEditable(true);

                                    if(inputType == 1){
                                        tvSure.setText("装货");
                                        setToolbarTitle("编辑装货");
                                    }else if(inputType == 2){
                                        tvSure.setText("卸货");
                                        setToolbarTitle("编辑卸货");
                                    }else if(inputType == 3){
                                        tvSure.setText("修改");
                                        setToolbarTitle("修改装货");
                                    }
                                }
                                tvSure.setVisibility(View.VISIBLE);
                                return;
                            }


                            // After the sign-in call, a true status shows the server message and
                            // reports the note, as a dispatch for 1 and 3 or a stop for 2,
                            // whatever payType is. A false status only shows the button again.
                            if(status){
                                ToastUtils.showToast(getActivityContext(),message);
                                tvSure.setText((inputType == 1 || inputType == 3) ? "装货签到成功":
                                        "卸货签到成功");
                                sendShippingNote(inputType == 1 || inputType == 3);
                            }
                            tvSure.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * On API 23 and above the scan starts only after PermissionsUtils reports storage, camera and
     * location as granted; older versions scan straight away. The scanner is limited to QR codes
     * and returns with requestCode.
     */
    private void startQrScan(int requestCode) {
        if(Build.VERSION.SDK_INT >= 23){
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.CAMERA);
            permissions.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            if(PermissionsUtils.requestPermission(this, permissions)){
                ScanUtil.startScan(this, requestCode,
                        new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
            }else {
                showToast("请到设置，权限管理，进行相机，定位的授权");
            }
        } else {
            ScanUtil.startScan(this, requestCode,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode,data);
        // -1 is Activity.RESULT_OK, so cancelled pickers and scans are ignored.
        if(resultCode == -1){
            switch (requestCode){
                // Code 100 resolves the returned content URI to a file path, and code 1000 uses
                // the path PhotoPickDialog stored before opening the camera; both paths go to
                // uploadImage.
                case 100:
                    String path = PhotoPickDialog.getImagePath(this,data.getData());
                    uploadImage(path);
                    break;
                case 1000:
                    String cameraPath = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath();
                    uploadImage(cameraPath);
                    break;
                // A missing result intent shows an error toast. An empty or missing scan value
                // leaves the container field unchanged.
                case 2223:
                    if(data == null){
                        showToast("二维码有误，请重试");
                        break;
                    }
                    HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
                    String result = "";
                    if(obj != null){
                        result = obj.originalValue;
                    }
                    if(!result.isEmpty()){
                        trvBoxNum.setValue(result);
                    }
                    break;
            }


        }

    }

    /**
     * Compresses the picked file with PickImage.compressImage at 200 and uploads it with type 100.
     * A response with code 1 and non-null data adds the returned URL to the list chosen by
     * loadSideSelected and driverPhotoMode; any other response shows a failure toast.
     */
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        File image = PickImage.compressImage(path, 200);
        params.put("file", image);
        params.put("type", 100);
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.uploadUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
                        SelfHashMap<String, Object> data = response.getData().getData();
                        if (data != null && response.getData().getCode()==1) {
                            if(loadSideSelected){
                                if(driverPhotoMode){
                                    loadDriverPhotos.add(data.getAllString("url"));
                                    loadDriverPhotoAdapter.notifyDataSetChanged();
                                }else {
                                    loadPoundImages.add(data.getAllString("url"));
                                    loadImageAdapter.notifyDataSetChanged();
                                }

                            }else {
                                if(driverPhotoMode){
                                    unloadDriverPhotos.add(data.getAllString("url"));
                                    unloadDriverPhotoAdapter.notifyDataSetChanged();
                                }else {
                                    unloadPoundImages.add(data.getAllString("url"));
                                    unloadImageAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtils.showToast(getActivityContext(),"图片上传失败，请重试");
                        }

                    }
                });
    }

    @OnClick(
            {
                    R.id.tv_check_location,
                    R.id.tv_sure,
            }
    )
    public void onClick(View view) {
        // The map button opens MapDistanceActivity with the route's loading point for 1 and 3 or
        // its unload point for 2. Before the details arrive it does nothing, and any other
        // inputType passes an empty address at 0,0.
        switch (view.getId()) {
            case R.id.tv_check_location: {
                if (billDetail != null) {
                    String address = "";
                    double latitude = 0;
                    double longitude = 0;
                    if (inputType == 1 || inputType == 3) {
                        address = billDetail.getMap("route").getString("loadingAddress");
                        latitude = billDetail.getMap("route").getDouble("loadingLatitude");
                        longitude = billDetail.getMap("route").getDouble("loadingLongitude");
                    } else if (inputType == 2) {
                        address = billDetail.getMap("route").getString("unloadAddress");
                        latitude = billDetail.getMap("route").getDouble("unloadLatitude");
                        longitude = billDetail.getMap("route").getDouble("unloadLongitude");
                    }
                    MapDistanceActivity.start(this, address, latitude, longitude);
                }
            }
            break;

            case R.id.tv_sure:
                // 按钮带标记时表示需先完成签到
                if(tvSure.getTag() != null){
                    // A tagged button means the status query asked for a sign-in, so the press
                    // signs in instead of submitting.
                    signInBill(billCode, "2");
                } else {
                    submitForm();
                }
                break;
        }
    }

    /**
     * Builds the shipping note from formData's bill, truck and driver values and from billDetail's
     * area ids and route points. It then calls dispatchNote when status is true and stopNote when
     * false, and it always finishes the activity, so callers rely on it to close the screen.
     */
    public void sendShippingNote(boolean status){

        shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(formData.getAllString("billCode")); // 设置运单编号
        shippingNoteInfo.setVehicleNumber(formData.getAllString("truckCode")); // 设置车牌号
        shippingNoteInfo.setDriverName(formData.getAllString("driverName")); // 设置司机名称
        shippingNoteInfo.setSerialNumber("0000"); // 设置流水号
        shippingNoteInfo.setStartCountrySubdivisionCode(billDetail.getMap("loadArea").getAllString("areaId")); // 设置运输开始地行政区域编码
        shippingNoteInfo.setEndCountrySubdivisionCode(billDetail.getMap("unloadArea").getAllString("areaId")); // 设置运输结束地行政区域编码
        shippingNoteInfo.setStartLongitude(billDetail.getMap("route").getDouble("loadingLongitude")); // 设置开始经度
        shippingNoteInfo.setStartLatitude(billDetail.getMap("route").getDouble("loadingLatitude")); // 设置开始纬度
        shippingNoteInfo.setStartLocationText(billDetail.getMap("route").getString("loadingAddress")); // 设置开始位置标注
        shippingNoteInfo.setEndLongitude(billDetail.getMap("route").getDouble("unloadLongitude")); // 设置结束经度
        shippingNoteInfo.setEndLatitude(billDetail.getMap("route").getDouble("unloadLatitude")); // 设置结束纬度
        shippingNoteInfo.setEndLocationText(billDetail.getMap("route").getString("unloadAddress")); // 设置结束位置标注

        // status is true for loads (1 and 3 from sign-in, 1 from submit) and false for unloads.
        if(status ){
            sdkMode.dispatchNote(formData.getAllString("truckCode"),formData.getAllString("driverName"),"",shippingNoteInfo);
        } else if (!status ){
            sdkMode.stopNote(formData.getAllString("truckCode"),formData.getAllString("driverName"),"",shippingNoteInfo);
        }
        finish();
    }
}
