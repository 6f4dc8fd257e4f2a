/*
 * Acts as the main screen after login, switching among four bottom-tab fragments that are created
 * lazily, cached, and shown or hidden inside one FrameLayout. initViews starts the profile, notice
 * and document-status requests, and their handlers fill the PreManager store in Constant and open
 * the ConfirmDialog prompts built in initData, so those handlers depend on initData having run.
 * EventBus subscribers let other screens switch tabs, refresh the unread count, open the
 * pay-password dialog or reload the profile. Any login-status event clears the stored user and
 * goes back to LoginActivity. A one-shot AMap fix, or the LocationTracker callback when that
 * fails, writes Constant.upLat/upLon and posts the position to the server.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.ActivitySet;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.NetUtil;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.PreManager;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.fragment.FaceHomeFragment;
import com.my.freight.fragment.FaceMallment;
import com.my.freight.fragment.FaceMineFragment2;
import com.my.freight.fragment.FaceWayBillFragment;
import com.my.freight.message.push.PushService;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import app.dialog.AttestationDialog;
import app.dialog.AuthChoiceDialog;
import app.dialog.NoticeDialog;
import app.dialog.NoticeUrlDialog;

import event.EventMessage;
import event.LoginStatusEvent;

import kotlin.Unit;

import http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.HttpResult;

import app.net.LoadingCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refresh.Refreshable;

import dialogs.LngCheckDialog;

import dialog.ConfirmDialog;

import app.freight.LocationTracker;
import app.freight.ScanResultParser;

import app.update.AppUpdater;
import app.update.DeviceUtil;

/**
 * Overrides the BaseActivity hooks for layout, toolbar, immersive mode, EventBus and the
 * init/listener setup, and keeps the tab, dialog and location state they share as public fields.
 */
public class MainActivity extends BaseActivity{

    /**
     * Assigned in initData before the first showFragment call, which begins every transaction from
     * it.
     */
    public FragmentManager fragmentManager;
    /**
     * Keyed by tab view id and holding one fragment per tab, so returning to a tab shows the same
     * instance. showFragment walks these values to decide which fragment to show and which to
     * hide.
     */
    public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();
    @BindView(R.id.bottom_bar_gg)
    public RadioGroup bottomBarGg;
    @BindView(R.id.frame_layout)
    public FrameLayout frameLayout;
    /**
     * Starts at 0 and only the RadioGroup listener updates it. The initial showFragment in
     * initData leaves it unchanged.
     */
    public int currentTabId;
    /**
     * Set only by showFragment. onBackPressed casts it to Refreshable without a check, so every
     * tab fragment is expected to implement that interface.
     */
    public Fragment currentFragment;

