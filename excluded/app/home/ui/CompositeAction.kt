/*
 * Acts as a two-argument function object whose behaviour is fixed by mode and four untyped slots.
 * For modes 0 and 1, invoke unpacks the composer and the change flags and calls content. Mode 0
 * wraps fourth's content in a box whose modifier depends on an animated value from tab. Mode 1
 * passes the four slots into a padded item layout. Every other mode reads a zip extended timestamp
 * extra field from first and writes up to three times into second, third and fourth.
 */
package app.home.ui

import java.io.IOException
import n0.p2_2
import app.state.internal.u1_2

class CompositeAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val mode: Int,
) : (Any?, Any?) -> Any? {

    /**
     * invoke sends only modes 0 and 1 here, so the second branch serves mode 1.
     */
    fun content(composer: n0.l_2, changed: Int) {
        when (mode) {
            0 -> {
                // Skips when the low two bits of changed equal 2 and impl.A() holds; impl.P() is
                // then called instead of running the body.
                if ((changed and 0x3) == 2 && (composer as n0.p_2).A()) {
                    composer.P()
                    return
                }
                val tab = first as u.n1_2
                val density = h_2(second as u.b0_2, 2)
                val mutator = u1_2.a
                val currentState = tab.c()
                val impl = composer as n0.p_2
                impl.V(-438678252)
                // The target is 1f when qc.w0_2.f(currentState, third) holds and 0f otherwise; the
                // same rule is applied to tab.g() below, and the two values are passed to u.p1_2.b
                // as start and end.
                val targetAlpha0 = if (qc.w0_2.f(currentState, third)) 1f else 0f
                impl.r(false)
                val alpha0 = density
                val targetState = tab.g()
                impl.V(-438678252)
                val targetAlpha1 = if (!qc.w0_2.f(targetState, third)) 0.0f else 1.0f
                impl.r(false)
                val alpha1 = u.p1_2.b(tab, targetAlpha0, targetAlpha1, alpha0.c(tab.f(), impl, 0 * 2 + 0) as u.b0_2, impl, 0)
                val destScope = z0.j_2.b
                val version = impl.g(alpha1)
                var state = impl.K()
                // The object kept by impl is rebuilt from alpha1 and stored with impl.f0 when
                // impl.g(alpha1) returns true or impl.K() returns the m4.v0_2.b marker; otherwise
                // the kept object is reused.
                if (version || state === m4.v0_2.b) {
                    state = r.h0_2(alpha1, 4)
                    impl.f0(state)
                }
                @Suppress("UNCHECKED_CAST")
                val modifier = androidx.compose.ui.graphics.a_2.m(destScope, state as (Any?) -> Unit)
                val content = fourth as re.f_2
                impl.W(733328855)
                val box = y.m_2.f(m4.v0_2.s, false, impl, 0)
                impl.W(-1323940314)
                val prevIndex = impl.P
                val currentCompositeKeyHash = impl.n()
                val update = x1.g_2.b
                val materializedModifier = androidx.compose.ui.layout.a_2.j(modifier)
                // The node steps below need impl.a to be an n0.e_2; any other value ends in a
                // thrown NullPointerException after bf.y_2.c0().
                if (impl.a !is n0.e_2) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                // impl.O selects impl.m(update) over impl.i0(), and the same flag also forces the
                // n9.c_2.x call below.
                if (impl.O) {
                    impl.m(update)
                } else {
                    impl.i0()
                }
                bf.y_2.k0(impl, box, x1.g_2.f)
                bf.y_2.k0(impl, currentCompositeKeyHash, x1.g_2.e)
                val block = x1.g_2.i
                if (impl.O || !qc.w0_2.f(impl.K(), prevIndex)) {
                    n9.c_2.x(prevIndex, impl, prevIndex, block)
                }
                val updater = p2_2(impl)
                materializedModifier.c(updater, impl, 0)
                impl.W(2058660585)
                // Both masked terms are 0, so the flags passed are 0.
                content.c(third, impl, (0 and 0x70) or (0 and 0xe))
                // These four r calls match in count the three W calls and the Z call above; adding
                // or removing one on either side leaves them unbalanced.
                impl.r(false)
                impl.r(true)
                impl.r(false)
                impl.r(false)

            }
            else -> {
                // This branch tests changed against mask 0xb rather than 0x3.
                if ((changed and 0xb) == 2 && (composer as n0.p_2).A()) {
                    composer.P()
                    return
                }
                val itemsIndexed = first as w6.k_2
                val baseContentPadding = third as x6.j_2
                val contentPadding = x6.f_2(0, baseContentPadding, itemsIndexed)
                s3.k_2.e(itemsIndexed, contentPadding, composer)
                val content = second as w0.e_2
                val filter = fourth as x6.i_2
                jb.a_2.m(
                    itemsIndexed,
                    content,
                    v0.c_2.b(
                        composer,
                        -497631156,
                        y.r_2(9, filter, itemsIndexed)
                    ),
                    composer,
                    257 + 199,
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                content(p1 as n0.l_2, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                content(p1 as n0.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Any headerId other than 21589 returns Unit without reading from first.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as xf.h_2
                    val flags = source.readByte().toInt() and 0xff
                    val hasModified = (flags and 1) == 1
                    val hasAccess = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    // required counts the flag byte plus four bytes for each time flagged. Flags 3
                    // (modified and access) need 9 bytes, so a dataSize of 5 throws; flag 4 adds
                    // four more in the test below.
                    var required = 1L
                    if (hasModified) {
                        required = 5L
                    }
                    if (hasAccess) {
                        required += 4L
                    }
                    if (dataSize < (if (hasCreated) required + 4L else required)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in modified, access, created order, and each value from
                    // source.D() is multiplied by 1000 into field a of its holder.
                    if (hasModified) {
                        (second as kotlin.jvm.internal.x_2).a = source.D() * 1000L
                    }
                    if (hasAccess) {
                        (third as kotlin.jvm.internal.x_2).a = source.D() * 1000L
                    }
                    if (hasCreated) {
                        (fourth as kotlin.jvm.internal.x_2).a = source.D() * 1000L
                    }
                }
                return Unit
            }
        }
    }
}
