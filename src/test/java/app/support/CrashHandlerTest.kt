package app.support

import app.MainScreenRun
import app.StandInBackend
import app.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    @get:Rule
    val backend = StandInBackend()

    // After consent, an uncaught crash is sent to the server's log endpoint with its trace, then
    // handed on to the handler that was there before (the system's, which ends the process).
    @Test
    fun crashAfterConsentIsUploaded() {
        var handedOn: Throwable? = null
        // Installed before agree(), so this is the handler the crash is handed on to. It only
        // records the throwable instead of ending the process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        MainScreenRun.agree()
        // Logs from earlier runs are counted, so only a new log ends the wait.
        val before = BackendServer.state.crashLogs.size
        // join() makes sure the crash has happened before the wait starts.
        Thread { throw IllegalStateException("解码失败") }.apply { start(); join() }

        awaitMain { BackendServer.state.crashLogs.size > before }
        val log = BackendServer.state.crashLogs.last()
        assertTrue(log["error_content"].toString().contains("解码失败"))
        // The version may come back through JSON as a double, so "1.0" is read as "1".
        assertEquals("1", log["app_version"].toString().removeSuffix(".0"))
        awaitMain { handedOn != null }
        assertEquals("解码失败", handedOn!!.message)
        // Clears the recording handler so it doesn't outlive this test.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }
}
