/*
 * Runs a two-page trailer certification flow whose result is saved as one JSON document. initData
 * parses an optional carmap extra into carMap and builds the confirmation dialog. initViews
 * creates the two auth fragments and either feeds them the trailer sub-map of carMap or, when
 * carMap is null, fetches the record with loadTrailerData and keeps it in trailerData. Fragments
 * call back through onNext: mode 2 passes data to the second page, and mode 3 hands the trailer
 * map to saveTrailer, which writes it into whichever map is in use and upserts that whole map.
 * Confirming the success dialog posts an event and closes the screen.
 */
package com.my.freight.activity;

import listener.AuthFragmentCallback;
import listener.AuthNextCallback;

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
import com.my.freight.common.view.NoScrollViewPager;
import com.my.freight.fragment.car.TrailerDaoluAuthFragment;
import com.my.freight.fragment.car.TrailerXingshiAuthFragment;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import dialog.ConfirmDialog;
import event.EventMessage;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrailerAuthActivity extends BaseActivity implements AuthNextCallback, View.OnClickListener {
    @BindView(R.id.cb_one)
    public CheckBox cbOne;
    @BindView(R.id.cb_two)
    public CheckBox cbTwo;
    @BindView(R.id.ll_tab_layout)
    public LinearLayout llTabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    /**
     * Success dialog shared by both save paths; saveTrailer only changes its message before
     * showing it.
     */
    public ConfirmDialog dialog2;
    public TrailerXingshiAuthFragment xingshiFragment;
    public TrailerDaoluAuthFragment daoluFragment;
    public FragmentAdapter pagerAdapter;
    public List<BaseFragment> fragments;
    /**
     * Parsed from the carmap extra in initData. When it is non-null it is the edit source, and
     * initViews does not call loadTrailerData.
     */
    public SelfHashMap<String, Object> carMap;
    /**
     * Whole record fetched by loadTrailerData. saveTrailer uses it only when carMap is null, and
     * it stays null until that request succeeds.
     */
    public SelfHashMap<String, Object> trailerData;

    public static void start(Activity context) {
        Intent starter = new Intent(context, TrailerAuthActivity.class);
        context.startActivity(starter);
    }
    /**
     * carMap is a JSON string that initData parses into a SelfHashMap; its trailer entry is what
     * both fragments are prefilled with.
     */
    public static void startWithCarMap(Activity context, String carMap) {
        Intent starter = new Intent(context, TrailerAuthActivity.class);
        starter.putExtra("carmap", carMap);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        // The two checkboxes act as tabs: tapping one selects page 0 or page 1 of the pager, and
        // onPageSelected then re-syncs both check states.
        int id = v.getId();
        if (id == R.id.cb_one) {
            vpCarrydetail.setCurrentItem(0);
        } else if (id == R.id.cb_two) {
            vpCarrydetail.setCurrentItem(1);
        }
    }

    public void loadTrailerData(){
        HttpParams params = new HttpParams();
        params.put("formId", 6140131, new boolean[0]);
        HttpClient.post(ApiUrls.V1_APP_URL + "model/loadEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                    @Override
                    public void onError(String cacheKey) {
                        super.onError(cacheKey);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String cacheKey) {
                        // Keeps the whole loaded record, not only its trailer part, so saveTrailer
                        // can later send it back with the trailer entry replaced.
                        trailerData = result.getData().getData();
                        if (trailerData != null) {
                            SelfHashMap<String, Object> trailer = trailerData.getMap("trailer");
                            // Each fragment is cast to AuthFragmentCallback, so every page added
                            // in initViews has to implement it; both pages receive the same
                            // trailer sub-map.
                            for (BaseFragment fragment : fragments) {
                                ((AuthFragmentCallback) fragment).onDataLoaded(trailer, true, false);
                            }
                        }
                    }
                });
    }
    /**
     * Chooses the document to upsert: carMap when it is set, otherwise trailerData. If both are
     * null, it shows a toast, starts loadTrailerData again and returns without saving, so the user
     * has to submit again. In either path the trailer key is overwritten in the stored map before
     * the request, so that map holds the edit even if the upsert fails.
     */
    public final void saveTrailer(SelfHashMap<String, Object> trailer) {
        HttpParams params = new HttpParams();
        if (carMap == null ) {
            if (trailerData == null) {
                showToast("数据加载中，请稍后重试");
                loadTrailerData();
                return;
            }
            trailerData.put("trailer", trailer);
            params.put("json", JsonUtils.toJson(trailerData), new boolean[0]);
            params.put("formId", 6140131, new boolean[0]);
        }
        else{
            carMap.put("trailer", trailer);
            params.put("json", JsonUtils.toJson(carMap), new boolean[0]);
            params.put("formId", 6140131, new boolean[0]);
        }
        HttpClient.post(ApiUrls.V1_APP_URL + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this,true) {
                    @Override
                    public void onError(String cacheKey) {
                        super.onError(cacheKey);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String cacheKey) {
                        // carMap picks the message again, matching the branch that built the
                        // request: one message for a new certification, another for an edit.
                        if (carMap == null ) {
                            dialog2.setMessage("车辆认证成功！");
                        }
                        else {
                            dialog2.setMessage("车辆修改成功！");
                        }
                        dialog2.show();
                    }
                });
    }
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trailer_auth;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Page 0 checks only the first box, and page 1 checks both. The position 2 branch gives the
     * same result as position 1.
     */
    public final void updateTabChecks(int position) {
        if (position == 0) { cbOne.setChecked(true);cbTwo.setChecked(false); }
        else if (position == 1) {cbOne.setChecked(true);cbTwo.setChecked(true); }
        else if (position == 2) {cbOne.setChecked(true);cbTwo.setChecked(true); }
    }

    /**
     * The fragments call this through AuthNextCallback. Mode 2 pushes data into daoluFragment and
     * moves the pager to page 1, mode 3 saves, and any other mode is ignored.
     */
    @Override
    public void onNext(SelfHashMap<String, Object> data, int mode) {
        if (mode == 2) {
            daoluFragment.onDataLoaded(data,true,true);
            vpCarrydetail.setCurrentItem(1);
        } else if (mode == 3) {
            saveTrailer(data);
        }
    }

    @Override
    public void initViews() {
        xingshiFragment = new TrailerXingshiAuthFragment();
        xingshiFragment.setTitle("行驶证认证");
        xingshiFragment.setOnButNextListener(this);

        daoluFragment = new TrailerDaoluAuthFragment();
        daoluFragment.setTitle("道路运输证认证");
        daoluFragment.setOnButNextListener(this);

        fragments = new ArrayList<>();
        fragments.add(xingshiFragment);
        fragments.add(daoluFragment);

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);

        // With a carmap extra the pages are prefilled from it at once and no load request is made.
        if (carMap != null) {
            for (BaseFragment fragment : fragments) {
                ((AuthFragmentCallback) fragment).onDataLoaded(carMap.getMap("trailer"), true, false);
            }
        } else {
            loadTrailerData();
        }
    }
    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("挂车认证");
        // A null carMap is what routes both initViews and saveTrailer to the loaded record instead
        // of the passed-in one.
        carMap = JsonUtils.fromJsonType(getIntent().getStringExtra("carmap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        dialog2 = new ConfirmDialog(this).setCancelText("取消").setConfirmText("确定").setTitle("车辆").setListener(
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        // Only confirm acts: it posts EventMessage 400 for subscribers and
                        // finishes. Cancel leaves the screen open.
                        if (confirm) {
                            EventBus.getDefault().post(new EventMessage(400));
                            TrailerAuthActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void initListeners() {
        cbOne.setOnClickListener(this);
        cbTwo.setOnClickListener(this);
        // Keeps the checkbox tabs in step with the pager whenever a page is selected, whether by a
        // tap or by onNext.
        vpCarrydetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                TrailerAuthActivity.this.updateTabChecks(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * Forwards each activity result to every fragment that is currently visible; hidden pages do
     * not receive it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
