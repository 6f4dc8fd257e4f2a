/*
 * Shows the current user's contracts as one list that merges carrier and payee contracts from a
 * single request. Tapping a row opens the contract in PdfViewActivity, with a mode chosen from the
 * row's status text and module. initData builds the adapter around contractList. initViews starts
 * the first fetch, and initListeners attaches row clicks and pull-to-refresh or load-more.
 * initListeners dereferences contractAdapter, so it depends on initData having run first. The one
 * contractList instance is shared by the adapter, the refresh layout and PagedListHandler, and
 * error handling uses it to decide between the error layout and a toast.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.ContractListAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.freight.PagedListHandler;
import app.model.HttpResult;

import http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends BaseActivity {
	@BindView(R.id.view_search)
	public SearchLayout searchEditext;
	@BindView(R.id.rlv_car)
	public RecyclerView mRecyclerView;
	@BindView(R.id.srl)
	public MySmartRefreshLayout mRefreshLayout;
	/**
	 * Shared by reference with the adapter, mRefreshLayout and PagedListHandler, so it must be
	 * mutated in place rather than replaced.
	 */
	public List<SelfHashMap<String,Object>> contractList = new ArrayList<>();
	public ContractListAdapter contractAdapter;
	/**
	 * The status is read from the row's TextView, not from the data map. Either of the two listed
	 * status strings gives mode 4, whatever the module. Otherwise a module of "CarrierContract"
	 * gives mode 2, and anything else gives mode 3 with payeeCarrierId and carrierId. For example,
	 * a row whose status text is neither listed string and whose module is "CarrierContract" opens
	 * with mode 2.
	 */
	private void openContract(BaseQuickAdapter adapter, View view, int position) {
		SelfHashMap<String,Object> m = contractAdapter.getData().get(position);
		TextView contractStatus = view.findViewById(R.id.contractStatus);
		if("签署完成".equals(contractStatus.getText().toString()) || "签署中".equals(contractStatus.getText().toString())){
			PdfViewActivity.start(this, m.getAllString("contractUrl"),4);
		}else if(m.getString("module").equals("CarrierContract")){
			PdfViewActivity.start(this, m.getAllString("contractUrl"),2);
		}else{
			PdfViewActivity.startWithCarrier(this, m.getAllString("contractUrl"),3,m.getInteger("payeeCarrierId"),m.getInteger("carrierId"));
		}
	}

	public static void start(Activity activity) {
		Intent intent = new Intent(activity, ContractListActivity.class);
		activity.startActivity(intent);
	}
	/**
	 * The request body carries only carrierId, taken from the logged-in user's id.
	 */
	public final void fetchContracts(int pageResId) {
		HttpParams params = new HttpParams();
		params.put("carrierId", Constant.mPreManager.getUserId());
		HttpClient.post(ApiUrls.v1AppUrl + "carrier/contract/getCarrierOrPayeeContract").params(params)
				.execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this, true) {
				@Override
				public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> result, String msg) {
					SelfHashMap<String,Object> entity = result.getData().data;
					List<SelfHashMap<String,Object>> carrierContractList = new ArrayList<>();
					// Each key is checked separately because either list may be absent. Carrier
					// contracts are added before payee contracts, so 2 carrier and 3 payee entries
					// give 5 rows with the carrier ones first.
					if(entity.getList("carrierContractList")!=null){
						carrierContractList.addAll(entity.getList("carrierContractList"));
					}
					if(entity.getList("payeeContractList")!=null){
						carrierContractList.addAll(entity.getList("payeeContractList"));
					}
					// Hands the merged rows, the refresh layout, the status layout manager and the
					// shared contractList to PagedListHandler.
					new PagedListHandler<SelfHashMap<String,Object>>()
							.handleListData(ContractListActivity.this, carrierContractList, mRefreshLayout, statusLayoutManager, contractList);
				}
				@Override
				public void onError(String error) {
					// Both failure paths end the refresh and load-more indicators and show the
					// error layout, or only the message when rows are already loaded.
					mRefreshLayout.finishRefresh();
					if (contractList.isEmpty()) {
						statusLayoutManager.showErrorLayout();
					} else {
						showToast(error);
					}
				}
				@Override
				public void onFail(int errorCode, String error) {
					mRefreshLayout.finishRefresh();
					if (contractList.isEmpty()) {
						statusLayoutManager.showErrorLayout();
					} else {
						showToast(error);
					}
				}
			});
	}
	@Override
	public boolean isEventBusEnabled() {
		return false;
	}
	@Override
	public boolean isImmersiveEnabled() {
		return true;
	}
	@Override
	public int getLayoutId() {
		return R.layout.acitivty_dispatch_accountlist;
	}
	@Override
	public boolean hasToolbar() {
		return true;
	}
	@Override
	public void initViews() {
		// Puts the layout in refresh mode with more data allowed before the first fetch, starting
		// from the layout's start page.
		mRefreshLayout.setIsRefresh(true);
		mRefreshLayout.setNoMoreData(false);
		fetchContracts(mRefreshLayout.getStart());
	}
	@Override
	public void initData() {
		super.initData();
		initStatusBar();
		toolbar.setBackgroundResource(R.color.white);
		// The search bar is hidden, but onRefresh still clears its text.
		searchEditext.setVisibility(View.GONE);
		setToolbarTitle("合同列表");
		// Wraps mRecyclerView with the status layout that the fetch error paths show through
		// statusLayoutManager.
		setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		contractAdapter = new ContractListAdapter();
		mRecyclerView.setAdapter(contractAdapter);
		// The refresh layout and the adapter are both bound to the same contractList instance.
		mRefreshLayout.bindList(contractList, contractAdapter);
		contractAdapter.setNewInstance(contractList);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reload only when a list has already been shown
		if(contractAdapter != null && !contractAdapter.getData().isEmpty()){
			// contractAdapter is null until initData runs, which is why the guard checks it before
			// reading its data.
			fetchContracts(mRefreshLayout.getStart());
		}
	}

	@Override
	public void initListeners() {
		// openContract receives the clicked row view, which it needs to read the status text.
		contractAdapter.setOnItemClickListener((adapter, view, position) -> openContract(adapter, view, position));
		mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout, int pageResId) {
				fetchContracts(pageResId);
			}
			@Override
			public void onRefresh(RefreshLayout refreshLayout, int pageResId) {
				// The search text is reset on refresh even though the request itself carries only
				// carrierId.
				searchEditext.getEtSearch().setText("");
				fetchContracts(pageResId);
			}
		});
	}

}
