/*
 * Builds either an error screen or a track-selection option row, chosen by kind. Kinds 0 to 2 go
 * through invokeContent into Content, which installs a back handler from the model and state
 * actions, then draws an internet error card, a two-action block or a server error card. Kind 3
 * instead renders a SwitchSetting whose toggle goes to a ScopedLambda built over the track info,
 * selector and callback. The card, text and button helpers are shared by kinds 0 and 2, so both
 * error screens keep the same shape, colors and spacing.
 */
package app.ui.errorscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Text
import app.player.SwitchSetting
import app.text.ChipComposables
import app.ui.ScopedLambda
import kotlin.jvm.internal.Lambda
import tv.football360.androidtv.R

/**
 * flags is read only by kind 3, where -1 marks the option as checked.
 */
class ErrorStateLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val flags: Int,
    @JvmField val model: Any,
    @JvmField val state: Any,
    @JvmField val callback: Function<*>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always sets kind 3, so invoke takes its option branch, whose ScopedLambda kind 23 expects
     * exactly these parameter types.
     */
    constructor(flags: Int, model: MappedTrackInfo, state: DefaultTrackSelector, callback: Function1<*, *>) :
            this(3, flags, model, state, callback)

    /**
     * Meant for kinds 0–2. Any other kind reaches the option branch of invoke, whose ScopedLambda
     * kind 23 fails on Function0 values.
     */
    constructor(model: Function0<*>, state: Function0<*>, flags: Int, callback: Function0<*>, kind: Int) :
            this(kind, flags, model, state, callback)

    /**
     * The composable lambda is invoked directly with the given composer and changed value, so
     * Content runs inside that caller's composition.
     */
    fun invokeContent(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() {
        // invoke handles kind 3 and above itself, so the else branch here is reached only for kind
        // 2.
        when (kind) {
            0 -> {
                val dismissAction = model as Function0<*>
                val backAction = state as Function0<*>
                // The back action is remembered with both actions as keys, so a new
                // ErrorActionLambda is made only when either action object changes. Each branch
                // passes its own code: 0 here, 1 in kind 1 and 3 in the last branch.
                BackHandler(onBack = remember(dismissAction, backAction) { ErrorActionLambda(dismissAction, backAction, 0) })
                // cornerRadius also serves as the 16dp gap above the description text.
                val cornerRadius = 16f
                val onRetry = callback as Function0<*>

                // Column node holding the image, the texts and the retry button
                ErrorCard(cornerRadius) {
                    Image(painterResource(R.drawable.img_internet_error), null, Modifier.size(72.dp))
                    val spacing = 32f
                    // The gaps run 32dp above the title, 16dp above the description and 32dp
                    // before the button.
                    ErrorText(spacing, R.string.internet_error, R.font.iransansx_bold, 20)
                    // Same weight and color as the title, but size 16 instead of 20 and another font id.
                    ErrorText(cornerRadius, R.string.internet_error_desc, R.font.iransansx_regular, 16)
                    Spacer(Modifier.height(spacing.dp))
                    RetryButton(onRetry, ErrorScreenSingletons.internetErrorButtonContent)
                }
            }
            1 -> {
                val dismissAction = model as Function0<*>
                val backAction = state as Function0<*>
                BackHandler(onBack = remember(dismissAction, backAction) { ErrorActionLambda(dismissAction, backAction, 1) })
                // The content's first action uses code 2, while the back handler uses code 1; both
                // are built from the same two actions and share the same remember keys.
                val contentAction = remember(dismissAction, backAction) { ErrorActionLambda(dismissAction, backAction, 2) }
                // callback becomes the second action of TwoActionContent, and 0 is passed as its
                // changed value.
                ChipComposables.TwoActionContent(contentAction, callback as Function0<*>, currentComposer, 0)
            }
            else -> {
                val dismissAction = model as Function0<*>
                val backAction = state as Function0<*>
                BackHandler(onBack = remember(dismissAction, backAction) { ErrorActionLambda(dismissAction, backAction, 3) })
                val onRetry = callback as Function0<*>

                // Column node holding the image, the text and the retry button
                ErrorCard(16f) {
                    Image(painterResource(R.drawable.img_server_error2), null, Modifier.size(72.dp))
                    val spacing = 32f
                    // Unlike kind 0, this layout has no description.
                    ErrorText(spacing, R.string.server_error2, R.font.iransansx_bold, 20)
                    Spacer(Modifier.height(spacing.dp))
                    RetryButton(onRetry, ErrorScreenSingletons.serverErrorButtonContent)
                }
            }
        }
    }

    @Composable
    private fun ErrorCard(cornerRadius: Float, content: @Composable ColumnScope.() -> Unit) = Column(
        Modifier.background(colorResource(R.color.colorPageBg), RoundedCornerShape(cornerRadius.dp)).padding(50.dp, 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )

    @Composable
    private fun ErrorText(spacing: Float, text: Int, font: Int, size: Int) {
        Spacer(Modifier.height(spacing.dp))
        Text(
            stringResource(text),
            textAlign = TextAlign.Center,
            style = TextStyle(colorResource(R.color.colorHeading1), size.sp, FontWeight(700), fontFamily = Font(font).toFontFamily())
        )
    }

    @Composable
    private fun RetryButton(onRetry: Function0<*>, label: @Composable RowScope.() -> Unit) {
        val borderWidth = 1f
        // The same border is passed for all five border states, so the 1dp accent outline stays
        // the same whether the button is focused, pressed or disabled.
        val border = Border(BorderStroke(borderWidth.dp, colorResource(R.color.colorAccent)))
        val accent = colorResource(R.color.colorAccent)
        // The click lambda is remembered per onRetry object and calls it with no arguments. Width
        // is fixed at 150dp, and when pressed the container takes the accent color and the content
        // the secondary color.
        Button(
            remember(onRetry) { { onRetry() } },
            Modifier.width(150.dp),
            shape = ButtonDefaults.shape(RoundedCornerShape(8.dp)),
            colors = ButtonDefaults.colors(
                contentColor = accent,
                focusedContainerColor = colorResource(R.color.colorPageBg),
                focusedContentColor = accent,
                pressedContainerColor = accent,
                pressedContentColor = colorResource(R.color.colorSecondary)
            ),
            border = ButtonDefaults.border(border, border, border, border, border),
            content = label
        )
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Kinds 0 to 2 share invokeContent; every other kind lands in the option branch.
        when (kind) {
            0 -> {
                invokeContent(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                invokeContent(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                invokeContent(p1, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // The option lambda is run with the given composer and changed value, in the same
                // way invokeContent runs Content.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // "Auto" entry, selected when no explicit option is chosen
                val option: @Composable () -> Unit = {
                    SwitchSetting(
                        "خودکار",
                        flags == -1,
                        ScopedLambda(model, state, callback, 23) as (Boolean) -> Unit)
                }
                (option as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
        }
    }
}
