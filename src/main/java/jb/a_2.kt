/*
 * Wraps mutableStateOf for a Boolean in a short holder object.
 */
package jb

import androidx.compose.runtime.mutableStateOf

object a_2 {
    fun z0(value: Boolean) = mutableStateOf(value)
}
