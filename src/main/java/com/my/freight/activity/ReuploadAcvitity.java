/*
 * An Android screen for re-uploading the loading and unloading receipt photos and piece counts of
 * a waybill, then saving the edited waybill to the server. initViews reads the order JSON from the
 * intent, fills the two photo lists and the text fields from its "Waybill" map, and calls
 * queryDetails, which stores the server's "bean" map for submit to edit and post. Photos picked
 * through PhotoPickDialog return in onActivityResult, are compressed and uploaded, and the
 * returned URL is appended to the list chosen by loadSide. initViews and initListeners use the
 * adapters that initData creates, so initData must run before them.
 */
package com.my.freight.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.AddImageAdapterNew;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.tableview.TitleRowEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import http.HttpClient;
import app.model.HttpResult;
import app.ui2.PhotoPickDialog;

// 重新上传装卸货回单
public class ReuploadAcvitity extends BaseActivity {
    @BindView(R.id.sure)
    public TextView sure;
    @BindView(R.id.rlv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.rlv_image2)
    public RecyclerView rlvImage2;
    @BindView(R.id.ll_Load_layout1)
    public LinearLayout mllLoadLayout1;
    @BindView(R.id.ll_unLoad_layout1)
    public LinearLayout mllunLoadLayout1;
    /**
     * Container number row, made visible in initViews only for orders whose orderTansport is 2;
     * submit requires a value only while it is visible.
     */
    @BindView(R.id.tr_boxNum)
    public TitleRowEditView trvBoxNum;
    @BindView(R.id.ll_billNumber1)
    public LinearLayout mllBillNumber1;
    @BindView(R.id.ll_billNumber2)
    public LinearLayout mllBillNumber2;
    /**
     * The two bill number fields are optional: submit sends their text without checking it.
     */
    @BindView(R.id.et_billNumber1)
    public EditText mEtBillNum1;
    @BindView(R.id.et_billNumber2)
    public EditText mEtBillNum2;

    @BindView(R.id.et_LoadNumber)
    public EditText mEtLoadNumber;
    @BindView(R.id.et_unLoadNumber)
    public EditText mEtunLoadNumber;


    /**
     * Holds the server URLs of the loading photos and is the same list object given to
     * loadImageAdapter, so every change here must be followed by a notify call on that adapter.
     */
    public List<String> loadImages = new ArrayList<>();               // 装货照片
    public List<String> unloadImages = new ArrayList<>();         // 卸货照片
    /**
     * Set by the add button of either grid and read only when an upload response arrives, so the
     * reply goes into the list of whichever grid was tapped last.
     */
    public boolean loadSide;         //选择的是装货还是还是卸货图片


    public SelfHashMap<String, Object> orderData;      // 页面传入的订单信息
    /**
     * Stays null until queryDetails succeeds; submit refuses to run while it is null.
     */
    public SelfHashMap<String, Object> waybillBean;    // 查询返回的详情，用于提交
    public SelfHashMap<String, Object> detailData;

    public PhotoPickDialog imagePicker;

    public AddImageAdapterNew loadImageAdapter, unloadImageAdapter;


    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    //查询订单详情，用于上传时使用
    public void queryDetails(int id, String license) {
        HttpParams params = new HttpParams();
        params.put("formId", id);           // 表单ID
        params.put("dataLicense", license); // 数据权限码
        HttpClient.post(ApiUrls.BASE_URL + "model/doSearchDetails").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String responseBody) {
                // Unwraps two layers, HttpResult then QueryMsg, to reach the payload map.
                SelfHashMap<String, Object> dr = result.getData().getData();
                waybillBean = dr.getMap("bean");
                detailData = dr.getMap("data");
            }

            @Override
            public void onError(String responseBody) {
                super.onError(responseBody);
            }

