/*
 * Shows the user's personal page: it uses the mine-home layout, fills in the name and phone number
 * from stored preferences, moves the header below the status bar and opens a separate activity for
 * each tapped row. ButterKnife fills the view fields from the BindView annotations and sends
 * clicks on every listed id to onViewClicked, which picks the screen to open by view id.
 */
package com.my.freight.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.my.freight.R;
import com.my.freight.activity.BindingActivity;
import com.my.freight.activity.CaptainListActivity;
import com.my.freight.activity.CarManageActivity;
import com.my.freight.activity.CostActivity;
import com.my.freight.activity.DriverAuthActivity;
import com.my.freight.activity.DriverBandBankActivity;
import com.my.freight.activity.PdfActivity;
import com.my.freight.activity.QRCoodActivity;
import com.my.freight.activity.SettingActivity;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.StatusBarUtil;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.PersonRowView;
import com.my.freight.common.view.originView.MyTextView;
import com.my.freight.text.TextCarryActivity;

/**
 * 个人主页
 */
public class FaceMineFragment extends BaseFragment {

    @BindView(R.id.iv_head_person)
    public CircleImage ivHeadPerson;
    @BindView(R.id.tv_name_person)
    public TextView tvNamePerson;
    @BindView(R.id.tv_status_person)
    public CheckBox tvStatusPerson;
    @BindView(R.id.tv_telephone_person)
    public TextView tvTelephonePerson;
    @BindView(R.id.tv_text_mine)
    public PersonRowView tvTextMine;
    @BindView(R.id.tv_attestation_mine)
    public PersonRowView tvAttestationMine;
    @BindView(R.id.tv_bank_list)
    public PersonRowView tvBankList;
    @BindView(R.id.tv_belong_mine)
    public PersonRowView tvBelongMine;
    @BindView(R.id.tv_contract_packet)
    public PersonRowView tvContractPacket;
    @BindView(R.id.tv_setting_mine)
    public PersonRowView tvSettingMine;
    @BindView(R.id.iv_qr)
    public ImageView ivQr;
    @BindView(R.id.tv_mycar_mine)
    public MyTextView tvMycarMine;
    @BindView(R.id.tv_idmsg_mine)
    public MyTextView tvIdmsgMine;
    @BindView(R.id.tv_commentMine)
    public MyTextView tvCommentMine;
    @BindView(R.id.tv_carsourceMine)
    public MyTextView tvCarsourceMine;
    @BindView(R.id.rl_topLayout)
    public RelativeLayout rlTopLayout;

    @Override
    public int getLayoutId() {

        // The layout must contain every id bound below, including rl_topLayout, or binding these
        // fields fails.
        return R.layout.fragment_mine_home;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns false, so the base class treats this fragment as not using the event bus.
        return false;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        super.initData();
        // Both values are read from the shared preference manager in Constant each time initData
        // runs, so later changes show only when it runs again.
        tvNamePerson.setText(Constant.mPreManager.getIdName());
        tvTelephonePerson.setText(Constant.mPreManager.getUserTel());

        // The row is only hidden and its id stays in the click list, so its handler branch works
        // again if the row is made visible.
        tvTextMine.setVisibility(View.GONE);//隐藏运价本功能

        //顶部布局留出状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTopLayout.getLayoutParams();
        // Only the top margin changes to the status bar height, so a bar height of 24 gives a top
        // margin of 24 and zero on the other three sides.
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);

    }


    /**
     * tv_replace_mine and tv_account_book have no bound field and exist here only as click
     * targets; each listed id has a matching case below, and no other id reaches this method.
     */
    @OnClick({R.id.iv_qr,  R.id.tv_text_mine, R.id.tv_mycar_mine,R.id.tv_idmsg_mine, R.id.tv_bank_list, R.id.tv_belong_mine, R.id.tv_contract_packet, R.id.tv_setting_mine, R.id.tv_replace_mine, R.id.tv_account_book})
    public void onViewClicked(View view) {

        // Each branch only opens the matching screen with the current activity as context; none
        // passes data or waits for a result.
        switch (view.getId()) {
            case R.id.tv_contract_packet://查看合同
                // The contract viewer always opens the same fixed remote document, not one chosen
                // per user, and the toast shows right after the viewer is started.
                PdfActivity.start(getActivity(),"https://files.example/android/apk/20211203/21_1638525121275.pdf");
                showToast("这是展示信息");
                break;
            case R.id.iv_qr://二维码
                QRCoodActivity.start(getActivity());
                break;
            case R.id.tv_setting_mine://设置
                SettingActivity.start(getActivity());
                break;
            case R.id.tv_belong_mine://挂靠信息
                BindingActivity.start(getActivity());

                break;
            case R.id.tv_text_mine://运价本
                TextCarryActivity.start(getActivity());

                break;
            case R.id.tv_mycar_mine://车辆管理
                CarManageActivity.startCarManage(getActivity());

                break;
            case R.id.tv_idmsg_mine://身份认证
                DriverAuthActivity.start(getActivity());

                break;
            case R.id.tv_bank_list://银行卡列表
                DriverBandBankActivity.start(getActivity());

                break;
            case R.id.tv_replace_mine://车队信息
                CaptainListActivity.start(getActivity());
                break;
            case R.id.tv_account_book://记账本
                CostActivity.start(getActivity());
                break;

        }
    }
}
