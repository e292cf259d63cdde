/*
 * Draws one of two Compose views for a live stream, picked by kind, behind a two-argument function
 * interface. invoke casts its arguments to a Composer and an Int and passes them to content. For
 * kind 6, content lays out a post row inside a ConstraintLayoutScope: a title, a thin divider,
 * then either a live label or a date with a time chip. For kind 7 it draws a bordered card of
 * label and value rows from a VideoItem's live stream. Both bodies can skip when the composer
 * reports skipping.
 */
package app.ui.live

import android.os.Parcelable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import tv.football360.androidtv.data.entities.VideoItem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.tv.material3.Text
import app.ui.compose.ConstraintLambda
import app.ui.compose.TitleConstraintLambda
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem

// Composable content lambdas merged into one class; [kind] selects which body runs.
@Suppress("UNCHECKED_CAST")
class LiveDetailContent(
        val changed: Int, val kind: Int,
        val target: Any?, val arg: Any?, val item: Any?,
    ) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the arguments in another order and passes them to the primary constructor as changed,
     * kind, target, arg, item.
     */
    constructor(target: ConstraintLayoutScope, changed: Int, arg: Function0<*>, item: Parcelable, kind: Int) :
        this(changed, kind, target, arg, item)

    /**
     * kind chooses the body: 6 is the row of a live post in a constraint layout, 7 the live info
     * card of a post detail.
     */
    fun content(composer: Composer, flags: Int) {
        // The bare Modifier is the base for every modifier chain built below, in both bodies.
        val modifier = Modifier
        // Only kind 6 assigns this, and it keeps the empty value when the stream has no start
        // time.
        var timeText = ""
        // A kind other than 6 or 7 matches no branch, so content returns without emitting
        // anything.
        when (kind) {
            6 -> {
                // The test is true exactly when flags and 0xb equals 2, so bits 0, 1 and 3 must
                // read 0, 1, 0 and bit 2 is ignored. For example, flags 2 or 6 pass, while 3 or 10
                // fail. Only when it passes and the composer is skipping does this body skip and
                // return without building anything.
                if (((flags and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // target must be a ConstraintLayoutScope and item a PostItem here, or the casts
                // throw ClassCastException.
                val scope = target as ConstraintLayoutScope
                val (titleRef, dividerRef, scheduleRef, liveRef) = scope.createRefs()
                val post = item as PostItem
                // A missing live stream or title gives an empty string, so the Text below still
                // renders.
                val formattedTitle = post.liveStream?.formattedTitle ?: ""
                val rowContent: @Composable () -> Unit = { with(scope) {
                    val fontFamily = FontFamily(Font(R.font.iransansx_regular))
                    val fontWeight = FontWeight(400)
                    val fontSize = 12.sp
                    val titleColor = colorResource(R.color.colorHeading1)
                    val titleStyle = TextStyle(titleColor, fontSize, fontWeight, fontFamily = fontFamily)
                    val subtitleColor = colorResource(R.color.colorHeading2)
                    // The explicit color (colorHeading2) overrides the colorHeading1 set in
                    // titleStyle, so the style mainly supplies font, size and weight.
                    Text(formattedTitle, modifier.width(155.dp).constrainAs(titleRef, TitleConstraintLambda.INSTANCE), subtitleColor,
                            textAlign = TextAlign.Right, overflow = TextOverflow.Ellipsis, maxLines = 2, style = titleStyle)
                    // This divider is 1 wide and 50 high and is placed through ConstraintLambda
                    // against titleRef; the right-hand column is placed against this divider in
                    // turn.
                    Box(modifier.width(1.dp).height(50.dp).background(colorResource(R.color.border))
                            .constrainAs(dividerRef, ConstraintLambda(titleRef, 5)))
                    // A null live stream or a null isLiveNow counts as not live.
                    val isLive = post.liveStream?.isLiveNow == true
                    val columnAlignment = Alignment.CenterHorizontally
                    // Only one of the two 70-wide columns is emitted, so exactly one of liveRef
                    // and scheduleRef is constrained in each composition.
                    if (isLive) {
                        Column(modifier.width(70.dp).constrainAs(liveRef, ConstraintLambda(dividerRef, 6)), horizontalAlignment = columnAlignment) {
                            bf.y_2.k(currentComposer, 0)
                            val liveLabel = stringResource(R.string.live)
                            val accentColor = colorResource(R.color.colorAccent)
                            val liveStyle = y1.x0_2.b0(currentComposer)
                            Text(liveLabel, color = accentColor, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = liveStyle)
                        }
                    } else {
                        Column(modifier.width(70.dp).constrainAs(scheduleRef, ConstraintLambda(dividerRef, 7)), horizontalAlignment = columnAlignment) {
                            val startTime = post.liveStream?.startTime
                            // With no start time the date line is an empty string.
                            val dateText = if (startTime != null) bf.y_2.A0(startTime) else ""
                            val dateStyle = y1.x0_2.b0(currentComposer)
                            Text(dateText, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = dateStyle)
                            Spacer(modifier.height(4.dp))
                            // The start time is read again here, and timeText stays empty when it
                            // is null; the chip is still drawn with its background and padding.
                            val hourStartTime = post.liveStream?.startTime
                            if (hourStartTime != null) {
                                timeText = bf.y_2.z0(hourStartTime)
                            }
                            val timeStyle = y1.x0_2.c0(currentComposer)
                            // RoundedCornerShape with an Int takes a percentage, so each corner is
                            // rounded to 40 percent of the chip's size.
                            val chipModifier = modifier.background(colorResource(R.color.colorDeactive), RoundedCornerShape(40))
                            val verticalPadding = 2.dp
                            val horizontalPadding = 6.dp
                            // Padding is start 6, top 2, end 6, bottom 2.
                            Text(timeText, chipModifier.padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                                    textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1, style = timeStyle)
                        }
                    }
                } }
                (rowContent as (Composer, Int) -> Unit)(composer, 0)
                return
            }
            7 -> {
                // The same flags test as in kind 6 decides whether this body may skip.
                if (((flags and 0xb) xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // These two values are reused: 1 is the border width and the divider height, 8 the
                // corner radius and the horizontal padding of each row's texts.
                val borderWidth = 1f
                val spacing = 8f
                // item must be a VideoItem here, or the cast throws ClassCastException.
                val video = item as VideoItem
                // The start time is read once, outside the card, and captured by the card's
                // content.
                val startTime = video.liveStream?.startTime
                val card: @Composable () -> Unit = {
                    val shape = RoundedCornerShape(spacing.dp)
                    Box(modifier.fillMaxSize().border(borderWidth.dp, colorResource(R.color.colorBorder), shape)
                            .background(colorResource(R.color.colorPageBg), shape)) {
                        // Rows are stacked top to bottom, and each optional group is added only
                        // when its data is present.
                        Column(modifier) {
                            // Labels use the regular font at weight 400, values the medium one at
                            // weight 500, and both use size 14.
                            val labelStyle = TextStyle(colorResource(R.color.colorSublinesDark), 14.sp, FontWeight(400), fontFamily = FontFamily(Font(R.font.iransansx_regular)))
                            val valueStyle = TextStyle(colorResource(R.color.colorLabels), 14.sp, FontWeight(500), fontFamily = FontFamily(Font(R.font.iransansx_medium)))
                            val divider = modifier.fillMaxWidth().height(borderWidth.dp).background(colorResource(R.color.border))
                            // One 48 high row: the label, a flexible gap, then the value.
                            val infoRow: @Composable (String, String) -> Unit = { label, value ->
                                Row(modifier.height(48.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Text(label, modifier.padding(horizontal = spacing.dp), style = labelStyle)
                                    Spacer(modifier.weight(1f))
                                    Text(value, modifier.padding(horizontal = spacing.dp), style = valueStyle)
                                }
                            }
                            // Date and time rows appear only together, each followed by a divider;
                            // the time value is the hour string, a space, then the result of z0.
                            if (startTime != null) {
                                val startMillis = startTime.toLong()
                                infoRow(stringResource(R.string.live_streaming_date), bf.y_2.y0(startMillis))
                                Box(divider)
                                infoRow(stringResource(R.string.live_streaming_time), stringResource(R.string.hour) + " " + bf.y_2.z0(startMillis))
                                Box(divider)
                            }
                            // The competition row is shown whenever a competition exists; a null
                            // title shows an empty value.
                            val competition = video.liveStream?.competition
                            if (competition != null) {
                                val title = competition.title
                                infoRow(stringResource(R.string.live_competition), title ?: "")
                                Box(divider)
                            }
                            val roundType = video.liveStream?.match?.roundType
                            // The stage row comes last and has no divider after it. With all data
                            // present the card has 4 rows and 3 dividers; with roundType null it
                            // ends on the divider below the competition row.
                            if (roundType != null) {
                                val displayName = roundType.displayName
                                infoRow(stringResource(R.string.live_stage), displayName ?: "")
                            }
                        }
                    }
                }
                (card as (Composer, Int) -> Unit)(composer, 0)
                return
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw ClassCastException. p2 is
     * truncated to Int and used as flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 may be any Number; a Long or Double is truncated to Int before it is used as flags.
        content(p1 as Composer, (p2 as Number).toInt())
        // invoke always returns Unit after content finishes.
        return Unit
    }
}
