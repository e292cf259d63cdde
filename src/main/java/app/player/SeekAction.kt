/*
 * Seek buttons: mode 0 restarts from the beginning and plays, mode 1 jumps 10 s forward, and any
 * other mode jumps 10 s back.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer

class SeekAction(
    val player: ExoPlayer,
    val mode: Int
) : () -> Unit {

    fun execute() {
        when (mode) {
            0 -> {
                player.seekTo(0L)
                player.playWhenReady = true
            }

            1 -> {
                // A jump that would leave the media is dropped, not clamped. At 95000 of 100000 ms
                // nothing happens, and the same holds below 10000 ms when going back.
                if (player.currentPosition + 10000 <= player.duration) {
                    val target = player.currentPosition + 10000
                    player.seekTo(target)
                }
            }

            else -> {
                if (player.currentPosition - 10000 >= 0) {
                    val target = player.currentPosition - 10000
                    player.seekTo(target)
                }
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
