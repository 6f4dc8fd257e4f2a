/*
 * Adds request headers, parses the response body into T with a Gson converter, and routes the
 * outcome to three abstract hooks that subclasses implement. onStart adds the headers before
 * sending. convertResponse takes the target type from the constructor argument, or otherwise from
 * the subclass's generic superclass. onSuccess(HttpResult) reads the payload's status code and
 * then either calls onSuccess(response, msg), calls onFail, or posts a LoginStatusEvent.
 * onError(HttpResult) turns network exceptions into messages for onError(String).
 */
package app.callback;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.codec.JsonUtils;
import event.LoginStatusEvent;
import app.model.HttpResult;
import app.net.GsonResponseConverter;

import org.greenrobot.eventbus.EventBus;

public abstract class JsonCallback<T> extends BaseCallback<T> {

    /**
     * Set by the Context constructor; when it is an Activity, results that arrive after it starts
     * finishing are dropped.
     */
    public Context mContext;
    private Type type;
    private Class<T> clazz;

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Context context) {
        mContext = context;
    }

    public abstract void onError(String msg);

    public abstract void onSuccess(HttpResult<T> response, String msg);

    public abstract void onFail(int code, String msg);

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // without an explicit type or class, T is read from the subclass's generic superclass
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                // Needs a subclass declared with a concrete argument: for new
                // JsonCallback<Foo>(ctx){...} this yields Foo. The result is cached in type, so
                // later calls take the else branch.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                GsonResponseConverter<T> converter = new GsonResponseConverter<>(clazz);
                return converter.convertResponse(response);
            }

            GsonResponseConverter<T> converter = new GsonResponseConverter<>(type);
            return converter.convertResponse(response);
        } else {
            GsonResponseConverter<T> converter = new GsonResponseConverter<>(type);
            return converter.convertResponse(response);
        }

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

        // The token header is left out when the stored access token is empty.
        if (!Constant.mPreManager.getAccess_token().isEmpty()) {
            request.headers("token", Constant.mPreManager.getAccess_token());
        }
        request.headers("client", "4");
        request.headers("version", Constant.VERSION_NAME);
        // The ip header is sent only when an address has been set and is non-empty.
        if (Constant.ip != null && !Constant.ip.isEmpty()) {
            request.headers("ip", Constant.ip);
        }

    }

    @Override
    public void onSuccess(HttpResult<T> response) {
        // Stops hooks from touching a screen that is closing.
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isFinishing())
                return;
        }
        if (response.getData() instanceof QueryMsg) {
            QueryMsg queryMsg = (QueryMsg) response.getData();
            LogUtils.e("返回数据：" + JsonUtils.toJson(queryMsg));
            String msg = "";

            if (queryMsg.desc != null && !queryMsg.desc.isEmpty())
                msg = queryMsg.desc;

            // Code -99 posts LoginStatusEvent(-999), and neither onSuccess nor onFail runs.
            if (queryMsg.code == -99) {
                EventBus.getDefault().post(new LoginStatusEvent(-999));
                return;
            }
            // Only these three codes count as success, with desc as the message. Any other code
            // goes to onFail; for example, code 0 with desc "x" calls onFail(0, "x").
            if (queryMsg.code == 1 || queryMsg.code == -660 || queryMsg.code == -114)
            {
                onSuccess(response, msg);
            } else {

                onFail(queryMsg.code, msg);
            }
        } else if (response.getData() instanceof RowListMsg) {
            // Only -99 is checked here; every other code reaches onSuccess with an empty message.
            RowListMsg queryMsg = (RowListMsg) response.getData();
            LogUtils.e("返回数据：" + JsonUtils.toJson(queryMsg));
            if (queryMsg.getCode() == -99) {
                EventBus.getDefault().post(new LoginStatusEvent(-999));
            } else {
                onSuccess(response, "");
            }


        } else {
            onSuccess(response, "");
        }

    }

    @Override
    public void onError(HttpResult<T> response) {
        Throwable e = response.getError();
        if (e != null) {
            e.getStackTrace();
        }
        String msg;
        // Connection and DNS failures, timeouts and HTTP errors each get a fixed message; any
        // other error passes on its own message.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            msg = "网络连接失败，请连接网络！";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络请求超时";
        } else if (e instanceof HttpException) {
            msg = "服务器繁忙，请稍后重试";
        } else {
            msg = e.getMessage();
        }
        onError(msg);
    }

}
