/*
 * Acts as a hub screen of cards, each of which opens another screen in the integral and exchange
 * area. When AppInfoUtils reports the AI version, the gift, shipping-address and order-list cards
 * are hidden before their click listeners are set, so those screens cannot be reached from here.
 * Tapping the content layout closes the screen. An ad card is filled and shown only when ads are
 * enabled and the user is not pro; otherwise it is hidden.
 */
package com.norbelia.total.activity.integral

import ads.AdController
import ads.ProState
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.databinding.ActivityIntegralSystemBinding
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.ActivityLauncher
import com.norbelia.total.utils.AppInfoUtils

class IntegralSystemActivity : AGBaseActivity() {

    lateinit var binding: ActivityIntegralSystemBinding
    private val tag = "IntegralSystemActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupImmersive(this)

        binding = ActivityIntegralSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {

        // The hidden cards keep their click listeners, but a view marked GONE takes no taps.
        if (AppInfoUtils.isAiVersion()) {
            binding.cvAiGift.visibility = View.GONE
            binding.cvAiShippingAddress.visibility = View.GONE
            binding.cvAiOrderList.visibility = View.GONE
        }

        // The whole content layout acts as a dismiss area, so taps that do not land on a card
        // close the screen.
        binding.contentLayout.setOnClickListener {
            finish()
        }

        binding.cvAiGift.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralSystemActivity,
                    GiftExchangeActivity::class.java
                )
            )
        }

        binding.fifthCard.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralSystemActivity,
                    IntegralDetailActivity::class.java
                )
            )
        }

        binding.seventhCard.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralSystemActivity,
                    IntegralActivity::class.java
                )
            )
        }

        binding.cvAiShippingAddress.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralSystemActivity,
                    ReceiptListActivity::class.java
                )
            )
        }

        binding.cvAiOrderList.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralSystemActivity,
                    AGOrderListActivity::class.java
                )
            )
        }

        binding.cvWithdraw.setOnClickListener {
            startActivity(
                Intent(
                    this@IntegralSystemActivity,
                    WithDrawActivity::class.java
                )
            )
        }

        // This card is the only one opened through ActivityLauncher; the others build a plain
        // Intent.
        binding.secondCard.setOnClickListener {
            ActivityLauncher.startExchangeVipActivity(this)
        }

        // Both checks must pass: the ad card is shown only when ads are enabled and the user is
        // not pro, and is hidden in every other case. The ad is placed in the frame layout with a
        // margin of 40.
        if (AdController.isAdEnabled() && !ProState.isPro()) {
            binding.cvAds.visibility = View.VISIBLE
            AdController.showAd(this, binding.flAds, margin = 40)
        } else {
            binding.cvAds.visibility = View.GONE
        }
    }


}
