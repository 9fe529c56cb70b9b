/*
 * Runs an Alipay payment for an order and passes the raw result to a PayHandler as a message.
 */
package app.pay

import android.app.Activity
import android.os.Message
import app.support.PayHandler
import com.alipay.sdk.app.PayTask
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.viewmodel.AGVIpViewModel
import listener.PayProcessor

class AliPayProcessor(
    private val activity: Activity,
    private val vipModel: AGVIpViewModel
) : PayProcessor {

    private val handler = PayHandler(activity, vipModel)
    private val payType = "AliPay"

    override fun pay(orderInfo: CourseSkuCodeDetail) {
        // payV2 waits until the payment finishes, so it runs on its own thread. The result reaches
        // the handler as msg.obj, with what set to 1001, and true asks the SDK to show its loading
        // view.
        Thread {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo.courseSkuCode, true)
            DebugLogger.debugTagged(payType, result.toString())
            val msg = Message()
            msg.what = 1001
            msg.obj = result
            handler.sendMessage(msg)
        }.start()
    }
}
