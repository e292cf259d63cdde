/*
 * An empty focus-properties lambda: calling it leaves the given properties as they were.
 */
package app.ui.compose

import focus.FocusProperties

/** Leaves the focus properties unchanged. */
class FocusPropertiesNoop : kotlin.jvm.internal.Lambda<Unit>(1), (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
    }

    companion object {
        @JvmField
        val INSTANCE = FocusPropertiesNoop()
    }
}
