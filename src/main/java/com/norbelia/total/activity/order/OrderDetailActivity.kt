/*
 * Shows one goods order passed in the launching Intent and lets the user act on it according to
 * its status. onCreate inflates the binding and calls bindOrder, which fills the texts, sets which
 * views show for the status and wires the click handlers. Those handlers open the goods detail,
 * express and receipt list screens, or call the view models. Each network call shows a loading
 * dialog that both of its callbacks dismiss. A receipt picked in the receipt list comes back
 * through onActivityResult, is sent with createReceipt, and on success rewrites the address lines
 * that bindOrder filled. mGoodsOrder is the shared state that every handler reads, so bindOrder
 * must set it before any of them can run.
 */
package com.norbelia.total.activity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.norbelia.total.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.goods.GoodsDetailActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.GoodsList
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.Receipt
import com.norbelia.total.databinding.ActivityOrderDetailBinding
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGGoodsViewModel
import com.norbelia.total.viewmodel.AGReceiptViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity() {

    /**
     * Set only from the "data" extra in bindOrder; when that extra is missing, bindOrder finishes
     * the activity instead of letting the handlers read the field.
     */
    lateinit var mGoodsOrder: GoodsOrder

    /**
     * Ties the receipt list launch in openReceiptList to its result in onActivityResult, so both
     * must use this same value.
     */
    private val receiptRequestCode = 1001

    val goodsViewModel by viewModels<AGGoodsViewModel>()

    val receiptViewModel by viewModels<AGReceiptViewModel>()

    lateinit var binding: ActivityOrderDetailBinding

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancelled picker, is ignored before the
        // request code is checked.
        when (resultCode) {
            Activity.RESULT_OK -> {}
            else -> return
        }
        when (requestCode) {
            receiptRequestCode -> {
                // A null data Intent or a missing extra yields null, and receipt?.apply then skips
                // the update.
                val receipt = data?.getSerializableExtra("data") as Receipt?
                receipt?.apply {
                    val goodsOrderId = mGoodsOrder.id
                    // These values are held in locals so the success callback shows the same ones
                    // it sent: name "A", phone "1" and area "X" become "A,1,X".
                    val name = this.name
                    val phone = this.phone
                    val area = this.province_city_district
                    val address = this.address

                    val deviceId = AccountUtils.getDeviceId(this@OrderDetailActivity)
                    showDialog()

                    // The order id is available here because the receipt list is reachable only
                    // from a listener installed after bindOrder's check.
                    receiptViewModel.createReceipt(
                        goodsOrderId,
                        name,
                        phone,
                        area,
                        address,
                        deviceId,
                        onSuccess = {
                            dismissLoadingDialog()
                            binding.orderNinthText.text = "${name},${phone},${area}"
                            binding.orderFirstText.text = address
                        },
                        onError = {
                            dismissLoadingDialog()
                            ToastUtils.show(it)
                        },
                    )
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after setContentView and the binding assignment, since bindOrder writes into
        // binding's views.
        bindOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun bindOrder() {

        (intent.getSerializableExtra("data") as GoodsOrder?)?.apply {
            mGoodsOrder = this
        }

        // Without an order there is nothing to show, so the screen toasts and closes; the return
        // keeps the rest of the method from reading the uninitialized field.
        if (!this::mGoodsOrder.isInitialized) {
            ToastUtils.show(getString(R.string.order_not_found))
            finish()
            return
        }

        // Toolbar title depends on the order status
        val titleRes = when (mGoodsOrder.status) {
            // Any status other than 1 or 2, not only 3, falls back to the completed title.
            1 -> R.string.order_status_pending_shipment
            2 -> R.string.order_status_shipped
            3 -> R.string.order_status_completed
            else -> R.string.order_status_completed
        }
        ToolbarUtils.setupToolbar(this, titleRes, binding.toolbar)

        binding.orderNinthText.text =
            "${mGoodsOrder.receipt_name},${mGoodsOrder.receipt_phone},${mGoodsOrder.receipt_area}"
        binding.orderFirstText.text = mGoodsOrder.receipt_address


        // A status outside 1 to 3 matches no branch and leaves each of these views with its layout
        // visibility.
        when (mGoodsOrder.status) {
            // Pending shipment: only the receipt change button is shown, while the tracking,
            // delivery and transaction rows stay hidden.
            1 -> {
                binding.orderSecondRoundText.visibility = View.VISIBLE
                binding.orderSecondRoundText.setOnClickListener {
                    openReceiptList(it)
                }
                binding.orderSixthRoundText.visibility = View.GONE
                binding.orderFifthRoundText.visibility = View.GONE
                binding.orderFourthRoundText.visibility = View.GONE
                binding.orderSixthText.visibility = View.GONE
                binding.orderFifthText.visibility = View.GONE
                binding.orderFourthText.visibility = View.GONE
                binding.orderThirteenthText.visibility = View.GONE
            }


            // Shipped: the tracking rows and the confirm button orderFifthRoundText appear, and
            // the receipt change button is hidden.
            2 -> {
                binding.orderSecondRoundText.visibility = View.GONE
                binding.orderSixthRoundText.visibility = View.VISIBLE
                binding.orderFifthRoundText.visibility = View.VISIBLE
                binding.orderFourthRoundText.visibility = View.VISIBLE
                binding.orderSixthText.visibility = View.VISIBLE
                binding.orderFifthText.visibility = View.VISIBLE
                binding.orderFourthText.visibility = View.VISIBLE
                binding.orderThirteenthText.visibility = View.GONE
            }

            // Completed: the same as shipped but without the confirm button, and the transaction
            // time row orderThirteenthText is shown.
            3 -> {
                binding.orderSecondRoundText.visibility = View.GONE
                binding.orderSixthRoundText.visibility = View.VISIBLE
                binding.orderFifthRoundText.visibility = View.GONE
                binding.orderFourthRoundText.visibility = View.VISIBLE
                binding.orderSixthText.visibility = View.VISIBLE
                binding.orderFifthText.visibility = View.VISIBLE
                binding.orderFourthText.visibility = View.VISIBLE
                binding.orderThirteenthText.visibility = View.VISIBLE
            }
        }
        binding.orderFirstRoundText.setOnClickListener { onGoodsDetailClick(it) }
        binding.orderFirstContainer.setOnClickListener { onGoodsIconClick(it) }
        binding.orderSixthRoundText.setOnClickListener { openExpress(it) }
        // This confirm listener is set for every status, but only status 2 makes the view visible.
        binding.orderFifthRoundText.setOnClickListener {
            this.confirmReceipt()
        }
        // The image address is a fixed base followed by the order's goods_icon_key.
        Glide.with(this)
            .load("https://static.example/${mGoodsOrder.goods_icon_key}")
            .into(binding.orderFirstImage)
        binding.orderEighthText.text = mGoodsOrder.name
        binding.orderTwelfthText.text = mGoodsOrder.sub_name
        binding.orderSeventhText.text = "${resources.getString(R.string.integral_label)} ${mGoodsOrder.deal_integral}"
        // A count of 3 renders as "x 3".
        binding.orderSecondText.text = "x ${mGoodsOrder.count}"
        binding.orderTenthText.text = String.format(
            resources.getString(R.string.order_number_format), mGoodsOrder.out_trade_no
        )
        binding.orderThirdRoundText.setOnClickListener {
            ClipboardHelper.copy(this, mGoodsOrder.out_trade_no)
            ToastUtils.show(R.string.copy_success)
        }
        // The payment method is always the integral payment string, not a field of the order.
        binding.orderEleventhText.text =
            String.format(resources.getString(R.string.payment_method_format), resources.getString(R.string.integral_payment))

        // Courier and tracking texts are filled for every status, even though status 1 hides them.
        binding.orderFifthText.text =
            String.format(resources.getString(R.string.courier_company_format), mGoodsOrder.courier_company)
        binding.orderSixthText.text =
            String.format(resources.getString(R.string.tracking_number_format), mGoodsOrder.tracking_number)
        binding.orderFourthRoundText.setOnClickListener {
            ClipboardHelper.copy(this, mGoodsOrder.tracking_number)
            ToastUtils.show(R.string.copy_success)
        }

        binding.orderThirdText.text =
            String.format(resources.getString(R.string.created_time_format), mGoodsOrder.created_time)
        binding.orderThirteenthText.text =
            String.format(resources.getString(R.string.transaction_time_format), mGoodsOrder.transaction_time)
        binding.orderFourthText.text =
            String.format(resources.getString(R.string.delivery_time_format), mGoodsOrder.develivery_time)
    }

    private fun onGoodsIconClick(view: View) {
        openGoodsDetail()
    }


    private fun onGoodsDetailClick(view: View) {
        openGoodsDetail()
    }

    /**
     * The showUse flag goes to the receipt list; the chosen Receipt comes back under the "data"
     * key in onActivityResult.
     */
    private fun openReceiptList(view: View) {
        val intent = Intent(this, ReceiptListActivity::class.java).apply {
            putExtra("showUse", true)
        }
        startActivityForResult(intent, receiptRequestCode)
    }

    /**
     * Hands the whole order to the express screen under "data".
     */
    private fun openExpress(it: View) {
        Intent(this, ExpressActivity::class.java).apply {
            putExtra("data", this@OrderDetailActivity.mGoodsOrder)
        }.run {
            startActivity(this)
        }
    }

    /**
     * Shared by the image container and the first round text; it fetches the goods by goods_id
     * before navigating.
     */
    private fun openGoodsDetail() {
        showDialog()
        // On success the result is cast to GoodsList; a main item whose id is 0 counts as
        // unavailable goods and shows a toast instead of opening the detail screen.
        goodsViewModel.fetchGoodsDetail(
            mGoodsOrder.goods_id,
            onSuccess = {
                dismissLoadingDialog()
                val main = (it as GoodsList).main
                if (main.id == 0L) {
                    ToastUtils.show(getString(R.string.goods_unavailable))
                } else {
                    val intent = Intent(this@OrderDetailActivity, GoodsDetailActivity::class.java)
                    intent.putExtra("data", main)
                    startActivity(intent)
                }
            },
            onError = {
                dismissLoadingDialog()
                ToastUtils.show(it)
            },
        )
    }

    /**
     * Runs from the confirm button, which is visible only for shipped orders.
     */
    private fun confirmReceipt() {
        showDialog()
        // The device id from AccountUtils is sent with the order id to confirm receipt.
        val deviceId = AccountUtils.getDeviceId(this@OrderDetailActivity)
        // On success the in-memory order is marked status 3 and bindOrder runs again to reapply
        // the title, texts and visibility.
        goodsViewModel.confirmOrder(
            mGoodsOrder.id,
            deviceId,
            onSuccess = {
                dismissLoadingDialog()
                mGoodsOrder.status = 3
                bindOrder()
            },
            onError = {
                dismissLoadingDialog()
                ToastUtils.show(it)
            },
        )
    }
}
