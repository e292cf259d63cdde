/*
 * Suspending run that prepares d_2's states, drives a new n_2 end state through s3.k_2.m with a
 * branch-0 a_2 callback, and returns it with a reason code.
 */
package u

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class b_2(
    val d: d_2,
    val e: Any?,
    val f: i_2,
    val g: Long,
    val h: ((d_2) -> Unit)?,
) : suspend () -> k_2 {
  override suspend fun invoke(): k_2 {
    val owner = d
    try {
      owner.c.c = owner.a.a.invoke(e) as s
      val targetValue = f.e()
      owner.e.value = targetValue
      owner.d.value = true
      val current = owner.c
      val currentValue = current.value
      val velocity = s3.k_2.D(current.c)
      val endState = n_2(current.a, currentValue, velocity, current.d, Long.MIN_VALUE, current.f)
      val clampingHit = Ref.BooleanRef()
      s3.k_2.m(endState, f, g, a_2(d, endState, h, clampingHit, 0))
      // 1 if the value was clamped during the run, otherwise 2
      val reason = if (!clampingHit.element) 2 else 1
      // d_2.b runs both on normal return and on cancellation, where it runs before the exception
      // is rethrown.
      d_2.b(owner)
      return k_2(endState, reason)
    } catch (cancellation: CancellationException) {
      d_2.b(owner)
      throw cancellation
    }
  }
}
