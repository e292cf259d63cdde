/*
 * Lets code that holds an explicit Composer read a colour resource, materialise a modifier's
 * composed parts and build a one-font family.
 */
package internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

@Suppress("UNCHECKED_CAST")
object k_2 {
    /** colorResource with an explicit Composer, as a packed colour. */
    fun K(id: Int, composer: Composer): Long {
        val color: @Composable () -> Long = { colorResource(id).value.toLong() }
        // At runtime a composable lambda takes the Composer and a changed mask. The cast runs it
        // in the given composition and returns the colour packed as a Long.
        return (color as (Composer, Int) -> Long)(composer, 0)
    }

    /** The modifier with its composed parts built in this composition. */
    fun F0(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** A family of one font. */
    fun g(font: Font): FontFamily = FontFamily(font)
}
