package app.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.checks.Preconditions
import app.context.Continuation2
import app.context.Scope2
import app.di.ComposableSingletons
import app.di.NavHostBuilder
import app.navigation.NavRoute
import app.results.ResultWrapper
import app.home.sections.ScreenState
import app.ui2.ColorsHolder
import app.ui2.LocalColorsKey
import kotlin.jvm.internal.Lambda

/**
 * A two-argument lambda whose behaviour is selected by [index].
 */
class IndexedLambda(val index: Int) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    private val composableContent: @Composable () -> Unit = { content() }

    /**
     * Every branch casts its arguments, so a wrong argument type throws ClassCastException. Index
     * 9 and any index above 8 fall to the ScreenState comparison.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                (p1 as Scope2).plus(p2 as Continuation2<*>)
            }
            1 -> {
                (p1 as Boolean).also {
                    (p2 as Continuation2<*>)
                }
            }
            // Structural equality, so two nulls compare equal.
            2 -> p1 == p2
            // Number.toInt truncates before the increment, so 4 gives 5 and 2.7 gives 3.
            3 -> {
                (p1 as Number).toInt().also {
                    (p2 as Continuation2<*>)
                } + 1
            }
            4 -> p1.also {
                (p2 as Continuation2<*>)
            }
            // Whatever the check does with p1, this branch always returns null.
            5 -> {
                Preconditions.check(p1)
                p2 as Continuation2<*>
                null
            }

            6 -> {
                (p1 as ResultWrapper<*>).also {
                    (p2 as Continuation2<*>)
                }
            }

            // Both indices run the same body; content() picks the screen by index.
            7, 8 -> {
                // A composable body runs as a (Composer, changed flags) function.
                @Suppress("UNCHECKED_CAST")
                (composableContent as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> (p1 as ScreenState) == (p2 as ScreenState)
        }
    }

    @Composable
    fun content() {
        when (index) {
            7 -> {
                val navController = rememberNavController()
                // Kept in remember so the flag survives recomposition while NavHostBuilder reads
                // it.
                val done = remember { mutableStateOf(false) }
                NavHost(
                    navController,
                    NavRoute.SPLASH.route,
                    builder = NavHostBuilder(navController, done, 0)
                )
            }
            else -> {
                // Index 8 lands here: a full-size box painted with the current background colour.
                Box(
                    modifier = Modifier.fillMaxSize().background(LocalColorsKey.localColors.current.backgroundColor()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Content inside lambdaOne reads the content colour from this provider.
                    CompositionLocalProvider(
                        ColorsHolder.localContentColor provides LocalColorsKey.localColors.current.contentColor(),
                        ComposableSingletons.lambdaOne
                    )
                }
            }

        }
    }

    /**
     * One shared instance per index from 0 to 9.
     */
    companion object {
        val mapperLambda = IndexedLambda(0)

        val booleanLambda = IndexedLambda(1)

        val equalsLambda = IndexedLambda(2)

        val incrementLambda = IndexedLambda(3)

        val identityLambda = IndexedLambda(4)

        val discardLambda = IndexedLambda(5)

        val passThroughLambda = IndexedLambda(6)

        val splashLambda = IndexedLambda(7)

        val mainLambda = IndexedLambda(8)

        val stateChangeLambda = IndexedLambda(9)
    }
}
