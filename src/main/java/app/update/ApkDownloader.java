/*
 * download calls onPrepare at once, checks the URL, and then streams the response into freight.apk
 * on a new thread, replacing any earlier file. Every later callback is posted through a
 * main-looper Handler: percent changes while reading, then 100 and the file, or one failure
 * message. Each call starts its own client and its own thread.
 */
package app.update;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.tortalix.mvvmroot.base.ObserverContentProviderKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包到应用的下载目录（FileProvider com.my.freight.fileProvider 可以给出它的 Uri），进度和结果回到主线程
 */
public class ApkDownloader {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void download(final String url, final DownloadCallback callback) {
        callback.onPrepare();
        // Only an http or https URL goes on. Otherwise onMessage runs right away on the caller's
        // thread and is not posted.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            callback.onMessage("下载地址无效");
            return;
        }
        new Thread(() -> {
            File file = new File(getDownloadDir(ObserverContentProviderKt.appContext()), "freight.apk");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    post(() -> callback.onMessage("下载失败：" + response.code()));
                    return;
                }
                // contentLength is -1 when the server gives no length. In that case progress stays
                // 0 until the final 100.
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // The long arithmetic cannot overflow here. For example, with 1,000,000
                        // bytes in total, 16,384 bytes done gives 1. Posting only on a change
                        // keeps the number of progress posts to about 101.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            // progress is a new local on each pass, so each posted lambda keeps
                            // its own value.
                            post(() -> callback.onProgress(progress));
                        }
                    }
                }
                // This is posted after both streams have closed, so the file is complete when
                // onDownloaded receives it.
                post(() -> {
                    callback.onProgress(100);
                    callback.onDownloaded(file);
                });
            } catch (IOException e) {
                // Any IOException, whether from the network or from writing the file, gives the
                // same message.
                post(() -> callback.onMessage("下载失败，请检查网络"));
            }
        }).start();
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static File getDownloadDir(Context context) {
        // This is null when external storage is unavailable, and then a download folder in
        // internal storage is used instead. The result of mkdirs is ignored, and a folder that
        // already exists is fine.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        dir.mkdirs();
        return dir;
    }

    public interface DownloadCallback {
        void onPrepare();

        void onProgress(int progress);

        void onDownloaded(File file);

        /**
         * 下载失败的原因
         */
        void onMessage(String msg);
    }
}
