/*
 * Composes the body of a post's card as a padded column on the page background colour. The first
 * child is a full-width box holding the poster and its duration badge, and the second is the post
 * details. The content is wrapped in a composable lambda and run directly on the passed composer,
 * and it reads only the item from the constructor.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.home.ui.HomeContentLambda
import app.splash.ComposeUtils
import overlay.DurationBadges
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem

/**
 * Card body of a post: the clipped thumbnail (the post's poster, HomeContentLambda mode 7) with its
 * duration badge, followed by the post details. [modifier], [selected] and [index] are kept for its
 * callers: the poster has its own shape.
 */
class PostCardContent2(
    val item: PostItem,
    val modifier: CardModifierHolder,
    val selected: Boolean,
    val index: Int,
    val changed: Int
) : kotlin.jvm.internal.Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animateKey: ColumnScope, bag: Composer, bitmap: Int) {
        // No skip check is made on the changed mask, so every call composes the body in full.
        val content: @Composable () -> Unit = {
            val postItem = item
            Column(Modifier.padding(5.dp).background(colorResource(R.color.colorPageBg))) {
                // The poster is composed first, so the badge composed after it lies on top of it,
                // pinned to the bottom-start corner.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomStart) {
                    (HomeContentLambda(postItem, 7) as (BoxScope, Composer, Int) -> Unit)(this, currentComposer, 0)
                    // When the post has no primary media, a null duration is passed to the badge.
                    val primaryMedia = postItem.primaryMedia
                    DurationBadges.durationBadge(Modifier, primaryMedia?.duration, currentComposer, 6)
                }
                ComposeUtils.postDetails(postItem, currentComposer, 8)
            }
        }
        (content as (Composer, Int) -> Unit)(bag, 0)
    }
}
