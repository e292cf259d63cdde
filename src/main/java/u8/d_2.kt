/*
 * Exposes Coil's no-op transition factory as a Java static field.
 */
package u8

import coil.transition.Transition

/** The image request's default transition (Transition.Factory.NONE). */
object d_2 {
    @JvmField val a: Transition.Factory = Transition.Factory.NONE
}
