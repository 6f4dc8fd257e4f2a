/*
 * Shows the waybills of one invoice in a list. A caller starts the screen through Companion.start
 * with an invoice id and a data source code. initViews builds the adapter and issues one GET
 * request, and the callback either fills the adapter or switches the status layout to its error
 * view. Both intent extras are read twice, once to pick the adapter flag and once as request
 * parameters, and each falls back to -1 when absent. Views are looked up through findViewCached,
 * which memoizes non-null lookups in viewCache.
 */
package com.my.freight.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.TicketDetailWaybillListAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;

import app.codec.ApiUrls;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TicketWaybillListActivity extends BaseActivity {
    @NotNull
    public static final Companion Companion = new Companion();

    public TicketDetailWaybillListAdapter waybillAdapter;

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final void loadWaybillDetail() {
        HttpParams params = new HttpParams();
        // A missing extra sends -1 for invoiceId; the same default applies to dataSourceCode on
        // the next line.
        params.put("invoiceId", getIntent().getIntExtra("invoiceId", -1), new boolean[0]);
        params.put("dataSourceCode", getIntent().getIntExtra("dataSourceCode", -1), new boolean[0]);
        HttpClient.get(ApiUrls.V1_APP_URL + "driverInvoice/getWaybillDetail").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onError(@Nullable String cacheKey) {
                super.onError(cacheKey);
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onFail(int code, @Nullable String msg) {
                super.onFail(code, msg);
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(@Nullable HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, @Nullable String cacheKey) {
                statusLayoutManager.showSuccessLayout();
                TicketDetailWaybillListAdapter ticketDetailWaybillListAdapter = waybillAdapter;
                // data stays null unless both the result and its payload are present, so a
                // response without a payload hands null to setList.
                List<SelfHashMap<String, Object>> data = null;
                if (result != null) {
                    RowListMsg<List<SelfHashMap<String, Object>>> msg = result.getData();
                    if (msg != null) {
                        data = msg.data;
                    }
                }
                ticketDetailWaybillListAdapter.setList(data);
            }
        });
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        setToolbarTitle("运单详情");
        initStatusBar();
        setStatusLayout(BaseActivity.StatusType.NORMAL_STATUS, (RecyclerView) findViewCached(R.id.rlv));
        // The adapter starts with no rows. Its second argument is true only when the
        // dataSourceCode extra equals 1, so a missing extra (-1) or any other code passes false.
        waybillAdapter = new TicketDetailWaybillListAdapter((List) null, getIntent().getIntExtra("dataSourceCode", -1) == 1);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rlv);
        recyclerView.setAdapter(waybillAdapter);
        loadWaybillDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ticket_way_bill_list;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Returns the view for id and calls findViewById only on the first lookup. A null result is
     * not cached, so a missing view is searched for again on every call.
     */
    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View result = cache.get(Integer.valueOf(id));
        if (result == null) {
            result = findViewById(id);
            if (result != null) {
                cache.put(Integer.valueOf(id), result);
            }
        }
        return result;
    }

    public static final class Companion
    {
        public Companion() {
            super();
        }

        /**
         * Does nothing when context is null. The Integer arguments are stored as boxed extras; a
         * null id leaves a null extra, which the getIntExtra reads in this activity turn into -1.
         */
        public final void start(@Nullable Context context, @Nullable Integer invoiceId, @Nullable Integer dataSourceCode) {
            if (context != null) {
                context.startActivity(new Intent(context, TicketWaybillListActivity.class)
                        .putExtra("invoiceId", invoiceId)
                        .putExtra("dataSourceCode", dataSourceCode));
            }
        }
    }
}
