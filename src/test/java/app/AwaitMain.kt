package app

import android.app.Activity
import android.content.Intent
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Network calls run on IO and answer on the main looper: idles it, letting [stepMs] of its time pass
 * each round, until [done] holds (at most [timeoutMs] of wall-clock time, for a loaded machine).
 */
fun awaitMain(timeoutMs: Long = 30_000, stepMs: Long = 0, done: () -> Boolean) {
    // Measured in wall-clock time, which keeps going while the looper's clock is stopped.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // With stepMs 0 only due tasks run. A positive step moves the looper clock, so delayed
        // posts fire.
        ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
        if (done()) return
        // The last toast often shows why the wait failed, such as a server error.
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper; last toast: ${ShadowToast.getTextOfLatestToast()}" }
        // Gives the IO threads real time to answer before the next round.
        Thread.sleep(20)
    }
}

/**
 * Lets the requests in flight answer for a moment, then runs a second of looper time. Each test that opened
 * a screen ends with it: Compose's main dispatcher outlives the test, and a task of it dropped with the
 * test's looper stalls every later Compose screen.
 */
fun settleMain() {
    // Ten rounds of 30 ms let in-flight answers post to the looper.
    repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }
    // Then one second of looper time fires delayed tasks left by the test.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** The class name of the next activity the app started, or null. */
fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

/** The next started activity's intent, after the clicked view of this activity. */
fun Activity.startedBy(click: () -> Unit): Intent? {
    click()
    // Runs the click's posted work, or the start would not be recorded yet.
    ShadowLooper.idleMainLooper()
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** Clicks the shown text view with this text (a popup's button, a dialog's row), wherever it lies in the window. */
fun Activity.clickText(text: String) {
    fun find(view: android.view.View): android.view.View? {
        if (view is android.widget.TextView && view.isShown && view.text.toString() == text) return view
        // Depth-first; the first shown match wins.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    checkNotNull(find(window.decorView)) { "no \"$text\" shown" }.performClick()
    ShadowLooper.idleMainLooper()
}

/** Sets a manifest meta-data value (a build flag such as PANGLE_APP_ID, AI_VERSION, IS_PRO) for this test's app. */
fun setBuildMetaData(key: String, value: String) {
    val app = RuntimeEnvironment.getApplication()
    // The app reads meta-data from this package info, so changes here are what it sees.
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    // A copy: the parsed manifest's bundle outlives the test.
    info.metaData = android.os.Bundle(info.metaData ?: android.os.Bundle()).apply { putString(key, value) }
}
