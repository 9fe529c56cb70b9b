package app

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

// Network calls run on IO and answer on the main looper: idle it until the answer has landed.
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        Thread.sleep(20)
    }
}

/**
 * Call after each test that opened a Compose screen: runs what the closed screen left queued. Compose's
 * main dispatcher outlives the test, and a task of it dropped with the test's looper stalls every later Compose screen.
 */
fun drainMain() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

/** The class name of the next activity the app started, or null. */
fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

/** The next started activity's intent, after the clicked view of this activity. */
fun Activity.startedBy(click: () -> Unit): Intent? {
    click()
    ShadowLooper.idleMainLooper()
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** Clicks the shown text view with this text (a popup's button, a dialog's row), wherever it lies in the window. */
fun Activity.clickText(text: String) {
    fun find(view: android.view.View): android.view.View? {
        if (view is android.widget.TextView && view.isShown && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    checkNotNull(find(window.decorView)) { "no \"$text\" shown" }.performClick()
    ShadowLooper.idleMainLooper()
}

/** Sets a manifest meta-data value (a build flag such as PANGLE_APP_ID) for this test's app. */
fun setBuildMetaData(key: String, value: String) {
    val app = RuntimeEnvironment.getApplication()
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    if (info.metaData == null) info.metaData = android.os.Bundle()
    info.metaData.putString(key, value)
}
