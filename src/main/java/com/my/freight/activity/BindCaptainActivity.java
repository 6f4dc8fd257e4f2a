/*
 * Screen where the signed-in user binds a fleet captain to one of their trucks and then goes on to
 * sign an agreement. On start it fires two independent requests: one for the entity stored in
 * carrierData, and one for the truck list shown in the picker. Submitting validates the form,
 * fills the entity's nested maps with the user's and the captain's details and the chosen plate,
 * and upserts it as JSON. A successful upsert shows a confirm dialog that holds the response;
 * confirming opens PdfViewActivity for that carrier.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.tableview.TitleRowEditText;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.EventMessage;
import dialog.ConfirmDialog;
import http.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class BindCaptainActivity extends BaseActivity {


    @BindView(R.id.tv_sure)
    public TextView tvSure;

    @BindView(R.id.tv_name_captain)
    public TitleRowEditText mTvNameCaptain;
    @BindView(R.id.tv_tel_captain)
    public TitleRowEditText mTvTelCaptain;
    @BindView(R.id.tcv_carcode_captain)
    public SelectionEditViewLocal tcvCapCodeCaptain;
    /**
     * Picker options rebuilt by loadTruckOptions; each holds the plate number as its label and a
     * name/value map.
     */
    public List<CheckBean> captainItems = new ArrayList<>();
    /**
     * Entity returned by model/loadEntity, null until that request succeeds; submitBinding edits
     * its nested maps in place and sends the whole map.
     */
    public SelfHashMap<String, Object> carrierData;
    /**
     * Built once in initData; its data slot carries the upsert response from submitBinding to the
     * confirm listener.
     */
    public ConfirmDialog confirmDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindCaptainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Requests up to 200 rows from offset 0 with a fixed form id and turns each row into a picker
     * option. Example: a row {Truck:{truckPlateNum:X}, CarrierInfo:{truckId:7}} becomes a
     * CheckBean labelled X holding {name:X, value:7}.
     */
    public final void loadTruckOptions() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 200);
        params.put("formId", 1012241);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                List<SelfHashMap<String, Object>> trucks = result.getData().getData();
                // The list is cleared only when the response has rows; with a null row list the
                // earlier options are kept and passed to the picker again.
                if (trucks != null) {
                    captainItems.clear();
                    for (SelfHashMap<String, Object> truck : trucks) {
                        SelfHashMap<String, Object> truckMap = truck.getMap("Truck");
                        SelfHashMap<String, Object> carrierTruck = truck.getMap("CarrierInfo");
                        SelfHashMap<String, Object> child = new SelfHashMap<>();
                        child.put("name", truckMap.getAllString("truckPlateNum"));
                        child.put("value", carrierTruck.getAllString("truckId"));
                        captainItems.add(new CheckBean(child.getAllString("name"), child));
                    }
                }
                BindCaptainActivity.this.tcvCapCodeCaptain.setListBottomData(captainItems);
            }

            // Neither failure override calls super, so LoadingCallback's own failure handling is
            // skipped for this request.
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void initViews() {
        // Both requests are asynchronous and independent. carrierData stays null until the entity
        // load completes, which submitBinding checks for.
        loadCarrierData();
        loadTruckOptions();

    }

    @Override
    public void initData() {
        super.initData();
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // 创建确认对话框并设置按钮文字和内容
        confirmDialog =   new ConfirmDialog(getActivityContext())
                .setCancelText("取消")// 设置取消按钮文字
                .setConfirmText("去签署")// 设置确认按钮文字
                .setMessage("您即将要与" + ViewUtil.getViewString(mTvNameCaptain) + "添加绑定关系,请继续签署收款协议！") // 设置对话框消息内容
                // 设置按钮点击监听
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    // Runs for both buttons but acts only when the dialog's data is a map and the
                    // user confirmed; submitBinding sets that data from the upsert response before
                    // showing the dialog. The message above was composed once, from the name
                    // field's text when initData ran.
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if(confirmDialog.getData() instanceof SelfHashMap){
                            SelfHashMap<String,Object> carrierInfo = (SelfHashMap<String, Object>) confirmDialog.getData();
                            if(confirm){
                                // Opens the agreement PDF with the url, payeeId and carrierId from
                                // the upsert response.
                                PdfViewActivity.startWithCarrier(BindCaptainActivity.this, carrierInfo.getAllString("url"),3, carrierInfo.getInteger("payeeId"), carrierInfo.getInteger("carrierId"));
                            }
                        }
                    }
                });
        setToolbarTitle("绑定车队长");
    }


    /**
     * Carries no ids itself; the view binding wires only tv_sure to it, and the id check sends
     * that tap to submitBinding.
     */
    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            submitBinding();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_replace;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }



    /**
     * The checks run in order: telephone, then name, then the truck tag, and the method returns at
     * the first failure. The chosen truck is read from the tag of the picker's value view and
     * taken to be the selected option's map.
     */
    public final void submitBinding(){
        if(ViewUtil.isNull(mTvTelCaptain)){
            return;
        }
        if(ViewUtil.isNull(mTvNameCaptain)){
            return;
        }
        if(tcvCapCodeCaptain.getTitlevalueView().getTag() ==null){
            showToast("请选择车辆");
            return;
        }

        HttpParams params = new HttpParams();
        SelfHashMap<String, Object> truck =(SelfHashMap<String, Object>) tcvCapCodeCaptain.getTitlevalueView().getTag();
       // If the entity has not arrived yet, the tap only starts another load; the user has to
       // submit again after it succeeds.
       if (carrierData == null) {
           showToast("数据加载失败，请重试");
           loadCarrierData();
           return;
       }
       HashMap<String,Object> carrierInfo1Map = carrierData.getMap("carrier1") ;
       HashMap<String,Object> carrierInfo2Map = carrierData.getMap("carrier2") ;
       carrierData.getMap("carrierAccount1") ;
       carrierData.getMap("carrierAccount2") ;
       HashMap<String,Object> payeeContractMap = carrierData.getMap("payeeContract") ;

        // carrier1 receives the signed-in user's details and carrier2 the entered captain's. These
        // maps live inside carrierData, so a repeated submit overwrites the same keys.
        carrierInfo1Map.put("tel", Constant.mPreManager.getUserTel());
        carrierInfo1Map.put("userName", Constant.mPreManager.getUserName());

        carrierInfo2Map.put("tel", ViewUtil.getViewString(mTvTelCaptain));
        carrierInfo2Map.put("userName", ViewUtil.getViewString(mTvNameCaptain));

        payeeContractMap.put("truckPlateNum", truck.getAllString("name"));

        // The whole edited entity is serialised, so every key from loadEntity is sent back along
        // with the ones filled in here.
        params.put("json", JsonUtils.toJson(carrierData));
        params.put("formId",1090131);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> carrierData, String msg) {
                // The parameter named carrierData is the response, not the field. Its map becomes
                // the dialog's data so the confirm listener can read url, payeeId and carrierId,
                // and the posted event carries the same form id.
                confirmDialog.setTitle("绑定成功");
                confirmDialog.setData(carrierData.getData().getData());
                confirmDialog.show();
                EventBus.getDefault().post(new EventMessage(1090131));

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }


   /**
    * Stores the loaded entity in the field. On failure the field keeps its previous value, which
    * is null before the first success.
    */
   public  void loadCarrierData(){


        HttpParams params = new HttpParams();
        params.put("formId",1090131);
        HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> carrierData, String msg) {
                BindCaptainActivity.this.carrierData = carrierData.getData().getData();

            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
   }


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
}
