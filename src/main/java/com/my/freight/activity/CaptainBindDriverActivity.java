/*
 * A screen where the user enters a driver's name and phone number, picks one of that driver's
 * truck plates, and submits a binding. initViews calls loadForm, which fetches a template entity
 * into contractData. Once the phone field reaches 11 characters, queryDrivers fills the plate
 * selector. The sure button runs submitBind, which writes the driver, the logged-in user and the
 * chosen plate into contractData and upserts it. On success it shows confirmDialog, whose confirm
 * closes the screen, and posts an EventMessage. Prefilling from permMap works only if initData
 * runs before initListeners.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import app.net.LoadingCallback;
import app.model.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import http.HttpClient;
import com.google.gson.reflect.TypeToken;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

/**
 * 添加驾驶员
 */
public class CaptainBindDriverActivity extends BaseActivity {
	@BindView(R.id.tv_name_captain)
	public TitleRowEditText mTvNameCaptain;
	@BindView(R.id.tv_tel_captain)
	public TitleRowEditText mTvTelCaptain;
	@BindView(R.id.tcv_carcode_captain)
	public SelectionEditViewLocal tcvCapCodeCaptain;
	@BindView(R.id.tv_sure)
	public TextView tvSure;

	/**
	 * Built in initData and shown only after a successful submit.
	 */
	public ConfirmDialog confirmDialog;
	/**
	 * Parsed from the "permsg" extra; when it is null, no fields are prefilled.
	 */
	public SelfHashMap<String, Object> permMap;

	/**
	 * Rebuilt by every successful driver query; only the first entry starts checked.
	 */
	public List<CheckBean> driverList = new ArrayList<>();
	/**
	 * Null until loadForm succeeds; submitBind refuses to send while it is null.
	 */
	public SelfHashMap<String, Object> contractData;

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, CaptainBindDriverActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * The permsg JSON is read for keys "N" (name) and "T" (phone) in initListeners.
	 */
	public static void startWithPerm(Activity activity, String permsg) {
		Intent intent = new Intent(activity, CaptainBindDriverActivity.class);
		intent.putExtra("permsg", permsg);
		activity.startActivity(intent);
	}

	public static void queryDriversFrom(CaptainBindDriverActivity activity) {
		activity.queryDrivers();
	}

