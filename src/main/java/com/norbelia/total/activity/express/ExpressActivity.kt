/*
 * Shows the courier tracking timeline for one goods order passed in the launching intent. onCreate
 * inflates the layout and hands off to initViews, which fills the header texts from the order,
 * wires two copy-to-clipboard buttons, opens a loading dialog and asks the view model for
 * logistics by courier company code and tracking number. The success callback builds the timeline
 * adapter from the returned Express data, while the error callback closes the dialog and shows the
 * message.
 */
package com.norbelia.total.activity.express

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.total.R
import com.norbelia.total.adapter.rv.TimeLineAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.Express
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.databinding.ActivityExpressBinding
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGExpressViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class ExpressActivity : Hilt_ExpressActivity() {

    lateinit var binding: ActivityExpressBinding
    /**
     * Assigned only in the success callback of the logistics query, so reading it before a
     * successful reply throws.
     */
    lateinit var adapter: TimeLineAdapter
    val viewModel: AGExpressViewModel by viewModels()
    private val tag = "ExpressActivity"

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.expressList.layoutManager = LinearLayoutManager(this)
        ToolbarUtils.setupToolbar(this, R.string.express_info, binding.tbAID)
        // Without a "data" extra the method returns here, leaving the toolbar and an empty list
        // and sending no request; an extra of another serializable type fails the cast on the next
        // line.
        val order = intent.getSerializableExtra("data") ?: return
        val goodsOrder = order as GoodsOrder
        binding.apply {

            // 设置物流公司名称和快递单号
            companyName.text = "${goodsOrder.courier_company}: ${goodsOrder.tracking_number}"

            // 点击复制快递单号
            queryButton.setOnClickListener { view ->
                copyTrackingNumber(this@ExpressActivity, goodsOrder, view)
            }

            // 设置商户订单号
            trackingNumber.text = String.format(
                resources.getString(R.string.order_number_format),
                goodsOrder.out_trade_no
            )

            // 点击复制商户订单号
            subscribeButton.setOnClickListener { view ->
                copyOrderNumber(this@ExpressActivity, goodsOrder, view)
            }

            // 设置收货地址文本
            statusText.text = String.format(
                resources.getString(R.string.receipt_address_format),
                goodsOrder.receipt_address
            )

            // 加载物流信息
            showDialog()
            // Each callback first closes the dialog opened just above, so the dialog is dismissed
            // whether the query succeeds or fails.
            viewModel.queryLogistics(
                goodsOrder.courier_company_code,
                goodsOrder.tracking_number,
                {
                    dismissLoadingDialog()
                    // The reply arrives untyped and is cast to Express; its data list becomes the
                    // timeline rows, and a new adapter replaces any earlier one.
                    adapter = TimeLineAdapter(this@ExpressActivity, (it as Express).data)
                    expressList.adapter = adapter
                },
                {
                    dismissLoadingDialog()
                    ToastUtils.showToast(it)
                })
        }
    }

    private fun copyTrackingNumber(
        expressActivity: ExpressActivity,
        goodsOrder: GoodsOrder,
        view: View
    ) {
        // Copies the courier tracking number, the value shown after the company name in the
        // header.
        ClipboardHelper.copy(expressActivity, goodsOrder.tracking_number)
        ToastUtils.showToast(R.string.copy_success)
    }

    private fun copyOrderNumber(
        expressActivity: ExpressActivity,
        goodsOrder: GoodsOrder,
        view: View
    ) {
        // Copies the merchant order number, the value shown in the trackingNumber text view.
        ClipboardHelper.copy(expressActivity, goodsOrder.out_trade_no)
        ToastUtils.showToast(R.string.copy_success)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
