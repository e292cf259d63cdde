/*
 * A stateless singleton ConstrainScope callback that passes scope members to two helper calls,
 * each with 0.0f and 6.
 */
package app.player2

import androidx.constraintlayout.compose.ConstrainScope
import com.google.android.gms.internal.measurement.y5_2

object ConstraintLayoutBinder : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val anchor = scope.c.c
        y5_2.u(scope.e, anchor, 0.0f, 6)
        y5_2.v(scope.d, scope.c.b, 0.0f, 6)
    }
}
