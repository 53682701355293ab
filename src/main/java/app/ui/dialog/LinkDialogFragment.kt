/*
 * Shows a dialog with a dismiss button and an image that opens a link through an app chooser when
 * tapped. Callers use show or newInstance, which store both URLs in the fragment arguments. The
 * lazy properties read the URLs back while the view is built, and the click handlers on the
 * inflated binding route to dismiss or openLink.
 */
package app.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.ImageBindings
import app.databinding.DialogLinkBinding
import app.dialog.BaseDialog
import com.melnorel.dxcommon.R

class LinkDialogFragment : BaseDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the style to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTransparent)
    }

    companion object {
        private const val ARG_IMG_URL = "LinkDialog_key_img_url"
        private const val ARG_LINK_URL = "LinkDialog_key_link_url"
        fun newInstance(imgUrl: String?, linkUrl: String?): LinkDialogFragment {
            val args = Bundle()
            args.putString(ARG_IMG_URL, imgUrl)
            args.putString(ARG_LINK_URL, linkUrl)
            return LinkDialogFragment().also { it.arguments = args }
        }

        fun show(fm: FragmentManager, imgUrl: String?, linkUrl: String?) {
            newInstance(imgUrl, linkUrl).show(fm, "LinkDialog")
        }
    }

    private var binding: DialogLinkBinding? = null

    /**
     * Throws if it is read before onCreateView assigns binding.
     */
    private val viewBinding: DialogLinkBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLinkBinding.inflate(inflater, container, false)
        viewBinding.dismissButton.setOnClickListener(::dismissClick)
        viewBinding.linkImage.setOnClickListener(::openLinkClick)
        ImageBindings.loadImage(viewBinding.linkImage, imgUrl)
        return viewBinding.root
    }

    /**
     * requireArguments throws if the fragment was created without arguments, while a missing key
     * only gives null.
     */
    private val imgUrl: String? by lazy { requireArguments().getString(ARG_IMG_URL) }
    private val linkUrl: String? by lazy { requireArguments().getString(ARG_LINK_URL) }

    private fun openLink() {
        val context = requireContext()
        val intent = Intent()
        intent.apply {
            action = Intent.ACTION_VIEW
            // A null linkUrl returns from openLink at this point, so no activity is started.
            data = Uri.parse(linkUrl ?: return)
            addCategory(Intent.CATEGORY_BROWSABLE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val title = "请选择浏览器"
        // Wrapping the intent in a chooser lets the user pick the browser each time instead of
        // going straight to a default handler.
        val chooserIntent = Intent.createChooser(intent, title)
        context.startActivity(chooserIntent)
    }

    private fun dismissClick(view: View) {
        dismiss()
    }

    private fun openLinkClick(view: View) {
        openLink()
    }
}
