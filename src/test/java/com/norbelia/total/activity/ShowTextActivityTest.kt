package com.norbelia.total.activity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowTextActivityTest {

    // AppRouter.openShowText puts the title under "sub_text" and the text under "text".
    @Test
    fun showsTitleAndText() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowTextActivity::class.java)
            .putExtra("text", "第一条：本应用不收集个人信息。")
            .putExtra("sub_text", "隐私政策")
            .putExtra("show_insert_id", false)
        Robolectric.buildActivity(ShowTextActivity::class.java, intent).setup().use {
            val activity = it.get()
            assertEquals("隐私政策", activity.binding.showTextToolbar.title)
            assertEquals("第一条：本应用不收集个人信息。", activity.binding.showTextContent.text.toString())
        }
    }
}
