// Stand-in for androidx.hilt:hilt-work (not served by any registry here): only what the app calls.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Builds one worker class with its injected dependencies; the app's ProviderHolder is one. */
interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(context: Context, parameters: WorkerParameters): T
}
