package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2
import androidx.constraintlayout.compose.ConstrainScope

/** Links top and bottom to the parent's top and bottom, and start to the parent's start. */
class TopStartConstraints : kotlin.jvm.internal.Lambda<Unit>(1), (ConstrainScope) -> Unit {
    /**
     * Links to both the parent's top and bottom, and puts start on the parent's start, all with no
     * margin.
     */
    override fun invoke(it: ConstrainScope) {
        val parent = it.parent
        val parentTop = parent.top
        y5_2.u(it.top, parentTop, 0.0f, 6)
        y5_2.u(it.bottom, parent.bottom, 0.0f, 6)
        y5_2.v(it.start, parent.start, 0.0f, 6)
    }

    /**
     * Holds no state, so one shared instance serves every use.
     */
    companion object {
        @JvmField
        val INSTANCE = TopStartConstraints()
    }
}
