/*
 * Shows the driver's "mine" page: profile, identity verification badge, account and oil balances,
 * points, unread-message count and a rotating invoice reminder, plus navigation to related
 * screens. Profile fields come from the shared preference manager `mPreManager`, while balances,
 * points and invoice counts are fetched over HTTP, and each callback writes straight into the
 * bound views. Event bus messages update the unread badge or trigger a full `refreshUserInfo`.
 * Becoming visible reloads balances and points, and resuming reloads the invoice counts, which
 * drive `tickerTimer`. The timer is cancelled before each invoice reload and when the fragment is
 * destroyed.
 */
package com.my.freight.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.AccountActivity;
import com.my.freight.activity.BindingActivity;
import com.my.freight.activity.CaptainListActivity;
import com.my.freight.activity.CarCertificationActivity;
import com.my.freight.activity.CarManageActivity;
import com.my.freight.activity.ContractListActivity;
import com.my.freight.activity.CostActivity;
import com.my.freight.activity.CreatComplaintActivity;
import com.my.freight.activity.DriverAuthActivity;
import com.my.freight.activity.DriverBandBankActivity;
import com.my.freight.activity.OilRecordActivity;
import com.my.freight.activity.QRCoodActivity;
import com.my.freight.activity.SettingActivity;
import com.my.freight.activity.TicketListActivity;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.StatusBarUtil;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.PersonRowView;
import com.my.freight.message.activity.MessageArrayActivity;
import com.my.freight.text.TextCarryActivity;
import com.dordalio.shop.ui.home.ShopHomeActivity;

import app.codec.ApiUrls;
import app.dialog.PointDescDialog;
import app.model.HttpResult;
import app.net.LoadingCallback;
import event.EventMessage;
import fallback.Fallbacks;
import http.HttpClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.my.freight.common.util.Constant.mPreManager;

public class FaceMineFragment2 extends BaseFragment {

