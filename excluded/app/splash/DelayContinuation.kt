/*
 * Stores the value it is resumed with, then hands itself back to Timeouts.withTimeoutOrNull with a
 * zero timeout.
 */
package app.splash

import app.coroutines.ContinuationBase
import app.timeout.Timeouts
import kotlin.jvm.internal.Ref

class DelayContinuation protected constructor() : ContinuationBase(null) {
    var ref: Ref.ObjectRef<Any?>? = null
    var block: Function2<Any?, Any?, Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is set; the lower bits of label are kept.
        label = label or Int.MIN_VALUE


        return Timeouts.withTimeoutOrNull(0L, null, this)
    }
}
