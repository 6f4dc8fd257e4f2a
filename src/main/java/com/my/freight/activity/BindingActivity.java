/*
 * Shows the user's logistics bindings as a paged, searchable list and lets the user add, edit or
 * remove one. The rows live in bindingItems, which the adapter and the refresh layout share by
 * reference; loadData fetches a page, and PagedListHandler applies it to that list. Search,
 * pull-to-refresh, load-more and an EventBus message with code 900 all lead back to loadData. The
 * row callbacks either confirm and delete a binding and then refresh, or fetch its details and
 * open CreatBindActivity for editing.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.BindingAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.DpUtil;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.PagedListHandler;
import app.model.HttpResult;
import app.net.LoadingCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import dialog.ConfirmDialog;
import http.HttpClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingActivity extends BaseActivity {

    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Shared list: the adapter and mRefreshLayout.bindList hold this same instance, so it must be
     * changed in place and never reassigned.
     */
    public List<SelfHashMap<String, Object>> bindingItems = new ArrayList<>();
    public BindingAdapter adapter;
    /**
     * Its data slot holds the row chosen for unbinding between showing the dialog and handling its
     * result.
     */
    public ConfirmDialog deleteDialog;

    public BindingActivity() {
        new ArrayList<>();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindingActivity.class);
        activity.startActivity(intent);
    }
    /**
     * 删除绑定关系
     * @param license 绑定记录唯一标识
     */
    public void deleteBinding( String license){
        // Deletes the CarrierInfo record with this license; on success autoRefresh reloads the
        // list without the removed row.
        HttpParams params = new HttpParams();
        params.put("names", "CarrierInfo");
        params.put("dataLicense", license);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doDelete").params(params).execute(new LoadingCallback<QueryMsg<Object>>(this,true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                mRefreshLayout.autoRefresh();
            }
        });
    }
    /**
     * 查询绑定详情并打开编辑页面
     *
     * @param formId   表单Id
     * @param dataLicense 记录Id
     */
    public void openBindingDetail(int formId, String dataLicense) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", dataLicense);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                // The bean map is serialised back to JSON, so the edit screen receives the record
                // as a string rather than an object.
                SelfHashMap<String, Object> bindingBean = result.getData().getData().getMap("bean");
                CreatBindActivity.startEdit(BindingActivity.this, JsonUtils.toJson(bindingBean));
            }
        });
    }
    /**
     * start is the row offset and length comes from mRefreshLayout.getPageNum. The search text is
     * sent only when it is non-empty, so an empty box lists all rows.
     */
    public final void loadData(int start) {
        HttpParams params = new HttpParams();
        if(!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()){
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1010312);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this,true) {
            // Both failure paths stop the loading state, so a failed page does not leave the
            // indicator running. The error layout shows only when no rows are loaded; otherwise the
            // rows stay and the message is shown.
            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefresh();
                if (bindingItems.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefresh();
                if (bindingItems.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                // PagedListHandler receives the shared list together with the refresh layout and
                // the status manager, and updates all of them from the response.
                PagedListHandler<SelfHashMap<String, Object>> handler = new PagedListHandler<>();
                handler.handleListResponse(BindingActivity.this, result, mRefreshLayout, statusLayoutManager, bindingItems);
            }
        });
    }
    /**
     * Handles only code 900, by triggering autoRefresh; other codes are ignored. It runs on the
     * main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        switch (event.getCode()) {
            case 900:
                //刷新数据
                mRefreshLayout.autoRefresh();
                break;
        }
    }
    @Override
    public void initViews() {
        // Marks the first load as a refresh and starts it from the layout's start offset.
        mRefreshLayout.setIsRefresh(true);
        loadData(mRefreshLayout.getStart());
    }

    /**
     * 重写initData接口
     */
    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        searchEditext.getEtSearch().setHint("请输入物流公司或者车牌号");
        setToolbarTitle("绑定物流");
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getActivityContext(), LinearLayoutManager.VERTICAL, DpUtil.dp2px(getActivityContext(), 6.0F), getResources().getColor(R.color.common_color_bg)));
        //创建adapter
        adapter = new BindingAdapter(getActivityContext(), bindingItems);
        mRecyclerView.setAdapter(adapter);
        // 设置adapter包含的内容的list和adapter至 MyRefreshLayout
        mRefreshLayout.bindList(bindingItems, adapter);
        // The confirm listener reads the row map stored by onUnbindClick and deletes by its
        // license only when the user confirms.
        deleteDialog = new ConfirmDialog(this)
                .setConfirmText("确定")// 设置确认按钮文字
                .setTitle("删除关系")// 设置标题
                .setMessage("是否确认解绑当前物流公司吗？") // 设置对话框消息内容
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        SelfHashMap<String, Object> bindingBean = (SelfHashMap<String, Object>) deleteDialog.getData();
                        if(confirm){
                            deleteBinding(bindingBean.getAllString("license"));
                        }
                    }
                });
    }

    /**
     * 设置点击事件
     *
     * @param v 点击的控件
     */
    @OnClick
    public void onClick(View v) {
        // Only the add layout is wired to this handler; it opens CreatBindActivity in create mode.
        if (v.getId() == R.id.ll_add_layout) {
            CreatBindActivity.startCreate(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 板块内部设置监听
     */
    @Override
    public void initListeners() {
        // A keyboard search restarts from the start offset using the current text.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.SearchListener() {
            @Override
            public void onSearch() {
                mRefreshLayout.setIsRefresh(true);
                loadData(mRefreshLayout.getStart());
            }
        });
        // adapter is assigned in initData, so this line needs initData to have run first.
        adapter.setOnCarClickListener(new BindingAdapter.OnBindingClickListener() {
            /**
             * 解绑
             * @param position
             */
            @Override
            public void onUnbindClick(int position) {
                // position indexes bindingItems, the same list the adapter displays.
                deleteDialog.setData(bindingItems.get(position));
                deleteDialog.show();
            }

            /**
             * 查看详情

             * @param position
             */
            @Override
            public void onEditPlanClick(int position) {
                // Details are fetched with a different form id from the list's, keyed by the row's
                // license.
                openBindingDetail(1010134, bindingItems.get(position).getAllString("license"));
            }

            @Override
            public void onDetailClick(int position) {
            }
        });
        // 实现下拉刷新和上拉加载
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNum) {
                // The page number from the layout is passed to loadData as its start value.
                loadData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNum) {
                // Clearing the box first means the loadData that follows sends no search
                // parameter, so pull-to-refresh always returns the unfiltered list.
                searchEditext.getEtSearch().setText("");
                loadData(pageNum);
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.acitivty_binding;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

}
