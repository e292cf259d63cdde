package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2
import androidx.constraintlayout.compose.ConstrainScope

/** Links top and start to the parent's top and start with a 12 margin. */
class MarginConstraints : kotlin.jvm.internal.Lambda<Unit>(1), (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, each 12 from the parent's edge. Bottom and end stay
     * unconstrained.
     */
    override fun invoke(it: ConstrainScope) {
        val parent = it.parent
        val parentTop = parent.top
        val margin = 12f
        y5_2.u(it.top, parentTop, margin, 4)
        y5_2.v(it.start, parent.start, margin, 4)
    }

    companion object {
        @JvmField
        val INSTANCE = MarginConstraints()
    }
}
