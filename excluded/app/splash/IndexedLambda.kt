// The library kinds of app/splash/IndexedLambda.kt (kotlinx.coroutines context folds that R8 merged into the
// same lambda class), kept out of the build; the app's kinds 7 and 8 are in src/main/java.
package app.splash

import app.checks.Preconditions
import app.context.Continuation2
import app.context.Scope2
import app.results.ResultWrapper
import app.home.sections.ScreenState
import kotlin.jvm.internal.Lambda

/**
 * A two-argument lambda whose behaviour is selected by [index].
 */
class IndexedLambda(val index: Int) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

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

            else -> (p1 as ScreenState) == (p2 as ScreenState)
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

        val stateChangeLambda = IndexedLambda(9)
    }
}
