/*
 * Shows the user's vehicles in two tabs, head units on the first page and trailers on the second,
 * with the TabLayout driven by the ViewPager. Launching with inputtag 3 jumps straight to the
 * trailer tab and opens TrailerAuthActivity. Each onResume calls truck/getIsTrailerSave with the
 * device IMEI. A true status shows a dialog that leads to the same trailer screen and sets
 * Constant.isTrailer; a false one hides the dialog and clears the flag.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.FragmentAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.view.NoScrollViewPager;
import com.my.freight.fragment.car.CarManageFragment1;
import com.my.freight.fragment.car.CarManageFragment2;

import app.codec.ApiUrls;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import dialog.ConfirmDialog;
import app.update.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理车辆
 */
public class CarManageActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    public BaseFragment trailerFragment;
    public BaseFragment hangingFragment;
    public FragmentAdapter fragmentAdapter;
    public List<BaseFragment> fragments;
    public ConfirmDialog trailerDialog;   // 添加挂车

    /**
     * 3 is the only tag value that initData acts on; any other value, or none, opens the first
     * tab.
     */
    public static void startCarManageWithTab(Activity context, int tag) {
        Intent intent = new Intent(context, CarManageActivity.class);
        intent.putExtra("inputtag",tag);
        context.startActivity(intent);
    }

    public static void startCarManage(Activity context) {
        Intent intent = new Intent(context, CarManageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initViews() {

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
    public int getLayoutId() {
        return R.layout.acitivty_car_manage;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }



    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        setToolbarTitle("我的车辆");

        trailerFragment = new CarManageFragment1();
        trailerFragment.setTitle("车头列表");
        hangingFragment = new CarManageFragment2();
        hangingFragment.setTitle("挂车列表");

        fragments = new ArrayList<>();
        fragments.add(trailerFragment);
        fragments.add(hangingFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(fragmentAdapter);

        // Tabs follow the adapter's pages, so index 1 is the trailer list added second.
        tabLayout.setupWithViewPager(vpCarrydetail);

        // inputtag 为 3 时切到挂车列表并添加挂车
        if( getIntent().getIntExtra("inputtag", 0) == 3){
            tabLayout.getTabAt(1).select();
            TrailerAuthActivity.start(this);
        }

        // Built once here and reused by every onResume check.
        trailerDialog = new ConfirmDialog(this).setCancelText("取消").setConfirmText("添加挂车").setTitle("添加挂车")
                .setMessage("应平台要求，请补充挂车信息").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            tabLayout.getTabAt(1).select();
                            TrailerAuthActivity.start(CarManageActivity.this);
                        }
                    }
                });
    }

    @Override
    public void initListeners() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from TrailerAuthActivity decides
        // again whether the prompt is shown.
        checkTrailerSaved();
    }


    /**
     * 检查是否保存挂车
     */
    public void checkTrailerSaved() {

        HttpParams params = new HttpParams();
        params.put("mobileImei", DeviceUtil.getImei(this),true);

        HttpClient.post(ApiUrls.v1AppUrl + "truck/getIsTrailerSave")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, false) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String message) {
                        boolean status = result.getData().isStatus();
                        if (status) {
                            trailerDialog.show();
                            // The shared flag mirrors the last successful status, so other screens
                            // can read it.
                            Constant.isTrailer = true;
                        } else {
                            if (trailerDialog.isShowing()) {
                                trailerDialog.dismiss();
                            }
                            Constant.isTrailer = false;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        // On failure the prompt is hidden, but Constant.isTrailer keeps its
                        // previous value.
                        if (trailerDialog.isShowing()) {
                            trailerDialog.dismiss();
                        }
                    }
                });
    }

}
