/*
 * Bundles many small one-argument behaviours into a single function object: effect registration
 * and disposal, graphics-layer and transition origins, placement of a measured child, drawer
 * semantics, drag-and-drop target traversal, focus search, interop view drawing, navigation entry
 * mapping, sheet state updates and channel error handling. Every instance captures owner, state
 * and extra at construction, and kind fixes how those three are cast and used. invoke routes
 * effect kinds to applyEffect, placement kinds to drawLayer and error kinds to onError, and
 * handles the rest inline. The captured fields are never reassigned, but the MutableState, Ref and
 * registry objects they point to are changed in place.
 */
package app.ui

import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.ScopedFocus
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleOwner
import app.anim.ContentTransitionScope
import app.anim.EnterTransitionSpec
import app.anim.ExitTransitionSpec
import app.anim.ScopedHolder
import app.anim.ScopedKind
import app.anim.ScopedRegistryHandle
import app.channel.ChannelClosed
import app.channel.ChannelDefaults
import app.channel.ChannelSender
import app.channel.HandlerChannel
import app.coroutines.ExceptionHandling
import app.coroutines.ScopeContext
import app.draganddrop.DropTarget
import app.draganddrop.ScopedEvent
import app.draganddrop.ScopedPointer
import app.drawer.DismissLambda
import app.drawer.DrawerValue
import app.drawer.ScopedState
import app.effect.EntryDisposer
import app.error.HandledException
import app.focus.ScopedNode
import app.focus.ScopedResult
import app.focus.ScopedSuccess
import app.navhost.ScopeArg
import app.navigation.Destination
import app.navigation.Navigator
import app.navigation.ScopedEntry
import app.node.NodeConstants
import app.node.ScopedOwner
import app.node.TraversableNode
import app.node.TraversalAction
import app.offset.ScopedFlags
import app.offset.ScopedSpec
import app.platform.DragAndDropManager
import app.platform.PlatformHelpers
import app.platform.ScopedAndroidOwner
import app.saveable.RegistryHolder
import app.saveable.ScopedRegistry
import app.semantics.ScopedDispatch
import app.semantics.ScopedRecord
import app.semantics.ScopedSetup
import app.sheet.ScopedHolder2
import app.sheet.ScopedMode
import app.size.ScopedObserverOwner
import app.size.ScopedPreDrawListener
import app.snapshot.VisibleStateList
import app.splash.ComposeUtils
import app.support.HitTest
import app.support.ScopedChannelHolder
import app.util.RuntimeChecks
import app.viewinterop.ScopedViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.SegmentDrawer

