/*
 * Tests the OkGo request path end to end against an in-process com.sun HttpServer on a free port.
 * The server records each request and answers with whatever the test last put in answer, and the
 * freight.server property with ApiUrls.load points the app's URLs at it. Each test sends a request
 * through HttpClient with a Recorder callback, whose await pumps the Robolectric main looper until
 * onFinish. The test then checks the order of the callbacks and the parsed QueryMsg. The server's
 * threads read answer and write lastRequest, so both fields are volatile, and a test must set
 * answer before it calls execute.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PreManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.ApiUrls;
import app.model.HttpResult;
import event.LoginStatusEvent;
import http.HttpClient;

/** Requests through http.HttpClient and JsonCallback against a small server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * A new server is created for each test in startServer and stopped in stopServer.
     */
    private HttpServer server;
    /** What the server answers next: {status, json}. */
    private volatile String[] answer;
    /**
     * Holds the method, path, decoded params and client header of the last request, for example
     * "GET /v1/app/model/doSearchByForm formId=1021113&start=0 client=4".
     */
    private volatile String lastRequest;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the test never depends on a fixed one; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // This root context answers every path that has no more specific context;
        // cancellingByTagCallsNothingBack adds /slow beside it.
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            String query = String.valueOf(exchange.getRequestURI().getRawQuery());
            // GET carries its params in the raw query and POST carries them in the form body. Both
            // are URL-decoded, so Chinese values such as 秘密 compare as plain text. A request with
            // no query gives null, which String.valueOf turns into the text "null".
            String params = URLDecoder.decode(exchange.getRequestMethod().equals("GET") ? query : body.toString("UTF-8"), "UTF-8");
            lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + params
                    + " client=" + exchange.getRequestHeaders().getFirst("client");
            // The $params placeholder is replaced by the decoded params, so a test can see what
            // reached the server inside the parsed data, as the "echo" field.
            byte[] out = answer[1].replace("$params", params).getBytes(StandardCharsets.UTF_8);
            // answer[0] is the status code as text, for example "500" to drive the error path; the
            // body length is sent as a fixed Content-Length.
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The property is set before ApiUrls.load runs, and the tests rely on the loaded baseUrl
        // and v1AppUrl leading to this server.
        System.setProperty("freight.server", "http://127.0.0.1:" + server.getAddress().getPort());
        ApiUrls.load();
        // Gives Constant a PreManager bound to the Robolectric application for the request code to
        // use.
        Constant.mPreManager = PreManager.instance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getAndPostWithParamsReachTheServerAndTheCallbackGetsTheParsedQueryMsg() throws Exception {
        // code 1 is the success answer. echo returns the params, and total and row let the test
        // check integer reads and nested-map reads.
        answer = new String[] {"200", "{\"code\":1,\"desc\":\"ok\",\"data\":{\"echo\":\"$params\",\"total\":3,\"row\":{\"n\":7}}}"};
        Recorder get = new Recorder();
        HttpParams params = new HttpParams();
        params.put("formId", "1021113");
        params.put("start", 0);
        // The type witness fixes what the callback's result is parsed into.
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(get);
        get.await();
        // v1AppUrl leads to /v1/app/ on the server. Every request also carries the header
        // client=4, which HttpClient adds.
        assertEquals("GET /v1/app/model/doSearchByForm formId=1021113&start=0 client=4", lastRequest);
        // onSuccess receives desc, here "ok", as its message.
        assertEquals("[start, success ok, finish]", get.calls.toString());
        // The first getData goes from HttpResult to QueryMsg, and the second from QueryMsg to its
        // data map.
        SelfHashMap<String, Object> data = get.result.getData().getData();
        assertEquals("formId=1021113&start=0", data.getAllString("echo"));
        assertEquals(Integer.valueOf(3), data.getInteger("total"));
        assertEquals(Integer.valueOf(7), data.getMap("row").getInteger("n"));

        Recorder post = new Recorder();
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.baseUrl + "login/doCarrierLogin")
                .params("tel", "13800000000").params("pwd", "秘密").execute(post);
        post.await();
        // baseUrl leads to the server root, so the path has no /v1/app prefix.
        assertEquals("POST /login/doCarrierLogin tel=13800000000&pwd=秘密 client=4", lastRequest);
        assertEquals("tel=13800000000&pwd=秘密", post.result.getData().getData().getAllString("echo"));
    }

    @Test
    public void secretDataIsDecryptedWithTheSharedKey() throws Exception {
        // The key property is set before the request. The same 16 characters build the AES-128 key
        // that encrypts the test data here.
        System.setProperty("freight.aesKey", "0123456789abcdef");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES"));
        StringBuilder hex = new StringBuilder();
        // The cipher text goes out as lowercase hex in data, and secret true marks the answer for
        // decryption.
        for (byte b : cipher.doFinal("{\"dynamicCode\":\"8812\"}".getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        answer = new String[] {"200", "{\"code\":1,\"secret\":true,\"data\":\"" + hex + "\"}"};
        Recorder recorder = new Recorder();
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.baseUrl + "lng/checkPayPwd").execute(recorder);
        recorder.await();
        // The decrypted JSON object becomes the data map, just as a plain answer's data would.
        assertEquals("8812", recorder.result.getData().getData().getAllString("dynamicCode"));
    }

    @Test
    public void answerAmountsRoundWithAPointUnderAnyLocale() throws Exception {
        // 3.14159 must come back rounded to two places as 3.14.
        answer = new String[] {"200", "{\"code\":1,\"data\":{\"settlementAmount\":3.14159}}"};
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);   // a phone set to German writes 3,14
        try {
            Recorder recorder = new Recorder();
            HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.baseUrl + "settlement").execute(recorder);
            recorder.await();
            SelfHashMap<String, Object> data = recorder.result.getData().getData();
            // Both the number and its text are checked, because under Locale.GERMANY a
            // default-locale format would give "3,14".
            assertEquals(Double.valueOf(3.14), data.getDoubleDecimal("settlementAmount"));
            assertEquals("3.14", data.getDoubleDecimalString("settlementAmount"));
        } finally {
            // The locale is restored in finally, so a failed assertion does not leave later tests
            // in German.
            Locale.setDefault(before);
        }
    }

    @Test
    public void failingAnswersReachOnFailOrOnErrorWithTheirMessage() throws Exception {
        // A code of -1 with a desc goes to onFail with that code and message, followed by
        // onFinish.
        answer = new String[] {"200", "{\"code\":-1,\"desc\":\"密码错误\"}"};
        Recorder refused = new Recorder();
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.baseUrl + "login/doCarrierLogin").execute(refused);
        refused.await();
        assertEquals("[start, fail -1 密码错误, finish]", refused.calls.toString());

        // An HTTP 500 with a non-JSON body reaches onError with the server-busy message, not
        // onFail.
        answer = new String[] {"500", "oops"};
        Recorder broken = new Recorder();
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.baseUrl + "login/doCarrierLogin").execute(broken);
        broken.await();
        assertEquals("[start, error 服务器繁忙，请稍后重试, finish]", broken.calls.toString());

        int closedPort;
        // Binding port 0 and closing the socket straight away yields a port with most likely no
        // listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Recorder unreachable = new Recorder();
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get("http://127.0.0.1:" + closedPort + "/login/loadUserInfo").execute(unreachable);
        unreachable.await();
        assertEquals("[start, error 网络连接失败，请连接网络！, finish]", unreachable.calls.toString());
    }

    @Test
    public void anExpiredSessionPostsLoginStatusEventToItsSubscriberAndNoCallback() throws Exception {
        // This code sends no onSuccess, onFail or onError to the callback; instead a
        // LoginStatusEvent with code -999 is posted.
        answer = new String[] {"200", "{\"code\":-99,\"desc\":\"token expired\"}"};
        Subscriber subscriber = new Subscriber();
        // The subscriber is registered on the default bus and unregistered in finally, so later
        // tests never meet a stale subscriber.
        EventBus.getDefault().register(subscriber);
        try {
            Recorder recorder = new Recorder();
            HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.baseUrl + "login/loadUserInfo").execute(recorder);
            recorder.await();
            assertEquals("[start, finish]", recorder.calls.toString());
            assertEquals(-999, subscriber.code);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void cancellingByTagCallsNothingBack() throws Exception {
        answer = new String[] {"200", "{\"code\":1,\"desc\":\"late\"}"};
        // /slow is more specific than /, so both requests below get this handler, which waits 500
        // ms before it answers.
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            byte[] out = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        // Any object can serve as a tag; cancelTag affects only the requests tagged with this same
        // object.
        Object screen = new Object();
        Recorder cancelled = new Recorder();
        Recorder other = new Recorder();
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.baseUrl + "slow").tag(screen).execute(cancelled);
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.baseUrl + "slow").tag("another screen").execute(other);
        // Idling here runs onStart for both requests before the cancel.
        shadowOf(Looper.getMainLooper()).idle();
        HttpClient.getInstance().cancelTag(screen);
        other.await();
        // The pause and the second idle give the cancelled request's answer time to arrive and be
        // posted, so any late callback would show up in calls.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelled after onStart, the request gets neither success nor finish; the other tag's
        // request completes normally.
        assertEquals("[start]", cancelled.calls.toString());
        assertEquals("[start, success late, finish]", other.calls.toString());
    }

    public static class Subscriber {
        volatile int code;

        @Subscribe
        public void onLoginStatus(LoginStatusEvent event) {
            code = event.getCode();
        }
    }

    /** Notes what the request called back, in order; await runs the main looper until onFinish. */
    static class Recorder extends JsonCallback<QueryMsg<SelfHashMap<String, Object>>> {
        /**
         * Records the callbacks in order, for example [start, success ok, finish]; await polls
         * this list for "finish".
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set only by onSuccess, so it stays null after a failure or an error.
         */
        HttpResult<QueryMsg<SelfHashMap<String, Object>>> result;

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onStart(com.lzy.okgo.request.base.Request<QueryMsg<SelfHashMap<String, Object>>, ? extends com.lzy.okgo.request.base.Request> request) {
            // JsonCallback's own onStart runs before the call is recorded.
            super.onStart(request);
            calls.add("start");
        }

        @Override
        public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
            result = response;
            calls.add("success " + msg);
        }

        @Override
        public void onFail(int code, String msg) {
            calls.add("fail " + code + " " + msg);
        }

        @Override
        public void onError(String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }

        /**
         * Polls for up to 10 s. Each round idles the main looper so that callbacks posted from
         * OkHttp's threads run, then sleeps 10 ms to let those threads progress.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!calls.contains("finish") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer in 10 s: " + calls, calls.contains("finish"));
        }
    }
}
