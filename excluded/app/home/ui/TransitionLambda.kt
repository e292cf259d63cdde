/*
 * Maps an enter/exit transition to animation specs and per-state float targets, taking the
 * entering side from state and the exiting side from enterFloat. invoke picks getSpec or
 * getFloatValue from the variant. When reached through invoke, variants 0 and 1 read the a entry
 * of each side's a field, and variants 2 and 3 read the d entry. Both methods pick the entry by
 * the same rule.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda
import app.home.ui.b1_2
import app.home.ui.c1_2
import app.home.ui.r0_2

/** Variants 0 and 2 return the animation spec, 1 and 3 the target value for an enter/exit state. */
class TransitionLambda(
    val state: b1_2,
    val enterFloat: c1_2,
    val callback: Int
) : Lambda<Any?>(1), re.c_2 {
    /**
     * Ordinal 0 takes the value from state and ordinal 2 from enterFloat, while ordinal 1 or a
     * missing entry leaves 1.0f. For example, variant 3 with ordinal 2 and enterFloat.a.d holding
     * 0.8 returns 0.8.
     */
    fun getFloatValue(target: r0_2): Float {
        var w = 1.0f
        when (callback) {
            1 -> {
                when (target.ordinal) {
                    0 -> {
                        val targetAlpha = state.a.a
                        if (targetAlpha != null) {
                            w = targetAlpha.a
                        }
                    }
                    1 -> {}
                    2 -> {
                        val targetAlpha = enterFloat.a.a
                        if (targetAlpha != null) {
                            w = targetAlpha.a
                        }
                    }
                    else -> throw j4.v_2()
                }
            }
            else -> {
                when (target.ordinal) {
                    0 -> {
                        val targetScale = state.a.d
                        if (targetScale != null) {
                            w = targetScale.a
                        }
                    }
                    1 -> {}
                    2 -> {
                        val targetScale = enterFloat.a.d
                        if (targetScale != null) {
                            w = targetScale.a
                        }
                    }
                    else -> throw j4.v_2()
                }
            }
        }
        return w
    }

    /**
     * Variants 0 and 2 expect a u.g1_2 and the rest expect an r0_2; an argument of the other type
     * fails the cast.
     */
    override fun invoke(p0: Any?): Any? {
        return when (callback) {
            0 -> getSpec(p0 as u.g1_2)
            1 -> getFloatValue(p0 as r0_2)
            2 -> getSpec(p0 as u.g1_2)
            else -> getFloatValue(p0 as r0_2)
        }
    }

    /**
     * Calls target.b with PreEnter and Visible, using state, and otherwise with Visible and
     * PostExit, using enterFloat, held in w. The early returns leave getSpec directly, so the
     * fallback is used only when neither call is true or when the chosen entry or its spec is
     * null.
     */
    fun getSpec(target: u.g1_2): u.b0_2 {
        val postExit = r0_2.PostExit
        val visible = r0_2.Visible
        val preEnter = r0_2.PreEnter
        val w = enterFloat
        return when (callback) {
            0 -> {
                if (target.b(preEnter, visible)) {
                    val targetAlpha = state.a.a
                    if (targetAlpha != null) {
                        val spec = targetAlpha.b
                        if (spec != null) {
                            return spec
                        }
                    }
                } else if (target.b(visible, postExit)) {
                    val targetAlpha = w.a.a
                    if (targetAlpha != null) {
                        val spec = targetAlpha.b
                        if (spec != null) {
                            return spec
                        }
                    }
                }
                // The value of this branch when no earlier return fires.
                androidx.compose.animation.b_2.b_3
            }
            else -> {
                if (target.b(preEnter, visible)) {
                    val targetScale = state.a.d
                    if (targetScale != null) {
                        val spec = targetScale.c
                        if (spec != null) {
                            return spec
                        }
                    }
                } else if (target.b(visible, postExit)) {
                    val targetScale = w.a.d
                    if (targetScale != null) {
                        val spec = targetScale.c
                        if (spec != null) {
                            return spec
                        }
                    }
                }
                androidx.compose.animation.b_2.b_3
            }
        }
    }
}
