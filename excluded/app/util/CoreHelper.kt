/*
 * Gathers many unrelated default behaviours in one open class implementing twelve interfaces.
 * Several overrides return fixed answers: enabled is true, lookups give null, long values are 0
 * and velocity results are zero. Others hand view-model creation to t4_2.g, build track
 * selections, and register log-request encoders. The companion holds shared singletons and
 * constants, including the placeholder sentinel that composables compare remembered values
 * against, alignment biases and anchor grids. It also holds two reflective helpers, one reading a
 * system property and one forcing a view's display list to rebuild, both caching what they look up
 * in shared fields.
 */
package app.util

import android.os.Build
import android.view.View
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.t4_2
import flags.FlagSupplier
import indication.IndicationInstance
import java.lang.reflect.Field
import java.lang.reflect.Method
import platform.DisplayLists
import platform.ViewCallback

open class CoreHelper : ViewModelFactory, trackselection.TrackSelectionFactory, toggles.Toggle, lookup.ValueLookup, kinds.KindProvider, nestedscroll.NestedScrollConnection, flags.FlagSource, FlagSupplier, IndicationInstance, lifecycle.Shutdownable, ViewCallback, coroutines.Suspendable {
    override fun isEnabled(): Boolean {
        return true
    }
    companion object {
        @JvmField
        var cachedInstance: CoreHelper? = null
        @JvmField
        var sharedStore: store.Store? = null
        @JvmField
        val placeholder = shared.Sentinel(6)
        @JvmField
        val defaultInstance = CoreHelper()
        @JvmField
        val alternateInstance = CoreHelper()
        @JvmField
        val noopInstance = CoreHelper()
        @JvmField
        val fallbackInstance = CoreHelper()
        @JvmField
        val sharedInstance = CoreHelper()
        @JvmField
        val zeroKind = kinds.Kind(0)
        @JvmField
        val fourKind = kinds.Kind(4)
        @JvmField
        val twoKind = kinds.Kind(2)
        @JvmField
        val threeKind = kinds.Kind(3)
        @JvmField
        val fiveKind = kinds.Kind(5)
        @JvmField
        val monitor = sync.Monitor()
        /**
         * Rows pair the startTo entries and the endTo entries, with index 0 for start and 1 for
         * end in both dimensions. For example, pointGrid[1][0] is endToStart.
         */
        @JvmField
        val pointGrid: Array<Array<functions.Callback3>> = arrayOf(
            arrayOf(shared.HorizontalAnchors.startToStart, shared.HorizontalAnchors.startToEnd),
            arrayOf(shared.HorizontalAnchors.endToStart, shared.HorizontalAnchors.endToEnd))
        /**
         * Same layout for top and bottom, so edgeGrid[0][1] is topToBottom and edgeGrid[1][1] is
         * bottomToBottom.
         */
        @JvmField
        val edgeGrid: Array<Array<functions.Callback2>> = arrayOf(
            arrayOf(anchors.VerticalAnchors.topToTop, anchors.VerticalAnchors.topToBottom),
            arrayOf(anchors.VerticalAnchors.bottomToTop, anchors.VerticalAnchors.bottomToBottom))
        @JvmField
        val extraInstance = CoreHelper()
        @JvmField
        val reserveInstance = CoreHelper()
        /**
         * Biases run from -1 for start or top to 1 for end or bottom, with 0 for center. The first
         * value is horizontal and the second vertical, so topEnd is (1, -1).
         */
        @JvmField
        val topStart = uicore.BiasAlignment(-1.0f, -1.0f)
        @JvmField
        val topCenter = uicore.BiasAlignment(0.0f, -1.0f)
        @JvmField
        val topEnd = uicore.BiasAlignment(1.0f, -1.0f)
        @JvmField
        val centerStart = uicore.BiasAlignment(-1.0f, 0.0f)
        @JvmField
        val center = uicore.BiasAlignment(0.0f, 0.0f)
        @JvmField
        val centerEnd = uicore.BiasAlignment(1.0f, 0.0f)
        @JvmField
        val bottomStart = uicore.BiasAlignment(-1.0f, 1.0f)
        @JvmField
        val bottomCenter = uicore.BiasAlignment(0.0f, 1.0f)
        @JvmField
        val bottomEnd = uicore.BiasAlignment(1.0f, 1.0f)
        @JvmField
        val horizontalStart = uicore.HorizontalBias(-1.0f)
        @JvmField
        val horizontalCenter = uicore.HorizontalBias(0.0f)
        @JvmField
        val horizontalEnd = uicore.HorizontalBias(1.0f)
        @JvmField
        val verticalTop = uicore.VerticalBias(-1.0f)
        @JvmField
        val verticalCenter = uicore.VerticalBias(0.0f)

        init {
            uicore.VerticalBias(1.0f)
        }

        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            return try {
                // The SystemProperties class and its getBoolean method are looked up only while
                // the class field is still null and are then cached on ComposeViewHost. Later
                // calls only invoke the cached method.
                if (platform.ComposeViewHost.systemPropertiesClass == null) {
                    platform.ComposeViewHost.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    platform.ComposeViewHost.getBooleanMethod = platform.ComposeViewHost.systemPropertiesClass!!.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                }
                // Reads the debug.layout property with false as the default. The null receiver
                // fits the static getBoolean. A non-Boolean result, a null method or any exception
                // all yield false.
                val v = platform.ComposeViewHost.getBooleanMethod?.invoke(null, "debug.layout", java.lang.Boolean.FALSE)
                v as? Boolean ?: false
            } catch (ignored: Exception) {
                false
            }
        }
        @JvmStatic
        fun clearLeftAnchors(reference: constraints.ConstraintReference, direction: unit.LayoutDirection) {
            // Left anchors are always cleared. Then direction ordinal 0 also clears the start
            // anchors, and ordinal 1 clears the end anchors. lastConstraint therefore ends at 6
            // for ordinal 0, 8 for ordinal 1, and 2 for any other ordinal.
            reference.leftToLeft = null; reference.lastConstraint = 2; reference.leftToRight = null
            when (direction.ordinal) {
                0 -> { reference.startToStart = null; reference.lastConstraint = 6; reference.startToEnd = null }
                1 -> { reference.endToStart = null; reference.lastConstraint = 8; reference.endToEnd = null }
            }
        }
        @JvmStatic
        fun clearStartAnchors(reference: constraints.ConstraintReference, direction: unit.LayoutDirection) {
            // Despite the name, this clears the right anchors first. Ordinal 0 then clears the end
            // anchors and ordinal 1 the start anchors, so lastConstraint ends at 8 or 6
            // respectively, and 4 otherwise.
            reference.rightToLeft = null; reference.lastConstraint = 4; reference.rightToRight = null
            when (direction.ordinal) {
                0 -> { reference.endToStart = null; reference.lastConstraint = 8; reference.endToEnd = null }
                1 -> { reference.startToStart = null; reference.lastConstraint = 6; reference.startToEnd = null }
            }
        }
        @JvmStatic
        fun updateDisplayList(view: View) {
            try {
                // initialized is set before the lookup, so the lookup is tried at most once even
                // if it throws. Any member left null is then skipped by the safe calls further
                // down.
                if (!DisplayLists.initialized) {
                    DisplayLists.initialized = true
                    val declaredField: Field
                    // API level 28 is the split point; below it, View's method and field are
                    // fetched with direct getDeclaredMethod and getDeclaredField calls.
                    if (Build.VERSION.SDK_INT < 28) {
                        DisplayLists.updateMethod = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        declaredField = View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        // Looks the members up through Class's own reflective methods
                        DisplayLists.updateMethod = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, Array<Class<*>>::class.java)
                            .invoke(View::class.java, "updateDisplayListIfDirty", arrayOf<Class<*>>()) as Method
                        declaredField = Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
                            .invoke(View::class.java, "mRecreateDisplayList") as Field
                    }
                    DisplayLists.recreateField = declaredField
                    DisplayLists.updateMethod?.setAccessible(true)
                    DisplayLists.recreateField?.setAccessible(true)
                }
                DisplayLists.recreateField?.setBoolean(view, true)
                DisplayLists.updateMethod?.invoke(view)
            } catch (failure: Throwable) {
                // Every Throwable from the lookup or the two calls ends here. Only the failed flag
                // records it, and the caller never sees an exception.
                DisplayLists.failed = true
            }
        }
    }
    /**
     * Each log-request type is registered twice with the same encoder instance, once for the plain
     * class and once for its Auto-prefixed class, so both encode the same way. The two batched
     * request classes share the batch encoder, giving twelve registrations in total.
     */
    fun registerEncoders(config: encoding.EncoderConfig) {
        val registry = config as encoders.EncoderRegistry
        val batchEncoder = logrequest.BatchedLogRequestEncoder.INSTANCE
        registry.register(logrequest.BatchedLogRequest::class.java, batchEncoder); registry.register(logrequest.AutoBatchedLogRequest::class.java, batchEncoder)
        registry.register(logrequest.LogRequest::class.java, logrequest.LogRequestEncoder.INSTANCE); registry.register(logrequest.AutoLogRequest::class.java, logrequest.LogRequestEncoder.INSTANCE)
        registry.register(logrequest.ClientInfo::class.java, logrequest.ClientInfoEncoder.INSTANCE); registry.register(logrequest.AutoClientInfo::class.java, logrequest.ClientInfoEncoder.INSTANCE)
        registry.register(logrequest.AndroidClientInfo::class.java, logrequest.AndroidClientInfoEncoder.INSTANCE); registry.register(logrequest.AutoAndroidClientInfo::class.java, logrequest.AndroidClientInfoEncoder.INSTANCE)
        registry.register(logrequest.LogEvent::class.java, logrequest.LogEventEncoder.INSTANCE); registry.register(logrequest.AutoLogEvent::class.java, logrequest.LogEventEncoder.INSTANCE)
        registry.register(logrequest.NetworkConnectionInfo::class.java, logrequest.NetworkConnectionInfoEncoder.INSTANCE); registry.register(logrequest.AutoNetworkConnectionInfo::class.java, logrequest.NetworkConnectionInfoEncoder.INSTANCE)
    }
    override fun shutdown() {}
    override fun createWithExtras(modelClass: Class<*>, extras: app.util.CreationExtras): ViewModel {
        // extras is only null-checked; the result depends on modelClass alone.
        checks.Checks.checkNotNullParameter(extras, "extras")
        return resolveViewModel(modelClass)
    }
    override fun createForClass(modelClass: kotlin.jvm.internal.e_2, creationExtras: viewmodelextras.MutableExtras): ViewModel {
        // Converts the class reference with Checks.javaClassOf and then follows the same path as
        // createWithExtras.
        return createWithExtras(checks.Checks.javaClassOf(modelClass), creationExtras)
    }
    override fun resolveViewModel(modelClass: Class<*>): ViewModel {
        return t4_2.g(modelClass)
    }
    override fun getLongFlag(): Any {
        val flagList: List<*> = flags.FlagLists.ALL
        (c8_2.b.get() as e8_2) as d8_2
        return d8_2.a.a() as Long
    }
    fun createStreams(definitions: Array<trackselection.SelectionDefinition?>, meter: bandwidth.BandwidthMeter): Array<trackselection.TrackSelection?> {
        // checkpoints is computed once for all definitions and read by position, so it needs at
        // least as many entries as definitions.
        val checkpoints = trackselection.AdaptiveSelection.checkpoints(definitions)
        // Each slot is null when its definition is null or has no tracks, a FixedSelection for
        // exactly one track, and an AdaptiveSelection sharing the meter for more. For example,
        // definitions with 0, 1 and 3 tracks yield [null, FixedSelection, AdaptiveSelection].
        return Array(definitions.size) { i ->
            definitions[i]?.tracks?.takeIf { it.isNotEmpty() }?.let { tracks ->
                if (tracks.size == 1) {
                    trackselection.FixedSelection(tracks[0], definitions[i]!!.type, definitions[i]!!.group)
                } else {
                    // The numeric arguments and the default clock are fixed, so adaptive
                    // selections built here differ only in group, tracks, type and checkpoints.
                    trackselection.AdaptiveSelection(definitions[i]!!.group, tracks, definitions[i]!!.type, meter, 10000, 25000, 25000,
                        1279, 719, 0.7f, 0.75f, checkpoints[i] as collect.CheckpointList, clock.Clock.DEFAULT)
                }
            }
        }
    }
    /**
     * This and the next four overrides ignore their arguments and return neutral values: 0 for
     * longs, a Velocity built from 0L, and null for the string lookup.
     */
    override fun defaultLongCombine(x1: Int, x2: Long, x3: Long): Long {
        return 0L
    }
    override fun emitDefaultPair(p: Long, p1: Long, p2: coroutines.Continuation): Any {
        return unit.Velocity(0L)
    }
    override fun lookupString(p: String, p1: String): String? {
        return null
    }
    override fun emitDefault(p: Long, p1: coroutines.Continuation): Any {
        return unit.Velocity(0L)
    }
    override fun defaultLongValue(x1: Int, x2: Long): Long {
        return 0L
    }
    fun logMessage(message: String) {
        checks.Checks.checkNotNull(message, "message")
        logging.Platform.log(logging.Platform.INSTANCE, message, 0, 6)
    }
    /**
     * Draws the content with nothing added. The method is open, so subclasses can override it to
     * draw around the content.
     */
    open override fun finishDraw(v: drawing.DrawScope) { (v as node.NodeDrawScope).drawContent() }
}
