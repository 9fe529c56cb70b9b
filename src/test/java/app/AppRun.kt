/*
 * follow drives a chain of Robolectric activities. Each one is built and set up from the intent
 * the previous one started, the main looper is drained, and its text is printed. It is then handed
 * to act, which may click something to start the next one. The chain stops when nothing new was
 * started or after ten screens.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import app.ui.find
import app.ui.nodes
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

// Runs the app as a user starts it: launches an activity, then each activity it opens in turn,
// printing every screen's visible text, and writes a screenshot of the last one to target/.
object AppRun {

    fun follow(start: Intent, act: (Activity) -> Unit = {}): List<Activity> {
        val shown = mutableListOf<Activity>()
        var intent: Intent? = start
        while (intent != null && shown.size < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper()
            println("== ${type.simpleName}: ${visibleText(activity).joinToString(" | ")}")
            shown += activity
            act(activity)
            // Reading nextStartedActivity also removes it from Robolectric's queue, so each
            // started activity is followed once.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        screenshot(shown.last(), File("target/start.png"))
        return shown
    }

    fun visibleText(activity: Activity): List<String> {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        // Compose content has no TextViews, so when a Compose root is present the Text values of
        // its semantics nodes are added too, each node's pieces joined with commas.
        if (find(root, ViewRootForTest::class.java) != null) nodes(activity).forEach { node ->
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.let { texts += it.joinToString() }
        }
        return texts
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // A view that was never laid out has zero width or height, which createBitmap rejects, so
        // each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }
}
