/*
 * Returns its argument unchanged; instance is one shared stateless object.
 */
package app.home.ui

class IdentityFunction : (Any?) -> Any? {

    companion object {
        val instance = IdentityFunction()
    }

    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
