/*
 * Hosts the Compose currency screen: gets the activity-scoped view model, starts loading
 * currencies with this activity as context, then renders CurrencyScreen inside ThemeHost with that
 * same view model.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.total.viewmodel.AGCurrencyViewModel
import app.currency.ui.CurrencyScreen
import dagger.hilt.android.AndroidEntryPoint
import ui.ThemeHost

@AndroidEntryPoint
class AGCurrencyActivity : Hilt_AGCurrencyActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val viewModel by viewModels<AGCurrencyViewModel>()
        viewModel.loadCurrencies(this)

        setContent {
            ThemeHost {
                CurrencyScreen(viewModel)
            }
        }
    }
}
