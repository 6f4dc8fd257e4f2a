/*
 * Shows the user's bank cards in a pull-to-refresh, swipeable list and handles deleting a card,
 * opening an account and adding a card. loadCards posts a paged form search, and PagedListHandler
 * writes the rows into bankCards, the list that the adapter and the refresh layout also hold. A
 * slide on a card stores that row in confirmDialog, and confirming calls unbindCard, whose success
 * triggers autoRefresh to reload the list. initListeners uses cardAdapter and confirmDialog, which
 * only initData creates, so initData must run first.
 */
package com.my.freight.fragment.driver;

import listener.AuthFragmentCallback;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.we.swipe.helper.WeSwipe;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.BankCardAddActivity;
import com.my.freight.adapter.BankCardAdapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.view.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialog.ConfirmDialog;

import http.HttpClient;

import app.freight.PagedListHandler;

import app.model.HttpResult;

import event.EventMessage;

/**
 * Description:  绑定银行卡
 */

public class BandBankFragment extends BaseFragment implements AuthFragmentCallback {

    @BindView(R.id.rlv_bank_card)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;

    public BankCardAdapter cardAdapter;
    /**
     * One list instance is shared by the adapter, the refresh layout and PagedListHandler, so it
     * is changed in place; assigning a new list would leave the adapter showing the old one.
     */
    public List<SelfHashMap<String, Object>> bankCards = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_bank;
    }

    @Override
    public void initViews() {
        loadCards(0);
    }

    /**
     * Paging values come from the refresh layout, through its callbacks or directly; initViews
     * passes 0 for the first request.
     */
    public final void loadCards(final int pageNum) {
        HttpParams params = new HttpParams();
        params.put("start", pageNum);
        params.put("length", mRefreshLayout.getPageNum());
        // An ID number longer than 10 characters is sent as the code; anything shorter, for
        // example a 9-character value, sends "0" instead.
        if (Constant.mPreManager.getIdNumber().length() > 10) {
            params.put("code", Constant.mPreManager.getIdNumber());
        } else {
            params.put("code", "0");
        }
        params.put("formId", 1080331);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {

                    // A transport error and a failure status are handled the same way: the refresh
                    // indicator stops and the error layout replaces the list.
                    @Override
                    public void onError(String message) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int statusCode, String message) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        // Each request builds a new handler, which applies the response to the
                        // shared bankCards list and the refresh layout; the fourth argument is
                        // passed as null.
                        new PagedListHandler<SelfHashMap<String, Object>>()
                                .handleListResponse(getActivity(),
                                        response,
                                        mRefreshLayout,
                                        null,
                                        bankCards);
                    }

                });
    }

    @Override
    public void initData() {
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        // Adds swipe handling to the list; the swipe on a card is reported to the adapter
        // listener's onCardSlide.
        WeSwipe.attach(mRecyclerView).setType(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        cardAdapter = new BankCardAdapter(getContext(), bankCards);
        mRecyclerView.setAdapter(cardAdapter);
        // Binding the list and adapter lets the refresh layout update the adapter when the paged
        // results change bankCards.
        mRefreshLayout.bindList(bankCards, cardAdapter);
        // One dialog is reused for every deletion, and the row to delete travels with it through
        // setData.
        confirmDialog = new ConfirmDialog(getActivity()).setConfirmText("确定").setTitle("删除银行卡").setMessage("是否确认删除银行卡？").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirmed) {
                SelfHashMap<String, Object> shm = (SelfHashMap<String, Object>) confirmDialog.getData();
                SelfHashMap<String, Object> Bankcard = shm.getMap("Bankcard");
                // The card status is checked again when the user answers, and only a confirmed
                // card with status 30 or 40 is unbound; the inner Bankcard map is passed, not the
                // whole row.
                if (confirmed && (Bankcard.getInteger("cardStatus") == 30 || Bankcard.getInteger("cardStatus") == 40))
                    unbindCard(Bankcard);
            }

        });

    }

    @Override
    public void initListeners() {
        super.initListeners();
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int pageNum) {
                loadCards(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int pageNum) {
                loadCards(pageNum);
            }
        });

        cardAdapter.setOnDelClickListener(new BankCardAdapter.CardActionListener() {

            @Override
            public void onCardClick(SelfHashMap<String, Object> shm) {

            }

            @Override
            public void onCardSlide(SelfHashMap<String, Object> shm) {
                // A card can be deleted only while at least two are listed. Status 15 shows a
                // review message, and other statuses do nothing.
                if (bankCards.size() > 1) {
                    SelfHashMap<String, Object> b = shm.getMap("Bankcard");
                    if (b.getInteger("cardStatus") == 30 || b.getInteger("cardStatus") == 40) {
                        confirmDialog.setData(shm);
                        confirmDialog.show();
                    } else if (b.getInteger("cardStatus") == 15) {
                        showToast("审核中不允许删除");
                    }
                } else {
                    showToast("仅剩一张银行卡，不允许删除");
                }
            }

            @Override
            public void onOpenAccountClick(SelfHashMap<String, Object> shm) {
                SelfHashMap<String, Object> m = shm.getMap("CarrierAccount");
                // An account status of 0 or 40 opens the add screen with type 3; any other status
                // opens it with the row data alone.
                int accountStatus = m.getInteger("accountStatus");
                if (accountStatus == 0 || accountStatus == 40) {
                    BankCardAddActivity.startWithDataAndType(getActivity(), JsonUtils.toJson(shm), 3);
                } else {
                    BankCardAddActivity.startWithData(getActivity(), JsonUtils.toJson(shm));
                }
            }

            @Override
            public void onDetailClick() {
                // With no cards, a stored account of status 0 opens type 3 with empty data and
                // status 30 opens the plain add screen. With cards, adding is allowed only when
                // the first card has status 30. An empty list with no stored account, or any other
                // status, does nothing.
                if (bankCards.size() == 0 && Constant.mPreManager.getVaccount() != null &&
                        Constant.mPreManager.getVaccount().getInteger("status") == 0) {
                    BankCardAddActivity.startWithDataAndType(getActivity(), "", 3);
                } else if (bankCards.size() == 0 && Constant.mPreManager.getVaccount() != null &&
                        Constant.mPreManager.getVaccount().getInteger("status") == 30) {
                    BankCardAddActivity.startAddActivity(getActivity());
                } else if (bankCards != null && bankCards.size() > 0) {
                    if (bankCards.get(0).getMap("Bankcard").getInteger("cardStatus") == 30)
                        BankCardAddActivity.startAddActivity(getActivity());
                    else

                        showToast("开户还未成功，请勿重复添加");
                }
            }
        });


    }

    public ConfirmDialog confirmDialog;

    /**
     * Expects the inner Bankcard map, which supplies the binding serial and the account number.
     */
    public void unbindCard(SelfHashMap<String, Object> shm) {

        HttpParams params = new HttpParams();
        params.put("bindingTxSn", shm.getString("bindingTxSn"));
        params.put("bankAccountNumber", shm.getString("bankAccountNumber"));
        params.put("formId", 1080331);


        HttpClient.post(ApiUrls.v1AppUrl + "act/unbind").params(params).execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {

            // Errors and failures are left entirely to LoadingCallback's default handling, and the
            // list is not refreshed.
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int statusCode, String message) {
                super.onFail(statusCode, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                showToast(msg);
                // Reloading after success removes the unbound card from the shared list.
                mRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onDataLoaded(SelfHashMap<String, Object> target, boolean byUser, boolean selected) {

    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true makes the base fragment register this fragment, so the Event method below
        // is delivered.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message) {
        // Event code 201 triggers a full reload on the main thread; other codes are ignored.
        if (message.getCode() == 201) {
            mRefreshLayout.autoRefresh();
        }
    }
}
