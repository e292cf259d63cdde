/*
 * Casts the incoming argument to e0_2 and invokes its a() member.
 */
package app.tv.ui

import i1.e_2
import x1.e0_2

object DrawContentLambda : Function1<e_2, Unit> {
    override fun invoke(drawScope: e_2) {
        (drawScope as e0_2).a()
    }
}
