package stubserver

import org.junit.rules.ExternalResource

/**
 * The stand-in API for a test class (a @ClassRule): it is up, and the app pointed at it, before the
 * class's first application starts, because the app's start-up worker builds the repository at once with
 * the URLs of that moment. [reset] gives the next test fresh data at the same address.
 */
class StandInApi : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer(StubServer.loadData()).start(0)
        System.setProperty("app.cms.url", server.url("/store/api/"))
        System.setProperty("app.arvan.url", server.url("/media/"))
        System.setProperty("app.aparat.url", server.url("/aparat/"))
    }

    override fun after() = server.stop()

    fun reset() {
        val port = server.port()
        server.stop()
        server = StubServer(StubServer.loadData()).start(port)
    }
}
