package com.norbelia.total.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import app.StandInBackend
import app.awaitMain
import app.startedBy
import com.norbelia.total.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class AGContactActivityTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Returns the controller, so each test closes its screen with use.
     */
    private fun open() = Robolectric.buildActivity(AGContactActivity::class.java).setup().also { c ->
        awaitMain { c.get().binding.textThree.text.isNotEmpty() }
    }

    private fun clip(a: Context) =
        (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    // The server's QQ and email are shown; each copy button puts its text on the clipboard.
    @Test
    fun showsServerContactAndCopiesIt() {
        open().use {
            val a = it.get()
            assertEquals(BackendServer.state.config["qq"], a.binding.textThree.text.toString())
            assertEquals(BackendServer.state.config["email"], a.binding.textTwo.text.toString())
            assertEquals("联系时请注明应用名称：视频播放器", a.binding.textFive.text.toString())
            a.binding.roundTextOne.performClick()
            // The first button copies a fixed text built from the app name, not a server value.
            // Only the last toast is checked, after all three copies have been made.
            assertEquals("视频播放器 问题：", clip(a))
            a.binding.roundTextThree.performClick()
            assertEquals(BackendServer.state.config["qq"], clip(a))
            a.binding.roundTextTwo.performClick()
            assertEquals(BackendServer.state.config["email"], clip(a))
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        }
    }

    // Without a mail app there is no email button; with one, it writes to the shown address.
    @Test
    fun emailButtonOnlyWithMailApp() {
        // The first screen is opened with nothing registered for mailto, so the button is GONE. A
        // mail app is then registered and a second screen is opened to see the change.
        open().use { assertEquals(View.GONE, it.get().binding.sendEmailBtn.visibility) }

        // The same fake app is registered for both the bare mailto: and the shown address, so
        // either form the screen resolves finds it.
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail)
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${BackendServer.state.config["email"]}")), mail)
        open().use {
            val a = it.get()
            assertEquals(View.VISIBLE, a.binding.sendEmailBtn.visibility)
            val intent = a.startedBy { a.binding.sendEmailBtn.performClick() }!!
            assertEquals("mailto:${BackendServer.state.config["email"]}", intent.data.toString())
            assertEquals("视频播放器+意见反馈", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    // The menu goes on to the feedback form and closes this screen.
    @Test
    fun menuOpensFeedback() {
        open().use {
            val a = it.get()
            // clickMenuItem runs the options item selection through the Robolectric shadow. The
            // activity has to both start the feedback form and finish itself.
            val intent = a.startedBy { shadowOf(a).clickMenuItem(R.id.action_feedback) }!!
            assertEquals(AGFeedBackActivity::class.java.name, intent.component!!.className)
            assertTrue(a.isFinishing)
        }
    }
}
