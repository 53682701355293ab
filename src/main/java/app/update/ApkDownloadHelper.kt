/*
 * Starts, binds, stops and unbinds an APK download service, and opens the system package installer
 * for a downloaded APK. The top-level binder and serviceConnection fields are shared by every
 * call: downloadApk sets them, a disconnect or stopDownloadService clears them, and
 * unbindDownloadService reads them. downloadApk starts the service before binding to it. When the
 * service reports completion, the connection is unbound first and the caller's status listener
 * runs after.
 */
package app.update

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.content.FileProvider
import java.io.File

/**
 * Holds the binder from the most recent connection so that unbindDownloadService can cancel the
 * download; it is null until the service connects.
 */
var binder: ApkDownloadService.DownloadBinder? = null
/**
 * Each downloadApk call overwrites this, so only the latest connection can be unbound through
 * these helpers.
 */
var serviceConnection: ServiceConnection? = null

//根据文件路径安装
fun Context.installApkFromPath(
    filePath: String,
    fileProviderAuthority: String = "${packageName}.fileprovider"
) {
    val intent = Intent(Intent.ACTION_VIEW)
    // From API 24 a file URI cannot be passed to another app, so a FileProvider content URI with a
    // temporary read grant is used; the authority must match a provider in the manifest.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val contentUri = FileProvider.getUriForFile(this, fileProviderAuthority, File(filePath))
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(
            Uri.fromFile(
                File(
                    filePath
                )
            ), "application/vnd.android.package-archive"
        )
        // NEW_TASK is required because the Context may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    startActivity(intent)
}

//安装APK
fun Context.installApk(
    apkFile: File,
    fileProviderAuthority: String = "${packageName}.fileprovider"
) {
    val intent = Intent(Intent.ACTION_VIEW)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val contentUri = FileProvider.getUriForFile(this, fileProviderAuthority, apkFile)
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(
            Uri.fromFile(apkFile),
            "application/vnd.android.package-archive"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

/**
 * 在Android中解除服务绑定
 */
fun Context.unbindDownloadService() {
    // Cancels before unbinding; runCatching ignores the error thrown when the connection is
    // already unbound, for example by the finish callback.
    binder?.cancel()
    runCatching {
        serviceConnection?.let {
            unbindService(it)
        }
    }
}

/**
 * 在Android中启动下载服务
 * 下载进度回调
 */
fun Context.downloadApk(
    downloadUrl: String,
    iconResId: Int,
    downloadStatusListener: (Boolean, String?, File?) -> Unit = { _, _, _, -> },
    progressListener: (Int, Long, Long) -> Unit = { _, _, _ -> },
) {
    val intent = Intent(this, ApkDownloadService::class.java)
    intent.putExtra("apk_url", downloadUrl)
    intent.putExtra("apk_icon", iconResId)
    // From API 26 a background app must use startForegroundService to start a service.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }

    serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val downloadBinder = service as ApkDownloadService.DownloadBinder?
            downloadBinder?.let {
                binder = it
                it.setFinishedCallback { success, errorMessage, file ->
                    runCatching {
                        // Releases the binding before the listener runs, so a listener that starts
                        // a new download does not race this connection.
                        serviceConnection?.let { unbindService(it) }
                    }
                    downloadStatusListener(success, errorMessage, file)
                }
                it.setProgressCallback(progressListener)
            }
        }

        // The platform calls this only when the service dies unexpectedly, not on a normal unbind.
        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
            serviceConnection = null
        }
    }

    // Binding after starting keeps the service running even after it is unbound; BIND_AUTO_CREATE
    // creates it if it is not running yet.
    bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)


}

/**
 * Clears the shared references without unbinding, then stops the started service.
 */
fun Context.stopDownloadService() {
    binder = null
    serviceConnection = null
    stopService(Intent(this, ApkDownloadService::class.java))
}
