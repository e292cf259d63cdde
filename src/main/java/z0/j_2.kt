/*
 * Exposes the empty Modifier companion as a Java static field.
 */
package z0

import androidx.compose.ui.Modifier

typealias m_2 = Modifier

/** The empty Modifier (Modifier.Companion). */
object j_2 {
    @JvmField val b: Modifier = Modifier
}
