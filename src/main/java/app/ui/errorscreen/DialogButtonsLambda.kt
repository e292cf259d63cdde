/*
 * Renders one of two dialog bodies inside a three-argument content slot: kind 0 leads to
 * ConfirmContent and any other kind to NoticeContent. Each branch calls k_2.e with one
 * ErrorActionLambda built from onRetry and onDismiss, then hands a second one to the content
 * composable, using codes 4 and 5 or 6 and 7.
 */
package app.ui.errorscreen

import app.text.ChipComposables
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import app.util.v0_2

class DialogButtonsLambda(
    @JvmField val onRetry: Function0<*>,
    @JvmField val onDismiss: Function0<*>,
    changed: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun invokeContent(scope: y.q_2, composer: n0.l_2, changed: Int) {
        val empty = v0_2.b
        when (kind) {
            0 -> {
                val composerImpl = composer as n0.p_2
                // When changed masked with 0x51 equals 16 and composerImpl.A() is true, the branch
                // calls P() and returns before building either lambda. For example, 0x10 matches,
                // while 0x11 and 0x50 do not.
                if ((changed and 0x51) == 16) {
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Kotlin's or does not short-circuit, so both g calls run even when the first
                // returns true.
                val dismissChanged = composerImpl.g(onRetry) or composerImpl.g(onDismiss)
                var dismissRequest = composerImpl.K()
                // A new ErrorActionLambda replaces the value from K() and is passed to f0 when
                // either g call returned true or that value is the very object v0_2.b. Otherwise
                // the earlier object is reused.
                if (dismissChanged || dismissRequest === empty) {
                    dismissRequest = ErrorActionLambda(onRetry, onDismiss, 4)
                    composerImpl.f0(dismissRequest)
                }
                k_2.e(false, dismissRequest as Function0<*>, composerImpl, 0, 1)
                // The same test runs again for the second lambda after k_2.e, so the two K and f0
                // pairs always happen in this order.
                val actionChanged = composerImpl.g(onRetry) or composerImpl.g(onDismiss)
                var contentAction = composerImpl.K()
                if (actionChanged || contentAction === empty) {
                    contentAction = ErrorActionLambda(onRetry, onDismiss, 5)
                    composerImpl.f0(contentAction)
                }
                ChipComposables.ConfirmContent(contentAction as Function0<*>, composerImpl, 0)
                return
            }
            else -> {
                // Mirrors kind 0 step for step; only the ErrorActionLambda codes and the final
                // composable differ.
                val composerImpl = composer as n0.p_2
                if ((changed and 0x51) == 16) {
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val dismissChanged = composerImpl.g(onRetry) or composerImpl.g(onDismiss)
                var dismissRequest = composerImpl.K()
                if (dismissChanged || dismissRequest === empty) {
                    dismissRequest = ErrorActionLambda(onRetry, onDismiss, 6)
                    composerImpl.f0(dismissRequest)
                }
                k_2.e(false, dismissRequest as Function0<*>, composerImpl, 0, 1)
                val actionChanged = composerImpl.g(onRetry) or composerImpl.g(onDismiss)
                var contentAction = composerImpl.K()
                if (actionChanged || contentAction === empty) {
                    contentAction = ErrorActionLambda(onRetry, onDismiss, 7)
                    composerImpl.f0(contentAction)
                }
                ChipComposables.NoticeContent(contentAction as Function0<*>, composerImpl, 0)
                return
            }
        }
    }

    override fun invoke(composer: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                invokeContent(composer as y.q_2, p1 as n0.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invokeContent(composer as y.q_2, p1 as n0.l_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
