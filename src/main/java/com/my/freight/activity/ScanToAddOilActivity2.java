/*
 * Shows one fuel station fetched from the server by shop id or by a scanned secret id, lets the
 * driver pick a plate, a good, a gun and an amount, and submits a consumption order after a
 * payment-password check. loadShopInfo fills shopInfo, bean and the maps nested in bean, then
 * bindShop fills the views; the pay-amount watcher turns the amount into a quantity using price
 * and goodsUnit. The confirm button requires a location fix, a station within 2 km and hasPayPwd
 * (kept current by checkPayPwd on every resume), then PayPwdDialog hands the password to
 * submitOilOrder, which fills shopConsume and carrier and posts bean as JSON. On success it posts
 * an event, opens the record details screen and finishes. A navigation dialog passes the station
 * coordinates to the AMap or Baidu Map app, or to a web page when the app is absent, converting
 * them with toBaiduCoords for the Baidu app.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.util.inputFilter.NumberInputFilter;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.platekeyview.PlateEditText;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import dialog.PayPwdDialog;
import dialog.ConfirmDialog;

import app.codec.ApiUrls;

import app.model.HttpResult;

import http.HttpClient;

import input.DialogInputResult;

import event.EventMessage;

/**
 * Most state arrives asynchronously: until the loadShopInfo response is handled, shopInfo, bean,
 * shopConsume, carrier and carrierAccount are null, so the click handlers and submitOilOrder check
 * shopInfo and bean before using them.
 */
public class ScanToAddOilActivity2 extends BaseActivity {

