package app.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.generated.AppDirections
import app.viewmodel.DataViewModel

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
