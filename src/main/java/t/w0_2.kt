/*
 * Adapts a stored function of unchecked type to (Int) -> Unit, casting it on each call so the card
 * position reaches it.
 */
package t

/**
 * The featured card's focus callback (FeaturedVideosCarouselLambda kind 0): hands the card's
 * position on to [onFocus]. [kind] tells apart the lambdas that R8 merged into this class.
 */
class w0_2(val kind: Int, val onFocus: Function1<*, *>) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Int) {
        (onFocus as (Int) -> Unit)(position)
    }
}
