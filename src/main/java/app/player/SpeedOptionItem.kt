/*
 * Item content for a lazy list of playback speeds. Each index becomes a switch row, checked when
 * it equals selectedIndex, whose handler gets the player, the speed and the index.
 */
package app.player

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.media3.exoplayer.ExoPlayer

class SpeedOptionItem(
    val speeds: List<Float>,
    val selectedIndex: Int,
    val player: ExoPlayer,
    val onSelect: (Int) -> Unit
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, flags: Int) {
        // index must be below speeds.size, or this lookup throws.
        val value = speeds[index]

        SwitchSetting(
            text = if (value == 1.0f) "Normal" else "${value}x",
            isChecked = index == selectedIndex,
            onCheckedChange = VolumeChangeHandler(player, value, onSelect, index),
            composer,
            0
        )
    }
}
