// The library kinds of app/lambda/DispatchLambda.kt (Compose runtime, ui, foundation, navigation and datastore
// internals that R8 merged into the same lambda class), kept out of the build; the app's kinds 19-27 are in src/main/java.
package app.lambda

import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup
import java.io.File
import kotlin.jvm.internal.Ref
import n0.p3_2
import n0.x2_2
import app.text.n2_2
import app.text.p2_2

// Runs one of several captured actions, selected by [tag].
class DispatchLambda(
    @JvmField val tag: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Tag 9 keeps the ref as receiver and the node as payload, matching the casts in dispatch.
     */
    constructor(node: x1.c0_2, ref: Ref.ObjectRef<Any?>) : this(9, ref, node)

    /**
     * Tags 1, 2, 3, 12 and 17 produce a value here. The other tags are handled only by dispatch,
     * which returns nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (tag) {
            1 -> {
                // The receiver's value is read once and passed to both b0.q0_2 and a0.n_2, so both
                // get the same value.
                val value = (receiver as p3_2<*>).value as a0.k_2
                val n0 = payload as a0.n0_2
                val q0 = b0.q0_2(n0.b.e.value as we.d_2, value)
                a0.n_2(n0, value, q0)
            }
            2 -> {
                // A non-null receiver is returned as it is. Otherwise, bounds are computed from
                // the node only when node.s() returns true, and the result stays null when it
                // returns false.
                var bounds = receiver as f1.d_2?
                if (bounds == null) {
                    // payload is cast only when receiver is null, so its type matters only on that
                    // path.
                    val node = payload as v1.o_2
                    if (node.s()) {
                        bounds = kotlin.jvm.internal.k_2.k(0L, jb.a_2.O0(node.w()))
                    }
                }
                bounds
            }
            3 -> {
                val layer = receiver as f0.o_2?
                if (layer != null) {
                    val transforms = layer.d
                    val tree: e2.e_2?
                    if (transforms.isEmpty()) {
                        tree = layer.c
                    } else {
                        // With transforms present, a fresh tree is started from layer.a, and each
                        // transform runs against the same scope in list order before d() yields
                        // the tree.
                        val builder = e2.c_2()
                        builder.b(layer.a)
                        val scope = f0.k_2(builder)
                        // size is read once, so transforms added to the list while the loop runs
                        // are not applied in this call.
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (Any?) -> Any?).invoke(scope)
                        }
                        tree = builder.d()
                    }
                    // The result is cached back even when null, so the payload is the fallback
                    // whenever no tree is available.
                    layer.c = tree
                    if (tree != null) return tree
                }
                // A null receiver goes straight to the payload, which may itself be null.
                payload as e2.e_2?
            }
            12 -> y1.a0_2.d(receiver as y1.a0_2, payload as KeyEvent)
            17 -> {
                val context = receiver as Context
                val name = (payload as d4.a_2).a
                // Only a path is formed here, because constructing a File creates nothing on disk.
                // The directory is taken from applicationContext rather than from the captured
                // Context itself.
                val fileName = qc.w0_2.c0(".preferences_pb", name)
                File(context.applicationContext.filesDir, qc.w0_2.c0(fileName, "datastore/"))
            }
        }
    }

    /**
     * Receiver and payload are cast per tag, so a tag paired with objects of other types throws
     * ClassCastException. Tags not listed here do nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        when (tag) {
            0 -> (receiver as Ref.ObjectRef<Any?>).element = kotlin.jvm.internal.k_2.X(payload as EffectNode, v1.n0_2.a)
            4 -> {
                payload as n0.f1_2
                n0.p_2.b(receiver as n0.p_2, null, null)
            }
            5 -> {
                // Visits every occupied slot of the set's metadata table.
                val set: r.l0_2<*> = receiver as r.f0_2<*>
                val scope = payload as n0.e0_2
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                // lastIndex is the metadata size minus 2, so a table of fewer than two words is
                // not scanned. With 3 words, lastIndex is 1, and only words 0 and 1 are read.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every word yields 8 slots except the last: at i == lastIndex,
                            // (0).inv() ushr 31 is 1, so count is 7; for any i < lastIndex the
                            // difference is negative, inv is non-negative and count stays 8.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A control byte below 128 marks an occupied slot; word i, byte j
                                // maps to element 8i+j, so word 2, byte 3 is element 19.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (scope as n0.v_2).A(element)
                                }
                                // Shifting right by 8 brings the next slot's control byte into the
                                // low position.
                                slot = slot shr 8
                            }
                            // A short count only happens on the last word, so the scan ends there.
                            if (count != 8) return
                        }
                        // A word whose test above fails skips the inner loop, and the scan still
                        // stops once lastIndex has been handled.
                        if (i == lastIndex) return
                        i++
                    }
                }
            }
            6 -> (receiver as d1.c_2).q.invoke(payload as d1.d_2)
            7 -> (receiver as Ref.ObjectRef<Any?>).element = (payload as e1.w_2).p0()
            9 -> {
                // Collects the semantics configuration from the node chain into the ref.
                val nodes = (payload as x1.c0_2).w
                val ref = receiver as Ref.ObjectRef<Any?>
                // When flag 8 is clear in nodes.e.d, the whole chain walk is skipped. Otherwise,
                // each node from nodes.d is followed through e.
                if ((nodes.e.d and 8) != 0) {
                    var node: z0.l_2? = nodes.d
                    while (node != null) {
                        // Only nodes with flag 8 in c_3 are walked into. Others are passed over
                        // without touching ref.
                        if ((node.c_3 and 8) != 0) {
                            var current: z0.l_2? = node
                            var stack: p0.e_2<z0.l_2>? = null
                            while (current != null) {
                                if (current is x1.s1_2) {
                                    // Q() replaces ref.element with a fresh config; when it is
                                    // false, ref.element must already hold a c2.j_2 or the casts
                                    // below throw.
                                    if (current.Q()) {
                                        val config = c2.j_2()
                                        ref.element = config
                                        config.c = true
                                    }
                                    if (current.S()) {
                                        (ref.element as c2.j_2).b = true
                                    }
                                    // D is called with whatever config ref.element holds after the
                                    // optional replacement and flag above, so a replaced config
                                    // reaches it at once.
                                    current.D(ref.element as c2.j_2)
                                } else if ((current.c_3 and 8) != 0 && current is x1.k_2) {
                                    // Children are visited through f, starting at o, and only
                                    // those with flag 8 in c_3 are counted.
                                    var child: z0.l_2? = current.o
                                    var found = 0
                                    while (child != null) {
                                        if ((child.c_3 and 8) != 0) {
                                            // A single flagged child is followed directly without
                                            // touching the stack; a second one pushes the pending
                                            // node and every later sibling.
                                            if (++found == 1) {
                                                current = child
                                            } else {
                                                // Worked example: with flagged children c1, c2 and
                                                // c3, c1 becomes current, then c2 pushes c1 and c2,
                                                // and c3 is pushed alone. The stack is created, with
                                                // room for 16, only on that second child.
                                                if (stack == null) {
                                                    stack = p0.e_2<z0.l_2>(arrayOfNulls<z0.l_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // Exactly one flagged child: keep walking down from it instead
                                    // of popping.
                                    if (found == 1) continue
                                }
                                // Popping an empty or null stack ends this node's walk and moves
                                // on to the next in the chain.
                                current = kotlin.jvm.internal.k_2.y(stack)
                            }
                        }
                        // A chain node's whole subtree walk finishes before the next node is taken
                        // through e.
                        node = node.e
                    }
                }
            }
            10 -> {
                val owner = receiver as x1.k0_2
                val outer = owner.a().o
                // When there is no outer coordinator, placement falls back to the owner view's
                // scope.
                val placementScope: v1.o0_2 = outer?.i
                    ?: (x1.f0_2.a(owner.a) as y1.a0_2).placementScope
                val placeable = payload as x1.i0_2
                val layerBlock = placeable.B
                val layer = placeable.C
                // The three branches share the same placement steps and differ only in the final
                // call. A present layer goes to J0; otherwise N receives layerBlock, which may be
                // null.
                if (layer != null) {
                    // Every branch reads the coordinator again through owner.a() and passes the
                    // position through q2.g_2.d with coordinator.e.
                    val coordinator = owner.a()
                    val position = placeable.D
                    val zIndex = placeable.E
                    v1.o0_2.c(placementScope, coordinator)
                    coordinator.J0(q2.g_2.d(position, coordinator.e), zIndex, layer)
                } else if (layerBlock == null) {
                    val coordinator = owner.a()
                    val position = placeable.D
                    val zIndex = placeable.E
                    v1.o0_2.c(placementScope, coordinator)
                    coordinator.N(q2.g_2.d(position, coordinator.e), zIndex, null)
                } else {
                    val coordinator = owner.a()
                    val position = placeable.D
                    val zIndex = placeable.E
                    v1.o0_2.c(placementScope, coordinator)
                    coordinator.N(q2.g_2.d(position, coordinator.e), zIndex, layerBlock)
                }
            }
            11 -> {
                // e() is called once. A null callback means nothing runs and the payload is never
                // cast.
                val callback = (receiver as x1.p1_2).a.e()
                if (callback != null) {
                    val node = payload as x1.n0_2
                    callback.invoke(x1.m0_2(node))
                }
            }
            13 -> {
                val container = receiver as y1.a0_2
                val group: ViewGroup = container.`getAndroidViewsHandler$ui_release`()
                val holder = payload as s2.e_2
                // The holder leaves the view group first, then both maps; the node removed from
                // holderToLayoutNode is the key cleared from layoutNodeToHolder.
                group.removeViewInLayout(holder)
                val nodeToHolder = container.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = container.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                nodeToHolder.remove(layoutNode)
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                holder.importantForAccessibility = 0
            }
            14 -> {
                // Reports scroll position changes to accessibility.
                val info = receiver as n2_2
                val horizontal = info.e
                val vertical = info.f
                val oldX = info.c
                val oldY = info.d
                // A missing axis or no previous value gives a zero delta, so the first report only
                // records positions.
                val xDelta = if (horizontal != null && oldX != null) (horizontal.a.invoke() as Number).toFloat() - oldX else 0f
                // Worked example: oldY 100 and a vertical value of 140 give a yDelta of 40, so the
                // report runs. Equal values give 0 on that axis.
                val yDelta = if (vertical != null && oldY != null) (vertical.a.invoke() as Number).toFloat() - oldY else 0f
                if (xDelta != 0f || yDelta != 0f) {
                    val delegate = payload as y1.p0_2
                    // virtualId is derived once from info.a and reused for the lookup and for both
                    // axis updates below.
                    val virtualId = delegate.I(info.a)
                    val focused = delegate.u().g(delegate.n) as p2_2?
                    if (focused != null) {
                        // An IllegalStateException while refreshing the focused bounds is dropped,
                        // so the invalidate and the scroll updates below still run.
                        try {
                            val nodeInfo = delegate.o
                            if (nodeInfo != null) {
                                val rect: Rect = delegate.l(focused)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (ignore: IllegalStateException) {
                        }
                    }
                    delegate.d.invalidate()
                    // scrolled is looked up after invalidate, using the id computed before it.
                    val scrolled = delegate.u().g(virtualId) as p2_2?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                // Each axis goes to j only if it is present. C runs once after
                                // them, and only when the scrolled node and its layout node both
                                // exist.
                                if (horizontal != null) {
                                    delegate.q.j(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.r_3.j(virtualId, vertical)
                                }
                                delegate.C(layoutNode)
                            }
                        }
                    }
                }
                // Stored positions are refreshed even when nothing moved, so the next delta is
                // measured from this call.
                if (horizontal != null) {
                    // Each stored position is refreshed only for an axis that is present. A
                    // missing axis keeps its old stored value.
                    info.c = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    info.d = vertical.a.invoke() as Float?
                }
            }
            15 -> {
                val pager = receiver as x2_2
                // Wraps to the first page after the last: at index 2 of 3 items, (2 + 1) % 3 is 0.
                // The payload array must be non-empty.
                pager.j((pager.i() + 1) % (payload as Array<*>).size)
            }
            16 -> {
                val uiState = receiver as n0.i1_2<Boolean>
                // Each call flips the boolean, so two calls restore it, while the payload's d is
                // set to true every time rather than flipped.
                uiState.value = !uiState.value
                (payload as v2.o_2).d = true
            }
            18 -> (receiver as x6.j_2).b().f(payload as w6.k_2, false)
        }
    }
}
