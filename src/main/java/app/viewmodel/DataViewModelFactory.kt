package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataManager

/** Builds each view model as X(dataManager), with the application's one AppDataManager. */
class DataViewModelFactory(private val app: BaseApplication) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(DataManager::class.java).newInstance(app.container)
}
