/*
 * Hosts a single BandBankFragment in fl_framelayout under a white toolbar titled "银行卡列表" (bank
 * card list). The activity forwards activity results to the visible fragments so that the hosted
 * fragment receives them.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.fragment.driver.BandBankFragment;

public class DriverBandBankActivity extends BaseActivity {
	@BindView(R.id.fl_framelayout)
	public FrameLayout flFramelayout;

	public static void start(Activity activity){
		Intent intent=new Intent(activity,DriverBandBankActivity.class);
		activity.startActivity(intent);
	}

	@Override public boolean isImmersiveEnabled() {
		return true;
	}

	@Override public int getLayoutId() {
		return R.layout.activity_bank_layout;
	}

	@Override public void initViews() {

	}

	@Override public void initData() {
		super.initData();
		initStatusBar();
		setToolbarTitle("银行卡列表");
		toolbar.setBackgroundColor(getResources().getColor(R.color.white));
		// Each run of initData commits a replace with a new BandBankFragment, discarding any
		// fragment already in the container.
		getSupportFragmentManager().beginTransaction().replace( R.id.fl_framelayout,new BandBankFragment()).commit();
	}

	@Override public boolean isEventBusEnabled() {
		return false;
	}

	@Override public boolean hasToolbar() {
		return true;
	}

	@Override public void initListeners() {

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to each visible fragment without filtering by request code.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment != null && fragment.isVisible()) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override public void onResume() {
		super.onResume();
	}
}
