package app

import org.junit.rules.ExternalResource
import server.BackendServer

/**
 * For tests against the backend stand-in: before each test the server runs (this sandbox's, with the
 * app pointed at it) and holds nothing; after it, what is pending settles ([settleMain]).
 */
class StandInBackend : ExternalResource() {
    /**
     * The server is started before reset, so every test begins on a running server with empty
     * state.
     */
    override fun before() {
        BackendServer.start()
        BackendServer.reset()
    }

    override fun after() {
        // Lets answers still in flight land before the next test starts.
        settleMain()
    }
}
