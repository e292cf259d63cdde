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
        // Variant 0 needs a PrimaryLinkTarget and any other value a SecondaryLinkTarget; a
        // mismatch throws ClassCastException when invoked.
        when (variant) {
            0 -> ComposeUtils.openLink(context, (target as PrimaryLinkTarget).link)
            else -> ComposeUtils.openLink(context, (target as SecondaryLinkTarget).link)
        }
    }
}
