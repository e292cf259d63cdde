package app.events

import android.content.Context
import app.splash.ComposeUtils
import kotlin.jvm.internal.Lambda

class OpenLinkLambda(
    val context: Context,
    val target: LinkTarget,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Variant 0 needs a SoftUpdateEvent and any other value a HardUpdateEvent; a mismatch
        // throws ClassCastException when invoked.
        when (variant) {
            0 -> ComposeUtils.openLink(context, (target as SoftUpdateEvent).appVersion.url)
            else -> ComposeUtils.openLink(context, (target as HardUpdateEvent).appVersion.url)
        }
    }
}