    @BindView(R.id.iv_header)
    public CircleImage ivHeader;
    @BindView(R.id.tv_name_person)
    public TextView tvNamePerson;
    @BindView(R.id.tv_telephone_person)
    public TextView tvTelephonePerson;
    @BindView(R.id.tv_status_person)
    public CheckBox tvStatusPerson;
    @BindView(R.id.tv_jf)
    public BoldTextView tvJf;
    @BindView(R.id.m_tv_num)
    public TextView mTvNum;
    @BindView(R.id.tv_complaint_mine)
    public PersonRowView tvComplaintMine;
    @BindView(R.id.tv_bank_mine)
    public PersonRowView tvBankMine;
    @BindView(R.id.tv_car_mine)
    public PersonRowView tvCarMine;
    @BindView(R.id.tv_contract_mine)
    public PersonRowView tvContractMine;
    @BindView(R.id.tv_identity_mine)
    public PersonRowView tvIdentityMine;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.tvAccountAmount)
    public TextView tvAccountAmount;
    @BindView(R.id.tvOilAmount)
    public TextView tvOilAmount;
    @BindView(R.id.tvIdentityStatus)
    public TextView tvIdentityStatus;
    @BindView(R.id.tv_call_mine)
    public PersonRowView tvCallMine;
    @BindView(R.id.tv_text_mine)
    public PersonRowView tvTextMine;

    /**
     * Reminder lines for the `tsTicket` switcher, rebuilt on each successful invoice-count
     * response and read by `tickerTimer` on every tick.
     */
    public ArrayList<String> tickerTexts = new ArrayList<>();
    /**
     * Running tick counter; `tickerTimer` takes it modulo the list size to pick the line, so it
     * keeps growing across reloads instead of restarting at zero.
     */
    public int tickerIndex = 0;
    @BindView(R.id.rl_top_layout)
    public RelativeLayout rlTopLayout;
    @BindView(R.id.ts_ticket)
    public TextSwitcher tsTicket;
    @BindView(R.id.ivQuestionPoint)
    public ImageView ivQuestionPoint;

    /**
     * Delivered on the main thread, so the views can be touched directly; codes other than the two
     * handled are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {

        switch (event.getCode()) {
            // unread message badge count
            case 611:
                // Badge example: data 3 shows "3" and makes the badge visible, while 0 or a
                // negative count hides it completely (GONE, so it takes no space).
                int num = (int) event.getData();
                if (num > 0) {
                    mTvNum.setText(num + "");
                    mTvNum.setVisibility(View.VISIBLE);
                } else {
                    mTvNum.setVisibility(View.GONE);
                }
                break;
            // user info changed
            case 2009:
                refreshUserInfo();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_home2;
    }

    @Override
    public void initViews() {
        // Posts a code-610 message on the default bus as soon as the views are set up; any reply
        // arrives through `Event` above.
        EventBus.getDefault().post(new EventMessage(610));
    }

    @Override
    public void initData() {
        super.initData();
        // Also fires the balance and points requests, because `refreshUserInfo` starts both before
        // filling in the profile.
        refreshUserInfo();

        // The text row is hidden here, so its click case only matters if something makes it
        // visible again.
        tvTextMine.setVisibility(View.GONE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTopLayout.getLayoutParams();
        // Pushes the top layout down by the status bar height so its content does not sit under
        // the status bar.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);

        // The factory supplies the two TextViews the switcher alternates between; the animations
        // make each new `setText` slide up from the bottom while the old line slides out at the
        // top.
        tsTicket.setFactory(this::createTickerView);
        tsTicket.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        tsTicket.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up));
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        // Runs every time the fragment becomes visible, so the balances and points are fetched
        // again on each visit, not just once.
        loadAccountData();
        loadScore();
    }

    /**
     * Sends two independent requests, and either one may finish first. The form search fills in
     * the oil amount and stores it in preferences, and the amount-source call fills in the account
     * total.
     */
    public final void loadAccountData() {
        HttpParams params = new HttpParams();
        // Asks for the first page of up to 10 rows, but only the first row is read.
        params.put("start", 0);
        params.put("length", 10);
        params.put("userId", mPreManager.getUserId());
        params.put("formId", 1080541);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), false) {
                    // Errors and failures are ignored, so the oil amount keeps whatever it showed
                    // before.
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onFail(int code, String error) {
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                        List<SelfHashMap<String, Object>> listResult = result.getData().getData();
                        // An empty or null row list leaves the views and the stored amounts
                        // unchanged.
                        if (listResult != null && listResult.size() > 0) {
                            SelfHashMap<String, Object> item = listResult.get(0);
                            item.getMap("Vaccount");
                            SelfHashMap<String, Object> accountData = item.getMap("CarrierAccount");
                            // The displayed oil figure is the sum of the two amounts, for example
                            // lngAmount 12.5 and oilAmount 30 give 42.5 before
                            // `TextUtil.getDouble` formats it. The same sum is then saved with
                            // `setLngOilAmount`.
                            tvOilAmount.setText(TextUtil.getDouble(accountData.getDouble("lngAmount") + accountData.getDouble("oilAmount")));
                            mPreManager.setLngAmount(accountData.getDoubleDecimalString("lngAmount"));
                            mPreManager.setLngOilAmount(TextUtil.getDouble(accountData.getDouble("lngAmount") + accountData.getDouble("oilAmount")));
                        }
                    }

                });

        HttpClient.get(ApiUrls.v1AppUrl + "carrier/account/accountAmountSource")
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        super.onSuccess(result, msg);
                        // Any exception while reading the response, such as missing data, is
                        // swallowed, and the previous total stays on screen.
                        try {
                            tvAccountAmount.setText((result.getData().data).getDoubleDecimalString("totalAmount"));
                        } catch (Exception ex) {

                        }
                    }
                });
    }

    /**
     * Reloads the remote figures, then redraws the profile from preferences, so it must run after
     * the preferences have been updated (event 2009 or `initData`).
     */
    public final void refreshUserInfo() {
        loadAccountData();
        loadScore();

        // Display name priority is nickname, then ID name, then driver name, with the phone number
        // used only when all three are empty. For example, an empty nickname and ID name "Li" show
        // "Li".
        String msg = mPreManager.getUserTel();
        if (!mPreManager.getNickName().isEmpty()) {
            msg = mPreManager.getNickName();
        } else if (!mPreManager.getIdName().isEmpty()) {
            msg = mPreManager.getIdName();
        } else if (!mPreManager.getDriverName().isEmpty()) {
            msg = mPreManager.getDriverName();
        }

        ImageGlideUtil.instance(getActivity()).loadHeader(mPreManager.getUserImage(), ivHeader);
        tvNamePerson.setText(msg);
        tvTelephonePerson.setText(mPreManager.getUserTel());

        // The badge is reset to the unverified style first, so only the fully verified branch
        // below turns it green and checks the box; every other state keeps it orange.
        tvStatusPerson.setChecked(false);
        tvIdentityStatus.setText("未认证");
        tvIdentityStatus.setBackgroundResource(R.drawable.shape_fb8a3e_1);
        tvIdentityStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FB7E2B));

        // The row text depends on the ID sign status: -2, -1 and 0 each get their own label.
        // Status 1 counts as verified only when the driver sign status is also 1. Any other
        // combination leaves the row's value as it was.
        if (mPreManager.getIdNumber().isEmpty()) {
            tvIdentityMine.setValue("未认证");
        } else {
            if (mPreManager.getIdSignStatus() == -2) {
                tvIdentityMine.setValue("驳回");
            } else if (mPreManager.getIdSignStatus() == -1) {
                tvIdentityMine.setValue("待复审");
            } else if (mPreManager.getIdSignStatus() == 0) {
                tvIdentityMine.setValue("待审核");
            } else if (mPreManager.getIdSignStatus() == 1 && mPreManager.getDriverSignStatus() == 1) {
                tvIdentityMine.setValue("已认证");
                tvIdentityStatus.setText("已认证");
                tvIdentityStatus.setBackgroundResource(R.drawable.shape_00b578_1);
                tvIdentityStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00B578));
                tvStatusPerson.setChecked(true);
            }
        }

        ImageGlideUtil.instance(getActivity()).loadHeader(mPreManager.getUserImage(), ivHeader);
    }

    /**
     * Fetches the points balance for the current user. Error, failure and any exception while
     * parsing all show "0", but a null data map leaves the old value.
     */
    public final void loadScore() {
        HttpParams params = new HttpParams();
        params.put("carrierId", mPreManager.getUserId());
        HttpClient.post(ApiUrls.v1AppUrl + "shopUser/getScore")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
                    @Override
                    public void onError(String error) {
                        tvJf.setText("0");
                    }

                    @Override
                    public void onFail(int code, String error) {
                        tvJf.setText("0");
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<SelfHashMap<String, Object>>> result, String msg) {
                        try {
                            SelfHashMap<String, Object> listResult = result.getData().getData();
                            if (listResult != null) {
                                tvJf.setText(String.valueOf(listResult.getInteger("balance")));
                            }
                        } catch (Exception ex) {
                            tvJf.setText("0");
                        }

                    }

                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reminder rotation so it no longer ticks into the switcher once the fragment is
        // gone.
        tickerTimer.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The invoice reminder is refreshed on every resume, for example after returning from the
        // ticket list.
        loadInvoiceCount();
    }

    public final void loadInvoiceCount() {
        // 停止之前的定时器
        tickerTimer.cancel();

        HttpClient.get(ApiUrls.v1AppUrl + "driverInvoice/driverInvoiceNums")
                .params("tel", mPreManager.getUserTel())
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
                    // Both error paths show the message as a toast and leave the current reminder
                    // text in place.
                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        showToast(error);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // Only positive counts produce a line, so the list holds zero, one or two
                        // entries.
                        tickerTexts.clear();

                        SelfHashMap<String, Object> data = result.getData().data;
                        int waitInvoicingNums = data.getInteger("waitInvoicingNums");
                        int uploadInvoicingNums = data.getInteger("uploadInvoicingNums");

                        if (waitInvoicingNums > 0) {
                            tickerTexts.add(waitInvoicingNums + "个运单待开票");
                        }
                        if (uploadInvoicingNums > 0) {
                            tickerTexts.add(uploadInvoicingNums + "个申请待上传发票");
                        }

                        // Example: 3 waiting and 0 to upload gives one line, which is set once
                        // with no timer. 3 and 2 give two lines, and the timer alternates them. 0
                        // and 0 clear the switcher with `setCurrentText`, which skips the
                        // animation.
                        if (tickerTexts.size() == 1) {
                            tsTicket.setText(tickerTexts.get(0));
                        } else if (tickerTexts.size() > 1) {
                            tickerTimer.start();
                        } else {
                            tsTicket.setCurrentText("");
                        }
                    }
                });
    }

    /**
     * Used as a repeating ticker: a 1,000,000,000 ms total with 1,500 ms intervals means a new
     * line every 1.5 seconds for about eleven and a half days, and `onFinish` does nothing. The
     * same instance is cancelled and restarted by `loadInvoiceCount`.
     */
    public final CountDownTimer tickerTimer = new CountDownTimer(1000000000, 1500) {
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // With two lines, successive ticks show index 0, 1, 0, 1 and so on. An empty list
                // would throw on the modulo, and the catch below absorbs that.
                int index = tickerIndex % tickerTexts.size();
                tsTicket.setText(tickerTexts.get(index));
                tickerIndex++;
            } catch (Exception ignore){

            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Each view the switcher swaps in is right-aligned and grey, so the reminder lines up against
     * the end of its row.
     */
    private View createTickerView() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.END);
        tv.setTextColor(getResources().getColor(R.color.color_8D93A6));
        return tv;
    }

    @OnClick({R.id.iv_message_home, R.id.tv_complaint_mine, R.id.tv_bank_mine, R.id.tv_dispatch_mine, R.id.tv_car_mine, R.id.tv_contract_mine, R.id.tv_identity_mine, R.id.iv_qr, R.id.iv_setting,
            R.id.tv_belong_mine, R.id.tv_oil_mine, R.id.tv_shop_mine, R.id.ll_account_layout, R.id.ll_oil_layout, R.id.rlTicket, R.id.tv_call_mine,
            R.id.tv_text_mine, R.id.tv_car_certification,R.id.tv_replace_mine,R.id.ivQuestionPoint})
    public void onViewClicked(View view) {
        // Each listed view opens its own screen, except the phone row (dialer), the question icon
        // (dialog) and the shop entry. The oil row and the oil balance area both open the oil
        // record screen.
        switch (view.getId()) {
            case R.id.iv_setting:
                SettingActivity.start(getActivity());
                break;
            case R.id.iv_message_home:
                MessageArrayActivity.start(getActivity());
                break;
            case R.id.tv_complaint_mine:
                CreatComplaintActivity.start(getActivity());
                break;
            case R.id.tv_bank_mine:
                DriverBandBankActivity.start(getActivity());
                break;
            case R.id.tv_oil_mine:
                OilRecordActivity.start(getActivity());
                break;
            case R.id.tv_dispatch_mine:
                CostActivity.start(getActivity());
                break;
            case R.id.tv_car_certification:
                CarCertificationActivity.startCarCertification(getActivity());
                break;
            case R.id.tv_car_mine:
                CarManageActivity.startCarManage(getActivity());
                break;
            case R.id.tv_contract_mine:
                ContractListActivity.start(getActivity());
                break;
            case R.id.tv_identity_mine:
                DriverAuthActivity.start(getActivity());
                break;
            case R.id.iv_qr:
                QRCoodActivity.start(getActivity());
                break;
            case R.id.tv_belong_mine:
                BindingActivity.start(getActivity());
                break;
            case R.id.tv_shop_mine:
                // The phone number, the `Constant` longitude and latitude, and the user name are
                // handed to `Fallbacks` before the shop screen starts.
                Fallbacks.setUserInfo(mPreManager.getUserTel(), String.valueOf(Constant.upLon), String.valueOf(Constant.upLat), Constant.mPreManager.getUserName());
                ShopHomeActivity.Companion.start(getActivity());
                break;
            case R.id.ll_account_layout:
                AccountActivity.launch(getActivity());
                break;
            case R.id.ll_oil_layout:
                OilRecordActivity.start(getActivity());
                break;
            case R.id.rlTicket:
                TicketListActivity.Companion.start(getActivity());
                break;
            case R.id.tv_call_mine:
                // `ACTION_DIAL` only opens the dialer with the number filled in and does not place
                // the call. When no service number is stored, a toast is shown instead.
                if (!TextUtils.isEmpty(mPreManager.getServiceTel())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mPreManager.getServiceTel()));
                    getContext().startActivity(intent);
                } else {
                    showToast("电话获取失败，请去设置中查看");
                }
                break;
            case R.id.tv_text_mine:
                TextCarryActivity.start(getActivity());
                break;
            case R.id.tv_replace_mine:
                CaptainListActivity.start(getActivity());
                break;
            case R.id.ivQuestionPoint:
                // The dialog needs a context, so nothing happens if the fragment is no longer
                // attached.
                if( getContext() != null){
                    new PointDescDialog(getContext()).show();
                }
                break;
        }
    }
}
