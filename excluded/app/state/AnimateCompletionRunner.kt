/*
 * Animates owner to 1.0 when visible or 0.0 otherwise with spec, then calls onEnd.
 */
package app.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimateCompletionRunner(
    val owner: Animatable<Float, AnimationVector1D>,
    val visible: Boolean,
    val spec: AnimationSpec<Float>,
    val onEnd: () -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (visible) 1.0f else 0.0f
        owner.animateTo(target, spec)
        // Runs only after animateTo returns; a cancelled animation throws instead, and onEnd is
        // skipped.
        onEnd()
    }
}
