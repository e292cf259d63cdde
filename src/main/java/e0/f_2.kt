/*
 * Builds a rounded rectangle shape from a single corner radius given as a plain float.
 */
package e0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    /** RoundedCornerShape of a corner size in dp. */
    fun a(size: Float) = RoundedCornerShape(size.dp)
}
