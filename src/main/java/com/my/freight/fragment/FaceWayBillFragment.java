/*
 * Shows a driver's waybills under five status tabs and a two-item company spinner, and lets the
 * driver act on each waybill. A tab change, spinner choice, search submit, pull-to-refresh,
 * load-more or lazyLoad ends in loadOrdersByTab, which reads the shared companyType field to call
 * loadOrders or loadGytOrders. Both send the selected tab's status codes to the same search
 * endpoint and attach the matching adapter to the RecyclerView. Adapter callbacks open detail,
 * pickup, accounting and evaluation screens, or start server chains for cancelling a waybill,
 * changing its payment way and picking a payee. A separate chain shows a payment QR code, asks for
 * the pay password and, once the server accepts it, reveals the stored dynamicCode, while EventBus
 * messages switch tabs, refresh the list or reload the header.
 */
package com.my.freight.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.ChargeAccountActivity2;
import com.my.freight.activity.GytOrderDetailActivity;
import com.my.freight.activity.GytPickUpActivity;
import com.my.freight.activity.OrderDetailActivity;
import com.my.freight.activity.PickUpActivity;
import com.my.freight.activity.ReuploadAcvitity2;
import com.my.freight.activity.TicketListActivity;
import com.my.freight.activity.comment.EvaluateActivity;
import com.my.freight.activity.comment.dialog.MyEvaluateDialog;
import com.my.freight.activity.comment.entity.FromSource;
import com.my.freight.adapter.GytOrderListAdapter;
import com.my.freight.adapter.OrderListAdapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.MySpinner;
import com.my.freight.common.view.SwitchSearchLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.codec.QrEncoder;
import app.dialog.ChangePayDialog;
import app.dialog.PayPasswordDialog;
import app.dialog.PayPwdInputDialog;
import event.EventMessage;
import app.freight.ColorUtil;
import app.freight.PagedListHandler;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import dialog.ConfirmDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps two list and adapter pairs, one per spinner choice, and attaches only one at a time:
 * whichever company's load last succeeded. initData must run before initViews and initListeners,
 * because it assigns typeSpinner and creates the adapters and dialogs that those methods use.
 */
