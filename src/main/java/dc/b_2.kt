/*
 * Wraps Compose's Font constructor in a short holder object for font resource ids.
 */
package dc

import androidx.compose.ui.text.font.Font

object b_2 {
    /** A font resource with the default weight and style. */
    fun d(resId: Int) = Font(resId)
}
