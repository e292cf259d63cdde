/*
 * Callback over a shared SliderState whose behaviour depends on kind. Kind 0 stores a measured
 * IntSize width into measuredWidth. Kind 1 takes a requested value, passes it with the range
 * bounds to h4_2.g, snaps the result to the nearest step, applies it and reports whether it
 * changed. Any other kind applies a zero delta and then ends the gesture.
 */
package app.animation

import androidx.compose.ui.unit.IntSize
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.y5_2

class SliderStepLambda(
        val state: SliderState,
        val kind: Int,
) : (Any?) -> Any {

    override fun invoke(step: Any?): Any {
        when (kind) {
            0 -> {
                state.measuredWidth.floatValue = (step as IntSize).width.toFloat()
                return Unit
            }
            1 -> {
                val nextValue = (step as Number).toFloat()
                val start = state.range.start
                val range = state.range
                var computedValue = h4_2.g(nextValue, start, range.endInclusive)
                var changed = true
                val steps = state.steps
                // Snap the requested value to the closest step
                if (steps > 0) {
                    // With n steps there are n+1 intervals, and i runs from 0 through intervals
                    // inclusive, giving n+2 candidates. For example, steps 3 gives fractions 0,
                    // 0.25, 0.5, 0.75 and 1.
                    val intervals = steps + 1
                    if (intervals >= 0) {
                        var bestDistance = Float.MAX_VALUE
                        var bestValue = computedValue
                        var i = 0
                        while (true) {
                            // Each candidate comes from y5_2.t, given the range bounds and the
                            // fraction i/intervals.
                            val candidate =
                                    y5_2.t(
                                            range.start,
                                            range.endInclusive,
                                            i.toFloat() / intervals
                                    )
                            val diff = candidate - computedValue
                            // Because of <=, a tie is won by the later, higher-index candidate.
                            if (kotlin.math.abs(diff) <= bestDistance) {
                                bestDistance = kotlin.math.abs(diff)
                                bestValue = candidate
                            }
                            if (i == intervals) {
                                computedValue = bestValue
                                break
                            }
                            i++
                        }
                    }
                }

                val valueState = state.valueState
                // An unchanged value returns false with no callbacks. Otherwise the value goes to
                // onValueChange when one is set, else to setValue, then onValueChangeFinished
                // fires and true is returned.
                if (computedValue == valueState.floatValue) {
                    changed = false
                } else {
                    if (computedValue != valueState.floatValue) {
                        state.onValueChange?.invoke(computedValue) ?: state.setValue(computedValue)
                    }
                    state.onValueChangeFinished?.invoke()
                }
                return changed
            }
            else -> {
                // This branch runs as kind 2, which SliderUpdateCoroutine installs as the tap
                // handler.
                state.applyDelta(0f)
                state.onGestureEnd()
                return Unit
            }
        }
    }
}
