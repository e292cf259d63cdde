package app.ui.compose

/**
 * Accepts any e1.h_2 and never reads or writes it.
 */
class FocusPropertiesLambda : (e1.h_2) -> Unit {
    override fun invoke(focusProperties: e1.h_2) {
        // Leaves the focus properties unchanged.
    }
}
