/*
 * Inflates its view binding and wires three tappable rows. The first two open the weather and
 * currency pages through ActivityNavigator, and the third opens the app market through AppRouter.
 */
package com.norbelia.total.activity

import android.os.Bundle
import com.norbelia.total.R
import com.norbelia.total.databinding.ActivityMoreFuctionBinding
import com.norbelia.total.utils.ActivityNavigator
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.ToolbarUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更多功能: entries to weather, currency and the other apps.
 */
@AndroidEntryPoint
class AGMoreFunctionActivity : Hilt_AGMoreFunctionActivity() {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMoreFuctionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreFuctionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarUtils.setupToolbar(this, R.string.more_functions, binding.toolbar)

        binding.moreFirstLayout.setOnClickListener { ActivityNavigator.openWeatherPage(this) }
        binding.moreSecondLayout.setOnClickListener { ActivityNavigator.openCurrencyPage(this) }
        binding.moreThirdLayout.setOnClickListener { AppRouter.openMarket(this) }
    }
}
