/*
 * Callbacks a download reports through: status text, finished file and percentage.
 */
package app.update;

import java.io.File;

public interface DownloadListener {
    public void onMessage(String msg);

    public void onDownloaded(File file);

    public void onProgress(int progress);
}
