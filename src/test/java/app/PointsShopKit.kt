package app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.launch.LoginLauncher
import app.ui.nodes
import com.norbelia.total.utils.AccountUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendServer

// For the points, gifts, orders, addresses and withdrawal screens: consent given, the device id the
// screens send, launching a screen and waiting for the backend stand-in's answers to land.
object PointsShopKit {
    /**
     * The application Robolectric builds anew for each test, so nothing kept on it carries over.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Consent given as PolicyAgreementActivity gives it; returns the device id the screens send. */
    fun consentedDevice(): String {
        // MMKV has to be initialized before defaultMMKV() can be read or written.
        MMKV.initialize(app)
        // The consent flag is stored before initComponents runs, in the same order
        // PolicyAgreementActivity gives it.
        MMKV.defaultMMKV().encode("agree_privacy", true)
        LoginLauncher.initComponents(app)
        return AccountUtils.getDeviceId(app)
    }

    /**
     * Every controller launch builds is kept here, so closeScreens can destroy it.
     */
    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * setup() runs the screen up to resumed. settle() then lets its first requests answer before
     * the activity is handed back.
     */
    fun <T : Activity> launch(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().also { launched += it }.get().also { settle() }

    /** Destroys the screens [launch] opened, so nothing of theirs (Compose effects) runs on into the next test. */
    fun closeScreens() {
        // Robolectric may trip over a pending traversal once the screen is already destroyed; that is no concern here.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // Cleared so a later closeScreens doesn't drive destroyed controllers again.
        launched.clear()
        // Runs whatever the destroy calls posted to the main looper.
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper, a tenth of a second of its time per round, until [done] holds. */
    fun waitUntil(done: () -> Boolean) = awaitMain(stepMs = 100, done = done)

    /** Gives pending requests time to answer (for checks that something did not happen). */
    fun settle() {
        // Ten rounds give 1 s of looper time and about 0.5 s of wall time. The sleeps let server
        // threads answer and post their results to the main looper.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        // One last pass without moving the clock runs what was posted during the final sleep.
        ShadowLooper.idleMainLooper()
    }

    /** The app's own bean for a stand-in record, as the app reads it off the wire. */
    fun <T> bean(record: Any, type: Class<T>): T = BackendServer.gson.fromJson(BackendServer.gson.toJson(record), type)

    /** The texts under a view (a dialog's, say). */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Compose: every text the screen shows. */
    fun composeTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /**
     * A node without a Text property gives an empty list. A node with several texts gives all of
     * them.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    /** Compose: types into the [index]th text field of the screen. */
    fun type(activity: Activity, index: Int, text: String) =
        type(nodes(activity).filter { it.config.contains(SemanticsActions.SetText) }[index], text)

    /** Compose: types into the text field whose label is [label]. */
    fun type(activity: Activity, label: String, text: String) =
        type(nodes(activity).first { it.config.contains(SemanticsActions.SetText) && label in it.texts() }, text)

    private fun type(field: SemanticsNode, text: String) {
        // Throws if the field's SetText entry has no action.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    /** Signs [phone] in on the stand-in for this device, as the SMS login leaves it. */
    fun signedIn(device: String, phone: String): server.Account {
        // An account already there for this phone is reused, and a new id is only drawn for a new
        // one.
        val account = BackendServer.state.accounts.getOrPut(phone) { server.Account(BackendServer.state.id().toInt(), phone) }
        // Sessions are keyed by device id, so the screens that send this device id see the phone
        // as signed in.
        BackendServer.state.sessions[device] = phone
        return account
    }

    /** Lets [ms] pass on the looper's clock and on the wall clock (AuthGate reads System.currentTimeMillis). */
    fun pass(ms: Long) {
        // Both clocks move by the same amount: pass(500) advances the looper 500 ms and blocks for
        // 500 ms.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        Thread.sleep(ms)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
