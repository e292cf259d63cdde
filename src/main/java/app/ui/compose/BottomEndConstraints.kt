package app.ui.compose

import com.google.android.gms.internal.measurement.y5_2
import androidx.constraintlayout.compose.ConstrainScope

/** Links top and bottom to the parent's top and bottom, and end to the parent's end with a 16 margin. */
class BottomEndConstraints : kotlin.jvm.internal.Lambda<Unit>(1), (ConstrainScope) -> Unit {
    /**
     * Links to both the parent's top and bottom, and puts end 16 inside the parent's end.
     */
    override fun invoke(it: ConstrainScope) {
        val parent = it.parent
        val parentTop = parent.top
        y5_2.u(it.top, parentTop, 0.0f, 6)
        y5_2.u(it.bottom, parent.bottom, 0.0f, 6)
        y5_2.v(it.end, parent.end, 16f, 4)
    }

    /**
     * Holds no state, so one shared instance serves every use.
     */
    companion object {
        @JvmField
        val INSTANCE = BottomEndConstraints()
    }
}
