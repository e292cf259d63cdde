/*
 * Zero-argument callback that sets f on its n_2 target to false, whatever d is.
 */
package u

import kotlin.jvm.internal.Lambda

class a1_2(val e: n_2, val d: Int) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    when (d) {
      0 -> e.f = false
      else -> e.f = false
    }
  }
}
