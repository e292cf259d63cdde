// The library modes of app/home/ui/HomeContentLambda.kt (AnimatedContent layout, lookahead size, transition spec,
// remembered callback element and Layout materializer), kept out of the build; the app's modes 7 and default are in src/main/java.
package app.home.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import checks.Casts
import compose.Applier
import compose.ComposerHandle
import compose.ComposerState
import compose.SkippableUpdater
import fading.FadeTransitions
import foundation.BoxPolicies
import foundation.CallbackElement
import helpers.ComposeHelpers
import homeui.HomeAction
import homeui.HomeInsets
import imaging.RequestBuilder
import measure.LayoutResult
import measure.MeasurableItem
import measure.MeasureContext
import modifier.EmptyModifier
import modifier.ModifierChain
import node.ElementModifier
import node.NodeSetters
import nodes.NodeUpdates
import nodeutil.KeyHashUpdates
import platform.Locals
import shapes.CardShapes
import shared.SharedValues
import transition.SpecResult
import unit.ConstraintsBox
import unit.Direction
import widgets.HomeSections
import widgets.WidgetStyles
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.Media
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

/**
 * One class stands for several lambdas. The mode picks the body, and captured holds the one value
 * that body needs, cast to the type it expects.
 */
class HomeContentLambda(
    @JvmField val captured: Any?,
    @JvmField val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Modes 0 and 1 share this step. Mode 0 places the content through TransformPlacement with the
     * captured enter and exit transitions.
     */
    fun measure(scope: MeasureContext, measurable: MeasurableItem, constraints: Long): LayoutResult {
        // Only mode 0 takes the first branch. Mode 1, the only other mode that invoke routes here,
        // falls into else, as would any other mode passed to measure directly.
        when (mode) {
            0 -> {
                // The layout is reported at the placeable's own width and height, so this step
                // never resizes the content. Only the placement block handed to layout differs
                // between the modes.
                val placeable = measurable.measure(constraints)
                // TransformPlacement receives the same placeable plus captured cast to
                // EnterExitTransitions, so a captured value of another type throws
                // ClassCastException here rather than during placement.
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    TransformPlacement(1, placeable, captured as EnterExitTransitions)
                )
            }

            else -> {
                // The child is measured before the lookahead check, so both the lookahead pass and
                // the normal pass measure it with the incoming constraints.
                val placeable = measurable.measure(constraints)
                Casts.verify(captured)
                if (scope.isLookingAhead()) {
                    ComposeHelpers.packSize(placeable.width, placeable.height)
                    throw NullPointerException()
                }
                // Outside lookahead the content is placed at its measured size.
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(0, placeable))
            }
        }
    }

    // The mode selects which content block this instance stands for
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // Each branch casts the untyped arguments to what its body needs. Modes 0 and 1 use all
        // three, modes 2 and 3 read only second, and mode 4 reads first and second.
        when (mode) {
            // Modes 0 and 1 unwrap the same measure arguments, and measure tells them apart.
            0 -> return measure(first as MeasureContext, second as MeasurableItem, (third as ConstraintsBox).value)

            1 -> return measure(first as MeasureContext, second as MeasurableItem, (third as ConstraintsBox).value)

            2 -> {
                val composer = second as ComposerState
                // Each body uses a fixed group key so the composer can match it across
                // recompositions. Every startGroup must stay paired with its endGroup.
                composer.startGroup(438406499)
                // Mode 2 only wraps the captured spec in a group and returns it unchanged.
                val spec = captured as SpecResult
                composer.endGroup(false)
                return spec
            }

            3 -> {
                val composer = second as ComposerState
                composer.startGroup(-1608161351)
                // The cast checks only that captured is a one-argument function. Its parameter and
                // return types are not checked at runtime.
                val callback = captured as (Any?) -> Any?
                val changed = composer.changed(callback)
                var remembered = composer.rememberedValue()
                // A new CallbackElement is built only when the callback changed or nothing was
                // remembered yet. Otherwise the stored element is reused, which keeps the modifier
                // stable.
                if (changed || remembered === SharedValues.emptyValue) {
                    remembered = CallbackElement(callback)
                    composer.updateRememberedValue(remembered)
                }
                // This branch writes only CallbackElement instances to the slot, so the cast holds
                // on both the rebuild path and the reuse path.
                val element = remembered as CallbackElement
                // The group is closed on both paths before returning, which keeps the startGroup
                // and endGroup pair balanced whether or not a new element was built.
                composer.endGroup(false)
                return element
            }

            4 -> {
                // first supplies the node's updater composer, which receives the node writes.
                // second is the composer running this content.
                val nodeComposer = (first as SkippableUpdater).composer
                val composer = second as ComposerHandle
                // The key hash is read from the outer composer but written through the node's
                // updater.
                val keyHash = (composer as ComposerState).compoundKeyHash
                // The captured ModifierChain is resolved with the outer composer, and the result
                // is then written through the updater, not through the outer composer.
                val modifier = kotlin.jvm.internal.k_2.F0(composer, captured as ModifierChain)
                val updater = nodeComposer as ComposerState
                // This replace group wraps the node writes, and endGroup below closes it whether
                // or not the key hash write ran.
                updater.startReplaceGroup(509942095)
                NodeUpdates.set(updater, modifier, NodeSetters.setModifier)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insert or when it differs from the remembered value,
                // which skips redundant writes.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, updater, keyHash, setKeyHash)
                }
                updater.endGroup(false)
                // Mode 4 only emits node updates and returns Unit, unlike modes 2 and 3, which
                // return the spec or element they read or built.
                return Unit
            }

        }
    }
}
