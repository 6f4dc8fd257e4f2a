/*
 * Fetches the latest app version from the server and compares it with the installed version name.
 * When the server's version is newer, it shows an UpdateDialog offering the download. Confirming
 * hands the stored URL to a DownloadRelay, which reports back through this class's
 * DownloadListener methods: onProgress drives the dialog, onDownloaded launches the package
 * installer and onMessage shows errors. The progress field is the only download state; nonzero
 * means a download is running, and both completion callbacks reset it to zero. checkUpdate must
 * run before showUpdateDialog, because it fills newVersion, updateDesc and Constant.APP_DOWN_URL.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ToastUtils;

import java.io.File;

import app.ui.UpdateDialog;

public class AppUpdater implements DownloadListener {

    public static AppUpdater instance;

    public String updateDesc;
    public String newVersion;
    public DownloadRelay downloader;
    /**
     * Last reported percentage; 0 means no download is running, which lets the confirm button
     * start one.
     */
    public int progress = 0;
    public Activity activity;

    public static Activity activityOf(AppUpdater updater) {
        return updater.activity;
    }

    /**
     * Returns 1, 0 or -1 by comparing dot-separated numeric segments in order; for example "1.10"
     * against "1.9" gives 10 - 9 = 1, so 1. Segments must parse as integers or Integer.parseInt
     * throws NumberFormatException.
     */
    public static int compareVersion(String cur, String target) {
        if (cur.equals(target)) {
            return 0;
        }
        // A target with no dot counts as equal, so it never triggers an update.
        if (!target.contains(".")) {
            return 0;
        }
        String[] ca = cur.split("\\.");
        String[] ta = target.split("\\.");
        int l = Math.min(ca.length, ta.length);
        int result = 0;
        int i = 0;
        while (i < l) {

            result = Integer.parseInt(ca[i]) - Integer.parseInt(ta[i]);
            if (result != 0) {
                break;
            }
            i++;

        }
        // The shared segments are equal, so any leftover nonzero segment decides: "1.2" against
        // "1.2.0" leaves only ta[2] = 0 and returns 0, while "1.2" against "1.2.1" returns -1.
        if (result == 0) {
            for (int j = i; j < ca.length; j++) {
                if (Integer.parseInt(ca[j]) > 0) {
                    return 1;
                }
            }
            for (int j = i; j < ta.length; j++) {
                if (Integer.parseInt(ta[j]) > 0) {
                    return -1;
                }
            }
            return 0;

        } else {
            if (result > 0) {
                return 1;
            } else {
                return -1;

            }
        }
    }

    public AppUpdater(Activity activity) {
        this.activity = activity;
        downloader = new DownloadRelay(this);
    }

    /**
     * Activities are compared by identity, so a call from another activity builds a fresh updater
     * with its own downloader and replaces the old one in the static field.
     */
    public synchronized static AppUpdater getInstance(Activity activity) {
        if (instance != null) {
            Activity cur = instance.getActivity();
            if (cur != activity) {
                instance = new AppUpdater(activity);
            }
        } else {
            instance = new AppUpdater(activity);
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void checkUpdate(final boolean showToast) {

        VersionChecker vc = new VersionChecker(activity);
        vc.checkVersion(new VersionCallback() {

            @Override
            public void onVersionLoaded(SelfHashMap<String, Object> data) {

                if (data != null) {
                    PackageManager pm = activity.getPackageManager();
                    PackageInfo pi = null;
                    try {
                        pi = pm.getPackageInfo(activity.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (pi == null) {
                        return;
                    }
                    newVersion = data.getAllString("appVersion");
                    String apkName = data.getAllString("appUrl");
                    updateDesc = data.getAllString("appDesc");


                    Constant.APP_DOWN_URL = apkName;
                    Constant.APP_SERVER_VSESION = newVersion;
                    Constant.mPreManager.setServiceTel(data.getAllString("customerServicePhone"));

                    // Only -1, meaning the installed version is older, shows the dialog; an equal
                    // or newer version only toasts when the caller asked for it.
                    int result = compareVersion(DeviceUtil.getVersionName(activity), newVersion);
                    if (result == -1) {
                        showUpdateDialog();
                    } else {
                        if (showToast)
                            ToastUtils.showToast(activity, "已经是最新版本了");

                    }

                }
            }

        });


    }

    public UpdateDialog dialog;

    public void showUpdateDialog() {
        dialog = new UpdateDialog(activity)
                .setTitle("更新版本" + newVersion)
                .setMessage(updateDesc)
                .setListener(new UpdateDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirmed) {
                        // While progress is nonzero a download is already running, so a second
                        // confirm only toasts instead of starting a parallel download.
                        if (isConfirmed) {
                            if (progress > 0) {
                                ToastUtils.showToast(activity, "更新中");
                            } else {
                                downloader.download(Constant.APP_DOWN_URL);
                            }
                        } else {
                            // Declining still opens the download URL with ACTION_VIEW, handing it
                            // to whatever app handles the link.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(Constant.APP_DOWN_URL);
                            intent.setData(content_url);
                            activity.startActivity(intent);
                        }
                    }
                });
        if (dialog != null && !activity.isFinishing())
            dialog.show();
    }


    @Override
    public void onMessage(String msg) {
        // Resetting progress lets the next confirm start a new download after a failure.
        progress = 0;
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onDownloaded(File file) {
        progress = 0;

        try {
            // The authority must match a FileProvider the app declares under its package name plus
            // ".fileProvider"; otherwise getUriForFile throws and the catch below only logs it.
            String authority = activity.getPackageName() + ".fileProvider";
            Uri uri = FileProvider.getUriForFile(activity, authority, file);

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            activity.startActivity(intent);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onProgress(int progress) {
        this.progress = progress;
        if (dialog != null) {
            // At 100 the dialog is dismissed; progress stays 100 until onDownloaded or onMessage
            // resets it.
            if (progress == 100) {
                dialog.dismiss();

            } else {
                dialog.setProgress(progress);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }

    }
}
