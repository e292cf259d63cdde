/*
 * Background work that creates a TV channel on the IO dispatcher, then collects the repository's
 * channel posts into a PostFilterCollector bound to this worker and the new channel id. Success is
 * returned only after collection ends. Any exception from creating the channel or from collecting
 * is printed, logged and turned into failure.
 */
package tv.football360.androidtv.presentation.channel

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import tv.football360.androidtv.data.repositories.DataRepository
import app.tvchannel.CreateChannelAction
import app.tvchannel.PostFilterCollector

class TvChannelUpdateWorker(
    val context: Context,
    val repository: DataRepository,
    workerParams: WorkerParameters
): CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            // The channel action is cast to a suspend scope lambda and invoked with the
            // withContext scope, which yields the channel id as a Long.
            val channelId = withContext(Dispatchers.IO) {
                (CreateChannelAction(context,"ویژه\u200cهای کانال\u200cنمونه", null) as suspend CoroutineScope.() -> Long).invoke(this)
            }
            Log.v("Android Tv Channel","channel created! $channelId")

            val postsFlow = repository.getChannelPosts()
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
                .catch { }
            postsFlow.collect(
                PostFilterCollector(
                    this@TvChannelUpdateWorker,
                    channelId,
                )
            )

            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Android Tv Channel","Error updating channel: ${e.message}")
            return Result.failure()
        }
    }
}