public class FaceWayBillFragment extends BaseFragment {
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.searchEditext)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Rows for companyType 0. The same list object is passed to OrderListAdapter, to
     * mRefreshLayout.bindList and to PagedListHandler on every response, so the field should not
     * be reassigned to a new list.
     */
    public List<SelfHashMap<String, Object>> orderList = new ArrayList<>();
    /**
     * Rows for companyType 1, shared in the same way with GytOrderListAdapter, bindList and
     * PagedListHandler.
     */
    public List<SelfHashMap<String, Object>> gytOrderList = new ArrayList<>();
    public OrderListAdapter orderAdapter;
    public GytOrderListAdapter gytOrderAdapter;

    @BindView(R.id.ivHeader)
    public CircleImage ivHeader;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;

    /**
     * Invoice banner: loadWaitInvoicingNums shows it with a count above zero and hides it
     * otherwise, and the ivCloseTicket icon hides it until the next load.
     */
    @BindView(R.id.clTicket)
    public ConstraintLayout clTicket;
    @BindView(R.id.tvTicketNum)
    public TextView tvTicketNum;
    /**
     * Reminder row that setReminderVisible toggles; the tab listener makes it visible only on the
     * fourth tab.
     */
    @BindView(R.id.mRlReminder)
    public RelativeLayout mRlReminder;

    /**
     * Zero-based index of the selected tab, updated in onTabSelected. The load methods switch on
     * the tab's tag (1 to 5) instead, so index 0 pairs with tag 1.
     */
    public int tabPosition = 0;

    @Override
    public void initViews() {
        // Each tab's tag is its 1-based status group, and loadOrders and loadGytOrders switch on
        // it. The labels read awaiting loading, awaiting unloading, awaiting payment, completed
        // and exception.
        addTab("待装货", 1);
        addTab("待卸货", 2);
        addTab("待支付", 3);
        addTab("已完成", 4);
        addTab("异常", 5);
        // Item order matters: position 0 maps to companyType 0 and position 1 to companyType 1,
        // which loadWaybillType relies on when it calls setItemPosition. The labels must also
        // match the strings compared in onItemSelect. typeSpinner is assigned in initData, so that
        // call must come first.
        typeSpinner.addItem(new CheckBean("广兴运"));
        typeSpinner.addItem(new CheckBean("广纳集团"));
        // Requests the count of invoices waiting to be claimed for the banner each time the views
        // are set up.
        loadWaitInvoicingNums();
    }

    /**
     * Taken from searchEditext in initData and null before that.
     */
    public MySpinner typeSpinner;

    /**
     * 0：广兴运 1：广纳集团
     */
    public int companyType = 0;

    @Override
    public void initData() {
        super.initData();
        searchEditext.getEtSearch().setHint("请输入，线路，编号，车牌，货物");
        typeSpinner = searchEditext.getMySpinner();
        // The QR dialog (built with true) and the password input are chained. A request for the
        // password on payPwdDialog calls showPayPwdDialog, and a finished input goes to
        // verifyPayPwd and then to checkPayPwd.
        payPwdDialog = new PayPasswordDialog(getActivity(), true);
        payPwdInputDialog = new PayPwdInputDialog(getActivity());
        payPwdDialog.setOnGetPayPwdClickListener(FaceWayBillFragment.this::showPayPwdDialog);
        payPwdInputDialog.setOnInputListener(this::verifyPayPwd);
        payPwdDialog.setTitle("油气付款二维码");
        // A second PayPasswordDialog, built without the flag. Only showShareQrCode uses it, for
        // the locally encoded share code.
        qrCodeDialog = new PayPasswordDialog(getActivity());
        qrCodeDialog.setHintName("煤易通二维码");
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        // Fills the header name, phone and avatar from the stored profile before any list is
        // loaded.
        refreshUserInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Both adapters are created here, but neither is attached yet. The first successful list
        // load attaches the one that matches companyType.
        orderAdapter = new OrderListAdapter(getActivity(), orderList);
        gytOrderAdapter = new GytOrderListAdapter(getActivity(), gytOrderList);
        // Cancel prompt for companyType 0 rows. The adapter's onCloseClick stores the row with
        // setData before showing it. On confirm, the row's license is passed with form 1020143 and
        // the 删除 (delete) action to handleWaybillAction, which loads the record and then cancels
        // it.
        cancelDialog = new ConfirmDialog(getActivity())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("提示")
                .setMessage("确定要取消运单吗？")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        // The row is read before the confirm check but used only on confirm, so
                        // dismissing the dialog sends nothing.
                        SelfHashMap map = (SelfHashMap) cancelDialog.getData();
                        if (confirm) {
                            handleWaybillAction(1020143, map.getAllString("license"), "删除");
                        }
                    }
                });
        // Same flow for companyType 1 rows, with form 3051053, so both the detail lookup and the
        // later upsert use that form.
        cancelGytDialog = new ConfirmDialog(getActivity())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("提示")
                .setMessage("确定要取消运单吗？")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        SelfHashMap map = (SelfHashMap) cancelGytDialog.getData();
                        if (confirm) {
                            handleWaybillAction(3051053, map.getAllString("license"), "删除");
                        }
                    }
                });
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("提示")
                .setMessage("确定接单吗？")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {

                    }
                });

        ConfirmDialog confirmDialog1 = new ConfirmDialog(getActivity())
                .setCancelText("暂不认证")
                .setConfirmText("立即认证")
                .setTitle("认证")
                .setMessage("为保证顺利接单，请进行身份认证！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {

                    }
                });

        ConfirmDialog confirmDialog2 = new ConfirmDialog(getActivity())
                .setCancelText("暂不认证")
                .setConfirmText("认证车辆")
                .setTitle("认证")
                .setMessage("为保证顺利接单，请添加车辆进行认证！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {

                    }
                });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // On tab index 0 or 1, asks the server which company the user's waybills belong to so the
        // spinner can be moved. Any other tab reloads the current company's list, starting from
        // the refresh layout's getStart value.
        if (tabLayout.getSelectedTabPosition() == 0 || tabLayout.getSelectedTabPosition() == 1) {
            loadWaybillType();
        } else {
            loadOrdersByTab(mRefreshLayout.getStart());
        }
    }

    @Override
    public void initListeners() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                LogUtils.d("aaaaaaa=" + Math.abs(i));
                // The offset is zero when fully expanded and negative while collapsing, hence the
                // abs. Within 10 px of fully expanded the toolbar is hidden, so it shows only once
                // the header has scrolled.
                if (Math.abs(i) <= 10) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
                // Alpha is the collapsed share of the total scroll range. For example, an offset
                // of -150 with a range of 300 gives alpha 0.5 on the fixed base colour, and a full
                // collapse gives 1.
                toolbar.setBackgroundColor(ColorUtil.changeAlpha(Color.parseColor("#465182"), Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        typeSpinner.setOnItemSelectListener(new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, CheckBean value) {
                // Matches on the item label. An unknown label keeps the previous companyType but
                // still triggers a reload.
                switch (value.getName()) {
                    case "广兴运":
                        companyType = 0;
                        break;
                    case "广纳集团":
                        companyType = 1;
                        break;
                }
                // Every filter change sets the refresh flag and then loads from getStart(), the
                // same pairing the search and tab handlers use, so the new company's list is
                // requested from the start value.
                mRefreshLayout.setIsRefresh(true);
                loadOrdersByTab(mRefreshLayout.getStart());
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onEnter() {
                // Pressing enter on the keyboard reloads using the current search text. The load
                // methods add that text as the search parameter only when it is non-empty.
                mRefreshLayout.setIsRefresh(true);
                loadOrdersByTab(mRefreshLayout.getStart());
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A selected tab gets 15 sp bold text and the underline drawable. onTabUnselected
            // reverts to 13 sp, normal weight and a white image, and onTabReselected repeats the
            // selected look without reloading.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab))
                        .setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line))
                        .setImageResource(R.drawable.tab_bottom);
                // tabPosition must be updated before the reminder check below, which reads it. The
                // load itself takes the status group from the tab's tag, not from this index.
                tabPosition = tab.getPosition();
                mRefreshLayout.setIsRefresh(true);
                loadOrdersByTab(mRefreshLayout.getStart());
                // Index 3 is the fourth tab, whose tag is 4: the reminder shows there only.
                setReminderVisible(tabPosition == 3);
                switch (tabPosition){

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab))
                        .setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line))
                        .setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab))
                        .setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line))
                        .setImageResource(R.drawable.tab_bottom);
            }
        });
        // addTab already selected the first tab before this listener existed. So this call reaches
        // onTabReselected, which gives tab 0 its selected styling without triggering a load.
        tabLayout.getTabAt(0).select();

        // Both callbacks receive their start value from the refresh layout itself rather than from
        // getStart.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int start) {
                loadOrdersByTab(start);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int start) {
                // A pull-to-refresh clears the search box first, so the reload returns the tab's
                // unfiltered list.
                searchEditext.getEtSearch().setText("");
                loadOrdersByTab(start);
            }
        });
        // Actions for companyType 0 rows, each a map holding sub-maps such as Waybill and Route.
        orderAdapter.setOnRobClickListener(new OrderListAdapter.OrderClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> bean) {
                // Detail screens receive the whole row serialized to JSON, as do the pickup,
                // reupload and accounting screens below.
                OrderDetailActivity.start(getActivity(), JsonUtils.toJson(bean));
            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> bean) {
                cancelDialog.setData(bean);
                cancelDialog.show();
            }

            @Override
            public void onEvaluateClick(SelfHashMap<String, Object> bean) {
                // Each field is read in its own try block. A missing Waybill or Route map, or an
                // unset profile value, therefore leaves only that field empty, and the evaluation
                // screen still opens.
                String billCode = "";
                try {
                    billCode = bean.getMap("Waybill").getAllString("billCode");
                } catch (Exception e) {
                }
                String loadingAddress = "";
                try {
                    loadingAddress = bean.getMap("Route").getAllString("loadingAddress");
                } catch (Exception e) {
                }
                String unloadingAddress = "";
                try {
                    unloadingAddress = bean.getMap("Route").getAllString("unloadAddress");
                } catch (Exception e) {
                }
                String routeMiles = "";
                try {
                    routeMiles = bean.getMap("Route").getAllString("routeMiles");
                } catch (Exception e) {
                }
                String userName = "";
                try {
                    userName = Constant.mPreManager.getUserName();
                } catch (Exception e) {
                }
                String userTel = "";
                try {
                    userTel = Constant.mPreManager.getUserTel();
                } catch (Exception e) {
                }
                String userId = "";
                try {
                    userId = String.valueOf(Constant.mPreManager.getUserId());
                } catch (Exception e) {
                }
                Context context = getContext();
                // FromSource.GXY tags this adapter's rows. The other adapter's handler passes
                // FromSource.GYT with the same argument order but reads the route from OrderRoute.
                EvaluateActivity.Companion.start(context, FromSource.GXY, billCode, loadingAddress, unloadingAddress, routeMiles, userName, userTel, userId);
            }

            @Override
            public void onLookEvaluateClick(SelfHashMap<String, Object> bean) {
                // Shows an existing evaluation read-only. It needs only the bill code and route
                // fields, not the user's identity, and is hosted by the child fragment manager.
                String billCode = "";
                try {
                    billCode = bean.getMap("Waybill").getAllString("billCode");
                } catch (Exception e) {
                }
                String loadingAddress = "";
                try {
                    loadingAddress = bean.getMap("Route").getAllString("loadingAddress");
                } catch (Exception e) {
                }
                String unloadingAddress = "";
                try {
                    unloadingAddress = bean.getMap("Route").getAllString("unloadAddress");
                } catch (Exception e) {
                }
                String routeMiles = "";
                try {
                    routeMiles = bean.getMap("Route").getAllString("routeMiles");
                } catch (Exception e) {
                }
                MyEvaluateDialog.Companion.newInstance(billCode, loadingAddress, unloadingAddress, routeMiles).showDialog(getChildFragmentManager());
            }

            @Override
            public void onPickupClick(SelfHashMap<String, Object> bean) {
                SelfHashMap waybill = bean.getMap("Waybill");
                // Status 10 opens pickup mode 1, 20 and -10 open mode 2, and the statuses whose
                // button reads 重新上传 (30, 31, 40, 50, 51, 53) open the reupload screen.
                if (waybill.getInteger("billStatus") == 10) {
                    PickUpActivity.launchPickUp(getActivity(), JsonUtils.toJson(bean), 1);
                } else if (waybill.getInteger("billStatus") == 20 || waybill.getInteger("billStatus") == -10) {
                    PickUpActivity.launchPickUp(getActivity(), JsonUtils.toJson(bean), 2);
                } else {
                    ReuploadAcvitity2.start(getActivity(), JsonUtils.toJson(bean));
                }
            }

            @Override
            public void onQrCodeClick(SelfHashMap<String, Object> bean) {
                SelfHashMap waybill = bean.getMap("Waybill");
                // Fetches a server-made payment QR for this bill code and shows it in
                // payPwdDialog; see loadWaybillQrCode.
                loadWaybillQrCode(waybill.getAllString("billCode"));
            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> bean) {
                SelfHashMap waybill = bean.getMap("Waybill");
                // The dialog is built with false even when isCarLeader is true. On this path the
                // flag reaches the server only as normalWay: 2 when billStatus is 0 and
                // dispatchWay is 12, and 1 otherwise.
                ChangePayDialog changePayDialog = new ChangePayDialog(getActivity(), false);
                boolean isCarLeader = waybill.getInteger("billStatus") == 0 && waybill.getInteger("dispatchWay") == 12;
                changePayDialog.setOnPaymentSelected((paymentWay, billCode) -> {
                    // paymentWay and billCode come from the dialog. Payee name null and id 0 are
                    // passed, and changePaymentWay sends them only when paymentWay is 2.
                    changePaymentWay(paymentWay, billCode, companyType, null, 0, isCarLeader ? 2 : 1);
                    return null;
                });
                // Choosing the car-leader option passes the bill code to showPayeeDialog. Any
                // exception while starting that request is caught and ignored.
                changePayDialog.setOnCarLeaderSelected((v) -> {
                    try {
                        showPayeeDialog(v);
                    } catch (Exception e) {
                    }
                    return null;
                });
                changePayDialog.setBillCode(waybill.getAllString("billCode"));
                changePayDialog.show();
            }

            @Override
            public void onAccountingClick(SelfHashMap<String, Object> bean) {
                // The final argument is 0 for this adapter and 1 in the other adapter's handler,
                // so the accounting screen can tell the rows apart.
                ChargeAccountActivity2.launch(getActivity(), JsonUtils.toJson(bean), 0);
            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> bean) {
                // billStatus defaults to 0 if the Waybill map or its status is missing, and that
                // path falls through to the edit screen.
                int billStatus = 0;
                try {
                    billStatus = bean.getMap("Waybill").getInteger("billStatus");
                } catch (Exception e) {
                }
                // Status -10 blocks editing with a toast asking the driver to let the platform
                // handle the abnormal waybill first. Any other status opens PickUpActivity in mode
                // 3.
                if (billStatus == -10) {
                    showToast("运单异常，请平台处理后再进行操作！");
                } else {
                    PickUpActivity.launchPickUp(getActivity(), JsonUtils.toJson(bean), 3);
                }
            }
        });
        // Actions for companyType 1 rows, whose route data sits under OrderRoute rather than
        // Route.
        gytOrderAdapter.setOnRobClickListener(new GytOrderListAdapter.OrderActionListener() {
            @Override
            public void onOrderItemClick(SelfHashMap<String, Object> bean) {
                GytOrderDetailActivity.launch(getActivity(), JsonUtils.toJson(bean));
            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> bean) {
                cancelGytDialog.setData(bean);
                cancelGytDialog.show();
            }

            @Override
            public void onEvaluateClick(SelfHashMap<String, Object> bean) {
                // Same field-by-field defaulting as the first adapter's evaluate handler, so a
                // missing OrderRoute leaves only the address and mileage fields empty.
                String billCode = "";
                try {
                    billCode = bean.getMap("Waybill").getAllString("billCode");
                } catch (Exception e) {
                }
                String loadingAddress = "";
                try {
                    loadingAddress = bean.getMap("OrderRoute").getAllString("loadingAddress");
                } catch (Exception e) {
                }
                String unloadingAddress = "";
                try {
                    unloadingAddress = bean.getMap("OrderRoute").getAllString("unloadAddress");
                } catch (Exception e) {
                }
                String routeMiles = "";
                try {
                    routeMiles = bean.getMap("OrderRoute").getAllString("routeMiles");
                } catch (Exception e) {
                }
                String userName = "";
                try {
                    userName = Constant.mPreManager.getUserName();
                } catch (Exception e) {
                }
                String userTel = "";
                try {
                    userTel = Constant.mPreManager.getUserTel();
                } catch (Exception e) {
                }
                String userId = "";
                try {
                    userId = String.valueOf(Constant.mPreManager.getUserId());
                } catch (Exception e) {
                }
                Context context = getContext();
                EvaluateActivity.Companion.start(context, FromSource.GYT, billCode, loadingAddress, unloadingAddress, routeMiles, userName, userTel, userId);
            }

            @Override
            public void onLookEvaluateClick(SelfHashMap<String, Object> bean) {
                String billCode = "";
                try {
                    billCode = bean.getMap("Waybill").getAllString("billCode");
                } catch (Exception e) {
                }
                String loadingAddress = "";
                try {
                    loadingAddress = bean.getMap("OrderRoute").getAllString("loadingAddress");
                } catch (Exception e) {
                }
                String unloadingAddress = "";
                try {
                    unloadingAddress = bean.getMap("OrderRoute").getAllString("unloadAddress");
                } catch (Exception e) {
                }
                String routeMiles = "";
                try {
                    routeMiles = bean.getMap("OrderRoute").getAllString("routeMiles");
                } catch (Exception e) {
                }
                MyEvaluateDialog.Companion.newInstance(billCode, loadingAddress, unloadingAddress, routeMiles).showDialog(getChildFragmentManager());
            }

            @Override
            public void onPickupClick(SelfHashMap<String, Object> bean) {
                // Status 0 or 1 opens pickup mode 1, except that a status-0 waybill with
                // dispatchWay 12 must first choose a payment way. Status 2 opens mode 2, and any
                // other status does nothing. For status 1, isCarLeader is always false because it
                // requires status 0.
                SelfHashMap waybill = bean.getMap("Waybill");
                switch (waybill.getInteger("billStatus")) {
                    case 0:
                    case 1:
                        boolean isCarLeader = waybill.getInteger("billStatus") == 0 && waybill.getInteger("dispatchWay") == 12;
                        if (isCarLeader) {
                            ChangePayDialog changePayDialog = new ChangePayDialog(getActivity(), isCarLeader);
                            // Inside this branch finalIsCarLeader is always true, so normalWay is
                            // always sent as 2 here.
                            boolean finalIsCarLeader = isCarLeader;
                            changePayDialog.setOnPaymentSelected((paymentWay, billCode) -> {
                                changePaymentWay(paymentWay, billCode, companyType, null, 0,
                                        finalIsCarLeader ? 2 : 1);
                                return null;
                            });
                            changePayDialog.setOnCarLeaderSelected((v) -> {
                                try {
                                    showPayeeDialog(v);
                                } catch (Exception e) {
                                }
                                return null;
                            });
                            changePayDialog.setBillCode(waybill.getAllString("billCode"));
                            changePayDialog.show();
                        } else {
                            GytPickUpActivity.start(getActivity(), JsonUtils.toJson(bean), 1);
                        }
                        break;
                    case 2:
                        GytPickUpActivity.start(getActivity(), JsonUtils.toJson(bean), 2);
                        break;
                }
            }

            @Override
            public void onQrCode2Click(SelfHashMap<String, Object> bean) {
                // These rows offer two QR actions. This one fetches a payment QR from the server,
                // while onQrCodeClick encodes the bill code locally for sharing.
                SelfHashMap waybill = bean.getMap("Waybill");
                loadGytWaybillQrCode(waybill.getAllString("billCode"));
            }

            @Override
            public void onQrCodeClick(SelfHashMap<String, Object> bean) {
                SelfHashMap waybill = bean.getMap("Waybill");
                showShareQrCode(waybill.getAllString("billCode"));
            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> bean) {
                SelfHashMap waybill = bean.getMap("Waybill");
                // Unlike the first adapter's edit handler, this one passes isCarLeader to the
                // dialog as well as using it for normalWay.
                boolean isCarLeader = waybill.getInteger("billStatus") == 0 && waybill.getInteger("dispatchWay") == 12;
                ChangePayDialog changePayDialog = new ChangePayDialog(getActivity(), isCarLeader);
                changePayDialog.setOnPaymentSelected((paymentWay, billCode) -> {
                    changePaymentWay(paymentWay, billCode, companyType, null, 0, isCarLeader ? 2 : 1);
                    return null;
                });
                changePayDialog.setOnCarLeaderSelected((v) -> {
                    try {
                        showPayeeDialog(v);
                    } catch (Exception e) {
                    }
                    return null;
                });
                changePayDialog.setBillCode(waybill.getAllString("billCode"));
                changePayDialog.show();
            }

            @Override
            public void onAccountingClick(SelfHashMap<String, Object> bean) {
                ChargeAccountActivity2.launch(getActivity(), JsonUtils.toJson(bean), 1);
            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> bean) {
                // Editing the load for these rows reuses pickup mode 1, with no status check.
                GytPickUpActivity.start(getActivity(), JsonUtils.toJson(bean), 1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_face_bill;
    }

    /**
     * Both scan icons start the QR scanner with request code 2223. The ticket icon opens the
     * ticket list, and the close icon hides the invoice banner until loadWaitInvoicingNums runs
     * again.
     */
    @OnClick({R.id.iv_scan_home, R.id.iv_scan, R.id.ivGoTicket, R.id.ivCloseTicket})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
            case R.id.iv_scan_home:
                startScan(2223);
                break;
            case R.id.ivGoTicket:
                TicketListActivity.Companion.start(getContext());
                break;
            case R.id.ivCloseTicket:
                clTicket.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                setReminderVisible(false);
                break;
        }
    }

    /**
     * Posts the bill code and, on success, stores the response's dynamicCode in the shared field,
     * then shows encode as a QR code in payPwdDialog. Any exception while reading the response is
     * caught and ignored, so a malformed reply shows nothing.
     */
    public final void loadWaybillQrCode(String billCode) {
        HttpParams params = new HttpParams();
        params.put("billCode", billCode);
        HttpClient.post(ApiUrls.v1AppUrl + "bill/loadWaybillQrCode")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> httpResult, String msg) {
                        try {
                            SelfHashMap map = httpResult.getData().data;
                            String encode = map.getAllString("encode");
                            dynamicCode = map.getAllString("dynamicCode");
                            payPwdDialog.setHintName("单号：" + billCode);
                            // The hint is cleared first so a previous waybill's amount cannot
                            // carry over. It is set again only when balanceAmount is nonzero: a
                            // balance of 0 leaves no maximum-gas-amount line.
                            payPwdDialog.setHintValue(null);
                            if (map.getDouble("balanceAmount") != 0) {
                                payPwdDialog.setHintValue("最高加气金额：" + map.getDoubleDecimalString("balanceAmount"));
                            }
                            payPwdDialog.showWithQrCode(encode);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                    }
                });
    }

    /**
     * Same as loadWaybillQrCode but on the gyt path. Both write the single dynamicCode field, so
     * checkPayPwd reveals the code from whichever response arrived last.
     */
    public final void loadGytWaybillQrCode(String billCode) {
        HttpParams params = new HttpParams();
        params.put("billCode", billCode);
        HttpClient.post(ApiUrls.v1AppUrl + "gyt/bill/loadWaybillQrCode")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> httpResult, String msg) {
                        try {
                            SelfHashMap map = httpResult.getData().data;
                            String encode = map.getAllString("encode");
                            dynamicCode = map.getAllString("dynamicCode");
                            payPwdDialog.setHintName("单号：" + billCode);
                            payPwdDialog.setHintValue(null);
                            if (map.getDouble("balanceAmount") != 0) {
                                payPwdDialog.setHintValue("最高加气金额：" + map.getDoubleDecimalString("balanceAmount"));
                            }
                            payPwdDialog.showWithQrCode(encode);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                    }
                });
    }

    public final void loadWaitInvoicingNums() {
        // Sends the stored phone number as tel. On error or failure the message is shown as a
        // toast and the banner keeps its current visibility.
        HttpClient.get(ApiUrls.v1AppUrl + "driverInvoice/driverInvoiceNums")
                .params("tel", Constant.mPreManager.getUserTel())
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> httpResult, String msg) {
                        SelfHashMap map = httpResult.getData().data;
                        //如果 waitInvoicingNums 大于0 就显示领票提醒
                        int waitInvoicingNums = map.getInteger("waitInvoicingNums");
                        if (waitInvoicingNums > 0) {
                            clTicket.setVisibility(View.VISIBLE);
                            tvTicketNum.setText(waitInvoicingNums + "");
                        } else {
                            clTicket.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        showToast(msg);
                    }
                });
    }

    public final void loadWaybillType() {
        // Posts with no parameters and sets the spinner position from the waybillType in the
        // response.
        HttpClient.post(ApiUrls.v1AppUrl + "gyt/bill/getWaybillType")
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> httpResult, String msg) {
                        SelfHashMap map = httpResult.getData().getData();
                        // Only a non-null map whose waybillType equals gyt selects position 1. A
                        // null map, any other value, a transport error or a server failure all
                        // select position 0.
                        if (map == null) {
                            typeSpinner.setItemPosition(0);
                        } else if (!map.getAllString("waybillType").equals("gyt")) {
                            typeSpinner.setItemPosition(0);
                        } else {
                            typeSpinner.setItemPosition(1);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        typeSpinner.setItemPosition(0);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        typeSpinner.setItemPosition(0);
                    }
                });
    }

    /**
     * Inflates the custom tab view whose tv_title_tab and iv_background_line the selection
     * listener restyles. It stores position as the tag the load methods switch on; the load
     * methods cast that tag to int, so every tab must be created here.
     */
    public void addTab(String str, int position) {
        TabLayout.Tab tab = tabLayout.newTab();
        View inflate = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title_tab);
        textView.setText(str);
        tab.setTag(position);
        tab.setCustomView(inflate);
        tabLayout.addTab(tab);
    }

    public void loadOrdersByTab(int start) {
        // A companyType other than 0 or 1 loads nothing and leaves the list as it is.
        if (companyType == 0) {
            loadOrders(start);
        } else if (companyType == 1) {
            loadGytOrders(start);
        }
    }

    public final void loadGytOrders(int start) {
        HttpParams params = new HttpParams();
        params.put("start", start);
        // The search text is added only when non-empty, so an empty box requests every row of the
        // tab's statuses.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        // The status set comes from the selected tab's tag, not from tabPosition.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        switch ((int) tab.getTag()) {
            // Tags 1 to 3 enable editing and hide the evaluate button, tag 4 disables editing and
            // shows evaluate, and tag 5 disables both.
            case 1:
                gytOrderAdapter.setEditable(true);
                gytOrderAdapter.setEvaluateButtonVisible(false);
                // With OkGo's HttpParams, false appends instead of replacing, so tag 1 sends
                // billStatus twice, as 0 and 1. A plain put, as in tag 2, sends a single value.
                params.put("billStatus", 0, false);
                params.put("billStatus", 1, false);
                break;
            case 2:
                gytOrderAdapter.setEditable(true);
                gytOrderAdapter.setEvaluateButtonVisible(false);
                params.put("billStatus", 2);
                break;
            case 3:
                gytOrderAdapter.setEditable(true);
                gytOrderAdapter.setEvaluateButtonVisible(false);
                params.put("billStatus", 3, false);
                params.put("billStatus", 4, false);
                params.put("billStatus", 5, false);
                params.put("billStatus", 31, false);
                params.put("billStatus", 35, false);
                break;
            case 4:
                gytOrderAdapter.setEditable(false);
                gytOrderAdapter.setEvaluateButtonVisible(true);
                params.put("billStatus", 6, false);
                params.put("billStatus", 7, false);
                params.put("billStatus", 8, false);
                params.put("billStatus", 9, false);
                params.put("billStatus", 10, false);
                params.put("billStatus", 11, false);
                break;
            case 5:
                gytOrderAdapter.setEditable(false);
                gytOrderAdapter.setEvaluateButtonVisible(false);
                params.put("billStatus", -1, false);
                params.put("billStatus", -2, false);
                params.put("billStatus", -3, false);
                params.put("billStatus", -4, false);
                params.put("billStatus", -5, false);
                params.put("billStatus", 98, false);
                params.put("billStatus", 99, false);
                break;
        }
        // length is the page size taken from the refresh layout, and formId selects the server
        // form to search. Both are added after the switch, with the same endpoint as loadOrders.
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 3051012);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> httpResult, String msg) {
                        // Attaches this company's adapter and binds its list only when the
                        // RecyclerView shows no adapter or the other one. Switching companies
                        // therefore swaps the list, while repeated loads reuse the existing
                        // binding.
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof GytOrderListAdapter)) {
                            mRecyclerView.setAdapter(gytOrderAdapter);
                            mRefreshLayout.bindList(gytOrderList, gytOrderAdapter);
                        }
                        // The handler is given the response, the refresh layout, the status layout
                        // manager and gytOrderList to fill.
                        PagedListHandler pagedListHandler = new PagedListHandler<SelfHashMap>();
                        pagedListHandler.handleListResponse(getActivity(), httpResult,
                                mRefreshLayout, statusLayoutManager, gytOrderList);
                    }

                    @Override
                    public void onError(String error) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }

    public final void loadOrders(int start) {
        // Same request shape as loadGytOrders, but with this company's status codes, its adapter's
        // setShowEvaluateButton and form 1021111.
        HttpParams params = new HttpParams();
        params.put("start", start);
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        // Tags 2 and 5 both include status -10, so a waybill in that status appears under both
        // tabs.
        switch ((int) tab.getTag()) {
            case 1:
                orderAdapter.setEditable(true);
                orderAdapter.setShowEvaluateButton(false);
                params.put("billStatus", 10);
                break;
            case 2:
                orderAdapter.setEditable(true);
                orderAdapter.setShowEvaluateButton(false);
                params.put("billStatus", 20, false);
                params.put("billStatus", -10, false);
                break;
            case 3:
                orderAdapter.setEditable(true);
                orderAdapter.setShowEvaluateButton(false);
                params.put("billStatus", 30, false);
                params.put("billStatus", 31, false);
                params.put("billStatus", 35, false);
                params.put("billStatus", 40, false);
                params.put("billStatus", 50, false);
                params.put("billStatus", 51, false);
                params.put("billStatus", 53, false);
                break;
            case 4:
                orderAdapter.setEditable(false);
                orderAdapter.setShowEvaluateButton(true);
                params.put("billStatus", 52, false);
                params.put("billStatus", 60, false);
                params.put("billStatus", 61, false);
                params.put("billStatus", 62, false);
                params.put("billStatus", 63, false);
                break;
            case 5:
                orderAdapter.setEditable(false);
                orderAdapter.setShowEvaluateButton(false);
                params.put("billStatus", -1, false);
                params.put("billStatus", -2, false);
                params.put("billStatus", -3, false);
                params.put("billStatus", -4, false);
                params.put("billStatus", -10, false);
                break;
        }
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1021111);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> httpResult, String msg) {
                        // Same swap rule as in loadGytOrders, here for OrderListAdapter and
                        // orderList.
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof OrderListAdapter)) {
                            mRecyclerView.setAdapter(orderAdapter);
                            mRefreshLayout.bindList(orderList, orderAdapter);
                        }
                        PagedListHandler pagedListHandler = new PagedListHandler<SelfHashMap>();
                        pagedListHandler.handleListResponse(getActivity(), httpResult,
                                mRefreshLayout, statusLayoutManager, orderList);
                    }

                    @Override
                    public void onError(String error) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }

    /**
     * Each dialog carries its row through setData, from the adapter click to the confirm callback.
     */
    public ConfirmDialog cancelDialog;
    public ConfirmDialog cancelGytDialog;

    /**
     * Sets billStatus to -1 on the map's waybill entry, stamps the current user's id and name with
     * the current time, and then upserts the whole map as JSON under the formId it was loaded
     * with. -1 is one of the statuses on the exception tab for both companies. On success the list
     * refreshes automatically.
     */
    public final void cancelWaybill(int formId, SelfHashMap<String, Object> map) {
        HashMap params1 = map.getMap("waybill");
        params1.put("billStatus", -1);
        params1.put("updateId", Constant.mPreManager.getUserId());
        params1.put("updateName", Constant.mPreManager.getUserName());
        params1.put("updateTime", TimeUtil.getNowStr());
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("json", JsonUtils.toJson(map));
        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> httpResult, String msg) {
                        mRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                    }
                });
    }

    public final void changePaymentWay(int paymentWay, String billCode, int companyType, String payeeName, int payeeId, int normalWay) {
        // The method's companyType parameter shadows the field. 0 gives waybillSource 1 and any
        // other value gives 2.
        int waybillSource = (companyType == 0) ? 1 : 2;
        HttpParams params = new HttpParams();
        params.put("paymentWay", paymentWay);
        params.put("billCode", billCode);
        params.put("waybillSource", waybillSource);
        params.put("normalWay", normalWay);
        // Payee fields are sent only for paymentWay 2. For example, paymentWay 2, companyType 1
        // and payee id 57 send waybillSource 2, goodsPayeeId 57 and goodsPayeeName. Success shows
        // a toast and refreshes the list, while errors only show a toast.
        if (paymentWay == 2) {
            params.put("goodsPayeeId", payeeId);
            params.put("goodsPayeeName", payeeName);
        }
        HttpClient.get(ApiUrls.v1AppUrl + "carOwner/changePaymentWay")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> httpResult, String msg) {
                        showToast("修改成功");
                        mRefreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        showToast(msg);
                    }
                });
    }

    public final void showPayeeDialog(String billCode) {
        HttpParams params = new HttpParams();
        // Requests a single page from start 0 with length 200, filtered by payeeContractStatus 3,
        // so no more than 200 payees are offered.
        params.put("start", 0);
        params.put("length", 200);
        params.put("payeeContractStatus", 3);
        params.put("formId", 1090112);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getContext(), true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> httpResult, String msg) {
                        List<SelfHashMap<String, Object>> data = httpResult.getData().getData();
                        List<CheckBean> cb = new ArrayList<>();
                        if (data != null && data.size() > 0) {
                            for (SelfHashMap<String, Object> map : data) {
                                SelfHashMap carrier = map.getMap("Carrier2");
                                SelfHashMap<String, Object> carrierPayee = map.getMap("CarrierPayee");
                                // Each item carries a map with the carrier's userName as name and
                                // payeeVaccountId as value, and the selection listener reads them
                                // back.
                                HashMap resultMap = new SelfHashMap<>();
                                resultMap.put("name", carrier.getAllString("userName"));
                                resultMap.put("value", carrierPayee.getInteger("payeeVaccountId"));
                                // A limitFlag of 0 gives a plain name / tel entry. Any other value
                                // appends 超限额 (over limit) and uses the CheckBean constructor with
                                // two extra false flags.
                                if (carrierPayee.getInteger("limitFlag") == 0) {
                                    cb.add(new CheckBean(carrier.getAllString("userName") + " / " + carrier.getAllString("tel"), resultMap));
                                } else {
                                    cb.add(new CheckBean(carrier.getAllString("userName") + " / " + carrier.getAllString("tel") + "(超限额)", false, false, resultMap));
                                }
                            }
                        }
                        // A null or empty result still shows the dialog, with no items. Exceptions
                        // while building or showing it are caught and ignored.
                        try {
                            ListDialog listDialog = new ListDialog(getContext())
                                    .setTitle("选择车队长")
                                    .setListener((s, v) -> {
                                        SelfHashMap listmap = (SelfHashMap) v;
                                        // Selecting an entry calls changePaymentWay with
                                        // paymentWay 2 and normalWay 2, so the chosen payee's id
                                        // and name are sent.
                                        changePaymentWay(2, billCode, companyType,
                                                listmap.getAllString("name"),
                                                listmap.getInteger("value"), 2);
                                    });
                            listDialog.setItems(cb);
                            listDialog.show();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                    }
                });
    }

    public void handleWaybillAction(int formId, String dataLicense, String action) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", dataLicense);
        // Loads the full record by form and license before acting, because cancelWaybill needs the
        // complete record to upsert.
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> httpResult, String msg) {
                        SelfHashMap<String, Object> map = httpResult.getData().getData();
                        // Only 详情 (details) and 删除 (delete) are handled, and any other action
                        // string ignores the response. Delete passes the same formId on, so the
                        // upsert targets the form the record was read from.
                        switch (action) {
                            case "详情":
                                GytOrderDetailActivity.launch(getActivity(), JsonUtils.toJson(map.getMap("bean")));
                                break;
                            case "删除":
                                cancelWaybill(formId, map.getMap("bean"));
                                break;
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                    }
                });
    }

    /**
     * Password entry shown over payPwdDialog; its input goes to verifyPayPwd.
     */
    public PayPwdInputDialog payPwdInputDialog;
    /**
     * Shows the server-made payment QR code and, after a successful password check, dynamicCode.
     */
    public PayPasswordDialog payPwdDialog;
    /**
     * Shows only the locally encoded share code from showShareQrCode.
     */
    public PayPasswordDialog qrCodeDialog;
    /**
     * Set by loadWaybillQrCode and loadGytWaybillQrCode and shown after a successful password check; null until then.
     */
    public String dynamicCode = null;

    /**
     * 显示支付密码输入框
     */
    private void showPayPwdDialog() {
        // The input opens only while the QR dialog is showing, so a password request that arrives
        // after the QR dialog has closed opens nothing.
        if (payPwdDialog.isShowing()) {
            payPwdInputDialog.show();
        }
    }

    /**
     * 校验支付密码
     */
    private Unit verifyPayPwd(String payPwd) {
        // Adapts checkPayPwd to the listener's Kotlin function type. Returning null for Unit is
        // accepted from Java.
        checkPayPwd(payPwd);
        return null;
    }

    /**
     * 校验支付密码
     */
    public final void checkPayPwd(String payPwd) {
        HttpParams params = new HttpParams();
        params.put("payPwd", payPwd);
        // Posted to baseUrl, not v1AppUrl. On success the input closes and payPwdDialog shows the
        // dynamicCode from the last QR load, which is null if none has loaded. On error or failure
        // a toast appears and the input stays open for another try.
        HttpClient.post(ApiUrls.baseUrl + "lng/checkPayPwd")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<HashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<HashMap<String, Object>>> stringHttpResult, String msg) {
                        payPwdInputDialog.dismiss();
                        payPwdDialog.showPassword(dynamicCode);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showToast(getContext(), error);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        ToastUtils.showToast(getContext(), msg);
                    }
                });
    }

    public final void showShareQrCode(String billCode) {
        // Encoded locally with QrEncoder from the bill code alone. No request is made, and
        // dynamicCode is left unchanged.
        String encvalue = QrEncoder.encode(billCode);
        qrCodeDialog.setTitle("煤易通二维码");
        qrCodeDialog.setHintName("单号：" + billCode);
        qrCodeDialog.showWithQrCode(encvalue);
    }

    /**
     * 启动扫码
     */
    public final void startScan(int requestCode) {
        // From API 23, runtime permissions apply. The scanner starts only when requestPermission
        // returns true for storage, camera and fine location; otherwise a toast asks the user to
        // grant camera and location in the settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<>();
            permissionsList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissionsList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            permissionsList.add(PermissionsUtils.CAMERA);
            permissionsList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            if (PermissionsUtils.requestPermission(getActivity(), permissionsList)) {
                ScanUtil.startScan(getActivity(), requestCode,
                        new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create());
            } else {
                showToast("请到设置，权限管理，进行相机，定位的授权");
            }
        } else {
            // Before API 23, permissions are granted at install time, so the scanner starts
            // directly. Both paths restrict HMS Scan Kit to QR codes.
            ScanUtil.startScan(getActivity(), requestCode,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create());
        }
    }

    /**
     * Only delegates to the superclass. This fragment does not read the result for request code
     * 2223 itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread because every case touches views. Codes 604, 605, 606 and 608 select
     * tab indexes 0, 1, 2 and 3 and then auto-refresh. Selecting a different tab already loads
     * through onTabSelected, so that path issues a second load. Code 607 only refreshes, and 2009
     * reloads the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 2009:
                refreshUserInfo();
                break;
            case 604:
                tabLayout.getTabAt(0).select();
                mRefreshLayout.autoRefresh();
                break;
            case 605:
                tabLayout.getTabAt(1).select();
                mRefreshLayout.autoRefresh();
                break;
            case 606:
                tabLayout.getTabAt(2).select();
                mRefreshLayout.autoRefresh();
                break;
            case 607:
                mRefreshLayout.autoRefresh();
                break;
            case 608:
                tabLayout.getTabAt(3).select();
                mRefreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Name fallback order is nickname, then ID name, then driver name, then the 姓名 (name)
     * placeholder. For example, an empty nickname with an ID name set shows the ID name.
     */
    public final void refreshUserInfo() {
        String userName = "姓名";
        if (!Constant.mPreManager.getNickName().isEmpty()) {
            userName = Constant.mPreManager.getNickName();
        } else if (!Constant.mPreManager.getIdName().isEmpty()) {
            userName = Constant.mPreManager.getIdName();
        } else if (!Constant.mPreManager.getDriverName().isEmpty()) {
            userName = Constant.mPreManager.getDriverName();
        }
        tvName.setText(userName);
        tvPhone.setText(Constant.mPreManager.getUserTel());
        ImageGlideUtil.instance(getActivity())
                .loadHeader(Constant.mPreManager.getUserImage(), ivHeader);
    }

    public final void setReminderVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the hidden reminder takes no layout space.
        if (!visible) {
            mRlReminder.setVisibility(View.GONE);
        } else {
            mRlReminder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
