/*
 * Turns each ad event into writes on three Compose states, so composables that read them recompose
 * when an ad loads, plays, pauses, becomes skippable or ends. Event types not listed fall to else
 * and leave every state unchanged.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Mirrors SDK ad events into Compose UI state.
 */
internal class AdEventHandler(
    private val isPlayingState: MutableState<Boolean>,
    private val skippableState: MutableState<Boolean>,
    private val isSkippableState: MutableState<Boolean>
) : (AdEvent) -> Unit {

    override fun invoke(adEvent: AdEvent) {
        // Runs before the when, so the log shows the states as they stood before this event is
        // applied.
        Log.v("ads-state", "${adEvent.type} ${isPlayingState.value} ${skippableState.value}")
        when (adEvent.type) {

            AdEvent.AdEventType.LOADED,
            AdEvent.AdEventType.STARTED,
            AdEvent.AdEventType.RESUMED,
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                isPlayingState.value = true
                skippableState.value = false
            }

            AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> {
                // Only true is ever written here; no branch of this handler sets isSkippableState
                // back to false.
                if (adEvent.ad.isSkippable) {
                    isSkippableState.value = true
                }
            }

            // Pause marks the ad as not playing and allows skipping, the same as the completion
            // events.
            AdEvent.AdEventType.PAUSED -> {
                isPlayingState.value = false
                skippableState.value = true
            }

            AdEvent.AdEventType.ALL_ADS_COMPLETED,
            AdEvent.AdEventType.COMPLETED,
            AdEvent.AdEventType.SKIPPED -> {
                isPlayingState.value = false
                skippableState.value = true
            }


            else -> Unit
        }
    }
}
