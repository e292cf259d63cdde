/*
 * Composable lambda whose kind picks one of two jobs. Kinds 0 and 1 turn window insets into
 * PaddingValues, replacing the top or bottom inset when the selected and items lists say so, and
 * pass the padding to the scope lambda. Any other kind composes one child of an animated content
 * transition: it remembers the ContentTransform, the exit transition, a t.s holder and several
 * helper lambdas in the composer's slots, then hands them all to k_2.a. The constructor fields are
 * untyped and each branch casts them to what it needs, so a field's role depends on kind.
 */
package app.state

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class LayoutContentLambda(
    val config: Any?,
    val content: Any?,
    val selected: Any?,
    val items: Any?,
    val selectedIndex: Any?,
    val scope: Function<*>,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed mask reports no changed input and the composer allows skipping,
                // the previous output is reused.
                if ((changed and 0xB) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                    return
                }
                val measureScope = content as SubcomposeMeasureScope
                val insets = (config as WindowInsets).asPaddingValues(measureScope)
                // The top inset applies only while the selected list is empty; otherwise the top
                // padding is zero.
                val top = if ((selected as List<*>).isEmpty()) insets.calculateTopPadding() else 0.dp
                // A measured bottom bar height takes the place of the inset
                val bottom = if (!(items as List<*>).isEmpty() && selectedIndex != null) {
                    // selectedIndex holds a pixel height that is converted with the scope's
                    // density, e.g. 112 px at density 2.0 gives 56.dp.
                    with(measureScope) { (selectedIndex as Int).toDp() }
                } else {
                    insets.calculateBottomPadding()
                }
                // Start and end are resolved against layoutDirection, so in right-to-left layouts
                // they take the right and left insets.
                val start = insets.calculateStartPadding(measureScope.layoutDirection)
                val end = insets.calculateEndPadding(measureScope.layoutDirection)
                val padding = PaddingValues(start = start, top = top, end = end, bottom = bottom)
                (scope as (PaddingValues, Composer, Int) -> Unit).invoke(padding, c, 0)
            }
            // Kind 1 repeats the kind 0 steps one for one.
            1 -> {
                if ((changed and 0xB) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                    return
                }
                val measureScope = content as SubcomposeMeasureScope
                val insets = (config as WindowInsets).asPaddingValues(measureScope)
                val top = if ((selected as List<*>).isEmpty()) insets.calculateTopPadding() else 0.dp
                // A measured bottom bar height takes the place of the inset
                val bottom = if (!(items as List<*>).isEmpty() && selectedIndex != null) {
                    with(measureScope) { (selectedIndex as Int).toDp() }
                } else {
                    insets.calculateBottomPadding()
                }
                val start = insets.calculateStartPadding(measureScope.layoutDirection)
                val end = insets.calculateEndPadding(measureScope.layoutDirection)
                val padding = PaddingValues(start = start, top = top, end = end, bottom = bottom)
                (scope as (PaddingValues, Composer, Int) -> Unit).invoke(padding, c, 0)
            }
            else -> {
                if ((changed and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                    return
                }
                val transitionSpec = selected as (Any?) -> Any?
                val rootScope = items as AnimatedContentTransitionScopeImpl<*>
                // Each rememberedValue call reads the next slot, so these remember blocks must
                // keep their order across compositions or they read each other's values.
                var rememberedSpec = c.rememberedValue()
                if (rememberedSpec === Composer.Empty) {
                    // The transform is built once, on first composition, and later changes to
                    // transitionSpec do not replace it.
                    rememberedSpec = transitionSpec(rootScope) as ContentTransform
                    c.updateRememberedValue(rememberedSpec)
                }
                val contentTransform = rememberedSpec as ContentTransform
                val transition = config as Transition<Any?>
                // changed records whether this child is the segment's target and reports a flip,
                // which forces the exit transition to be recomputed.
                val exitChanged = c.changed(transition.segment.targetState == content)
                var rememberedExit = c.rememberedValue()
                if (exitChanged || rememberedExit === Composer.Empty) {
                    // The target child gets no exit; any other child takes the initialContentExit
                    // of a freshly built ContentTransform, not the remembered one.
                    rememberedExit = if (transition.segment.targetState == content) {
                        ExitTransition.None
                    } else {
                        (transitionSpec(rootScope) as ContentTransform).initialContentExit
                    }
                    c.updateRememberedValue(rememberedExit)
                }
                val exitTransition = rememberedExit as ExitTransition
                var rememberedData = c.rememberedValue()
                if (rememberedData === Composer.Empty) {
                    rememberedData = t.s(content == transition.targetState)
                    c.updateRememberedValue(rememberedData)
                }
                val childData = rememberedData as t.s
                val enter = contentTransform.targetContentEnter
                val base = Modifier
                // changedInstance compares by identity, so a new ContentTransform instance
                // rebuilds the measure lambda from t.h_2.
                val transformChanged = c.changedInstance(contentTransform)
                var rememberedMeasure = c.rememberedValue()
                if (transformChanged || rememberedMeasure === Composer.Empty) {
                    rememberedMeasure = t.h_2(contentTransform, 0)
                    c.updateRememberedValue(rememberedMeasure)
                }
                val layoutModifier =
                    base.layout(rememberedMeasure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                val isTarget = content == transition.targetState
                // The remembered t.s is created only once, so its b flag is overwritten on every
                // composition to follow whether this child is transition.targetState.
                childData.b.value = isTarget
                val modifier = layoutModifier.then(childData)
                // The visibility predicate from t.i_2 is rebuilt whenever content is a different
                // instance.
                val contentChanged = c.changedInstance(content)
                var rememberedVisible = c.rememberedValue()
                if (contentChanged || rememberedVisible === Composer.Empty) {
                    rememberedVisible = t.i_2(content, 0)
                    c.updateRememberedValue(rememberedVisible)
                }
                val visible = rememberedVisible as (Any?) -> Boolean
                // changed compares with equals, so an equal but new exit transition keeps the
                // remembered t.j_2 lambda.
                val exitInstanceChanged = c.changed(exitTransition)
                var rememberedDispose = c.rememberedValue()
                if (exitInstanceChanged || rememberedDispose === Composer.Empty) {
                    rememberedDispose = t.j_2(exitTransition, 0)
                    c.updateRememberedValue(rememberedDispose)
                }
                // Everything gathered above goes to k_2.a, with the child content wrapped by
                // v0.c_2.c around a t.l_2 built from the selectedIndex list, the content value,
                // the root scope and the scope lambda.
                kotlin.jvm.internal.k_2.a(
                    transition, visible, modifier, enter, exitTransition,
                    rememberedDispose as (Any?, Any?) -> Boolean,
                    v0.c_2.c(
                        -616195562,
                        t.l_2(
                            selectedIndex as SnapshotStateList<Any?>, content, rootScope,
                            scope as Function4<*, *, *, *, *>, 0
                        ),
                        c
                    ),
                    c, 12582912, 64
                )
            }
        }
    }
}
