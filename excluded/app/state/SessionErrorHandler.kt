// The library kinds of app/state/SessionErrorHandler.kt (0: an AnchoredDraggable drag session; 1: a datastore
// corruption handler), kept out of the build; the app's kinds 2-4 are in src/main/java.
package app.state

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind picks the handler. The first two constructors fix kinds 0 and 1, and the view-model
 * constructor passes its kind through.
    constructor(session: DragSession, block: suspend (DragHandle) -> Any?) : this(0, session, block)

    constructor() : this(1, null, null)
    override suspend fun invoke(collector: Any?, cause: Any?) {
        when (kind) {
            0 -> {
                val block = data as suspend (DragHandle) -> Any?
                block((handler as DragSession).scope)
            }

            1 -> {
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause as Throwable)
                (collector as FlowCollector<Any?>).emit(emptyPreferences())
            }
