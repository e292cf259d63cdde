/*
 * Names three function types so that signatures can refer to them briefly.
 */
package re

import androidx.constraintlayout.compose.ConstrainScope

// Function types under the names compiled code gives them.
typealias a_2 = () -> Unit
typealias c_2 = (ConstrainScope) -> Unit
typealias e_2 = Function2<Any?, Any?, Any?>
