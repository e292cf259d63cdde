package ag

import tv.football360.androidtv.data.models.AdsItem

/** The states the categories and ads view models start in, before anything is loaded. */
object InitialStates {
    /**
     * Both values are created once and shared, so every reader sees the same empty list and the
     * same Loading object.
     */
    val ads: List<AdsItem> = emptyList()
    val categories: CategoriesState = CategoriesState.Loading
}
