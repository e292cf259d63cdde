@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

/** The constraint layout's semantics: it hands its [measurer] to design tools. */
fun measurerSemantics(measurer: DesignInfoProvider, kind: Int): SemanticsPropertyReceiver.() -> Unit = { designInfoProvider = measurer }
