/*
 * ViewModel that starts loading categories as soon as it is built: init launches CategoriesLoader
 * with this ViewModel in viewModelScope, and categoriesState starts at InitialStates.categories.
 */
package tv.football360.androidtv.presentation.screens.dashboard.categories

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ag.InitialStates
import lg.CategoriesLoader
import tv.football360.androidtv.data.repositories.DataRepository

class CategoriesScreenViewModel(
    val dataRepository: DataRepository,
) : ViewModel() {
    /**
     * The selected index starts at 0 and is held as Compose int state.
     */
    private val selectedIndexState = mutableIntStateOf(0)
    val categoriesState = MutableStateFlow(InitialStates.categories)

    init {

        viewModelScope.launch {
            CategoriesLoader(this@CategoriesScreenViewModel)
        }
    }


}