    /**
     * Plain launch with no extras. The activity loads all of its state itself in initViews and
     * initData.
     */
    public static void start2(Activity activity){
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean hasToolbar() {
        return false;
    }

    //定位相关
    public AMapLocationClientOption locationOption = null;
    /**
     * Obtained in initData. Both onLocationError and onDestroy dereference it, so neither may run
     * before initData.
     */
    public LocationTracker locationHelper;

    //定位回调
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation){
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Double geoLat = aMapLocation.getLatitude();
                    Double geoLng = aMapLocation.getLongitude();
                    Constant.upLat = geoLat;
                    Constant.upLon = geoLng;

                    // Passes the globals that were just written, so the server receives the same
                    // coordinates the rest of the app now reads.
                    uploadLocation(Constant.upLat, Constant.upLon);
                } else {
                    onLocationError();
                }
            } else {
                onLocationError();
            }
        }
    };

    @Override
    public boolean isEventBusEnabled(){
        // Opting in here is what allows the two @Subscribe methods below to receive posted events.
        return true;
    }

    /**
     * Dispatches on the event code and runs on the main thread. 604 checks the waybill tab, which
     * fires the RadioGroup listener and so showFragment. 610 reloads the unread count, which in
     * turn posts 611. 2000 opens the pay-password dialog. 2008 reloads the profile. Any other code
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage message){
        switch (message.getCode()){
            case 604:
                bottomBarGg.check(R.id.tab_waybill);
                break;
            case 610:
                loadMessageCount();
                break;
            case 2000:
                // For code 2000 the sender must attach a SelfHashMap; any other payload type
                // throws here.
                SelfHashMap data = (SelfHashMap) message.getData();
                // One dialog instance is reused across events. Its listener is replaced on every
                // event so that the password callback captures the current data map rather than an
                // earlier one.
                if (payDialog == null) {
                    payDialog = new LngCheckDialog(MainActivity.this);
                }
                payDialog.setListener(new LngCheckDialog.LngCheckListener() {
                    @Override
                    public void onPasswordComplete(Dialog dialog, String payPwd, Object payObj) {
                        confirmConsume(dialog, data, payPwd);
                    }

                    @Override
                    public void onFindPasswordClick(Dialog dialog) {
                        SettingPayPwdActivity.startActivityWithType(MainActivity.this, 2);
                    }
                }).bind(data);
                break;
            case 2008:
                loadUserInfo();
                break;
        }
    }

    public LngCheckDialog payDialog;
    //去付款
    public final void confirmConsume(final Dialog dialog, SelfHashMap<String, Object> data, String payPwd) {
        // getInteger is compared with == against int literals, so it is unboxed here, as it is
        // everywhere else in this class.
        if (data.getInteger("type") == 1) {
            HttpParams params = new HttpParams();
            String url = null;
            if (data.getInteger("clientType") == 17 || data.getInteger("clientType") == 18) {
                url = ApiUrls.v1AppUrl + "shop/confirmConsumeByTel";
                params.put("clientType", data.getInteger("clientType"));
            } else {
                url = ApiUrls.v1AppUrl + "wechat/shop/confirmConsumeByTel";
                params.put("clientType", "4");
            }
            params.put("tel", Constant.mPreManager.getUserTel());
            params.put("targetUserId", data.getAllString("sendUserId"));
            params.put("user", Constant.mPreManager.getUserId());
            params.put("payPwd", payPwd);
            // On error or fail only the base LoadingCallback handling runs, so the dialog stays
            // open with the keyboard up and the user can retry. Only success dismisses it.
            HttpClient.post(url).params(params).execute(new LoadingCallback<QueryMsg<Object>>(MainActivity.this, false) {

                @Override
                public void onError(String httpExecptionMsg) {
                    super.onError(httpExecptionMsg);
                }

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                }

                @Override
                public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                    // The dialog's focused view is used so the keyboard opened for the password
                    // entry inside the dialog is the one closed.
                    hideSoftInput(dialog.getCurrentFocus());
                    showToast(msg);
                    dialog.dismiss();
                }
            });
        } else {
            HttpParams params = new HttpParams();
            String url = null;
            if (data.getInteger("clientType") == 17 || data.getInteger("clientType") == 18) {
                url = ApiUrls.v1AppUrl + "shop/confirmConsume";
                params.put("clientType", data.getInteger("clientType"));
            } else {
                url = ApiUrls.v1AppUrl + "wechat/shop/confirmConsume";
                params.put("clientType", "4");
            }
            params.put("billCode", data.getAllString("billCode"));
            params.put("waybillSource", data.getAllString("waybillSource"));
            params.put("targetUserId", data.getAllString("sendUserId"));
            params.put("payPwd", payPwd);
            // Unlike the by-tel branch, this branch also hides the keyboard on error and fail,
            // while still leaving the dialog open.
            HttpClient.post(url).params(params).execute(new LoadingCallback<QueryMsg<Object>>(MainActivity.this, false) {

                @Override
                public void onError(String httpExecptionMsg) {
                    super.onError(httpExecptionMsg);
                    hideSoftInput(dialog.getCurrentFocus());
                }

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                    hideSoftInput(dialog.getCurrentFocus());
                }

                @Override
                public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                    hideSoftInput(dialog.getCurrentFocus());
                    showToast(msg);
                    dialog.dismiss();
                }
            });
        }
    }

    //登录状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginStatusEvent event){
        // Every code ends the session, including codes not listed: the switch only chooses the
        // toast, and the default case covers any unknown code.
        switch (event.getCode()){
            case -999:
                ToastUtils.showToast(MainActivity.this, "登录已超时,请重新登录");

                break;
            case -998:
                ToastUtils.showToast(MainActivity.this, "您的账号已在其他设备登录,如果不是您本人所为,请尝试重新登录.");
                break;
            case -99:
                ToastUtils.showToast(MainActivity.this, "退出登录成功");

                break;
            case -996:
                ToastUtils.showToast(MainActivity.this, "请登录后再试");
                break;
            default:
                ToastUtils.showToast(MainActivity.this, "登录失效,请重新登录");

                break;
        }
        // The stored user is cleared and the activity stack emptied before LoginActivity starts,
        // so no remaining screen keeps the old session.
        PreManager.instance(MainActivity.this).clearUserInfo();
        ActivitySet.removeAllActivity();
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
    }


    //权限检查
    public final boolean checkPermissions(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            permissions.add(PermissionsUtils.CAMERA);
            permissions.add(PermissionsUtils.ACCESS_FINE_LOCATION);
            return PermissionsUtils.requestPermission(this, permissions);
        } else {
            return true;
        }
    }

    //获取底部标签对应的fragment，没有则创建并缓存
    public final Fragment getTabFragment(int viewId) {
        Fragment fragment = fragmentCache.get(viewId);
        if (fragment == null) {
            if (viewId == R.id.tab_home) {
                fragment = new FaceHomeFragment();
            } else if (viewId == R.id.tab_waybill) {
                fragment = new FaceWayBillFragment();
            } else if(viewId == R.id.tab_mall_bill) {
                fragment = new FaceMallment();
            }else if (viewId == R.id.tab_person) {
                fragment = new FaceMineFragment2();
            }
            fragmentCache.put(viewId, fragment);
        }
        return fragment;
    }

    //认证状态弹出框
    public AuthChoiceDialog driverStatusDialog;
    //挂车信息检查
    public void checkTrailerStatus() {
        HttpParams params = new HttpParams();
        params.put("mobileImei", DeviceUtil.getImei(this));
        HttpClient.post(ApiUrls.v1AppUrl + "truck/getIsTrailerSave").params(params).execute(new LoadingCallback<QueryMsg<Object>>(this, false) {
            @Override
            public void onError(String httpExecptionMsg) {
                super.onError(httpExecptionMsg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                QueryMsg<Object> result = response.getData();
                if (result.isStatus()) {
                    addTrailerDialog.show();
                    Constant.isTrailer = true;
                } else {
                    Constant.isTrailer = false;
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
    //加载用户信息
    public void loadUserInfo() {
        HttpParams params = new HttpParams();
        params.put("mobileImei", DeviceUtil.getImei(this));
        HttpClient.post(ApiUrls.baseUrl + "login/loadUserInfo").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
            @Override
            public void onError(String httpExecptionMsg) {
                super.onError(httpExecptionMsg);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> result = response.getData().getData();
                if (result != null) {
                    SelfHashMap<String, Object> driver = result.getMap("driver");
                    SelfHashMap<String, Object> identity = result.getMap("identity");
                    SelfHashMap<String, Object> userAccount = result.getMap("userAccount");

                    //证件过期判断
                    if ((System.currentTimeMillis() + 30L * 24 * 3600 * 1000) > TimeUtil.getLongByString(driver.getAllString("driverEndDate"))) {
                        // The dialog is limited to once per 86,400,000 ms. The driver and identity
                        // checks share one timestamp, so if both documents are near expiry, only
                        // the first shows in this call: the second sees a difference near 0. The
                        // timestamp is rewritten whenever a document is near expiry, even when the
                        // dialog was not shown.
                        if (TimeUtil.getCurTimeLong() - Constant.mPreManager.getOutTimeHintTime() > 24 * 60 * 60 * 1000) {
                            idExpireDialog.show();
                        }
                        Constant.mPreManager.setOutTimeHintTime(TimeUtil.getCurTimeLong());
                    }
                    if ((System.currentTimeMillis() + 30L * 24 * 3600 * 1000) > TimeUtil.getLongByString(identity.getAllString("endDate"))) {
                        if (TimeUtil.getCurTimeLong() - Constant.mPreManager.getOutTimeHintTime() > 24 * 60 * 60 * 1000) {
                            idExpireDialog.show();
                        }
                        Constant.mPreManager.setOutTimeHintTime(TimeUtil.getCurTimeLong());
                    }
                    //车辆管理
                    List<SelfHashMap<String, Object>> truckList = result.getList("truckList");
                    List<SelfHashMap<String, Object>> truckListS = new ArrayList<>();
                    for (SelfHashMap<String, Object> v : truckList) {
                        if (v.getInteger("truckId") != 0) {
                            truckListS.add(v);
                        }
                    }

                    Constant.mPreManager.setDriverName(driver.getAllString("driverName"));
                    Constant.mPreManager.setDriverId(driver.getInteger("driverId"));
                    Constant.mPreManager.setDriverSignStatus(driver.getInteger("signStatus"));
                    // vAccount is stored as JSON and read back through getVaccount() in the checks
                    // below, which run after it is written here.
                    Constant.mPreManager.setVaccount(JsonUtils.toJson(userAccount.getMap("vAccount")));
                    Constant.mPreManager.setLngAmount(userAccount.getDoubleDecimalString("lngAmount"));
                    // Stores the sum of lngAmount and oilAmount, passed through
                    // TextUtil.getDouble, separately from the lngAmount-only string on the line
                    // above.
                    Constant.mPreManager.setLngOilAmount(TextUtil.getDouble(userAccount.getDouble("lngAmount") + userAccount.getDouble("oilAmount")));
                    Constant.mPreManager.setLoginName(result.getAllString("loginName"));
                    Constant.mPreManager.setUserTel(result.getAllString("tel"));
                    Constant.mPreManager.setUserName(result.getAllString("userName"));
                    // A first-login flag of 1, or a pwd equal to this fixed literal, opens
                    // changePwdDialog. The rest of the profile is still saved.
                    if (result.getInteger("firstLogin") == 1 || result.getAllString("pwd").equals("88888888")) {
                        changePwdDialog.show();
                    }
                    Constant.mPreManager.setNickName(result.getAllString("nickName"));
                    Constant.mPreManager.setUserImage(result.getAllString("userImage"));
                    // The user id slot receives carrierId. uploadLocation later sends this same
                    // value as driverId.
                    Constant.mPreManager.setUserId(result.getInteger("carrierId"));
                    Constant.mPreManager.setIdEntity(JsonUtils.toJson(identity));
                    Constant.mPreManager.setIdNumber(identity.getAllString("code"));
                    Constant.mPreManager.setIdName(identity.getAllString("realname"));
                    Constant.mPreManager.setIdSignStatus(identity.getInteger("signStatus"));
                    Constant.mPreManager.setIdentityId(identity.getInteger("id"));
                    Constant.mPreManager.setAccountId(result.getInteger("accountId"));
                    Constant.mPreManager.setVAccountId(userAccount.getInteger("vAccountId"));
                    Constant.mPreManager.setVAccountStatus(userAccount.getMap("vAccount").getInteger("status"));
                    Constant.mPreManager.setSignStatus(userAccount.getMap("vAccount").getInteger("signStatus"));
                    // At most one of these three dialogs can open. The first needs bindingStatus
                    // 40 and the second needs 30, while both need status 30 and the third needs
                    // status 0 or 40. Example: status 30, bindingStatus 30, signStatus 10 opens
                    // only signAgreementDialog.
                    if (Constant.mPreManager.getVaccount() != null) {
                        if (Constant.mPreManager.getSignStatus() == 0 && Constant.mPreManager.getVaccount().getInteger("status") == 30 && Constant.mPreManager.getVaccount().getInteger("bindingStatus") == 40) {
                           bindCardFailDialog.show();
                        }
                        if ((Constant.mPreManager.getSignStatus() == 0 || Constant.mPreManager.getSignStatus() == 10 || Constant.mPreManager.getSignStatus() == 30) && Constant.mPreManager.getVaccount().getInteger("status") == 30 && Constant.mPreManager.getVaccount().getInteger("bindingStatus") == 30) {
                            signAgreementDialog.show();
                        }
                        if (Constant.mPreManager.getVaccount().getInteger("status") == 0 || Constant.mPreManager.getVaccount().getInteger("status") == 40) {
                           identityAuthDialog.show();
                        }
                    }
                    // Fires when any record is missing or marked -2, or no valid truck remains. A
                    // missing identity or driver record is passed to the dialog as -3. Example:
                    // identity id 0, driverId 5 with signStatus 1, and two trucks gives identity
                    // -3, driver 1 and truck count 2.
                    if (driver.getInteger("driverId") == 0 || (driver.getInteger("driverId") != 0 && driver.getInteger("signStatus") == -2) || (identity.getInteger("id") == 0) || (identity.getInteger("id") != 0 && identity.getInteger("signStatus") == -2) || truckListS.size() == 0) {
                        driverStatusDialog.setIdentityStatus(identity.getInteger("id") == 0 ? -3 : identity.getInteger("signStatus")).setDriverStatus(driver.getInteger("driverId") != 0 ? driver.getInteger("signStatus") : -3).setTruckCount(truckListS.size()).show();
                    }
                    // Posted only after every PreManager field is written, so subscribers of 2009
                    // read the fresh profile.
                    EventBus.getDefault().post(new EventMessage(2009));
                }
            }
        });
    }

    //定位上传
    public final void uploadLocation(double lat, double lng) {
        HashMap<String, Object> resultMap = new SelfHashMap<>();
        resultMap.put("driverId", Constant.mPreManager.getUserId());
        resultMap.put("driverName", Constant.mPreManager.getDriverName());
        resultMap.put("driverTel", Constant.mPreManager.getUserTel());
        resultMap.put("driverRealName", Constant.mPreManager.getNickName());
        resultMap.put("longitude", lng);
        resultMap.put("latitude", lat);
        resultMap.put("speed", 0);
        resultMap.put("height", 0);
        resultMap.put("agl", 0);
        String paramsStr = JsonUtils.toJson(resultMap);
        HttpClient.post(ApiUrls.v1AppUrl + "driver/location/save").params("json", paramsStr).execute(new LoadingCallback<QueryMsg<Object>>(MainActivity.this, false) {
            @Override
            public void onError(String httpExecptionMsg) {

            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public final void checkDocumentStatus() {
        HttpClient.get(ApiUrls.v1AppUrl + "carOwner/getDocumentStatus").execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onError(String httpExecptionMsg) {

            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // The payload is read through the public data field here rather than through
                // getData().
                SelfHashMap<String, Object> data = response.getData().data;
                if (data == null) {
                    return;
                }
                int idCard = data.getInteger("idCard");//身份证
                int driverLicense = data.getInteger("driverLicense");//驾驶证
                int qualificationCertificate = data.getInteger("qualificationCertificate");//从业资格证
                int drivingLicense = data.getInteger("drivingLicense");//行驶证
                int roadTransportCertificate = data.getInteger("roadTransportCertificate");//道路运输证
                // A dialog opens if any of the five certificate statuses differs from 3. It
                // receives all five values so it can present each document's state.
                if (idCard != 3 || driverLicense != 3 || qualificationCertificate != 3 || drivingLicense != 3 || roadTransportCertificate != 3) {
                    optionDialog.setStatuses(idCard, driverLicense, qualificationCertificate, drivingLicense, roadTransportCertificate);
                    optionDialog.show();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    //获取网络公告
    public final void fetchNotice() {
        HttpParams params = new HttpParams();
        HttpClient.get(ApiUrls.v1AppUrl + "notice/getNotice").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {

            @Override
            public void onError(String httpExecptionMsg) {

            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> result = response.getData().data;
                if (result != null) {
                    String noticeName = result.getAllString("noticeName");
                    String noticeDesc = result.getAllString("noticeDesc");
                    String noticeUrl = result.getAllString("noticeUrl");
                    NoticeDialog noticeDialog = new NoticeDialog(MainActivity.this, noticeUrl, noticeName, noticeDesc);
                    noticeDialog.show();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    //消息提示
    public AttestationDialog optionDialog;
    public ConfirmDialog signAgreementDialog;
    public ConfirmDialog identityAuthDialog;
    public ConfirmDialog permissionDialog;
    public ConfirmDialog bindCardFailDialog;
    public ConfirmDialog idExpireDialog;
    public ConfirmDialog changePwdDialog;
    public ConfirmDialog addTrailerDialog;



    //公告链接
    public final void fetchPopupNotice() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", 6880111);
        httpParams.put("id", "1");
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").
                params(httpParams).
                execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onError(String httpExecptionMsg) {

                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        try {
                            List<SelfHashMap<String, Object>> resultList = response.getData().getData();
                            if (!resultList.isEmpty()) {
                                SelfHashMap<String, Object> result = resultList.get(0);
                                if (result != null) {
                                    SelfHashMap mapV = result.getMap("Notice");
                                    String noticeUrl = mapV.getAllString("noticeUrl");
                                    int staute = mapV.getInteger("deleteFlag");
                                    if (!TextUtils.isEmpty(noticeUrl) && staute != -1) {
                                        new NoticeUrlDialog(getActivityContext(), noticeUrl).show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            //ignore
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {

                    }
                });
    }

    //未读消息数量
    public final void loadMessageCount() {
        HttpParams params = new HttpParams();
        HttpClient.get(ApiUrls.v1AppUrl + "msgRecord/carrier/msgTypeCount").params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> result = response.getData().getData();
                if (result != null) {
                    int count = result.getInteger("carrierWaybillIncome")
                            + result.getInteger("carrierWaybillWithdrawal")
                            + result.getInteger("carrierLngConsume")
                            + result.getInteger("carrierLngRecharge");
                    EventBus.getDefault().post(new EventMessage(611, count));
                }
            }

            @Override
            public void onError(String httpExecptionMsg) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Holds the single fallback callback currently registered with locationHelper, so
     * onLocationError and onDestroy can remove it.
     */
    public LocationTracker.LocationCallback locationErrorCallback;

    //定位失败的尝试方法 (the previous attempt's callback gives way, so they don't pile up)
    public final void onLocationError() {
        locationHelper.removeCallback(locationErrorCallback);
        // The fallback writes the same globals and uploads the same way as the AMap listener, so
        // either source leaves Constant.upLat/upLon equal to what was sent.
        locationErrorCallback = new LocationTracker.LocationCallback() {
            @Override
            public void onLocationResult(String address, double lat, double lng) {
                Constant.upLat = lat;
                Constant.upLon = lng;
                uploadLocation(lat, lng);
            }
        };
        locationHelper.addCallback(locationErrorCallback);
    }

    @Override
    public boolean isImmersiveEnabled(){
        return true;
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_main;
    }

    @Override
    public void initViews(){
        checkPermissions();
        AppUpdater.getInstance(this).checkUpdate(false);
        try {
            Intent intent = new Intent(this, PushService.class);
            bindService(intent, pushConnection, BIND_AUTO_CREATE);
        } catch (AndroidRuntimeException e) {
            //ignore
        }
        loadUserInfo();
        fetchPopupNotice();
        fetchNotice();
        checkDocumentStatus();
    }

    @Override
    public void initData(){
        fragmentManager = getSupportFragmentManager();
        showFragment(R.id.tab_home);
        Constant.appVersion = "2.3.8";

        initStatusBar();
        permissionDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("去开启")
                .setMessage("在设置—应用和服务—权限管理-货畅通—权限中开启权限，否则后续功能不能正常使用！").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean b) {
                        if(b){
                            // Opens the device's general settings screen, which is why the dialog
                            // message describes the path to the app's permission page.
                            Intent intentS = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intentS);
                        }
                    }
                });
        driverStatusDialog = new AuthChoiceDialog(this).setListener(new AuthChoiceDialog.AuthChoiceListener() {
            @Override
            public void onDriverAuthChosen(int index) {
                DriverAuthActivity.start(MainActivity.this);
            }

            @Override
            public void onDriverAuthTabChosen(int index) {
                DriverAuthActivity.start(MainActivity.this, 1);
            }

            @Override
            public void onCarManageChosen(int index) {
                CarManageActivity.startCarManage(MainActivity.this);
            }
        });

        signAgreementDialog = new ConfirmDialog(getActivityContext())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("协议签署")
                .setMessage("请进行中金支付协议签署！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean b) {
                        if (b) {
                            ZjSignActivity.start(MainActivity.this);

                        }
                    }
                });
        bindCardFailDialog = new ConfirmDialog(getActivityContext())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("开户绑卡失败")
                .setMessage("开户绑卡失败请重新绑卡！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean b) {
                        if (b) {
                            DriverBandBankActivity.start(MainActivity.this);
                        }
                    }
                });
        identityAuthDialog = new ConfirmDialog(getActivityContext())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("提示")
                .setMessage("为保证结算正常，请身份认证开户！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean b) {
                        if (b) {
                            DriverAuthActivity.start(MainActivity.this);
                        }
                    }
                });
        idExpireDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("马上更新")
                .setTitle("身份信息")
                .setMessage("证件信息即将过期，请更新信息")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean b) {
                        if (b) {
                            DriverAuthActivity.start(MainActivity.this);
                        }
                    }
                });
        changePwdDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("修改密码")
                .setTitle("安全提醒")
                .setMessage("密码为默认密码，请及时更改密码")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean b) {
                        if (b) {
                            SettingPassWordActivity.start(MainActivity.this, 1);
                        }
                    }
                });
        addTrailerDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("添加挂车")
                .setTitle("添加挂车")
                .setMessage("应平台要求，请补充挂车信息").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean b) {
                if (b) {
                    CarManageActivity.startCarManageWithTab(MainActivity.this, 3);
                }
            }
        });

        locationHelper = LocationTracker.getInstance(this);

        optionDialog = new AttestationDialog(this);
        // The method reference is adapted to the Kotlin function type the dialog expects, which is
        // why onAttestationSelected returns Unit.
        optionDialog.setOnSelectListener(this::onAttestationSelected);
    }

        @Override
        public void onActivityResult ( int requestCode, int resultCode, Intent data){
            super.onActivityResult(requestCode, resultCode, data);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.isVisible()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
            ScanResultParser.parseScanResult(this, requestCode, resultCode, data);
        }

        /**
         * Arms the second press of the back-to-exit gesture. A background thread clears it after
         * 3000 ms.
         */
        public boolean exitPending = false;

        @Override
        public void onBackPressed () {
            // The current fragment handles back first. If it does not, a non-home tab returns to
            // home. On home, the first press shows a toast and the second press within 3 s lets
            // the activity finish.
            if (!(((Refreshable) currentFragment)).onBackPressed()) {
                if (R.id.tab_home != bottomBarGg.getCheckedRadioButtonId()) {
                    bottomBarGg.check(R.id.tab_home);
                } else {
                    if (!exitPending) {
                        Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
                        exitPending = true;
                        new Thread() {
                            @Override
                            public void run () {
                                try {
                                    Thread.sleep(3000);
                                } catch (Exception ignored) {
                                }
                                exitPending = false;
                            }
                        }.start();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
        /**
         * Set only by pushConnection, so the service is unbound only after it actually connected.
         */
        public boolean serviceBound = false;
        @Override
        public void onDestroy () {
            super.onDestroy();
            if (locationHelper != null) {
                locationHelper.removeCallback(locationErrorCallback);
            }
            try {
                Intent intent = new Intent(this, PushService.class);
                if (serviceBound) {
                    unbindService(pushConnection);
                }
            } catch (AndroidRuntimeException e) {
                //ignore
            }
        }
        public ServiceConnection pushConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected (ComponentName name, IBinder service){
                serviceBound = true;
            }

            @Override
            public void onServiceDisconnected (ComponentName name){
                serviceBound = false;
            }
        };
        @Override
        public void onResume () {
            super.onResume();
            try {
                Constant.ip = NetUtil.getNetIp(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //是否挂车管理
            checkTrailerStatus();
        }

        /**
         * Refreshes the tab before showing it. If the fragment is already added to the manager, it
         * is shown and every other cached fragment is hidden. Otherwise every other added fragment
         * is hidden and this one is added into frame_layout. commitAllowingStateLoss avoids an
         * exception when the switch happens after state is saved.
         */
        public final void showFragment ( int viewId){
            currentFragment = getTabFragment(viewId);
            if (currentFragment instanceof Refreshable) {
                ((Refreshable) currentFragment).refresh();
            }

            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (fragmentManager.getFragments() != null && fragmentManager.getFragments().contains(currentFragment)) {
                for (Fragment fragment : fragmentCache.values()) {
                    if (fragment.equals(currentFragment)) {
                        ft = ft.show(fragment);
                    } else {
                        ft = ft.hide(fragment);
                    }
                }
                ft.commitAllowingStateLoss();
            } else {
                if (fragmentManager.getFragments() != null) {
                    for (Fragment fragment : fragmentManager.getFragments()) {
                        if (!currentFragment.equals(fragment)) {
                            ft.hide(fragment);
                        }
                    }
                }
                ft.add(R.id.frame_layout, currentFragment).show(currentFragment).commitAllowingStateLoss();
            }
        }

        //选中底部标签
        public void checkBottomTab ( int tabId, int position){
            bottomBarGg.check(tabId);
        }

        @Override
        public void initListeners () {
            bottomBarGg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged (RadioGroup group,int checkedId){
                    if (currentTabId != checkedId) {
                        showFragment(checkedId);
                        currentTabId = checkedId;
                    }

                }
            });


            if (checkPermissions()) {
                //发起定位
                try {
                    startLocation();
                } catch (Exception e) {
                    onLocationError();
                    e.printStackTrace();
                }

            } else {
                permissionDialog.show();
            }

        }
    /**
     * Positions 1 and 3 share the tabbed authentication screen, and positions 2 and 4 share
     * vehicle management. Any other position does nothing. null is returned because the Kotlin
     * function type requires a Unit result.
     */
    private Unit onAttestationSelected(Integer position) {
        switch (position) {
            case 0:
                //司机认证
                DriverAuthActivity.start(MainActivity.this);
                break;
            case 1:
            case 3:
                //车主认证
                DriverAuthActivity.start(MainActivity.this, 1);
                break;
            case 4:
            case 2:
                //车辆管理
                CarManageActivity.startCarManage(MainActivity.this);
                break;
        }

        return null;
    }
        /**
         * Each call creates a new client configured for high accuracy and a single fix, with
         * locationListener as the only receiver. Exceptions thrown here reach initListeners, which
         * switches to the LocationTracker fallback.
         */
        public void startLocation () throws Exception {
            //初始化定位
            AMapLocationClient mLocationClient = new AMapLocationClient(Constant.mContext);
            //设置定位回调监听
            mLocationClient.setLocationListener(locationListener);

            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //AMapLocationMode.Battery_Saving，低功耗模式； AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位
            locationOption.setOnceLocation(true);
            locationOption.setOnceLocationLatest(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(locationOption);
            //启动定位
            mLocationClient.startLocation();
        }
}
