/*
 * Gives Compose's FontWeight the short name d0_2 within package i2.
 */
package i2

typealias d0_2 = androidx.compose.ui.text.font.FontWeight
