/*
 * Forwards change flags to the runtime's updateChangedFlags and returns its result unchanged.
 */
package zf;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's updateChangedFlags, which Kotlin sees as internal. */
public final class b_2 {
    private b_2() {
    }

    public static int n(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
