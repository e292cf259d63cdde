/*
 * Gives Compose's layout MeasurePolicy interface a short alias for other files.
 */
package v1

typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy
