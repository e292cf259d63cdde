/*
 * Names TextStyle g0_2 and adds a builder that takes the colour packed in a Long. The Long is
 * reinterpreted as the ULong that Color's packed form uses.
 */
package e2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias g0_2 = TextStyle

/** TextStyle of a packed colour, size, weight and family; the rest stay at their defaults. */
fun g0_2(color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, unused: Int, unused1: Int, default: Int) =
    TextStyle(Color(color.toULong()), fontSize, fontWeight, fontFamily = fontFamily)
