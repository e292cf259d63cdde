/*
 * Gives Compose's TextAlign the short name h_2 within package o2.
 */
package o2

typealias h_2 = androidx.compose.ui.text.style.TextAlign
