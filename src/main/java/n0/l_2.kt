/*
 * Forwards short names to members of Compose's Composer, ConstraintLayout's scope, Coil's request
 * builder and Pair. Each is a one-line call with no logic of its own, so behaviour and threading
 * rules are those of the member it names. Several letters name different members depending on
 * receiver, call form or argument type, so check which one a call resolves to before changing it.
 */
package n0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.request.ImageRequest
import coil.transition.Transition

// The runtime's composer and state types under the names compiled code gives them, and the members
// it calls on them (and on a few other library classes) under their R8 names.
typealias l_2 = Composer
typealias p_2 = Composer
typealias e_2 = Applier<*>
typealias i1_2 = MutableState<Boolean>

/**
 * A() is true when the composer may skip the current group; P() then jumps to the group's end
 * instead of running its body.
 */
fun Composer.A(): Boolean = skipping
fun Composer.P() = skipToGroupEnd()
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compositeKeyHashCode.hashCode()
/**
 * While this is true, a node opened with Z() must be created with m(); otherwise the existing node
 * is taken with i0().
 */
val Composer.O: Boolean get() = inserting
val Composer.a: Applier<*> get() = applier
fun Composer.W(key: Int) = startReplaceGroup(key)
/** Closes the node opened by Z() when [isNode], else the group opened by W(). */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * Returns Composer.Empty when nothing is stored yet. Store the newly computed value with f0(),
 * following the usual remember pattern.
 */
fun Composer.K(): Any? = rememberedValue()
fun Composer.f0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.Z() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.i0() = useNode()
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
@OptIn(InternalComposeApi::class)
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)

fun ComposableLambda.a(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int) = invoke(p1, p2, p3, composer, changed)

fun Modifier.b(other: Modifier): Modifier = then(other)

fun ConstraintLayoutScope.d() = reset()
fun ConstraintLayoutScope.c() = createRefs()
fun ConstraintLayoutScope.b() = createRef()
fun ConstraintLayoutScope.ConstrainedLayoutReferences.k() = component1()
fun ConstraintLayoutScope.ConstrainedLayoutReferences.q() = component2()
fun ConstraintLayoutScope.ConstrainedLayoutReferences.r() = component3()
fun ConstraintLayoutScope.ConstrainedLayoutReferences.s() = component4()

val <A, B> Pair<A, B>.a: A get() = first
val <A, B> Pair<A, B>.b: B get() = second

/** The request's transition; compiled code only sets it. */
var ImageRequest.Builder.m: Transition.Factory
    get() = Transition.Factory.NONE
    set(value) { transitionFactory(value) }
/** The request's data; compiled code only sets it. */
var ImageRequest.Builder.c: Any?
    get() = null
    set(value) { data(value) }
/**
 * This Int overload sets the placeholder drawable, while the property c sets the data; the
 * argument type decides which one runs.
 */
fun ImageRequest.Builder.c(placeholder: Int) = placeholder(placeholder)
fun ImageRequest.Builder.b(error: Int) = error(error)
/**
 * Builds the request from the builder's current settings; setter calls made afterwards don't
 * change a request already built.
 */
fun ImageRequest.Builder.a() = build()
