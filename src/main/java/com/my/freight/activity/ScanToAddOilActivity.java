/*
 * Shows one fuel station, loaded from a scanned code or a station id, and lets the driver pick a
 * plate, product, pump and amount before submitting a paid refuel order. At startup the station
 * request fills the shared maps (shopInfo, bean, shopConsume, carrier, carrierAccount) and then
 * the pickers through showShopInfo. Each onResume separately refreshes whether a payment password
 * exists. The confirm button checks the distance to the station, then the password flag, then
 * opens a password dialog whose input goes to submitOrder. submitOrder copies the form into the
 * shared maps, posts the whole bean as JSON and opens the record details on success. Navigation
 * passes the station coordinates to AMap or Baidu Maps, or opens a web page when the app is not
 * installed.
 */
package com.my.freight.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.LoadingCallback;

import app.freight.ColorUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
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

import dialog.ConfirmDialog;
import dialog.PayPwdDialog;

import event.EventMessage;

import http.HttpClient;

import input.DialogInputResult;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import app.model.HttpResult;

import org.greenrobot.eventbus.EventBus;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

/**
 * Form state lives in two places: the maps taken from the station response, and the tags set on
 * views (the goods map on mTvSelectGoods, the computed quantity on mTvCountNum). submitOrder reads
 * both.
 */
