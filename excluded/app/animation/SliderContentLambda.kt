/*
 * Restartable composable body that captures every argument of a SliderComposables.Slider call and
 * repeats that exact call with the current composer when invoked.
 */
package app.animation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SliderContentLambda(
        val width: Float,
        val onValueChange: (Float) -> Unit,
        val modifier: Modifier,
        val enabled: Boolean,
        val onValueChangeFinished: (() -> Unit)?,
        val colors: SliderColors,
        val interactionSource: MutableInteractionSource,
        val steps: Int,
        val thumb: @Composable (SliderState) -> Unit,
        val track: @Composable (SliderState) -> Unit,
        val valueRange: ClosedFloatingPointRange<Float>,
        val changedFlags: Int,
        val changedFlags1: Int,
        val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed mask given to invoke is ignored. Instead, the stored changedFlags with bit 1 set
     * and changedFlags1 each go through zf.b_2.n, and defaultFlags is forwarded as is. The
     * captured arguments must stay in Slider's positional order.
     */
    override fun invoke(composer: Composer, changed: Int): Unit =
            SliderComposables.Slider(
                    width,
                    onValueChange,
                    modifier,
                    enabled,
                    onValueChangeFinished,
                    colors,
                    interactionSource,
                    steps,
                    thumb,
                    track,
                    valueRange,
                    composer,
                    zf.b_2.n(changedFlags or 1),
                    zf.b_2.n(changedFlags1),
                    defaultFlags
            )
}
