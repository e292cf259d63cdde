/*
 * Stores a transition, a predicate, a modifier, enter and exit specs, content and flags, and on
 * invoke hands all of them with the composer to one call, returning Unit.
 */
package app.home.ui

import compose.ComposerHandle
import flags.ChangedFlags
import modifier.ModifierChain
import transition.StateTransition

class RecomposeWrapper(
    @JvmField val transition: StateTransition,
    @JvmField val predicate: (Any?) -> Any?,
    @JvmField val modifier: ModifierChain,
    @JvmField val enter: EnterSpec,
    @JvmField val exit: ExitSpec,
    @JvmField val content: (Any?, Any?, Any?) -> Any?,
    @JvmField val changedFlags: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The incoming changed argument is ignored; the stored flags get their lowest bit forced
        // on (16 becomes 17) before ChangedFlags.update.
        kotlin.jvm.internal.k_2.d(
            transition,
            predicate,
            modifier,
            enter,
            exit,
            content,
            composer as ComposerHandle,
            ChangedFlags.update(changedFlags or 1)
        )
        return Unit
    }
}
