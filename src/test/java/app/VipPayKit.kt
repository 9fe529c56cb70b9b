package app

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.module.VipHelper
import app.ui.find
import app.ui.node
import com.norbelia.total.bottomsheet.AGLoginBottomSheetDialog
import com.norbelia.total.utils.AdminParamsManager
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.Req
import server.refuse

// What the VIP and pay tests share: settling the backend stand-in's answers on the main looper,
// the ad build, the login sheet, and the app's confirm dialog.
object VipPayKit {

    /** Fetches and stores the server's admin parameters (pay app ids, prices), as the app's start does. */
    fun loadAdminParams() {
        VipHelper.initAppConfig(RuntimeEnvironment.getApplication())
        // awaitMain runs the main looper until the fetched parameters are stored.
        awaitMain { AdminParamsManager.getAdminParams() != null }
    }

    /** The ad build: an ad app id and reward slot, with the ad permissions granted. */
    fun adBuild() {
        // Build meta-data is set before any screen is created that reads it.
        setBuildMetaData("PANGLE_APP_ID", "5000001")
        setBuildMetaData("PANGLE_REWARD_ID", "reward-1")
        // Grants the permissions named here, so the ad build's permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    /** The open confirm dialog (ConfirmOrCancelDialog), or null. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Presses a confirm dialog's button by its text. */
    fun press(dialog: Dialog, text: String) {
        // The failure names the missing text. window!! throws if the dialog has no window.
        val button = findText(dialog.window!!.decorView, text) ?: error("no \"$text\" in dialog")
        button.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun findText(view: View, text: String): View? {
        // The search is depth-first, and the first match in child order wins.
        if (view is android.widget.TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Presses the Compose node whose joined text matches, e.g. a card or a tab with several texts. */
    fun tap(activity: Activity, match: (String) -> Boolean) {
        // Texts are joined with ", ", so a card showing "A" and "B" matches on "A, B". The first
        // clickable node that matches is pressed.
        node(activity) {
            it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()?.let(match) == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the click 100 ms of looper time to run what it posted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The server refuses this route from now on (until reset), as when the request fails. */
    fun failing(route: String) = answering(route) { refuse("服务暂不可用") }

    /** The server answers this route with [answer] from now on (until reset). */
    fun answering(route: String, answer: (Req) -> Any?) {
        // The routes map is cast to a writable one. The answer stays in place until
        // BackendServer.reset() at the next test's start.
        @Suppress("UNCHECKED_CAST")
        (BackendServer.state.routes as MutableMap<String, (Req) -> Any?>)[route] = answer
    }

    /** Signs in on the open login sheet (AGLoginBottomSheetDialog) with the SMS code the server sent. */
    fun loginOnSheet(activity: FragmentActivity, phone: String) {
        // Lets the sheet fragment finish being added before it is looked up.
        ShadowLooper.idleMainLooper()
        // The sheet is found by its class's simple name used as the tag, and the cast fails if no
        // sheet is open.
        val sheet = activity.supportFragmentManager.findFragmentByTag(AGLoginBottomSheetDialog::class.java.simpleName)
            as AGLoginBottomSheetDialog
        val root = find(sheet.dialog!!.window!!.decorView, ViewRootForTest::class.java)!!.semanticsOwner
        // Uses the merged tree, where a field's label and its action sit on one node.
        fun node(label: String, action: SemanticsPropertyKey<*>) = root.getAllSemanticsNodes(true).first {
            it.config.contains(action) && it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == label
        }
        fun type(label: String, text: String) {
            node(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            ShadowLooper.idleMainLooper()
        }
        type("手机号", phone)
        node("获取验证码", SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the server has recorded a code for this phone; the next line reads it.
        awaitMain { BackendServer.lastSmsCode(phone) != null }
        type("验证码", BackendServer.lastSmsCode(phone)!!)
        node("登录", SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is removed once login succeeds, and this waits for that.
        awaitMain { !sheet.isAdded }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
