/*
 * Coroutine block that animates owner with spec to 1.0 when visible and to 0.8 otherwise, so the
 * hidden end dims partway instead of reaching zero; it calls no completion callback.
 */
package app.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class FadeAnimationRunner(
    val owner: Animatable<Float, AnimationVector1D>,
    val visible: Boolean,
    val spec: AnimationSpec<Float>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (visible) 1.0f else 0.8f
        owner.animateTo(target, spec)
    }
}
