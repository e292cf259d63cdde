/*
 * Index callback that ignores its argument and does nothing.
 */
package app.ui.errorscreen

object IntNoopLambda : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
