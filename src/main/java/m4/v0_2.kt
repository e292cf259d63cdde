/*
 * Keeps shared alignment, content-scale and empty-slot values as static fields, so every reader
 * gets the same instance.
 */
package m4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/** Constants that compiled code reads from this holder. */
object v0_2 {
    @JvmField val F = Alignment.CenterHorizontally
    @JvmField val s = Alignment.TopStart
    @JvmField val l = ContentScale.Crop
    /** The composer's empty slot (Composer.Empty). */
    @JvmField val b: Any = Composer.Empty
}
