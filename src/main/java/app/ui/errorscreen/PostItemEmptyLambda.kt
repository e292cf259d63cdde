/*
 * Post callback that ignores its PostItem; PostCard receives it in FeaturedVideosCarouselLambda.
 */
package app.ui.errorscreen

import tv.football360.androidtv.data.entities.PostItem

object PostItemEmptyLambda : (PostItem) -> Unit {
    override fun invoke(item: PostItem) {
    }
}
