/*
 * Draws one of two composable blocks chosen by mode: for 7, a 16:9 poster of a captured post, and
 * for any other mode the home header built around a captured view model. Each branch first checks
 * the changed flags and may let the composer skip the whole block. The first argument is never
 * read.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import homeui.HomeAction
import homeui.HomeInsets
import widgets.HomeSections
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.Media
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

/**
 * One class stands for several lambdas. The mode picks the body, and captured holds the one value
 * that body needs, cast to the type it expects. The app's modes are 7, a post's poster, and any
 * mode above 4 but 7, the dashboard's header; the library modes 0 to 4 are kept in excluded/.
 * Both are content lambdas invoked as (scope, composer, changed).
 */
class HomeContentLambda(
    @JvmField val captured: Any?,
    @JvmField val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    // The mode selects which content block this instance stands for
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // Only 7 is matched explicitly, so every other value, 0 to 4 included, reaches the header
        // branch.
        when (mode) {
            7 -> {
                val composer = second as Composer
                val changedFlags = (third as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6, and the result equals 16 only when bit
                // 4 is set and the other two are clear; 16 passes, while 17 or 80 do not.
                if ((changedFlags and 0x51) == 16) {
                    // Even when the flags allow it, the block is skipped only if the composer also
                    // reports skipping, and the group is then closed with nothing drawn.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The captured value must be a non-null PostItem here; otherwise the cast throws.
                val item = captured as PostItem
                // 1.7777778 is 16/9, so the box fills the width and its height is width times
                // 9/16. The lambda is cast to its (Composer, Int) form and invoked at once with
                // flags 0.
                val poster: @Composable () -> Unit = {
                    val background = Modifier.aspectRatio(1.7777778f).fillMaxWidth().background(colorResource(R.color.colorSectionBg))
                    Box(background) {
                        val imageModifier = Modifier.fillMaxSize().clip(RoundedCornerShape(4.dp))
                        val request = ImageRequest.Builder(LocalContext.current)
                        request.crossfade(true)
                        val primaryMedia: Media? = item.primaryMedia
                        // A null primary media or thumbnail becomes an empty string, so the data
                        // passed to the request is never null.
                        val thumbnail = primaryMedia?.thumbnail ?: ""
                        request.data(thumbnail)
                        // The same drawable is used while loading and when loading fails.
                        request.placeholder(R.drawable.img_cover_placeholder)
                        request.error(R.drawable.img_cover_placeholder)
                        // The description joins a fixed prefix with the post code, and Crop fills
                        // the rounded box by cutting overflow.
                        AsyncImage(
                            request.build(),
                            "movie poster of " + item.code,
                            imageModifier,
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                (poster as (Composer, Int) -> Unit)(composer, 0)
                return Unit
            }

            else -> {
                val composer = second as Composer
                val changedFlags = (third as Number).toInt()
                // Same skip check as the poster branch.
                if ((changedFlags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Start inset for the current layout direction plus 8 dp, applied to both sides; a
                // 16 dp start inset gives 24 dp left and right.
                val padding = HomeInsets.padding
                val directionKey = LocalLayoutDirection
                // The captured value must be a HomeScreeViewModel here; it is wrapped with 2 into
                // a HomeAction for the header.
                HomeSections.header(
                    Modifier.padding(
                        horizontal = padding.calculateStartPadding(composer.consume(directionKey)) + 8.dp
                    ),
                    HomeAction(captured as HomeScreeViewModel, 2),
                    composer,
                    0,
                    0
                )
                return Unit
            }
        }
    }
}
