/*
 * Lists recharge and consumption bills in two tabs, loading them page by page from the
 * model/doSearchByForm endpoint. Each tab carries an integer tag that loadData sends as formId,
 * and the second tab also sends the account id. Search, tab switches, pull-to-refresh and
 * load-more all go through loadData, and PagedListHandler merges each response into mRecords, the
 * list shared with the adapter and the refresh layout. Tapping a row opens the detail screen, and
 * an EventBus message with code 630 triggers an automatic refresh.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.OilRecordAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.view.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.model.HttpResult;
import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.PagedListHandler;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import http.HttpClient;

public class OilRecordActivity extends BaseActivity {
    @BindView(R.id.tb)
    public TabLayout tabLayout;
    @BindView(R.id.rec)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_exchange_num)
    public TextView mExchangeNum;
    @BindView(R.id.ivFilter)
    public ImageView ivFilter;
    @BindView(R.id.et_search)
    public EditText etSearch;
    public OilRecordAdapter adapter;
    /**
     * The same instance is given to the adapter, the refresh layout and PagedListHandler, so it
     * must be changed in place and never replaced.
     */
    public List<SelfHashMap<String, Object>> mRecords = new ArrayList<>();

    public static void start(Activity activity) {
        Intent pIntent = new Intent(activity, OilRecordActivity.class);
        activity.startActivity(pIntent);

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_record;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // The tags are the form ids loadData sends; order matters because loadData and the adapter
        // treat position 1 as the 消费账单 tab.
        addTab("充值账单", 2020311);
        addTab("消费账单", 2031211);
        // The first tab added to a TabLayout becomes selected, so this first load fetches the 充值账单
        // tab from offset 0.
        loadData(0);
    }

    public void addTab(String title, int tag) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Each tab gets its own inflated view; the tab listeners look up tv_title_tab and
        // iv_background_line inside it, so this layout must contain both.
        View view = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        TextView mTv = view.findViewById(R.id.tv_title_tab);
        mTv.setText(title);
        // Stored as an Integer, which loadData casts back to int for formId.
        tab.setTag(tag);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("油气账单");
        etSearch.setVisibility(View.VISIBLE);
        ivFilter.setVisibility(View.GONE);
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.rec_blue_gradient));
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((Activity) this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OilRecordAdapter(R.layout.item_oil_record_layout, mRecords);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.bindList(mRecords, adapter);
        mExchangeNum.setText(Constant.mPreManager.getLngOilAmount());
    }

    public final void loadData(int start) {
        HttpParams params = new HttpParams();
        params.put("start", start);
        // The page size comes from getPageNum of the refresh layout, while start comes from the
        // caller: 0 for a fresh load, or the pageNum passed to onLoadMore.
        params.put("length", mRefreshLayout.getPageNum());
        // The search parameter is sent only for non-empty text, so an empty box requests the
        // unfiltered list.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            params.put("search", etSearch.getText().toString());
        }
        // Only the second tab restricts results to the current account through payAccountId.
        if (tabLayout.getSelectedTabPosition() == 1) {
            params.put("payAccountId", Constant.mPreManager.getAccountId());
        }
        params.put("formId", (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onError(String msg) {
                // Both failure paths end the refresh animation and show the error layout.
                mRefreshLayout.finishRefresh();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefresh();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> body, String msg) {
                // Sets the adapter mode to the selected tab position before the rows are merged,
                // so the rows are drawn in that tab's mode.
                adapter.setMode(tabLayout.getSelectedTabPosition());
                new PagedListHandler<SelfHashMap<String, Object>>().handleListResponse(OilRecordActivity.this, body, mRefreshLayout, statusLayoutManager, mRecords);
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard search action or an Enter key; the event can be null for
                // editor actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Marks the load as a refresh and restarts from offset 0 with the new search
                    // text; returning true consumes the action.
                    mRefreshLayout.setIsRefresh(true);
                    loadData(0);

                    return true;
                }
                return false;
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selected and reselected tabs get a 15sp bold title and the tab_bottom underline,
            // while unselected ones get 13sp normal text on white; only a real selection change
            // reloads data.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                // Reloads from offset 0 under the newly selected tab's form id.
                mRefreshLayout.setIsRefresh(true);
                loadData(0);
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
        // Needs the tabs from initViews and the adapter from initData to exist already; if tab 0
        // is already selected, this dispatches onTabReselected, which only applies the selected
        // styling without loading.
        tabLayout.getTabAt(0).select();

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNum) {
                // Clearing the search box first makes a pull-to-refresh always request the
                // unfiltered first page.
                etSearch.setText("");
                loadData(0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNum) {
                // The pageNum from the refresh layout is passed straight through as the start
                // offset.
                loadData(pageNum);

            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
                    // Reads the row from the adapter's current data at the clicked position.
                    SelfHashMap<String, Object> bean = (SelfHashMap<String, Object>) OilRecordActivity.this.adapter.getData().get(position);
                    Gson gson=new Gson();

                // The detail screen receives the selected tab position and the row serialized to
                // JSON by JsonUtils.
                OilRecordDetailsActivity.start(this, tabLayout.getSelectedTabPosition(), JsonUtils.toJson(bean));


        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage eventMessage) {
        // Only code 630 is handled, on the main thread, by starting the refresh layout's automatic
        // refresh; other codes are ignored.
        if (eventMessage.getCode() == 630) {
            mRefreshLayout.autoRefresh();
        }

    }
}