// One class holding several lambda bodies; kind selects which one runs.
class ScopedLambda(
    val owner: Any?,
    val state: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * invoke calls this for kinds 0, 1, 8 and 15. Kind 15, like any kind not listed here, takes
     * the else path that completes navigation entries.
     */
    fun applyEffect(p0: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                // Kind 0 adds the callback against the lifecycle owner. It returns a handle with
                // tag 0 that wraps the same callback object.
                val dispatcher = owner as OnBackPressedDispatcher
                val lifecycleOwner = state as LifecycleOwner
                val callback = extra as BackPressCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                return ScopedDisposableHandle(callback, 0)
            }
            1 -> {
                // Kind 1 passes state, untyped, as the key into the handle, together with the
                // visible-state list and the transition scope.
                val visibleStates = owner as VisibleStateList
                val transitionScope = extra as ContentTransitionScope
                return ScopedRegistryHandle(visibleStates, state, transitionScope, 0)
            }
            8 -> {
                val e = owner as ScopedRegistry
                // A key already in registryHolders means a second registration in the same
                // registry. It throws instead of replacing the first holder.
                if (e.registryHolders.containsKey(state)) {
                    val kx = "Key $state was used multiple times "
                    val e2 = IllegalArgumentException(kx.toString())
                    throw e2
                }
                // The key's savedStates entry is removed before the holder is put, so savedStates
                // no longer holds anything under this key.
                e.savedStates.remove(state)
                val e3 = e.registryHolders
                val ms = extra as RegistryHolder
                e3.put(state, ms)
                return ScopedRegistryHandle(ms, e, state)
            }
            else -> {
                // The flag makes the completion loop run at most once. After every entry is marked
                // complete it is set to false, so later effect starts only build the disposer.
                val st = owner as MutableState<Boolean>
                if (st.value) {
                    val s3 = (state as State<List<ScopedEntry>>).value
                    val a = extra as ScopeArg
                    for (ent in s3) {
                        a.navigatorState().markComplete(ent)
                    }
                    st.value = false
                }
                val s2 = state as State<List<ScopedEntry>>
                val a = extra as ScopeArg
                // The disposer is built with tag 10, the same entry state and the same argument,
                // whether or not the loop ran.
                return EntryDisposer(10, s2, a)
            }
        }
    }

    /**
     * invoke calls this for kinds 13, 18, 19 and 20. Kind 20, like any kind not listed here, takes
     * the else branch.
     */
    fun onError(e: Throwable) {
        when (kind) {
            13 -> {
                (owner as Function1<Any?, Any?>).invoke(e)
                val ch = state as ScopedChannelHolder
                (ch.channel as ChannelSender).close(e)
                // The loop drains what the channel still buffers. Each polled element goes to
                // extra together with the error. For example, two buffered items give two calls,
                // and the third poll returns nothing and ends the loop.
                var drained: Unit?
                do {
                    var next: Any? = (ch.channel as ChannelSender).poll()
                    // A ChannelClosed marker counts as an empty poll, so it is never passed to
                    // extra and it ends the drain.
                    if (next is ChannelClosed) {
                        next = null
                    }
                    if (next == null) {
                        drained = null
                    } else {
                        (extra as Function2<Any?, Any?, Any?>).invoke(next, e)
                        drained = Unit
                    }
                } while (drained != null)
            }
            18 -> {
                val sm = owner as ScopedObserverOwner
                val b = state as ViewTreeObserver
                val b2 = extra as ScopedPreDrawListener
                if (!b.isAlive) {
                    throw NullPointerException()
                }
                // This is reached only while the observer is alive, which removeOnPreDrawListener
                // requires.
                b.removeOnPreDrawListener(b2)
            }
            19 -> {
                if (owner !== ChannelDefaults.SENTINEL) {
                    val handler = (state as HandlerChannel).onUndelivered
                    RuntimeChecks.verify(extra)
                    throw NullPointerException()
                }
            }
            else -> {
                val m6 = owner as Function1<Any?, Any?>
                val context = extra as ScopeContext
                // Only a non-null result from callUndelivered is handed to the context's exception
                // handling. A null result reports nothing.
                val failure = PlatformHelpers.callUndelivered(m6, state, null)
                if (failure != null) {
                    ExceptionHandling.handle(context, failure)
                }
            }
        }
    }

    /**
     * invoke calls this for kinds 4, 5 and 6. Kind 6, like any kind not listed here, places the
     * child inside its padding.
     */
    fun drawLayer(o: Placeable.PlacementScope) {
        when (kind) {
            4 -> {
                owner as ScopedHolder
                throw NullPointerException()
            }
            5 -> {
                val sm = owner as ScopedFlags
                // rtlAware selects placeRelative, which mirrors x in right-to-left layouts. place
                // uses x exactly as given.
                if (sm.rtlAware) {
                    val b2 = state as Placeable
                    val d2 = extra as MeasureScope
                    o.run {
                        // The Dp offsets are rounded to pixels with the measure scope's density.
                        // For example, x = 8.dp at density 2.0 gives 16 px.
                        b2.placeRelative(d2.run { sm.x.roundToPx() }, d2.run { sm.y.roundToPx() })
                    }
                } else {
                    val b2 = state as Placeable
                    val d2 = extra as MeasureScope
                    o.run {
                        b2.place(d2.run { sm.x.roundToPx() }, d2.run { sm.y.roundToPx() }, 0.0f)
                    }
                }
                return
            }
            else -> {
                val mov = owner as Placeable
                val mod = state as MeasureScope
                val mod2 = extra as ScopedSpec
                // Only the left inset needs the layout direction. The top inset is direction-free,
                // and both are rounded to whole pixels before placing at zero z-index.
                val c = mod.run { mod2.padding.left(mod.layoutDirection).roundToPx() }
                val c2 = mod.run { mod2.padding.top().roundToPx() }
                o.run {
                    mov.place(c, c2, 0.0f)
                }
                return
            }
        }
    }

    /**
     * Each kind casts the argument to its own type, so calling an instance with the wrong argument
     * type for its kind throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        val closed = ScopedMode.Closed
        val f = 1.0f
        // From here on, e is owner, f2 is state and g2 is extra.
        val g2 = extra
        val f2 = state
        val e = owner
        when (kind) {
            0 -> {
                return applyEffect(o as DisposableEffectScope)
            }
            1 -> {
                return applyEffect(o as DisposableEffectScope)
            }
            2 -> {
                val sm = o as GraphicsLayerScope
                // Kind 2 treats every state as optional. A null alpha or scale state gives 1.0,
                // and a null origin state gives the centre.
                val sm2 = e as State<Float>?
                val f3 = if (sm2 != null) sm2.value else 1.0f
                sm.alpha = f3
                val sm3 = f2 as State<Float>?
                sm.scaleX = if (sm3 != null) sm3.value else 1.0f
                // Both axes read the same scale state, so the layer always scales uniformly.
                sm.scaleY = if (sm3 != null) sm3.value else f
                val m0 = g2 as State<TransformOrigin>?
                sm.transformOrigin = if (m0 != null) m0.value else TransformOrigin.Center
                return Unit
            }
            3 -> {
                var blk2: TransformOrigin? = null
                // Ordinal 0 prefers the enter spec's scale origin and falls back to the exit
                // spec's. Ordinal 2 reverses that preference, ordinal 1 uses owner directly, and
                // any other ordinal throws.
                when ((o as ScopedKind).ordinal) {
                    0 -> {
                        val s1 = (f2 as EnterTransitionSpec).data.scale
                        if (s1 != null) {
                            blk2 = s1.origin
                        } else {
                            val s2 = (g2 as ExitTransitionSpec).data.scale
                            if (s2 != null) {
                                blk2 = s2.origin
                            }
                        }
                    }
                    1 -> {
                        blk2 = e as TransformOrigin?
                    }
                    2 -> {
                        val s4 = (g2 as ExitTransitionSpec).data.scale
                        if (s4 != null) {
                            blk2 = s4.origin
                        } else {
                            val s5 = (f2 as EnterTransitionSpec).data.scale
                            if (s5 != null) {
                                blk2 = s5.origin
                            }
                        }
                    }
                    else -> {
                        throw HandledException()
                    }
                }
                // When no spec has a scale, or owner is null for ordinal 1, the centre is used.
                return if (blk2 != null) blk2 else TransformOrigin.Center
            }
            4 -> {
                drawLayer(o as Placeable.PlacementScope)
                return Unit
            }
            5 -> {
                drawLayer(o as Placeable.PlacementScope)
                return Unit
            }
            6 -> {
                drawLayer(o as Placeable.PlacementScope)
                return Unit
            }
            7 -> {
                val gh = o as ScopedRecord
                val key = e as String
                // Kind 7 sets the label on every call. It adds the dismiss action only while the
                // drawer's current anchor is Open.
                ScopedSetup.labelKey.set(gh, key)
                val sh = f2 as ScopedState
                if (sh.anchors.current() as DrawerValue == DrawerValue.Open) {
                    ScopedDispatch.onDismiss(gh, DismissLambda(1, sh, g2 as CoroutineScope))
                }
                return Unit
            }
            8 -> {
                return applyEffect(o as DisposableEffectScope)
            }
            9 -> {
                val an10 = o as ScopedEvent
                var continueTraversal = TraversalAction.ContinueTraversal
                if (!an10.isAttached) {
                    // A detached node is skipped along with its whole subtree, but traversal goes
                    // on with the other nodes.
                    continueTraversal = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A node must start a session with no target, so a target left over from
                    // before stops here.
                    if (an10.target != null) {
                        ComposeUtils.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    // startHandler decides whether this node accepts the session. A non-null
                    // result becomes its target and adds the node to the owner's drag-and-drop
                    // targets.
                    an10.target = NodeConstants.startHandler.invoke(e as ScopedPointer) as DropTarget?
                    val bool = an10.target != null
                    if (bool) {
                        val owner = SegmentDrawer.requireOwner(f2 as ScopedEvent) as ScopedAndroidOwner
                        (owner.dragAndDropManager as DragAndDropManager).targets.add(an10)
                    }
                    val flag = g2 as Ref.BooleanRef
                    // The shared flag is OR-ed, so once any node accepts, it stays true for the
                    // rest of the traversal.
                    flag.element = flag.element || bool
                }
                return continueTraversal
            }
            10 -> {
                val node = o as TraversableNode
                val j5 = node as ScopedEvent
                var continueTraversal = TraversalAction.ContinueTraversal
                var dx = false
                val owner = SegmentDrawer.requireOwner(f2 as ScopedEvent) as ScopedAndroidOwner
                // Kind 10 hit-tests only nodes already registered as targets against the drag
                // event's position.
                if ((owner.dragAndDropManager as DragAndDropManager).targets.contains(j5)) {
                    val event = g2 as ScopedPointer
                    val pos = HitTest.offset(event.dragEvent.x, event.dragEvent.y)
                    if (HitTest.contains(j5, pos)) {
                        dx = true
                    }
                }
                // The first registered node that contains the point is stored in the shared ref,
                // and cancelling stops the traversal, so later nodes are never considered.
                if (dx) {
                    (e as Ref.ObjectRef<Any?>).element = node
                    continueTraversal = TraversalAction.CancelTraversal
                }
                return continueTraversal
            }
            11 -> {
                val node = o as ScopedNode
                var result = false
                // Kind 11 returns false for the starting node without calling the predicate.
                // Reaching the root throws instead.
                if (node != (e as ScopedNode)) {
                    if (node == (f2 as ScopedFocus).root) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (g2 as Function1<Any?, Any?>).invoke(node) as Boolean
                }
                return result
            }
            12 -> {
                val s7 = o as DrawScope
                val holder = e as ScopedViewHolder
                val layoutNode = f2 as ScopedOwner
                val s8 = g2 as ScopedViewHolder
                val w = s7.drawContext.canvas
                // Visibility 8 is View.GONE, so a gone view is not drawn and isDrawing is left
                // untouched.
                if (holder.view.visibility != 8) {
                    // isDrawing brackets the draw and goes back to false afterwards, even when the
                    // layout node has no Android owner.
                    holder.isDrawing = true
                    val androidOwner = layoutNode.owner as? ScopedAndroidOwner
                    if (androidOwner != null) {
                        val canvas = w.nativeCanvas
                        androidOwner.androidViewsHandler!!
                        // It is the holder in extra that draws into the native canvas of the draw
                        // scope.
                        s8.draw(canvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            13 -> {
                onError(o as Throwable)
                return Unit
            }
            14 -> {
                val bse = o as ScopedEntry
                val sn = bse.destination
                // Kind 14 maps an entry whose destination is not a Destination to null.
                val bs = sn as? Destination
                var blk2: Any? = null
                if (bs != null) {
                    val key = e as Navigator
                    bse.arguments()
                    RuntimeChecks.verify(g2)
                    val f2x = key.navigate(bs)
                    // A null navigate result maps to null. The same destination returns the
                    // original entry. A different destination gets a new entry built with
                    // withDefaultArgs applied to the old arguments.
                    if (f2x != null) {
                        if (f2x == bs) {
                            blk2 = bse
                        } else {
                            blk2 = key.navigatorState().createEntry(f2x, f2x.withDefaultArgs(bse.arguments()))
                        }
                    }
                }
                return blk2
            }
            15 -> {
                return applyEffect(o as DisposableEffectScope)
            }
            16 -> {
                val ea = o as ScopedResult
                // Kind 16 always stores the result. The sheet mode changes only while the flag in
                // extra is true.
                val state = f2 as MutableState<Any?>
                state.value = ea
                val mh = g2 as MutableState<Boolean>
                if (mh.value) {
                    val s4 = e as ScopedHolder2
                    // When the flag is set, the result must be a ScopedSuccess. Focus gives Open,
                    // and no focus gives Closed.
                    val mode = if ((ea as ScopedSuccess).hasFocus()) {
                        ScopedMode.Open
                    } else {
                        closed
                    }
                    s4.modeState.value = mode
                }
                return Unit
            }
            17 -> {
                val o2 = o as IntSize
                val dx = e as MutableState<Dp?>
                // Kind 17 records the width only once: the first time a size arrives while the
                // sheet is closed. For example, 540 px at density 1.5 becomes 360.dp, and later
                // sizes leave it unchanged.
                if (dx.value == null && (f2 as ScopedHolder2).currentMode() == closed) {
                    val dp = g2 as Density
                    val v2 = dp.run { o2.width.toDp() }
                    dx.value = v2
                }
                return Unit
            }
            // Kinds 13, 18, 19 and 20 all go through onError, which switches on kind again.
            18 -> {
                onError(o as Throwable)
                return Unit
            }
            19 -> {
                onError(o as Throwable)
                return Unit
            }
            20 -> {
                onError(o as Throwable)
                return Unit
            }
        }
    }
}
