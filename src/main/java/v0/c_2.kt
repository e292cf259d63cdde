/*
 * Gives ComposableLambda a short alias and wraps composableLambda with tracking on, so callers get
 * one lambda per composer and key.
 */
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

typealias b_2 = ComposableLambda

object c_2 {
    /** A tracked composable lambda kept under [key]. */
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
