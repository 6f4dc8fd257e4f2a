/*
 * Shows a paged, searchable list of fleet-captain records, with one tab per form id,
 * pull-to-refresh and load-more. Each list request is built in loadPage from the selected tab's
 * tag, the search text and the refresh layout's start and page size. The response goes to a
 * PagedListHandler together with dataList, the one list that the adapter and the refresh layout
 * also hold. A toolbar menu starts a QR scan or opens three other screens, and a second toolbar
 * button opens a date-range dialog that posts a mail request. Row buttons either delete a record
 * through a confirmation dialog and an unbind request, or open its contract PDF. A successful
 * unbind and two EventBus codes call autoRefresh, which runs through onRefresh and reloads the
 * list.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.adapter.ReplaceAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.DpUtil;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.MySpinner;
import com.my.freight.common.view.SearchLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;

import java.util.ArrayList;
import java.util.List;

import app.codec.ApiUrls;

import json.JsonBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dialogs.DateRangeDialog;

import dialog.ConfirmDialog;

import app.freight.PagedListHandler;
import app.freight.ScanResultParser;

import http.HttpClient;

import app.net.LoadingCallback;

import app.model.HttpResult;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CaptainListActivity extends BaseActivity {



    @BindView(R.id.view_search)
    public SearchLayout searchEditext;

    @BindView(R.id.tb)
    public TabLayout tabLayout;

    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Renders dataList. It is created in initData and gets its row click listeners in
     * initListeners, so initData must run before initListeners.
     */
    public ReplaceAdapter adapter;

    /**
     * Built in initViews with four items whose tags, 1 to 4, are switched on in the select
     * listener in initListeners.
     */
    public MySpinner spinner;

    /**
     * Created lazily on the first tap of the second toolbar button and reused after that.
     */
    public DateRangeDialog mailDialog;

    /**
     * The single list instance shared by the adapter, the refresh layout (bindList) and
     * PagedListHandler; the pos values passed by adapter callbacks index into it.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    private List<String> selectLicense = new ArrayList<>();




    /**
     * Holds the row chosen for deletion through setData, and the confirm listener reads it back
     * with getData.
     */
    public ConfirmDialog confirmDialog;

    public static void start(Activity mContext) {
        Intent intent = new Intent(mContext, CaptainListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_replace;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {

        // The last argument of each CheckBean is the tag that the select listener casts to int;
        // the first item also carries an icon.
        spinner = new MySpinner(this);
        spinner.addItem(new CheckBean("扫驾驶员", R.mipmap.blue_scan_icon, 1));
        spinner.addItem(new CheckBean("加入车队", 2));
        spinner.addItem(new CheckBean("添加司机", 3));
        spinner.addItem(new CheckBean("车队运单", 4));
        // The number becomes the tab's tag and is sent as formId, so each tab queries its own
        // form.
        addTab("我管理的车队", 1090212);
        addTab("我加入的车队", 1090112);


        // Switches the refresh layout into refresh mode before taking its start offset; the search
        // and tab handlers use the same pairing.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    public void addTab(String title, int formId) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Inflated without a parent and used as the tab's custom view; the tab listeners later
        // look up its title text and its underline image by id.
        View view = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) view.findViewById(R.id.tv_title_tab)).setText(title);
        // loadPage casts this tag to int, so it must be an Integer.
        tab.setTag(formId);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        // Right image opens the action spinner, and the second right control opens the mail dialog
        // (wired in initListeners).
        toolbar.setRightImage(R.mipmap.circle_add_icon2);
        toolbar.setRightImageTwo(R.mipmap.down_icon);

        toolbar.setBackgroundResource(R.color.white);
        setToolbarTitle("车队长列表");
        searchEditext.getEtSearch().setHint("请输入手机号，姓名");


        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // A 6dp divider in the background colour separates rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getActivityContext(), LinearLayoutManager.VERTICAL, DpUtil.dp2px(getActivityContext(), 6),
                getResources().getColor(R.color.common_color_bg)));
        adapter = new ReplaceAdapter(getActivityContext(), dataList);
        mRecyclerView.setAdapter(adapter);
        // Passing the same dataList instance lets the refresh layout and the adapter see the rows
        // that the response handler adds.
        mRefreshLayout.bindList(dataList, adapter);
        confirmDialog = new ConfirmDialog(this).setConfirmText("确定").setTitle("删除车队长").setMessage("是否确认删除当前车队长吗？").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // The row map stored by onDeleteClick; cancelling does nothing, and only a confirm
                // sends the unbind with the row's "license" value.
                SelfHashMap carrierMap = (SelfHashMap) confirmDialog.getData();
                if (confirm) {
                    unbindCarrier(carrierMap.getAllString("license"));
                }
            }
        });

    }

    /**
     * Sends a GET with the licence as dataLicense; errors and failures go to LoadingCallback's
     * default handling.
     */
    public void unbindCarrier(String dataLicense) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("dataLicense", dataLicense);
        GetRequest<String> getRequest = HttpClient.get(ApiUrls.v1AppUrl + "payee/unbindCarrier").params(httpParams);
        getRequest.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {

            @Override
            public void onError(String info) {
                super.onError(info);
            }

            @Override
            public void onFail(int msgNo, String info) {
                super.onFail(msgNo, info);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> project, String msg) {
                // autoRefresh fires onRefresh, which clears the search text and reloads, so the
                // removed row disappears.
                mRefreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Static pass-throughs to checkPermissionAndScan, loadPage and dataList, used from the
     * listeners below.
     */
    public static void startScan(CaptainListActivity captainListActivity, int requestCode) {
        captainListActivity.checkPermissionAndScan(requestCode);
    }

    public static void reloadPage(CaptainListActivity captainListActivity, int start) {
        captainListActivity.loadPage(start);
    }

    public static List getDataList(CaptainListActivity captainListActivity) {
        return captainListActivity.dataList;
    }

    /**
     * Posts one page request; start and length come from the caller and from the refresh layout's
     * page size.
     */
    public final void loadPage(int start) {
        HttpParams httpParams = new HttpParams();
        // userName is sent only when the box has text, so an empty box asks for the whole form.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            httpParams.put("userName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        httpParams.put("start", start);
        httpParams.put("length", mRefreshLayout.getPageNum());
        // Needs a selected tab whose tag is an Integer; the tag is set in addTab.
        httpParams.put("formId", (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());
        PostRequest<String> postRequest = HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(httpParams);
        postRequest.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

            @Override
            public void onError(String info) {
                // Both failure paths stop the refresh or load-more spinner and show the error
                // layout (only the message when rows are loaded), leaving dataList unchanged.
                mRefreshLayout.finishRefresh();
                if (dataList.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(info);
                }
            }

            @Override
            public void onFail(int msgNo, String info) {
                mRefreshLayout.finishRefresh();
                if (dataList.isEmpty()) {
                    statusLayoutManager.showErrorLayout();
                } else {
                    showToast(info);
                }

            }

            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> project, String msg) {
                // The handler gets the activity, response, refresh layout, status manager and
                // dataList, and updates the list and views from the response.
                PagedListHandler<SelfHashMap<String, Object>> handler = new PagedListHandler<>();
                handler.handleListResponse(CaptainListActivity.this, project,
                        mRefreshLayout, statusLayoutManager, getDataList(CaptainListActivity.this));

            }
        });
    }

    /**
     * On Android 6.0 and later it asks for storage, camera and fine location before scanning;
     * below that, manifest permissions are granted at install, so it scans directly.
     */
    public final void checkPermissionAndScan(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissionList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            permissionList.add(PermissionsUtils.CAMERA);
            permissionList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            // The scan starts only when requestPermission returns true; otherwise a toast asks the
            // user to grant camera and location in settings, and nothing retries.
            if (PermissionsUtils.requestPermission(this, permissionList)) {
                // Limited to QR codes; the result comes back in onActivityResult with the same
                // requestCode.
                ScanUtil.startScan(this, requestCode, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create());
            } else {
                showToast("请到设置，权限管理，进行相机，定位的授权");
            }
        } else {
            ScanUtil.startScan(this, requestCode, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create());
        }
    }

    @Override
    public void initListeners() {
        // Tapping the toolbar's right image anchors the spinner to the toolbar's right button.
        toolbar.getImgRight().setOnClickListener(this::showSpinner);
        toolbar.getTvRightTwo().setOnClickListener(this::showMailDialog);
        spinner.setOnItemSelectListener(new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, CheckBean item) {
                int tag = (int) item.getTag();
                switch (tag) {
                    case 1:
                        // Request code 2223 is carried through the scanner and passed to
                        // ScanResultParser in onActivityResult.
                        startScan(CaptainListActivity.this, 2223);
                        break;
                    case 2:
                        BindCaptainActivity.start(CaptainListActivity.this);
                        break;
                    case 3:
                        CaptainBindDriverActivity.start(CaptainListActivity.this);
                        break;
                    case 4:
                        CaptureOrderListActivity.start(CaptainListActivity.this);
                        break;
                }

            }
        });
        // A keyboard search restarts from the refresh layout's start in refresh mode, so results
        // replace the list with the filtered set.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.SearchListener() {
            @Override
            public void onSearch() {
                mRefreshLayout.setIsRefresh(true);
                reloadPage(CaptainListActivity.this, mRefreshLayout.getStart());
            }
        });

        adapter.setOnCarClickListener(new ReplaceAdapter.OnCarClickListener() {
            @Override
            public void onDetailClick(int pos) {
            }

            @Override
            public void onDeleteClick(int pos) {
                // The row is stored in the dialog and not sent yet; the request goes out only on
                // confirm.
                confirmDialog.setData(dataList.get(pos));
                confirmDialog.show();

            }

            @Override
            public void onAgreementClick(int pos) {
                // Reads the nested "PayeeContract" and "CarrierPayee" maps of the row. A
                // payeeContractStatus of 0 opens the contract URL in mode 3 with payeeCarrierId
                // and carrierId; any other status opens it in mode 4 with the URL only. Both
                // branches of the carrierId check follow this rule.
                SelfHashMap payeeCarrierMap = dataList.get(pos);
                SelfHashMap payeeContract = payeeCarrierMap.getMap("PayeeContract");
                SelfHashMap carrierPayee = payeeCarrierMap.getMap("CarrierPayee");
                if (payeeContract.getInteger("carrierId") == Constant.mPreManager.getUserId()) {
                    if (carrierPayee.getInteger("payeeContractStatus") == 0) {
                        PdfViewActivity.startWithCarrier(CaptainListActivity.this, payeeContract.getAllString("contractUrl"), 3,
                                payeeContract.getInteger("payeeCarrierId"), payeeContract.getInteger("carrierId"));
                    } else {
                        PdfViewActivity.start(CaptainListActivity.this, payeeContract.getAllString("contractUrl"), 4);
                    }
                } else {
                    if (carrierPayee.getInteger("payeeContractStatus") == 0) {
                        PdfViewActivity.startWithCarrier(CaptainListActivity.this, payeeContract.getAllString("contractUrl"), 3,
                                payeeContract.getInteger("payeeCarrierId"), payeeContract.getInteger("carrierId"));
                    } else {
                        PdfViewActivity.start(CaptainListActivity.this, payeeContract.getAllString("contractUrl"), 4);
                    }
                }
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Pull-to-refresh clears the search box first, so the reload is unfiltered.
                searchEditext.getEtSearch().setText("");
                reloadPage(CaptainListActivity.this, start);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more keeps the current search text, so the next page uses the same filter.
                reloadPage(CaptainListActivity.this, start);

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A newly selected tab gets a bold 15sp title and an underline, then reloads in
            // refresh mode with that tab's formId.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                mRefreshLayout.setIsRefresh(true);
                reloadPage(CaptainListActivity.this, mRefreshLayout.getStart());
            }

            // The tab being left goes back to a normal 13sp title with a white underline; nothing
            // is reloaded.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);

            }

            // Reselecting only restyles the tab; no request is sent.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);

            }
        });

        // Selects the first tab after the listener is attached so its style is applied; if it is
        // already selected, TabLayout fires onTabReselected, which restyles without loading.
        tabLayout.getTabAt(0).select();

    }

    private void showSpinner(View view) {
        spinner.show(toolbar.getBtnRight());
    }

    private void showMailDialog(View view) {
        if (mailDialog == null) {
            // The confirm callback passes the dialog along so that sendMail can close it only on
            // success.
            mailDialog = new DateRangeDialog(this);
            mailDialog.setOnConfirmListener(new DateRangeDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog, String startTime, String endTime, String mail) {
                    sendMail(dialog, startTime, endTime, mail);
                }
            });

        }
        mailDialog.show2();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Codes 1090131 and 1090231 trigger autoRefresh on the main thread; all other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message) {
        switch (message.getCode()) {
            case 1090131:
            case 1090231:
                mRefreshLayout.autoRefresh();
                break;
        }
    }


    public void sendMail(Dialog dialog, String startTime, String endTime, String mail) {
        JsonBody jsonBody = new JsonBody();
        // The times are widened to whole days: an end date of D is sent as "D 23:59:59", so the
        // end day is included.
        jsonBody.put("startTime", startTime + " 00:00:00");
        jsonBody.put("endTime", endTime + " 23:59:59");
        jsonBody.put("mailUrl", mail);
        // Sends the fields as a UTF-8 JSON body rather than form params.
        PostRequest<String> postRequest = HttpClient.post(ApiUrls.v1AppUrl + "gyt/bill/sendMailToReceiver").upRequestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString()));
        postRequest.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
            @Override
            public void onError(String info) {
                super.onError(info);
            }

            @Override
            public void onFail(int msgNo, String info) {
                super.onFail(msgNo, info);
            }

            // Shows the server message and closes the dialog; on error or failure the default
            // handlers run and the dialog stays open.
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> project, String msg) {
                showToast(msg);
                dialog.dismiss();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result to ScanResultParser, which receives the request code and result
        // code.
        ScanResultParser.parseScanResult(this, requestCode, resultCode, data);
    }
}
