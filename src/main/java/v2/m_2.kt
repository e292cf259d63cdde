/*
 * Reaches ConstraintLayout's scope, constrainAs and measurer through short names. Values.m_2
 * points at ScopeStatics: its a() applies constrainAs and its invoke builds a new scope.
 * Values.s() returns a measurer from Scopes, typed as a DesignInfoProvider.
 */
package v2

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.DesignInfoProvider

typealias m_2 = ConstraintLayoutScope
typealias s = DesignInfoProvider

/**
 * The constraint layout's statics and constructors that compiled code calls as `v2.m_2.a(..)`,
 * `v2.m_2()` and `v2.s()`: a file imports [values] as `v2`, and its types `v2.m_2` / `v2.s` stay
 * the aliases above.
 */
object Values {
    val m_2 = ScopeStatics
    fun s(): DesignInfoProvider = Scopes.newMeasurer()
}

val values = Values

object ScopeStatics {
    /**
     * Built once and shared by every a() call, so constrainAs always runs against this one scope.
     */
    private val anyScope = Scopes.newScope()

    /** Modifier.constrainAs: it reads nothing of the scope it is a member of. */
    fun a(modifier: Modifier, ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Unit): Modifier =
        with(anyScope) { modifier.constrainAs(ref, block) }

    /**
     * Unlike anyScope, each call returns a new scope.
     */
    operator fun invoke(): ConstraintLayoutScope = Scopes.newScope()
}
