package com.norbelia.total.activity

import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import app.StandInBackend
import app.awaitMain
import com.norbelia.total.databinding.AgItemOtherAppBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AGMarketActivityTest {

    @get:Rule
    val backend = StandInBackend()

    private fun row(list: RecyclerView, i: Int) = AgItemOtherAppBinding.bind(list.getChildAt(i))

    // The server's other apps are listed (not this one); a tap on one not installed offers to install it.
    @Test
    fun listsOtherAppsAndOffersInstall() {
        Robolectric.buildActivity(AGMarketActivity::class.java).setup().use {
            val a = it.get()
            val list = a.findViewById<RecyclerView>(com.norbelia.total.R.id.market_recycler_view)
            awaitMain { list.childCount > 0 }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertEquals(listOf("天气助手", "随手记", "扫描王"), (0 until list.childCount).map { i -> row(list, i).firstText.text.toString() })
            assertEquals("安装", row(list, 0).button.text.toString())
            row(list, 0).button.performClick()
            awaitMain { AppRun.visibleText(a).contains("安装新版本") }
            assertTrue(AppRun.visibleText(a).any { t -> t.startsWith("名称:天气助手") })
        }
    }

    // An installed app of the same version is opened.
    @Test
    fun installedAppIsOpened() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.norbelia.weather"; versionName = "1.0.0" })
        pm.addActivityIfNotPresent(android.content.ComponentName("com.norbelia.weather", "com.norbelia.weather.Main"))
        pm.addIntentFilterForActivity(android.content.ComponentName("com.norbelia.weather", "com.norbelia.weather.Main"),
            android.content.IntentFilter(android.content.Intent.ACTION_MAIN).apply { addCategory(android.content.Intent.CATEGORY_LAUNCHER) })
        Robolectric.buildActivity(AGMarketActivity::class.java).setup().use {
            val a = it.get()
            val list = a.findViewById<RecyclerView>(com.norbelia.total.R.id.market_recycler_view)
            awaitMain { list.childCount > 0 }
            assertEquals("打开", row(list, 0).button.text.toString())
            row(list, 0).button.performClick()
            var started: android.content.Intent? = null
            awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { i -> started = i } != null }
            assertEquals("com.norbelia.weather", started!!.component?.packageName ?: started!!.`package`)
        }
    }
}
