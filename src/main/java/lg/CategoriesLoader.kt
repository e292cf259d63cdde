/*
 * Requests the category chips and writes every answer to categoriesState as Loaded; a null result
 * list becomes an empty one.
 */
package lg

import ag.CategoriesState
import app.state.SessionErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel

/** Loads the category chips into categoriesState; an error goes through SessionErrorHandler kind 2. */
suspend fun CategoriesLoader(viewModel: CategoriesScreenViewModel) {
    // catch follows map, so a failure in the request or in the mapping reaches the handler instead
    // of collect.
    viewModel.dataRepository.getChips()
        .map<_, CategoriesState> { CategoriesState.Loaded(it.results.orEmpty()) }
        .catch(SessionErrorHandler(viewModel, 2))
        .collect { viewModel.categoriesState.value = it }
}
