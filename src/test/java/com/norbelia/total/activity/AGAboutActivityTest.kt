package com.norbelia.total.activity

import android.content.Intent
import android.view.View
import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.clickText
import app.launch.AppContextHolder
import app.setBuildMetaData
import app.startedBy
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.databinding.ActivityAboutBinding
import com.norbelia.total.utils.AdminParamsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class AGAboutActivityTest {

    @get:Rule
    val backend = StandInBackend()

    @Before
    fun cleanServer() {
    }

    /**
     * The binding is rebuilt from the first child of the content view rather than taken from the
     * activity, so the layout's root has to sit there. The controller is returned so that each
     * test can close the screen with use.
     */
    private fun open(): Pair<ActivityController<AGAboutActivity>, ActivityAboutBinding> {
        val controller = Robolectric.buildActivity(AGAboutActivity::class.java).setup()
        val binding = ActivityAboutBinding.bind(controller.get().findViewById<View>(android.R.id.content).let {
            (it as android.view.ViewGroup).getChildAt(0)
        })
        // The failed-fetch test also goes through this wait, so the app name gets filled in
        // whether the parameters arrive or the request is refused. Otherwise the wait would never
        // end.
        awaitMain { binding.tvAppName.text.isNotEmpty() }
        return controller to binding
    }

    // A first visit fetches the server's parameters, stores them and shows name, version, the
    // registration number and the rows the switches allow.
    @Test
    fun showsAppAndServerParams() {
        // Set before open() so the first fetch carries it. The test then checks both the line that
        // is shown and the stored parameters.
        BackendServer.state.config["registration_number"] = "京ICP备00000001号-1A"
        val (controller, b) = open()
        controller.use {
            assertEquals("视频播放器", b.tvAppName.text.toString())
            assertEquals("版本：1.0.0 (1)", b.tvVersion.text.toString())
            assertEquals("京ICP备00000001号-1A", b.tvRegistrationNumber.text.toString())
            assertEquals("京ICP备00000001号-1A", AdminParamsManager.getAdminParams()!!.registration_number)
            // payment and points are on at the server, there is a help page, ads are not configured
            assertEquals(View.VISIBLE, b.vipGroup.visibility)
            assertEquals(View.VISIBLE, b.itemContact.visibility)
            assertEquals(View.VISIBLE, b.pointsGroup.visibility)
            assertEquals(View.VISIBLE, b.helpGroup.visibility)
            assertEquals(View.GONE, b.adGroup.visibility)
            assertEquals(View.GONE, b.mSiCReportComplaints.visibility)
        }
    }

    // The server's parameters can't be had on a first visit: its message is shown, and the
    // screen is set up all the same.
    @Test
    fun failedFetchStillSetsUpScreen() {
        // The key is the HTTP method plus the path. The refusal message is what the toast has to
        // show.
        VipPayKit.failing("GET /api/v1/admin/app/admin/params")
        val (controller, b) = open()
        controller.use {
            assertEquals("服务暂不可用", ShadowToast.getTextOfLatestToast())
            assertEquals("版本：1.0.0 (1)", b.tvVersion.text.toString())
            assertEquals(View.GONE, b.tvRegistrationNumber.visibility)
        }
    }

    // Switches off at the server: no VIP, contact, points or help rows, no registration line.
    @Test
    fun switchesOffHideTheirRows() {
        // An empty help_url hides the help row in the same way that the zero switches hide the
        // VIP, contact and points rows.
        BackendServer.state.config.putAll(mapOf("payment_switch" to 0, "integral_switch" to 0, "help_url" to ""))
        val (controller, b) = open()
        controller.use {
            assertEquals(View.GONE, b.vipGroup.visibility)
            assertEquals(View.GONE, b.itemContact.visibility)
            assertEquals(View.GONE, b.pointsGroup.visibility)
            assertEquals(View.GONE, b.helpGroup.visibility)
            assertEquals(View.GONE, b.tvRegistrationNumber.visibility)
        }
    }

    // Each row opens what it names.
    @Test
    fun rowsOpenTheirScreens() {
        val (controller, b) = open()
        controller.use {
            val a = controller.get()
            // startedBy gives the Intent started during the block, or null. The !! makes a row
            // that starts nothing fail at this point.
            fun opened(row: View) = a.startedBy { row.performClick() }!!
            // The store link is built from the running package name, so it follows the test
            // build's application id.
            assertEquals("market://details?id=${a.packageName}", opened(b.itemMarket).data.toString())
            assertEquals("意见反馈", opened(b.itemFeedback).getStringExtra("category"))
            assertEquals(AGContactActivity::class.java.name, opened(b.itemContact).component!!.className)
            opened(b.itemPolicy).let {
                assertEquals(WebViewX5Acitivity::class.java.name, it.component!!.className)
                // The policy and help rows both pass a URL from the server's config as the url
                // extra, but they open different web activities.
                assertEquals(BackendServer.state.config["policy_url"], it.getStringExtra("url"))
            }
            assertEquals("用户协议", opened(b.itemAppInfo).getStringExtra("sub_text"))
            assertEquals(VipOpenActivity::class.java.name, opened(b.itemVip).component!!.className)
            assertEquals(IntegralSystemActivity::class.java.name, opened(b.itemIntegral).component!!.className)
            assertEquals(AGMoreFunctionActivity::class.java.name, opened(b.itemMoreFunctions).component!!.className)
            assertEquals(AGADSettingActivity::class.java.name, opened(b.itemAdSettings).component!!.className)
            opened(b.itemHelp).let {
                assertEquals(WebViewAcitivity::class.java.name, it.component!!.className)
                assertEquals(BackendServer.state.config["help_url"], it.getStringExtra("url"))
            }
        }
    }

    // The report row shows only in builds that enable it, and asks for a complaint with an image.
    @Test
    fun reportComplaintRequiresImage() {
        // Has to come before open(). Without it, the first test sees this row GONE.
        setBuildMetaData("REPORT_COMPLAINTS", "true")
        val (controller, b) = open()
        controller.use {
            assertEquals(View.VISIBLE, b.mSiCReportComplaints.visibility)
            val intent: Intent = controller.get().startedBy { b.mSiCReportComplaints.performClick() }!!
            assertEquals("举报投诉", intent.getStringExtra("category"))
            assertTrue(intent.getBooleanExtra("isRequireImage", false))
        }
    }

    // The version opens the debug page only in a debug run.
    @Test
    fun versionOpensDebugPageOnlyWhenDebug() {
        val (controller, b) = open()
        controller.use {
            // Debug is off at this point, so the click starts nothing.
            assertNull(controller.get().startedBy { b.tvVersion.performClick() })
            AppContextHolder.setDebug(true)
            try {
                assertEquals(AGDebugActivity::class.java.name,
                    controller.get().startedBy { b.tvVersion.performClick() }!!.component!!.className)
            } finally {
                // Reset in finally, so a failed assertion cannot leave debug on for later tests in
                // the same process.
                AppContextHolder.setDebug(false)
            }
        }
    }

    // The admin-parameters row fetches again and runs the update check: the server offers 2.0.0.
    @Test
    fun adminParamsRowOffersUpdate() {
        val (controller, b) = open()
        controller.use {
            b.itemAdminParams.performClick()
            awaitMain { app.AppRun.visibleText(controller.get()).contains("发现新版本") }
            BackendServer.state.config.putAll(mapOf("version_name" to "1.0.0", "version_code" to 1))
            b.itemAdminParams.performClick()
            awaitMain { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        }
    }

    // Offline, the policy row points to the network settings instead of a page that can't load.
    @Test
    fun policyOfflineOffersNetworkSettings() {
        val (controller, b) = open()
        controller.use {
            val a = controller.get()
            val cm = a.getSystemService(android.net.ConnectivityManager::class.java)
            // With no active network the screen treats itself as offline. The policy click then
            // opens a prompt instead of starting anything, and the prompt's confirm button is what
            // starts the settings Intent.
            shadowOf(cm).setActiveNetworkInfo(null)
            assertNull(a.startedBy { b.itemPolicy.performClick() })
            val intent = a.startedBy { a.clickText("确定") }!!
            assertEquals(android.provider.Settings.ACTION_NETWORK_OPERATOR_SETTINGS, intent.action)
        }
    }
}
