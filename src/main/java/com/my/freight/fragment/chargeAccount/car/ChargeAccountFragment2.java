/*
 * Shows a truck's fuel-cost bill for one order, lets the user edit a list of fuel entries through
 * Account2Adapter, and posts the whole bill back to the server. initData reads the order and
 * switchType from the hosting activity's intent and builds the adapter over costList. reloadBill
 * starts loading: loadBill fetches the bill into billMap, showBill fills the header and then
 * either loadLngList fetches the saved entries or one blank entry is added, while loadShops fills
 * the station choices. An image tap first records clickType and clickPosition, so the later upload
 * result knows which entry and field receive the URL. submit checks costList and then posts
 * billMap.
 */
package com.my.freight.fragment.chargeAccount.car;

import listener.OnScrollFragmentListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.Account2Adapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.view.ExpenseAccountView;
import com.my.freight.view.MyRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

import http.HttpClient;

import event.EventMessage;

import com.google.gson.reflect.TypeToken;

/**
 * The ExpenseAccountView callbacks at the end are left empty; row edits and taps arrive instead
 * through the adapter listener set in initListeners.
 */
public class ChargeAccountFragment2 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.OnCallBackListener,
	ExpenseAccountView.TextChangedListener {
	@BindView(R.id.tv_order_num)
	public TextView tvOrderNum;
	@BindView(R.id.tv_first_car_code)
	public TextView tvFirstCarCode;
	@BindView(R.id.tv_car_code)
	public TextView tvCarCode;
	@BindView(R.id.tv_driver_name)
	public TextView tvDriverName;
	@BindView(R.id.tv_sure)
	public TextView tvSure;

	@BindView(R.id.rv_shipper)
	public RecyclerView mRecyclerView;
	@BindView(R.id.tv_all_price)
	public TextView mTvAllPrice;
	@BindView(R.id.ll_add)
	public RelativeLayout llAdd;
	@BindView(R.id.rl_salesman_layout)
	public MyRelativeLayout rlSaleLayout;

	/**
	 * Entry rows handed to Account2Adapter in initData; rows whose deleteFlag is -1 are skipped
	 * both by submit's checks and by the running total.
	 */
	public List<SelfHashMap<String, Object>> costList = new ArrayList<>();
	public Account2Adapter adapter;
	public ConfirmDialog dialog;
	/**
	 * The adapter's image callbacks set both values before a picker opens, and uploadImage's
	 * success callback reads them to choose the row and the field that get the URL.
	 */
	public int clickType, clickPosition;//1表示燃气发票图片，2表示里程图片
	/**
	 * Read from the intent extra switchType, default 0; when it is 1, submit copies the loading
	 * address and goods name into the waybill and sets platformType to 2.
	 */
	public int switchType = 0;
	/**
	 * Returns the fragment's own list rather than a copy, so callers see and can change the live
	 * rows.
	 */
	public static List<SelfHashMap<String, Object>> getCostList(ChargeAccountFragment2 fragment2) {
		return fragment2.costList;
	}

	/**
	 * 提交到后台
	 */
	public final void submit() {
		// billMap is only set by loadBill's success callback, so nothing is sent before a bill has
		// loaded.
		if (null == billMap) {
			showToast("数据加载有误，请返回重试");
			return;
		}
		// Each non-deleted row is checked in order, and checking stops at the first missing value
		// with a single toast; payType 2 also needs a shopId. Zero counts as missing for amount,
		// quantity and mileage, so an entry of exactly 0 cannot be submitted.
		for (SelfHashMap<String, Object> item : costList) {
			if (item.getInteger("deleteFlag") == -1) {
				continue;
			}
			if (item.getInteger("payType") == 0) {
				showToast("请选择支付方式");
				return;
			}
			if (item.getInteger("payType") == 2 && item.getInteger("shopId") == 0) {
				showToast("请选择加注站");
				return;
			}
			if (item.getDouble("lngAmount") == 0) {
				showToast("请输入燃气费用");
				return;
			}
			if (item.getDouble("lngNumber") == 0) {
				showToast("请输入加注数量");
				return;
			}
			if (item.getInteger("mileageNum") == 0) {
				showToast("请输入仪表盘里程");
				return;
			}
		}
		// The whole list is attached, so rows flagged deleteFlag -1 are sent along with the live
		// ones.
		billMap.put("truckCostLngList", costList);
		SelfHashMap<String, Object> orderInfo = orderBean.getMap("Waybill");
		// The copy happens only when switchType is 1 and the order's Waybill has a non-empty
		// loading address.
		if (null != orderInfo && !orderInfo.getAllString("loadingAddress").isEmpty() && switchType == 1) {
			//添加装货地与货物名称到运单
			HashMap<String,Object> map = billMap.getMap("waybill");
			map.put("loadAddress", orderInfo.getAllString("loadingAddress"));
			map.put("goodName", orderInfo.getAllString("goodsName"));
		}

		//switchType 为 1 时标记平台类型
		HashMap<String,Object> billBean = billMap.getMap("truckCostBill");
		if (switchType == 1) {
			billBean.put("platformType", 2);
		}
		// Header and rows go as one JSON string under the json parameter; on success the confirm
		// dialog built in initData shows the server's message.
		HttpParams params = new HttpParams();
		params.put("formId", 1490431, new boolean[0]);
		params.put("json", JsonUtils.toJson(billMap), new boolean[0]);
		HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
					@Override
					public void onError(String message) {
						super.onError(message);
					}

					@Override
					public void onFail(int failFlag, String message) {
						super.onFail(failFlag, message);
					}

					@Override
					public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
						dialog.setMessage(msg);
						dialog.show();
					}
				});
	}

	/**
	 * 根据车辆，加载
	 *
	 * @param formId  表单id
	 * @param carCode 车辆信息，用于加载
	 */
	public void loadBill(int formId, String carCode) {
		// The bill is looked up by the truck licence, sent as dataLicense; on success the bean map
		// replaces billMap before showBill redraws the screen.
		HttpParams params = new HttpParams();
		params.put("formId", formId, new boolean[0]);
		params.put("dataLicense", carCode, new boolean[0]);
		params.put("isLcf", 1, new boolean[0]);
		HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
					@Override
					public void onError(String message) {
						super.onError(message);
					}

					@Override
					public void onFail(int failFlag, String message) {
						super.onFail(failFlag, message);
					}

					@Override
					public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
						billMap = result.getData().getData().getMap("bean");
						showBill(billMap);
					}
				});
	}

	/**
	 * Fetches the saved entries for a bill's listId; when the result is null or empty, addNewItem
	 * still leaves one blank row to fill in.
	 */
	public void loadLngList(int listId) {
		HttpParams params = new HttpParams();
		params.put("listId", listId, new boolean[0]);
		HttpClient.get(ApiUrls.v1AppUrl + "cost/getCostLngList")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
					@Override
					public void onError(String message) {
						super.onError(message);
					}

					@Override
					public void onFail(int failFlag, String message) {
						super.onFail(failFlag, message);
					}

					@Override
					public void onSuccess(HttpResult<QueryMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
						List<SelfHashMap<String, Object>> list = result.getData().getData();
						if (list != null && list.size() > 0) {
							adapter.addItems(list);
						} else {
							adapter.addNewItem();
						}
					}
				});
	}
	//重新加载车辆
	public void reloadBill() {
		// Does nothing while the intent carried no order; otherwise the bill request and the
		// station request run side by side, and either may finish first.
		if (null!=orderBean) {
			loadBill(1490431, orderBean.getAllString("license"));
			loadShops();
		}
	}

	public final void loadShops() {

		//获取加注站选项
		HttpParams params = new HttpParams();
		params.put("formId", 1490431, new boolean[0]);
		HttpClient.post(ApiUrls.v1AppUrl + "model/initFormSelect")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
					@Override
					public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
						SelfHashMap<String, Object> data = result.getData().getData();
						// Station options come back under the key shopId, the same key each row
						// uses for its chosen station.
						List<SelfHashMap<String, Object>> list = data.getList("shopId");
						adapter.setStationList(list);
					}

					@Override
					public void onError(String message) {

					}

					@Override
					public void onFail(int failFlag, String message) {

					}
				});

	}

	/**
	 * Fills the header from truckCostBill, then rebuilds the rows: it clears costList, keeps the
	 * first server row as the template for new rows, and refills either from listId or with one
	 * blank row.
	 */
	public final void showBill(SelfHashMap<String, Object> billMap) {
		if (null == billMap) {
			return;
		}
		SelfHashMap<String, Object> billBean = billMap.getMap("truckCostBill");
		tvOrderNum.setText("运单编号：" + billBean.getAllString("billCode"));
		String carCode = billBean.getAllString("truckCode");
		if (!carCode.isEmpty()) {
			// Splits the plate after its first character; a 7-character code shows 1 character in
			// the first view and 6 in the second, and an empty code leaves both views as they
			// were.
			tvFirstCarCode.setText(carCode.substring(0, 1));
			tvCarCode.setText(carCode.substring(1, carCode.length()));
		}
		tvDriverName.setText("驾驶员：" + billBean.getAllString("driverName") + " " + billBean.getAllString("driverTel"));
		// With signStatus 1 the submit and add controls are hidden and the row layout's setPower
		// receives false.
		if (billBean.getInteger("signStatus") == 1) {
			tvSure.setVisibility(View.GONE);
			llAdd.setVisibility(View.GONE);
			rlSaleLayout.setPower(false);

		}
		List<SelfHashMap<String, Object>> list = billMap.getList("truckCostLngList");
		// Clears and notifies before the reload, so old rows are not shown while loadLngList is
		// still pending.
		costList.clear();
		adapter.notifyDataSetChanged();
		if (list != null && list.size() > 0) {
			adapter.setNewItemTemplate(list.get(0));
		}
		if (billBean.getInteger("listId") != 0) {
			loadLngList(billBean.getInteger("listId"));
		} else {
			adapter.addNewItem();
		}
	}

	public void uploadImage(String path) {
		HttpParams params = new HttpParams();
		params.put("file", PickImage.compressAndWatermark(getContext(), path, 200));
		params.put("type", 100, new boolean[0]);
		HttpClient.post(ApiUrls.uploadUrl)
				.params(params)
				.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
					@Override
					public void onError(String message) {
						super.onError(message);
					}

					@Override
					public void onFail(int failFlag, String message) {
						super.onFail(failFlag, message);
					}

					@Override
					public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
						// The returned url goes to the row at clickPosition: lngInvoice for
						// clickType 1, mileageUrl for 2; any other clickType stores nothing but
						// still refreshes that row.
						SelfHashMap<String, Object> data = result.getData().getData();
						if (data != null) {
							if (clickType == 1) {
								costList.get(clickPosition).put("lngInvoice", data.getAllString("url"));
							} else if (clickType == 2) {
								costList.get(clickPosition).put("mileageUrl", data.getAllString("url"));
							}
							adapter.notifyItemChanged(clickPosition);
						} else {
							ToastUtils.showToast(getContext(), "图片上传失败，请重试");
						}
					}
				});
	}

	@Override
	public boolean isEventBusEnabled() {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are ignored while this fragment is not the one on screen, so only the visible
		// fragment uploads the picked image.
		if(!isCurrentlyVisible()){
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				// The photo is read from the path the picker dialog stored, not from the returned
				// intent.
				case 1000://拍照
					Uri uri = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath));
					uploadImage(uri.getPath());
					break;
				// The path is resolved from the content Uri carried in the returned intent.
				case 100://相册选图
					String imagePath = PhotoPickDialog.getImagePath(getActivity(), data.getData());
					uploadImage(imagePath);
					break;
			}
		}
	}
	
	@OnClick({R.id.ll_add, R.id.tv_sure})
	@Override
	public void onClick(View v) {
		// Both controls also reach this method through the view binding's debounced listeners.
		switch (v.getId()) {
			case R.id.ll_add:
				adapter.addNewItem();
				break;
			case R.id.tv_sure:
				submit();
				break;
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_charge_account2;
	}
	
	@Override
	public void initViews() {
	}
	public SelfHashMap<String, Object> orderBean;
	@Override
	public void initData() {
		super.initData();
		setTitle("记账");
		// The order arrives as a JSON string extra; reloadBill does nothing while orderBean is
		// null.
		orderBean = JsonUtils.fromJsonType(getActivity().getIntent().getStringExtra("orderListBean"), new TypeToken<SelfHashMap<String, Object>>() {
		}.getType());
		switchType = getActivity().getIntent().getIntExtra("switchType", 0);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		// initListeners calls into adapter, so this method has to run first, and load results call
		// addItems or addNewItem on it too.
		adapter = new Account2Adapter(getContext(), costList);
		mRecyclerView.setAdapter(adapter);
		dialog = new ConfirmDialog(getActivity()).setTitle("记账").setMessage("此次流水已记录！")
				.setCancelText("记账完成").setConfirmText("下一项").setListener(new ConfirmDialog.ConfirmDialogListener() {
					@Override
					public void onResult(Dialog dialog, boolean confirm) {
						// When scrollListener is null, confirming does nothing beyond the dialog's
						// own handling.
						if (confirm) {
							//继续记账，通知滚动类切换布局
							if (scrollListener != null) {
								scrollListener.onScroll(2);
							}
						} else {
							//不必再记账，关闭页面
							EventBus.getDefault().post(new EventMessage(630));
							getActivity().finish();
						}
					}
				});
	}

	/**
	 * Set by the host through setOnScrollFragmentListener; it may stay null.
	 */
	public OnScrollFragmentListener scrollListener;

	public void setOnScrollFragmentListener(OnScrollFragmentListener listener) {
		this.scrollListener = listener;
	}

	@Override
	public void initListeners() {
		super.initListeners();
		//实时计算合计
		adapter.setOnCarClickListener(new Account2Adapter.OnCarClickListener() {
			@Override
			public void onAmountChanged() {
				// The total is rebuilt from scratch on each change; live rows of 120.5 and 80 plus
				// a deleted row of 50 give 200.5, shown through TextUtil.getDouble.
				double d = 0;
				for (SelfHashMap<String, Object> item : costList) {
					if (item.getInteger("deleteFlag") == -1) {
						continue;
					}
					d += item.getDouble("lngAmount");
				}
				mTvAllPrice.setText(TextUtil.getDouble(d));
			}
			//点击照片
			@Override
			public void onSelectImageClick(int position) {
				// Only records which row and field were tapped; the picked image arrives later in
				// onActivityResult, which passes it to uploadImage.
				clickType = 1;
				clickPosition = position;
			}
			//点击照片
			@Override
			public void onBoardImageClick(int position) {
				clickType = 2;
				clickPosition = position;
			}
		});
	}
	
	/**
	 * Empty, like onAmountChanged below; these interface callbacks take no part in the flow here.
	 */
	@Override
	public void onItemClick(int position) {
	
	}
	
	@Override
	public void onAmountChanged(View v, Editable s, Double
		money) {
	
	}

	/**
	 * Null until loadBill succeeds; submit checks it before sending.
	 */
	public SelfHashMap<String, Object> billMap;
}
