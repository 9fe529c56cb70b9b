package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norbelia.total.viewmodel.AGDebugViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AGDebugActivity : Hilt_AGDebugActivity() {

    private val viewModel: AGDebugViewModel by viewModels()
    private val tag = "AGAboutActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Composes the debug page directly; the view model and tag are not used in this method.
        setContent {

            DebugPageComposables.debugPageLambda()

        }

    }

}
