/*
 * Handles payment-result messages on the thread whose Looper this Handler is bound to. It holds
 * the activity only through a weak reference, so a queued message never keeps the activity alive;
 * if the activity is gone, the message is dropped. For message 1001, the result map is wrapped in
 * PayResult. Status 9000 shows a success toast and asks the view model for the VIP state, saving
 * it on success. Status 6001 shows a cancel toast. Every other status, and every other message
 * code, only gets logged or is ignored.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import com.norbelia.total.R
import com.norbelia.total.bean.PayResult
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.VipManager
import com.norbelia.total.viewmodel.AGVIpViewModel
import java.lang.ref.WeakReference
import toast.ToastUtils

class PayHandler(activity: Activity, agVIPModel: AGVIpViewModel) : Handler() {

    private var activityRef: WeakReference<Activity> = WeakReference(activity)
    private val viewModel = agVIPModel
    private val TAG = "PayHandler"

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val context: Context = activityRef.get() ?: return // 如果 Activity 已销毁，直接返回
        when (msg.what) {
            1001 -> {
                // The sender must put a Map<String, String> in obj; the cast is unchecked.
                val map = msg.obj as Map<String, String>
                val payResult = PayResult(map)
                payResult.result
                DebugLogger.debugTagged(TAG, "result:" + payResult.getResult())
                DebugLogger.debugTagged(TAG, "resultStatus:" + payResult.getResultStatus())
                DebugLogger.debugTagged(TAG, "resultStatus:" + payResult)
                when (payResult.getResultStatus()) {
                    "9000" -> {
                        ToastUtils.show(R.string.pay_success)
                        // The device id serves as the author code in the VIP-state query, together
                        // with the package name.
                        val authorCode = AccountUtils.getDeviceId(context)
                        // 获取包名
                        val packageName = context.packageName

                        // A successful result is cast to VIPInfo before it is saved; errors are
                        // ignored, so the stored VIP info simply stays unchanged.
                        viewModel.queryVipState(authorCode,packageName,
                            onSuccess = {
                                VipManager.saveVipInfo(it as VIPInfo)
                            },
                            onError = {

                            }
                            )


                    }

                    "6001" -> {
                        ToastUtils.show(R.string.pay_cancel)
                    }
                }
            }

        }
    }
}
