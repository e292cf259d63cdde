package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2
import app.ui2.o1_2
import n0.t1_2
import tv.football360.androidtv.R

/**
 * switchId 0 draws a column with an icon and text; any other value draws a column wrapping a box
 * that holds the text.
 */
class CardContent(val data: CardModifierHolder, val switchId: Int) : (y.v_2, n0.l_2, Int) -> Unit {

    override fun invoke(card: y.v_2, composer: n0.l_2, changed: Int) {
        val emptyModifier = z0.j_2.b

        when (switchId) {
            0 -> {
                // Skips only when bits 0x51 of changed equal exactly 0x10 and A() is true; for
                // example changed 0x10 may skip, while 0x11 or 0x50 never do.
                if ((changed and 0x51) == 0x10 && (composer as n0.p_2).A()) { composer.P(); return }
                val m = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.a_2.e(data.modifier),
                            kotlin.jvm.internal.k_2.K(R.color.colorSectionBg, composer),
                        ),
                    ),
                )
                val columnPolicy = y.t_2.a(y.i_2.e, m4.v0_2.F, composer, 54)
                val composerImpl = composer as n0.p_2
                val keyHash = composerImpl.P
                val localMap: t1_2 = composerImpl.n()
                val modifier = kotlin.jvm.internal.k_2.F0(composer, m)
                val nodeFactory = x1.g_2.b
                // Node setup keeps this order: applier check, Z(), m(nodeFactory) or i0(), measure
                // policy, locals, key hash, modifier.
                if (composerImpl.a !is n0.e_2) bf.y_2.c0()
                composerImpl.Z()
                if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.i0()
                bf.y_2.k0(composer, columnPolicy, x1.g_2.f)
                bf.y_2.k0(composer, localMap, x1.g_2.e)
                val setKeyHash = x1.g_2.i
                // The key hash is written only when O is set or K() differs, so a matching stored
                // value is left alone.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n9.c_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                bf.y_2.k0(composer, modifier, x1.g_2.c)
                val iconModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.h(emptyModifier, 64f),
                    16f,
                )
                androidx.compose.foundation.a_2.c(
                    c8.f_2.Z(R.drawable.ic_next, composer, 0), "", iconModifier, null, m4.v0_2.m,
                    0.0f, null, composer, 25016, 104,
                )
                val fontSize = y5_2.q(14)
                val fontFamily = kotlin.jvm.internal.k_2.g(dc.b_2.d(2131296259))
                val fontWeight = i2.d0_2(700)
                val textColor = kotlin.jvm.internal.k_2.K(R.color.colorHeading2, composer)
                o1_2.c(
                    "مشاهده بیشتر", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null,
                    e2.g0_2(textColor, fontSize, fontWeight, fontFamily, 3, 0, 16744408), composer, 6, 0, 32766,
                )
                // One r(true) call for the single Z() above.
                composerImpl.r(true)
            }
            else -> {
                if ((changed and 0x51) == 0x10 && (composer as n0.p_2).A()) { composer.P(); return }
                val m2 = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.e(data.modifier),
                    kotlin.jvm.internal.k_2.K(R.color.colorSectionBg, composer),
                )
                val columnPolicy = y.t_2.a(y.i_2.c, m4.v0_2.E, composer, 0)
                val composerImpl = composer as n0.p_2
                val keyHash = composerImpl.P
                val localMap: t1_2 = composerImpl.n()
                val modifier = kotlin.jvm.internal.k_2.F0(composer, m2)
                val nodeFactory = x1.g_2.b
                // hasApplier is read once and reused for the nested box node.
                val hasApplier = composerImpl.a is n0.e_2
                if (!hasApplier) bf.y_2.c0()
                composerImpl.Z()
                if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.i0()
                val setMeasurePolicy = x1.g_2.f
                bf.y_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = x1.g_2.e
                bf.y_2.k0(composer, localMap, setLocalMap)
                val setKeyHash = x1.g_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n9.c_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = x1.g_2.c
                bf.y_2.k0(composer, modifier, setModifier)
                val m3 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a)
                val boxPolicy: v1.f0_2 = y.m_2.e(m4.v0_2.w, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap: t1_2 = composerImpl.n()
                val boxModifier = kotlin.jvm.internal.k_2.F0(composer, m3)
                if (!hasApplier) bf.y_2.c0()
                composerImpl.Z()
                if (composerImpl.O) composerImpl.m(nodeFactory) else composerImpl.i0()
                bf.y_2.k0(composer, boxPolicy, setMeasurePolicy)
                bf.y_2.k0(composer, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                    n9.c_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                bf.y_2.k0(composer, boxModifier, setModifier)
                val fontSize = y5_2.q(14)
                // Same font resource and text style as branch 0, so both variants render the label
                // alike.
                val fontFamily = kotlin.jvm.internal.k_2.g(dc.b_2.d(2131296259))
                val fontWeight = i2.d0_2(700)
                val textColor = kotlin.jvm.internal.k_2.K(R.color.colorHeading2, composer)
                o1_2.c(
                    "مشاهده بیشتر", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null,
                    e2.g0_2(textColor, fontSize, fontWeight, fontFamily, 3, 0, 16744408), composer, 6, 0, 32766,
                )
                // Two r(true) calls, one for each Z() in this branch.
                composerImpl.r(true)
                composerImpl.r(true)
            }
        }
    }
}
