/*
 * Runs a two-page vehicle certification flow: a NoScrollViewPager holds XingshiAuthFragment as
 * page 0 and DaoluAuthFragment as page 1, and the two checkboxes above it show progress. Truck
 * data comes from one of two places: a JSON extra when editing, or loadTruckData for a new truck.
 * Either way it is pushed into both pages through AuthFragmentCallback.onDataLoaded. The pages
 * call back into onNext to advance or submit, and into onCarCode to look up a plate, which refills
 * both pages when the server returns a known truck. saveTruck upserts the record, and confirming
 * the success dialog posts an event and closes the screen.
 */
package com.my.freight.activity;

import listener.AuthFragmentCallback;
import listener.AuthNextCallback;
import callback.OnCarCodeListener;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import event.EventMessage;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.google.gson.reflect.TypeToken;
import dialog.ConfirmDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.FragmentAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.view.NoScrollViewPager;
import com.my.freight.fragment.car.DaoluAuthFragment;
import com.my.freight.fragment.car.XingshiAuthFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆认证 —— 2个Fragment 行驶，道路
 */
public class CarAuthActivity extends BaseActivity implements AuthNextCallback, View.OnClickListener, OnCarCodeListener {

    @BindView(R.id.cb_one)
    public CheckBox cbOne;
    @BindView(R.id.cb_two)
    public CheckBox cbTwo;
    @BindView(R.id.ll_tab_layout)
    public LinearLayout llTabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    public XingshiAuthFragment xingshiAuthFragment;
    public DaoluAuthFragment daoluAuthFragment;
    public FragmentAdapter fragmentAdapter;

    /**
     * Pages in order; index 0 and 1 are also the ViewPager positions that setTab and onClick work
     * with.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Entity template returned by loadTruckData; null until that request succeeds, and never set
     * when editMap is non-null, because loadTruckData is only called on the new-truck path.
     */
    public SelfHashMap<String, Object> truckData;
    /**
     * Non-null selects the edit path everywhere: initViews skips loading, saveTruck uses form id
     * 1012252 and merges into this map, and the success message changes.
     */
    public SelfHashMap<String, Object> editMap;   // 传入的修改内容
    public ConfirmDialog confirmDialog;


