/*
 * A single instance holds the HTTP settings, while the static get and post only create OkGo
 * requests for a URL. getOkHttpClient builds a default client the first time it is needed if
 * setClient has not run. setClient replaces the client for later calls only. cancelTag and
 * cancelAll act on the client current at the time of the call.
 */
package http;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The app's one HTTP entry (OkGo's entry class under the app's own name): holds the OkHttp client
 * that BdtApplication sets up, starts GET and POST requests, and cancels them by tag.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private Application context;
    private OkHttpClient okHttpClient;
    /**
     * Three retries unless setRetryCount changes it. getRetryCount exposes the value.
     */
    private int retryCount = 3;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public HttpClient init(Application app) {
        context = app;
        return this;
    }

    public HttpClient setClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        return this;
    }

    public HttpClient setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public HttpClient setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /** The client set with setClient, or one with 60 s timeouts when none was set. */
    public synchronized OkHttpClient getOkHttpClient() {
        // synchronized, so two first calls on different threads cannot build two default clients.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Cancels the queued and running requests whose tag equals this one. */
    public void cancelTag(Object tag) {
        // A null tag cancels nothing, and the check avoids calling equals on null.
        if (tag == null) {
            return;
        }
        // The dispatcher keeps waiting and running calls in separate lists, so both are scanned. A
        // call that has already finished is in neither.
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelAll() {
        // This cancels every call on the client, whatever its tag.
        getOkHttpClient().dispatcher().cancelAll();
    }
}
