/*
 * Renders a withdrawal screen in Compose whose content is chosen from two view-model states: a
 * check result holding the bound phone and account, and a withdrawal method. Each time the
 * activity resumes it asks the view model to refresh, and recomposition follows the state changes.
 * The screen moves from a loading item to a login prompt, then to a form for binding a first
 * account, and finally to the bound account with a withdrawal request section. Row taps and
 * binding forms call back into the view model with this activity passed in, while the top bar
 * either closes the screen or opens the history screen.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.topBarColor
import app.integral.withdraw.BindingAlipayScreen
import app.integral.withdraw.BindingWithdrawCommon
import app.integral.withdraw.BindingWithdrawItems
import withdraw.LoginPrompt
import app.integral.withdraw.WithDrawApply
import com.norbelia.total.R
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.ActivityLauncher
import com.norbelia.total.viewmodel.AGWithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithDrawActivity : Hilt_WithDrawActivity() {

    /**
     * Scoped to this activity, so one instance survives configuration changes and serves both the
     * composables and onResume.
     */
    private val viewModel: AGWithdrawViewModel by viewModels()

    /**
     * The opt-in covers the experimental Material3 TopAppBar, while Scaffold comes from Material
     * 2, which is why it takes backgroundColor.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun WithDrawScreen() {
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = topBarColor,
            titleContentColor = topBarColor,
        )

        Scaffold(
            backgroundColor = Color.White,
            topBar = {
                TopAppBar(
                    title = WithDrawActivityComposables.titleLambda,
                    navigationIcon = {
                        IconButton(
                            onClick = { finish() },
                            content = WithDrawActivityComposables.backIconLambda,
                        )
                    },
                    actions = {
                        IconButton(
                            onClick = {
                                ActivityLauncher
                                    .startWithdrawHistoryActivity(this@WithDrawActivity)
                            },
                            content = WithDrawActivityComposables.historyIconLambda,
                        )
                    },
                    colors = colors,
                )
            },
        ) { innerPadding ->
            val check = viewModel.checkState.value
            // Reading .value inside the content lambda subscribes it to both states, so a change
            // to either rebuilds the whole list.
            val method = viewModel.methodState.value

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(innerPadding),
            ) {
                // While the check result is null, the list holds only the loading item.
                if (check == null) {
                    item(content = WithDrawActivityComposables.loadingItemLambda)
                } else {
                    // A check without phones is treated as logged out, and the prompt runs the
                    // same verifyLogin call that the phone rows use.
                    if (check.phones == null) {
                        item {
                            LoginPrompt(
                                onClick = {
                                    viewModel.verifyLogin(this@WithDrawActivity)
                                },
                            )
                        }
                    } else {
                        // No account bound yet: show the binding form
                        if (check.accounts == null) {
                            // Nothing is added until methodState holds a method, because the
                            // method row and the bind call both need it and its id.
                            if (method == null) return@LazyColumn
                            item {
                                BindingWithdrawItems(
                                    title = stringResource(id = R.string.withdraw_phone),
                                    content = check.phones.phone,
                                    onItemClick = {
                                        viewModel.verifyLogin(this@WithDrawActivity)
                                    },
                                )
                                BindingWithdrawCommon(method)
                                // The callback binds the entered account and name using the
                                // current method and phone ids, with no onSuccess. Once checkState
                                // carries accounts, the bound layout below is drawn in place of
                                // this form.
                                BindingAlipayScreen { account, name ->
                                    viewModel.bindWithdrawAccount(
                                        appCompatActivity = this@WithDrawActivity,
                                        account = account,
                                        name = name,
                                        methodId = method.id,
                                        phoneId = check.phones.id,
                                    )
                                }
                            }
                            // Leaves the builder so that an unbound check never reaches the
                            // bound-account item.
                            return@LazyColumn
                        }

                        // The bound layout also needs the method, both for its method row and for
                        // rebinding.
                        if (method == null) return@LazyColumn

                        if (check.accounts == null) return@LazyColumn
                        item {
                            // Because it is remembered inside the item, the toggle survives
                            // recompositions of this item but starts collapsed again whenever the
                            // item leaves composition and returns.
                            var showAlipayBinding by remember {
                                mutableStateOf(false)
                            }
                            BindingWithdrawItems(
                                title = stringResource(id = R.string.withdraw_phone),
                                content = check.phones.phone,
                                onItemClick = {
                                    viewModel.verifyLogin(this@WithDrawActivity)
                                },
                            )
                            BindingWithdrawCommon(method)
                            // Shows the account with the holder's name in parentheses on a second
                            // line, so account "x" with name "Y" displays as "x\n(Y)". Tapping the
                            // row opens or closes the rebinding form.
                            BindingWithdrawItems(
                                title = stringResource(id = R.string.withdraw_account),
                                content = check.accounts.account + "\n(${check.accounts.name})",
                                onItemClick = {
                                    showAlipayBinding = !showAlipayBinding
                                },
                            )
                            // Rebinding replaces the existing account with the same bindWithdrawAccount call
                            // used for the first binding, and onSuccess collapses the form.
                            if (showAlipayBinding) {
                                BindingAlipayScreen { account, name ->
                                    viewModel.bindWithdrawAccount(
                                        appCompatActivity = this@WithDrawActivity,
                                        account = account,
                                        name = name,
                                        methodId = method.id,
                                        phoneId = check.phones.id,
                                        onSuccess = {
                                            showAlipayBinding = false
                                        },
                                    )
                                }
                            }
                            // Receives the whole view model, so its reads and requests go through
                            // the same instance as this screen.
                            WithDrawApply(
                                viewModel = viewModel,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Composition starts here, but the states it reads are only requested in onResume, so the
     * first frame can show the loading item.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupImmersive(this)
        setContent {
            WithDrawScreen()
        }
    }

    /**
     * Requesting a refresh on every resume, not just once in onCreate, picks up changes made while
     * the screen was in the background, for example after a login started by verifyLogin or after
     * returning from the history screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh(this)
    }
}
