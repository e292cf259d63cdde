/*
 * Casts the draw receiver to x1.e0_2 and calls only its a(); any other receiver type throws.
 */
package app.ui.compose

class DrawContentLambda : (i1.e_2) -> Unit {
    override fun invoke(drawWithContent: i1.e_2) {
        (drawWithContent as x1.e0_2).a()
    }
}
