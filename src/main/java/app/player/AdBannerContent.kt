/*
 * Shows a remote ad image inside a ConstraintLayout and, when durationMillis is positive, an
 * AdTimer pinned by ConstraintMarginLambda. The class acts as a composable lambda. Each invoke
 * resets the layout scope, creates two refs, builds a Coil request for url, renders AdBanner, and
 * then renders the timer.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.request.ImageRequest
import tv.football360.androidtv.R

class AdBannerContent(
    val adViewModel: ConstraintLayoutScope,
    val onClose: () -> Unit,
    val url: String,
    val composer: Composer?,
    val durationMillis: Long,
    val timerContent: () -> Unit,
    val changed: Int
) : Function2<Composer?, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer?, flags: Int) {
        // Clears what the scope recorded in the previous pass, so createRefs below starts over on
        // each recomposition.
        adViewModel.reset()
        val (bannerRef, timerRef) = adViewModel.createRefs()

        val bannerModifier = androidx.compose.foundation.layout.c_2.c.drawWithContent(ContentDrawLambda)

        // Needs a non-null composer; a null one throws here before anything is drawn.
        val context: Context = composer!!.consume(LocalContext)

        // The same drawable serves as both the placeholder and the error image, so a slow load and
        // a failed load look alike.
        val request = ImageRequest.Builder(context)
            .apply { m = u8.d_2.a }
            .data(url)
            .placeholder(R.drawable.img_cover_placeholder)
            .error(R.drawable.img_cover_placeholder)
            .build()

        AdBanner(
            request = request,
            contentDescription = "ads banner",
            modifier = bannerModifier,
            contentScale = m4.v0_2.i,
            composer = composer,
            changed = 1572920
        )

        // A zero or negative duration shows the banner alone.
        if (durationMillis > 0L) {
            // The change mask shifts changed left by three and masks it with 7168, so only bits 7
            // to 9 of changed carry over, as bits 10 to 12.
            AdTimer(
                modifier = with(adViewModel) {
                    androidx.compose.foundation.layout.c_2.k(Modifier, 154f)
                        .constrainAs(timerRef, ConstraintMarginLambda)
                },
                durationMillis = durationMillis,
                onVisibilityChange = timerContent,
                composer = composer,
                changed = ((changed shl 3) and 7168)
            )
        }
    }
}
