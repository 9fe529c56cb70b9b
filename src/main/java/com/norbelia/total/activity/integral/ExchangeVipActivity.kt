/*
 * Shows a screen where the user spends points on a VIP membership period. onResume asks the view
 * model to refresh, and the Compose screen reads the point balance, VIP info and user info from it
 * to decide what to draw. When the user is not a permanent VIP and user info has loaded, four
 * options are built from the user's prices and each is drawn as a card. Tapping a card opens
 * either an insufficient-points notice or a confirmation dialog. Only a confirmed tap that
 * AuthGate allows reaches viewModel.exchange.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import auth.AuthGate
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.ExchangeVip
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.ActivityLauncher
import com.norbelia.total.viewmodel.AGExchangeVipModel
import dagger.hilt.android.AndroidEntryPoint
import theme.AccentColor
import theme.HighlightColor
import theme.InactiveColor
import theme.SurfaceColor
import theme.TextColor
import app.popup.WithdrawService

/**
 * Hilt entry point, so the view model obtained through viewModels() can have its dependencies
 * injected.
 */
@AndroidEntryPoint
class ExchangeVipActivity : Hilt_ExchangeVipActivity() {

    /**
     * The single source of everything the screen reads (balance, VIP info, user info) and the
     * target of exchange and refreshAll. viewModels() scopes it to this activity, so it outlives
     * recompositions and configuration changes.
     */
    val viewModel: AGExchangeVipModel by viewModels()

    /**
     * Draws one option as a full-width button labelled with the option's text resource, two
     * spaces, then its point cost and the M1 string in parentheses. The button is always
     * clickable, and only its color reflects affordability. With integral 3000 and balance 2500 it
     * uses InactiveColor, while a balance of 3000 or more gives AccentColor. A click hands the
     * option back through onClick.
     */
    @Composable
    fun MembershipOptionCard(
        option: ExchangeVip,
        onClick: (ExchangeVip) -> Unit,
        balance: Long,
    ) {
        Button(
            onClick = { onClick(option) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (option.integral <= balance) AccentColor else InactiveColor,
                contentColor = SurfaceColor
            )
        ) {
            Text(
                text = stringResource(id = option.text) + "  (${option.integral}${stringResource(R.string.M1)})",
                color = SurfaceColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Builds the page top-down in one Column: app bar, balance line, VIP message, then either the
     * option cards or the s5 notice. In the app bar, the navigation button finishes this activity
     * and the action button opens the VIP activity through ActivityLauncher.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PointsRedemptionScreen() {

        // Captured here because the click lambdas below run outside composition, where
        // LocalContext cannot be read.
        val context = LocalContext.current

        val backgroundColor = SurfaceColor

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top App Bar with Back Button
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = { finish() },
                        content = {})
                },
                actions = {
                    IconButton(
                        onClick = { ActivityLauncher.startVipOpenActivity(this@ExchangeVipActivity) },
                        content = {},
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = SurfaceColor,
                    titleContentColor = SurfaceColor
                )
            )
            Spacer(modifier = Modifier.height(32.dp))

            // Points text
            viewModel.totalFraction.value.toLong().let {
                // P1 is used as a String.format pattern with the balance passed as a string, so it
                // must contain a single string placeholder.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp),
                    text = String.format(stringResource(id = R.string.P1), it.toString()),
                    color = TextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            Spacer(modifier = Modifier.height(5.dp))

            // Read into a local val so the null checks below can smart-cast it. vip_msg is shown
            // whenever the info exists, including for permanent VIPs.
            val vipInfo = viewModel.vipInfo.value

            vipInfo?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp),
                    text = it.vip_msg,
                    color = TextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Without VIP info, or for a permanent VIP, only the permanent notice is shown
            if (vipInfo != null && !vipInfo.permanent_vip) {
                // The extra V4 line appears only when vip_status is true, and the option cards
                // below are drawn either way.
                if (vipInfo.vip_status) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 20.dp),
                        text = stringResource(id = R.string.V4),
                        color = TextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                val userInfo = viewModel.userInfo.value

                // Until user info loads, no options are drawn, though the balance and message
                // still show.
                if (userInfo != null) {

                    // Prices are multiplied by 1000 and truncated to a Long point cost. A
                    // month_price_1 of 2.5 gives 2500 points, and 1.2345 gives 1234.
                    val oneMonthVip = ExchangeVip(
                        R.string.p1,
                        (userInfo!!.month_price_1 * 1000).toLong(),
                        1
                    )
                    val threeMonthsVip = ExchangeVip(
                        R.string.q1,
                        (userInfo!!.month_price_3 * 1000).toLong(),
                        2
                    )
                    val oneYearVip = ExchangeVip(
                        R.string.r1,
                        (userInfo!!.month_price_12 * 1000).toLong(),
                        3
                    )
                    val permanentVip = ExchangeVip(
                        R.string.s1,
                        (userInfo!!.permanent_price * 1000).toLong(),
                        4
                    )


                    // List order is the on-screen order, top to bottom.
                    listOf(oneMonthVip, threeMonthsVip, oneYearVip, permanentVip)
                        .forEach { vip ->
                            val totalFraction = viewModel.totalFraction.value
                            MembershipOptionCard(
                                option = vip,
                                onClick = { item ->
                                    if (vip.integral > totalFraction) {
                                        WithdrawService.showInsufficientPoints(
                                            context = context,
                                            needPoint = vip.integral
                                        )
                                    } else {
                                        WithdrawService.showExchangeConfirm(
                                            context,
                                            needPoint = vip.integral,
                                            itemText = context.resources.getString(vip.text)
                                        ) {
                                            // Runs only after the user confirms. If AuthGate
                                            // refuses, nothing happens. Otherwise the option's
                                            // level goes to exchange as vipType. The cast requires
                                            // the composition's context to be an AGBaseActivity.
                                            if (!AuthGate.isAllowed()) return@showExchangeConfirm

                                            // 在这里处理购买逻辑
                                            viewModel.exchange(
                                                activity = context as AGBaseActivity,
                                                vipType = vip.level
                                            )
                                        }
                                    }
                                },
                                balance = totalFraction
                            )

                            Spacer(modifier = Modifier.height(8.dp))
                        }


                }
            } else {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 20.dp),
                    text = stringResource(id = R.string.s5),
                    color = HighlightColor,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Called inside the content lambda, so it runs during composition and runs again
            // whenever that root scope recomposes.
            ActivityHelper.setupImmersive(this@ExchangeVipActivity)
            PointsRedemptionScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the foreground, including right after onCreate. This keeps
        // the balance and VIP status current after coming back from the activity opened by the app
        // bar action.
        viewModel.refreshAll(this)
    }

}
