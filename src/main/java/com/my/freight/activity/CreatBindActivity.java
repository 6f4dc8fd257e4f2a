/*
 * Creates or edits a binding of a truck to a group. Edit mode is chosen when a bindDetail JSON
 * extra parses to an entity, whose preset keys go to the selectors; otherwise a blank entity is
 * fetched from the server. In both modes loadFormSelect fills the truck and group option lists. On
 * confirm, submitBind checks both choices, writes truckId and groupId into the entity's
 * carrierInfo map, and posts the entity as JSON to the upsert endpoint.
 */
package com.my.freight.activity;

import android.app.Activity;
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
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.bottomlistdialog.CheckBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import app.model.HttpResult;

import app.freight.CheckBeanConverter;

import http.HttpClient;

import com.google.gson.reflect.TypeToken;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆绑定
 */

public class CreatBindActivity extends BaseActivity {
    @BindView(R.id.tcv_select_car)
    SelectionEditViewLocal tcvSelectCar;
    /**
     * Each selector's title view tag holds the chosen option map, and submitBind reads its value
     * key.
     */
    @BindView(R.id.tcv_select_group)
    SelectionEditViewLocal tcvSelectGroup;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    //车辆列表表数据
    private List<CheckBean> truckList = new ArrayList<>();
    /**
     * Filled by loadFormSelect through CheckBeanConverter: truckList goes with the car selector
     * and groupList with the group selector.
     */
    private List<CheckBean> groupList = new ArrayList<>();
    /**
     * Blank entity from loadBindEntity, used only in create mode; it stays null until that request
     * succeeds.
     */
    private SelfHashMap<String, Object> carrierEntity;
    /**
     * Entity parsed from the bindDetail extra; a non-null value means edit mode.
     */
    private SelfHashMap<String, Object> editingCarrier;

    public static void startCreate(Activity activity) {
        Intent intent = new Intent(activity, CreatBindActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Edit mode is chosen only by the presence of this extra.
     */
    public static void startEdit(Activity activity, String json) {
        Intent intent = new Intent(activity, CreatBindActivity.class);
        intent.putExtra("bindDetail", json);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bind;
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
    public boolean isEventBusEnabled() {
        return false;
    }


    @Override
    public void initData() {
        super.initData();
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        //接收编辑的数据，初始化数据
        String json = getIntent().getStringExtra("bindDetail");
        // A null result means no usable extra came in, so create mode is used.
        editingCarrier = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(json, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        if (editingCarrier != null) {
            setToolbarTitle("修改绑定");
            //填充数据
            SelfHashMap<String, Object> carrierInfo = editingCarrier.getMap("carrierInfo");
            // Sets the stored keys from carrierInfo before loadFormSelect supplies the options.
            tcvSelectCar.setAheadKey(carrierInfo.getInteger("truckId"));
            tcvSelectGroup.setAheadKey(carrierInfo.getInteger("groupId"));
            tvSure.setText("确认修改");
        } else {
            setToolbarTitle("绑定");
            // Create mode needs the blank entity from the server before submitBind can build a
            // request.
            loadBindEntity();
        }
        // Runs in both modes so both selectors get their options.
        loadFormSelect();
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                submitBind();
                break;
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        super.initListeners();

    }


    private void submitBind() {
        // The group is checked before the truck, so with both empty only the company prompt shows.
        if (tcvSelectGroup.getTitlevalueView().getTag() == null) {
            showToast("请选择物流公司");
            return;
        }
        if (tcvSelectCar.getTitlevalueView().getTag() == null) {
            showToast("请选择车辆");
            return;
        }


        HttpParams params = new HttpParams();
        // Both tags are cast to maps, and their value key supplies groupId and truckId.
        SelfHashMap<String, Object> group = (SelfHashMap<String, Object>) tcvSelectGroup.getTitlevalueView().getTag();
        SelfHashMap<String, Object> truck = (SelfHashMap<String, Object>) tcvSelectCar.getTitlevalueView().getTag();
        //新建
        if (editingCarrier == null) {
            // If the blank entity has not arrived yet, it shows a toast, requests the entity again
            // and returns; a later tap can then submit.
            if (carrierEntity == null) {
                showToast("数据加载失败，请重试");
                loadBindEntity();
                return;
            }
            // The nested carrierInfo map is updated in place and put back, then the whole entity
            // is sent as JSON.
            HashMap<String, Object> carrierInfo = carrierEntity.getMap("carrierInfo");
            carrierInfo.put("truckId", truck.getInteger("value"));
            carrierInfo.put("groupId", group.getInteger("value"));
            carrierEntity.put("carrierInfo", carrierInfo);

            params.put("formId", 1010134);
            params.put("json", JsonUtils.toJson(carrierEntity));
        } else {
            // Edit mode changes the same two keys on the entity from the intent and keeps its
            // other fields.
            HashMap<String, Object> carrierInfo = editingCarrier.getMap("carrierInfo");
            carrierInfo.put("truckId", truck.getInteger("value"));
            carrierInfo.put("groupId", group.getInteger("value"));
            editingCarrier.put("carrierInfo", carrierInfo);

            params.put("formId", 1010134);
            params.put("json", JsonUtils.toJson(editingCarrier));
        }


        // Both modes post to the same upsert endpoint with the same form id.
        String url = ApiUrls.v1AppUrl + "model/doUpsert";
        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Event 900 is posted on failure as well as success; only success closes
                        // the screen.
                        super.onFail(code, msg);
                        EventBus.getDefault().post(new EventMessage(900));
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> httpResult, String msg) {
                        EventBus.getDefault().post(new EventMessage(900));
                        showToast(msg);
                        finish();
                    }
                });
    }

    //获取 待绑定车辆及分组信息
    private void loadFormSelect() {
        HttpParams params = new HttpParams();
        params.put("formId", 1010134);

        String url = ApiUrls.v1AppUrl + "model/initFormSelect";

        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
                    @Override
                    public void onError(String errorMsg) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        SelfHashMap<String, Object> data = result.getData().getData();


                        // The truckId and groupId keys hold the option rows for each selector.
                        List<SelfHashMap<String, Object>> list1 = data.getList("truckId");
                        CheckBeanConverter.fillLocalCheckList(list1, tcvSelectCar, truckList);

                        List<SelfHashMap<String, Object>> list2 = data.getList("groupId");
                        CheckBeanConverter.fillLocalCheckList(list2, tcvSelectGroup, groupList);
                    }
                });
    }

    //获取 绑定信息
    public void loadBindEntity() {
        // Stores the entity only on success; after a failure carrierEntity stays null, and
        // submitBind then requests it again.
        HttpParams params = new HttpParams();
        params.put("formId", 1010134);

        String url = ApiUrls.v1AppUrl + "model/loadEntity";

        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        carrierEntity = result.getData().getData();
                    }
                });
    }

}
