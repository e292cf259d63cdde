/*
 * Returns its single argument unchanged, null included.
 */
package app.home.ui

object IdentityLambda : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = input
}
