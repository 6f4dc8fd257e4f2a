/*
 * Shows an existing waybill passed in as JSON, lets the user correct the load and unload
 * quantities, pound values, box number and attached photos, then posts the edited record back to
 * the server. initViews parses the launch extra into orderData and fills the form from its
 * "Waybill" and "TmsOrder" maps. At the same time, loadDetails fetches the server copy into bean.
 * submitForm validates the form, writes the values into bean's "waybill" map in place and sends
 * the whole bean to the upsert endpoint. Photos follow a loop: an adapter's add button sets
 * isLoadUpload and opens the picker, onActivityResult uploads the chosen file, and the returned
 * URL joins loadImages or unloadImages depending on that flag. The box number can also be filled
 * by a QR scan returned under request code 2223.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.adapter.AddImageAdapterNew;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import event.EventMessage;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.google.gson.reflect.TypeToken;
import app.ui2.PhotoPickDialog;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.tableview.TitleRowEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * fillOrder and initListeners both dereference the adapters and picker built in initData, so
 * initData has to run before either of them.
 */
public class ReuploadAcvitity2 extends BaseActivity {


    /**
     * The companion binding class assigns each annotated field from the inflated layout and sets
     * it back to null when it unbinds.
     */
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
    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    @BindView(R.id.tv_end_city)
    public TextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_time_status)
    public MarqueeText tvTimeStatus;
    @BindView(R.id.rl_box_num)
    public RelativeLayout rlBoxNum;
    @BindView(R.id.trv_box_num)
    public TitleRowEditView trvBoxNum;
    @BindView(R.id.tv_pick_hint)
    public TextView tvPickHint;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.rv_pick_num)
    public TitleRowEditView rvPickNum;
    @BindView(R.id.rv_puck_number)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.trv_mao_num)
    public TitleRowEditView trvMaoNum;
    @BindView(R.id.trv_pi_num)
    public TitleRowEditView trvPiNum;
    @BindView(R.id.tv_pick_hint2)
    public TextView tvPickHint2;
    @BindView(R.id.tv_hint2)
    public TextView tvHint2;
    @BindView(R.id.rv_pick_num2)
    public TitleRowEditView rvPickNum2;
    @BindView(R.id.rv_puck_number2)
    public TitleRowEditView rvPuckNumber2;
    @BindView(R.id.tv_contract_hint2)
    public BoldTextView tvContractHint2;
    @BindView(R.id.rl_file_layout2)
    public RelativeLayout rlFileLayout2;
    @BindView(R.id.ll_materal_layout2)
    public LinearLayout llMateralLayout2;
    @BindView(R.id.trv_mao_num2)
    public TitleRowEditView trvMaoNum2;
    @BindView(R.id.trv_pi_num2)
    public TitleRowEditView trvPiNum2;
    @BindView(R.id.rlv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.rlv_image2)
    public RecyclerView rlvImage2;
    /**
     * The adapters hold these list objects directly, so the lists are only mutated and never
     * reassigned, and every add or remove is followed by a notify call on the matching adapter.
     */
    public AddImageAdapterNew loadImageAdapter;
    public List<String> loadImages = new ArrayList<>();
    public AddImageAdapterNew unloadImageAdapter;
    public List<String> unloadImages = new ArrayList<>();
    /**
     * Set by whichever adapter's add button was tapped last, and read only when an upload response
     * arrives, to pick the list that receives the URL.
     */
    public boolean isLoadUpload;
    public PhotoPickDialog imagePicker;

    /**
     * Parsed from the launch extra and used only to supply the license and to fill the form; it is
     * never sent back.
     */
    public SelfHashMap<String, Object> orderData;
    /**
     * Server copy of the record, set asynchronously by loadDetails. Its waybill map is edited in
     * place and serialized in submitForm, which refuses to run while bean is still null.
     */
    public SelfHashMap<String, Object> bean;
    public SelfHashMap<String, Object> detailData;

    /**
     * Taken from the waybill's freightPayType in fillOrder; the value 2 hides the four rows saved
     * under the Gross and Tare keys.
     */
    public int payType = 1;

    /**
     * The JSON must be an object with a license entry and "Waybill" and "TmsOrder" maps, because
     * initViews and fillOrder read those without null checks on the inner maps.
     */
    public static void start(Activity context, String bean) {
        Intent intent = new Intent(context, ReuploadAcvitity2.class);
        intent.putExtra("orderListBean", bean);
        context.startActivity(intent);
    }

    /**
     * Posts the form id and license and, on success, keeps the response's "bean" and "data" maps.
     * Errors and failures only reach the base callback, so bean stays null and a later submit
     * stops at its first check.
     */
    public void loadDetails(int formId, String license) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", license);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient.post(ApiUrls.v1AppUrl+"model/doSearchDetails")
                .params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                SelfHashMap<String, Object> map = result.getData().getData();
                bean = map.getMap("bean");
                detailData = map.getMap("data");
            }


            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }

    /**
     * 提交
     */
    public final void submitForm() {
        // Guards against submitting before loadDetails has returned or after it failed.
        if (bean == null) {
            showToast("\u8bf7\u91cd\u65b0\u52a0\u8f7d\u9875\u9762");
            return;
        }
        // An empty quantity field ends the submission here; this method shows no toast of its own
        // for that case.
        if (ViewUtil.isNull(rvPickNum))
            return;
        if (ViewUtil.isNull(rvPickNum2))
            return;
        // Each quantity must parse to a positive number, so both 0 and -1 are rejected with a
        // side-specific toast.
        if (ViewUtil.getViewDouble(rvPickNum) <= 0) {
            showToast("\u88c5\u8d27\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e0\uff01");
            return;
        }
        if (ViewUtil.getViewDouble(rvPickNum2) <= 0) {
            showToast("\u5378\u8d27\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e0\uff01");
            return;
        }
        // At least one photo is required on each side before anything is written into bean.
        if (loadImages.size() == 0 ) {
            showToast("\u8bf7\u6dfb\u52a0\u63d0\u8d27\u5355");
            return;
        }
        if (unloadImages.size() == 0) {
            showToast("\u8bf7\u6dfb\u52a0\u5378\u8d27\u5355");
            return;
        }
        // The box number is required only while its row is visible, which fillOrder turns on for
        // orderTansport 2.
        if (rlBoxNum.getVisibility() == View.VISIBLE && ViewUtil.isNull(trvBoxNum))
            return;
        // Writing into the server's own waybill map means keys this form does not touch keep the
        // values loadDetails returned.
        SelfHashMap<String, Object> waybill = bean.getMap("waybill");

        if (rlBoxNum.getVisibility() == View.VISIBLE) {
            waybill.put("containerCode", ViewUtil.getViewString(trvBoxNum));
        }

        waybill.put("loadNums", ViewUtil.getViewString(rvPickNum));
        // Rows hidden for payType 2 are skipped, so loadGross, loadTare, unloadGross and
        // unloadTare then keep whatever the server sent.
        if(trvMaoNum.getVisibility() == View.VISIBLE) {
            waybill.put("loadGross", ViewUtil.getViewString(trvMaoNum));
        }
        if(trvPiNum.getVisibility() == View.VISIBLE) {
            waybill.put("loadTare", ViewUtil.getViewString(trvPiNum));
        }
        waybill.put("loadPound", ViewUtil.getViewString(rvPuckNumber));
        waybill.put("unloadNums", ViewUtil.getViewString(rvPickNum2));
        if(trvMaoNum2.getVisibility() == View.VISIBLE) {
            waybill.put("unloadGross", ViewUtil.getViewString(trvMaoNum2));
        }
        if(trvPiNum2.getVisibility() == View.VISIBLE) {
            waybill.put("unloadTare", ViewUtil.getViewString(trvPiNum2));
        }
        waybill.put("unloadPound", ViewUtil.getViewString(rvPuckNumber2));

        // Builds a comma list, for example [a.jpg, b.jpg] gives "a.jpg,b.jpg," and the trailing
        // comma is cut below. Because the size checks above passed, the string always holds at
        // least one comma here.
        String loadImg = "";
        for (String str : loadImages) {
            loadImg += str + ",";
        }
        if (loadImg != null && !loadImg.isEmpty()) {
            waybill.put("loadPoundImg", loadImg.substring(0, loadImg.length() - 1));
        }
        String unLoadImg = "";
        for (String str : unloadImages) {
            unLoadImg += str + ",";
        }
        if (unLoadImg != null && !unLoadImg.isEmpty()) {
            waybill.put("unloadPoundImg", unLoadImg.substring(0, unLoadImg.length() - 1));
        }

        // The whole bean, including the edited waybill, is serialized and upserted under the same
        // form id that initViews used for loading.
        HttpParams params = new HttpParams();
        params.put("formId", 1020751);
        params.put("json", JsonUtils.toJson(bean));
        PostRequest<QueryMsg<Object>> request = HttpClient.post(ApiUrls.v1AppUrl+"model/doUpsert")
                .params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String message) {
                // Tells other screens through EventBus with code 607 before closing. Posting works
                // even though this activity does not register itself.
                EventBus.getDefault().post(new EventMessage(607));
                finish();
            }


            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }

    /**
     * 基础信息填充
     */
    public final void fillOrder(SelfHashMap<String, Object> map) {
        // Reads the launch JSON rather than bean, so the form shows the values the caller passed
        // in, even though later edits are written into bean.
        if (map == null)
            return;
        SelfHashMap<String, Object> waybill = map.getMap("Waybill");
        tvOrderNum.setText("\u8fd0\u5355\u7f16\u53f7\uff1a" + waybill.getAllString("billCode"));
        String carCode = waybill.getAllString("truckCode");
        // Splits the plate into its first character and the rest, for example "AB1234" shows "A"
        // and "B1234". An empty code leaves both views as they were.
        if (!carCode.isEmpty()) {
            tvFirstCarCode.setText(carCode.substring(0, 1));
            tvCarCode.setText(carCode.substring(1, carCode.length()));
        }
        tvStartCity.setText(waybill.getAllString("loadAddress"));
        tvStartAddress.setVisibility(View.GONE);
        tvEndCity.setText(waybill.getAllString("unloadAddress"));
        tvEndAddress.setVisibility(View.GONE);
        tvTimeStatus.setText(waybill.getAllString("createTime") + "\u521b\u5efa");
        tvPickHint.setText("\u8d27\u7269\u540d\u79f0\uff1a" + waybill.getAllString("goodName"));
        SelfHashMap<String, Object> order = map.getMap("TmsOrder");
        // Only transport type 2 reveals the box number row and pre-fills it; for other types the
        // row keeps its layout visibility.
        if (order.getInteger("orderTansport") == 2) {
            this.rlBoxNum.setVisibility(View.VISIBLE);
            this.trvBoxNum.setValue(waybill.getAllString("containerCode"));
        }
        payType = waybill.getInteger("freightPayType");
        // Payment type 2 hides the four rows; any other type pre-fills them from the waybill.
        if(payType==2){
            this.trvMaoNum.setVisibility(View.GONE);
            this.trvPiNum.setVisibility(View.GONE);
            this.trvMaoNum2.setVisibility(View.GONE);
            this.trvPiNum2.setVisibility(View.GONE);
        }else{
            this.trvMaoNum.setValue(waybill.getAllString("loadGross"));
            this.trvPiNum.setValue(waybill.getAllString("loadTare"));
            this.trvMaoNum2.setValue(waybill.getAllString("unloadGross"));
            this.trvPiNum2.setValue(waybill.getAllString("unloadTare"));
        }

        this.rvPickNum.setValue(waybill.getAllString("loadNums"));
        this.rvPuckNumber.setValue(waybill.getAllString("loadPound"));
        this.rvPickNum2.setValue(waybill.getAllString("unloadNums"));
        this.rvPuckNumber2.setValue(waybill.getAllString("unloadPound"));
        // Empty pieces are skipped, so "a,,b" adds a and b and an empty string adds nothing. The
        // images are appended to the lists, not used to replace them.
        String[] strs = waybill.getAllString("loadPoundImg").split(",");
        for (int i = 0; i < strs.length; i++) {
            if (!strs[i].isEmpty())
                this.loadImages.add(strs[i]);
        }
        loadImageAdapter.notifyDataSetChanged();
        String[] strs2 = waybill.getAllString("unloadPoundImg").split(",");
        for (int i = 0; i < strs2.length; i++) {
            if (!strs2[i].isEmpty())
                this.unloadImages.add(strs2[i]);
        }
        unloadImageAdapter.notifyDataSetChanged();
    }


    /**
     * On Android 6 and later, the scan starts only when PermissionsUtils reports the four
     * permissions granted; otherwise a toast is shown and nothing starts. Older versions scan
     * straight away. The result comes back to onActivityResult under requestCode.
     */
    public final void startQrScan(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.CAMERA);
            permissions.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            if (PermissionsUtils.requestPermission(this, permissions)) {
                ScanUtil.startScan(this, requestCode, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
            } else {
                showToast("\u8bf7\u5230\u8bbe\u7f6e\uff0c\u6743\u9650\u7ba1\u7406\uff0c\u8fdb\u884c\u76f8\u673a\uff0c\u5b9a\u4f4d\u7684\u6388\u6743");
            }
        } else {
            ScanUtil.startScan(this, requestCode, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
        }
    }

    /**
     * Compresses the picked file with a parameter of 200 and posts it with type 100. Only a
     * response with data and code 1 adds the returned url; any other response shows a failure
     * toast and leaves both lists unchanged.
     */
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(path, 200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient.post(ApiUrls.uploadUrl)
                .params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                SelfHashMap<String, Object> map = result.getData().getData();
                if (map != null && result.getData().getCode() == 1) {
                    // The flag is read now, when the response arrives, not at the moment the
                    // picker was opened.
                    if (isLoadUpload) {
                        loadImages.add(map.getAllString("url"));
                        loadImageAdapter.notifyDataSetChanged();
                    } else {
                        unloadImages.add(map.getAllString("url"));
                        unloadImageAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(getActivityContext(), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            }


            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        });
    }


    @Override
    public void initViews() {
        // loadDetails runs asynchronously, so fillOrder fills the form from the launch data before
        // bean is known.
        String orderListBean = getIntent().getStringExtra("orderListBean");
        orderData = JsonUtils.fromJsonType(orderListBean, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        loadDetails(1020751, orderData.getAllString("license"));
        fillOrder(orderData);
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("\u91cd\u65b0\u4e0a\u4f20");
        toolbar.setBackgroundResource(R.color.white);
        imagePicker = new PhotoPickDialog(this);
        // Both grids use three columns and the same adapter arguments, and each is given its list
        // object itself.
        GridLayoutManager loadImageLayoutManager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(loadImageLayoutManager);
        loadImageAdapter = new AddImageAdapterNew(this, loadImages, true, 5);
        rlvImage.setAdapter(loadImageAdapter);
        GridLayoutManager unLoadImageLayoutManager = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(unLoadImageLayoutManager);
        unloadImageAdapter = new AddImageAdapterNew(this, unloadImages, true, 5);
        rlvImage2.setAdapter(unloadImageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and empty results are ignored except for the camera.
        if (resultCode == Activity.RESULT_OK && (data != null || requestCode == 1000)) {
            switch (requestCode) {
                // 拍照
                case 1000: {
                    // Camera results carry no data, so the file path comes from
                    // PhotoPickDialog.pendingPhotoPath instead of the intent.
                    Uri file = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath));
                    uploadImage(file.getPath());

                }
                break;
                // 相册选择
                case 100: {
                    // A gallery result is resolved from its content URI to a file path before it
                    // is uploaded.
                    String path = PhotoPickDialog.getRealPathFromUri(this, data.getData());
                    uploadImage(path);
                }
                break;
                // 扫码填入箱号
                case 2223:
                    // Only a non-empty scanned value replaces the box number; a missing or empty
                    // result leaves the field unchanged.
                    HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
                    String originalValue = "";
                    if (scan != null) {
                        originalValue = scan.originalValue;
                    }
                    if (!originalValue.isEmpty()) {
                        trvBoxNum.setValue(originalValue);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The binding class calls this through a debouncing listener on the confirm button.
     */
    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                submitForm();
                break;
        }
    }


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Tapping the right side of the box number row starts a QR scan whose result returns as
        // request 2223.
        trvBoxNum.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQrScan(2223);
            }
        });

        loadImageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                // The flag has to be set before the picker opens, so the later upload result lands
                // in the load list.
                isLoadUpload = true;
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position, and notifyItemRemoved keeps the grid in step with
                // the list without a full refresh.
                loadImages.remove(position);
                loadImageAdapter.notifyItemRemoved(position);
            }
        });
        unloadImageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                // Clearing the flag routes the next upload result into the unload list.
                isLoadUpload = false;
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                unloadImages.remove(position);
                unloadImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reupload2;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * EventBus registration stays off because the activity only posts events and never receives
     * them.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}
