/*
 * Queries the server's pub/queryVersion endpoint with an appClient parameter and passes the data
 * map of a successful response to the VersionCallback handed to checkVersion. Error and failure
 * responses only go to LoadingCallback's own handling, so the callback is not invoked for them and
 * AppUpdater shows nothing.
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lzy.okgo.request.GetRequest;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;

import app.codec.ApiUrls;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;

public class VersionChecker {

    public Activity activity;
    public VersionCallback callback;

    public VersionChecker(Activity activity) {
        this.activity = activity;
        this.callback = callback;
    }

    public void checkVersion(VersionCallback callback) {
        String versionName;
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = pi.versionName;

        GetRequest<QueryMsg<SelfHashMap<String, Object>>> request = (GetRequest) HttpClient.get(ApiUrls.v1AppUrl + "pub/queryVersion").params("appClient", "4", new boolean[0]);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(activity, false) {

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                super.onSuccess(result, msg);
                // Unwraps HttpResult and then QueryMsg to reach the map; the callback called is
                // the checkVersion parameter, not the field.
                SelfHashMap<String, Object> data = result.getData().getData();
                callback.onVersionLoaded(data);
            }
        });
    }
}
