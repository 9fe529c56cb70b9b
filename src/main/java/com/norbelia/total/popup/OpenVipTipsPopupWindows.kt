/*
 * Shows a full-screen popup that offers up to three ways to get VIP, each drawn as a Compose tab
 * inside the popup's layout. onCreate finds the ComposeView and hands it to initView. initView
 * loads the points balance into the view model, checks VIP status (closing early if the user
 * already is VIP) and builds one tab per enabled option. Each tab's button either calls the
 * listener or opens the points screen, then dismisses the popup. The balance is reloaded whenever
 * the popup becomes visible, so the exchange tab compares against a fresh value.
 */
package com.norbelia.total.popup

import android.view.View
import ads.AdController
import ads.ProState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ui.ThemeHost
import app.module.VipHelper
import app.pay.PayManager
import com.norbelia.total.R
import com.norbelia.total.bean.VipTableBean
import com.norbelia.total.utils.ActivityLauncher
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfoUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel
import com.lxj.xpopup.core.FullScreenPopupView
import listener.VipTipsListener
import labels.ButtonLabels

class OpenVipTipsPopupWindows(
    fragmentActivity: FragmentActivity,
    val listener: VipTipsListener
) : FullScreenPopupView(fragmentActivity) {

    val activity = fragmentActivity

    /**
     * Fetched from the activity's ViewModelProvider, so the instance is scoped to the activity and
     * created on first use, which is the loadIntegral call in initView.
     */
    val viewModel: AGVipTipsPopupWindowViewModel by lazy {
        ViewModelProvider(activity).get<AGVipTipsPopupWindowViewModel>(AGVipTipsPopupWindowViewModel::class.java)
    }

    private fun initView(composeView: ComposeView) {
        viewModel.loadIntegral(activity)
        // The callback runs after the fetch completes; if the user is VIP by then, the listener is
        // told and the popup closes before any tab is used.
        VipHelper.fetchVipInfo(context) {
            if (VipManager.isVip()) {
                listener.onVipReady()
                dismiss()
            }
        }

        VipHelper.reportIntegral(context)
        composeView.setContent {
            // Index into list; remember keeps it across recompositions, and 0 means whichever
            // enabled option was added first.
            var selectedTab by remember { mutableStateOf(0) }
            // Rebuilt on every recomposition, and the order of the add calls below sets the tab
            // order: paid, ad upgrade, then points exchange.
            val list = ArrayList<VipTableBean>()

            if (PayManager.isPaymentEnabled()) {
                val model = VipTableBean(
                    R.string.W4,
                    stringResource(id = R.string.X4),
                    R.string.Y4,
                    {
                        // The privileges heading and text appear only when admin params exist and
                        // the text is non-empty; the button is shown either way.
                        AdminParamsManager.getAdminParams()?.vip_membership_privileges?.let { vip_membership_privileges ->
                            if (vip_membership_privileges.isNotEmpty()) {
                                Text(text = stringResource(id = R.string.a5), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(text = vip_membership_privileges, fontSize = 12.sp)
                                Spacer(modifier = Modifier.height(20.dp))
                            }
                        }

                        var shape = RoundedCornerShape(7.dp)
                        var modifier = Modifier.fillMaxWidth()
                        Button(
                            onClick = {
                                listener.onPrivilegesClick()
                                dismiss()
                            },
                            modifier = modifier,
                            shape = shape,
                            content = ButtonLabels.privilegesButton()
                        )
                    }
                )
                list.add(model)
            }

            // The upgrade tab needs all three conditions: ads enabled, not already pro, and the
            // feature not hidden.
            if (AdController.isAdEnabled() && !ProState.isPro() && !AppInfoUtils.isFeatureHidden()) {
                val model = VipTableBean(R.string.c2, stringResource(id = R.string.Z4), R.string.c, {
                    Spacer(modifier = Modifier.height(20.dp))
                    var shape = RoundedCornerShape(7.dp)
                    var modifier = Modifier.fillMaxWidth()
                    Button(
                        onClick = {
                            listener.onUpgradeClick()
                            dismiss()
                        },
                        modifier = modifier,
                        shape = shape,
                        content = ButtonLabels.upgradeButton()
                    )
                })
                list.add(model)
            }

            val integral = listener.getIntegral()
            // Points needed for the exchange: the integral scaled by 1000 and converted to Long,
            // so an integral of 2 needs 2000 points.
            val intMillis = (integral * 1000).toLong()
            // With no positive integral or with the switch off, the exchange tab is left out
            // entirely.
            if (integral > 0 && AdminParamsManager.isIntegralSwitchOn()) {
                val model = VipTableBean(
                    R.string.S0,
                    String.format(stringResource(id = R.string.T0), "$intMillis", "$integral"),
                    R.string.S1,
                    {
                        // Shows the current balance from the view model as a whole number.
                        Text(
                            text = String.format(
                                stringResource(id = R.string.P1),
                                viewModel.integralState.value.toLong().toString()
                            ), fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        var shape = RoundedCornerShape(7.dp)
                        var modifier = Modifier.fillMaxWidth()
                        Button(
                            onClick = {

                                if (viewModel.integralState.value.toLong() >= intMillis) {
                                    viewModel.consumeIntegral(activity, intMillis) {
                                        listener.onExchangeConfirm()
                                        dismiss()
                                    }
                                } else {
                                    ActivityLauncher.startIntegralActivity(activity)
                                    dismiss()
                                }
                            },
                            modifier = modifier,
                            shape = shape
                        ) {
                            // The label uses the same comparison as onClick, so the text always
                            // matches the action taken.
                            Text(
                                text = if (viewModel.integralState.value.toLong() >= intMillis) stringResource(
                                    id = R.string.S0
                                ) else stringResource(
                                    id = R.string.H1
                                ),
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                                fontSize = 18.sp
                            )
                        }
                    })
                list.add(model)
            }

            ThemeHost {
                // VipTableContent draws the tabs; its callback writes the chosen index back so the
                // selection survives recomposition.
                VipTableContent(list, selectedTab) {
                    selectedTab = it
                }
            }
        }
    }


    /**
     * This layout must contain the ComposeView with id X that onCreate looks up.
     */
    override fun getImplLayoutId() = R.layout.B

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var composeView: ComposeView
    override fun onCreate() {
        super.onCreate()
        composeView = findViewById(R.id.X)
        initView(composeView)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Reloads the balance each time the popup is shown again, not only on first creation.
        if (visibility == View.VISIBLE) {
            viewModel.loadIntegral(activity)
        }
    }
}
