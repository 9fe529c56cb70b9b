/*
 * Checks three gates on every ad entry point, reading them fresh each call: VIP status, the
 * AdConfig master switch and ProState. Work goes on to AdConfig or AdSlotConfig only when all
 * three pass. launchStartPage combines the two private getters with the admin startup strategy to
 * choose between the ad page and the main activity. checkFreeVip runs a caller action for VIPs, or
 * routes the user through the trial-VIP check and dialog.
 */
package ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.popup.WithdrawService
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.VipManager
import com.tencent.mmkv.MMKV
import app.module.VipHelper

object AdController {

    /**
     * 统一入口：是否允许展示
     */
    fun showAd(
        activity: FragmentActivity,
        adContainer: FrameLayout,
        postId: String = "",
        margin: Int = 0
    ) {

        if (VipManager.isVip()) return//VIP 不展示
        if (!AdConfig.isEnabled()) return          // 最终开关
        if (ProState.isPro()) return          // Pro 不展示

        AdConfig.loadBannerAd(
            activity,
            adContainer,
            postId,
            margin
        )

    }

    fun isAdEnabled(): Boolean {
        return AdConfig.isEnabled()
    }

    /**
     * Returns null whenever any gate blocks ads, which launchStartPage treats as having no ad
     * page.
     */
    private fun getAdPageClass(): Class<*>? {
        if (VipManager.isVip()) return null//VIP 不展示
        if (!AdConfig.isEnabled()) return null          // 最终开关
        if (ProState.isPro()) return null          // Pro 不展示
        return AdConfig.getSplashActivityClass()
    }

    private fun getPostId(): String? {
        if (VipManager.isVip()) return null//VIP 不展示
        if (!AdConfig.isEnabled()) return null          // 最终开关
        if (ProState.isPro()) return null          // Pro 不展示
        return AdSlotConfig.getSplashId()
    }

    /**
     * A VIP gets the action at once. Otherwise the one-day check decides. onFinish is only passed
     * on to the check and the dialog, and is never called here directly.
     */
    fun checkFreeVip(
        activity: FragmentActivity,
        doSomeThing: () -> Unit,
        onFinish: () -> Unit
    ) {
        if (VipManager.isVip()) {
            doSomeThing()//VIP 不展示
            return
        }
        VipHelper.checkHuaweiOneDayVip(
            { hasClaimedFreeVip ->
                DebugLogger.debugTagged("DemoAds", "hasClaimedFreeVip $hasClaimedFreeVip")
                if (hasClaimedFreeVip) {
                    doSomeThing()
                } else {
                    // In the unclaimed case, the dialog's first callback claims the trial and then
                    // runs the action before opening the VIP page.
                    WithdrawService.show(activity, {
                        VipHelper.claimTrialVip(activity) {
                            doSomeThing()
                            AppRouter.openVipOpen(activity)
                        }

                    }, onFinish)
                }
            },
            onFinish
        )

    }


    /**
     * Unlike showAd, there is no VIP check here, so the SDK starts for a VIP whenever the switch
     * is on and the user is not Pro.
     */
    fun initAds(context: Application) {
        if (!AdConfig.isEnabled()) return          // 最终开关
        if (ProState.isPro()) return          // Pro 不展示

        AdConfig.initSdk(context, false)
    }

    fun setAdShield(shielded: Boolean) {
        // The flag is written before the gates, so it is stored even when ads are off or the user
        // is Pro. Only the live config update is skipped.
        MMKV.defaultMMKV().encode("ad_shield", shielded)

        if (!AdConfig.isEnabled()) return          // 最终开关
        if (ProState.isPro()) return          // Pro 不展示

        AdConfig.updateAdConfig(shielded)
    }

    fun launchStartPage(
        context: Activity,
        mainActivity: Class<*>
    ) {

        val adPageClass = getAdPageClass()
        val postId = getPostId()
        // 启动页广告类型
        var startupStrategy = AdminParamsManager.getAdminParams()?.startup_strategy
        // Strategies 6 and 7 become a random concrete value once per launch. Null and all other
        // values pass through unchanged.
        when (startupStrategy) {
            6 -> {
                startupStrategy = listOf(1, 2, 3).random()
            }

            7 -> {
                startupStrategy = listOf(2, 3).random()
            }
        }

        // Only strategies 1, 4 or 5 reach the ad page. For example, 6 becomes 1 one time in three
        // and then shows the ad if the other checks pass. Strategy 7 becomes 2 or 3, so it always
        // goes to the main activity, as a null strategy does.
        val isAdEnable = adPageClass != null
                && !postId.isNullOrEmpty()
                && (startupStrategy == 1
                || startupStrategy == 4
                || startupStrategy == 5)
                && AdConfig.isInitialized()


        val intent = if (isAdEnable) {
            DebugLogger.debugTagged("DemoAds", "去广告页面")

            Intent(context, adPageClass)
                .putExtra("post_id", postId)
                .putExtra("main_activity", mainActivity)

        } else {
            DebugLogger.debugTagged("DemoAds", "去主页")
            Intent(context, mainActivity)
        }


        // The launch has no transition animation. finish removes the launcher from the back stack,
        // so Back does not return to it.
        context.startActivity(intent)
        context.overridePendingTransition(0, 0)
        context.finish()

    }
}
