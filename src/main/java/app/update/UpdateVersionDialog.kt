/*
 * Shows an available app version in a dialog and drives its download and install. The update
 * button asks for storage permissions, and once all are granted, showDownloadingState switches the
 * layout to a progress bar and calls downloadApk. The download callbacks post progress and the
 * final result back to the main thread. After a successful download, the update button is rebound
 * to install the file. A forceUpdate value of 1 makes the dialog non-cancelable and hides the skip
 * link.
 */
package app.update

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding3.DialogUpdateVersionBinding
import app.dialog.BaseDialog
import app.picture.PermissionHelper
import com.melnorel.dxrepository.data.model.AppVersion
import com.landalin.box.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * downloadStatusListener receives each download result before this dialog updates its own views.
 */
class UpdateVersionDialog(
    private val apkVersion: AppVersion = AppVersion(),
    private val downloadStatusListener: (Boolean, String?, File?) -> Unit = { _, _, _ -> }
) : BaseDialog() {

    private var binding: DialogUpdateVersionBinding? = null
    // Registered as a field initializer so it exists before the fragment is created, as the
    // Activity Result API requires. If any storage permission is denied, nothing happens and the
    // user can tap update again.
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (PermissionHelper.allGranted(result, PermissionHelper.getStoragePermissions())) {
                // 权限授予后开始下载
                showDownloadingState()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.UpdateDialog)
        // A dialog the system recreates has lost its version and listener, so it closes; a new
        // check opens a new one.
        if (savedInstanceState != null) dismiss()
        // With forceUpdate equal to 1, back presses and outside taps do not close the dialog.
        isCancelable = apkVersion.forceUpdate != 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateVersionBinding.inflate(inflater, container, false)
        return binding!!.root.apply {
            // Returning true consumes every touch, so the user cannot drag the progress bar.
            requireBinding().seekBar.setOnTouchListener { _, _ -> true }
            requireBinding().btnUpdate.setOnClickListener {
                updateLauncher.launch(PermissionHelper.getStoragePermissions())
            }
            requireBinding().tvLazyUpdate.setOnClickListener {
                dismiss()
            }
            requireBinding().btnCancel.setOnClickListener {
                openUpdatePage()
            }
            requireBinding().btnBackground.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindVersionInfo()
    }

    private fun openUpdatePage() {
        requireContext().unbindDownloadService()
        dismiss()
    }

    // 下载 APK
    private fun downloadApk(url: String) {
        requireContext().downloadApk(
            downloadUrl = url,
            iconResId = R.mipmap.ic_launcher,
            downloadStatusListener = { success, message, file ->
                downloadStatusListener(success, message, file)
                lifecycleScope.launch(Dispatchers.Main) {
                    // requireBinding throws once the view has been destroyed, and runCatching
                    // swallows that so a late result cannot crash the dialog.
                    kotlin.runCatching {
                        requireBinding().btnUpdate.isVisible = true
                        // On failure the update button keeps its original listener, so a tap retries.
                        if (!success || file == null) return@runCatching
                        requireBinding().seekBar.isVisible = true
                        requireBinding().tvProgress.isVisible = true
                        requireBinding().parentBtn.isVisible = false
                        // From here the same button installs the downloaded file instead of
                        // requesting permissions again.
                        requireBinding().btnUpdate.setOnClickListener {
                            file?.let {
                                requireContext().installApk(file)
                            }
                        }
                    }
                }
            },
            progressListener = { progress, downloadedLength, contentLength ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // The null-safe binding skips progress that arrives after onDestroyView has
                    // cleared it.
                    kotlin.runCatching {
                        binding?.apply {
                            seekBar.progress = progress
                            tvProgress.text =
                                "${formatSize(downloadedLength)}/${formatSize(contentLength)}"
                        }
                    }
                }
            })
    }

    // 格式化文件大小
    private fun formatSize(size: Long): String {
        // Converts bytes to megabytes: 52,428,800 bytes gives 50.0, shown as "50.0 MB". Above 100
        // MB decimals are dropped, so 157,286,400 bytes shows "150 MB".
        val sizeInMB = size.toFloat() / (1024 * 1024)
        return if (sizeInMB > 100) {
            String.format("%.0f MB", sizeInMB)
        } else {
            String.format("%.1f MB", sizeInMB)
        }
    }

    /**
     * 在 onViewCreated() 中设置版本信息
     * */
    private fun bindVersionInfo() {
        requireBinding().tvContent.text = apkVersion.content
        requireBinding().tvVersion.text = apkVersion.versionName

        // A forced update offers no skip link; otherwise the link is drawn underlined.
        if (apkVersion.forceUpdate == 1) {
            requireBinding().tvLazyUpdate.isVisible = false
        } else {
            requireBinding().tvLazyUpdate.paint.apply {
                // Assigning flags replaces all other paint flags, so anti-aliasing is switched on
                // again on the next line.
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
        }
    }

    // Throws if called before onCreateView or after onDestroyView has set binding to null.
    private fun requireBinding(): DialogUpdateVersionBinding = binding!!

    // 切换为下载状态
    private fun showDownloadingState() {
        requireBinding().btnUpdate.isInvisible = true
        requireBinding().tvLazyUpdate.isGone = true
        requireBinding().seekBar.isVisible = true
        // parentBtn stays visible during the download only for optional updates.
        requireBinding().parentBtn.isVisible = apkVersion.forceUpdate != 1
        // The elvis return ends the method without downloading when the version has no URL, after
        // the views have already switched.
        downloadApk(apkVersion.downloadUrl ?: return)
    }

}
