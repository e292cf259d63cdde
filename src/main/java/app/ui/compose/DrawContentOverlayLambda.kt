/*
 * Calls a() on the receiver cast to x1.e0_2 and nothing else; a mismatched type throws
 * ClassCastException.
 */
package app.ui.compose

class DrawContentOverlayLambda : (i1.e_2) -> Unit {
    override fun invoke(drawWithContent: i1.e_2) {
        (drawWithContent as x1.e0_2).a()
    }
}
