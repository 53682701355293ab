/*
 * Wraps each inflated dialog or widget layout in a small ViewBinding whose views are looked up by
 * id once, when the binding is built, so later access needs no search. Eight of the ten classes
 * get an inflate factory that calls the private file-level inflate helper. That helper inflates
 * with attachToRoot false, so the parent only supplies layout params, and then adds the view to
 * the parent itself when attach is true. That path needs a non-null parent whenever attach is
 * true, because parent!! throws otherwise. ItemPictureViewBinding wraps a view that is already
 * inflated, and UploadBinding inflates with no parent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.landalin.box.R

// Plain view bindings of the shared dialogs' and widgets' layouts: each finds its views by id once.

private fun inflate(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attach: Boolean): View =
    inflater.inflate(layout, parent, false).also { if (attach) parent!!.addView(it) }

/**
 * The private constructor means instances come only from inflate, which hands over the layout's
 * root view; getRoot returns that same view.
 */
class LoadingDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val message: TextView = rootView.findViewById(R.id.message)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LoadingDialogBinding(inflate(inflater, R.layout.dialog_loading, parent, attach))
    }
}

/**
 * confirmButton is typed as plain View, so callers can attach click listeners but need a cast for
 * anything button-specific.
 */
class ResultDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val animationView: LottieAnimationView = rootView.findViewById(R.id.animation_view)
    val promptText: TextView = rootView.findViewById(R.id.prompt_text)
    val confirmButton: View = rootView.findViewById(R.id.confirm_button)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ResultDialogBinding(inflate(inflater, R.layout.result_dialog, parent, attach))
    }
}

/**
 * Like PromptDialogBinding plus a cancelButton, but its lookups run against prompt_dialog2, so
 * each class depends on its own layout's ids.
 */
class PromptDialog2Binding private constructor(private val rootView: View) : ViewBinding {
    val cancelButton: View = rootView.findViewById(R.id.cancel_button)
    val titleText: TextView = rootView.findViewById(R.id.title_text)
    val promptText: TextView = rootView.findViewById(R.id.prompt_text)
    val negativeButton: TextView = rootView.findViewById(R.id.negative_button)
    val positiveButton: TextView = rootView.findViewById(R.id.positive_button)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PromptDialog2Binding(inflate(inflater, R.layout.prompt_dialog2, parent, attach))
    }
}

/**
 * Holds the WebView found in rule_dialog; this binding loads no content into it.
 */
class RuleDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val titleView: TextView = rootView.findViewById(R.id.title_view)
    val dismissButton: View = rootView.findViewById(R.id.dismiss_button)
    val webView: WebView = rootView.findViewById(R.id.web_view)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            RuleDialogBinding(inflate(inflater, R.layout.rule_dialog, parent, attach))
    }
}

/**
 * tabLayout and viewPager are found separately, and this binding does not link the tabs to the
 * pager.
 */
class CouponDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val closeButton: View = rootView.findViewById(R.id.close_button)
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)
    val confirmButton: View = rootView.findViewById(R.id.confirm_button)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CouponDialogBinding(inflate(inflater, R.layout.coupon_dialog, parent, attach))
    }
}

class PromptDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val titleText: TextView = rootView.findViewById(R.id.title_text)
    val promptText: TextView = rootView.findViewById(R.id.prompt_text)
    val negativeButton: TextView = rootView.findViewById(R.id.negative_button)
    val positiveButton: TextView = rootView.findViewById(R.id.positive_button)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PromptDialogBinding(inflate(inflater, R.layout.prompt_dialog, parent, attach))
    }
}

/**
 * The field names differ from the ids: takePhotoButton is found under but_camera, pickPhotoButton
 * under but_gallery and cancelButton under but_cancel. Renaming an id in the layout means editing
 * these lookups.
 */
class PictureDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val takePhotoButton: View = rootView.findViewById(R.id.but_camera)
    val pickPhotoButton: View = rootView.findViewById(R.id.but_gallery)
    val cancelButton: View = rootView.findViewById(R.id.but_cancel)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PictureDialogBinding(inflate(inflater, R.layout.picture_dialog, parent, attach))
    }
}

class ItemPictureViewBinding private constructor(private val rootView: View) : ViewBinding {
    val content: ImageView = rootView.findViewById(R.id.content)
    val removeIcon: ImageView = rootView.findViewById(R.id.but_delete)
    override fun getRoot() = rootView

    companion object {
        /**
         * bind does no inflation: it wraps a view the caller already has and searches it for
         * content and but_delete.
         */
        @JvmStatic
        fun bind(view: View) = ItemPictureViewBinding(view)
    }
}

class UploadBinding private constructor(private val rootView: View) : ViewBinding {
    val icon: ImageView = rootView.findViewById(R.id.icon)
    val prompt: TextView = rootView.findViewById(R.id.prompt)
    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with a null parent, so LayoutInflater applies none of the root's layout_
         * attributes; whoever adds the root to a container sets its layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = UploadBinding(inflater.inflate(R.layout.upload, null, false))
    }
}

/**
 * Exposes only the close, cancel and confirm buttons; any other view of dialog_select_spec is
 * reached through getRoot().
 */
class DialogSelectSpecBinding private constructor(private val rootView: View) : ViewBinding {
    val butClose: View = rootView.findViewById(R.id.but_close)
    val butCancel: View = rootView.findViewById(R.id.but_cancel)
    val butConfirm: View = rootView.findViewById(R.id.but_confirm)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogSelectSpecBinding(inflate(inflater, R.layout.dialog_select_spec, parent, attach))
    }
}
