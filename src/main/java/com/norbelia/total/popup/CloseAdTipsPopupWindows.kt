/*
 * Shows a centered XPopup dialog whose body is drawn with Compose and offers up to two choices
 * plus a close link. A block with the confirm button appears when PayManager reports payments
 * enabled, and a block with the cancel button appears when ads are enabled and the user is not
 * pro. onCreate looks up the ComposeView in the inflated layout and sets its content once. Each
 * button reports to the CloseAdHelper listener and then dismisses the popup.
 */
package com.norbelia.total.popup

import android.content.Context
import ads.AdController
import ads.ProState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.pay.PayManager
import com.norbelia.total.R
import com.norbelia.total.utils.AdminParamsManager
import com.lxj.xpopup.core.CenterPopupView
import listener.CloseAdHelper

class CloseAdTipsPopupWindows(
    context: Context,
    val listener: CloseAdHelper
) : CenterPopupView(context) {

    private val listenerTag = "CloseAdTipsDialogListener"
    /**
     * Assigned only in onCreate, so reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var composeView: ComposeView

    /**
     * CenterPopupView inflates this layout as the popup body, and it must contain the ComposeView
     * that onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.B
    }

    override fun onCreate() {
        // The base call runs first so the implementation layout is already inflated when
        // findViewById searches it.
        super.onCreate()
        composeView = findViewById<ComposeView>(R.id.X)
        initCompose(composeView)
    }

    private fun initCompose(composeView: ComposeView) {
        composeView.setContent {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(ThemeColors.primaryColor())
                    .padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // This is the payment block, which holds the title, the optional privileges text
                // and the confirm button.
                if (PayManager.isPaymentEnabled()) {
                    Text(
                        text = stringResource(id = R.string.W4),
                        color = ThemeColors.textColor(),
                        fontSize = 18.sp,
                    )
                    val adminParams = AdminParamsManager.getAdminParams()
                    // A null admin-params object, a null field or an empty string all skip both
                    // the privileges text and its spacer, so no gap is left behind.
                    adminParams?.vip_membership_privileges?.let {
                        if (it.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(5.dp))
                            Text(
                                text = it,
                                color = ThemeColors.textColor(),
                                fontSize = 14.sp
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(5.dp))

                    Text(
                        text = stringResource(id = R.string.j2),
                        modifier = Modifier
                            .clip(RoundedCornerShape(7.dp))
                            .background(
                                ThemeColors.accentBackground()
                            )
                            .padding(
                                horizontal = 10.dp, vertical = 5.dp
                            )
                            .clickable {
                                // The listener is notified before dismissal, so it runs while the
                                // popup is still attached.
                                listener.onConfirm()
                                this@CloseAdTipsPopupWindows.dismiss()
                            },
                        color = ThemeColors.primaryColor(),
                        fontSize = 18.sp
                    )
                }

                // This condition is the conjunction of the payment block's and the ad block's
                // conditions, so the divider appears only when both blocks are visible. For
                // example, with ads on, pro false and payments off, only the ad block shows and no
                // divider is drawn.
                if (AdController.isAdEnabled() &&
                    !ProState.isPro() &&
                    PayManager.isPaymentEnabled()
                ) {
                    Spacer(modifier = Modifier.height(15.dp))
                    // Padding is applied before background, so the 1dp line is inset 10dp from
                    // each side of the full width.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(horizontal = 10.dp)
                            .background(ThemeColors.subtleColor())
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                }

                // This is the ad block, which is shown independently of payment state. A pro user
                // with payments off therefore sees neither block, only the close link.
                if (AdController.isAdEnabled() && !ProState.isPro()) {
                    Text(
                        text = stringResource(id = R.string.d2),
                        color = ThemeColors.accentColor(),
                        fontSize = 18.sp,
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = stringResource(id = R.string.k2),
                        color = ThemeColors.textColor(),
                        fontSize = 14.sp
                    )

                    Spacer(modifier = Modifier.height(5.dp))

                    Text(
                        text = stringResource(id = R.string.c2),
                        modifier = Modifier
                            .clip(RoundedCornerShape(7.dp))
                            .background(
                                ThemeColors.accentBackground()
                            )
                            .padding(
                                horizontal = 10.dp, vertical = 5.dp
                            )
                            .clickable {
                                // The cancel path calls onCancel and then dismisses, mirroring the
                                // confirm button's order.
                                listener.onCancel()
                                this@CloseAdTipsPopupWindows.dismiss()
                            },
                        color = ThemeColors.primaryColor(),
                        fontSize = 18.sp
                    )
                }
                // The close link is outside every condition, so the popup can always be closed
                // even when both blocks are hidden.
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = stringResource(id = R.string.J4),
                    modifier = Modifier.clickable {
                        // Plain dismiss calls neither onConfirm nor onCancel, so the listener is
                        // not told about this choice.
                        this@CloseAdTipsPopupWindows.dismiss()
                    },
                    color = ThemeColors.subtleColor(),
                    fontSize = 12.sp
                )
            }
        }
    }

}
