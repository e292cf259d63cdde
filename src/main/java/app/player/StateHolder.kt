/*
 * Holds a single reference cell, playerView, and adds no behaviour.
 */
package app.player

import kotlin.jvm.internal.Ref

class StateHolder(
    val playerView: Ref.ObjectRef<*>
)
