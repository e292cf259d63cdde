/*
 * Kind 0 passes its c2.t_2 argument to c2.p_2.j.a and c2.r_2.c and returns Unit; other kinds cast
 * to RegistryItem and return true for every item.
 */
package app.state

class RegistrationLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(target: Any?): Any {
        when (kind) {
            0 -> {
                val receiver = target as c2.t_2
                c2.p_2.j.a(receiver, c2.e_2())
                c2.r_2.c(receiver, NothingLambda(0))
                return Unit
            }
            else -> {
                (target as RegistryItem).javaClass
                return kotlin.jvm.internal.Intrinsics.areEqual(null, null)
            }
        }
    }
}
