/*
 * Counterpart of b1_2 for later frames: it steps the l_2 held in e, and throws when none is stored
 * yet.
 */
package u

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class c1_2(
    val e: Ref.ObjectRef<l_2?>,
    val d: Float,
    val f: i_2,
    val g: n_2,
    val h: ((d_2) -> Unit)?,
) : Lambda<Unit>(1), (Long) -> Unit {
  override operator fun invoke(frameTimeNanos: Long) {
    val frameScope = e.element
    s3.k_2.I(frameScope!!, frameTimeNanos, d, f, g, h)
  }
}
