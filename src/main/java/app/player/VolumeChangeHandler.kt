/*
 * Whatever Boolean it receives, each call sets audioPlayer's playback speed to the stored float,
 * then passes adPlayer to dimmed.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer

class VolumeChangeHandler(
    private val audioPlayer: ExoPlayer,
    private val onVolumeChanged: Float,
    private val dimmed: (Int) -> Unit,
    private val adPlayer: Int
) : (Boolean) -> Unit {
    override fun invoke(c: Boolean) {
        audioPlayer.setPlaybackSpeed(onVolumeChanged)
        dimmed(adPlayer)
    }
}
