/*
 * A focus-properties callback that assigns its two stored FocusRequesters to members of
 * FocusProperties, chosen by kind at construction.
 */
package app.player2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesApplier : Function1<FocusProperties, Unit> {
    private val kind: Int
    private val nextFocus: FocusRequester
    private val previousFocus: FocusRequester

    constructor(
        nextFocus: FocusRequester,
        previousFocus: FocusRequester,
        kind: Int,
    ) {
        this.kind = kind
        this.nextFocus = nextFocus
        this.previousFocus = previousFocus
    }

    override fun invoke(props: FocusProperties) {
        // kind selects which focus properties receive the two requesters
        when (kind) {
            0 -> {
                props.d(nextFocus)
                props.f(previousFocus)
            }
            // Kind 1 mirrors kind 0: nextFocus goes through f and previousFocus through d.
            1 -> {
                props.f(nextFocus)
                props.d(previousFocus)
            }
            2 -> {
                props.a(nextFocus)
                props.f(previousFocus)
            }
            else -> {
                props.d(nextFocus)
                props.a(previousFocus)
            }
        }
    }
}