    @BindView(R.id.tv_navigation)
    public TextView mTvNavigation;
    @BindView(R.id.tv_call_phone)
    public TextView mTvCallPhone;
    /**
     * Prefilled by bindShop with the first truck plate from the response; submitOilOrder refuses
     * to submit while it is empty.
     */
    @BindView(R.id.et_car_cood)
    public PlateEditText mEtCarCood;
    @BindView(R.id.tv_balance_num)
    public BoldTextView mTvBalanceNum;
    @BindView(R.id.tv_select_goods)
    public TextView mTvSelectGoods;
    @BindView(R.id.et_desc_order)
    public MyEditText mEtDescOrder;
    @BindView(R.id.iv_banner_oil)
    public ImageView mIvBannerOil;
    @BindView(R.id.tv_shop_name)
    public BoldTextView mTvShopName;
    @BindView(R.id.tv_shop_address)
    public TextView mTvShopAddress;

    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.et_pay_amount)
    public MyEditText mEtPayAmount;
    @BindView(R.id.tv_price_unit)
    public TextView mTvPriceUnit;
    @BindView(R.id.ll_amount_layout)
    public LinearLayout mLlAmountLayout;
    @BindView(R.id.tv_desc_hint)
    public TextView mTvDescHint;
    @BindView(R.id.tv_count_num)
    public TextView mTvCountNum;
    @BindView(R.id.tv_balance_hint)
    public TextView mTvBalanceHint;
    @BindView(R.id.tv_telephone_person)
    public MarqueeText mTvTelephonePerson;
    @BindView(R.id.tv_name_person)
    public BoldTextView mTvNamePerson;
    @BindView(R.id.tv_log_in)
    public TextView mTvLogin;
    @BindView(R.id.tv_dingweidian)
    public TextView mDingweidian;
    @BindView(R.id.tv_select_qiang)
    public TextView mTvSelectQiang;

    /**
     * Option lists for the list dialogs. Each goodsList entry carries the raw goods map as its
     * bean, so the goods selection listener can cast it back.
     */
    public List<CheckBean> truckList=new ArrayList<>();
    public List<CheckBean> goodsList=new ArrayList<>();
    /**
     * Replaced in initViews by eight fixed gun entries.
     */
    public List<CheckBean> gunList=new ArrayList<>();
    /**
     * Each dialog is built on its first use and then reused; only its items are reset before each
     * show.
     */
    public ListDialog goodsDialog;
    public ListDialog navDialog;
    public ListDialog gunDialog;

    /**
     * Raw truck maps from the shop response; bindShop turns them into truckList entries.
     */
    public List<SelfHashMap<String, Object>> trunks;
    public SelfHashMap<String, Object> shopInfo;
    /**
     * Order document returned by the shop request. submitOilOrder serializes it as the json
     * parameter after filling shopConsume and carrier, which loadShopInfo takes from it.
     */
    public SelfHashMap<String, Object> bean;
    public SelfHashMap<String, Object> shopConsume;
    public SelfHashMap<String, Object> carrier;
    public SelfHashMap<String, Object> carrierAccount;
    /**
     * Discount price of the selected good, used as the divisor in the amount watcher; it stays 0.0
     * until a good is bound or picked.
     */
    public double price;
    public PayPwdDialog payPwdDialog;
    /**
     * Stays false until a checkPayPwd response arrives, so a tap on confirm before then leads to
     * the set-password prompt.
     */
    public Boolean hasPayPwd=false;
    public ConfirmDialog tipDialog;
    /**
     * Unit text appended to the computed quantity and to the price label.
     */
    public String goodsUnit="";


    /**
     * isScan tells loadShopInfo whether shopId is a scanned secret id or a plain shop id.
     */
    public static void launch(Activity activity, String shopId,boolean isScan) {
        Intent intent = new Intent(activity, ScanToAddOilActivity2.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("isScan", isScan);
        activity.startActivity(intent);
    }

    /**
     * submitOilOrder still posts through EventBus.getDefault(); posting needs no subscriber
     * registration by the sender.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_to_add_oil2;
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
    public void initViews() {
        // The request is asynchronous; the views are filled later by bindShop when the response
        // arrives.
        String shopId=getIntent().getStringExtra("shopId");
        boolean isScan=getIntent().getBooleanExtra("isScan",false);
        loadShopInfo(shopId,isScan);

        gunList = new ArrayList<>();
        gunList.add(new CheckBean("1#油枪"));
        gunList.add(new CheckBean("2#油枪"));
        gunList.add(new CheckBean("3#油枪"));
        gunList.add(new CheckBean("4#油枪"));
        gunList.add(new CheckBean("5#油枪"));
        gunList.add(new CheckBean("6#油枪"));
        gunList.add(new CheckBean("7#油枪"));
        gunList.add(new CheckBean("8#油枪"));
        // The first gun is preselected, so submitOilOrder normally sends a gunNum even if the
        // driver never opens the gun dialog.
        mTvSelectQiang.setText(gunList.get(0).getName());
    }

    @Override
    public void initData() {
        super.initData();

        setToolbarTitle("油气站");
        initStatusBar();
        // One shared dialog whose message is replaced before each show by bindShop and the confirm
        // button; confirming closes the screen. bindShop uses it, so it must exist before the shop
        // response is handled.
        tipDialog=new ConfirmDialog(this)
                .setConfirmText("返回")
                .setTitle("提示").setMessage("距离加油站*公里，请联系加油员进行付款！").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if(confirm){
                            finish();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_call_phone, R.id.tv_navigation, R.id.tv_select_goods, R.id.tv_sure,R.id.tv_select_qiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation:
                showNavDialog(shopInfo);
                break;
            case R.id.tv_call_phone:
                // shopInfo is null until the shop response has been handled.
                if(shopInfo==null){
                    showToast("请重新获取数据");
                    break;
                }
                if(!TextUtils.isEmpty(shopInfo.getAllString("shopConnectorTel"))){
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    dial.setData(Uri.parse("tel:" + shopInfo.getAllString("shopConnectorTel")));
                    getActivityContext().startActivity(dial);
                }else{
                    showToast("站点未留电话");
                }
                break;
            case R.id.tv_select_goods:

                // The listener is attached only when the dialog is first built; it reads the
                // selected map each time.
                if(goodsDialog==null) {
                    goodsDialog = new ListDialog(this).setTitle("选择商品")
                            .setListener(new ListDialog.SelectListener() {
                                @Override
                                public void onSelected(String name, Object bean) {
                                    SelfHashMap<String, Object> map= (SelfHashMap<String, Object>) bean;
                                    if(map!=null){

                                        // price and goodsUnit feed the count calculation in
                                        // afterTextChanged. The count is recomputed when the
                                        // amount text changes and when a different good is
                                        // picked.
                                        goodsUnit=map.getAllString("goodsUnit");
                                        price=map.getDouble("goodsDiscountPrice");
                                        mTvSelectGoods.setText(map.getAllString("goodsName"));
                                        // The tag holds the full goods map; submitOilOrder reads
                                        // goodsId, price, unit and discount fields from it and
                                        // treats a null tag as no good selected.
                                        mTvSelectGoods.setTag(map);
                                        mTvPriceUnit.setText("¥ "+ TextUtil.getDouble(price)+"/"+goodsUnit);
                                        mEtPayAmount.setText(mEtPayAmount.getText());

                                    }

                                }
                            });
                }
                // Items are set on every show, so goods rebound by bindShop appear without
                // rebuilding the dialog.
                goodsDialog.setItems(goodsList);
                goodsDialog.show();
                break;
            case R.id.tv_select_qiang:

                if(gunDialog==null) {
                    gunDialog = new ListDialog(this).setTitle("选择抢号")
                            .setListener(new ListDialog.SelectListener() {
                                @Override
                                public void onSelected(String name, Object bean) {

                                    // Only the displayed gun name is kept; submitOilOrder sends
                                    // this text as gunNum.
                                    mTvSelectQiang.setText(name);
                                }
                            });
                }
                gunDialog.setItems(gunList);
                gunDialog.show();
                break;
            case R.id.tv_sure:
                if(shopInfo==null){
                    showToast("请重新获取数据");
                    return;
                }
                // A zero latitude or longitude in Constant is treated as no location fix, and
                // payment is blocked.
                if(Constant.upLat==0||Constant.upLon==0){
                    mTvDistance.setText( "距您：**");
                    tipDialog.setMessage("定位失败，请返回重试").show();
                    return;
                }

                LatLng latLngs= null;
                float distanceShop=0;
                latLngs = new LatLng(shopInfo.getDouble("shopLatitude"),shopInfo.getDouble("shopLongitude"));
                // calculateLineDistance returns meters, divided here into kilometers: 2500 m gives
                // 2.5, which exceeds 2.0 and blocks payment; 1800 m gives 1.8 and continues.
                distanceShop= AMapUtils.calculateLineDistance(latLngs, new LatLng(Constant.upLat,Constant.upLon))/1000;
                if(distanceShop>2.0){
                    tipDialog.setMessage("距离加油站"+TextUtil.getDouble(distanceShop)+"公里，请联系加油员进行付款！").show();
                    return;
                }
                // hasPayPwd comes from the latest checkPayPwd response, refreshed on every
                // onResume.
                if (!hasPayPwd){
                    new ConfirmDialog(this)
                            .setConfirmText("确定")
                            .setTitle("支付密码")
                            .setMessage("您还未设置支付密码，请设置密码。")
                            .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onResult(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        SettingPayPwdActivity.startActivityWithType(ScanToAddOilActivity2.this, 2);
                                    }
                                }
                            })
                            .show();
                    return;
                }else {
                    // A new password dialog is built on each confirm tap, showing the current
                    // amount text.
                    payPwdDialog = new PayPwdDialog(this)
                            .setTitle("请输入支付密码")
                            .setAmount(ViewUtil.getViewString(mEtPayAmount))
                            .setListener(new PayPwdDialog.InputDialogListener() {
                                @Override
                                public void onForgotPassword(Dialog dialog) {
                                    SettingPayPwdActivity.startActivityWithType(ScanToAddOilActivity2.this, 2);
                                }

                                @Override
                                public void onInputComplete(Dialog dialog, String password, DialogInputResult result) {
                                    // submitOilOrder does its own field checks and may only show a
                                    // toast; the dialog is dismissed whatever the outcome.
                                    submitOilOrder(password);
                                    dialog.dismiss();
                                }


                                @Override
                                public void onClose(Dialog dialog, boolean confirm) {
                                }
                            });
                    payPwdDialog.show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on each resume, so coming back from the password settings screen updates
        // hasPayPwd before the next confirm tap.
        checkPayPwd();
        String str;
        // Display name falls back in order: nickname, then id name, then driver name, and the
        // phone number only when all three are empty.
        str = Constant.mPreManager.getUserTel();
        if (!Constant.mPreManager.getNickName().isEmpty()) {
            str = Constant.mPreManager.getNickName();
        } else if (!Constant.mPreManager.getIdName().isEmpty()) {
            str = Constant.mPreManager.getIdName();
        } else if (!Constant.mPreManager.getDriverName().isEmpty()) {
            str = Constant.mPreManager.getDriverName();
        }
        mTvNamePerson.setText(str);
        mTvTelephonePerson.setText(Constant.mPreManager.getUserTel());
    }


    @Override
    public void initListeners() {
        super.initListeners();

        // Recomputes the quantity on every amount change, including the setText call made when a
        // different good is picked.
        mEtPayAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                double a=0;
                try {
                    // Non-numeric text such as an empty field makes valueOf throw; the catch
                    // leaves a at 0. For text "300" and price 7.5 the quantity is 300 / 7.5 = 40.
                    a=Double.valueOf(s.toString());
                    a=a/price;
                }catch (Exception e){
                }
                mTvCountNum.setText(TextUtil.getDouble3(a)+goodsUnit);
                // The tag keeps the unformatted double, which submitOilOrder sends as goodsNum.
                mTvCountNum.setTag(a);
            }
        });
    }

    /**
     * 提交订单
     */
    public final void submitOilOrder(final String password){
        // Checks run in order and stop at the first failure, each with its own toast.
        if(TextUtils.isEmpty(password)){
            showToast("请输入支付密码");
            return;
        }
        if(bean==null){
            showToast("数据加载异常，请返回重试");
            return;
        }
        if(shopInfo==null){
            showToast("请重新获取数据");
            return;
        }
        if(ViewUtil.isNull(mEtCarCood)){
            showToast("请选择车辆");
            return;
        }
        if(mTvSelectGoods.getTag()==null){
            showToast("请选择商品");
            return;
        }
        if(TextUtils.isEmpty(mEtPayAmount.getText().toString())){
            showToast("请输入加油金额");
            return;
        }
        // The watcher sets this tag on every amount change, so it is null only when the amount
        // text has not changed since the screen opened.
        if(mTvCountNum.getTag()==null){
            showToast("请输入加注数量");
            return;
        }


        HttpParams params = new HttpParams();

        // The payment password goes into the carrier map inside the order document.
        carrier.put("payPwd",password);
        shopConsume.put("truckNum",ViewUtil.getViewString(mEtCarCood));
        //商品
        shopConsume.put("goodsName",ViewUtil.getViewString(mTvSelectGoods));
        // Same map placed on the tag by bindShop or the goods selection listener.
        SelfHashMap<String, Object> map= (SelfHashMap<String, Object>) mTvSelectGoods.getTag();
        shopConsume.put("goodsId",map.getAllString("goodsId"));
        // The goodsUnit key receives the goodsPrice value, and the unit key receives the goodsUnit
        // value.
        shopConsume.put("goodsUnit",map.getAllString("goodsPrice"));
        shopConsume.put("unit",map.getAllString("goodsUnit"));
        shopConsume.put("discountId",map.getAllString("discountId"));
        shopConsume.put("discountName",map.getAllString("discountName"));
        // The whole selected goods map is embedded in the document alongside the fields copied
        // into shopConsume.
        bean.put("shopGoods",map);


        shopConsume.put("carrierId",Constant.mPreManager.getUserId());
        //加注数量
        shopConsume.put("goodsNum",mTvCountNum.getTag());
        shopConsume.put("payAmount",ViewUtil.getViewString(mEtPayAmount));
        shopConsume.put("consumeDesc",ViewUtil.getViewString(mEtDescOrder));

        if(!TextUtils.isEmpty(ViewUtil.getViewString(mTvSelectQiang))){
            shopConsume.put("gunNum",ViewUtil.getViewString(mTvSelectQiang));
        }
        shopConsume.put("payWay",3);

        carrier.put("userTel",Constant.mPreManager.getUserTel());


        params.put("formId", 2030121, new boolean[0]);
        // bean is serialized only after every put above, so it carries the password, plate, good,
        // quantity, amount and gun.
        params.put("json", JsonUtils.toJson(bean), new boolean[0]);


        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true) {

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                SelfHashMap<String, Object> map = result.getData().getData();
                showToast(message);
                // When the status flag is false, only the server message is shown and the screen
                // stays open; the password dialog was already dismissed, so the driver can tap
                // confirm again.
                if (result.getData().isStatus()) {
                    EventBus.getDefault().post(new EventMessage(2008));
                    // The record screen gets mode 2 and the response data as JSON; this screen
                    // then closes.
                    OilRecordDetailsActivity.start(ScanToAddOilActivity2.this,2,JsonUtils.toJson(map));
                    ScanToAddOilActivity2.this.finish();
                }
            }
        });
    }

    /**
     * 查询是否设置了支付密码
     */
    public final void checkPayPwd(){
        // The request carries no parameters of its own.
        HttpParams params = new HttpParams();
        HttpClient.post(ApiUrls.baseUrl + "login/checkPayPwd").params(params).execute(new LoadingCallback<QueryMsg<Boolean>>(this,true) {

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Boolean>> result, String message) {
                // The server's boolean replaces the flag read by the confirm button.
                hasPayPwd=result.getData().getData();
            }
        });
    }

    /**
     * Takes latitude first and longitude second, and returns {lat, lon}. The input is treated as a
     * polar radius z and angle theta, nudged by small sine and cosine terms, then shifted by
     * +0.0065 in longitude and +0.006 in latitude.
     */
    public final double[] toBaiduCoords(double ggLat, double ggLng) {
        double tempLon = 0;
        double tempLat = 0;
        // π * 3000 / 180
        double xPi = 52.35987755982988;
        // 高德经度
        double gg_lng = ggLng;
        // 高德纬度
        double gg_lat = ggLat;
        // 高德坐标系（火星坐标系（国测局坐标系））的经度
        double x = gg_lng;
        // 高德坐标系（火星坐标系）的纬度
        double y = gg_lat;
        // 开方
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        // 极坐标系逆时针角度
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        // 百度经度=经过火星经纬度坐标系纠正的极坐标经度+0.0065
        tempLon = z * Math.cos(theta) + 0.0065;
        // 百度纬度=经过火星经纬度坐标系纠正的极坐标纬度+0.006
        tempLat = z * Math.sin(theta) + 0.006;
        // 百度坐标系（经过坐标系纠偏后的坐标系）的经度
        double BaiduLon = tempLon;
        // 百度坐标系（经过坐标系纠偏后的坐标系）的纬度
        double BaiduLat = tempLat;
        // Latitude comes first in the array; navigateBaidu reads index 0 as latitude and index 1
        // as longitude.
        return new double[] { BaiduLat, BaiduLon };
    }

    /**
     * Sends the id under secretShopId for a scanned code and under shopId otherwise, always with
     * the current user as carrierId.
     */
    public void loadShopInfo(String idStr,boolean isScan){
        HttpParams params = new HttpParams();
        if(isScan){
            params.put("secretShopId",idStr, new boolean[0]);
        }else{
            params.put("shopId",idStr, new boolean[0]);
        }

        params.put("carrierId", Constant.mPreManager.getUserId(), new boolean[0]);

        HttpClient.post(ApiUrls.v1AppUrl + "shop/consumeByQRCode").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true) {

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                SelfHashMap<String, Object> map=result.getData().getData();
                // The response data holds trunks, shopInfo and bean; bean in turn holds
                // shopConsume, carrier and carrierAccount, which submitOilOrder fills and bindShop
                // reads.
                trunks=map.getList("trunks");
                shopInfo=map.getMap("shopInfo");
                bean=map.getMap("bean");

                shopConsume=bean.getMap("shopConsume");
                carrier=bean.getMap("carrier");
                carrierAccount=bean.getMap("carrierAccount");
                // Views are filled only after all the fields above are set, because bindShop reads
                // trunks and carrierAccount from them.
                bindShop(shopInfo);
            }
        });
    }
    /**
     * Treats the app as installed only when the package manager knows its package.
     */
    public final boolean isAppInstalled(String uri) {
        try {
            // Flags 0 ask for no extra package details; only whether the lookup succeeds matters.
            getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Fills the station views, shows the distance, builds the truck and goods option lists,
     * preselects the first of each, and limits the amount field using the carrier account.
     */
    public final void bindShop(SelfHashMap<String, Object> entry) {
        // With no picture URL the banner keeps its layout image; otherwise the loader shows the
        // given placeholder.
        if (!TextUtils.isEmpty(entry.getAllString("shopPicUrl"))) {
            ImageGlideUtil.instance(getActivityContext())
                    .loadUrlImage(entry.getAllString("shopPicUrl"), mIvBannerOil, R.mipmap.home_shopping_icon);
        }
        mTvShopName.setText(entry.getAllString("shopName"));
        mTvShopAddress.setText(entry.getAllString("shopAddress"));

        // Same check as the confirm button: 3200 m gives 3.2 km, shown as the distance and also
        // raising the warning dialog.
        if(Constant.upLat!=0&&Constant.upLon!=0) {
            float distance = 0;
            LatLng latLngs = null;
            latLngs = new LatLng(entry.getDouble("shopLatitude") , entry.getDouble("shopLongitude"));
            distance = AMapUtils.calculateLineDistance(latLngs, new LatLng(Constant.upLat, Constant.upLon)) / 1000;
            mTvDistance.setText("距您：" + TextUtil.getDouble(distance) + "km");
            // Here the dialog only warns; the confirm button repeats the check and blocks payment.
            if(distance>2.0){
                tipDialog.setMessage("距离加油站"+TextUtil.getDouble(distance)+"公里，请您再次核实加油站！").show();
            }
        }else {
            mTvDistance.setText( "距您：**");
            tipDialog.setMessage("定位失败，请返回重试").show();
        }
        //车牌
        if(trunks!=null){
            truckList.clear();
            for (SelfHashMap<String, Object> map:trunks){
                SelfHashMap bean=new SelfHashMap();
                bean.put("name",map.getAllString("truckPlateNum"));
                bean.put("value",map.getAllString("truckPlateNum"));
                truckList.add(new CheckBean(bean.getAllString("name"),bean));
            }
            // With no trucks the plate field stays as it was, and submitOilOrder will ask for a
            // vehicle.
            if(trunks.size()>=1){
                mEtCarCood.setText(trunks.get(0).getAllString("truckPlateNum"));
            }
        }
        //商品
        goodsList.clear();
        List<SelfHashMap<String, Object>> goodsInfo=entry.getList("goodsInfo");
        for (SelfHashMap<String, Object> map:goodsInfo){
            SelfHashMap bean=new SelfHashMap();
            bean.put("name",map.getString("goodsName"));
            bean.put("value",map);
            // The CheckBean carries the raw goods map, which the goods selection listener casts
            // back.
            goodsList.add(new CheckBean(map.getString("goodsName"),map));
        }

        // The first good is preselected the same way the selection listener does it, e.g. a price
        // of 7.5 shows as ¥ 7.5 followed by the unit; with an empty goods list, price stays 0.
        if(goodsInfo.size()>=1){
            goodsUnit=goodsInfo.get(0).getAllString("goodsUnit");
            price=goodsInfo.get(0).getDouble("goodsDiscountPrice");
            mTvSelectGoods.setText(goodsInfo.get(0).getAllString("goodsName"));
            mTvSelectGoods.setTag(goodsInfo.get(0));
            mTvPriceUnit.setText("¥ "+TextUtil.getDouble(price)+"/"+goodsUnit);
        }


        // LengthFilter caps the amount at 20 characters; NumberInputFilter is given the account
        // balance lngAmount.
        mEtPayAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),new NumberInputFilter(this,carrierAccount.getDouble("lngAmount"),false)});
        // Balance comes from the carrier account in the order document.
        mTvBalanceNum.setText("¥ "+carrierAccount.getDouble("lngAmount"));
    }

    /**
     * Offers the two map apps and starts navigation from the current location in Constant to the
     * station's coordinates and address.
     */
    public final void showNavDialog(final SelfHashMap<String, Object> map){
        if(map==null){
            showToast("请重新获取数据");
            return;
        }
        List<CheckBean> maps = new ArrayList<CheckBean>();
        maps.add(new CheckBean("高德地图"));
        maps.add(new CheckBean("百度地图"));
        // The listener captures the map passed on the first call; later calls only reset the
        // items.
        if(navDialog==null) {
            navDialog = new ListDialog(this).setTitle("选择导航应用")
                    .setListener(new ListDialog.SelectListener() {
                        @Override
                        public void onSelected(String name, Object bean) {
                            if("高德地图".equals(name)){
                                // Start point is the location in Constant; end point and name come
                                // from the station map.
                                navigateAmap(Constant.upLat,Constant.upLon,map.getDouble("shopLatitude"),map.getDouble("shopLongitude"),map.getAllString("shopAddress"));
                            }else  if("百度地图".equals(name)){
                                navigateBaidu(Constant.upLat,Constant.upLon,map.getDouble("shopLatitude"),map.getDouble("shopLongitude"),map.getAllString("shopAddress"));
                            }

                        }
                    });
        }
        navDialog.setItems(maps);
        navDialog.show();
    }

    /**
     * 高德地图路线规划
     * @param slat 起点纬度
     * @param slon 起点经度
     * @param dlat 终点纬度
     * @param dlon 终点经度
     * @param dName 终点中文名称
     */
    public final void navigateAmap(double slat, double slon, double dlat, double dlon,String dName){
        try {
            // The route URI carries raw start and end coordinates and the destination name in its
            // query.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&slat="
                    +slat+"&slon="
                    +slon+"&sname=当前位置&"
                    +"dlat="+dlat
                    +"&dlon="+dlon
                    +"&dname="+dName
                    +"&dev=0&m=0&t=0");
            // The app is started only when its package is installed; otherwise a toast and a
            // browser page are shown.
            if(isAppInstalled("com.autonavi.minimap")){
                startActivity(intent);
                showToast("高德地图正在启动");
            }else{
                showToast("高德地图没有安装");
                Intent intent2 = new Intent();
                intent2.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=YOUR_CUSTOM_ID"));
                // ACTION_VIEW on an http URI opens the page in whatever browser handles it.
                intent2.setAction("android.intent.action.VIEW");
                startActivity(intent2);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度地图路线规划
     * @param slat 起点纬度
     * @param slon 起点经度
     * @param dlat 终点纬度
     * @param dlon 终点经度
     * @param dName 终点中文名称
     */
    public final void navigateBaidu(double slat, double slon, double dlat, double dlon,String dName){
        try {
            // Both ends are converted before building the app URI: innRL is the start, outRL the
            // destination.
            double[] innRL = toBaiduCoords(slat, slon);
            double[] outRL = toBaiduCoords(dlat, dlon);
            if(isAppInstalled("com.baidu.BaiduMap")){
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/direction?origin=name:当前位置|latlng:"+ innRL[0]+","+ innRL[1]
                        +"&destination=name:"+dName+"|latlng:"+outRL[0]+","+outRL[1] +"&mode=driving&sy=3&index=0&target=1"));
                startActivity(intent);
            }else{
                // The web fallback passes the unconverted coordinates, unlike the app URI.
                showToast("百度地图没有安装");
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://api.map.baidu.com/direction?origin=latlng:"+slat+","
                        +slon+"|name:当前位置"
                        +"&destination="+dlat+","+dlon+"&address="+dName+"&mode=driving&output=html"
                        + "&src=webapp.baidu.openAPIdemo"));
                intent.setAction("android.intent.action.VIEW");
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
