package com.my.freight.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.core.content.FileProvider;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PreManager;
import android.os.Looper;
import http.HttpClient;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import stubserver.FreightServer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the backend stand-in (stubs/server) on 127.0.0.1 with fresh seed data, the app
 * pointed at it, and a driver signed in the way LoginActivity leaves one (the same preferences).
 */
public final class Backend {
    private static FreightServer server;

    private Backend() {
    }

    /** Starts the server once per JVM, reloads its seed for each test, points ApiUrls at it. */
    public static synchronized FreightServer start() {
        if (server == null) {
            server = FreightServer.start();
        } else {
            server.reset();
            System.setProperty("freight.server", server.url());
        }
        ApiUrls.load();
        clicksEnabled();
        // Each test gets a new data folder; FileProvider would keep the paths of the first it saw.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        return server;
    }

    /** Signs in by phone and SMS code (the seeded driver: 13800000001) and stores the session. */
    public static SelfHashMap<String, Object> signIn(String tel) throws Exception {
        FreightServer s = start();
        if (Constant.mPreManager == null) {   // set by BdtApplication when the tests run on it
            Constant.mContext = RuntimeEnvironment.getApplication();
            Constant.mPreManager = PreManager.instance(RuntimeEnvironment.getApplication());
        }
        String key = post("login/loadImgVerifyCode").getMap("data").getAllString("verifyKey");
        post("login/loginSmsCode", "tel", tel, "verifyKey", key, "verifyCode", s.captcha(key));
        SelfHashMap<String, Object> answer = post("login/doCarrierLoginSms", "tel", tel, "sms", s.smsCode(tel));
        SelfHashMap<String, Object> data = answer.getMap("data");
        SelfHashMap<String, Object> driver = data.getMap("driver");
        PreManager p = Constant.mPreManager;
        p.setDriverName(driver.getAllString("driverName"));
        p.setDriverId(driver.getInteger("driverid"));
        p.setAccess_token(data.getAllString("token"));
        p.setLoginName(data.getAllString("loginName"));
        p.setUserTel(data.getAllString("tel"));
        p.setUserName(data.getAllString("userName"));
        p.setUserId(data.getInteger("carrierId"));
        p.setUserImage(data.getAllString("userImage"));
        p.setUserPwd(data.getAllString("pwd"));
        p.setUserPayPwd(data.getAllString("payPwd"));
        SelfHashMap<String, Object> identity = data.getMap("identity");
        p.setIdNumber(identity.getAllString("code"));
        p.setIdName(identity.getAllString("realname"));
        p.setnextSecret(data.getAllString("secretkey"));
        return data;
    }

    /** Runs the main looper (where answers arrive) until the condition holds, for up to 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form POST straight to the server (for test set-up), answered as a map. */
    public static SelfHashMap<String, Object> post(String path, String... keyValues) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) body.add(keyValues[i], keyValues[i + 1]);
        Request.Builder request = new Request.Builder().url(ApiUrls.baseUrl + path).post(body.build());
        if (Constant.mPreManager != null && !Constant.mPreManager.getAccess_token().isEmpty()) {
            request.header("token", Constant.mPreManager.getAccess_token());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            SelfHashMap<String, Object> map = JsonUtils.fromJson(response.body().string(), SelfHashMap.class);
            if (map.getInteger("code") < 0) throw new AssertionError(path + ": " + map);
            return map;
        }
    }

    /**
     * ButterKnife's click guard turns itself back on through a post to the main looper; a test
     * that ends before that post runs would leave every later click ignored.
     */
    private static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view as a finger would: the click, then what it posted to the main thread. */
    public static void click(android.view.View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the app's requests have answered and their callbacks have run. */
    public static void settle() throws InterruptedException {
        Dispatcher d = HttpClient.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 20000;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            while (d.runningCallsCount() + d.queuedCallsCount() > 0) {
                if (System.currentTimeMillis() > end) throw new AssertionError("requests still running");
                Thread.sleep(10);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() + d.queuedCallsCount() > 0);
    }

    /** The requests that the app sends from now on, as they leave it (method, URL and body). */
    public static List<Request> recordRequests() {
        List<Request> sent = new CopyOnWriteArrayList<>();
        OkHttpClient client = HttpClient.getInstance().getOkHttpClient();
        HttpClient.getInstance().setClient(client.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build());
        return sent;
    }
}
