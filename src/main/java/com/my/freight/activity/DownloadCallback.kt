/*
 * Handles the contract image download started by TicketDetailActivity: both outcomes close that
 * activity's loading dialog, then a toast reports the result.
 */
package com.my.freight.activity

import android.media.MediaScannerConnection
import callback.FileCallback
import app.model.HttpResult
import java.io.File

class DownloadCallback(
    downloadDir: String,
    private val activity: TicketDetailActivity,
    fileName: String
) : FileCallback(downloadDir, fileName) {
    override fun onError(response: HttpResult<File>?) {
        activity.showToast("下载失败,请重试")
        activity.loadDialog.dismiss()
    }

    /**
     * With a null response or file the dialog still closes, but no media scan or success toast
     * follows.
     */
    override fun onSuccess(response: HttpResult<File>?) {
        activity.loadDialog.dismiss()
        // 处理下载成功的文件
        response?.data?.let { file ->
            // 通知系统媒体扫描器，使图片在相册中可见
            MediaScannerConnection.scanFile(
                activity.activityContext, arrayOf(file.toString()), null, null
            )
            activity.showToast("下载成功,请在相册查看")
        }
    }
}