	/**
	 * Searches by the typed name and phone. Each returned row gives a selector entry whose name is
	 * Truck.truckPlateNum and whose value is CarrierInfo.truckId.
	 */
	public final void queryDrivers() {
		HttpParams params = new HttpParams();
		params.put("formId", 1090411);

		params.put("userName", ViewUtil.getViewString(mTvNameCaptain));
		params.put("tel", ViewUtil.getViewString(mTvTelCaptain));

		HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params)
				.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this,true) {
					@Override
					public void onError(String errorMsg) {
						super.onError(errorMsg);
					}

					@Override
					public void onFail(int code, String errorMsg) {
						super.onFail(code, errorMsg);
					}

					@Override
					public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> t, String msg) {
						// A null or empty result leaves driverList empty and the inputs editable.
						final List<SelfHashMap<String, Object>> driverMapList = t.getData().getData();
						driverList.clear();
						if (driverMapList != null && driverMapList.size() > 0) {
							// Locking both inputs keeps the submitted name and phone equal to the
							// ones the truck list came from.
							mTvTelCaptain.setIsInput(false);
							mTvNameCaptain.setIsInput(false);
							showToast("请选择驾驶员车牌");
							for (int i = 0; i < driverMapList.size(); i++) {
								SelfHashMap<String, Object> map = driverMapList.get(i);
								SelfHashMap<String, Object> mapTruck = map.getMap("Truck");
								SelfHashMap<String, Object> mapCarrierInfo = map.getMap("CarrierInfo");
								SelfHashMap<String, Object> driverMap = new SelfHashMap<>();
								driverMap.put("name", mapTruck.getAllString("truckPlateNum"));
								driverMap.put("value", mapCarrierInfo.getAllString("truckId"));
								// With three rows there are three beans, and only the first is
								// pre-checked.
								if (i == 0) {
									driverList.add(new CheckBean(driverMap.getAllString("name"), true, driverMap));
								} else {
									driverList.add(new CheckBean(driverMap.getAllString("name"), driverMap));
								}
							}
						}
						// Called even for an empty list, so options from an earlier search are
						// replaced.
						tcvCapCodeCaptain.setListBottomData(driverList);
					}
				});
	}

	/**
	 * Fetches the form template whose nested carrier1, carrier2 and payeeContract maps submitBind
	 * fills in.
	 */
	public void loadForm() {
		HttpParams params = new HttpParams();
		params.put("formId", 1090231);

		HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity").params(params).execute(
				new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true) {
					@Override
					public void onError(String errorMsg) {
						super.onError(errorMsg);
					}

					@Override
					public void onFail(int code, String errorMsg) {
						super.onFail(code, errorMsg);
					}

					@Override
					public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> t, String msg) {
						// Each successful load replaces the template, discarding any fields filled
						// in earlier.
						contractData = t.getData().getData();
					}
				});
	}

	@Override
	public void initViews() {
		loadForm();
	}

	@Override
	public boolean hasToolbar() {
		return true;
	}

	@Override
	public void initData() {
		super.initData();
		applyStatusBar(toolbar);
		toolbar.setBackgroundColor(getResources().getColor(R.color.white));

		permMap = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(getIntent().getStringExtra("permsg"),
				new TypeToken<SelfHashMap<String, Object>>() {
				}.getType());
		confirmDialog = new ConfirmDialog(getActivityContext()).setCancelText("取消").setConfirmText("确定").setTitle("绑定").setListener(new ConfirmDialog.ConfirmDialogListener() {

			@Override
			public void onResult(Dialog dialog, boolean confirm) {
				if (confirm) {
					finish();
				}
			}
		});
		setToolbarTitle("绑定司机");
	}

	@OnClick(R.id.tv_sure)
	public void onClick(View v) {
		if (v.getId() == R.id.tv_sure) {
			submitBind();
		}
	}

	@Override
	public void initListeners() {
		super.initListeners();
		mTvTelCaptain.getValueView().addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Look up the driver's trucks once a full phone number has been entered
				if (s != null && s.toString().length() >= 11) {
					// Clearing the text fires this watcher again with empty text, which fails the
					// length check, so there is no loop.
					if (ViewUtil.isNull(mTvNameCaptain)) {
						showToast("请先填写姓名");
						s.clear();
						return;
					}
					// This runs on every change while the length is 11 or more, so typing a 12th
					// character sends another query.
					CaptainBindDriverActivity.queryDriversFrom(CaptainBindDriverActivity.this);
				}
			}
		});

		if (permMap != null) {
			mTvNameCaptain.setValueAndCheck(permMap.getAllString("N"));
			mTvTelCaptain.setValueAndCheck(permMap.getAllString("T"));
		}
	}

	public final void submitBind() {
		// Retries the template load so that a later tap can succeed.
		if (contractData == null) {
			showToast("数据加载失败，请重试");
			loadForm();
			return;
		}
		// An empty phone or name returns without any toast.
		if (ViewUtil.isNull(mTvTelCaptain)) {
			return;
		}
		if (ViewUtil.isNull(mTvNameCaptain)) {
			return;
		}
		// The selector's tag is read as the chosen entry's map, and only its "name" (the plate) is
		// submitted.
		if (tcvCapCodeCaptain.getTitlevalueView().getTag() == null) {
			showToast("根据驾驶员请选择车辆");
			return;
		}
		SelfHashMap<String, Object> driverCodeMap = (SelfHashMap<String, Object>) tcvCapCodeCaptain.getTitlevalueView()
				.getTag();

		HttpParams params = new HttpParams();

		// These maps are changed in place inside contractData, so the JSON built below includes
		// the edits. A resubmit overwrites the same keys.
		HashMap<String, Object> carrier1 = contractData.getMap("carrier1");
		HashMap<String, Object> carrier2 = contractData.getMap("carrier2");
		HashMap<String, Object> payeeContract = contractData.getMap("payeeContract");
		// carrier2 is the logged-in user taken from stored preferences; carrier1 is the driver
		// typed on this screen.
		carrier2.put("tel", Constant.mPreManager.getUserTel());
		carrier2.put("userName", Constant.mPreManager.getUserName());
		carrier1.put("tel", ViewUtil.getViewString(mTvTelCaptain));
		carrier1.put("userName", ViewUtil.getViewString(mTvNameCaptain));
		payeeContract.put("truckPlateNum",driverCodeMap.getAllString("name"));
		params.put("json", JsonUtils.toJson(contractData));
		params.put("formId", 1090231);

		HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params).execute(new LoadingCallback<QueryMsg<Object>>(this,true) {
			@Override
			public void onError(String errorMsg) {
				super.onError(errorMsg);
			}

			@Override
			public void onFail(int code, String errorMsg) {
				super.onFail(code, errorMsg);
			}

			@Override
			public void onSuccess(HttpResult<QueryMsg<Object>> t, String msg) {
				// The dialog shows the server's message.
				confirmDialog.setMessage(msg).show();
				// Other screens are told about the change. This screen posts only, and
				// isEventBusEnabled returns false.
				EventBus.getDefault().post(new EventMessage(1090231));
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_driver;
	}

	@Override
	public boolean isImmersiveEnabled() {
		return true;
	}

	@Override
	public boolean isEventBusEnabled() {
		return false;
	}
}
