/*
 * Streams a URL's body into one fixed file in the cache directory through an 8 KB buffer, on
 * whatever dispatcher invokes it. It moves to the main dispatcher only to report progress and
 * completion. Each run overwrites the same file.
 */
package usecases

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the update APK at [url] into the app's cache, reporting the percent done through
 * [onProgress], then hands the file to [onDone]. Both callbacks run on the main thread.
 */
class FetchPageUseCase(
    private val url: String,
    private val context: Context,
    private val onProgress: (Float) -> Unit,
    private val onDone: (File) -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(context.cacheDir, "update.apk")
        try {
            val connection = URL(url).openConnection()
            // URLConnection gives minus one when the length is unknown, which keeps total at or
            // below zero and turns progress reports off.
            val total = connection.contentLengthLong
            var done = 0L
            var percent = -1
            connection.getInputStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Integer percent so far. For a 1,000,000-byte body the first 8192-byte
                        // read gives 819200 / 1000000 = 0, which is reported once, because percent
                        // started at -1. Later reads report only when the value moves to 1, 2 and
                        // so on.
                        if (total > 0 && (done * 100 / total).toInt() != percent) {
                            percent = (done * 100 / total).toInt()
                            withContext(Dispatchers.Main) { onProgress(percent.toFloat()) }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("SplashScreen", "Download failed.", e)
            return
        }
        // Runs after both streams are closed, so the file is complete when onDone receives it.
        withContext(Dispatchers.Main) { onDone(file) }
    }
}
