package com.my.freight.message.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.message.adapter.MessageArrayAdapter;
import com.my.freight.message.bean.MessageArrayBean;

import java.util.ArrayList;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import http.HttpClient;

import app.model.HttpResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageArrayActivity extends BaseActivity {

    @BindView(R.id.rcy_messagearray)
    public RecyclerView mRecyclerView;
    public LinearLayoutManager layoutManager;
    public MessageArrayAdapter adapter;
    public ArrayList<MessageArrayBean> messageList;

    public MessageArrayBean incomeBean;
    public MessageArrayBean withdrawBean;
    public MessageArrayBean rechargeBean;
    public MessageArrayBean consumeBean;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageArrayActivity.class);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("notification")) {
            refreshNotifications();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        incomeBean = new MessageArrayBean("1", "运费收入", "查看运费收入动态", R.mipmap.message_shouru_icon);
        withdrawBean = new MessageArrayBean("2", "运费提现", "查看运费提现到账动态", R.mipmap.message_tixian_icon);
        rechargeBean = new MessageArrayBean("3", "油气充值", "查看油气收入充值动态", R.mipmap.message_chongzhi_icon);
        consumeBean = new MessageArrayBean("4", "油气消费", "查看油气支出消费动态", R.mipmap.message_xiaofei_icon);

        messageList.add(incomeBean);
        messageList.add(withdrawBean);
        messageList.add(rechargeBean);
        messageList.add(consumeBean);
        refreshNotifications();
    }


    @Override
    public void initData() {
        setToolbarTitle("消息");
        applyStatusBar(toolbar);

        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);

        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        messageList = new ArrayList<>();
        adapter = new MessageArrayAdapter(this, messageList);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUnreadCounts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_array;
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
    public void initListeners() {
        adapter.setOnItemClickListener(new MessageArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String type, String title) {
                TypeMessageActivity.start(MessageArrayActivity.this, title, type);
            }
        });
    }

    public final void loadUnreadCounts() {
        HttpParams httpParams = new HttpParams();

        HttpClient.get(ApiUrls.v1AppUrl + "msgRecord/carrier/msgTypeCount")
                .params(httpParams)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                        SelfHashMap<String, Object> resultMap = result.getData().getData();
                        if (resultMap != null) {
                            incomeBean.setUnReadNum(resultMap.getInteger("carrierWaybillIncome"));//运费收入
                            withdrawBean.setUnReadNum(resultMap.getInteger("carrierWaybillWithdrawal"));//运费提现
                            rechargeBean.setUnReadNum(resultMap.getInteger("carrierLngRecharge"));//油气充值
                            consumeBean.setUnReadNum(resultMap.getInteger("carrierLngConsume"));//油气消费
                        }
                        adapter.notifyDataSetChanged();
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

    public final void refreshNotifications() {
    }

}
