/*
 * Runs a three-step verification screen whose non-swipeable pager holds identity card, driving
 * licence and bank card pages, in that order. initData builds the fragments and adapter, and
 * initViews loads user info and opens the page given by the "index" extra. Page changes re-check
 * the tab boxes cumulatively, while box clicks and fragment onScroll calls move the pager.
 * loadUserInfo hands the loaded user map to every fragment through AuthFragmentCallback.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.FragmentAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.view.NoScrollViewPager;
import com.my.freight.fragment.driver.BandBankFragment;
import com.my.freight.fragment.driver.JiaShiAttestationFragment;
import com.my.freight.fragment.driver.ShenFenAttestationFragment;

import java.util.ArrayList;
import java.util.List;

import listener.AuthFragmentCallback;
import listener.OnScrollFragmentListener;
import app.codec.ApiUrls;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;

public class DriverAuthActivity extends BaseActivity implements OnScrollFragmentListener,View.OnClickListener {


    @BindView(R.id.cb_one)
    public CheckBox cbOne;
    @BindView(R.id.cb_two)
    public CheckBox cbTwo;
    @BindView(R.id.cb_three)
    public CheckBox cbThree;
    @BindView(R.id.ll_tab_layout)
    public LinearLayout llTabLayout;

    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;
    /**
     * Their order in fragments fixes the pager positions: 0 identity, 1 licence, 2 bank card.
     */
    public BaseFragment identityFragment, drivingLicenseFragment, bankCardFragment;
    public FragmentAdapter pagerAdapter;
    public List<BaseFragment> fragments;

    /**
     * Opens on page 0.
     */
    public static void start(Activity activity){
        start(activity,0);
    }
    //0 身份证 1 驾驶证 2 银行卡
    public static void start(Activity activity,int index){
        // Without the extra, getIntExtra in initViews falls back to 0.
        Intent intent=new Intent(activity,DriverAuthActivity.class);
        intent.putExtra("index",index);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public boolean isImmersiveEnabled() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_auth;
    }

    @Override public boolean isEventBusEnabled() {
        return false;
    }

    @Override public boolean hasToolbar() {
        return true;
    }

    @Override public void initViews() {
        loadUserInfo();
        int index=getIntent().getIntExtra("index",0);
        // Only the matching box is set here; for index 0 no box is touched, and the cumulative
        // pattern of updateCheckBoxes applies once a page is selected through the listener.
        vpCarrydetail.setCurrentItem(index);
        if(index==1){
            cbTwo.setChecked(true);
        }else if(index==2){
            cbThree.setChecked(true);
        }
    }

    @Override public void initData() {
        super.initData();
        initStatusBar();
        toolbar.setBackgroundResource(R.color.white);

        setToolbarTitle("认证");
        identityFragment = new ShenFenAttestationFragment();
        ((ShenFenAttestationFragment)identityFragment).setOnScrollFragmentListener(this);
        identityFragment.setTitle("身份证");

        drivingLicenseFragment = new JiaShiAttestationFragment();
        ((JiaShiAttestationFragment)drivingLicenseFragment).setOnScrollFragmentListener(this);
        drivingLicenseFragment.setTitle("驾驶证");

        bankCardFragment = new BandBankFragment();
        bankCardFragment.setTitle("银行卡");

        fragments = new ArrayList<>();
        fragments.add(identityFragment);
        fragments.add(drivingLicenseFragment);
        fragments.add(bankCardFragment);
        // The list position of each fragment must match the checkbox mapping in onClick and
        // updateCheckBoxes.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);

        vpCarrydetail.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive, so every fragment exists to receive
        // onDataLoaded and forwarded activity results.
        vpCarrydetail.setOffscreenPageLimit(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments that are currently visible receive the forwarded result.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.cb_one:
               vpCarrydetail.setCurrentItem(0);
               break;
           case R.id.cb_two:
               vpCarrydetail.setCurrentItem(1);
               break;
           case R.id.cb_three:
               vpCarrydetail.setCurrentItem(2);
               break;
       }
    }
    @Override
    public void onScroll(int position) {
        //切换到指定位置的fragment
        vpCarrydetail.setCurrentItem(position);
    }

    @Override public void initListeners() {
        cbOne.setOnClickListener(this);
        cbTwo.setOnClickListener(this);
        cbThree.setOnClickListener(this);
        vpCarrydetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            // Swipes are blocked by the pager type, so this runs for programmatic page changes
            // from clicks, onScroll or initViews.
            @Override public void onPageSelected(int position) {
                selectTab(DriverAuthActivity.this, position);
            }
            @Override public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Checks every box up to the current step, e.g. position 1 checks cbOne and cbTwo and clears
     * cbThree; any other position leaves the boxes unchanged.
     */
    public final void updateCheckBoxes(int position) {
        if(position==0){
            cbOne.setChecked(true);
            cbTwo.setChecked(false);
            cbThree.setChecked(false);
        }else if(position==1){
            cbOne.setChecked(true);
            cbTwo.setChecked(true);
            cbThree.setChecked(false);
        }else if(position==2){
            cbOne.setChecked(true);
            cbTwo.setChecked(true);
            cbThree.setChecked(true);
        }
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // Sends no parameters and uses baseUrl rather than v1AppUrl.
        HttpParams params = new HttpParams();
        HttpClient.post(ApiUrls.baseUrl + "login/loadUserInfo")
                .params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                SelfHashMap<String, Object> resultData = result.getData().getData();
                // A null data map skips the update, leaving the fragments without user data.
                if (resultData != null) {
                    // Each fragment is cast to AuthFragmentCallback, so all three must implement
                    // it or this loop throws ClassCastException.
                    for(BaseFragment fragment:fragments){
                        ((AuthFragmentCallback) fragment).onDataLoaded(resultData,true,true);
                    }
                }

            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Static entry point used by the page listener; it delegates to updateCheckBoxes.
     */
    public static void selectTab( DriverAuthActivity activity , int index){
        activity.updateCheckBoxes(index);
    }
}
