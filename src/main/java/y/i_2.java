/*
 * Exposes Compose's top vertical arrangement as a Java static field.
 */
package y;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Top. */
public final class i_2 {
    private i_2() {
    }

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
