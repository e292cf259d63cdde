/*
 * Supplies composable screen content as a plain two-argument function. invoke() treats its
 * arguments as a Composer and changed flags, and runs content(), which picks a branch by index.
 * Index 7 builds a navigation host that starts at the splash route and shares a remembered done
 * flag with a disposable effect. Any other index draws a full-screen themed surface around
 * ComposableSingletons.lambdaOne. The companion keeps one shared instance for each branch.
 */
package app.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.di.ComposableSingletons
import app.di.NavHostBuilder
import app.navigation.NavRoute
import kotlin.jvm.internal.Lambda

/**
 * A two-argument lambda whose behaviour is selected by [index].
 */
class IndexedLambda(val index: Int) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    /**
     * Wrapping content() in a composable lambda lets invoke() call it with an explicit Composer
     * and flags pair.
     */
    private val composableContent: @Composable () -> Unit = { content() }

    /**
     * Index 7 is the root navigation host and 8 the root surface; both run content().
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both indices run the same body; content() picks the screen by index.
        // A composable body runs as a (Composer, changed flags) function.
        @Suppress("UNCHECKED_CAST")
        (composableContent as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        // The casts above throw ClassCastException unless p1 is a Composer and p2 a Number; Unit
        // is returned to satisfy Function2.
        return Unit
    }

    @Composable
    fun content() {
        // Only 7 gets the navigation host; every other index, including 8, falls through to the
        // surface branch.
        when (index) {
            7 -> {
                val navController = rememberNavController()
                // The flag survives recomposition and is shared by the graph builder (built with
                // 0) and the effect (built with 1).
                val done = remember { mutableStateOf<Any?>(false) }
                NavHost(
                    navController,
                    NavRoute.SPLASH.route(),
                    builder = { NavHostBuilder(navController, done, 0)(this) }
                )
                // The effect is keyed on navController, so it is disposed and rerun only when the
                // controller instance changes.
                DisposableEffect(navController) { NavHostBuilder(navController, done, 1)(this) as DisposableEffectResult }
            }
            else -> {
                // Fills the screen with the theme background colour and anchors children to the
                // top-start corner.
                Box(
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Content drawn by lambdaOne inherits onBackground as its default content
                    // colour.
                    CompositionLocalProvider(
                        LocalContentColor provides MaterialTheme.colorScheme.onBackground,
                        content = { ComposableSingletons.lambdaOne(currentComposer, 0) }
                    )
                }
            }

        }
    }

    /**
     * splashLambda takes the navigation branch, while mainLambda takes the surface branch.
     */
    companion object {
        @JvmField
        val splashLambda = IndexedLambda(7)

        @JvmField
        val mainLambda = IndexedLambda(8)
    }
}
