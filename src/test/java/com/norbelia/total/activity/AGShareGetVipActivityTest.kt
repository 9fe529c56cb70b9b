package com.norbelia.total.activity

import android.content.ClipboardManager
import android.content.Context
import app.AppRun
import app.VipPayKit
import app.settleMain
import app.ui.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AGShareGetVipActivityTest {

    @After
    fun settle() = settleMain()

    private fun open() = Robolectric.buildActivity(AGShareGetVipActivity::class.java).setup().get()

    private fun message(activity: AGShareGetVipActivity) = AppRun.visibleText(activity).first { it.contains("com.norbelia.video.player") }

    // A tap on the card shows another share text (drawn at random from ten); copy takes the text shown.
    @Test
    fun tapShowsAnotherTextAndCopyTakesIt() {
        val activity = open()
        val first = message(activity)
        repeat(30) { if (message(activity) == first) VipPayKit.tap(activity) { it == message(activity) } }
        val shown = message(activity)
        assertTrue(shown != first)
        click(activity, "复制文案")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    // "去反馈" opens the feedback form for this campaign, which requires a screenshot.
    @Test
    fun feedbackButtonOpensFormRequiringImage() {
        val activity = open()
        click(activity, "去反馈")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AGFeedBackActivity::class.java.name, next.component!!.className)
        assertEquals("集赞兑换VIP", next.getStringExtra("category"))
        assertTrue(next.getBooleanExtra("isRequireImage", false))
    }
}
