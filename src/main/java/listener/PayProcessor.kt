package listener

import com.norbelia.total.bean.CourseSkuCodeDetail

/** One payment channel (Alipay, WeChat Pay) paying an order made by the server. */
interface PayProcessor {
    /**
     * Called with the order the server already created for this payment.
     */
    fun pay(orderInfo: CourseSkuCodeDetail)
}