    public static void startCarAuth(Activity context) {
        Intent intent = new Intent(context, CarAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * carmapStr is parsed into editMap in initData; its "truck" entry prefills both pages.
     */
    public static void startCarAuthWithData(Activity context, String carmapStr) {
        Intent intent = new Intent(context, CarAuthActivity.class);
        intent.putExtra("carmap", carmapStr);
        context.startActivity(intent);
    }

    /**
     * 切换Tab选中状态
     */
    public final void setTab(int position) {
        // The checkboxes act as a progress bar: page 0 checks only cbOne, page 1 checks both. For
        // example, moving to page 1 keeps cbOne checked and checks cbTwo. Because this also runs
        // after a checkbox click, it overrides the toggle that the click itself made.
        if (position == 0) {
            cbOne.setChecked(true);
            cbTwo.setChecked(false);

        } else if (position == 1) {
            cbOne.setChecked(true);
            cbTwo.setChecked(true);

        } else if (position == 2) {
            cbOne.setChecked(true);
            cbTwo.setChecked(true);
        }
    }


    /**
     * 行驶证认证--下一步
     */
    @Override
    public void onNext(SelfHashMap<String, Object> xingshiData, int step) {
        // Step 2 hands the first page's data to the road-transport page before switching to it, so
        // that page opens prefilled. Step 3 submits, and any other step value is ignored.
        if (step == 2) {
            daoluAuthFragment.onDataLoaded(xingshiData, true, true);
            vpCarrydetail.setCurrentItem(1);
        }else if(step == 3){
            saveTruck(xingshiData);
        }
    }

    /** 查询车辆回调*/
    @Override
    public void onCarCode(String text) {
        searchTruckByPlate( text);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews() {
        // The activity registers itself as both listeners, so plate lookups and next/submit
        // actions from the pages arrive at onCarCode and onNext.
        xingshiAuthFragment = new XingshiAuthFragment();
        xingshiAuthFragment.setTitle("行驶证认证");
        xingshiAuthFragment.setOnCarCodeListener(this);
        xingshiAuthFragment.setOnButNextListener(this);

        daoluAuthFragment = new DaoluAuthFragment();
        daoluAuthFragment.setTitle("道路运输证认证");
        daoluAuthFragment.setOnButNextListener(this);

        fragments = new ArrayList<>();
        fragments.add(xingshiAuthFragment);
        fragments.add(daoluAuthFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(fragmentAdapter);

        // Relies on initData having already parsed editMap from the intent. When editing, both
        // pages are filled from the extra's "truck" map at once; otherwise they stay empty until
        // loadTruckData succeeds.
        if (editMap != null) {
            for (Fragment fragment : fragments) {
                ((AuthFragmentCallback) fragment).onDataLoaded(editMap.getMap("truck"), true, false);
            }
        }else{
            loadTruckData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("车头认证");

        // The parsed result decides new versus edit for the whole screen; see editMap.
        editMap = JsonUtils.fromJsonType(getIntent().getStringExtra("carmap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        // Shown only after a successful save. Confirming posts an EventMessage with code 400 on
        // the default EventBus and finishes; cancelling leaves the screen open.
        confirmDialog = new ConfirmDialog(this).setCancelText("取消").setConfirmText("确定").setTitle("车辆")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EventBus.getDefault().post(new EventMessage(400));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initListeners() {
        cbOne.setOnClickListener(this);
        cbTwo.setOnClickListener(this);

        // Keeps the checkboxes in step with page changes, whether they come from onClick or from
        // onNext.
        vpCarrydetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Changing the page fires onPageSelected, which then resets both checkboxes through
        // setTab.
        switch (v.getId()) {
            case R.id.cb_one:
                vpCarrydetail.setCurrentItem(0);
                break;
            case R.id.cb_two:
                vpCarrydetail.setCurrentItem(1);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_auth;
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
     * 在fragment里重写onActivityResult方法, 适用于fragment嵌套的情况
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local list holds every fragment the support manager has, not the fragments field.
        // Only the visible ones receive the result.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 加载车辆信息
     */
    public void loadTruckData() {
        // Requests the entity for form 1010133. The response's "truck" map fills both pages, and
        // the whole response is kept in truckData so saveTruck can later add carrierInfo and truck
        // to it.
        HttpParams params = new HttpParams();
        params.put("formId", 1010133, true);

        HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);

                    }


                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                        truckData = result.getData().getData();
                        // A null payload leaves truckData null, so a later saveTruck reports the
                        // load failure and retries the load.
                        if (truckData != null) {
                            SelfHashMap<String, Object> map = truckData.getMap("truck");
                            truckData.getMap("carrierInfo");
                            for (Fragment fragment : fragments) {
                                ((AuthFragmentCallback) fragment).onDataLoaded(map, true, false);
                            }
                        }
                    }
                });
    }


    /**
     * 保存车辆信息
     */
    public final void saveTruck(SelfHashMap<String, Object> truckMap) {
        HttpParams params = new HttpParams();
        // With neither an edit record nor a loaded template there is nothing to merge into. The
        // user is told, and the template is requested again so the next submit can go through.
        if (editMap == null && truckData == null) {
            showToast("车辆信息加载失败，请重试");
            loadTruckData();
            return;
        }
        // New-truck path. truckData must already hold a "carrierInfo" map from loadTruckData; a
        // missing truckData is reported above.
        if (editMap == null) {
            params.put("formId", 1010133, true);
            HashMap carrierInfo = truckData.getMap("carrierInfo");
            // A truckId of 0 counts as no known truck, so it is not copied into carrierInfo.
            if( truckMap.getInteger("truckId") != 0){
                carrierInfo.put("truckId", truckMap.getInteger("truckId"));
            }
            carrierInfo.put("groupId", 0);
            carrierInfo.put("carrierId", Constant.mPreManager.getUserId());
            carrierInfo.put("bindingUserId", Constant.mPreManager.getUserId());
            // Falls back to the id name when the stored user name is empty.
            carrierInfo.put("bindingUserName", Constant.mPreManager.getUserName().isEmpty() ? Constant.mPreManager.getIdName() : Constant.mPreManager.getUserName());
            carrierInfo.put("bindingTime", TimeUtil.getNowStr());

            // Stored back so the filled carrierInfo is part of the JSON serialized below.
            truckData.put("carrierInfo",carrierInfo);
        } else
            params.put("formId", 1012252, true);

        // The submitted page data replaces the "truck" entry of whichever map is in use, and that
        // whole map is sent as the json parameter.
        if (editMap == null) {
            truckData.put("truck", truckMap);
            truckData.getMap("carrierInfo");

            params.put("json", JsonUtils.toJson(truckData), true);
        } else {
            editMap.put("truck", truckMap);
            editMap.getMap("carrierInfo");

            params.put("json", JsonUtils.toJson(editMap), true);
        }
        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String message) {
                        // editMap chooses the wording, matching the branch that built the request.
                        if (editMap == null) {
                            confirmDialog.setMessage("车辆认证成功！");
                        } else {
                            confirmDialog.setMessage("车辆修改成功！");
                        }
                        confirmDialog.show();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                    }
                });
    }


    public void searchTruckByPlate(String mCarNo) {
        // A null or empty plate sends no request.
        if( mCarNo == null || mCarNo.isEmpty()){
            return;
        }
        SelfHashMap map = new SelfHashMap();
        // Starts from a copy of the current truck fields and replaces only the plate. If the
        // source is missing, for example truckData still null, the exception is caught and the
        // search goes out with the plate alone.
        try {
            if(editMap != null){
                map.putAll(editMap.getMap("truck"));
            }else{
                map.putAll(truckData.getMap("truck"));
            }
        }catch (Exception e){}

        map.put("truckPlateNum", mCarNo);
        HttpParams params = new HttpParams();
        params.put("json", JsonUtils.toJson(map), true);
        // Names truckPlateNum as the input field, sent alongside the json.
        params.put("inputNames", "truckPlateNum", true);

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                        SelfHashMap<String, Object> map = result.getData().getData();
                        // Only a result with a nonzero truckId refills the pages; otherwise the
                        // user's entries stay as they are. This path passes true as the third
                        // argument, while the load and edit paths pass false.
                        if( map.getInteger("truckId") != 0){
                            for (Fragment fragment : fragments) {
                                ((AuthFragmentCallback) fragment).onDataLoaded(map, true,true);
                            }
                        }
                    }
                });
    }

}
