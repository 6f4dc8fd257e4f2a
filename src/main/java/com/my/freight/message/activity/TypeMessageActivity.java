package com.my.freight.message.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.message.adapter.TypeMessageAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import http.HttpClient;

import app.model.HttpResult;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeMessageActivity extends BaseActivity {

    public ArrayList<SelfHashMap<String, Object>> messages;

    public String msgType;
    public TypeMessageAdapter adapter;
    @BindView(R.id.rcy_messagearray)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public static void start(Activity activity, String messageTitle, String msgType) {
        Intent intent = new Intent(activity, TypeMessageActivity.class);
        intent.putExtra("messagetitle", messageTitle);
        intent.putExtra("bigtype", msgType);
        activity.startActivity(intent);
    }


    //获取分页列表
    public final void loadMessage(int start) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("start", start);
        httpParams.put("length", mRefreshLayout.getPageNum());
        httpParams.put("msgType", msgType);

        HttpClient.get(ApiUrls.v1AppUrl + "msgRecord/carrier/msgRecordList")
                .params(httpParams)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                        QueryMsg<SelfHashMap<String, Object>> data = result.getData();
                        SelfHashMap<String, Object> day = data.getData();
                        List<SelfHashMap<String, Object>> list = day.getList("data");
                        if (mRefreshLayout.getIsRefresh()) {
                            messages.clear();
                        }
                        if ((list == null) || (list.size() < mRefreshLayout.getPageNum())) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if ((list != null) && (list.size() > 0)) {
                            messages.addAll(list);
                        }
                        adapter.notifyDataSetChanged();

                        if (messages.size() == 0) {
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if (messages == null || messages.size() == 0) {
                                ToastUtils.showToast(TypeMessageActivity.this, "没有更多数据了！");
                            }
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showSuccessLayout();
                            }
                        }

                        mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String message) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }

    //刷新列表
    public final void refreshList() {
        if (messages.size() > 0) {
            messages.clear();
        }
        adapter.notifyDataSetChanged();
        mRefreshLayout.setIsRefresh(true);
        loadMessage(0);

        if (messages.size() > 0) {
            statusLayoutManager.showSuccessLayout();
        } else {
            statusLayoutManager.showEmptyLayout();
        }
    }

    //将列表信息设为已读
    public final void markAllRead() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("msgType", msgType);
        HttpClient.post(ApiUrls.v1AppUrl + "msgRecord/carrier/setMsgRecordRead")
                .params(httpParams)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String message) {
                        EventBus.getDefault().post(new EventMessage(610));
                    }
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("notification")) {
            refreshList();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        applyStatusBar(toolbar);
        toolbar.setBackgroundResource(R.color.white);
        if (getIntent().getStringExtra("messagetitle") != null) {
            setToolbarTitle(getIntent().getStringExtra("messagetitle"));
        }

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancelAll();

        mRefreshLayout.setIsRefresh(true);
        loadMessage(0);//加载数据，默认第一页

        //将当前未读数据全部标记为已读
        markAllRead();
    }


    @Override
    public void initData() {
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        statusLayoutManager.showEmptyLayout();

        new com.google.gson.reflect.TypeToken<SelfHashMap<String, Object>>() {
        }.getType();

        msgType = getIntent().getStringExtra("bigtype");//获取消息类型

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        messages = new ArrayList<>();
        adapter = new TypeMessageAdapter(this, messages);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();

        refreshList();

        EventBus.getDefault().post("notification");

    }

    @Override
    public void initListeners() {
        //设置刷新和加载更多的监听
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int start) {
                loadNextPage(TypeMessageActivity.this, start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int start) {
                loadNextPage(TypeMessageActivity.this, start);
            }
        });
    }

    public static void loadNextPage(TypeMessageActivity self, int start) {
        self.loadMessage(start);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_type_message;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
}
