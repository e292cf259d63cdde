package og

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import tv.football360.androidtv.R

/** The live stream card's button labels (StreamCardContent variant 3), kept on this holder. */
object a_2 {
    /** The primary button: watch the live stream. */
    val a: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.live)) }

    /** The secondary button: go on without it. */
    val b: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
