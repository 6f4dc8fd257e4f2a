/*
 * Builds Android crash and caught-exception reports from device details and stack traces, and
 * sends them to a logging service. upload(Throwable) only appends a crash record to a local crash
 * file. upload(Context) later reads that file, sends it as a file upload, and then posts a summary
 * with the stored path through upDataPath. upload(Throwable, String, String) posts reports of 3000
 * characters or fewer directly, and appends longer ones to the file before uploading it. The
 * static fields mContext, terminal_info and dev are set by these entry points and read by the
 * network calls.
 */
package com.my.freight.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.common.https.enpty.QueryMsg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.model.HttpResult;
import http.HttpClient;

public class CrashUtils {

    /**
     * Each upload entry point overwrites this, and upDataPath casts it to Activity, so it must be
     * an Activity whenever a direct post runs.
     */
    public static Context mContext;

    // 本地存储文件名称
    public static String mFileName = "crash.log";

    /**
     * Rebuilt by getMobileInfo, or replaced by the crash file's first line in upload(Context); it
     * is sent as terminalInfo.
     */
    public static String terminal_info = "";

    /**
     * Sent as devInfo, and replaced by the device argument of upload(Throwable, String, String).
     */
    public static String dev = "002";

    /**
     * 修改文件名
     */
    private static File ReName(File source, String newname) {
        // If the file is missing or the rename fails, the original file is returned, so the caller
        // uploads crash.log itself.
        if (source.exists()) {
            // Keeps the new name in the same directory, so uploadTxtFile's success callback can
            // find it again under CARSH_DIR.
            File newfile = new File(source.getParent() + File.separator + newname);
            if (source.renameTo(newfile)) {
                LogUtils.e("日志文件删除===" + source.delete());
                return newfile;
            } else
                return source;
        } else
            return source;
    }

