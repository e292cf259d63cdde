/*
 * Draws the content of an AnimatedVisibility block: a full-size area with a gradient to black and
 * padding, which consumes Back and Escape when enabled and hosts a ConstraintLayout composed by
 * hand. A Measurer, a ConstraintLayoutScope and a remeasure flag are remembered across
 * recompositions and handed to rememberConstraintLayoutMeasurePolicy, whose pair supplies the
 * MeasurePolicy and a callback. MultiMeasureLayout then measures the children that
 * OverlayLayoutContent composes from the scope, that callback and every value held by this class.
 */
package app.player2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

@Suppress("UNCHECKED_CAST")
class AnimatedVisibilityContent(
    private val enabled: Boolean,
    private val onBackPressed: () -> Unit,
    private val durationMillis: Int,
    private val startMillis: Int,
    private val state: PlayerState,
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val showTitle: Boolean,
    private val showBadge: Boolean,
    private val onSelect: (Int) -> Unit,
    private val itemCount: Int,
    private val onRetry: () -> Unit,
    private val onLoad: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onScroll: () -> Unit,
    private val positionMillis: Long,
    private val lengthMillis: Long,
    private val onSeek: () -> Unit,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    private val onFinish: () -> Unit,
    private val progressState: State<Float>,
    private val visibleState: State<Boolean>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The gradient runs from transparent at the top to black at the bottom, and padding is 56
        // dp on each side and 32 dp at the bottom, with none on top.
        val content = Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
            .padding(start = 56.dp, end = 56.dp, bottom = 32.dp)

        // The key handler is recreated only when its captured values change
        val invalid = composer.changed(enabled as Any?) or composer.changed(onBackPressed)
        var keyHandler = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so the handler is also built on
        // first composition.
        if (invalid || keyHandler == Composer.Empty) {
            // Returns true, consuming the event, only when enabled and the key is Back or Escape;
            // otherwise it returns false and the event travels on.
            val handler: (KeyEvent) -> Boolean = { event ->
                if (enabled && (event.key == Key.Back || event.key == Key.Escape)) {
                    onBackPressed()
                    true
                } else {
                    false
                }
            }
            keyHandler = handler
            composer.updateRememberedValue(keyHandler)
        }
        val composition = content.onKeyEvent(keyHandler as (KeyEvent) -> Boolean)

        // This outer group stays open until the last line of invoke. Each inner group holds one
        // remembered slot and closes right after it, and the start and end calls must stay
        // balanced.
        composer.startReplaceableGroup(-270267587)
        composer.startReplaceableGroup(-3687241)
        var measurer = composer.rememberedValue()
        if (measurer == Composer.Empty) {
            // The same Measurer measures the layout and is exposed as its designInfoProvider in
            // the semantics below.
            measurer = Measurer()
            composer.updateRememberedValue(measurer)
        }
        composer.endReplaceableGroup()
        val layoutMeasurer = measurer as Measurer
        composer.startReplaceableGroup(-3687241)
        var layoutScope = composer.rememberedValue()
        if (layoutScope == Composer.Empty) {
            layoutScope = ConstraintLayoutScope()
            composer.updateRememberedValue(layoutScope)
        }
        composer.endReplaceableGroup()
        val constraintScope = layoutScope as ConstraintLayoutScope
        composer.startReplaceableGroup(-3687241)
        var remeasureRequested = composer.rememberedValue()
        if (remeasureRequested == Composer.Empty) {
            // The remeasure flag starts false and is shared with the measure policy.
            remeasureRequested = mutableStateOf(false)
            composer.updateRememberedValue(remeasureRequested)
        }
        composer.endReplaceableGroup()
        // Scope, flag and measurer are created once per position, so the policy keeps working on
        // the same objects across recompositions.
        val policy = rememberConstraintLayoutMeasurePolicy(
            constraintScope,
            remeasureRequested as MutableState<Boolean>,
            layoutMeasurer,
            composer
        )
        val measurePolicy = policy.first as MeasurePolicy
        val onHelpersChanged = policy.second as () -> Unit
        // Semantics are added to the key-handling modifier with mergeDescendants false, and the
        // children run in a composable lambda built from OverlayLayoutContent.
        MultiMeasureLayout(
            composition.semantics(mergeDescendants = false) { designInfoProvider = layoutMeasurer },
            composableLambda(
                composer,
                -819894182,
                true,
                OverlayLayoutContent(
                    constraintScope,
                    onHelpersChanged,
                    state,
                    isVisible,
                    durationMillis,
                    onDismiss,
                    startMillis,
                    showTitle,
                    showBadge,
                    onSelect,
                    itemCount,
                    onRetry,
                    onLoad,
                    onRefresh,
                    onScroll,
                    composer,
                    positionMillis,
                    lengthMillis,
                    onSeek,
                    onPlay,
                    onPause,
                    onFinish,
                    progressState,
                    visibleState
                )
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        // Closes the outer group opened before the remembered slots.
        composer.endReplaceableGroup()
    }
}
