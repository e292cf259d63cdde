/*
 * Supplies one shared ContentTransform in which new content fades and scales in over 220 ms after
 * a 90 ms delay, while old content fades out in 90 ms, so the exit finishes as the enter begins.
 */
package app.home.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

class TransitionSpecProvider : (AnimatedContentTransitionScope<*>) -> ContentTransform {

    companion object {
        val instance = TransitionSpecProvider()
    }

    override fun invoke(p1: AnimatedContentTransitionScope<*>): ContentTransform {
        val enter = fadeIn(tween(220, delayMillis = 90)) +
            scaleIn(animationSpec = tween(220, delayMillis = 90))
        val exit = fadeOut(tween(90))
        return ContentTransform(enter, exit)
    }
}
