/*
 * Restartable body that repeats a call with the captured enabled flag, content and trailing
 * callbacks. Kind 0 calls ChipComposables.animatedPanel and any other kind calls animatedDialog.
 * Bit 1 is set in changedFlags before zf.b_2.n, defaultFlags is forwarded as is, and the
 * invoke-time changed mask is unused.
 */
package app.ui.errorscreen

import androidx.compose.runtime.Composer

class ContentSlotLambda2(
    val enabled: Boolean,
    val content: () -> Unit,
    val trailing: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int): Unit = when (kind) {
        0 -> app.text.ChipComposables.animatedPanel(
            enabled,
            content,
            trailing,
            composer,
            zf.b_2.n(changedFlags or 1),
            defaultFlags
        )
        else -> app.text.ChipComposables.animatedDialog(
            enabled,
            content,
            trailing,
            composer,
            zf.b_2.n(changedFlags or 1),
            defaultFlags
        )
    }
}
