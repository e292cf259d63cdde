/*
 * Ticks a counter every [seconds] seconds while key() stays in composition. Each tick changes the
 * returned key, and that new key relaunches the effect for the next tick.
 */
package controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.delay

/** Counts periods of [seconds] seconds; a new [key] means another such period has passed. */
class InactivityTimer(private val seconds: Int) {
    private val periods = mutableIntStateOf(0)

    @Composable
    fun key(): Int {
        LaunchedEffect(periods.intValue) {
            delay(seconds * 1000L)
            periods.intValue++
        }
        return periods.intValue
    }
}
