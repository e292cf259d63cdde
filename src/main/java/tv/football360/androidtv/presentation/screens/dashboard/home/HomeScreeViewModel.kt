/*
 * ViewModel for the home screen that launches LoadHomeSections with itself on creation and on
 * every fetchHomeData call. It exposes Compose states and flows for the sections, query, title,
 * reload counter, page index, refresh and row-count flags.
 */
package tv.football360.androidtv.presentation.screens.dashboard.home

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.home.sections.HomeInitialState
import app.home.sections.LoadHomeSections
import tv.football360.androidtv.data.repositories.DataRepository

class HomeScreeViewModel(
    val dataRepository: DataRepository,
) : ViewModel() {
    var selectedIndex = 0
    private val firstCacheState = mutableStateOf(HashMap<String, Any>())
    private val secondCacheState = mutableStateOf(HashMap<String, Any>())
    val queryState = mutableStateOf<String?>(null)
    var title by mutableStateOf("")
    val reloadState = mutableIntStateOf(0)
    val homeSectionsState = MutableStateFlow<Any>(HomeInitialState)
    /**
     * homeSection is the same MutableStateFlow object as homeSectionsState, not a read-only view.
     */
    val homeSection = homeSectionsState

    // Runs before the remaining flows are created.
    init {
        fetchHomeData()
    }

    val pageIndexState = MutableStateFlow(emptyList<Any>())
    val _refreshState = MutableStateFlow(true)
    val refreshState = _refreshState
    val rowsCountState = MutableStateFlow(false)
    val rowsCount = rowsCountState

    /**
     * Each call launches another LoadHomeSections coroutine in viewModelScope, and earlier ones
     * keep running.
     */
    fun fetchHomeData() {
        Log.v("sample_dev","fetch home data")
        viewModelScope.launch {
            LoadHomeSections(this@HomeScreeViewModel)
        }
    }

    /**
     * Only replaces queryState; no reload is started here.
     */
    fun setQuery(query: String?) {
        queryState.value = query
    }

}
