/*
 * Zero-argument callback that passes e to the f method of d.
 */
package u

import kotlin.jvm.internal.Lambda

class e_2(val d: df.i_2, val e: Any?) : Lambda<Unit>(0), () -> Unit {
  override operator fun invoke() {
    d.f(e)
  }
}
