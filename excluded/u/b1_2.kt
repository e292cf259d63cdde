/*
 * Per-frame callback that builds a fresh l_2 scope at the given frame time, steps it through
 * s3.k_2.I, then stores it in d for later frames.
 */
package u

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class b1_2(
    val d: Ref.ObjectRef<l_2?>,
    val e: Any?,
    val f: i_2,
    val g: s,
    val h: n_2,
    val i: Float,
    val j: ((d_2) -> Unit)?,
) : Lambda<Unit>(1), (Long) -> Unit {
  override operator fun invoke(frameTimeNanos: Long) {
    val frameScope = l_2(e, f.d(), g, frameTimeNanos, f.e(), frameTimeNanos, a1_2(h, 0))
    s3.k_2.I(frameScope, frameTimeNanos, i, f, h, j)
    d.element = frameScope
  }
}
