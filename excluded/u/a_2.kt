/*
 * Single-argument callback whose behaviour d picks from five branches, each casting the captured
 * slots e, f, g and h to what that branch needs. Branch 0 checks a frame scope against d_2.a.
 * Branch 1 steps a list of h0_2 children against a frame time and a scale read from the coroutine
 * context. Branch 2 builds an effect owner. Branch 3 sets a flag and forwards to a handler. The
 * else branch may launch a coroutine on a focus change.
 */
package u

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class a_2(
    val e: Any?,
    val f: Any?,
    val g: Any?,
    val h: Any?,
    val d: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Puts handler, node, bundle and flag into e, f, g and h, and sets d to 3, which is the layout
   * branch 3 reads.
   */
  constructor(
      flag: Ref.BooleanRef,
      handler: w6.q_2,
      node: w6.y_2?,
      bundle: Bundle?,
  ) : this(handler, node, bundle, flag, 3)

  // d selects which of the captured behaviours this instance runs.
  override operator fun invoke(arg: Any?): Any? {
    when (d) {
      0 -> {
        val frameScope = arg as l_2
        val owner = e as d_2
        s3.k_2.m0(frameScope, owner.c)
        // A result that differs from the scope's value is written to both states, i is set to
        // false, d is invoked and the flag in h is set; g runs on both paths.
        val clamped = d_2.a(owner, frameScope.a())
        if (clamped != frameScope.a()) {
          owner.c.b.value = clamped
          (f as n_2).b.value = clamped
          (g as ((d_2) -> Unit)?)?.invoke(owner)
          frameScope.i.value = false
          frameScope.d.invoke()
          (h as Ref.BooleanRef).element = true
        } else {
          (g as ((d_2) -> Unit)?)?.invoke(owner)
        }
        return Unit
      }
      1 -> {
        val frameTimeNanos = (arg as Number).toLong()
        val overrideState = (e as n0.i1_2).value as n0.p3_2?
        // A present override state supplies the play time instead of the frame time.
        val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
        val holder = f as m0_2
        val startTimeNanos = holder.c
        val animations = holder.a
        // Restarts when no start is recorded yet (Long.MIN_VALUE) or the context scale has
        // changed: the start becomes this frame, and every child gets g so it resets its own start
        // on its next step.
        if (startTimeNanos == Long.MIN_VALUE
            || (g as Ref.FloatRef).element != s3.k_2.S((h as CoroutineScope).coroutineContext)) {
          holder.c = frameTimeNanos
          val count = animations.c
          if (count > 0) {
            val items = animations.a
            var i = 0
            // The do-while is guarded by count > 0, so items[0] is never read when the list is
            // empty.
            do {
              (items[i] as h0_2).g = true
            } while (++i < count)
          }
          (g as Ref.FloatRef).element = s3.k_2.S((h as CoroutineScope).coroutineContext)
        }
        val durationScale = (g as Ref.FloatRef).element
        // With a zero scale there is no division: each child jumps straight to e.c and is flagged
        // g.
        if (durationScale == 0.0f) {
          val count = animations.c
          if (count > 0) {
            val items = animations.a
            var i = 0
            do {
              val child = items[i] as h0_2
              val targetValue = child.e.c
              child.d.value = targetValue
              child.g = true
            } while (++i < count)
          }
        } else {
          // Elapsed time is divided by the scale, so 1,000,000 ns since the start with a scale of
          // 2.0 gives 500,000.
          val elapsedNanos = ((playTimeNanos - holder.c) / durationScale).toLong()
          val count = animations.c
          val allFinished: Boolean
          if (count > 0) {
            val items = animations.a
            var i = 0
            var finished = true
            do {
              val child = items[i] as h0_2
              // Children already marked f are skipped. For the others, h is reset to the current
              // elapsed time on the first step after g, a new value comes from e.b, and f comes
              // from j_2.a.
              if (!child.f) {
                child.i.b.value = false
                if (child.g) {
                  child.g = false
                  child.h = elapsedNanos
                }
                // For example, an elapsed time of 500,000 with h at 200,000 gives the child a play
                // time of 300,000.
                val childPlayTime = elapsedNanos - child.h
                val nextValue = child.e.b(childPlayTime)
                child.d.value = nextValue
                val animation = child.e
                child.f = j_2.a(animation, childPlayTime)
              }
              if (!child.f) {
                finished = false
              }
            } while (++i < count)
            allFinished = finished
          } else {
            allFinished = true
          }
          // holder.d is true while any child is unfinished and false when there are no children.
          val running = !allFinished
          holder.d.value = running
        }
        return Unit
      }
      2 -> {
        val effectOwner = e as b0.g0_2
        // Stores a new b0.u0_2 made from f, g and h in the owner, then returns a c.a_2 built on
        // that owner with selector 2.
        effectOwner.c = b0.u0_2(f as b0.s, g as v1.y0_2, h as b0.w0_2)
        return c.a_2(effectOwner, 2)
      }
      3 -> {
        val entry = arg as w6.k_2
        (h as Ref.BooleanRef).element = true
        (e as w6.q_2).a(f as w6.y_2?, g as Bundle?, entry, emptyList())
        return Unit
      }
      else -> {
        val focusState = arg as e1.t_2
        // Launches only when b() is false on the focus state and the boolean held in f is true.
        if (!(focusState as e1.v_2).b() && (f as n0.p3_2).value as Boolean) {
          (e as CoroutineScope).launch(block = m7.e1_2(g as x.m_2, h as x.o_2, null))
        }
        return Unit
      }
    }
  }
}
