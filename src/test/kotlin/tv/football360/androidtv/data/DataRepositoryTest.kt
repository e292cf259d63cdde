/*
 * Exercises DataRepository as the app's dependency component provides it. Network calls go to a
 * StubServer started for each test, and seen-video records go through the repository's local
 * storage. Expected ids are read from the server's own data file rather than written into the
 * tests, so the assertions follow whatever that file holds.
 */
package tv.football360.androidtv.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.network.AppModule
import com.google.android.gms.internal.measurement.n0_2
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubserver.StubServer
import tv.football360.androidtv.data.entities.SeenVideo
import tv.football360.androidtv.data.repositories.DataRepository

/** The repository as MultiProvider builds it, against the stand-in server's data file. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    private val server = StubServer(StubServer.loadData())
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty("app.cms.url", server.url("/store/api/"))
        System.setProperty("app.arvan.url", server.url("/media/"))
        System.setProperty("app.aparat.url", server.url("/aparat/"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ApplicationComponentImpl(AppModule(), ApplicationContextModule(app), n0_2(), AppModule())
        repository = component.dataRepositoryProvider.get() as DataRepository
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sectionPostsPageByPageAndPostDetail() = runBlocking {
        // the largest section of the data file, read in pages of 10
        val (sectionId, ids) = server.data().getAsJsonObject("section_posts").entrySet()
            .map { it.key to it.value.asJsonArray.map { id -> id.asString } }
            .maxBy { it.second.size }
        // Offsets 0, 10, 20 and so on, each asking for a page of 10; a section of 23 ids gives
        // three calls.
        val pages = (0 until ids.size step 10).map { repository.getSectionsPosts(sectionId, null, it, 10) }
        // More than one page, so the offsets are really exercised.
        assertTrue(pages.size > 1)
        // Every page reports the section's full total, not the size of that page.
        pages.forEach { assertEquals(ids.size, it.count) }
        // The pages joined in order give exactly the data file's ids, with no gap or repeat.
        assertEquals(ids, pages.flatMap { page -> page.results!!.map { it.id } })

        val detail = repository.getPostItemById(ids[0]).first()
        assertEquals(ids[0], detail.id)

        // the video sections, read from an offset
        val sections = server.data().getAsJsonObject("sections").getAsJsonArray("videos-new").map { it.asJsonObject["id"].asString }
        // Offset 1 skips the first video section, so the result equals the list minus its head.
        assertEquals(sections.drop(1), repository.getVideosSections(1).first().results!!.map { it.id })
    }

    /**
     * The server answers an unknown id with an HTTP error, which first() raises as HttpException.
     */
    @Test(expected = HttpException::class)
    fun unknownPostIsAnError() = runBlocking<Unit> {
        repository.getPostItemById("no-such-post").first()
    }

    @Test
    fun seenVideosInRoom() = runBlocking {
        repository.insertSeenVideo(SeenVideo("a", 100L, 5_000L))
        repository.insertSeenVideo(SeenVideo("b", 300L, 7_000L))
        // The new duration goes in as a string; the call returns the number of rows changed, 1
        // here.
        assertEquals(1, repository.updateSeenVideo("a", "9000"))
        assertEquals(9_000L, repository.getSeenVideo("a").first()!!.seen_duration)

        // "a" was stored with 100 and "b" with 300, so a cutoff of 200 removes only "a".
        assertEquals(1, repository.clearBeforeDate(200L))
        assertNull(repository.getSeenVideo("a").first())
        // "b" survived the cutoff, so removing it changes one row.
        assertEquals(1, repository.removeSeenVideo("b"))
        assertNull(repository.getSeenVideo("b").first())
    }
}