            @Override
            public void onFail(int errorCode, String message) {
                super.onFail(errorCode, message);
            }
        });

    }


    //上传回单和提交
    public final void submit() {
        if (waybillBean == null) {
            showToast("请重新加载页面");
            return;
        }
        if (loadImages.size() == 0) {
            showToast("请添加提货单");
            return;
        }

        if (unloadImages.size() == 0) {
            showToast("请添加卸货单");
            return;
        }
        // Returns early whenever ViewUtil.isNull reports the field as empty.
        if (ViewUtil.isNull(mEtLoadNumber)) return;            // 提货件数
        if (ViewUtil.isNull(mEtunLoadNumber)) return;            // 卸货件数
        if (trvBoxNum.getVisibility() == View.VISIBLE && ViewUtil.isNull(trvBoxNum)) return;        // 集装箱号（显示时必填）


        // The edits go into the map that getMap returns for "waybill"; the request below sends
        // waybillBean as a whole, not this map.
        HashMap<String, Object> data = waybillBean.getMap("waybill");
        // 集装箱号
        if (trvBoxNum.getVisibility() == View.VISIBLE) {
            data.put("containerCode", ViewUtil.getViewString(trvBoxNum));
        }
        data.put("loadNums", ViewUtil.getViewString(mEtLoadNumber));                                // 装货件数
        data.put("loadPound", ViewUtil.getViewString(mEtBillNum1));                                // 提货单号

        data.put("unloadNums", ViewUtil.getViewString(mEtunLoadNumber));                                // 卸货件数
        data.put("unloadPound", ViewUtil.getViewString(mEtBillNum2));                               // 卸货单号

        // 装货图
        String str = "";
        // Joins the URLs with commas and then drops the trailing one, e.g. ["a","b"] gives "a,b,"
        // and then "a,b"; the list cannot be empty here because the checks above require a photo.
        for (String url : loadImages) str += url + ",";
        if (str != null && !str.isEmpty()) {
            data.put("loadPoundImg", str.substring(0, str.length() - 1));
        }

        //卸货图片
        String str1 = "";
        for (String url : unloadImages) str1 += url + ",";
        if (str1 != null && !str1.isEmpty()) {
            data.put("unloadPoundImg", str1.substring(0, str1.length() - 1));
        }


        HttpParams params = new HttpParams();
        params.put("json", JsonUtils.toJson(waybillBean));            // 修改后的运单详情
        // On success posts EventMessage 605 and closes the screen; on error the screen stays open
        // with its current input.
        HttpClient.post(ApiUrls.BASE_URL + "model/doUpsert").params(params).execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String responseBody) {
                EventBus.getDefault().post(new EventMessage(605));
                finish();   //当前关闭
            }

            @Override
            public void onError(String responseBody) {
                super.onError(responseBody);
            }

            @Override
            public void onFail(int errorCode, String message) {
                super.onFail(errorCode, message);
            }
        });
    }

    //上传图片
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(path, 200));
        params.put("type", 100);

        HttpClient.post(ApiUrls.UPLOAD_URL).params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String responseBody) {
                SelfHashMap<String, Object> retData = result.getData().getData();
                // 上传成功
                if (retData != null && result.getData().getCode() == 1) {
                    // loadSide is read when the reply arrives, not when the upload starts.
                    if (loadSide) {
                        // 装货图片保存
                        loadImages.add(retData.getAllString("url"));
                        loadImageAdapter.notifyDataSetChanged();
                    } else {
                        // 卸货图片保存
                        unloadImages.add(retData.getAllString("url"));
                        unloadImageAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any reply whose code is not 1, or whose data is null, adds nothing and shows
                    // a retry toast.
                    ToastUtils.showToast(getActivityContext(), "图片上传失败，请重试");
                }
            }

            @Override
            public void onError(String responseBody) {
                super.onError(responseBody);
            }

            @Override
            public void onFail(int errorCode, String message) {
                super.onFail(errorCode, message);
            }
        });
    }

    @Override
    public void initViews() {
        // The "orderListBean" extra is parsed as a JSON object; its "Waybill" map is used only to
        // fill the screen, while the data sent by submit comes from queryDetails.
        orderData = JsonUtils.fromJsonType(getIntent().getStringExtra("orderListBean"), new com.google.gson.reflect.TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        SelfHashMap<String, Object> mWaybillBean = orderData.getMap("Waybill");                            // 调度单其他信息，用于显示
        // Starts the detail query with a fixed form id; the fields below are filled at once,
        // without waiting for the reply.
        queryDetails(1020751, orderData.getAllString("license"));
        // Splits the stored comma-separated URLs and skips empty pieces, e.g. "a,,b" adds "a" and
        // "b", and an empty string splits to [""] and adds nothing.
        String[] loadImgs = mWaybillBean.getAllString("loadPoundImg").split(",");
        for (int i = 0; i < loadImgs.length; i++) {
            if (!loadImgs[i].isEmpty()) loadImages.add(loadImgs[i]);
        }
        loadImageAdapter.notifyDataSetChanged();
        String[] unLoadImgs = mWaybillBean.getAllString("unloadPoundImg").split(",");
        for (int i = 0; i < unLoadImgs.length; i++) {
            if (!unLoadImgs[i].isEmpty()) unloadImages.add(unLoadImgs[i]);
        }
        unloadImageAdapter.notifyDataSetChanged();
        //信息填充


        mEtBillNum1.setText(mWaybillBean.getAllString("loadPound"));
        mEtBillNum2.setText(mWaybillBean.getAllString("unloadPound"));

        mEtLoadNumber.setText(mWaybillBean.getAllString("loadNums"));
        mEtunLoadNumber.setText(mWaybillBean.getAllString("unloadNums"));


        // Only orders whose orderTansport is 2 show the container row, with any stored container
        // code filled in.
        if (orderData.getMap("TmsOrder").getInteger("orderTansport") == 2) {
            trvBoxNum.setVisibility(View.VISIBLE);
            trvBoxNum.setValue(mWaybillBean.getAllString("containerCode"));
        }

    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reupload;
    }


    @Override
    public void initData() {

        super.initData();
        initStatusBar();                    //状态栏适配
        setToolbarTitle("重新上传");
        toolbar.setBackgroundResource(R.color.white);

        imagePicker = new PhotoPickDialog(this);

        // 装货图
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(manager);
        loadImageAdapter = new AddImageAdapterNew(this, loadImages, true, 5);
        rlvImage.setAdapter(loadImageAdapter);

        // 卸货图
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(manager2);
        unloadImageAdapter = new AddImageAdapterNew(this, unloadImages, true, 5);
        rlvImage2.setAdapter(unloadImageAdapter);

    }

    @OnClick({R.id.sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.sure) {
            submit();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        loadImageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                loadSide = true; // 点击加号上传装货图
                // 打开相机/相册选择器
                imagePicker.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                // The adapter holds this same list, so removing here and then calling
                // notifyItemRemoved keeps the grid in step with the data.
                loadImages.remove(position);
                loadImageAdapter.notifyItemRemoved(position);
            }
        });

        unloadImageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                loadSide = false; // 点击加号上传卸货图
                // 打开相机/相册选择器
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String photoPath = PhotoPickDialog.getRealPathFromUri(this, data.getData()); // 相册图片
                uploadImage(photoPath);
            } else if (requestCode == 1000) {
                String photoPath = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath(); // 拍照图片
                uploadImage(photoPath);
            }
        }
    }
}
