/*
 * Passes the app name, last visited item id, composer and spread format arguments to x0_2.n0,
 * unless the low two bits of i equal 2 and A() holds, in which case P() is called instead.
 */
package runtime.resource

import n0.l_2
import n0.p_2
import app.text.x0_2

class ResourceContentLambda(
    private val appName: String,
    private val lastVisitedItemId: String,
    private val formatArgs: Array<Any?>
) : Function2<l_2, Int, Unit> {

    override operator fun invoke(composer: l_2, i: Int) {
        if ((i and 3) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.A()) {
                composerImpl.P()
                return
            }
        }
        x0_2.n0(
            appName,
            lastVisitedItemId,
            composer,
            *formatArgs
        )
    }
}
