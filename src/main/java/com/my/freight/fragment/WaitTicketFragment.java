/*
 * Lists waybills awaiting invoicing, lets the user tick rows, and submits the ticked bills to
 * create invoices. onViewCreated builds the adapter, wires the search box, the platform spinner
 * and paging, then does the first load. loadTickets posts a form search, and the response fills
 * ticketList, which the adapter also displays. Row taps and the select-all box keep each row's
 * "isCheck" flag in step with selectedList, and updateTicketNum shows the selected count and how
 * many invoices they would produce. The platform flag chooses the form id, the field names used
 * for invoice grouping and the type sent on submit.
 */
package com.my.freight.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.TicketListActivity;
import com.my.freight.adapter.TicketListAdapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.codec.ApiUrls;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import http.HttpClient;

import app.dialog.MakeTicketDialog;

import app.freight.PagedListHandler;

import app.model.HttpResult;

import app.net.LoadingCallback;

/**
 * 待开票列表
 */
public class WaitTicketFragment extends BaseFragment implements OnItemClickListener {
    /**
     * Backing rows shown by the adapter. The same list instance is handed to the adapter and to
     * the refresh layout's bindList, so it is filled in place rather than replaced.
     */
    @NotNull
    public final List<SelfHashMap<String, Object>> ticketList = new ArrayList<>();
    /**
     * Assigned in onViewCreated before anything calls getTicketListAdapter, which returns it
     * without a null check.
     */
    public TicketListAdapter ticketListAdapter;
    /**
     * True for the first spinner entry and for any name that is not the second entry. It starts
     * true, which matches the first entry.
     */
    public boolean isFirstPlatform = true;
    /**
     * Holds the same map objects as the adapter rows, so onItemClick's remove matches by equality
     * against a row taken from the adapter.
     */
    @NotNull
    public final List<SelfHashMap<String, Object>> selectedList = new ArrayList<>();
    /**
     * Scratch set refilled on every countInvoices call. Insertion order is kept, but only its size
     * is read.
     */
    @NotNull
    public final Set<String> uniqueKeys = new LinkedHashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_list;
    }

    @Override
    public void initViews() {

    }

    @NotNull
    public TicketListAdapter createAdapter() {
        return new TicketListAdapter(getTicketList());
    }

    /**
     * Must run after the adapter is set, because both listeners read getTicketListAdapter.
     */
    public void initListeners2() {
        ((CheckBox) findView(R.id.cbAll)).setOnCheckedChangeListener((b, isChecked) -> {
            if (getTicketListAdapter().getData().isEmpty()) {
                showToast("暂无运单");
                ((CheckBox) findView(R.id.cbAll)).setChecked(false);
                return;
            }
            // Clearing first and re-adding every row when ticking stops rows that were ticked one
            // by one from appearing twice in selectedList.
            selectedList.clear();

            for (SelfHashMap<String, Object> m : getTicketListAdapter().getData()) {
                m.put("isCheck", isChecked);
            }
            if (isChecked) {
                selectedList.addAll(getTicketListAdapter().getData());
            }
            getTicketListAdapter().notifyDataSetChanged();
            updateTicketNum();

        });
        ((TextView) findView(R.id.tvTip)).setSelected(true);
        ((TextView) findView(R.id.tvMakeTicket)).setOnClickListener(v -> {
            if (selectedList.isEmpty()) {
                showToast("请选择运单");
                return;
            }
            // Each selected row carries its bill id inside a nested "Waybill" map. The ids are
            // sent in the same order as selectedList.
            List<Integer> ids = new ArrayList<>();
            for (SelfHashMap<String, Object> m : selectedList) {
                Integer billId = m.getMap("Waybill").getInteger("billId");
                ids.add(billId);
            }

            submitInvoice(ids);
        });
    }

    public final void loadTickets(int page) {
        // A first-page load replaces the rows, so the old selection is dropped. Each row's
        // "isCheck" is cleared here too, since unticking the select-all box runs its listener only
        // when the box was ticked.
        if (page == 0) {
            selectedList.clear();
            ((CheckBox) findView(R.id.cbAll)).setChecked(false);
            for (SelfHashMap<String, Object> m : getTicketListAdapter().getData()) {
                m.put("isCheck", false);
            }
            getTicketListAdapter().notifyDataSetChanged();
            updateTicketNum();
        }
        // The search text is sent only when non-empty. "start" is the page index passed in, and
        // "length" is the layout's page size.
        HttpParams params = new HttpParams();

        if (!ViewUtil.getViewString(((SwitchSearchLayout) findView(R.id.etSearch)).getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(((SwitchSearchLayout) findView(R.id.etSearch)).getEtSearch()));
        }
        params.put("start", page);
        params.put("length", ((MySmartRefreshLayout) findView(R.id.refreshLayout)).getPageNum());
        params.put("formId", isFirstPlatform ? getFirstFormId() : getSecondFormId());

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
            @Override
            public void onSuccess(@Nullable HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> data, @Nullable String msg) {
                // The callback can arrive after the view is gone. findView then returns null for
                // the list, and the response is dropped.
                if (findView(R.id.rlv) == null) {
                    return;
                }
                // The adapter is attached on the first successful response, which also binds the
                // refresh layout to ticketList and the adapter once.
                if (((RecyclerView) findView(R.id.rlv)).getAdapter() == null) {
                    ((RecyclerView) findView(R.id.rlv)).setAdapter(getTicketListAdapter());
                    ((MySmartRefreshLayout) findView(R.id.refreshLayout)).bindList(getTicketList(), getTicketListAdapter());
                }
                new PagedListHandler<SelfHashMap<String, Object>>().handleListResponse(getActivity(), data, ((MySmartRefreshLayout) findView(R.id.refreshLayout)), statusLayoutManager, getTicketList());
            }

            // onError and onFail both end the refresh spinner and show the error status. They
            // check the refresh layout first, so nothing runs after the view is destroyed.
            @Override
            public void onError(@Nullable String msg) {
                MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) findView(R.id.refreshLayout);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    statusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onFail(int code, @Nullable String msg) {
                MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) findView(R.id.refreshLayout);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    statusLayoutManager.showErrorLayout();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: the adapter must exist before setStatusLayout, the listeners and the
        // first load, because each of them reaches it through getTicketListAdapter.
        super.onViewCreated(view, savedInstanceState);
        setTicketListAdapter(createAdapter());
        getTicketListAdapter().setOnItemClickListener(this);
        setStatusLayout(BaseFragment.StatusType.NORMAL_STATUS, (RecyclerView) findView(R.id.rlv));

        ((SwitchSearchLayout) findView(R.id.etSearch)).getEtSearch().setHint("请输入，线路，编号，车牌，货物");

        ((SwitchSearchLayout) findView(R.id.etSearch)).getMySpinner().addItem(new CheckBean("北辰达"));
        ((SwitchSearchLayout) findView(R.id.etSearch)).getMySpinner().addItem(new CheckBean("东岳畅"));
        ((SwitchSearchLayout) findView(R.id.etSearch)).getMySpinner().setOnItemSelectListener((v, item) -> {
            // Picking the second entry switches to the second platform. The adapter's display mode
            // is updated, and autoRefresh reloads the list through the refresh listener.
            isFirstPlatform = ("北辰达".equals(item.getName()) || !("东岳畅".equals(item.getName())));
            getTicketListAdapter().setUsePrimaryPlatform(isFirstPlatform);
            ((MySmartRefreshLayout) findView(R.id.refreshLayout)).autoRefresh();
        });
        ((SwitchSearchLayout) findView(R.id.etSearch)).setOnKeyBoardClickListener(() -> {
            ((MySmartRefreshLayout) findView(R.id.refreshLayout)).setIsRefresh(true);
            // A search from the keyboard marks the layout as refreshing and reloads from its start
            // page, so the results replace the current rows rather than being appended.
            loadTickets(((MySmartRefreshLayout) findView(R.id.refreshLayout)).getStart());
        });

        ((MySmartRefreshLayout) findView(R.id.refreshLayout)).setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            // Refresh and load-more both go through loadTickets. Only the page number passed in
            // differs.
            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout, int page) {
                loadTickets(page);
            }

            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout, int page) {
                loadTickets(page);
            }
        });

        initListeners2();
        loadTickets(((MySmartRefreshLayout) findView(R.id.refreshLayout)).getStart());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the view hierarchy being destroyed. Clearing them makes findView
        // look the views up again in the next hierarchy.
        clearViewCache();
    }

    /**
     * Sent as formId while the first platform is active. getSecondFormId is sent while the second
     * is active.
     */
    public int getFirstFormId() {
        return 6260111;
    }

    public int getSecondFormId() {
        return 3190111;
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int position) {
        // Toggles one row. For example, tapping an unticked row adds it to selectedList and sets
        // "isCheck" true, and tapping it again removes it. Only that row is redrawn.
        SelfHashMap<String, Object> item = getTicketListAdapter().getData().get(position);
        boolean isCheck = item.getBoolean("isCheck");

        if (isCheck) {
            selectedList.remove(item);
        } else {
            selectedList.add(item);
        }
        item.put("isCheck", !isCheck);
        getTicketListAdapter().notifyItemChanged(position);

        updateTicketNum();
    }

    public final void updateTicketNum() {
        // The empty case skips the grouping pass and still shows zero. For example, three selected
        // bills where two share all grouping fields read as 3 waybills and 2 invoices.
        String text = selectedList.isEmpty() ? "共0个运单，生成0个开票信息" : ("共" + selectedList.size() + "个运单，生成" + countInvoices() + "个开票信息");
        ((TextView) findView(R.id.tvTicketNum)).setText(text);
    }

    // One invoice per distinct tax source, goods, route and truck among the selected waybills
    public final int countInvoices() {
        uniqueKeys.clear();
        for (SelfHashMap<String, Object> item : selectedList) {
            // The two platforms name the goods and loading-address fields differently, so the key
            // fields follow isFirstPlatform. The key is the five values joined with no separator.
            SelfHashMap<String, Object> order = item.getMap("Waybill");

            String companyName = order.getAllString("taxSourceName");
            String goodsName = order.getAllString(isFirstPlatform ? "goodName" : "goodsName");
            String loadLocation = order.getAllString(isFirstPlatform ? "loadAddress" : "loadingAddress");
            String unloadLocation = order.getAllString("unloadAddress");
            String truckPlate = order.getAllString("truckCode");

            uniqueKeys.add(companyName + goodsName + loadLocation + unloadLocation + truckPlate);
        }
        return uniqueKeys.size();
    }

    public final void submitInvoice(List<Integer> ids) {
        // Sent as a JSON body: the bill ids plus a type code chosen by the platform flag.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("ids", ids);
        params.put("type", isFirstPlatform ? "GXY" : "GYT");

        HttpClient.post(ApiUrls.v1AppUrl + "driverInvoice/insert").upJson(new Gson().toJson(params)).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onSuccess(@Nullable HttpResult<QueryMsg<SelfHashMap<String, Object>>> data, @Nullable String msg) {
                // On success, the host moves to its record tab when it is a TicketListActivity. A
                // dialog then shows the returned invoice and bill counts, but only when the
                // response holds data and the fragment still has a context.
                FragmentActivity activity = getActivity();
                if (activity instanceof TicketListActivity) {
                    TicketListActivity ticketListActivity = (TicketListActivity) activity;
                    ticketListActivity.showRecordTab();
                }
                QueryMsg<SelfHashMap<String, Object>> resultData = data != null ? data.getData() : null;
                if (resultData != null) {
                    SelfHashMap<String, Object> obj = resultData.data;
                    if (obj != null) {
                        Context context = getContext();
                        if (context != null) {
                            new MakeTicketDialog(context, obj.getInteger("invoiceNums"), obj.getInteger("billNums")).show();
                        }
                    }
                }
                // After submitting, the list is reloaded through autoRefresh, so bills that were
                // just invoiced can drop out of this list.
                MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) findView(R.id.refreshLayout);
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(@Nullable String msg) {
                // The base handling runs first, then any running refresh is stopped. Unlike
                // loadTickets, no error layout is shown here.
                super.onError(msg);
                MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) findView(R.id.refreshLayout);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(int code, @Nullable String msg) {
                super.onFail(code, msg);
                MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) findView(R.id.refreshLayout);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public final void setTicketListAdapter(@NotNull TicketListAdapter ticketListAdapter) {
        this.ticketListAdapter = ticketListAdapter;
    }

    @NotNull
    public final TicketListAdapter getTicketListAdapter() {
        return ticketListAdapter;
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks a view up once under the current root view, then serves it from viewCache. It returns
     * null when the view is neither cached nor under an attached root, and misses are not cached.
     */
    @Nullable
    public View findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                }
            }
        }
        return view;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @NotNull
    public List<SelfHashMap<String, Object>> getTicketList() {
        return ticketList;
    }
}
