/*
 * Draws a post card body as a constraint layout in one of three configurations chosen by variant.
 * Every configuration takes the same steps. It skips when the composer allows, remembers a
 * Measurer, a ConstraintLayoutScope and a Boolean state, and passes them to t4_2.A. The returned
 * pair supplies the measure policy and a lambda for PostCardLayoutContent. Variants differ only in
 * the outer modifier and in the numbers given to MeasurerSemanticsBlock and PostCardLayoutContent.
 */
package app.ui.compose

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.semantics.AppendedSemanticsElement

import com.google.android.gms.internal.measurement.t4_2

import compose.ComposeFunctions
import constraint.ConstraintLayoutScope
import constraint.Measurer
import handlers.PostClickHandler
import lambdas.ComposableLambdas
import layout.CardScope
import measure.MeasurePolicy
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import semantics.SemanticsModifiers
import app.util.CoreHelper

import tv.football360.androidtv.data.entities.PostItem

class PostCardContent(
    val item: PostItem,
    val onClick: PostClickHandler,
    val variant: Int
) : (CardScope, Composer, Int) -> Unit {

    fun renderCard(v: CardScope, l: Composer, i1: Int) {
        // This is the value a remembered slot holds before its first write. Each remember block
        // below compares against it by identity, so each object is built once and then reused on
        // recomposition.
        val b = CoreHelper.EMPTY
        when (variant) {
            0 -> {
                // Skipping is possible only when the masked flags equal 16. For i1 = 16 the mask
                // gives 16, and a skipping composer keeps the previous output. For i1 = 17 or 80
                // the mask gives 17 or 80, and the card is composed again.
                if ((i1 and 0x51) == 16) {
                    val p = l as ComposerImpl
                    if (p.isSkipping()) {
                        p.skipToGroupEnd()
                        return
                    }
                }
                val e = item
                val f = onClick
                val p = l as ComposerImpl
                // This outer group opens after the skip check and is closed by the branch's final
                // end(false), so both the skip path and the full path leave groups balanced.
                p.startReplaceableGroup(-270267587)
                // Each remembered object sits in its own group with the same key, opened and
                // closed around the read. Keeping these three blocks in this order keeps each slot
                // read matched to the object written there.
                p.startReplaceableGroup(-3687241)
                var o = p.rememberedValue()
                if (o === b) {
                    o = Measurer()
                    p.updateRememberedValue(o)
                }
                p.end(false)
                val s1 = o as Measurer
                p.startReplaceableGroup(-3687241)
                var o1 = p.rememberedValue()
                if (o1 === b) {
                    o1 = ConstraintLayoutScope()
                    p.updateRememberedValue(o1)
                }
                p.end(false)
                val m = o1 as ConstraintLayoutScope
                p.startReplaceableGroup(-3687241)
                var o2 = p.rememberedValue()
                if (o2 === b) {
                    // The Boolean starts false and lives as long as the card stays composed. It
                    // reaches t4_2.A together with the scope and the measurer.
                    o2 = ComposeFunctions.mutableStateOf(false)
                    p.updateRememberedValue(o2)
                }
                p.end(false)
                // Only the pair's types are relied on: first is cast to MeasurePolicy, and second
                // to a no-argument lambda that is passed on to PostCardLayoutContent.
                val j = t4_2.A(m, o2 as MutableState<Boolean>, s1, p)
                val a = j.first as MeasurePolicy
                val b1 = j.second as () -> Any?
                val y = MeasurerSemanticsBlock(s1, 0)
                // Variant 0 attaches its MeasurerSemanticsBlock through AppendedSemanticsElement
                // with no fill modifier, and passes 0 and 0 to PostCardLayoutContent.
                androidx.compose.ui.layout.a_2.a(
                    AppendedSemanticsElement(y, false),
                    ComposableLambdas.composableLambda(p, -819894182, PostCardLayoutContent(m, 0, b1, e, f, 0)),
                    a, p, 48, 0
                )
                p.end(false)
                return
            }
            1 -> {
                if ((i1 and 0x51) == 16) {
                    val p = l as ComposerImpl
                    if (p.isSkipping()) {
                        p.skipToGroupEnd()
                        return
                    }
                }
                // Variant 1 starts from the shared FillElement and wraps it in semantics built
                // from the measurer, passing 6 and 1 to PostCardLayoutContent.
                val c: FillElement = androidx.compose.foundation.layout.c_2.c
                val e = item
                val f = onClick
                val p = l as ComposerImpl
                p.startReplaceableGroup(-270267587)
                p.startReplaceableGroup(-3687241)
                var o = p.rememberedValue()
                if (o === b) {
                    o = Measurer()
                    p.updateRememberedValue(o)
                }
                p.end(false)
                val s1 = o as Measurer
                p.startReplaceableGroup(-3687241)
                var o1 = p.rememberedValue()
                if (o1 === b) {
                    o1 = ConstraintLayoutScope()
                    p.updateRememberedValue(o1)
                }
                p.end(false)
                val m = o1 as ConstraintLayoutScope
                p.startReplaceableGroup(-3687241)
                var o2 = p.rememberedValue()
                if (o2 === b) {
                    o2 = ComposeFunctions.mutableStateOf(false)
                    p.updateRememberedValue(o2)
                }
                p.end(false)
                val j = t4_2.A(m, o2 as MutableState<Boolean>, s1, p)
                val a = j.first as MeasurePolicy
                val b1 = j.second as () -> Any?
                androidx.compose.ui.layout.a_2.a(
                    SemanticsModifiers.semantics(c, false, MeasurerSemanticsBlock(s1, 2)),
                    ComposableLambdas.composableLambda(p, -819894182, PostCardLayoutContent(m, 6, b1, e, f, 1)),
                    a, p, 48, 0
                )
                p.end(false)
                return
            }
            else -> {
                if ((i1 and 0x51) == 16) {
                    val p = l as ComposerImpl
                    if (p.isSkipping()) {
                        p.skipToGroupEnd()
                        return
                    }
                }
                // Any variant other than 0 or 1 takes the same steps as variant 1, except that
                // MeasurerSemanticsBlock gets 4 and PostCardLayoutContent gets 3 as its last
                // argument.
                val c: FillElement = androidx.compose.foundation.layout.c_2.c
                val e = item
                val f = onClick
                val p = l as ComposerImpl
                p.startReplaceableGroup(-270267587)
                p.startReplaceableGroup(-3687241)
                var o = p.rememberedValue()
                if (o === b) {
                    o = Measurer()
                    p.updateRememberedValue(o)
                }
                p.end(false)
                val s1 = o as Measurer
                p.startReplaceableGroup(-3687241)
                var o1 = p.rememberedValue()
                if (o1 === b) {
                    o1 = ConstraintLayoutScope()
                    p.updateRememberedValue(o1)
                }
                p.end(false)
                val m = o1 as ConstraintLayoutScope
                p.startReplaceableGroup(-3687241)
                var o2 = p.rememberedValue()
                if (o2 === b) {
                    o2 = ComposeFunctions.mutableStateOf(false)
                    p.updateRememberedValue(o2)
                }
                p.end(false)
                val j = t4_2.A(m, o2 as MutableState<Boolean>, s1, p)
                val a = j.first as MeasurePolicy
                val b1 = j.second as () -> Any?
                androidx.compose.ui.layout.a_2.a(
                    SemanticsModifiers.semantics(c, false, MeasurerSemanticsBlock(s1, 4)),
                    ComposableLambdas.composableLambda(p, -819894182, PostCardLayoutContent(m, 6, b1, e, f, 3)),
                    a, p, 48, 0
                )
                p.end(false)
                return
            }
        }
    }

    override fun invoke(v: CardScope, l: Composer, i1: Int) {
        renderCard(v, l, i1)
    }
}
