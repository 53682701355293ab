/*
 * Extension helpers let fragments run login-gated actions, build data view-model factories, show
 * styled toasts and navigate to ad, category, search, product and customer-service screens. Login
 * state always comes from DataViewModel.isLoggedIn, and each navigation helper passes its
 * arguments to AppDirections or a generated directions class. The customer-service helper reads
 * the link list cached on the view model, or fetches it through getLinkConfig when it is absent.
 * It then shows the matching link in a LinkDialogFragment.
 */
package app.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.dialog.BaseDialog
import app.generated.AppDirections
import app.ui.dialog.LinkDialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Category
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.viewmodel.BaseApplication as DataApplication
import app.viewmodel.DataViewModel
import app.viewmodel.DataViewModelFactory
import androidx.navigation.fragment.findNavController

/**
 * When logged in, the action runs at once; otherwise the view model, this fragment and the action
 * are handed to AppDirections.bindAction instead of running.
 */
fun Fragment.requireLoginThen(viewModel: DataViewModel, action: () -> Unit) {
    if (viewModel.isLoggedIn()) {
        action()
    } else {
        AppDirections.bindAction(viewModel, this, action)
    }
}

/**
 * Each read builds a new factory; the cast throws ClassCastException if the activity's application
 * is not the app's BaseApplication.
 */
inline val BaseFragment.dataFactory: DataViewModelFactory
    get() = DataViewModelFactory(requireActivity().application as DataApplication)

inline val BaseDialog.dataFactory: DataViewModelFactory
    get() = DataViewModelFactory(requireActivity().application as DataApplication)

/**
 * The toast is centered, with white 11-size text on the shape_toast background; showToastMessage
 * below uses the same style for plain text.
 */
inline fun Fragment.showToastResId(msg: Int) {
    ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgResource(R.drawable.shape_toast)
        .setTextSize(11)
        .setTextColor(Color.WHITE)
        .show(msg)
}

inline fun Fragment.showToastMessage(msg: CharSequence) {
    ToastUtils.make()
        .setGravity(Gravity.CENTER, 0, 0)
        .setBgResource(R.drawable.shape_toast)
        .setTextSize(11)
        .setTextColor(Color.WHITE)
        .show(msg)
}

fun Fragment.toCustomerService(viewModel: DataViewModel, view: View? = null) {
    if (viewModel.isLoggedIn()) {

        // The view stays disabled from here until a dialog has been shown, so repeated taps cannot
        // start overlapping lookups.
        view?.isEnabled = false

        if (viewModel.links == null) {
            // The observer is bound to viewLifecycleOwner, so the response is dropped once the
            // fragment's view is destroyed.
            viewModel.getLinkConfig().observe(viewLifecycleOwner) {
                openCustomerServiceLink(view, it)
            }
        } else {
            // When no link carries the fixed label, null url and content are passed to the dialog.
            val customerService = viewModel.links?.firstOrNull { link -> link.name == "客服中心" }
            LinkDialogFragment.show(parentFragmentManager, customerService?.url, customerService?.content)
            view?.isEnabled = true
        }

    } else {
        // Callers who are not logged in go to the main tab instead of the dialog.
        findNavController().navigate(AppDirections.toMainTab())
    }
}

private fun Fragment.openCustomerServiceLink(view: View?, resp: ApiResp<*>) {
    // A null data field gives a null match, so the dialog receives null url and content.
    val customerService = (resp.data as List<Link>?)?.firstOrNull { link -> link.name == "客服中心" }
    LinkDialogFragment.show(parentFragmentManager, customerService?.url, customerService?.content)
    view?.isEnabled = true
}

inline fun Fragment.toAdDetail(ad: Ad, viewModel: DataViewModel) {
    AppDirections.toAdDetail(findNavController(), ad, parentFragment, viewModel.getCurrentUser())
}

inline fun Fragment.toCategory(category: Category?, flag: Boolean = true) {
    AppDirections.toProductList(findNavController(), category = category, isNew = flag)
}

inline fun Fragment.toSearch(key: String?) {
    AppDirections.toProductList(findNavController(), key)
}

inline fun Fragment.toSearchWithFilter(key: String? = null, filters: String? = null) {
    // key is passed both as the plain key and as the search text (title).
    AppDirections.toProductList(findNavController(), key, isNew = true, title = key, brand = filters)
}

/**
 * A level-2 category sends its parentId as the category and its own id as the second slot; for id
 * "B" with parent "A", that is toProductList("A", "B"). Any other category gives (id, null), and
 * null gives (null, null).
 */
inline fun Fragment.toCategoryProducts(category: Category?) {
    toProductList(
        if (category != null && category.level == 2) category.parentId else category?.id,
        if (category != null && category.level == 2) category.id else null
    )
}

inline fun Fragment.toProductList(categoryId: String?, parent: String?, key: String? = null, flag: Boolean = true) {
    // The parameter named parent is forwarded as brandId (the sub-category slot).
    AppDirections.toSearchResult(findNavController(), categoryId = categoryId, brandId = parent, isHot = flag, sortBy = key)
}

/** The cash mall, opened at the product's detail page. */
fun Fragment.toProductDetail(productId: String?) {
    // This navigates through the navigation4 graph's directions, not AppDirections.
    findNavController().navigate(app.navigation4.NavGraphDirections.toMallNavigation(productId = productId))
}

inline fun Fragment.toProductListFor(key: String?) {
    AppDirections.toSearchResult(findNavController(), key)
}

inline fun Fragment.toProductListFiltered(key: String? = null) {
    // The key serves as both the search key and sortBy, with isHot fixed to true.
    AppDirections.toSearchResult(
        findNavController(),
        key,
        isHot = true,
        sortBy = key
    )
}
