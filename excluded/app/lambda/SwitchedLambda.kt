/*
 * Turns one captured pair of values into any of many unrelated callbacks. The kind value given at
 * construction picks a branch in invoke, and first and second are cast by that branch to whatever
 * types it needs. Grouped callback shapes go to drawPainter, onCompletion, placeChildren and
 * createDisposableEffect, and the rest run inline. Those helpers switch on kind again, so a kind
 * must mean the same thing in invoke and in its helper. A kind a helper does not list falls into
 * that helper's else branch. Any kind invoke does not list, such as 3, 9 or anything from 28 up,
 * runs the navigation-options branch.
 */
package app.lambda

import android.content.Context
import android.graphics.Typeface
import android.view.Choreographer
import android.view.MotionEvent
import collection.ReadSet
import com.google.android.gms.internal.measurement.y5_2
import composable.ComposableBlock
import constraint.DimensionDescription
import constraint.LayoutReference
import constraint.LayoutState
import constraint.Measurer
import core.ConstraintState
import core.DimensionValue
import core.WidgetFrame
import coroutines.Awaiter
import drawing.DrawingScope
import drawing.DrawingScopeDefaults
import effects.SwitchedDisposable
import font.AndroidFontLoader
import font.AsyncFontListLoader
import font.AsyncFontLoadTask
import font.AsyncTypefaceCache
import font.AsyncTypefaceResult
import font.CachedTypeface
import font.DefaultFontFamily
import font.Font
import font.FontFamilyResolver
import font.FontListFontFamily
import font.FontWeight
import font.GenericFontFamily
import font.ImmutableTypefaceResult
import font.ResourceFont
import font.TypefaceCacheKey
import font.TypefaceRequest
import font.TypefaceRequestCache
import font.TypefaceResult
import fontstyle.StyleHelper
import graphics.Brush
import graphics.GenericOutline
import graphics.GraphicsLayerNode
import graphics.LayerBlockNode
import graphics.Path
import graphs.GraphSearch
import input.InteropTouchTracker
import input.TouchInteropFilter
import interaction.Interaction
import interaction.InteractionEmitter
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import layout.Measurable
import layout.Placeable
import layout.PlacementScope
import lazy.GridSpan
import lazy.LineProvider
import lazy.MeasuredItem
import lazy.SpanConstraintsProvider
import lifecycle.LifecycleState
import modifier.UiModifier
import modifier.ZIndexNode
import navigation.AnimationBuilder
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavigationController
import navigation.NavigationOptionsBuilder
import navigation.PopUpToBuilder
import node.NodeDrawScope
import node.NodeLambda
import node.UiNode
import options.OptionLambdas
import platform.ChoreographerClock
import platform.ConfigurationCallbacks
import platform.ContentLambda
import platform.ResourceCallbacks
import platform.TextLayoutHelper
import platform.UiDispatcher
import platform.ViewTreeOwners
import platform.WrappedComposition
import runtime.EffectResult
import runtime.EffectScope
import runtime.FrameAwaiter
import runtime.FrameClock
import runtime.Latch
import runtime.ObservableState
import runtime.Recomposer
import runtime.RecomposerState
import runtime.TrackedComposition
import saveable.SaveableKeysHolder
import support.SharedHelpers
import text.TextLayoutState
import typeface.PlatformTypefaces
import unit.Constraints
import unit.IntPosition
import widgets.Widget

