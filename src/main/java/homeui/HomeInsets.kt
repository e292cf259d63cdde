/*
 * Keeps the dashboard's 48 dp side margins in one shared place.
 */
package homeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The dashboard's insets from the screen's edges. */
object HomeInsets {
    val padding = PaddingValues(horizontal = 48.dp)
}
