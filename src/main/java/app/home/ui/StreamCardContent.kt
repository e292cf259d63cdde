/*
 * Renders a stream card inside a ConstraintLayout scope: a cover image, a two-line title, a nested
 * live-details layout and two 160dp buttons, placed relative to each other through five refs. The
 * public constructor stores the scope, the VideoItem and both click handlers in the generic
 * fields, and renderContent casts them back. The cover and the title both come from the item's
 * liveStream.
 */
package app.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text
import app.ui.compose.ConstraintLambda
import app.ui.compose.RowConstraintLambda
import app.ui.live.LiveDetailContent
import coil.compose.AsyncImage
import coil.request.ImageRequest
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.LiveMediaDetail
import tv.football360.androidtv.data.entities.VideoItem

/** Shared composable body; [variant] selects which content is rendered. */
class StreamCardContent private constructor(
    val variant: Int,
    val content: Any?,
    val onContentFocused: Any?,
    val desiredFocus: Any?,
    val config: Any?,
    val onFocused: Any?,
    val changed: Int,
    val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * The argument order differs from the field order: onPrimaryClick becomes content, extraAction
     * onContentFocused, scope desiredFocus, item config and onSecondaryClick onFocused. The call
     * also sets variant 3 and changed 6, and stores callerChanged in flags.
     */
    constructor(
        scope: ConstraintLayoutScope,
        extraAction: () -> Unit,
        item: VideoItem,
        onPrimaryClick: () -> Unit,
        callerChanged: Int,
        onSecondaryClick: () -> Unit
    ) : this(3, onPrimaryClick, extraAction, scope, item, onSecondaryClick, 6, callerChanged)

    /**
     * The stream card (variant 3) in the constraint layout of [desiredFocus]: the cover, the
     * title, the live details card and the two buttons.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, composerChanged: Int) {
                // Skip recomposition when nothing relevant changed
                if (((composerChanged and 0xb) xor 2) == 0) {
                    // Checked only when the changed bits masked with 0xb equal 2, e.g. 6 gives 2,
                    // while 0 or 3 always render; even then the body runs unless the composer is
                    // skipping.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // These casts match the fields the public constructor fills; an instance holding
                // other types fails here with ClassCastException.
                val scope = desiredFocus as ConstraintLayoutScope
                val (imageRef, titleRef, detailsRef, primaryButtonRef, secondaryButtonRef) = scope.createRefs()
                val modifierCompanion = Modifier
                val zeroDp = 0f
                val cornerRadius = 8f
                val item = config as VideoItem
                val liveStream: LiveMediaDetail? = item.liveStream
                val coverImage = liveStream?.coverImage ?: ""
                val titleStream: LiveMediaDetail? = item.liveStream
                // With no liveStream the title falls back to the literal "title".
                val title = titleStream?.title ?: "title"
                val borderWidth = 1f
                val primaryClick = content as () -> Unit
                val card: @Composable () -> Unit = { with(scope) {
                    // The image is placed above the details, the title beside it.
                    val request = ImageRequest.Builder(LocalContext.current).data(coverImage)
                        .placeholder(R.drawable.img_cover_placeholder).error(R.drawable.img_cover_placeholder).build()
                    // Takes 60% of the width, is cropped and clipped to 8dp corners, and is
                    // positioned by ConstraintLambda with detailsRef and 12.
                    AsyncImage(request, "stream comver", modifierCompanion.padding(zeroDp.dp).fillMaxWidth(0.6f).clip(RoundedCornerShape(cornerRadius.dp))
                            .constrainAs(imageRef, ConstraintLambda(detailsRef, 12)), contentScale = ContentScale.Crop)
                    val textStyle = TextStyle(colorResource(R.color.colorHeading1), 20.sp, FontWeight(700), fontFamily = Font(R.font.iransansx_bold).toFontFamily())
                    // Takes 35% of the width, is placed by ConstraintLambda against imageRef with
                    // 13, and is cut to two lines with an ellipsis.
                    Text(title, modifierCompanion.fillMaxWidth(0.35f).constrainAs(titleRef, ConstraintLambda(imageRef, 13)), textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis, maxLines = 2, style = textStyle)
                    ConstraintLayout(modifierCompanion.padding(zeroDp.dp).fillMaxWidth(0.6f).constrainAs(detailsRef, ConstraintLambda(imageRef, 14))) {
                        // LiveDetailContent is built with this nested scope, the same item and 7,
                        // then invoked directly with the current composer.
                        LiveDetailContent(this, 0, {}, item, 7)(currentComposer, 0)
                    }
                    // Both buttons have the same accent border, shape and colors.
                    val accent = colorResource(R.color.colorAccent)
                    val secondary = colorResource(R.color.colorSecondary)
                    val accentBorder = Border(BorderStroke(borderWidth.dp, accent))
                    // The same accent border is given for every state argument of
                    // ButtonDefaults.border.
                    val buttonBorder = ButtonDefaults.border(accentBorder, accentBorder, accentBorder, accentBorder, accentBorder)
                    val buttonShape = ButtonDefaults.shape(RoundedCornerShape(cornerRadius.dp))
                    // Focused and pressed buttons fill with the accent and switch their content to
                    // the secondary color; otherwise only the content uses the accent.
                    val buttonColors = ButtonDefaults.colors(contentColor = accent, focusedContainerColor = accent, focusedContentColor = secondary,
                            pressedContainerColor = accent, pressedContentColor = secondary)
                    // The two buttons reference each other through RowConstraintLambda, with 5 for
                    // the primary and 4 for the secondary, and both are placed against detailsRef.
                    Button(primaryClick, modifierCompanion.padding(zeroDp.dp).width(160.dp).constrainAs(primaryButtonRef, RowConstraintLambda(detailsRef, secondaryButtonRef, 5)),
                            buttonShape, buttonColors, buttonBorder, content = og.a_2.a)
                    // The secondary button runs the handler in onFocused, which the public
                    // constructor fills with onSecondaryClick.
                    Button(onFocused as () -> Unit, modifierCompanion.padding(zeroDp.dp).width(160.dp).constrainAs(secondaryButtonRef, RowConstraintLambda(detailsRef, primaryButtonRef, 4)),
                            buttonShape, buttonColors, buttonBorder, content = og.a_2.b)
                } }
                (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * p0 is the composer and p1 the changed bits.
     */
    override fun invoke(p0: Composer, p1: Int) {
        renderContent(p0, p1)
    }
}
