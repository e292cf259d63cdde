/*
 * Models the categories load as waiting, loaded with its chip list, or failed. Because the
 * hierarchy is sealed, a when over it can cover every case without an else.
 */
package ag

import tv.football360.androidtv.data.entities.ChipItem

/** Values of CategoriesScreenViewModel.categoriesState; the two failures are n0_2.q and n0_2.p. */
sealed class CategoriesState {
    /**
     * There is a single shared instance, so identity and equality checks agree.
     */
    object Loading : CategoriesState()

    data class Loaded(val chips: List<ChipItem>) : CategoriesState()

    /** [server]: the server answered with an error; otherwise the request did not get through. */
    data class Failed(val server: Boolean) : CategoriesState()
}
