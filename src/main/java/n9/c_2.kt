/*
 * Records a node's composite key in the composition, then hands the value and setter on to
 * x1.g_2.apply.
 */
package n9

import androidx.compose.runtime.Composer

object c_2 {
    /** Stores the node's composite [key] and applies it through [setter]. */
    fun x(key: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(key)
        x1.g_2.apply(composer, value, setter)
    }
}
