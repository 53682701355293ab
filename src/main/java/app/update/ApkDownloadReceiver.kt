/*
 * Handles broadcasts from the download notification. The install action cancels the notification,
 * stops the service and opens the installer for the saved path. The download-again action stops
 * the service and starts a new download. Both actions stop the current service before doing
 * anything else.
 */
package app.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

class ApkDownloadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or a missing path or URL extra, makes the broadcast a no-op.
        intent ?: return
        when (intent.action) {
            ACTION_INSTALL -> { // 安装
                val apkFileName = intent.getStringExtra(EXTRA_FILE_PATH) ?: return
                context ?: return
                // A failure to cancel the notification is ignored so that installation still
                // proceeds; a missing id falls back to 0.
                runCatching {
                    NotificationManagerCompat.from(context).apply {
                        cancel(intent.getIntExtra(EXTRA_NOTIFY_ID, 0))
                    }
                }
                context.stopDownloadService()
                context.installApkFromPath(apkFileName)
            }
            ACTION_DOWNLOAD_AGAIN -> { // 重新下载
                // The URL is read from the EXTRA_FILE_PATH key. A missing icon gives -1, and the
                // default listeners mean no status or progress callbacks.
                val downloadUrl = intent.getStringExtra(EXTRA_FILE_PATH) ?: return
                context?.stopDownloadService()
                context?.downloadApk(
                    downloadUrl,
                    intent.getIntExtra(EXTRA_APP_ICON, -1)
                )
            }
        }
    }

    /**
     * These keys and actions must match the ones placed on the notification intents.
     */
    companion object {
        const val EXTRA_NOTIFY_ID = "notifyId"
        const val EXTRA_FILE_PATH = "filePath"
        const val EXTRA_APP_ICON = "appIcon"

        const val ACTION_INSTALL = "com.landalin.box.version.ApkDownloadBroadcastReceiver.action.install"

        const val ACTION_DOWNLOAD_AGAIN =
            "com.landalin.box.version.ApkDownloadBroadcastReceiver.action.dDownload.again"


    }


}
