/*
 * Suppresses visibility checks so this file can read ComposeUiNode's internal companion members.
 * It republishes the node constructor and four setters as static fields. apply passes one value
 * and one of those setters to Composer.apply, which runs the setter on the node being built. A
 * setter of any other shape fails when it is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package x1

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters (ComposeUiNode.Companion). */
object g_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val f: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val e: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val i: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val c: Any = ComposeUiNode.SetModifier

    /** Applies [value] to the current layout node through [setter], one of the above. */
    fun apply(composer: Composer, value: Any?, setter: Any) =
        composer.apply(value, setter as ComposeUiNode.(Any?) -> Unit)
}
