/*
 * Shows a test screen with a three-column grid of text labels; tapping a label opens the location
 * screens or runs an app-update check. The update path goes from a tap through checkVersion into
 * queryVersion. Its network callback stores the returned description, version and download URL,
 * then opens the update dialog. Confirming starts an APK download whose callbacks feed progress
 * into the dialog and finally launch the installer. The URL is shared through the static
 * Constant.APP_DOWN_URL, and initViews must run before initListeners because the click listener is
 * attached to the adapter it creates.
 */
package com.my.freight.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.activity.MapDistanceActivity;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import app.update.ApkDownloader;

import app.ui.UpdateDialog;

import http.HttpClient;

import app.model.HttpResult;

public class TextCarryActivity extends BaseActivity {

    /**
     * Filled by the generated view binding from the layout id; it is null until binding and again
     * after unbind.
     */
    @BindView(R.id.rcy_selectcar)
    public RecyclerView mRecyclerView;

    /**
     * Holds the grid labels; each label string is also the key matched in the click switch, so the
     * two must stay identical.
     */
    public List<String> items;
    public TextAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_textcarry;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TextCarryActivity.class));
    }

    /**
     * desc and version are written by the version query's success callback and read when the
     * dialog is built, so they stay null until a response with data arrives.
     */
    public String desc;
    public String version;

    /**
     * Sends a GET to the version endpoint and handles every result in the callback, so this
     * returns before any dialog appears; failures and errors only reach the base callback's
     * handling.
     */
    public final void queryVersion() {
        HttpClient.get(ApiUrls.v1AppUrl + "pub/queryVersion")
                .params("appClient", "4")
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> body, String msg) {
                        super.onSuccess(body, msg);
                        QueryMsg<SelfHashMap<String, Object>> msg2 = body.getData();
                        // The payload is nested twice: the HTTP result wraps a QueryMsg, which
                        // wraps the field map. When the inner map is null nothing is stored and no
                        // dialog is shown.
                        SelfHashMap<String, Object> data = msg2.getData();
                        if (data != null) {
                            String url = data.getAllString("appUrl");
                            desc = data.getAllString("appDesc");
                            // Stored in Constant because both dialog outcomes, the in-app download
                            // and the ACTION_VIEW fallback, read the URL from there.
                            Constant.APP_DOWN_URL = url;
                            version = data.getAllString("appVersion");
                            // The customer-service phone is persisted as a side effect of every
                            // successful check.
                            Constant.mPreManager.setServiceTel(data.getAllString("customerServicePhone"));
                            showUpdateDialog();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                });
    }

    /**
     * 0 means no download is running and a positive value means one is in progress. Example: after
     * onProgress(37), tapping confirm again only shows a toast instead of starting a second
     * download.
     */
    public int downloadProgress = 0;
    /**
     * Kept as a field so the download callback can push progress into the same dialog that started
     * it.
     */
    public UpdateDialog dialog4;

    public void showUpdateDialog() {
        dialog4 = new UpdateDialog(this).setTitle("更新版本" + version).setMessage(desc).setListener(new UpdateDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // Confirm starts the in-app download; the other choice hands the download URL to
                // whatever app handles ACTION_VIEW for it.
                if (confirm){
                    if (downloadProgress > 0){
                        ToastUtils.showToast(TextCarryActivity.this,"更新中");
                    }else {
                        ApkDownloader apkDownloader = new ApkDownloader();
                        apkDownloader.download(Constant.APP_DOWN_URL,new ApkDownloader.DownloadCallback() {
                            @Override
                            public void onPrepare() {

                            }

                            @Override
                            public void onMessage(String error) {
                                // Resetting on a message lets the user confirm again to retry.
                                downloadProgress = 0;
                            }

                            @Override
                            public void onProgress(int progress) {
                                downloadProgress = progress;
                                dialog4.setProgress(progress);
                            }

                            @Override
                            public void onDownloaded(File file) {
                                // Cleared before installing so a later confirm can start a fresh
                                // download.
                                downloadProgress = 0;
                                try {
                                    // The authority must match a FileProvider declared with this
                                    // exact name; getUriForFile throws if it does not or if the
                                    // file lies outside the provider's configured paths, and the
                                    // catch below only logs that.
                                    String authority = getPackageName() + ".fileProvider";
                                    Uri apkUri = FileProvider.getUriForFile(
                                            TextCarryActivity.this,
                                            authority,
                                            file
                                    );
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // 临时授予目标 App 读取该文件 Uri
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                    } else {
                                        // 旧版本直接使用 file:// 形式
                                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                    }

                                    // Hands the APK to whichever app handles the package-archive
                                    // type, normally the system installer.
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Constant.APP_DOWN_URL));
                    startActivity(intent);
                }
            }

        });

        // The dialog is built after an async response, so the activity may already be finishing,
        // and showing a dialog then can fail with a bad window token.
        if (dialog4 != null && !isFinishing()) {
            dialog4.show();
        }
    }

    @Override
    public void initViews() {

        items = new ArrayList<>();
        items.add("获取经纬度");
        items.add("获取经纬度2");
        items.add("下载新包");

        // Three columns, so the three labels fill a single row.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new TextAdapter(this, items);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void initData() {
        initStatusBar();
        setToolbarTitle("测试");
    }

    @Override
    public void initListeners() {

        adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onItemClick(View view, String item) {

                // Matching is by exact label text; a label with no case does nothing.
                switch (item) {
                    case "获取经纬度":
                        GetLocationActivity.start(TextCarryActivity.this);
                        break;

                    case "获取经纬度2":
                        GetLocationActivity2.start(TextCarryActivity.this);
                        // Starts two screens in a row; the map screen ends up on top of the second
                        // location screen.
                        MapDistanceActivity.start(TextCarryActivity.this, "北京国本大厦", 38.473140716552734, 106.24284362792969);
                        break;

                    case "下载新包":
                        checkVersion(TextCarryActivity.this);
                        break;

                }

            }
        });

    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Static forwarder; the whole update flow starts here and runs through queryVersion.
     */
    public static void checkVersion(TextCarryActivity textCarryActivity) {
        textCarryActivity.queryVersion();
    }
}
