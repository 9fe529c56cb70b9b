/*
 * Shows one goods item passed in the launching intent, lets the user pick a sub-item and quantity
 * and a shipping receipt, then places an order paid for with points. The intent's "data" extra
 * fills mGoods, then the goods view model loads the detail for the image pager and the sub-item
 * list, while the receipt view model loads the default receipt. Choosing a sub-item, editing the
 * quantity or returning from the receipt screens changes the shared fields mSubGoods, quantity and
 * mReceipt, and refreshPrice and updateSubmitState redraw from them. Submitting first deducts
 * points and only on success creates the order and opens the order list.
 */
package com.norbelia.total.activity.goods

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import cn.com.cesgroup.numpickerview.NumberPickerView
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.AddConsigneeActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.adapter.rv.FlowSingleTextAdapter
import com.norbelia.total.adapter.vp.GoodsDetailAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.GoodsList
import com.norbelia.total.bean.Receipt
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.databinding.ActivityGoodsDetailBinding
import com.norbelia.total.layoutmanager.AutoLineFeedLayoutManager
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.Md5Utils
import com.norbelia.total.utils.PointsLogger
import com.norbelia.total.utils.ProfitUtils
import com.norbelia.total.utils.TimeFormatUtils
import com.norbelia.total.viewmodel.AGGoodsViewModel
import com.norbelia.total.viewmodel.AGIntegralViewModel
import com.norbelia.total.viewmodel.AGReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.popup.WithdrawService
import toast.ToastUtils

/**
 * Hilt generates the Hilt_GoodsDetailActivity base class for this annotated activity, and it
 * injects dependencies during super.onCreate.
 */
@AndroidEntryPoint
class GoodsDetailActivity : Hilt_GoodsDetailActivity() {

    /**
     * Each view model is created lazily on first access and is scoped to this activity, so it
     * outlives configuration changes.
     */
    val receiptViewModel by viewModels<AGReceiptViewModel>()
    val integralViewModel by viewModels<AGIntegralViewModel>()
    val goodsViewModel by viewModels<AGGoodsViewModel>()

    lateinit var binding: ActivityGoodsDetailBinding
    lateinit var goodsDetailAdapter: GoodsDetailAdapter
    lateinit var flowSingleTextAdapter: FlowSingleTextAdapter

    /**
     * Both the receipt list and the add-consignee screen are started with this one code, so
     * onActivityResult treats their results the same way.
     */
    private val receiptRequestCode = 1001

    // 价格
    private var price = 0L

    // 数量
    private var quantity = 1

    /**
     * mGoods is set in initViews and replaced by the loaded detail. mSubGoods is set only when a
     * sub-item is picked, and mReceipt only when a usable receipt arrives. Code that reads them
     * first tests isInitialized, because reading an unset lateinit property throws.
     */
    lateinit var mGoods: Goods
    lateinit var mSubGoods: SubGoods
    lateinit var mReceipt: Receipt

    private val TAG = "GoodsDetailActivity"
    lateinit var items: MutableList<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoodsDetailBinding.inflate(layoutInflater)
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens, for example
        // while typing into the number picker.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(binding.root)

