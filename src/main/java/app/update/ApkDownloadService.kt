/*
 * A bind or a start command runs start, which begins at most one download at a time. OkHttp
 * streams the response into a file on its own thread. Each change in whole percent goes to the
 * bound client's progress callback and to the foreground notification. done ends the run: it
 * clears call, drops the foreground notification and posts a result notification whose tap
 * broadcasts install or download again. It then calls the finished callback.
 */
package app.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads the APK at the intent's apk_url into the app's files, telling the bound screen and a
 * notification its progress. A finished download offers install, a failed one download again
 * (both through ApkDownloadReceiver).
 */
class ApkDownloadService : Service() {
    /**
     * The one binder handed to every client; it holds the callbacks the client sets.
     */
    private val binder = DownloadBinder()
    /**
     * Non-null while a download runs; start checks it to refuse a second download.
     */
    private var call: Call? = null
    /**
     * Zero means the notifications fall back to the application's own icon.
     */
    private var icon = 0

    inner class DownloadBinder : Binder() {
        internal var finished: ((Boolean, String?, File?) -> Unit)? = null
        internal var progress: ((Int, Long, Long) -> Unit)? = null

        fun cancel() {
            call?.cancel()
        }

        fun setFinishedCallback(callback: (Boolean, String?, File?) -> Unit) {
            finished = callback
        }

        fun setProgressCallback(callback: (Int, Long, Long) -> Unit) {
            progress = callback
        }
    }

    /**
     * Binding with an intent that carries apk_url starts the download, so a client can bind
     * without starting the service first.
     */
    override fun onBind(intent: Intent): IBinder = binder.also { start(intent) }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { start(it) }
        // The system will not recreate the service after killing it, so an interrupted download is
        // not resumed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        call?.cancel()
        super.onDestroy()
    }

    /**
     * Returned unbuilt so each caller can add a progress bar or a result text first.
     */
    private fun notification() = NotificationCompat.Builder(this, CHANNEL)
        .setSmallIcon(if (icon > 0) icon else applicationInfo.icon)
        .setContentTitle(applicationInfo.loadLabel(packageManager))
        .setOnlyAlertOnce(true)

    private fun start(intent: Intent) {
        if (call != null) return
        // Without apk_url, start returns before anything is set up and no foreground notification
        // is shown.
        val url = intent.getStringExtra("apk_url") ?: return
        icon = intent.getIntExtra("apk_icon", 0)
        // Notification channels exist only from Android O; creating one again with the same id is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW))
        }
        // The service enters the foreground before the request is sent, with a bar at 0 of 100.
        startForeground(NOTIFY_ID, notification().setProgress(100, 0, false).build())
        // External app files are used when available, otherwise internal files. A url ending in
        // /app.apk is saved as app.apk, and one ending in a slash as update.apk.
        val file = File(getExternalFilesDir(null) ?: filesDir, url.substringAfterLast('/').ifEmpty { "update.apk" })
        call = OkHttpClient().newCall(Request.Builder().url(url).build()).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = done(false, e.message, null, url)

                override fun onResponse(call: Call, response: Response) {
                    runCatching {
                        response.use {
                            // A non-2xx status is thrown here so that runCatching reports it as a
                            // failure with its code.
                            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                            val body = it.body!!
                            // contentLength is -1 when the server sends no length; the percent
                            // then stays 0 throughout.
                            val total = body.contentLength()
                            var read = 0L
                            var shown = -1
                            body.byteStream().use { input ->
                                file.outputStream().use { output ->
                                    val buffer = ByteArray(8192)
                                    while (true) {
                                        val n = input.read(buffer)
                                        if (n < 0) break
                                        output.write(buffer, 0, n)
                                        read += n
                                        // For total 2,000,000 and read 500,000 the percent is 25.
                                        val percent = if (total > 0) (read * 100 / total).toInt() else 0
                                        // Reporting only when the whole percent changes caps
                                        // updates near 101 for a download of known length.
                                        if (percent != shown) {
                                            shown = percent
                                            binder.progress?.invoke(percent, read, total)
                                            NotificationManagerCompat.from(this@ApkDownloadService)
                                                .notify(NOTIFY_ID, notification().setProgress(100, percent, false).build())
                                        }
                                    }
                                }
                            }
                        }
                    }.onSuccess { done(true, null, file, url) }.onFailure { done(false, it.message, null, url) }
                }
            })
        }
    }

    private fun done(success: Boolean, message: String?, file: File?, url: String) {
        // Clearing call lets a later start begin a new download.
        call = null
        // Removes the progress notification along with the foreground state.
        stopForeground(true)
        // On failure, the file-path extra carries the url instead, so download again has something
        // to fetch.
        val action = Intent(if (success) ApkDownloadReceiver.ACTION_INSTALL else ApkDownloadReceiver.ACTION_DOWNLOAD_AGAIN)
            .setPackage(packageName)
            .putExtra(ApkDownloadReceiver.EXTRA_FILE_PATH, file?.path ?: url)
            .putExtra(ApkDownloadReceiver.EXTRA_NOTIFY_ID, RESULT_ID)
            .putExtra(ApkDownloadReceiver.EXTRA_APP_ICON, icon)
        // Request code 0 with FLAG_UPDATE_CURRENT means each new result replaces the extras of the
        // previous pending intent.
        val pending = PendingIntent.getBroadcast(this, 0, action, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // RESULT_ID differs from NOTIFY_ID, so this notice is not the one stopForeground removed.
        NotificationManagerCompat.from(this).notify(
            RESULT_ID,
            notification().setContentText(message).setContentIntent(pending).setAutoCancel(true).build()
        )
        // Called on OkHttp's callback thread, not the main thread.
        binder.finished?.invoke(success, message, file)
    }

    companion object {
        private const val CHANNEL = "apk_download"
        private const val NOTIFY_ID = 1001
        private const val RESULT_ID = 1002
    }
}
