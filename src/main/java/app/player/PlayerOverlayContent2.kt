/*
 * Composable lambda that shows TimedBanner, passing title as its message, durationMillis, and
 * onRetry as its finish callback. The incoming flags are ignored.
 */
package app.player

import androidx.compose.runtime.Composer

class PlayerOverlayContent2(
    val title: String,
    val durationMillis: Long,
    val onRetry: () -> Unit,
    val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        TimedBanner(
            message = title,
            durationMillis = durationMillis,
            onFinish = onRetry,
            composer,
            zf.b_2.n(changed or 1)
        )
    }
}
