/*
 * Starts an ApkDownloader for a URL and forwards its progress, finished-file and message callbacks
 * unchanged to the DownloadListener given at construction, ignoring onPrepare. Each download call
 * creates a new ApkDownloader, so nothing here stops overlapping downloads; AppUpdater guards
 * against that with its progress field.
 */
package app.update;

import java.io.File;

public class DownloadRelay {

    public DownloadListener listener;

    public DownloadRelay(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url) {
        new ApkDownloader().download(url, new ApkDownloader.DownloadCallback() {

            @Override
            public void onPrepare() {

            }

            @Override
            public void onProgress(int progress) {
                getListener(DownloadRelay.this).onProgress(progress);
            }

            @Override
            public void onDownloaded(File file) {
                getListener(DownloadRelay.this).onDownloaded(file);
            }

            @Override
            public void onMessage(String msg) {
                getListener(DownloadRelay.this).onMessage(msg);
            }
        });
    }

    public static DownloadListener getListener(DownloadRelay relay) {
        return relay.listener;
    }
}
