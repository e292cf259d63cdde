/*
 * Packs many small two-argument functions into one class, with kind choosing the one that runs.
 * invoke switches on kind, and the companion holds one shared instance per kind in use. Several
 * kinds route to skipContent. The setter kinds cast a to x1.c0_2 and assign b through one member.
 * The rest compute a value from their arguments, and no state is kept between calls.
 */
package app.home.ui

import android.graphics.Matrix
import app.state.internal.c2_2
import app.text.v2_2

class LambdaTable(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // Content lambdas with no body: they only skip when the composer allows it.
    fun skipContent(composer: n0.l_2, changed: Int) {
        // Kinds 7 to 12 test changed with mask 0xb, and all others with mask 3; nothing is drawn
        // in either case.
        when (kind) {
            7, 8, 9, 10, 11, 12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.p_2
                    if (impl.A()) {
                        impl.P()
                    }
                }
            }
            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as n0.p_2
                    if (impl.A()) {
                        impl.P()
                    }
                }
            }
        }
    }

    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val thresholds = c2_2.a
                // Ignores both arguments and builds a new result on each call.
                return s3.k_2.g0(400.0f, 1, q2.i_2(jb.a_2.i(1, 1)))
            }
            // True only when a and b are equal and b is PostExit.
            1 -> return a as r0_2 == b as r0_2 && b == r0_2.PostExit
            2 -> {
                val progress = (a as Number).toInt()
                // direction is -1 for Ltr and 1 otherwise, so the result is 0 for Ltr and
                // round(progress) elsewhere: progress 7 gives 3.5 * 2 = 7.
                val direction = if (b === q2.j_2.Ltr) -1f else -1f * -1
                return ((progress + 0) / 2f).let { fraction -> Math.round(fraction * (1f + direction)) }
            }
            3 -> return qc.t0_2.T(
                (b as z.f0_2).d.a.i(),
                b.d.b.i())
            4 -> {
                return a0.d_2(jb.a_2.h(1))
            }
            5 -> return qc.t0_2.T(
                (b as a0.n0_2).b.a.i(),
                b.b.b.i())
            6 -> {
                val shape = b as b0.o0_2
                val shapeSizes = shape.c()
                // An empty collection from shape.c() is reported as null rather than returned.
                if (shapeSizes.isEmpty()) {
                    return null
                }
                return shapeSizes
            }
            7, 8, 9, 10, 11, 12 -> {
                skipContent(a as n0.l_2, (b as Number).toInt())
                return Unit
            }
            13 -> {
                return (b as i0.s0_2).a.e()
            }
            14, 15 -> {
                skipContent(a as n0.l_2, (b as Number).toInt())
                return Unit
            }
            16 -> {
                // Starts from the map te.a_2.Y0 builds from reports.a. For each entry of reports.b
                // whose flag b is set, it puts element.c.c() under element.a, or drops that key
                // when the result is empty. An empty final map yields null.
                val reports = b as w0.h_2
                val idElements = reports.a
                val vdm = te.a_2.Y0(idElements)
                for (element in reports.b.values) {
                    if (element.b) {
                        val sizes = element.c.c()
                        if (sizes.isEmpty()) {
                            vdm.remove(element.a)
                        } else {
                            vdm[element.a] = sizes
                        }
                    }
                }
                if (vdm.isEmpty()) {
                    return null
                }
                return vdm
            }
            17 -> {
                // Returns b unchanged and ignores a.
                return b
            }
            18 -> {
                val source = a as String
                val target = b as z0.k_2
                // Joins with a comma: an empty source gives just target's text, while source A
                // gives A, followed by target.
                return if (source.length == 0) target.toString() else source + ", " + target
            }
            19 -> {
                skipContent(a as n0.l_2, (b as Number).toInt())
                return Unit
            }
            20 -> {
                // Kinds 20 to 26 each cast a to x1.c0_2, which throws ClassCastException for any
                // other type, and then set one member from b.
                val mutator = a as x1.h_2
                val weight = (b as Number).toInt()
                (mutator as x1.c0_2).c = weight
                return Unit
            }
            21 -> {
                val mutator = a as x1.h_2
                val direction = b as q2.b_2
                (mutator as x1.c0_2).X(direction)
                return Unit
            }
            22 -> {
                val mutator = a as x1.h_2
                val type = b as q2.j_2
                (mutator as x1.c0_2).Y(type)
                return Unit
            }
            23 -> {
                val mutator = a as x1.h_2
                val align = b as v1.f0_2
                (mutator as x1.c0_2).a0(align)
                return Unit
            }
            24 -> {
                val mutator = a as x1.h_2
                val span = b as z0.m_2
                (mutator as x1.c0_2).b0(span)
                return Unit
            }
            25 -> {
                val mutator = a as x1.h_2
                val function = b as n0.z_2
                (mutator as x1.c0_2).W(function)
                return Unit
            }
            26 -> {
                val mutator = a as x1.h_2
                val density = b as v2_2
                (mutator as x1.c0_2).c0(density)
                return Unit
            }
            27 -> {
                val left = a as c2.n_2
                val right = b as c2.n_2
                // Orders two items by the floats read through their d.h lookups, using
                // Float.compareTo, so the sign gives the order and NaN sorts after every number.
                val leftAlign = (left.d.h(c2.p_2.n, e1.g_2.m) as Number).toFloat()
                val rightAlign = (right.d.h(c2.p_2.n, e1.g_2.n) as Number).toFloat()
                return leftAlign.compareTo(rightAlign)
            }
            28 -> {
                skipContent(a as n0.l_2, (b as Number).toInt())
                return Unit
            }
            else -> {
                // Reached by kind 29 and by any kind not listed above, so an unknown kind is
                // treated as a matrix apply.
                val target = a as y1.r1_2
                val src = b as Matrix
                target.I(src)
                return Unit
            }
        }
    }

    /**
     * Each constant only fixes a kind, and its name does not change which branch runs. Kinds 14,
     * 15, 19 and 28 all end in skipContent with mask 3. The instances can be shared because kind
     * is their only state.
     */
    companion object {
        @JvmField
        val SizeSpringSpec = LambdaTable(0)

        @JvmField
        val PostExitSettled = LambdaTable(1)

        @JvmField
        val HorizontalOffset = LambdaTable(2)

        @JvmField
        val PositionSaver = LambdaTable(3)

        @JvmField
        val DefaultSpan = LambdaTable(4)

        @JvmField
        val GridPositionSaver = LambdaTable(5)

        @JvmField
        val RegistrySaver = LambdaTable(6)

        @JvmField
        val EmptyContent = LambdaTable(14)

        @JvmField
        val BlankContent = LambdaTable(15)

        @JvmField
        val HolderMapSaver = LambdaTable(16)

        @JvmField
        val IdentitySaver = LambdaTable(17)

        @JvmField
        val CommaJoiner = LambdaTable(18)

        @JvmField
        val NoContent = LambdaTable(19)

        @JvmField
        val SetIntField = LambdaTable(20)

        @JvmField
        val SetDensity = LambdaTable(21)

        @JvmField
        val SetLayoutDirection = LambdaTable(22)

        @JvmField
        val SetPolicy = LambdaTable(23)

        @JvmField
        val SetModifier = LambdaTable(24)

        @JvmField
        val SetLocalMap = LambdaTable(25)

        @JvmField
        val SetViewConfig = LambdaTable(26)

        @JvmField
        val OrderComparator = LambdaTable(27)

        @JvmField
        val EmptyGroup = LambdaTable(28)

        @JvmField
        val MatrixApplier = LambdaTable(29)
    }
}
