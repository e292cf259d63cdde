/*
 * Starts one StubServer for the whole class and points the app's three base-URL properties at it.
 * runWorker then builds TvChannelUpdateWorker through the application's own createWorker, using
 * hand-made WorkerParameters, and calls doWork directly. After two runs the test reads the
 * TvProvider tables back through the app's content resolver. It checks that there is one preview
 * channel with six programs, and that each program's title, poster and intent link agree with the
 * post of the same id in the server's live data.
 */
package tv.football360.androidtv.presentation.channel

import android.content.ContentValues
import android.database.DatabaseUtils
import android.media.tv.TvContract
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.TvProvider
import tv.football360.androidtv.FootballApplication
import java.util.UUID
import java.util.concurrent.Executors

/** The TV channel worker, built by the application's worker factory, against the stand-in server and TV provider. */
@RunWith(RobolectricTestRunner::class)
class TvChannelUpdateWorkerTest {
    companion object {
        private val server = StubServer(StubServer.loadData())

        // Before the application starts: its start enqueues the worker, whose creation builds the repository.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start(0)
            System.setProperty("app.cms.url", server.url("/store/api/"))
            System.setProperty("app.arvan.url", server.url("/media/"))
            System.setProperty("app.aparat.url", server.url("/aparat/"))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<FootballApplication>()

    /**
     * The id is random, the input is empty and there are no tags. One single-thread executor
     * serves as both the background and the task executor, and app.appDependencies is the worker
     * factory. The progress and foreground updaters throw, so any call to them fails the test.
     * runBlocking holds the test thread until doWork returns its Result.
     */
    private fun runWorker(): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.appDependencies,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }
        )
        // A null result or a worker of another class makes the cast throw, which fails the run.
        val worker = app.appDependencies.createWorker(app, TvChannelUpdateWorker::class.java.name, params)
        (worker as TvChannelUpdateWorker).doWork()
    }

    /**
     * Reads every row of a table into ContentValues, in the cursor's order. generateSequence stops
     * at the first null, which comes when moveToNext fails, and use closes the cursor. The !!
     * fails the test if the resolver gives no cursor.
     */
    private fun rows(uri: Uri): List<ContentValues> =
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) ContentValues().also { DatabaseUtils.cursorRowToContentValues(cursor, it) } else null }.toList()
        }

    // Two runs: the second reuses the channel and replaces its programs.
    @Test
    fun publishesFeaturedVideoAndLivePostsAsProgramsOfOneChannel() {
        // Registers TvProvider under the android.media.tv authority so that TvContract URIs reach
        // it; this must happen before the worker writes.
        Robolectric.setupContentProvider(TvProvider::class.java, "android.media.tv")
        // Two runs are what let single() and the count of six below show that the second run added
        // no channel and left none of the first run's programs.
        repeat(2) { assertEquals(ListenableWorker.Result.success(), runWorker()) }

        // single() throws on zero channels and on more than one.
        val channel = rows(TvContract.Channels.CONTENT_URI).single()
        assertEquals("TYPE_PREVIEW", channel.getAsString("type"))
        val programs = rows(TvContract.PreviewPrograms.CONTENT_URI)
        // Six programs: the three video ids and the three live ids checked below, all owned by
        // that channel's _id.
        assertEquals(List(6) { channel.getAsString("_id") }, programs.map { it.getAsString("channel_id") })
        val links = programs.map { Uri.parse(it.getAsString("intent_uri")) }
        // The order is fixed because the provider returns rows by _id, so the videos were inserted
        // before the live posts.
        assertEquals(listOf("v01", "v02", "v03", "l01", "l02", "l03"), links.map { it.getQueryParameter("videoId") })
        assertEquals(listOf("false", "false", "false", "true", "true", "true"), links.map { it.getQueryParameter("isVideoStream") })
        // Indexes the server's posts by id, so each program can be matched to the post its link
        // names.
        val posts = server.data().getAsJsonArray("posts").map { it.asJsonObject }.associateBy { it["id"].asString }
        programs.zip(links).forEach { (program, link) ->
            val post = posts.getValue(link.getQueryParameter("videoId")!!)
            assertEquals(post["title"].asString, program.getAsString("title"))
            assertEquals(link.getQueryParameter("videoTitle"), program.getAsString("title"))
            // The poster is built from the post's id; for post v01 it must be the image m-v01.jpg.
            assertEquals("https://img.example/thumb/m-${post["id"].asString}.jpg", program.getAsString("poster_art_uri"))
        }
    }
}
