/*
 * Wraps one of five single-action content composables as a two-argument function. The stored kind
 * picks the target, and the stored content action and changed value are forwarded on every call.
 */
package app.ui.errorscreen

import app.text.ChipComposables
import common.CommonComposables
import kotlin.jvm.internal.Lambda

/**
 * Inputs are fixed as fields, so each invoke renders the same target. Any kind other than 0 to 3
 * falls through to CommonComposables.SingleActionDialog.
 */
class ActionSlotLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val content: Function0<*>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: n0.l_2, flags: Int) {
        when (kind) {
            0 -> {
                // The stored changed value gets its low bit set before it goes through zf.b_2.n,
                // so a stored 6 is passed on as 7 and a stored 7 stays 7.
                ChipComposables.RetryContent(content, composer, zf.b_2.n(changed or 1))
            }
            1 -> {
                ChipComposables.MessageContent(content, composer, zf.b_2.n(changed or 1))
            }
            2 -> {
                ChipComposables.ConfirmContent(content, composer, zf.b_2.n(changed or 1))
            }
            3 -> {
                ChipComposables.NoticeContent(content, composer, zf.b_2.n(changed or 1))
            }
            else -> {
                CommonComposables.SingleActionDialog(content, composer, zf.b_2.n(changed or 1))
            }
        }
    }

    /**
     * Each branch does the same casts. The composer must be an n0.l_2 and p1 a Number, or a
     * ClassCastException is thrown before anything renders.
     */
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
            2 -> {
                recompose(composer as n0.l_2, (p1 as Number).toInt())
                return Unit
            }
            3 -> {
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
