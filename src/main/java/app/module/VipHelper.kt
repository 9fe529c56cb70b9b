/*
 * Runs the member-related requests: the VIP trial claim, VIP info, points and app config. Each
 * method gets a service from ApiClientFactory and sends one call through RequestHelper. On success
 * it casts the response payload to the expected bean and either stores it in a manager or invokes
 * a callback. Only reportIntegral and fetchVipInfo check login; the claim, the config fetch and
 * the Huawei check run for logged-out users too. RequestHelper.launch is used where an error
 * callback is needed, and RequestHelper.request elsewhere.
 */
package app.module

import android.content.Context
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.HuaweiOneDayVip
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.ApiClientFactory
import com.norbelia.total.utils.PointsLogger
import com.norbelia.total.utils.RequestHelper
import com.norbelia.total.utils.VipManager

/**
 * VIP相关业务助手工具类
 * 封装会员试用、VIP信息获取、积分查询等业务逻辑
 */
object VipHelper {

    /**
     * 领取华为用户1天试用VIP
     */
    fun claimTrialVip(context: Context, onSuccess: () -> Unit) {
        val orderService = ApiClientFactory.createOrderService()
        val packageName = context.packageName
        val appName = AccountUtils.getAppName(context)
        // The user id sent is the device id from AccountUtils, not an account id.
        val userId = AccountUtils.getDeviceId(context)
        
        val vipTip = VipManager.formatVipTip(context, 5, "华为用户vip试用1天")

        // errBlock is empty, so a failed claim calls no callback and the user sees nothing.
        RequestHelper.launch(
            requestBlock = {
                orderService.createAdOrder(packageName, appName, userId, vipTip, 4)
            },
            successBlock = {
                onSuccess()
            },
            errBlock = {
                // 失败不上报给用户通知
            }
        )
    }

    /**
     * 初始化 VIP 缓存与全局配置
     */
    fun initVip(context: Context) {
        // For a logged-out user only the config is fetched, since fetchVipInfo returns at once.
        initAppConfig(context)
        fetchVipInfo(context)
    }

    /**
     * 获取并保存积分信息
     */
    fun reportIntegral(context: Context) {
        // Logged out means no request, and stored points stay unchanged.
        if (!LoginManager.isLoggedIn()) {
            return
        }
        val userService = ApiClientFactory.createUserService()
        val userId = AccountUtils.getDeviceId(context)
        val appName = AccountUtils.getAppName(context)

        // No error block is passed, so this code does nothing extra on failure; success expects
        // data to be an IntegralInfo.
        RequestHelper.request(
            requestBlock = {
                userService.getInfo(userId, context.packageName, appName)
            },
            successBlock = {
                val integralInfo = (it as NetDataResponse<*>).data as IntegralInfo
                PointsLogger.savePoints(integralInfo.total_fraction)
            }
        )
    }

    /**
     * 获取并保存全局配置参数
     */
    fun initAppConfig(context: Context) {
        val accountService = ApiClientFactory.createAccountService()
        // The config is fetched by package name alone, with no user id or login check.
        RequestHelper.request(
            requestBlock = {
                accountService.getAdminParams(context.packageName)
            },
            successBlock = {
                val appConfig = (it as NetDataResponse<*>).data as AdminParams
                AdminParamsManager.saveAdminParams(appConfig)
            }
        )
    }

    /**
     * 查询并保存 VIP 信息
     * @param onSuccess 成功后的回调
     */
    fun fetchVipInfo(context: Context, onSuccess: () -> Unit = {}) {
        // When logged out, onSuccess is never called, so callers must not wait on it.
        if (!LoginManager.isLoggedIn()) {
            return
        }
        val orderService = ApiClientFactory.createOrderService()
        val userId = AccountUtils.getDeviceId(context)

        // onSuccess runs only after VipManager has saved the new info, so the callback can read
        // it.
        RequestHelper.request(
            requestBlock = {
                orderService.queryVipOrder(userId, context.packageName)
            },
            successBlock = {
                val vipInfo = (it as NetDataResponse<*>).data as VIPInfo
                VipManager.saveVipInfo(vipInfo)
                onSuccess()
            }
        )
    }

    /**
     * 查询华为用户 1 天试用 VIP 是否已领取
     * @param onSuccess true 表示 hasClaimedFreeVip == 1
     */
    fun checkHuaweiOneDayVip(onSuccess: (Boolean) -> Unit, onDismiss: () -> Unit) {
        // The callback gets true only when hasClaimedFreeVip is exactly 1; for example, 0 or 2
        // both give false.
        val huaweiService = ApiClientFactory.createDataService()
        // A failed request calls onDismiss.
        RequestHelper.launch(
            requestBlock = {
                huaweiService.isGetOneDayVip()
            },
            successBlock = {
                onSuccess((it.data as HuaweiOneDayVip).hasClaimedFreeVip == 1)
            },
            errBlock = {
                onDismiss()
            }
        )
    }
}
