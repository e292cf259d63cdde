/*
 * Defers a call to one of three two-action composables picked by kind, passing the primary and
 * secondary actions and a changed value with its low bit set. Kind 0 goes to ChipComposables, kind
 * 1 to CommonComposables and any other kind to VideoPlayerScreenKt.
 */
package app.ui.errorscreen

import app.player.VideoPlayerScreenKt
import app.text.ChipComposables
import common.CommonComposables
import kotlin.jvm.internal.Lambda

/**
 * Fields are fixed at construction, so repeated invocations render the same pair of actions.
 */
class PairSlotLambda(
    @JvmField val primaryAction: Function0<*>,
    @JvmField val secondaryAction: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: n0.l_2, flags: Int) {
        when (kind) {
            0 -> {
                // A stored changed of 2 is passed on as zf.b_2.n(3); all three branches compute it
                // the same way.
                ChipComposables.TwoActionContent(primaryAction, secondaryAction, composer, zf.b_2.n(changed or 1))
            }
            1 -> {
                CommonComposables.TwoActionDialog(primaryAction, secondaryAction, composer, zf.b_2.n(changed or 1))
            }
            else -> {
                VideoPlayerScreenKt.TwoActionPanel(primaryAction, secondaryAction, composer, zf.b_2.n(changed or 1))
            }
        }
    }

    override fun invoke(composer: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
            1 -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
            else -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
        }
    }
}
