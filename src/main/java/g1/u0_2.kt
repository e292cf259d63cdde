package g1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour. */
fun u0_2(color: Long) = SolidColor(Color(color.toULong()))
