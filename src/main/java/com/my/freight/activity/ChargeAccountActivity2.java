/*
 * Hosts four cost-entry fragments for one order in tabs over a NoScrollViewPager, and relays
 * paging, activity results and refreshes to them. launch passes the order JSON and switchType as
 * extras. initData builds the fragments in a fixed order (indices 0 to 3), gives each this
 * activity as its scroll listener and ties the tabs to the pager. A fragment calling onScroll
 * moves the pager, and each page selection calls the reload method of the fragment at that index.
 * Activity results go only to the fragment on the current page.
 */
package com.my.freight.activity;

import listener.OnScrollFragmentListener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.adapter.FragmentAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.view.NoScrollViewPager;
import com.my.freight.fragment.chargeAccount.car.ChargeAccountFragment1;
import com.my.freight.fragment.chargeAccount.car.ChargeAccountFragment2;
import com.my.freight.fragment.chargeAccount.car.ChargeAccountFragment3;
import com.my.freight.fragment.chargeAccount.car.ChargeAccountFragment4;

import java.util.ArrayList;
import java.util.List;

public class ChargeAccountActivity2 extends BaseActivity implements OnScrollFragmentListener, View.OnClickListener {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    public FragmentAdapter pagerAdapter;

    public List<BaseFragment> fragmentList;

    public BaseFragment chargeFragment;
    public BaseFragment gasFragment;
    public BaseFragment bridgeFragment;
    public BaseFragment otherFragment;

    /**
     * Uses the same extra keys, "orderListBean" and "switchType", that ChargeAccountActivity reads
     * in its initData.
     */
    public static void launch(Activity activity, String jsonBean, int type){
        Intent intent = new Intent(activity,ChargeAccountActivity2.class);
        intent.putExtra("orderListBean",jsonBean);
        intent.putExtra("switchType",type);
        activity.startActivity(intent);
    }

    @Override
    public void onScroll(int currentPageIndex) {
        vpCarrydetail.setCurrentItem(currentPageIndex);

    }

    @Override
    public void onClick(View view) {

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
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_charge;
    }

    @Override
    public void initData() {
        super.initData();
        applyStatusBar(toolbar);
        toolbar.setBackgroundResource(R.color.white);

        setToolbarTitle("记账");
        // Each fragment is kept in its own field so refreshPageFragment can cast it back and call
        // its reload method.
        chargeFragment = new ChargeAccountFragment1();
        ((ChargeAccountFragment1) chargeFragment).setOnScrollFragmentListener(this);
        chargeFragment.setTitle("记账");

        gasFragment = new ChargeAccountFragment2();
        ((ChargeAccountFragment2) gasFragment).setOnScrollFragmentListener(this);
        gasFragment.setTitle("天然气");

        bridgeFragment = new ChargeAccountFragment3();
        ((ChargeAccountFragment3) bridgeFragment).setOnScrollFragmentListener(this);
        bridgeFragment.setTitle("路桥");

        otherFragment = new ChargeAccountFragment4();
        ((ChargeAccountFragment4) otherFragment).setOnScrollFragmentListener(this);
        otherFragment.setTitle("其他");

        // The list order sets page and tab order; refreshPageFragment and onActivityResult both
        // rely on index 0 being the charge page and 3 the other page.
        fragmentList = new ArrayList<>();
        fragmentList.add(chargeFragment);
        fragmentList.add(gasFragment);
        fragmentList.add(bridgeFragment);
        fragmentList.add(otherFragment);


        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpCarrydetail.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(vpCarrydetail);
        // A limit of 4 covers the three other pages, so all four fragments stay alive while tabs
        // are switched.
        vpCarrydetail.setOffscreenPageLimit(4);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only the fragment at the current page's index in fragmentList gets the result; the
        // other pages never see it.
        Fragment fragment = fragmentList.get(vpCarrydetail.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void initListeners() {
        // Only onPageSelected acts, so each change of page, including a return to an earlier tab,
        // reloads that page's data. The first page shown after setAdapter is not reported here.
        vpCarrydetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                notifyPageSelected(ChargeAccountActivity2.this,position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Maps a page index to its fragment's reload call; an index outside 0 to 3 does nothing.
     */
    public final void refreshPageFragment(int index) {
        if (index == 0) {
            ((ChargeAccountFragment1) chargeFragment).reloadBill();
        } else if (index == 1) {
            ((ChargeAccountFragment2) gasFragment).reloadBill();
        } else if (index == 2) {
            ((ChargeAccountFragment3) bridgeFragment).reloadDetail();
        } else if (index == 3) {
            ((ChargeAccountFragment4) otherFragment).loadDetailFromWaybill();
        }
    }

    public static void notifyPageSelected(ChargeAccountActivity2 chargeAccountActivity2, int position) {
        chargeAccountActivity2.refreshPageFragment(position);
    }
}
