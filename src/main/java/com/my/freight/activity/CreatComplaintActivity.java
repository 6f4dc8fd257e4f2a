/*
 * Shows the "投诉反馈" (complaint feedback) screen: the user picks a type, writes a message and
 * submits it, with past entries listed below. initViews starts the history request, and initData
 * sets up the toolbar and list, then starts two requests for form 1011331: the form entity into
 * formData and the type options into tcvComplaintType. submitComplaint sends only when formData
 * has loaded, a type is chosen and the text is non-empty. It writes the text and type into the
 * form's "carrierAdvice" map and posts the whole form back as JSON. The activity closes when the
 * server reports success.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.ComplaintHistoryAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.CheckBeanConverter;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;

public class CreatComplaintActivity extends BaseActivity {

	 /**
	  * Opens the screen with no extras; everything it shows comes from the three requests made
	  * during init.
	  */
	 public static void start(Activity activity){
		 Intent intent=new Intent(activity,CreatComplaintActivity.class);
		 activity.startActivity(intent);
	 }

	/**
	 * Form entity returned by loadFormEntity; it stays null until that request succeeds, and
	 * submitComplaint refuses to send while it is null.
	 */
	public SelfHashMap<String,Object> formData;
	@BindView(R.id.tv_msg_value)
	public MyEditText mTvMsgValue;
	@BindView(R.id.tv_text_number)
	public TextView mTvTextNumber;
	@BindView(R.id.recyclerView)
	public RecyclerView mRecyclerView;
	public ComplaintHistoryAdapter complaintHistoryAdapter;
	/**
	 * Shared with complaintHistoryAdapter as its backing list, so loadHistory adds rows in place
	 * instead of replacing the list.
	 */
	public List<SelfHashMap<String,Object>> historyList=new ArrayList<>();
	@BindView(R.id.ll_top_layout)
	public RelativeLayout mLlTopLayout;
	@BindView(R.id.tv_sure)
	public TextView tvSure;
	@BindView(R.id.tcv_complaint_type)
	public SelectionView tcvComplaintType;
	/**
	 * Filled by CheckBeanConverter in initTypeSelect together with the options shown in
	 * tcvComplaintType.
	 */
	public List<CheckBean> checkBeans = new ArrayList<>();

	@Override public boolean isImmersiveEnabled() {
		return true;
	}

	@Override public int getLayoutId() {
		return R.layout.activity_add_complaint;
	}

	@Override public boolean isEventBusEnabled() {
		return false;
	}

	@Override public boolean hasToolbar() {
		return true;
	}

	@Override public void initViews() {
		// The history callback uses complaintHistoryAdapter, which initData creates, so the
		// adapter must exist by the time this response arrives.
		loadHistory();

	}

	@Override public void initData() {
		super.initData();
		applyStatusBar(toolbar);
		toolbar.setBackgroundColor(getResources().getColor(R.color.white));
		setToolbarTitle("投诉反馈");
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		 // The adapter receives the same historyList instance, which is why loadHistory only needs
		 // notifyDataSetChanged after appending.
		 complaintHistoryAdapter = new ComplaintHistoryAdapter(this,historyList);
		mRecyclerView.setAdapter(complaintHistoryAdapter);
		// Both requests run concurrently, and neither depends on the other's result.
		loadFormEntity();
		initTypeSelect();
	}
	@OnClick({R.id.tv_sure})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_sure:
				submitComplaint(ViewUtil.getViewString(mTvMsgValue));
				break;
		}
	}

	@Override public void initListeners() {
		super.initListeners();
		mTvMsgValue.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override public void afterTextChanged(Editable s) {
				// Shows the current length against 200, e.g. 37 characters gives "37/200"; this
				// watcher only displays the count and does not cut the input.
				mTvTextNumber.setText(s.length() + "/200");
			}
		});
	}
	
	/**
	 * The checks run in order (form loaded, type chosen, text present), so a missing form is
	 * reported before a missing type.
	 */
	public final void submitComplaint(String suggion){
		 if(formData==null){
		 	showToast("数据加载异常，请返回重试");
		 	return;
		 }
		// A type counts as chosen only when the value view of tcvComplaintType carries a tag; that
		// tag is cast to a SelfHashMap below, and its "value" entry becomes typeId.
		if(tcvComplaintType.getTitlevalueView().getTag()==null){
			showToast("请选择投诉建议类型");
			return;
		}
		 // An empty message stops here without building a request.
		 if(ViewUtil.isNull(mTvMsgValue)){
			 return;
		 }
		SelfHashMap<String, Object> selectbean = (SelfHashMap<String, Object>)tcvComplaintType.getTitlevalueView().getTag();

		HttpParams params = new HttpParams();
		// Only formData is serialized, so content and typeId reach the server only if getMap
		// returns the map stored inside formData.
		HashMap<String, Object> carrierAdvice = formData.getMap("carrierAdvice");
		carrierAdvice.put("content",suggion);
		carrierAdvice.put("typeId",selectbean.getAllString("value"));
		params.put("formId",1011331);
		params.put("json",JsonUtils.toJson(formData));
		// On success the server message is shown and the screen closes; on failure the message is
		// shown and the screen stays, with formData already holding this content for a retry.
		HttpClient.post(ApiUrls.v1AppUrl+"model/doUpsert")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
					@Override public void onError(String error) {
						super.onError(error);
					}
					@Override
					public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
						showToast(msg);
						finish();
					}
					@Override
					public void onFail(int code, String msg) {
						super.onFail(code, msg);
						showToast(msg);
					}
				});

	}
	public void loadFormEntity() {
		 HttpParams params = new HttpParams();
		 params.put("formId",1011331);
		// On failure formData stays null, so a later submit shows the "数据加载异常" toast instead of
		// sending.
		HttpClient.post(ApiUrls.v1AppUrl+"model/loadEntity")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
					@Override public void onError(String error) {
						super.onError(error);
					}
					@Override
					public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
						formData = result.getData().getData();
					}
					@Override
					public void onFail(int code, String msg) {
						super.onFail(code, msg);
					}
				});

	}
	/**
	 * Lists earlier entries from a different form (1011313), filtered by the stored user id.
	 */
	public final void loadHistory(){
		HttpParams params = new HttpParams();
		params.put("start",-1);
		params.put("length",-1);
		params.put("userId", Constant.mPreManager.getUserId());
		params.put("formId", 1011313);
		HttpClient.post(ApiUrls.v1AppUrl+"model/doSearchByForm")
				.params(params)
				.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
					@Override
					public void onError(String error) {
						showToast(error);

					}

					@Override
					public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
						List<SelfHashMap<String, Object>> l=result.getData().data;
						// A null or empty result adds nothing, but the adapter is still notified.
						if(l!=null&&l.size()>0){
							// The static accessors reach the outer activity's fields from inside
							// the anonymous callback.
							getHistoryList(CreatComplaintActivity.this).addAll(l);
						}
						getHistoryAdapter(CreatComplaintActivity.this).notifyDataSetChanged();
					}

					@Override
					public void onFail(int code, String msg) {
						showToast(msg);
					}
				});
	}
	/**
	 * 请求投诉建议选择框
	 */
	public final void initTypeSelect(){
		HttpParams params = new HttpParams();
		params.put("formId", 1011331);
		HttpClient.post(ApiUrls.v1AppUrl+"model/initFormSelect")
				.params(params)
				.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
					@Override public void onError(String error) {
					}
					@Override
					public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
						SelfHashMap<String, Object> data = result.getData().getData();
						// The "typeId" option list from the response feeds the selector and
						// checkBeans through the converter.
						List<SelfHashMap<String, Object>> typeId = data.getList("typeId");
						CheckBeanConverter.fillSelectionCheckList(typeId,tcvComplaintType,checkBeans);
					}
					@Override public void onFail(int code, String msg) {

					}
				});
	}
	public static ComplaintHistoryAdapter getHistoryAdapter(CreatComplaintActivity activity){
		return activity.complaintHistoryAdapter;
	}
	/**
	 * Returns the live list, so adding to the result changes what the adapter shows.
	 */
	public static List getHistoryList(CreatComplaintActivity activity){
		return activity.historyList;
	}
}
