/*
 * Builds the ConstraintLayout objects that Kotlin in this package can't construct itself: a fresh
 * layout scope and a measurer. It also flags an inline constraint set as dirty. The two factories
 * are package-private, so only this package reaches them. markDirty casts its argument and throws
 * ClassCastException for any other type.
 */
package v2;

import android.content.res.Resources;
import androidx.compose.ui.unit.DensityKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

/** The constraint layout's constructors that Kotlin sees as internal. */
public final class Scopes {
    private Scopes() {
    }

    static ConstraintLayoutScope newScope() {
        return new ConstraintLayoutScope();
    }

    /** Marks an inline constraint set's constraints as changed. */
    public static void markDirty(Object constraintSet) {
        ((ConstraintSetForInlineDsl) constraintSet).setKnownDirty(true);
    }

    /** A measurer at the screen's density. */
    static Measurer newMeasurer() {
        // Density and font scale come from the system resources, not from an activity's
        // configuration.
        Resources resources = Resources.getSystem();
        return new Measurer(DensityKt.Density(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale));
    }
}
