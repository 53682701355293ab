package app.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.generated.AppDirections
import app.viewmodel.DataViewModel
import app.fragment.createDataFactoryForDataOwner
import com.blankj.utilcode.util.ToastUtils
import com.landalin.box.R
import com.melnorel.dxrepository.data.network.response.ApiResp

/**
 * The action runs only when logged in. Otherwise the user goes to sign-in, and navigation errors are
 * swallowed.
 */
fun Fragment.requireLogin(viewModel: DataViewModel, action: () -> Unit) {
    if (viewModel.isLoggedIn()) {
        action()
    } else {
        runCatching {
            findNavController().navigate(AppDirections.toMainTab())
        }
    }
}

/** The account screens' view model (the app's repositories). */
internal val Fragment.accountModel: AccountViewModel
    get() = DataViewModel.createViewModel(this, createDataFactoryForDataOwner(), AccountViewModel::class.java)

/** After a login answer: a success leaves the login graph (back where it was opened), a failure shows the server's message. */
internal fun Fragment.finishLogin(resp: ApiResp<*>?) {
    if (resp?.isSuccess == true) findNavController().popBackStack(R.id.login_navigation, true) else ToastUtils.showShort(resp?.msg)
}