public class ScanToAddOilActivity extends BaseActivity {
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.iv_banner_oil)
    public ImageView mIvBannerOil;
    @BindView(R.id.tv_shop_name)
    public BoldTextView mTvShopName;
    @BindView(R.id.tv_shop_address)
    public TextView mTvShopAddress;
    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.tv_navigation)
    public TextView mTvNavigation;
    @BindView(R.id.tv_call_phone)
    public TextView mTvCallPhone;
    @BindView(R.id.tv_dingweidian)
    public TextView mDingweidian;
    @BindView(R.id.et_car_cood)
    public PlateEditText mEtCarCood;
    @BindView(R.id.tv_select_goods)
    public TextView mTvSelectGoods;
    @BindView(R.id.tv_select_qiang)
    public TextView mTvSelectQiang;
    @BindView(R.id.tv_price_unit)
    public TextView mTvPriceUnit;
    @BindView(R.id.tv_balance_hint)
    public TextView mTvBalanceHint;
    @BindView(R.id.tv_balance_num)
    public BoldTextView mTvBalanceNum;
    @BindView(R.id.ll_amount_layout)
    public LinearLayout mLlAmountLayout;
    @BindView(R.id.et_pay_amount)
    public MyEditText mEtPayAmount;
    @BindView(R.id.tv_count_num)
    public TextView mTvCountNum;
    @BindView(R.id.et_desc_order)
    public MyEditText mEtDescOrder;
    @BindView(R.id.tv_desc_hint)
    public TextView mTvDescHint;
    @BindView(R.id.tv_name_person)
    public BoldTextView mTvNamePerson;
    @BindView(R.id.tv_telephone_person)
    public MarqueeText mTvTelephonePerson;
    @BindView(R.id.rGCheckBox)
    public RadioGroup rGCheckBox;
    @BindView(R.id.tv_sure)
    public TextView mTvLogin;

    /**
     * Vehicle records from the station response; each item's truckPlateNum feeds the plate field
     * and truckList.
     */
    public List<SelfHashMap<String, Object>> trunks;
    /**
     * Station record holding name, address, picture, phone, coordinates and the goodsInfo list. It
     * stays null until the station request succeeds, which is why the click paths check it first.
     */
    public SelfHashMap<String, Object> shopInfo;
    /**
     * Order payload returned by the server; submitOrder fills its nested parts and posts it whole
     * as JSON.
     */
    public SelfHashMap<String, Object> bean;
    /**
     * Order detail map read out of bean; at submit time it receives the plate, goods, quantity,
     * amount, pump and pay way.
     */
    public SelfHashMap<String, Object> shopConsume;
    /**
     * Carrier part of bean; it receives the payment password and the user phone at submit time.
     */
    public SelfHashMap<String, Object> carrier;
    /**
     * Account part of bean; its lngAmount is shown as the balance and passed to the amount input
     * filter.
     */
    public SelfHashMap<String, Object> carrierAccount;
    public List<CheckBean> truckList = new ArrayList<>();
    public List<CheckBean> goodsList = new ArrayList<>();

    /**
     * Fixed pump labels built in initViews; only the chosen label text reaches the order.
     */
    public List<CheckBean> gunNumList = new ArrayList<>();
    /**
     * Each picker dialog is created on first use and reused afterwards.
     */
    public ListDialog navigationDialog, gunDialog, goodsDialog;
    /**
     * Set by checkPayPwd on every onResume. It stays false until that request succeeds, so a slow
     * or failed check leads to the set-password prompt.
     */
    public Boolean payPwdSet = false;
    public PayPwdDialog payPwdDialog;
    public ConfirmDialog tipDialog;

    /**
     * Unit and discounted price of the selected goods. The amount watcher divides by discountPrice
     * to get the quantity, so both must change together whenever the selection changes.
     */
    public String goodsUnit = "";
    public double discountPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_to_add_oil;
    }


    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {
        // The request is asynchronous, so the pump list below is filled before the station data
        // arrives. isScan decides which id parameter is sent.
        loadShopByQrCode(getIntent().getStringExtra("shopId"), getIntent().getBooleanExtra("isScan", false));

        //枪号
        gunNumList = new ArrayList<>();
        gunNumList.add(new CheckBean("1#油枪"));
        gunNumList.add(new CheckBean("2#油枪"));
        gunNumList.add(new CheckBean("3#油枪"));
        gunNumList.add(new CheckBean("4#油枪"));
        gunNumList.add(new CheckBean("5#油枪"));
        gunNumList.add(new CheckBean("6#油枪"));
        gunNumList.add(new CheckBean("7#油枪"));
        gunNumList.add(new CheckBean("8#油枪"));
        // Preselects the first pump, so the gunNum field is normally present in the order.
        mTvSelectQiang.setText(gunNumList.get(0).getName());

    }

    @Override
    public void initData() {
        super.initData();
        setToolbarTitle("油气站");
        initStatusBar();

        // Shared notice dialog. showShopInfo and the confirm button reuse it with their own
        // message, and confirming closes the activity. It must exist before the station response
        // arrives.
        tipDialog = new ConfirmDialog(this).setConfirmText("返回").setTitle("提示").setMessage("距离加油站*公里，请联系加油员进行付款！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean ok) {
                        if (ok) {
                            finish();
                        }
                    }
                });


    }

    @Override
    public void initListeners() {
        super.initListeners();
        //随滚动改变选项栏背景透明度
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int offset) {
                // Alpha runs from 0 with the bar expanded to 1 when it is fully collapsed; for
                // example, an offset of -150 over a scroll range of 300 gives 0.5.
                rGCheckBox.setBackgroundColor(ColorUtil.changeAlpha(Color.parseColor("#465182"),
                        Math.abs(offset * 1.0F) / layout.getTotalScrollRange()));
            }
        });
        mEtPayAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Quantity equals the amount divided by the discounted unit price; 300 at 7.5 per
                // unit gives 40, followed by the unit text.
                double count = 0.0;
                try {
                    count = Double.valueOf(editable.toString()) / discountPrice;
                } catch (Exception e) {
                    //金额无法解析时按0计算
                }
                mTvCountNum.setText(TextUtil.getDouble3(count) + goodsUnit);
                // The numeric quantity is kept in the tag because submitOrder sends it as
                // goodsNum. After the first edit the tag is never null, even when its value is 0.
                mTvCountNum.setTag(Double.valueOf(count));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
    }


    /**
     * Each branch that needs station data checks shopInfo first, because the station request may
     * not have finished yet.
     */
    @OnClick({R.id.tv_call_phone, R.id.tv_navigation, R.id.tv_select_goods, R.id.tv_select_qiang, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call_phone:
                //负责人电话
                if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getAllString("shopConnectorTel"))) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + shopInfo.getAllString("shopConnectorTel"));
                    intent.setData(data);
                    getActivityContext().startActivity(intent);
                } else {
                    showToast("站点未留电话");
                }
                break;
            case R.id.tv_navigation:

                //导航
                if (shopInfo == null) {
                    showToast("请重新获取数据");
                    break;
                }
                showNavigationDialog(shopInfo);
                break;
            case R.id.tv_select_goods:
                if (goodsDialog == null) {
                    goodsDialog = new ListDialog(this).setTitle("选择商品").setCanceledOnTouchOutside(false).setListener(new ListDialog.SelectListener() {
                        @Override
                        public void onSelected(String value, Object object) {
                            // A null object leaves the previous selection as it was.
                            if (object != null) {
                                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) object;
                                goodsUnit = map.getAllString("goodsUnit");
                                discountPrice = map.getDouble("goodsDiscountPrice");
                                mTvSelectGoods.setText(map.getAllString("goodsName"));
                                // The whole goods map is stored as the tag so submitOrder can read
                                // the id, price, unit and discount fields from it.
                                mTvSelectGoods.setTag(map);
                                mTvPriceUnit.setText("¥ " + TextUtil.getDouble(discountPrice) + "/" + goodsUnit);
                            }

                        }
                    });
                }
                // Items are set on every click so the dialog shows the list rebuilt by the latest
                // showShopInfo.
                goodsDialog.setItems(goodsList);
                goodsDialog.show();
                break;
            case R.id.tv_select_qiang:
                if (gunDialog == null) {
                    gunDialog = new ListDialog(this).setTitle("选择抢号").setCanceledOnTouchOutside(false).setListener(new ListDialog.SelectListener() {
                        @Override
                        public void onSelected(String value, Object object) {
                            // Only the label is kept; submitOrder sends this text as gunNum.
                            mTvSelectQiang.setText(value);
                        }
                    });
                }
                gunDialog.setItems(gunNumList);
                gunDialog.show();
                break;
            case R.id.tv_sure:
                //先定位到经纬度
                if (shopInfo == null) {
                    showToast("请重新获取数据");
                    break;
                }
                // A coordinate of exactly 0 counts as no location fix, and this path shows the
                // failure notice instead of paying.
                if (Constant.upLat != 0 && Constant.upLon != 0) {
                    // calculateLineDistance returns metres, so dividing by 1000 gives kilometres.
                    // A station 1500 m away yields 1.5 and shows the notice instead of the payment
                    // flow.
                    double dis = AMapUtils.calculateLineDistance(new LatLng(shopInfo.getDouble("shopLatitude"), shopInfo.getDouble("shopLongitude")),
                            new LatLng(Constant.upLat, Constant.upLon)) / 1000;
                    if (dis > 1) {
                        tipDialog.setMessage("距离加油站" + TextUtil.getDouble(dis) + "公里，请联系加油员进行付款！").show();
                    } else {
                        // payPwdSet comes from the asynchronous check in onResume. After a
                        // password is set in SettingPayPwdActivity, returning here re-runs that
                        // check.
                        if (!payPwdSet) {
                            new ConfirmDialog(ScanToAddOilActivity.this)
                                    .setConfirmText("确定").setTitle("支付密码").setMessage("您还未设置支付密码，请设置密码。")
                                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onResult(Dialog dialog, boolean ok) {
                                            if (ok) {
                                                SettingPayPwdActivity.startActivityWithType(ScanToAddOilActivity.this, 2);
                                            }
                                        }
                                    }).show();
                            return;
                        }

                        // The dialog shows the amount text as typed. The entered password goes to
                        // submitOrder, and the dialog is dismissed right after that call, whatever
                        // the request outcome.
                        payPwdDialog = new PayPwdDialog(this)
                                .setTitle("请输入支付密码")
                                .setAmount(ViewUtil.getViewString(mEtPayAmount))
                                .setListener(new PayPwdDialog.InputDialogListener() {
                                    @Override
                                    public void onForgotPassword(Dialog dialog) {
                                        //忘记密码
                                        SettingPayPwdActivity.startActivityWithType(ScanToAddOilActivity.this, 2);
                                    }

                                    @Override
                                    public void onInputComplete(Dialog dialog, String txt, DialogInputResult result) {
                                        submitOrder(txt);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onClose(Dialog dialog, boolean isChecked) {
                                    }

                                });
                        payPwdDialog.show();
                    }
                } else {
                    mTvDistance.setText("距您：**");
                    tipDialog.setMessage("定位失败，请返回重试").show();
                }

                break;
        }
    }


    //提交保存
    public final void submitOrder(String payPwd) {
        // Checks run in this order and stop at the first failure with a toast, so a request is
        // sent only when password, payload, station, plate, goods, amount and quantity are all
        // present.
        if (TextUtils.isEmpty(payPwd)) {
            showToast("请输入支付密码");
            return;
        }
        if (bean == null) {
            showToast("数据加载异常，请返回重试");
            return;
        }

        if (shopInfo == null) {
            showToast("请重新获取数据");
            return;
        }

        if (ViewUtil.isNull(mEtCarCood)) {
            showToast("请选择车辆");
            return;
        }


        if (mTvSelectGoods.getTag() == null) {
            showToast("请选择商品");
            return;
        }

        if (TextUtils.isEmpty(mEtPayAmount.getText().toString())) {
            showToast("请输入加油金额");
            return;
        }

        // This tag is set by the amount watcher, so it is null only if the amount field was never
        // edited.
        if (mTvCountNum.getTag() == null) {
            showToast("请输入加注数量");
            return;
        }
        HttpParams params = new HttpParams();
        // These values go into the maps read from bean at load time, and then bean itself is
        // serialized, so the maps must come from the same loadShopByQrCode response.
        carrier.put("payPwd", payPwd);
        shopConsume.put("truckNum", ViewUtil.getViewString(mEtCarCood));
        shopConsume.put("goodsName", ViewUtil.getViewString(mTvSelectGoods));
        SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) mTvSelectGoods.getTag();
        shopConsume.put("goodsId", map.getAllString("goodsId"));
        shopConsume.put("goodsUnit", map.getAllString("goodsPrice"));
        shopConsume.put("unit", map.getAllString("goodsUnit"));
        shopConsume.put("discountId", map.getAllString("discountId"));
        shopConsume.put("discountName", map.getAllString("discountName"));
        // The full selected goods map is attached to the payload as shopGoods.
        bean.put("shopGoods", map);
        shopConsume.put("carrierId", Constant.mPreManager.getUserId());
        shopConsume.put("goodsNum", mTvCountNum.getTag());
        shopConsume.put("payAmount", ViewUtil.getViewString(mEtPayAmount));
        shopConsume.put("consumeDesc", ViewUtil.getViewString(mEtDescOrder));
        // The pump label is optional; gunNum is left out when the text is empty.
        if (!TextUtils.isEmpty(ViewUtil.getViewString(mTvSelectQiang))) {
            shopConsume.put("gunNum", ViewUtil.getViewString(mTvSelectQiang));
        }
        shopConsume.put("payWay", 3);
        carrier.put("userTel", Constant.mPreManager.getUserTel());

        // The request carries only two parameters: the server form id and the JSON of the whole
        // payload.
        params.put("formId", 2030121);
        params.put("json", JsonUtils.toJson(bean));

        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        showToast(message);
                        // The server message shows as a toast either way. Only a true status posts
                        // event 2008, opens the record details with the returned data and closes
                        // this screen.
                        if (result.getData().isStatus()) {
                            EventBus.getDefault().post(new EventMessage(2008));
                            OilRecordDetailsActivity.start(ScanToAddOilActivity.this, 2, JsonUtils.toJson(data));
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });

    }


    /**
     * 检查是否设置支付密码
     */
    public final void checkPayPwd() {
        HttpParams params = new HttpParams();
        HttpClient.post(ApiUrls.baseUrl + "login/checkPayPwd").params(params)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Boolean>> result, String message) {
                        // The server answers with a boolean. On failure or error the flag keeps
                        // its previous value.
                        payPwdSet = result.getData().getData();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });
    }

    /**
     * Posts the station id together with the current user id. On success it fills the shared maps
     * and passes shopInfo to showShopInfo; on failure the maps stay as they were and
     * LoadingCallback's default handling runs.
     */
    public void loadShopByQrCode(String shopId, boolean isScan) {
        HttpParams params = new HttpParams();
        // Scanned codes carry a secret station id and other entries a plain one; the parameter
        // name tells the server which kind it is.
        if (isScan) {
            params.put("secretShopId", shopId);
        } else {
            params.put("shopId", shopId);
        }
        params.put("carrierId", Constant.mPreManager.getUserId());
        HttpClient.post(ApiUrls.v1AppUrl + "shop/consumeByQRCode").params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        // All shared maps are replaced together from one response. shopConsume,
                        // carrier and carrierAccount are read out of bean, which submitOrder later
                        // posts.
                        trunks = data.getList("trunks");
                        shopInfo = data.getMap("shopInfo");
                        bean = data.getMap("bean");
                        shopConsume = bean.getMap("shopConsume");
                        carrier = bean.getMap("carrier");
                        carrierAccount = bean.getMap("carrierAccount");
                        //页面数据绑定
                        showShopInfo(shopInfo);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the password settings screen, so
        // payPwdSet picks up a newly set password.
        checkPayPwd();


        String name = Constant.mPreManager.getUserTel();
        // The display name falls back from nickname to ID name to driver name, and finally to the
        // phone number.
        if (!Constant.mPreManager.getNickName().isEmpty()) {
            name = Constant.mPreManager.getNickName();
        } else if (!Constant.mPreManager.getIdName().isEmpty()) {
            name = Constant.mPreManager.getIdName();
        } else if (!Constant.mPreManager.getDriverName().isEmpty()) {
            name = Constant.mPreManager.getDriverName();
        }

        mTvNamePerson.setText(name);
        mTvTelephonePerson.setText(Constant.mPreManager.getUserTel());
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Binds the station to the header, checks the distance, rebuilds the plate and goods lists,
     * preselects the first entries and limits the amount input. It expects carrierAccount to be
     * set first, which loadShopByQrCode does before calling it.
     */
    public final void showShopInfo(final SelfHashMap<String, Object> shop) {

        // Without a picture URL the banner keeps what the layout shows.
        if (!TextUtils.isEmpty(shop.getAllString("shopPicUrl"))) {
            ImageGlideUtil.instance(getActivityContext()).loadUrlImage(shop.getAllString("shopPicUrl"), mIvBannerOil, R.mipmap.home_shopping_icon);
        }
        mTvShopName.setText(shop.getAllString("shopName"));

        mTvShopAddress.setText(shop.getAllString("shopAddress"));

        // Uses the same 1 km rule as the confirm button, but here the notice only asks the user to
        // check the station again.
        if (Constant.upLat != 0 && Constant.upLon != 0) {
            double dis = AMapUtils.calculateLineDistance(new LatLng(shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude")),
                    new LatLng(Constant.upLat, Constant.upLon)) / 1000;
            mTvDistance.setText("距您：" + TextUtil.getDouble(dis) + "km");

            if (dis > 1) {
                tipDialog.setMessage("距离加油站" + TextUtil.getDouble(dis) + "公里，请您再次核实加油站！").show();
            }
        } else {
            mTvDistance.setText("距您：**");
            tipDialog.setMessage("定位失败，请返回重试").show();
        }


        // truckList is rebuilt from every plate, and the first plate is prefilled in the plate
        // field.
        if (trunks != null) {
            truckList.clear();
            for (SelfHashMap<String, Object> map : trunks) {
                SelfHashMap<String, Object> producMap = new SelfHashMap<>();
                producMap.put("name", map.getAllString("truckPlateNum"));
                producMap.put("value", map.getAllString("truckPlateNum"));
                truckList.add(new CheckBean(producMap.getAllString("name"), producMap));
            }
            if (trunks.size() >= 1) {
                mEtCarCood.setText(trunks.get(0).getAllString("truckPlateNum"));
            }
        }

        // goodsList is cleared before refilling, so a repeated load does not duplicate items. Each
        // CheckBean carries the raw goods map, which the goods dialog listener receives.
        goodsList.clear();
        List<SelfHashMap<String, Object>> shopGoodsInfo = shop.getList("goodsInfo");
        for (SelfHashMap<String, Object> map : shopGoodsInfo) {
            SelfHashMap<String, Object> producMap = new SelfHashMap<>();
            producMap.put("name", map.getString("goodsName"));
            producMap.put("value", map);
            goodsList.add(new CheckBean(map.getString("goodsName"), map));
        }
        // The first product is preselected the same way a manual choice would be, so price, unit
        // and tag are ready without opening the dialog.
        if (shopGoodsInfo.size() >= 1) {
            goodsUnit = shopGoodsInfo.get(0).getAllString("goodsUnit");
            discountPrice = shopGoodsInfo.get(0).getDouble("goodsDiscountPrice");
            mTvSelectGoods.setText(shopGoodsInfo.get(0).getAllString("goodsName"));
            mTvSelectGoods.setTag(shopGoodsInfo.get(0));
            mTvPriceUnit.setText("¥ " + TextUtil.getDouble(discountPrice) + "/" + goodsUnit);
        }

        // Input is capped at 20 characters, and the account balance lngAmount is passed to
        // NumberInputFilter along with this field.
        mEtPayAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),
                new NumberInputFilter(this, carrierAccount.getDouble("lngAmount"), false)});
        mTvBalanceNum.setText("¥ " + carrierAccount.getDouble("lngAmount"));
    }


    /**
     * 显示选择导航应用的弹出框
     */
    public final void showNavigationDialog(final SelfHashMap<String, Object> shop) {
        // The listener below matches these two labels by text, so a change to a label must be made
        // in both places.
        List<CheckBean> checkBeans = new ArrayList<>();
        checkBeans.add(new CheckBean("高德地图"));
        checkBeans.add(new CheckBean("百度地图"));

        // The dialog is created once. The listener is set again on every call, so it uses the
        // shop passed in this time.
        ListDialog.SelectListener listener = new ListDialog.SelectListener() {
            @Override
            public void onSelected(String value, Object object) {
                if ("高德地图".equals(value)) {
                    //调用高德地图
                    openAmap(Constant.upLat, Constant.upLon, shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude"), shop.getAllString("shopAddress"));
                } else if ("百度地图".equals(value)) {
                    openBaiduMap(Constant.upLat, Constant.upLon, shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude"), shop.getAllString("shopAddress"));
                }
            }
        };
        if (navigationDialog == null) {
            navigationDialog = new ListDialog(this).setTitle("选择导航应用").setCanceledOnTouchOutside(false).setListener(listener);
        } else {
            navigationDialog.setListener(listener);
        }

        navigationDialog.setItems(checkBeans);
        navigationDialog.show();
    }

    /**
     * 启动高德地图应用
     */
    public final void openAmap(double srcLat, double srcLon, double dstLat, double dstLon, String dstName) {
        //该Uri为路径规划的Uri
        try {
            // Intent.getIntent parses the string as an intent URI. A URISyntaxException is only
            // logged, and then nothing is launched.
            Intent intent = Intent.getIntent("androidamap://route?" +
                    "sourceApplication=softname" +
                    "&slat=" + srcLat +
                    "&slon=" + srcLon +
                    "&sname=当前位置" +
                    "&dlat=" + dstLat +
                    "&dlon=" + dstLon +
                    "&dname=" + dstName +
                    "&dev=0&m=0&t=0");

            // The route intent starts only when the AMap package is installed; otherwise a web
            // page opens in the browser.
            boolean isInstalled = isAppInstalled("com.autonavi.minimap");
            if (isInstalled) {
                startActivity(intent);
                showToast("高德地图正在启动");
            } else {
                showToast("高德地图没有安装");
                Intent intent1 = new Intent();
                intent1.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=C021100013023"));
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * This asks the package manager whether the package is installed.
     */
    public final boolean isAppInstalled(String uri) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception becomes false.
            getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Converts both points, then opens a driving route in the Baidu Maps app, or its web page in
     * the browser when the app is not installed.
     */
    public final void openBaiduMap(double srcLat, double srcLon, double dstLat, double dstLon, String dstName) {
        try {
            // Only the app deep link uses the converted coordinates; the browser link below sends
            // the raw values.
            double[] slatlon = convertCoordinate(srcLat, srcLon);
            double[] dstlatlon = convertCoordinate(dstLat, dstLon);
            boolean isInstalled = isAppInstalled("com.baidu.BaiduMap");
            if (isInstalled) {
                Intent intent1 = new Intent();
                // Origin and destination are passed as a name plus a lat,lng pair, in driving
                // mode.
                intent1.setData(Uri.parse("baidumap://map/direction?origin=name:当前位置|latlng:" + slatlon[0] + "," + slatlon[1] + "&destination=name:" + dstName + "|latlng:" + dstlatlon[0] + "," + dstlatlon[1] + "&mode=driving&sy=3&index=0&target=1"));
                startActivity(intent1);
            } else {
                showToast("百度地图没有安装");
                Intent intent1 = new Intent();
                intent1.setData(Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + srcLat + "," + srcLon + "|name:当前位置&destination=" + dstLat + "," + dstLon + "&address=" + dstName + "&mode=driving&output=html&src=webapp.baidu.openAPIdemo"));
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1);
            }
        } catch (Exception e) {
            // Any failure, including no activity able to handle the intent, is only logged.
            e.printStackTrace();
        }

    }

    //转换为百度地图坐标
    public final double[] convertCoordinate(double gpsLat, double gpsLon) {
        double x = gpsLat;
        double y = gpsLon;
        // Treats the latitude as x and the longitude as y, adjusts the polar radius and angle by
        // small sine and cosine terms, then converts back and adds fixed offsets. For (0, 0) the
        // radius is 0, so the result is exactly (0.0065, 0.006).
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bdLat = z * Math.cos(theta) + 0.0065;
        double bdLon = z * Math.sin(theta) + 0.006;
        return new double[]{bdLat, bdLon};
    }
}
