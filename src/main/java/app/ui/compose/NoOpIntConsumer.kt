/*
 * An Int callback whose invoke does nothing, shared through one stateless INSTANCE.
 */
package app.ui.compose

class NoOpIntConsumer : (Int) -> Unit {

    override fun invoke(index: Int) { /* no-op */ }

    companion object {
        @JvmField
        val INSTANCE = NoOpIntConsumer()
    }
}