    /**
     * 收集操作系统相关信息：App版本、系统版本、手机品牌、手机型号
     */
    private static String getMobileInfo(Context mContext, int cache) {
        StringBuilder sb = new StringBuilder();
        try {
            // On NameNotFoundException this returns an empty string and leaves terminal_info
            // unchanged.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                sb.append("App版本:" + versionName + "\n");
                String systemVersion = Build.VERSION.RELEASE;
                sb.append("系统版本:" + systemVersion + "\n");
                String systemBrand = Build.MANUFACTURER;
                sb.append("手机品牌:" + systemBrand + "\n");
                String systemType = Build.MODEL;
                sb.append("手机型号:" + systemType + "\n");
                // Reset first, so terminal_info describes only the latest report; a cache of 1
                // marks a caught exception, and any other value marks a crash.
                terminal_info = "";
                if (cache == 1) {
                    terminal_info += "Android_Catch异常,App版本:" + versionName + ",系统版本:" + systemVersion + ",手机品牌:"
                            + systemBrand + ",手机型号:" + systemType;
                } else {
                    terminal_info += "Android_ERROR:崩溃,App版本:" + versionName + ",系统版本:" + systemVersion + ",手机品牌:"
                            + systemBrand + ",手机型号:" + systemType;
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private static void upDataPath(final String content, String s) {
        LogUtils.e("小异常文件上传==" + content);
        HttpParams map = new HttpParams();
        map.put("userGroupId", Constant.mPreManager.getGroupId());
        map.put("terminalType", "4");
        map.put("terminalInfo", terminal_info);
        map.put("userType", "4");
        map.put("userId", Constant.mPreManager.getUserId());
        map.put("logDesc", "");
        map.put("userName", Constant.mPreManager.getDriverName());
        map.put("devInfo", dev);
        map.put("logCode", content);
        map.put("logPath", s);

        // Every callback is empty, so the outcome of this post is ignored.
        HttpClient.post(ApiUrls.userUrl + "applog/saveAppLogging").params(map).execute(new LoadingCallback<QueryMsg<Object>>((Activity) mContext, true) {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {

            }
        });
    }

    public static void upload(Context appContext) {

        mContext = appContext;
        try {
            // Only the first line is read; for records written by upload(Throwable), that line is
            // the crash summary from terminal_info.
            File file = new File(Constant.CARSH_DIR, mFileName);
            if (file.exists()) {
                FileInputStream fs = new FileInputStream(file);
                InputStreamReader s = new InputStreamReader(fs);
                BufferedReader br = new BufferedReader(s);
                String content = br.readLine();
                terminal_info = content;
                uploadTxtFile(mContext, content);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * The content argument is not sent with the file; it is forwarded to upDataPath only after the
     * upload succeeds.
     */
    private static void uploadTxtFile(Context context, final String content) {
        LogUtils.e("大异常文件上传==文件");
        File file = new File(Constant.CARSH_DIR, mFileName);
        // For example, a userId of 42 at millisecond 1000 gives the name 1000-42CrashFile.log.
        final String time =System.currentTimeMillis()+"-" +Constant.mPreManager.getUserId()+ "CrashFile.log";
        if (file.exists()) {
            HttpClient.post(ApiUrls.userUrl + "applog/uploadAppLogging")
                    .params("file", ReName(file, time))
                    .execute(new LoadingCallback<QueryMsg<Object>>(context, false) {
                        @Override
                        public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                            // Deletes the renamed copy after a successful upload, so the next
                            // crash starts a fresh crash.log.
                            File file = new File(Constant.CARSH_DIR, time);
                            file.delete();
                            // The returned data is the server path of the stored file, which is
                            // passed on as logPath.
                            if (result.getData().getData().toString() != null) {
                                upDataPath(content, result.getData().getData().toString());
                            }
                        }
                        @Override
                        public void onFail(int code, String msg) {

                        }

                        @Override
                        public void onError(String msg) {

                        }


                    });
        }
    }

    public static void upload(Throwable ex, String info, String device) {
        dev = device;
        mContext = Constant.mContext;
        try {
            File file = new File(Constant.CARSH_DIR, mFileName);
            // Creation happens only when the directory is also missing; otherwise FileWriter in
            // append mode creates the file.
            if (!file.exists() && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            long timestamp = System.currentTimeMillis();
            // Uses hyphens in the time part, so 14:05:09 is written as 14-05-09.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            String time = sdf.format(new Date(timestamp));
            String date = "时间:" + time;
            String errorinfo = date + "\nCatch异常!!!\n" + getMobileInfo(mContext, 1) + "\n异常原因:"
                    + info + "\n" + Log.getStackTraceString(ex);
            // 内容过长时写入文件上传，否则直接提交
            if (errorinfo.length() > 3000) {
                String name = Constant.CARSH_DIR;
                // CARSH_DIR is concatenated without a separator, so it must end with one for this
                // to match the file opened above.
                FileWriter fw = new FileWriter(name + mFileName, true);
                fw.write(errorinfo);
                fw.close();
                // Uploads the whole file, including any records appended earlier.
                uploadTxtFile(mContext, errorinfo);
            } else {
                // Short reports carry their full text as logCode and an empty logPath.
                upDataPath(errorinfo, "");
            }

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Performs no network call; the record stays in the file until a later upload(Context).
     */
    public static void upload(Throwable ex) {
        LogUtils.e("saveExceptionToFile: 这是日志处理的开始");
        mContext = Constant.mContext;
        try {
            File file = new File(Constant.CARSH_DIR, mFileName);
            if (!file.exists() && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            String name = Constant.CARSH_DIR;
            FileWriter fw = new FileWriter(name + mFileName, true);
            String mobileinfo = getMobileInfo(mContext, 2);
            String errorinfo = Log.getStackTraceString(ex);

            // Each record starts with terminal_info, which getMobileInfo has just rebuilt with the
            // crash prefix.
            String CancelGrabCause = terminal_info + "\n" + TimeUtil.getNowStr() + "\n"
                    + "ERROR:崩溃!!!\n" + mobileinfo + "\n" + errorinfo;
            fw.write(CancelGrabCause);
            fw.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

}
