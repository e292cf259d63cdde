/*
 * Adapts a call that carries an explicit composer to the three-argument composable SwitchSetting.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * SwitchSetting in the compiled shape SpeedOptionItem calls it: the checked flag named isChecked, and
 * the caller's composer and changed flags written out.
 */
@Suppress("UNCHECKED_CAST")
fun SwitchSetting(text: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer?, changed: Int) {
    // This resolves to the three-argument SwitchSetting, not this function, and the caller's
    // changed flags pass through unchanged.
    val content: @Composable () -> Unit = { SwitchSetting(text, isChecked, onCheckedChange) }
    (content as (Composer?, Int) -> Unit)(composer, changed)
}
