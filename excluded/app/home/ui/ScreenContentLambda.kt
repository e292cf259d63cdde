// The library kinds of app/home/ui/ScreenContentLambda.kt (AnimatedContent, LazyLayout, material SnackbarHost,
// ui-tooling preview and navigation-compose NavHost internals), kept out of the build; the app's last kind is in src/main/java.
package app.home.ui

import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.google.android.gms.internal.measurement.h4_2

import app.state.s1_2
import app.state.u1_2
import app.state.v1_2

import kotlin.jvm.internal.Lambda

import n0.p2_2
import n0.p3_2
import n0.x2_2

import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

import app.text.z1_2

/**
 * Three-argument callable whose work is chosen by kind (0 to 4, anything else is the last branch).
 * The four captured fields change type per kind; for kind 3 they are two strings, an array and an
 * index state.
 */
class ScreenContentLambda(
    @JvmField val stateValue: Any?,
    @JvmField val valueParam: Any?,
    @JvmField val listParam: Any?,
    @JvmField val extraParam: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), re.f_2 {
    /**
     * p1 carries each kind's input (a scope, a state holder, content, padding or an entry id), and
     * p2 is the composer. In kinds 0, 2, 3 and 4, p3 carries the caller's change bits.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These values are read before the branch for every kind. empty is the marker each kind
        // compares a K() result against to detect a first pass.
        val topStart = m4.v0_2.s
        val modifierCompanion = z0.j_2.b
        val empty = m4.v0_2.b
        // delay starts at 0, and only kind 2 changes it, before building its two animation specs.
        var delay = 0
        val state     = stateValue
        val value     = valueParam
        val list      = listParam
        val extra     = extraParam
        // The when's value is the result. Kinds that skip return Unit early, and every kind that
        // runs through to the end also yields Unit.
        return when (kind) {
            0 -> {
                val scope = p1 as t.i0_2
                val composer = p2 as n0.l_2
                val changed = (p3 as Number).toInt()
                // If the caller sent no change bits for scope (bits 6 clear), scope is compared
                // with the stored value and marked 4 if changed, 2 if not. Bit 8 picks which of
                // the two comparisons is used.
                val dirty = if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) (composer as n0.p_2).g(scope) else (composer as n0.p_2).i(scope)
                    // Worked example: changed 16 with an unchanged scope gives dirty 18, and 18
                    // and 0x13 is 18, so skipping is tried. A changed scope gives 20, and 20 and
                    // 0x13 is 16, so the body runs.
                    changed or (if (scopeChanged) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x13) == 18) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return Unit
                    }
                }
                val snapshotList = state as x0.s
                val impl = composer as n0.p_2
                // Kotlin's or on Booleans does not short-circuit, so the comparisons of state and
                // value both run on every pass, in the same order, whatever the first one returns.
                val keysChanged = impl.g(snapshotList) or impl.i(value)
                val transitionScope = list as t.w_2
                val invalid = keysChanged or impl.i(transitionScope)
                var effect = impl.K()
                // Rebuilt when any key changes or on first composition, when the slot still holds
                // the empty marker. This way the effect always captures the current list, value
                // and transition scope.
                if (invalid || effect === empty) {
                    effect = c.b_2(snapshotList, value, transitionScope, 1)
                    impl.f0(effect)
                }
                s3.k_2.e(scope, effect as re.c_2, impl)
                val sizeMap = transitionScope.d
                // Runs on every pass, not only when the effect was rebuilt, so the size recorded
                // under value stays current.
                sizeMap.k(value, (scope as t.j0_2).a)
                // contentScope is created only when K() returns the empty marker. It is then
                // reused on every later pass, whatever value or list become.
                var contentScope = impl.K()
                if (contentScope === empty) {
                    contentScope = t.q_2()
                    impl.f0(contentScope)
                }
                (extra as re.g_2).h(contentScope as t.q_2, value, impl, 0)
                Unit
            }
            1 -> {
                // stateHolder is used only while building factory, so a later stateHolder never
                // reaches the item content factory.
                val stateHolder = p1 as w0.e_2
                val composer = p2 as n0.l_2
                (p3 as Number).toInt()
                val itemProviderState = extra as p3_2
                val impl = composer as n0.p_2
                var factory = impl.K()
                // Made only on first composition. Later passes reuse it even if stateHolder or the
                // provider state changes.
                if (factory === empty) {
                    // itemProvider is built from the captured provider state, and only inside this
                    // first-pass branch, together with the factory that receives it.
                    val itemProvider = z.o_2(itemProviderState, 2)
                    factory = b0.s(stateHolder, itemProvider)
                    impl.f0(factory)
                }
                val itemContentFactory = factory as b0.s
                var subcompose = impl.K()
                // subcompose is built from itemContentFactory and is likewise made once. Since the
                // factory is fixed after the first pass, the two always stay paired.
                if (subcompose === empty) {
                    val subcomposeState = b0.v_2(itemContentFactory)
                    subcompose = v1.y0_2(subcomposeState)
                    impl.f0(subcompose)
                }
                val layoutState = subcompose as v1.y0_2
                // state may be null for this kind. Null skips the scheduler and the prefetch
                // effect, and that branch makes a single V call before the shared r(false) below.
                val prefetchState = state as b0.g0_2?
                if (prefetchState != null) {
                    // Each V call here is matched by an r(false). The inner one is matched after
                    // the scheduler is resolved, and the outer one by the r(false) after the if
                    // and else, which the null branch also reaches.
                    impl.V(205264983)
                    impl.V(6622915)
                    val view = impl.l(AndroidCompositionLocals_androidKt.f) as View
                    val viewChanged = impl.g(view)
                    var scheduler = impl.K()
                    // The scheduler is tied to the host View and is rebuilt when the View changes.
                    if (viewChanged || scheduler === empty) {
                        scheduler = b0.b_2(view)
                        impl.f0(scheduler)
                    }
                    val prefetchScheduler = scheduler as b0.b_2
                    impl.r(false)
                    // Holds the same four values checked just below, so the effect restarts on the
                    // same keys that rebuild it.
                    val keys = arrayOf<Any?>(prefetchState, itemContentFactory, layoutState, prefetchScheduler)
                    // The prefetch state is compared with g and the other three keys with i, all
                    // joined by a non-short-circuit or, so every comparison runs on each pass.
                    val keysChanged = impl.g(prefetchState) or impl.i(itemContentFactory) or impl.i(layoutState) or impl.i(prefetchScheduler)
                    var effect = impl.K()
                    if (keysChanged || effect === empty) {
                        effect = u.a_2(prefetchState, itemContentFactory, layoutState, prefetchScheduler, 2)
                        impl.f0(effect)
                    }
                    s3.k_2.f(keys, effect as re.c_2, impl)
                } else {
                    impl.V(205858881)
                }
                impl.r(false)
                // The modifier is rebuilt on every pass from value and the possibly null
                // prefetchState. Only the measure object below is kept across passes.
                val modifier = androidx.compose.foundation.lazy.layout.c_2.a(value as z0.m_2, prefetchState)
                val factoryChanged = impl.g(itemContentFactory)
                val measurePolicy = list as re.e_2
                // The measure object captures both the factory and the captured measure policy, so
                // a change in either rebuilds it, and neither can go stale inside it.
                val policyChanged = factoryChanged or impl.g(measurePolicy)
                var measure = impl.K()
                if (policyChanged || measure === empty) {
                    measure = y.r_2(3, itemContentFactory, measurePolicy)
                    impl.f0(measure)
                }
                h4_2.a(layoutState, modifier, measure as re.e_2, impl, 8, 0)
                Unit
            }
            2 -> {
                val content = p1 as re.e_2
                val composer = p2 as n0.l_2
                val changed = (p3 as Number).toInt()
                // Unlike kind 0, this compares content only when mask 0xe is clear, and skips when
                // the 0x5b bits equal 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as n0.p_2).i(content)) 4 else 2) else changed
                // Worked example: changed 16 with unchanged content gives dirty 18, and 18 and
                // 0x5b is 18, so skipping is tried. A changed content gives 20, and 20 and 0x5b is
                // 16, so the box renders.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return Unit
                    }
                }
                a3.e_2.t(state)
                a3.e_2.t(value)
                // Always true
                val visible = null == null
                // Since visible is always true, duration is 150. Delay stays 0 for a single-entry
                // list and becomes 75 otherwise, so 3 entries give 150 ms after a 75 ms wait.
                val duration = if (visible) 150 else 75
                if (visible && jb.a_2.d0(list as List<*>).size != 1) {
                    delay = 75
                }
                val alphaEasing = u.a0_2.b
                // The alpha and scale specs share the same duration and delay and differ only in
                // the easing passed to them.
                val alphaSpec = u.r1_2(duration, delay, alphaEasing)
                a3.e_2.t(state)
                val transitionState = extra as i0.y0_2
                val alphaTarget = i0.u_2(3, null, transitionState)
                val impl = composer as n0.p_2
                // The two groups opened here are closed by the r(false) calls that follow the
                // holder lookup and the alpha read.
                impl.W(1016418159)
                impl.W(-492369756)
                var alphaHolder = impl.K()
                if (alphaHolder === empty) {
                    // Starts at 0 because visible is true. The effect below moves it from there
                    // with alphaSpec.
                    alphaHolder = qc.n1_2.a(if (!visible) 1.0f else 0.0f)
                    impl.f0(alphaHolder)
                }
                impl.r(false)
                val alphaAnimatable = alphaHolder as u.d_2
                s3.k_2.h(visible, u1_2(alphaAnimatable, visible, alphaSpec, alphaTarget, null), impl)
                val alpha = alphaAnimatable.c
                impl.r(false)
                val scaleEasing = u.a0_2.a
                val scaleSpec = u.r1_2(duration, delay, scaleEasing)
                impl.W(2003504988)
                impl.W(-492369756)
                var scaleHolder = impl.K()
                if (scaleHolder === empty) {
                    // Starts at 0.8 because visible is true, so the box grows while it fades in.
                    scaleHolder = qc.n1_2.a(if (!visible) 1.0f else 0.8f)
                    impl.f0(scaleHolder)
                }
                impl.r(false)
                val scaleAnimatable = scaleHolder as u.d_2
                s3.k_2.h(visible, v1_2(scaleAnimatable, visible, scaleSpec, null), impl)
                val scale = scaleAnimatable.c
                impl.r(false)
                // The same scale value fills the first two float arguments and alpha fills the
                // third. Each is read from its holder's value on this pass and converted through
                // Number to Float.
                val graphicsModifier = androidx.compose.ui.graphics.a_2.n(
                    modifierCompanion, (scale.value as Number).toFloat(),
                    (scale.value as Number).toFloat(), (alpha.value as Number).toFloat(), 0.0f, null,
                    false, 131064
                )
                a3.e_2.t(state)
                val boxModifier = c2.l_2.a(graphicsModifier, false, s1_2(0))
                impl.W(733328855)
                val boxMeasurePolicy = y.m_2.f(topStart, false, impl, 0)
                impl.W(-1323940314)
                // compositeKeyHash is read once here and used both for the comparison and for the
                // write below, so both see the same value.
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val nodeFactory = x1.g_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                // Node creation needs the applier a to be an n0.e_2. Any other applier ends in a
                // NullPointerException.
                if (impl.a !is n0.e_2) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                // O means nodes are being inserted, so a new node comes from nodeFactory.
                // Otherwise the existing node is reused.
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                // The measure policy and the local map are written whether the node was just
                // created or reused, and always before the key hash.
                bf.y_2.k0(impl, boxMeasurePolicy, x1.g_2.f)
                bf.y_2.k0(impl, localMap, x1.g_2.e)
                val setKeyHash = x1.g_2.i
                // The key hash is written on insert, or when the stored hash differs from the
                // current one.
                if (impl.O || impl.K() != compositeKeyHash) {
                    n9.c_2.x(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                }
                boxContent.c(p2_2(impl), impl, 0)
                impl.W(2058660585)
                // Content receives only its own change bits, masked with 0xe.
                content.invoke(impl, dirty and 0xe)
                // The closes run in reverse order of opening: the content group, the node (true),
                // then the two layout groups.
                impl.r(false)
                impl.r(true)
                impl.r(false)
                impl.r(false)
                Unit
            }
            3 -> {
                val padding = p1 as y.g0_2
                val composer = p2 as n0.l_2
                val changed = (p3 as Number).toInt()
                // These are the same masks as kind 0, but there is no bit 8 choice: padding is
                // always compared through g.
                if (((if ((changed and 6) == 0) changed or (if ((composer as n0.p_2).g(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return Unit
                    }
                }
                // Only padding shapes the box modifier. The two strings and the selected option go
                // to the text call inside the box.
                val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding)
                val firstText = state as String
                val secondText = value as String
                val options = list as Array<*>
                val selectedState = extra as n0.g1_2
                val impl = composer as n0.p_2
                // From here to the content call, the box setup repeats kind 2's steps with
                // paddedModifier in place of the graphics modifier, and the four closes after the
                // text call match them the same way.
                impl.W(733328855)
                val boxMeasurePolicy = y.m_2.f(topStart, false, impl, 0)
                impl.W(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val nodeFactory = x1.g_2.b
                val boxContent = androidx.compose.ui.layout.a_2.j(paddedModifier)
                if (impl.a !is n0.e_2) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                bf.y_2.k0(impl, boxMeasurePolicy, x1.g_2.f)
                bf.y_2.k0(impl, localMap, x1.g_2.e)
                val setKeyHash = x1.g_2.i
                if (impl.O || impl.K() != compositeKeyHash) {
                    n9.c_2.x(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                }
                boxContent.c(p2_2(impl), impl, 0)
                impl.W(2058660585)
                // The selected index from i() must fall inside options, or the array access
                // throws.
                y1.x0_2.n0(firstText, secondText, impl, options[(selectedState as x2_2).i()])
                impl.r(false)
                impl.r(true)
                impl.r(false)
                impl.r(false)
                Unit
            }
            4 -> {
                val entryId = p1 as String
                val composer = p2 as n0.l_2
                val changed = (p3 as Number).toInt()
                // This is the same mask pair as kind 2: 0xe decides whether entryId is compared,
                // and dirty and 0x5b equal to 18 allows skipping.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as n0.p_2).g(entryId)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return Unit
                    }
                }
                val inspectionMode = z1_2.a
                val impl = composer as n0.p_2
                // The entries come from a different source depending on the local z1_2.a.
                val entries: List<*> = if (impl.l(inspectionMode) as Boolean) {
                    (state as x6.e_2).b().e.value as List<*>
                } else {
                    (list as p3_2).value as List<*>
                }
                // Search from the end for the entry with the given id
                val iterator = entries.listIterator(entries.size)
                var found: Any? = null
                // The match nearest the end wins. An empty list or no match leaves found null.
                do {
                    if (!iterator.hasPrevious()) {
                        found = null
                        break
                    }
                    // Each element is cast to w6.k_2 as the loop condition compares it, so an
                    // element of another type ends the search with ClassCastException. For entries
                    // a, b and c, where a and c share entryId, c is found first.
                    found = iterator.previous()
                } while (entryId != (found as w6.k_2).f)
                val entry = found as w6.k_2?
                val visibleEntryState = value as n0.i1_2
                val entriesState = list as p3_2
                val navigator = state as x6.e_2
                impl.W(-3686095)
                // All three keys go through g and a non-short-circuit or, so each is compared on
                // every pass.
                val keysChanged = impl.g(visibleEntryState) or impl.g(entriesState) or impl.g(navigator)
                var effect = impl.K()
                if (keysChanged || effect === empty) {
                    effect = c.b_2(visibleEntryState, entriesState, navigator, 15)
                    impl.f0(effect)
                }
                impl.r(false)
                // Unit is the first argument, and the three states only decide whether the effect
                // object is rebuilt. This call runs even when no entry matches entryId.
                s3.k_2.e(Unit, effect as re.c_2, impl)
                // Content is emitted only when an entry with entryId exists.
                if (entry != null) {
                    // The matching entry, extra cast to w0.e_2, and a content object built from
                    // the same entry are passed together.
                    jb.a_2.m(entry, extra as w0.e_2, v0.c_2.b(impl, -631736544, t.j_2(entry, 12)), impl, 456)
                }
                Unit
            }
        }
    }
}
