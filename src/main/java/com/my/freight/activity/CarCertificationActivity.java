/*
 * Shows the car owner's trucks in a pull-to-refresh list and lets the user add, edit or delete
 * entries. initViews starts the first loadOwnerTruckList, which relies on the adapter and status
 * layout that initData sets up. Refresh, load-more, a returning OK result and a successful delete
 * all reload the same full list. The edit button opens AddCarActivity with the row's map; any
 * other child click on a row asks for confirmation before deleteCarOwner2 removes the owner by
 * ownerId.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.CarCertificationAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.view.MySmartRefreshLayout;

import app.codec.ApiUrls;
import app.dialog.ConfirmDialog;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;

import java.util.List;

/**
 * 车主认证 —— 车辆列表
 */
public class CarCertificationActivity extends BaseActivity{
    @BindView(R.id.rlvCar)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rlAdd)
    public RelativeLayout rlAdd;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public CarCertificationAdapter certificationAdapter;
    /**
     * One dialog is reused for every row; its confirm action is replaced on each click.
     */
    public ConfirmDialog deleteDialog;

    public static void startCarCertification(Activity context) {
        Intent intent = new Intent(context, CarCertificationActivity.class);
        context.startActivity(intent);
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
        return R.layout.activity_car_certification;
    }

    @Override
    public void initViews() {
        mRefreshLayout.setIsRefresh(true);
        loadOwnerTruckList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("车主认证");

        deleteDialog = new ConfirmDialog(this, "确定删除?");

        // Registers mRecyclerView with the status layout manager that the load callbacks switch
        // between success, empty and error.
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        certificationAdapter = new CarCertificationAdapter();
        mRecyclerView.setAdapter(certificationAdapter);

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageSize) {
                loadOwnerTruckList();
            }

            // pageSize is not passed on, so load-more fetches the same full list as refresh.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageSize) {
                loadOwnerTruckList();
            }
        });

        rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCarActivity.start(CarCertificationActivity.this);
            }
        });

        certificationAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is the SelfHashMap that loadOwnerTruckList placed in the adapter.
                final SelfHashMap map = (SelfHashMap) certificationAdapter.getData().get(position);
                if (view.getId() == R.id.tv_edit_plan) {
                    AddCarActivity.startForEdit(CarCertificationActivity.this,map);
                } else {
                    // Reassigning the confirm action on each click makes the dialog act on the row
                    // clicked last. The lambda returns null to satisfy the Kotlin Unit return
                    // type.
                    deleteDialog.setOnConfirm(()->{deleteOwnerFromMenu(map); return null;});
                    deleteDialog.show();
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the list; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            mRefreshLayout.autoRefresh();
        }
    }


    private Unit deleteOwnerFromMenu(SelfHashMap map){
        // The owner id is read from the row map; deleteOwnerFromMenu returns null as its Unit
        // value.
        deleteCarOwner2(map.getInteger("ownerId"));

        return null;
    }

    /** 删除车主*/
    public final void deleteCarOwner2(int id) {
        HttpParams params = new HttpParams();
        params.put("ownerId", id, true);

        HttpClient.get(ApiUrls.v1AppUrl + "carOwner/deleteCarOwner")
                .params(params)
                .execute(new LoadingCallback<RowListMsg <Object>>(this, true) {
                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg <Object>> result, String message) {
                        showToast("删除成功");

                        // Reloads through the refresh layout rather than removing the row locally.
                        mRefreshLayout.autoRefresh();
                    }
                });
    }


    /**
     * 加载车主下车辆
     */
    public final void loadOwnerTruckList() {
        // No paging parameters are sent, so every call fetches the whole list.
        HttpParams params = new HttpParams();

        HttpClient.get(ApiUrls.v1AppUrl + "carOwner/getOwnerTruckList")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onError(String message) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String message) {
                        List<SelfHashMap<String, Object>> rows = result.getData().getData();
                        // Only a non-empty result replaces the adapter's rows; a null or empty one
                        // switches to the empty layout.
                        if( rows == null || rows.isEmpty()){
                            statusLayoutManager.showEmptyLayout();
                        }else {
                            statusLayoutManager.showSuccessLayout();
                            certificationAdapter.setNewData(rows);
                        }

                        mRefreshLayout.finishRefresh();
                        // Load-more is switched on once a load has succeeded.
                        mRefreshLayout.setEnableLoadMore(true);
                    }
                });

    }

}
