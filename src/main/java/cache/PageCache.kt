/*
 * Forwards download progress into a Compose state so the dialog reading it recomposes.
 */
package cache

import androidx.compose.runtime.MutableState

/**
 * The APK download's progress callback (the only kind built is 4): writes the percent done into the
 * update dialog's progress state.
 */
class PageCache(private val progress: MutableState<Float>, private val kind: Int) : (Float) -> Unit {
    /**
     * Each call overwrites the value with the percent as given, without clamping.
     */
    override fun invoke(percent: Float) {
        progress.value = percent
    }
}
