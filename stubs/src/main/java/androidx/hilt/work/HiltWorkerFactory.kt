// Stand-in for androidx.hilt:hilt-work (not served by any registry here): only what the app calls.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * A WorkerFactory over a map from worker class names to Providers of their assisted factories; a
 * class that is not in the map is left to WorkManager's default factory (null).
 */
class HiltWorkerFactory(
    private val workerFactories: Map<String, *>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = ((workerFactories[workerClassName] as Provider<*>?)?.get() as WorkerAssistedFactory<*>?)?.create(appContext, workerParameters)
}
