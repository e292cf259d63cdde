package app.player

import androidx.media3.exoplayer.ExoPlayer

// The player type the first commit's player actions (SeekAction, SpeedOptionItem, ...) name, and the
// member they call on it under its compiled name.
typealias PlayerInstance = ExoPlayer

/** ExoPlayer.setPlayWhenReady: true plays (SeekAction's replay from 0), false pauses. */
fun PlayerInstance.setSeekMode(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}
