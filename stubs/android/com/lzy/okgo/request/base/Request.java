// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request), which no registry serves: a request
// being built (url, params, headers, tag) and run over the served OkHttp. execute() runs it
// asynchronously and hands the result to the callback on the main thread, as OkGo does: onStart
// (whose headers still go into the request), then onSuccess or onError, then onFinish. A timeout
// is retried up to the client's retry count; a cancelled request calls nothing back.
// The app's callers were written without OkGo's type arguments (HttpClient.post(url).params(..)
// assigned to a PostRequest<X>, or executed with a callback of X), so the builder methods return
// the raw request type and execute takes a callback of any type: the callback converts the body.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callback.BaseCallback;
import app.model.HttpResult;
import http.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected Object tag;
    private final int retryCount;

    public Request(String url) {
        this.url = url;
        this.retryCount = HttpClient.getInstance().getRetryCount();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        this.params.fileParamsMap.putAll(params.fileParamsMap);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** The OkHttp request for this one, from a builder that already holds the headers and tag. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    public <C> void execute(final BaseCallback<C> callback) {
        final Handler delivery = new Handler(Looper.getMainLooper());
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart((Request) Request.this);
                Call call;
                try {
                    okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        builder.header(header.getKey(), header.getValue());
                    }
                    call = HttpClient.getInstance().getOkHttpClient().newCall(generateRequest(builder));
                } catch (RuntimeException e) {
                    deliver(delivery, callback, HttpResult.<C>failure(false, null, null, e), false);
                    return;
                }
                enqueue(call, callback, delivery, 0);
            }
        });
    }

    private <C> void enqueue(Call call, final BaseCallback<C> callback, final Handler delivery, final int retried) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && retried < retryCount) {
                    enqueue(call.clone(), callback, delivery, retried + 1);
                } else if (!call.isCanceled()) {
                    deliver(delivery, callback, HttpResult.<C>failure(false, call, null, e), false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(delivery, callback, HttpResult.<C>failure(false, call, response,
                            new HttpException(code, response.message())), false);
                    return;
                }
                try {
                    C body = callback.convertResponse(response);
                    deliver(delivery, callback, HttpResult.success(false, body, call, response), true);
                } catch (Throwable e) {
                    response.close();
                    deliver(delivery, callback, HttpResult.<C>failure(false, call, response, e), false);
                }
            }
        });
    }

    private <C> void deliver(Handler delivery, final BaseCallback<C> callback, final HttpResult<C> result,
                         final boolean success) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}