        // initViews reads binding, so it must run after inflate and setContentView.
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not only once, so the setting is applied again each time the
        // activity becomes visible.
        ActivityHelper.setContentFitsSystemWindows(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result keeps the current receipt unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == receiptRequestCode) {
            // The chosen receipt comes back under "data". If it is missing, nothing changes.
            val newReceipt = data?.getSerializableExtra("data") as Receipt?

            newReceipt?.let {
                // This is set here directly, because bindReceipt stores the receipt only when its
                // id is above 0.
                mReceipt = newReceipt
                bindReceipt(newReceipt)
            }
            return
        }
    }

    private fun initViews() {
        // The launching intent must carry a Goods under "data". Without extras the !! throws.
        mGoods = intent.extras!!.getSerializable("data") as Goods
        goodsDetailAdapter = GoodsDetailAdapter(this)
        flowSingleTextAdapter = FlowSingleTextAdapter(this)
        val layoutManager = AutoLineFeedLayoutManager()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = flowSingleTextAdapter
        binding.viewPager.adapter = goodsDetailAdapter

        binding.sixthText.text = mGoods.name
        // No sub-item is chosen yet, so this first price uses lowest_price with quantity 1.
        refreshPrice()
        binding.eleventhText.text =
            String.format(resources.getString(R.string.F3), mGoods.buy_count)

        items = ArrayList()

        // The loading dialog is dismissed in both the success and error callbacks below.
        showDialog()

        // On success the result is cast to GoodsList. Its main replaces mGoods and its sub fills
        // the selectable list. The name and count texts above keep the values from the intent.
        goodsViewModel.fetchGoodsDetail(mGoods.id, {
            dismissLoadingDialog()
            goodsDetailAdapter.setGoodsList(it as GoodsList)
            mGoods = it.main
            flowSingleTextAdapter.setItems(it.sub)
        }, {
            dismissLoadingDialog()
        })

        val deviceId = AccountUtils.getDeviceId(this)

        // The default receipt may be null, and bindReceipt then shows the add prompt. A failure
        // only shows a toast.
        receiptViewModel.fetchDefaultReceipt(deviceId, {
            bindReceipt(it as Receipt?)
        }, {
            ToastUtils.showToast(it)
        })

        // The back image just finishes the activity.
        binding.firstImage.setOnClickListener {
            onBackClick(it)
        }

        binding.ninthText.setOnClickListener {
            onAddConsigneeClick(it)
        }

        // The three clickable areas below all open the same receipt list.
        binding.thirdImage.setOnClickListener {
            onSelectReceiptClick(it)
        }
        binding.topLayout.setOnClickListener {
            onSelectReceiptSecondClick(it)
        }
        binding.secondImage.setOnClickListener {
            onSelectReceiptThirdClick(it)
        }

        binding.numberPicker.setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                // 输入前的监听
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                // 输入中的监听
                try {
                    // Empty or non-numeric text throws here and is caught below, so quantity and
                    // the shown price keep their last values. For example, clearing the field
                    // leaves quantity at its previous number.
                    quantity = charSequence.toString().toInt()
                    refreshPrice()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun afterTextChanged(editable: Editable?) {
                // 输入后的监听
            }
        })
        // The minimum and starting value are both 1, matching the initial quantity. Inputs that
        // break the limits only show a toast.
        binding.numberPicker.setMinDefaultNum(1).setCurrentNum(1).setmOnClickInputListener(object : NumberPickerView.OnClickInputListener {
            override fun onWarningMinInput(minValue: Int) {
                ToastUtils.showToast(getString(R.string.B))
            }

            override fun onWarningForInventory(inventory: Int) {
                ToastUtils.showToast(java.lang.String.format(getString(R.string.U1), inventory))
            }

            override fun onWarningMaxInput(maxValue: Int) {
                ToastUtils.showToast(java.lang.String.format(getString(R.string.U1), maxValue))
            }
        })

        // Picking a sub-item stores it, repaints the submit button, shows the picker and reprices
        // with the sub-item's price. It then moves the pager to the sub-item's image and caps the
        // picker at its stock.
        flowSingleTextAdapter.setSelectListener { sub, subGoods ->
            mSubGoods = subGoods
            updateSubmitState()
            binding.numberPicker.setVisibility(View.VISIBLE)
            refreshPrice()
            // The same index picks the order image in submitOrder, where an out-of-range value
            // falls back to 0.
            binding.viewPager.currentItem = subGoods.publicity_map_index
            binding.numberPicker.setMaxValue(subGoods.stock).setCurrentInventory(subGoods.stock)
        }

        // 如果介绍和 购买 数据为空
        // 防止布局错误
        binding.cardView.visibility =
            if (mGoods.content.isNullOrEmpty() && mGoods.wechat.isNullOrEmpty()) {
                // The card is hidden only when both content and wechat are empty. Each group
                // inside it is toggled on its own below.
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.group.visibility = if (mGoods.content.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.emptyGroup.visibility = if (mGoods.wechat.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.secondText.text = mGoods.content
        binding.twelfthText.text = mGoods.wechat

        binding.button.setOnClickListener {
            onCopyWechatClick(it)
        }

        binding.roundText.setOnClickListener {
            onSubmitOrderClick(it)
        }

        // Neither a sub-item nor a receipt is set yet, because the receipt arrives asynchronously,
        // so this draws the inactive colours.
        updateSubmitState()
    }

    private fun onCopyWechatClick(it: View) {
        // This copies the wechat text of the current mGoods, which may already be the loaded
        // detail.
        ClipboardHelper.copy(this, mGoods.wechat)
        ToastUtils.showToast(R.string.R0)
    }

    private fun onSubmitOrderClick(it: View) {
        submitOrder()
    }

    /**
     * 刷新价格
     */
    private fun refreshPrice() {
        // The unit price is the sub-item's price once one is chosen, otherwise the goods'
        // lowest_price. ProfitUtils then combines it with the goods and quantity into the point
        // total. The total appears in fourthText and inside the R.string.H2 text of the submit
        // button.
        val tmpPrice = if (this::mGoods.isInitialized) {
            mGoods.lowest_price
        } else {
            0.0f
        }

        val newPrice = if (this::mSubGoods.isInitialized) {
            val newPrice = mSubGoods.price
            newPrice
        } else {
            tmpPrice
        }

        price = ProfitUtils.calculateProfit(newPrice, mGoods, quantity)
        binding.fourthText.setText(price.toString())
        binding.roundText.setText(
            (String.format(
                resources.getString(R.string.H2), price.toString()
            ))
        )
    }

    private fun bindReceipt(receipt: Receipt?) {

        if (receipt != null) {

            // Only the receipt id is logged.
            DebugLogger.debugTagged(TAG, "data:${receipt.id} ")

            // An id above 0 counts as a real address and fills the address rows. Any other id
            // shows the add-consignee prompt instead.
            if (receipt.id > 0) {
                binding.ninthText.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.seventhText.text =
                    "${receipt.name},${receipt.phone},${receipt.province_city_district}"
                binding.firstText.text = receipt.address
                mReceipt = receipt
            } else {
                binding.ninthText.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
            }
            // The button is repainted only for a non-null receipt. In the null branch below, state
            // stays as it was.
            updateSubmitState()
        } else {
            binding.ninthText.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        }
    }


    /**
     * 提交订单
     */
    private fun submitOrder() {
        // The price is recomputed before the balance check, so it matches the current sub-item and
        // quantity. The points check runs before the sub-item and receipt checks, so a short
        // balance is reported first.
        val totalIntegral = PointsLogger.getBalance()
        refreshPrice()
        if (price > totalIntegral) {
            WithdrawService.showInsufficientPoints(this, price)
            return
        }

        if (!this::mSubGoods.isInitialized) {
            ToastUtils.showToast(getString(R.string.v2))
            return
        }
        if (!this::mReceipt.isInitialized) {
            ToastUtils.showToast(getString(R.string.o3))
            return
        }

        val name = mGoods.name
        val subName = mSubGoods.name
        val orderPrice = price
        val count = quantity

        val goodsId = mGoods.id
        // The order number is an MD5 of the current time, package name, names, price and count,
        // built on the client.
        val orderId =
            Md5Utils.md5(
                System.currentTimeMillis().toString()
                        + packageName
                        + name
                        + subName
                        + orderPrice
                        + count
            )

        val createdAt =
            TimeFormatUtils.formatTimestamp(
                System.currentTimeMillis()
                    .toString(), TimeFormatUtils.DatePattern.ALL_TIME
            )

        // publicity_map is split on "|", and an out-of-range index uses the first entry. For
        // example, "a|b" with index 5 gives index 0, so the image is "a".
        val publicityMap = mGoods.publicity_map.split("|")
        var publicityMapInt = mSubGoods.publicity_map_index
        if (publicityMapInt < 0 || publicityMapInt > publicityMap.lastIndex) {
            publicityMapInt = 0
        }
        val image = publicityMap[publicityMapInt]

        val accName = mReceipt.name
        val accPhone = mReceipt.phone
        val addr = mReceipt.province_city_district
        val addrDetail = mReceipt.address
        val deviceId = AccountUtils.getDeviceId(this)
        showDialog()

        // Example remark: the t1 text, then "-Tea-Large(x2)-(-300 " and the M1 text and ")".
        var remarks = resources.getString(R.string.t1)
        remarks = "$remarks-${name}-${subName}(x${quantity})-(-$price ${getString(R.string.M1)})"

        val subGoodsId = mSubGoods.id
        showDialog()

        // Points are deducted first, and createOrder runs only in onSuccess. The loading dialog
        // stays open until createOrder's callbacks close it. Type is passed as 1, and price and
        // totalPrice are both the computed total.
        integralViewModel.reduceIntegral(
            deviceUniqueId = deviceId,
            amount = price,
            subject = remarks,
            packageName = packageName,
            appName = AccountUtils.getAppName(this),
            onSuccess = {
                createOrder(
                    name,
                    subName,
                    1,
                    orderPrice,
                    orderPrice,
                    count,
                    orderId,
                    createdAt,
                    image,
                    goodsId,
                    accName,
                    accPhone,
                    addr,
                    addrDetail,
                    deviceId,
                    subGoodsId
                )
            },
            onError = {
                dismissLoadingDialog()
                ToastUtils.showToast(it)
            }
        )
    }

    private fun createOrder(
        name: String,
        subName: String,
        type: Int,
        price: Long,
        totalPrice: Long,
        count: Int,
        orderNo: String,
        createdAt: String,
        image: String,
        goodsId: Long,
        accName: String,
        accPhone: String,
        addr: String,
        addrDetail: String,
        deviceId: String,
        subGoodsId: Long
    ) {
        // On success the order list opens on top of this activity, which stays in the back stack.
        goodsViewModel.createOrder(
            name,
            subName,
            type,
            price,
            totalPrice,
            count,
            orderNo,
            createdAt,
            image,
            goodsId,
            accName,
            accPhone,
            addr,
            addrDetail,
            deviceId,
            subGoodsId,
            onSuccess = {
                dismissLoadingDialog()
                val intent = Intent(this, AGOrderListActivity::class.java)
                startActivity(
                    intent
                )
            },
            onError = {
                ToastUtils.showToast(it)
                dismissLoadingDialog()
            }
        )
    }

    /**
     * 打开选择地址界面
     */
    private fun openReceiptList() {
        val intent = Intent(this, ReceiptListActivity::class.java)
        // The receipt list is opened with "showUse" set to true. The chosen receipt comes back
        // through onActivityResult.
        intent.putExtra("showUse", true)
        startActivityForResult(intent, receiptRequestCode)
    }

    /**
     * AddConsigneeActivity
     */
    private fun onAddConsigneeClick(view: View) {
        val intent = Intent(this, AddConsigneeActivity::class.java)
        startActivityForResult(
            intent,
            receiptRequestCode
        )
    }

    /**
     * ReceiptListActivity
     */
    private fun onSelectReceiptClick(view: View) {
        openReceiptList()
    }

    /**
     * ReceiptListActivity
     */
    private fun onSelectReceiptSecondClick(view: View) {
        openReceiptList()
    }

    /**
     * ReceiptListActivity
     */
    private fun onSelectReceiptThirdClick(view: View) {
        openReceiptList()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 更新下单按钮
     */
    private fun updateSubmitState() {
        // A sub-item and a receipt are both needed for the active colours. Only colours change
        // here. Clicks still reach submitOrder, which makes its own checks.
        if (this::mSubGoods.isInitialized
            && this::mReceipt.isInitialized
        ) {
            binding.roundText.setTextColor(resources.getColor(R.color.l))
            // The background colour is set through the view's delegate, not directly on the view.
            val delegate = binding.roundText.delegate
            delegate.setBackgroundColor(resources.getColor(R.color.j))
        } else {
            binding.roundText.setTextColor(resources.getColor(R.color.g))
            val delegate = binding.roundText.delegate
            delegate.setBackgroundColor(resources.getColor(R.color.i))
        }
    }
}