// One lambda class shared by many call sites; [kind] selects the behaviour.
class SwitchedLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Removes the captured awaiter from the latch's awaiter collection. It holds the latch's own
     * lock, so the removal does not interleave with other code that synchronizes on that lock
     * while touching the collection.
     */
    private fun unregisterEntry() {
        val latch = first as Latch
        val lock = latch.lock
        val awaiter = second as Awaiter
        synchronized(lock) {
            latch.awaiters.remove(awaiter)
        }
    }

    /**
     * Records why the recomposer stopped and moves it to ShutDown. first is the recomposer, second
     * is the close cause captured earlier, and cause is the job's completion cause passed in
     * through onCompletion.
     */
    private fun shutDownWith(cause: Throwable?) {
        val recomposer = first as Recomposer
        val stateLock = recomposer.stateLock
        val closeCause = second as Throwable?
        synchronized(stateLock) {
            // With a captured close cause, a non-cancellation job failure is attached to it as
            // suppressed. With a close cause and a CancellationException, nothing is attached.
            // Without a close cause, the job cause is dropped.
            if (closeCause != null) {
                var jobCause = cause
                if (jobCause != null) {
                    // Cancellation is the normal way to stop and is not reported as suppressed
                    if (jobCause is CancellationException) {
                        jobCause = null
                    }
                    if (jobCause != null) {
                        closeCause.addSuppressed(jobCause)
                    }
                }
            }
            // Both fields are written inside stateLock, so any code holding that lock sees the
            // cause and the ShutDown state change together.
            recomposer.closeCause = closeCause
            recomposer.state.value = RecomposerState.ShutDown
        }
    }

    /**
     * Takes the callback out of the dispatcher's own frameCallbacks collection under the
     * dispatcher lock. Unlike the else branch of onCompletion, it does not call the Choreographer.
     */
    private fun removeFrameCallbackLocked() {
        val dispatcher = first as UiDispatcher
        val callback = second as Choreographer.FrameCallback
        synchronized(dispatcher.lock) {
            dispatcher.frameCallbacks.remove(callback)
        }
    }

    /**
     * Stores or evicts one typeface result for the captured request. This is the body of invoke
     * kind 24, and the value passed in must be a TypefaceResult.
     */
    private fun dispatchFontResult(value: Any?) {
        val result = value as TypefaceResult
        val requestCache = first as TypefaceRequestCache
        val lock = requestCache.lock
        val request = second as TypefaceRequest
        synchronized(lock) {
            // A cacheable result replaces any earlier entry for the request. A non-cacheable one
            // removes the entry, so a stale result for the same request is not served later. Both
            // steps run under the request cache's lock.
            if (result.isCacheable()) {
                requestCache.resultCache.put(request, result)
            } else {
                requestCache.resultCache.remove(request)
            }
        }
    }

    /**
     * Runs effect setup for kinds 6, 18 and 19, and returns a SwitchedDisposable that carries the
     * same captured values for teardown. kind 19, and any other kind not listed, takes the else
     * branch.
     */
    fun createDisposableEffect(scope: EffectScope): EffectResult {
        val key = second
        val target = first
        return when (kind) {
            6 -> {
                val holder = target as SaveableKeysHolder
                // Kind 6 removes the key from the holder's composedKeys as soon as the effect
                // starts.
                holder.composedKeys.remove(key)
                SwitchedDisposable(4, holder, key)
            }
            18 -> {
                val context = target as Context
                // Registration goes on the application context rather than the captured context,
                // but the disposable is handed the captured context together with the callbacks.
                val applicationContext = context.applicationContext
                val callbacks = key as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                SwitchedDisposable(6, context, callbacks)
            }
            else -> {
                val context = target as Context
                val applicationContext = context.applicationContext
                val callbacks = key as ResourceCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                SwitchedDisposable(7, context, callbacks)
            }
        }
    }

    /**
     * Draws the node's own content and then fills a path over it with the captured brush. Kind 0
     * takes the path from a GenericOutline, and every other kind expects first to already be a
     * Path.
     */
    fun drawPainter(scope: DrawingScope) {
        val target = second
        val source = first
        when (kind) {
            0 -> {
                val nodeScope = scope as NodeDrawScope
                // drawContent runs before drawPath, so the filled path is painted on top of the
                // content, not underneath it.
                nodeScope.drawContent()
                DrawingScopeDefaults.drawPath(nodeScope, (source as GenericOutline).path, target as Brush, 0.0f, null, 60)
            }
            else -> {
                val nodeScope = scope as NodeDrawScope
                nodeScope.drawContent()
                DrawingScopeDefaults.drawPath(nodeScope, source as Path, target as Brush, 0.0f, null, 60)
            }
        }
    }

    /**
     * Handles a completion signal. Kinds 10, 11, 12 and 20 remove registrations or shut down, and
     * kind 2 emits the captured interaction. Any other kind, including 21, removes the captured
     * frame callback directly from the clock's Choreographer. Only kind 12 uses cause.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            // The result of tryEmit is discarded, so an emission the emitter rejects is lost
            // silently.
            2 -> (first as InteractionEmitter).tryEmit(second as Interaction)
            10 -> {
                val clock = first as FrameClock
                val lock = clock.lock
                val awaiter = second as FrameAwaiter
                synchronized(lock) {
                    clock.awaiters.remove(awaiter)
                    // The counter is zeroed only when the last awaiter leaves. Removing one of
                    // several awaiters leaves it unchanged.
                    if (clock.awaiters.isEmpty()) {
                        clock.awaiterCount.set(0)
                    }
                }
            }
            11 -> unregisterEntry()
            12 -> shutDownWith(cause)
            20 -> removeFrameCallbackLocked()
            else -> (first as ChoreographerClock).choreographer.removeFrameCallback(second as Choreographer.FrameCallback)
        }
    }

    /**
     * Places children for the placement kinds 5, 7, 8, 14, 15 and 16. Every other kind, including
     * 27, takes the constraint-layout branch at the end, which expects first to be a Measurer and
     * second a list of measurables.
     */
    fun placeChildren(scope: PlacementScope) {
        val target = second
        val source = first
        when (kind) {
            5 -> {
                // Kind 5 places every placeable of every measured item in list order. An item's
                // placeables are visited by index up to placeablesCount.
                val items = source as List<*>
                val size = items.size
                for (itemIndex in 0 until size) {
                    val item = items[itemIndex] as MeasuredItem
                    // Int.MIN_VALUE marks an item whose layout size was never set, so placing such
                    // an item fails here instead of using a bogus size.
                    require(item.mainAxisLayoutSize != Int.MIN_VALUE) { "position() should be called first" }
                    val count = item.placeablesCount()
                    for (placeableIndex in 0 until count) {
                        val placeable = item.placeables[placeableIndex] as Placeable
                        val vertical = item.isVertical
                        val mainAxisSize = if (vertical) placeable.height else placeable.width
                        var offset = item.offset
                        item.animator.animationFor(placeableIndex, item.key)
                        // For reverse layout the offset is mirrored along the main axis only, and
                        // the cross-axis coordinate is kept.
                        if (item.reverseLayout) {
                            // Mirror the position along the main axis
                            var x = (offset shr 32).toInt()
                            // Horizontal mirror: with a layout size of 1000, an x of 100 and a
                            // width of 50, the new x is 1000 - 100 - 50 = 850.
                            if (!vertical) {
                                x = item.mainAxisLayoutSize - x - mainAxisSize
                            }
                            // Vertical mirror works the same way on y: a y of 100 and a height of
                            // 50 in a size of 1000 becomes 850. In vertical mode x keeps the value
                            // read from the high 32 bits of the offset.
                            val y = if (vertical) {
                                item.mainAxisLayoutSize - IntPosition.y(offset) - mainAxisSize
                            } else {
                                IntPosition.y(offset)
                            }
                            offset = y5_2.b(x, y)
                        }
                        // visualOffset is added after mirroring, so it shifts the final position
                        // and is not itself reflected.
                        val position = IntPosition.plus(offset, item.visualOffset)
                        // Vertical items use plain placement, and horizontal items use relative
                        // placement, which can follow layout direction.
                        if (vertical) {
                            PlacementScope.placeWithLayerAt(scope, placeable, position)
                        } else {
                            PlacementScope.placeRelativeWithLayerAt(scope, placeable, position)
                        }
                    }
                }
                // Read so that placement is redone when the state changes
                (target as ObservableState).getValue()
            }
            7 -> {
                // Kind 7 asks TextLayoutHelper for a list of placeable-to-offset pairs. A null
                // list places nothing.
                val placements = TextLayoutHelper.createTextLayoutList(
                    source as List<*>,
                    (target as TextLayoutState).placementsProvider as Function0<*>,
                )
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        // A missing offset function places the child at packed position 0. A
                        // present one is evaluated now, during placement.
                        val offset = pair.second as Function0<*>?
                        PlacementScope.placeAt(scope, placeable, if (offset != null) (offset.invoke() as IntPosition).packedValue else 0L)
                    }
                }
            }
            8 -> {
                // Kind 8 first places children with positions already known. A null list is
                // skipped.
                val placed = source as List<*>?
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        PlacementScope.placeAt(scope, pair.first as Placeable, (pair.second as IntPosition).packedValue)
                    }
                }
                // Then it places the second list, whose offsets are functions evaluated here, or 0
                // when the function is null. That list is placed after the first.
                val deferred = target as List<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val pair = deferred[i] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as Function0<*>?
                        PlacementScope.placeAt(scope, placeable, if (offset != null) (offset.invoke() as IntPosition).packedValue else 0L)
                    }
                }
            }
            // Kind 14 places at the origin with the node's zIndex, read at placement time.
            14 -> scope.place(source as Placeable, 0, 0, (target as ZIndexNode).zIndex)
            // Kinds 15 and 16 place at the origin with the node's layer block, applied as a
            // graphics layer.
            15 -> PlacementScope.placeWithLayerDefault(scope, source as Placeable, 0, 0, (target as LayerBlockNode).layerBlock, 4)
            16 -> PlacementScope.placeWithLayerDefault(scope, source as Placeable, 0, 0, (target as GraphicsLayerNode).layerBlock, 4)
            else -> {
                // Places children from solved constraint-layout frames. Frames are looked up by
                // measurable, and placeables come from the measurer's own map.
                val measurer = source as Measurer
                val measurables = target as List<*>
                val frameCache = measurer.frameCache
                // The frame cache is filled only while it is empty, so one pass of copying frames
                // serves every later placement until something else clears it.
                if (frameCache.isEmpty()) {
                    for (child in measurer.root.children) {
                        val widget = child as Widget
                        val companion = widget.companionWidget
                        // Children whose companion is not a Measurable get no cache entry.
                        if (companion !is Measurable) {
                            continue
                        }
                        val frame = widget.frame
                        val frameWidget = frame.widget
                        // When the frame is linked to a widget, its left and top come from the
                        // widget's x and y, and the other fields are updated from the widget's
                        // frame.
                        if (frameWidget != null) {
                            frame.left = frameWidget.x()
                            frame.top = frameWidget.y()
                            frameWidget.x()
                            frameWidget.y()
                            frame.updateFrom(frameWidget.frame)
                        }
                        // A fresh WidgetFrame copy is stored, so the cached entry is separate from
                        // the widget's live frame object.
                        frameCache.put(companion, WidgetFrame(frame))
                    }
                }
                for (index in 0 until measurables.size) {
                    val measurable = measurables[index] as Measurable
                    // The first measurable without a cached frame ends placement: later
                    // measurables in the list are not placed in this pass.
                    val frame = frameCache[measurable] as WidgetFrame? ?: return
                    // Every transform field is NaN only when none was set. In that case the child
                    // is placed plainly, with no layer.
                    val noTransform = frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN() &&
                        frame.translationX.isNaN() && frame.translationY.isNaN() && frame.translationZ.isNaN() &&
                        frame.scaleX.isNaN() && frame.scaleY.isNaN() && frame.alpha.isNaN()
                    val placeables = measurer.placeables
                    if (noTransform) {
                        val left = frameCache[measurable]!!.left
                        val top = frameCache[measurable]!!.top
                        val placeable = placeables[measurable] as Placeable?
                        if (placeable != null) {
                            PlacementScope.placeAt(scope, placeable, y5_2.b(left, top))
                        }
                    } else {
                        // With any transform present, the child is placed in a layer built from
                        // the frame, so the transform values reach the layer.
                        val layerBlock = NodeLambda(frame, 10)
                        val left = frameCache[measurable]!!.left
                        val top = frameCache[measurable]!!.top
                        // translationZ becomes the z-index. An unset (NaN) value falls back to 0.
                        val zIndex = if (frame.translationZ.isNaN()) 0.0f else frame.translationZ
                        val placeable = placeables[measurable] as Placeable?
                        if (placeable != null) {
                            scope.placeWithLayer(placeable, left, top, zIndex, layerBlock)
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind. Most branches cast value and forward it to a helper, and they return
     * Unit, a result list, an effect result or a typeface result, depending on kind.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                drawPainter(value as DrawingScope)
                Unit
            }
            1 -> {
                drawPainter(value as DrawingScope)
                Unit
            }
            2 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            // Pairs each item of a grid line with the constraints for its span
            4 -> {
                // Kind 4 maps a line index to item/constraint pairs. With firstItemIndex 10 and
                // spans 2 and 1, the result is (10, constraints for spans 0..2) and (11,
                // constraints for span 2..3), because startSpan adds up the spans before each
                // item.
                val line = (first as LineProvider).lineAt((value as Number).toInt())
                val spans = line.spans
                val result = ArrayList<Pair<Int, Constraints>>(spans.size)
                val constraintsProvider = second as SpanConstraintsProvider
                var itemIndex = line.firstItemIndex
                var startSpan = 0
                for (spanIndex in 0 until spans.size) {
                    // toInt keeps the low 32 bits of the packed span value, and those bits are
                    // used as the span width.
                    val span = (spans[spanIndex] as GridSpan).packedValue.toInt()
                    result.add(Pair(itemIndex, Constraints(constraintsProvider.childConstraints(startSpan, span))))
                    itemIndex++
                    startSpan += span
                }
                result
            }
            5 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            6 -> createDisposableEffect(value as EffectScope)
            7 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            8 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            10 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            11 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            12 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            // Kind 13 records the read on the composition. It also adds the value to the optional
            // read set, which is skipped when second is null.
            13 -> {
                (first as TrackedComposition).recordRead(value)
                (second as ReadSet?)?.add(value)
                Unit
            }
            14 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            15 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            16 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            // A down event decides whether the gesture is handed to the view
            17 -> {
                val event = value as MotionEvent
                val actionMasked = event.actionMasked
                // Only ACTION_DOWN updates the tracker. Every other action is still passed to the
                // filter's handler, but its Boolean result is ignored.
                if (actionMasked == MotionEvent.ACTION_DOWN) {
                    val tracker = first as InteropTouchTracker
                    val onTouchEvent = (second as TouchInteropFilter).onTouchEvent
                    // The tracker's dispatchState is 2 when the handler returns true and 3 when it
                    // returns false.
                    tracker.dispatchState = if (!(onTouchEvent.invoke(event) as Boolean)) 3 else 2
                } else {
                    (second as TouchInteropFilter).onTouchEvent.invoke(event)
                }
                Unit
            }
            18 -> createDisposableEffect(value as EffectScope)
            19 -> createDisposableEffect(value as EffectScope)
            20 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            21 -> {
                onCompletion(value as Throwable?)
                Unit
            }
            // Attaches to the lifecycle once, later calls only replace the content
            22 -> {
                // Kind 22 runs when the view tree owners become available. A disposed composition
                // ignores it completely.
                val owners = value as ViewTreeOwners
                val composition = first as WrappedComposition
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle()
                    val content = second as Function2<*, *, *>
                    // The new content is stored before any other check, so lastContent always
                    // holds the latest content, even when nothing is applied now.
                    composition.lastContent = content
                    // The first call records the lifecycle and registers the composition as its
                    // observer. Content is not set here.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                        // Later calls apply the content straight away, but only when the lifecycle
                        // is at least CREATED. Otherwise only lastContent changes.
                        val original = composition.original
                        val block = ContentLambda(composition, content, 1)
                        original.setContent(ComposableBlock(-2000640158, block, true))
                    }
                }
                Unit
            }
            // Resolves a typeface: font list first, then platform families
            23 -> {
                // Kind 23 returns a TypefaceResult for the request, and it takes a completion
                // callback that is passed to any async font loader. A font-list family is resolved
                // from its fonts. Every other family goes to the platform path below.
                val onAsyncCompletion = value as Function1<*, *>
                val resolver = first as FontFamilyResolver
                val listAdapter = resolver.listAdapter
                val request = second as TypefaceRequest
                val fontLoader = resolver.fontLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.fontFamily
                var resolved: Any?
                if (family is FontListFontFamily) {
                    // The fonts are cast to ResourceFont, so a list holding any other Font type
                    // fails with a cast error.
                    val fonts = family.fonts
                    val fontWeight = request.fontWeight
                    val fontStyle = request.fontStyle
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        val resourceFont = font as ResourceFont
                        // Step one keeps the fonts that match both the requested weight and the
                        // requested style.
                        if (resourceFont.weight == fontWeight && resourceFont.style == fontStyle) {
                            matched.add(font)
                        }
                    }
                    // With no exact match, the search narrows to fonts of the same style, or to
                    // all fonts if none has that style, and then picks the nearest weight.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as ResourceFont).style == fontStyle) {
                                sameStyle.add(font)
                            }
                        }
                        val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                        val belowNormal = fontWeight.compareTo(FontWeight.Normal)
                        val targetWeight = fontWeight.weight
                        // Below Normal, the closest weight under the target is preferred. With no
                        // weight under it, the closest weight above is used. For example, a target
                        // of 250 with candidates 200 and 300 picks 200.
                        if (belowNormal < 0) {
                            // Prefer the closest lighter weight
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as ResourceFont).weight
                                val order = candidate.weight.compareTo(targetWeight)
                                val candidateWeight = candidate.weight
                                if (order < 0) {
                                    if (lower == null || candidateWeight.compareTo(lower.weight) > 0) {
                                        lower = candidate
                                    }
                                } else {
                                    // On the branch where order is not negative, this test passes
                                    // only for an equal weight. An exact weight ends the scan at
                                    // once and wins in every branch.
                                    if (candidateWeight.compareTo(targetWeight) <= 0) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidateWeight.compareTo(higher.weight) < 0) {
                                        higher = candidate
                                    }
                                }
                            }
                            // Only when no lighter weight exists does the closest heavier one
                            // stand in.
                            if (lower == null) {
                                lower = higher
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                // All candidates with the chosen weight are kept, so several fonts
                                // can tie and are later tried in list order.
                                if ((font as ResourceFont).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val medium = FontWeight.Medium
                            // Above Medium, the closest weight at or over the target is preferred,
                            // and the closest lighter one is used only when none exists. A target
                            // of 650 with candidates 600 and 700 picks 700.
                            if (fontWeight.compareTo(medium) > 0) {
                                // Prefer the closest heavier weight
                                var lower: FontWeight? = null
                                var higher: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as ResourceFont).weight
                                    val order = candidate.weight.compareTo(targetWeight)
                                    val candidateWeight = candidate.weight
                                    if (order < 0) {
                                        if (lower == null || candidateWeight.compareTo(lower.weight) > 0) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateWeight.compareTo(targetWeight) <= 0) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidateWeight.compareTo(higher.weight) < 0) {
                                            higher = candidate
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as ResourceFont).weight == lower) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Look up to the medium weight first, then above it
                                var lower: FontWeight? = null
                                // From Normal to Medium, the first pass looks only at weights not
                                // above Medium. It prefers the closest weight at or above the
                                // target, and otherwise the closest lighter one.
                                var higher: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as ResourceFont).weight
                                    // Candidates heavier than Medium are ignored in this pass, so
                                    // a heavier font is chosen only by the second pass.
                                    if (candidate.weight.compareTo(medium.weight) <= 0) {
                                        val order = candidate.weight.compareTo(targetWeight)
                                        val candidateWeight = candidate.weight
                                        if (order < 0) {
                                            if (lower == null || candidateWeight.compareTo(lower.weight) > 0) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidateWeight.compareTo(targetWeight) <= 0) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || candidateWeight.compareTo(higher.weight) < 0) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as ResourceFont).weight == lower) {
                                        matched.add(font)
                                    }
                                }
                                // Only if the first pass found nothing does a second pass run over
                                // weights at or above Medium, using the same preference for the
                                // closest weight not below the target.
                                if (matched.isEmpty()) {
                                    val lowerBound = FontWeight.Medium
                                    var below: FontWeight? = null
                                    var above: FontWeight? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = (candidates[i] as ResourceFont).weight
                                        if (lowerBound == null || candidate.weight.compareTo(lowerBound.weight) >= 0) {
                                            val order = candidate.weight.compareTo(targetWeight)
                                            val candidateWeight = candidate.weight
                                            if (order < 0) {
                                                if (below == null || candidateWeight.compareTo(below.weight) > 0) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidateWeight.compareTo(targetWeight) <= 0) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidateWeight.compareTo(above.weight) < 0) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matched = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as ResourceFont).weight == below) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The matched fonts are tried in order until one yields a typeface. Each
                    // loading strategy treats failure differently, as the branch comments below
                    // describe.
                    val cache = listAdapter.asyncTypefaceCache
                    val count = matched.size
                    var fontsToLoad: MutableList<Font>? = null
                    var selected: Pair<MutableList<Font>?, Any?>? = null
                    var fontIndex = 0
                    while (fontIndex < count) {
                        val font = matched[fontIndex] as Font
                        val loadingStrategy = (font as ResourceFont).loadingStrategy
                        if (loadingStrategy == 0) {
                            // Blocking: a font that fails to load is an error
                            val cached = synchronized(cache.lock) {
                                // The lookup checks resultCache first and then permanentCache,
                                // under the cache lock.
                                val key = TypefaceCacheKey(font)
                                (cache.resultCache.get(key) as CachedTypeface?) ?: (cache.permanentCache.get(key) as CachedTypeface?)
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.result
                            } else {
                                val loaded = try {
                                    (fontLoader as AndroidFontLoader).loadBlocking(font)
                                } catch (e: Exception) {
                                    throw IllegalStateException("Unable to load font $font", e)
                                }
                                // A freshly loaded typeface is stored through
                                // AsyncTypefaceCache.put before it is used, so later lookups for
                                // this font can find it.
                                AsyncTypefaceCache.put(cache, font, fontLoader, loaded)
                                typeface = loaded
                            }
                            // A blocking font that loads as null ends resolution with an
                            // exception, unlike the optional and async strategies.
                            if (typeface == null) {
                                throw IllegalStateException("Unable to load font $font")
                            }
                            // The selected typeface is paired with the async fonts that were
                            // collected before it. Those fonts still need loading even though a
                            // typeface was found.
                            selected = Pair(fontsToLoad, y5_2.E(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle))
                            break
                        } else if (loadingStrategy == 1) {
                            // Optional: a font that fails to load is skipped
                            val cached = synchronized(cache.lock) {
                                val key = TypefaceCacheKey(font)
                                (cache.resultCache.get(key) as CachedTypeface?) ?: (cache.permanentCache.get(key) as CachedTypeface?)
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.result
                            } else {
                                // Any exception from an optional load becomes null, and that null
                                // is still passed to the cache put.
                                val loaded = runCatching { (fontLoader as AndroidFontLoader).loadBlocking(font) }.getOrNull()
                                AsyncTypefaceCache.put(cache, font, fontLoader, loaded)
                                typeface = loaded
                            }
                            // A failed optional font moves the scan on to the next matched font.
                            if (typeface == null) {
                                fontIndex++
                                continue
                            }
                            selected = Pair(fontsToLoad, y5_2.E(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle))
                            break
                        } else {
                            // Strategy values other than 0, 1 and 2 are rejected.
                            if (loadingStrategy != 2) {
                                throw IllegalStateException("Unknown font type $font")
                            }
                            // Async: fonts not cached yet are loaded later
                            val cached = cache.get(font, fontLoader)
                            // An async font with no cache entry is queued for background loading,
                            // and the scan moves on. A cached entry with a null result is skipped
                            // without being queued.
                            if (cached == null) {
                                if (fontsToLoad == null) {
                                    fontsToLoad = mutableListOf(font)
                                } else {
                                    fontsToLoad.add(font)
                                }
                                fontIndex++
                                continue
                            }
                            val typeface = cached.result
                            if (typeface == null) {
                                fontIndex++
                                continue
                            }
                            selected = Pair(fontsToLoad, y5_2.E(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle))
                            break
                        }
                    }
                    // When no matched font produced a typeface, the resolver's default typeface is
                    // used, and fonts collected for async loading still go with it.
                    val loaded = selected ?: Pair(fontsToLoad, createDefaultTypeface.invoke(request))
                    val pendingFonts = loaded.first
                    val fallback = loaded.second
                    // With nothing pending, the result is final: it holds the chosen or default
                    // typeface.
                    if (pendingFonts == null) {
                        resolved = ImmutableTypefaceResult(fallback, true)
                    } else {
                        // With pending fonts, a loader is started in the adapter's async scope.
                        // The fallback typeface is returned now through an AsyncTypefaceResult,
                        // and onAsyncCompletion is given to the loader.
                        val asyncLoader = AsyncFontListLoader(
                            pendingFonts,
                            fallback,
                            request,
                            listAdapter.asyncTypefaceCache,
                            onAsyncCompletion,
                            fontLoader,
                        )
                        SharedHelpers.launch(listAdapter.asyncLoadScope, null, 4, AsyncFontLoadTask(asyncLoader, null), 1)
                        resolved = AsyncTypefaceResult(asyncLoader)
                    }
                } else {
                    // Families that are not font lists resolve on the platform path.
                    resolved = null
                }
                if (resolved == null) {
                    val platformAdapter = (first as FontFamilyResolver).platformAdapter
                    val platformRequest = second as TypefaceRequest
                    val platformFamily = platformRequest.fontFamily
                    // A null family counts as the default family.
                    val isDefault = if (platformFamily == null) true else platformFamily is DefaultFontFamily
                    val typefaces = platformAdapter.resolver
                    val style = platformRequest.fontStyle
                    val weight = platformRequest.fontWeight
                    if (isDefault) {
                        // The resolver's kind picks between two ways of creating the typeface: by
                        // style when kind is 0, and by weight otherwise.
                        val typeface = when (typefaces.kind) {
                            0 -> PlatformTypefaces.createByStyle(null, weight, style)
                            else -> PlatformTypefaces.createByWeight(null, weight, style)
                        }
                        resolved = ImmutableTypefaceResult(typeface, true)
                    } else if (platformFamily is GenericFontFamily) {
                        val typeface = when (typefaces.kind) {
                            0 -> PlatformTypefaces.createByStyle("sans-serif", weight, style)
                            else -> {
                                // Integer division maps a weight to a family suffix. Weight 350
                                // gives class 3, which is the light variant. Weight 950 gives
                                // class 9, which is the black variant. Classes 4, 6 and 7, or
                                // anything from 11 up or below 0, keep plain sans-serif.
                                val weightClass = weight.weight / 100
                                val familyName = when {
                                    weightClass >= 0 && weightClass < 2 -> "sans-serif" + "-thin"
                                    2 <= weightClass && weightClass < 4 -> "sans-serif" + "-light"
                                    weightClass == 4 -> "sans-serif"
                                    weightClass == 5 -> "sans-serif" + "-medium"
                                    6 <= weightClass && weightClass < 8 -> "sans-serif"
                                    8 <= weightClass && weightClass < 11 -> "sans-serif" + "-black"
                                    else -> "sans-serif"
                                }
                                // Keep the named family only if it differs from the default typeface
                                var candidate = if (familyName.length != 0) {
                                    // The named variant is compared with two default typefaces for
                                    // the same weight and style. A variant equal to either of them
                                    // is treated as not found.
                                    val created = PlatformTypefaces.createByWeight(familyName, weight, style)
                                    if (created != Typeface.create(Typeface.DEFAULT, StyleHelper.typefaceStyle(weight, style)) &&
                                        created != PlatformTypefaces.createByWeight(null, weight, style)
                                    ) {
                                        created
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                                // If the variant was rejected, plain sans-serif with the requested
                                // weight and style is used.
                                if (candidate == null) {
                                    candidate = PlatformTypefaces.createByWeight("sans-serif", weight, style)
                                }
                                candidate
                            }
                        }
                        resolved = ImmutableTypefaceResult(typeface, true)
                    }
                    // Any family that is not a font list, default or generic one reaches this
                    // point unresolved, and it fails here.
                    if (resolved == null) {
                        throw IllegalStateException("Could not load font")
                    }
                }
                resolved
            }
            24 -> {
                // Kind 24 writes a finished font result back into the request cache.
                dispatchFontResult(value)
                Unit
            }
            25 -> {
                // Kind 25 sets the node's modifier to the incoming modifier followed by the
                // captured one, in that order.
                val modifier = value as UiModifier
                (first as UiNode).updateModifier(modifier.then(second as UiModifier))
                Unit
            }
            26 -> {
                // Kind 26 looks up the constraint reference by the captured id and replaces its
                // dimension with what the resolver returns for this layout state.
                val state: ConstraintState = value as LayoutState
                val reference = state.constraints((first as LayoutReference).id)
                val dimension = second as DimensionDescription
                reference.dimension = dimension.resolver.invoke(state) as DimensionValue
                Unit
            }
            27 -> {
                placeChildren(value as PlacementScope)
                Unit
            }
            // Navigation options: animations, and pop up to the start destination when needed
            else -> {
                // Builds navigation options. Enter and exit animations come from the shared
                // ANIMATIONS lambda, and both pop animations are set to -1.
                val builder = value as NavigationOptionsBuilder
                val animations = AnimationBuilder()
                OptionLambdas.ANIMATIONS.invoke(animations)
                val enter = animations.enter
                val options = builder.options
                options.enterAnim = enter
                options.exitAnim = animations.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = first as Destination
                var popToStart = false
                // Only a destination that is a graph can trigger popping. For any other
                // destination, popToStart stays false.
                if (destination is DestinationGraph) {
                    val controller = second as NavigationController
                    @Suppress("UNCHECKED_CAST")
                    val hierarchy = generateSequence(destination as Destination, OptionLambdas.PARENT as (Destination) -> Destination?)
                    // The graph's ancestor chain is generated through PARENT, and popping is
                    // requested when no graph in that chain is the parent of the controller's
                    // current destination. A null current destination compares each ancestor
                    // against null.
                    popToStart = hierarchy.none { it == controller.currentDestination()?.parent }
                }
                if (popToStart) {
                    // The pop target is the start destination found by searching the controller's
                    // graph.
                    val startId = GraphSearch.findStartDestination((second as NavigationController).graph()).id
                    builder.popUpToId = startId
                    // inclusive is first reset to false, then overwritten with the value the
                    // POP_UP_TO lambda leaves in its builder. saveState is copied from that
                    // builder the same way.
                    builder.inclusive = false
                    val popUpTo = PopUpToBuilder()
                    OptionLambdas.POP_UP_TO.invoke(popUpTo)
                    builder.inclusive = popUpTo.inclusive
                    builder.saveState = popUpTo.saveState
                }
                Unit
            }
        }
    }
}
