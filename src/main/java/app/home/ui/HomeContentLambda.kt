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
        when (mode) {
            0 -> {
                val placeable = measurable.measure(constraints)
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    TransformPlacement(1, placeable, captured as EnterExitTransitions)
                )
            }

            else -> {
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
                val element = remembered as CallbackElement
                composer.endGroup(false)
                return element
            }

            4 -> {
                val nodeComposer = (first as SkippableUpdater).composer
                val composer = second as ComposerHandle
                // The key hash is read from the outer composer but written through the node's
                // updater.
                val keyHash = (composer as ComposerState).compoundKeyHash
                val modifier = kotlin.jvm.internal.k_2.F0(composer, captured as ModifierChain)
                val updater = nodeComposer as ComposerState
                updater.startReplaceGroup(509942095)
                NodeUpdates.set(updater, modifier, NodeSetters.setModifier)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insert or when it differs from the remembered value,
                // which skips redundant writes.
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, updater, keyHash, setKeyHash)
                }
                updater.endGroup(false)
                return Unit
            }

            7 -> {
                val composer = second as ComposerHandle
                val changedFlags = (third as Number).toInt()
                // When the flags masked with 0x51 equal 16 and the composer allows skipping, the
                // whole body is skipped.
                if ((changedFlags and 0x51) == 16) {
                    val skipState = composer as ComposerState
                    if (skipState.skipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                // The ratio 1.7777778 equals 16 divided by 9.
                val aspect = androidx.compose.foundation.layout.a_2.e(1.7777778f)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.b
                val background = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.j((aspect as ElementModifier).then(fill), 5),
                    kotlin.jvm.internal.k_2.K(R.color.colorSectionBg, composer)
                )
                val alignment = SharedValues.defaultAlignment
                val item = captured as PostItem
                val policy = BoxPolicies.measurePolicy(alignment, false)
                val state = composer as ComposerState
                val keyHash = state.compoundKeyHash
                val locals = state.localMap()
                val materialized = kotlin.jvm.internal.k_2.F0(composer, background)
                val factory = NodeSetters.nodeFactory
                // A node can only be emitted through an Applier. Any other applier ends in an
                // exception.
                if (state.applier !is Applier) {
                    NodeUpdates.invalidApplier()
                    throw NullPointerException()
                }
                // startNode must come before createNode or useNode. A node is created only while
                // inserting; otherwise the existing node is reused.
                state.startNode()
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                // Policy, locals, key hash and modifier are applied to the node just started,
                // before its content is composed.
                NodeUpdates.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdates.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (state.inserting || state.rememberedValue() != keyHash) {
                    KeyHashUpdates.update(keyHash, state, keyHash, setKeyHash)
                }
                NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
                val imageModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.draw.a_2.e(androidx.compose.foundation.layout.c_2.a, WidgetStyles.cardClip),
                    CardShapes.rounded(4)
                )
                val request = RequestBuilder(state.consume(AndroidCompositionLocals_androidKt.b) as Context)
                request.transition = FadeTransitions.instance
                val primaryMedia: Media? = item.primaryMedia
                // A missing primary media or thumbnail falls back to an empty string rather than
                // null.
                val thumbnail = primaryMedia?.thumbnail ?: ""
                request.data = thumbnail
                // The same drawable is shown while loading and on error.
                request.placeholder(R.drawable.img_cover_placeholder)
                request.error(R.drawable.img_cover_placeholder)
                ComposeHelpers.asyncImage(
                    request.build(),
                    "movie poster of " + item.code,
                    imageModifier,
                    SharedValues.imageScale,
                    composer,
                    1572872
                )
                // Ends the node opened by startNode, so the two must stay paired.
                state.endGroup(true)
                return Unit
            }

            else -> {
                val composer = second as ComposerHandle
                val changedFlags = (third as Number).toInt()
                if ((changedFlags and 0x51) == 16) {
                    val skipState = composer as ComposerState
                    if (skipState.skipping()) {
                        skipState.skipToGroupEnd()
                        return Unit
                    }
                }
                val padding = HomeInsets.padding
                val directionKey = Locals.layoutDirection
                val state = composer as ComposerState
                HomeSections.header(
                    androidx.compose.foundation.layout.a_2.l(
                        EmptyModifier.instance,
                        androidx.compose.foundation.layout.a_2.g(padding, state.consume(directionKey) as Direction) + 8,
                        0.0f,
                        2
                    ),
                    HomeAction(captured as HomeScreeViewModel, 2),
                    state,
                    0,
                    0
                )
                return Unit
            }
        }
    }
}
