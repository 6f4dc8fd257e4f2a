/*
 * Runs the account screen. Three custom tabs switch one RecyclerView between two kinds of bill
 * list, while a second list and two text views show account balances fetched on their own. Tab
 * selection and the refresh/load-more listener call loadTicketBills or loadAccountBills according
 * to the taxes flag; both post to the same search endpoint and differ only in form id and filters.
 * Both bill adapters are built over the single ticketBills list, and each success handler attaches
 * its own adapter if the other one is showing. fetchAccountAmounts fills bankAccounts and
 * accountAmounts, which the per-account cash buttons and the withdraw button then read.
 */
package com.my.freight.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.AccountAdapter;
import com.my.freight.adapter.BankAccountAdapter;
import com.my.freight.adapter.TicketBillListAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.view.MySmartRefreshLayout;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.PagedListHandler;
import app.model.HttpResult;
import app.net.LoadingCallback;
import http.HttpClient;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivity {
    @BindView(R.id.tb)
    public TabLayout tabLayout;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rvAccount)
    public RecyclerView rvAccount;
    @BindView(R.id.ivFilter)
    public ImageView ivFilter;
    @BindView(R.id.tvAhMoney)
    public TextView tvAhMoney;
    @BindView(R.id.tvWhMoney)
    public TextView tvWhMoney;
    @BindView(R.id.btWithdraw)
    public Button btWithdraw;
    /**
     * Backing list for both accountAdapter and ticketBillAdapter, and the list handed to the
     * refresh layout and PagedListHandler. Whichever loader ran last decides what its rows hold.
     */
    public List<SelfHashMap<String, Object>> ticketBills = new ArrayList<>();

    public TicketBillListAdapter ticketBillAdapter;
    public AccountAdapter accountAdapter;
    public BankAccountAdapter bankAccountAdapter;
    /**
     * fetchAccountAmounts refills this same instance with clear and addAll, so bankAccountAdapter,
     * which was built over it, keeps seeing the current rows.
     */
    public List<SelfHashMap<String, Object>> bankAccounts = new ArrayList<>();
    /**
     * Replaced with the response list on each fetch. The withdraw button passes whatever list this
     * field refers to at the moment of the click.
     */
    public List<SelfHashMap<String, Object>> accountAmounts = new ArrayList<>();
    /**
     * True while the tab tagged -1 is selected. It routes refresh and load-more to loadTicketBills
     * instead of loadAccountBills.
     */
    public boolean taxes = false;

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_record;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        switch (event.getCode()) {
            case 630:
                mRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }


    /**
     * The tag i is read back later: the tab listener treats -1 as the tax tab, and
     * loadAccountBills sends the tag of tab position 2 as payType.
     */
    public void addTab(String data, int i) {
        TabLayout.Tab tab = tabLayout.newTab();
        @SuppressLint("InflateParams") final View view = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) view.findViewById(R.id.tv_title_tab)).setText(data);
        tab.setTag(i);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
    }


    //税金账单列表
    public final void loadTicketBills(int currentPage) {
        HttpParams params = new HttpParams();
        params.put("start", currentPage);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", "7200211");
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                // Switches the RecyclerView and refresh layout to the tax adapter only when
                // another adapter is attached, so later pages of the same tab do not rebind.
                if (!(mRecyclerView.getAdapter() instanceof TicketBillListAdapter)) {
                    mRefreshLayout.bindList(ticketBills, ticketBillAdapter);
                    mRecyclerView.setAdapter(ticketBillAdapter);
                }
                PagedListHandler<SelfHashMap<String, Object>> pagedListHandler = new PagedListHandler<>();
                pagedListHandler.handleListResponse(AccountActivity.this, result,
                        mRefreshLayout, statusLayoutManager, ticketBills);
            }

            @Override
            public void onError(String msg) {
                // Both failure paths end the refresh and load-more indicators and show the error
                // state, or only the message when rows are already loaded.
                mRefreshLayout.finishRefresh();
                if (ticketBills.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefresh();
                if (ticketBills.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    //运费账单与提现记录列表
    public final void loadAccountBills(int currentPage) {
        HttpParams params = new HttpParams();
        params.put("start", currentPage);
        params.put("length", mRefreshLayout.getPageNum());
        // Only the tab at position 2 adds filters: payType from that tab's tag (2, as added in
        // initViews) and dealType 2.
        if (tabLayout.getSelectedTabPosition() == 2) {
            params.put("payType", (Integer) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());
            params.put("dealType", 2);
        }
        // Position 0 uses form 1340632 and every other position uses 1080711. Position 1 is the
        // tax tab and normally goes to loadTicketBills, so here this branch serves position 2.
        if (tabLayout.getSelectedTabPosition() == 0) {
            params.put("formId", 1340632);
        } else {
            params.put("formId", 1080711);
        }
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                // Mirrors the check in loadTicketBills: it reattaches accountAdapter over the same
                // ticketBills list when the tax adapter was showing.
                if (!(mRecyclerView.getAdapter() instanceof AccountAdapter)) {
                    mRefreshLayout.bindList(ticketBills, accountAdapter);
                    mRecyclerView.setAdapter(accountAdapter);
                }
                PagedListHandler<SelfHashMap<String, Object>> pagedListHandler = new PagedListHandler<>();
                pagedListHandler.handleListResponse(AccountActivity.this, result,
                        mRefreshLayout, statusLayoutManager, ticketBills);
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefresh();
                if (ticketBills.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(msg);
                }
            }


            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefresh();
                if (ticketBills.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(msg);
                }
            }
        });
    }


    //获取账户金额
    public final void fetchAccountAmounts() {
        // A GET with no parameters. One response feeds both the bank account list and the two
        // balance text views.
        HttpClient.get(ApiUrls.v1AppUrl + "carrier/account/accountAmountSource")
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        super.onSuccess(result, msg);
                        try {
                            // Each block catches its own exception, so a missing or malformed
                            // "data" list in the first block does not stop the balances from being
                            // written in the second.
                            bankAccounts.clear();
                            bankAccounts.addAll(result.getData().data.getList("data"));
                            bankAccountAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        try {
                            // Rows whose tax_source is 1 go to tvAhMoney and rows with 7 go to
                            // tvWhMoney; rows with any other source are skipped. For example, a
                            // row with tax_source 7 and amount 120.5 sets tvWhMoney to "120.5".
                            accountAmounts = result.getData().data.getList("data");
                            for (SelfHashMap s : accountAmounts) {
                                if (s.getInteger("tax_source") == 1) {
                                    tvAhMoney.setText(s.get("amount").toString());
                                } else if (s.getInteger("tax_source") == 7) {
                                    tvWhMoney.setText(s.get("amount").toString());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        // The tags are the values the tab listener and loadAccountBills read: 1 and 2 select
        // account bills, and -1 selects tax bills.
        addTab("运费账单", 1);
        addTab("税金账单", -1);
        addTab("提现记录", 2);
        // Loads page 0 of account bills and the balances as soon as the tabs exist, independent of
        // any tab selection event.
        loadAccountBills(0);
        fetchAccountAmounts();
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("账户信息");
        tvWhMoney.setSelected(true);
        tvAhMoney.setSelected(true);
        ivFilter.setVisibility(View.GONE);
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.rec_blue_gradient));
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layout);
        // Both bill adapters wrap the same ticketBills list. accountAdapter is attached first, and
        // the success handlers swap the adapter when the tab kind changes.
        accountAdapter = new AccountAdapter(this, ticketBills);
        ticketBillAdapter = new TicketBillListAdapter(ticketBills);
        ticketBillAdapter.setOnItemClickListener((adapter, view, position) -> onTicketItemClick(adapter, view, position));
        bankAccountAdapter = new BankAccountAdapter(this, bankAccounts);
        bankAccountAdapter.setOnRobClickListener(new BankAccountAdapter.AccountClickListener() {
            @Override
            public void onCashClick(SelfHashMap<String, Object> item) {
                try {
                    // Accounts of type 3 open CashZjActivity with the amount. All other types open
                    // CashOtherActivity, which also receives tax_source. A failure while reading
                    // the item is caught, so the tap then does nothing.
                    if (item.getInteger("type") == 3) {
                        CashZjActivity.startWithMoney(AccountActivity.this, item.getAllString("amount"));
                    } else {
                        CashOtherActivity.start(AccountActivity.this, item.getAllString("amount"), item.getInteger("tax_source"));
                    }
                } catch (Exception e) {
                }
            }
        });
        // Passes accountAmounts as it stands when tapped, which is empty until fetchAccountAmounts
        // has succeeded.
        btWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawActivity.start(AccountActivity.this, accountAmounts);
            }
        });
        mRecyclerView.setAdapter(accountAdapter);
        rvAccount.setAdapter(bankAccountAdapter);
        // Binds the refresh layout to the list and adapter attached just above; loaders later
        // rebind it whenever they swap adapters.
        mRefreshLayout.bindList(ticketBills, accountAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Opens settlement details only for rows carrying a WaybillSettlement map; see
        // onSettlementClick.
        accountAdapter.setOnRobClickListener(item -> AccountActivity.this.onSettlementClick(item));//结算单跳转
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                mRefreshLayout.setIsRefresh(true);
                // The tag set in addTab picks the loader and records the choice in taxes, so later
                // refresh and load-more calls stay on the same kind of list.
                if ((int) tab.getTag() == -1) {
                    taxes = true;
                    loadTicketBills(0);
                } else {
                    taxes = false;
                    loadAccountBills(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);

                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);

            }
        });

        // TabLayout selects the first tab added, so this call reaches onTabReselected, which
        // applies the bold style to tab 0 without loading again.
        tabLayout.getTabAt(0).select();
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                // Load-more passes the layout's page number to whichever loader matches the
                // current tab.
                if (taxes) {
                    loadTicketBills(page);
                } else {
                    loadAccountBills(page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                if (taxes) {
                    loadTicketBills(0);
                } else {
                    loadAccountBills(0);
                }
                // A pull-to-refresh reloads page 0 of the current tab and also refetches the
                // balances.
                fetchAccountAmounts();
            }
        });
    }

    private void onTicketItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's data at the tapped position. Detail opens only when the
        // row has a TaxesRecord map, and only that map is sent as JSON.
        SelfHashMap<String, Object> item = (SelfHashMap) ticketBillAdapter.getData().get(position);
        if (item != null && item.getMap("TaxesRecord") != null) {
            TaxAmountDetailActivity.Companion.start(AccountActivity.this, JsonUtils.toJson(item.getMap("TaxesRecord")));
        }
    }

    private void onSettlementClick(SelfHashMap item) {
        // The WaybillSettlement map is only a guard here: the whole row is serialized and passed
        // with mode 2.
        if (item != null && item.getMap("WaybillSettlement") != null) {
            AccountRecordDetailsActivity.start(AccountActivity.this, 2, JsonUtils.toJson(item));
        }

    }
}
