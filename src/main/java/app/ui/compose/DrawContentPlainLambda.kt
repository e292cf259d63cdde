/*
 * Only casts the receiver to x1.e0_2 and calls a(); another type throws.
 */
package app.ui.compose

class DrawContentPlainLambda : (i1.e_2) -> Unit {
    override fun invoke(drawWithContent: i1.e_2) {
        (drawWithContent as x1.e0_2).a()
    }
}
