/*
 * Forwards an alignment and the min-constraints flag to Box's measure policy factory, for callers
 * that can't call it directly.
 */
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy, which Kotlin sees as internal. */
public final class m_2 {
    private m_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
