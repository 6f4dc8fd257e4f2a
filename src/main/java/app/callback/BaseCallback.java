/*
 * Subclasses supply convertResponse and onSuccess, and the other three hooks are optional. The
 * default onError only prints the error's stack trace, and does nothing when the result carries no
 * error.
 */
package app.callback;

import com.lzy.okgo.request.base.Request;

import app.convert.ResponseConverter;
import app.model.HttpResult;

/**
 * The base of the app's request callbacks (OkGo's AbsCallback under the app's own name). A request
 * calls, on the main thread: onStart before it is sent, then onSuccess with the converted body or
 * onError with the failure, then onFinish.
 */
public abstract class BaseCallback<T> implements ResponseConverter<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(HttpResult<T> response);

    public void onError(HttpResult<T> response) {
        Throwable e = response.getError();
        if (e != null) {
            e.printStackTrace();
        }
    }

    public void onFinish() {
    }
}
