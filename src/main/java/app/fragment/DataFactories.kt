package app.fragment

import androidx.fragment.app.Fragment
import app.viewmodel.BaseApplication
import app.viewmodel.DataViewModelFactory

/** The view-model factory of a screen: its view models get the application's data manager. */
fun Fragment.createDataFactoryForDataOwner(owner: Fragment = this): DataViewModelFactory =
    DataViewModelFactory(owner.requireActivity().application as BaseApplication)

/** The view-model factory of a dialog, from the activity that hosts it. */
fun Fragment.createDataFactoryForHost(host: Fragment = this): DataViewModelFactory =
    createDataFactoryForDataOwner(host)
