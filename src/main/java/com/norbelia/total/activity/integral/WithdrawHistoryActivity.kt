/*
 * Shows a paged list of withdrawal records on a Compose screen. onCreate sets up immersive mode
 * and hosts WithDrawHistoryScreen inside ThemeHost. The screen collects the view model's
 * pagingFlow and renders each loaded record as a card through WithDrawItem, or shows EmptyState
 * when there are no items. Each card shows the amount, the status label and colour, the creation
 * time, and a reply message when one exists. The back button in the top bar finishes the activity.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.EmptyState
import ui.ThemeHost
import app.theme.ThemeColors
import com.norbelia.total.R
import com.norbelia.total.bean.WithdrawHistory
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.WithdrawStatusStyle
import com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel
import ui.back.TextSecondary
import unnamed.CardModify

class WithdrawHistoryActivity : Hilt_WithdrawHistoryActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so the paging state outlives recompositions and configuration changes.
     */
    val viewModel by  viewModels<AGWithdrawHistoryViewModel>()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun WithDrawHistoryScreen() {
        Scaffold(topBar = {
            TopAppBar(
                title = { WithdrawHistoryActivityComposables.titleLambda() },
                navigationIcon = {
                    IconButton(
                        onClick = { finish() },
                    ) {
                        WithdrawHistoryActivityComposables.backIconLambda()
                    }
                },

                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = ThemeColors.primaryColor(), // 设置背景颜色
                    titleContentColor = ThemeColors.primaryColor(), // 设置标题颜色

                ),
            )
        }, backgroundColor = Color.White) {
            // Collecting here makes the screen recompose whenever a page loads, so itemCount grows
            // as more records arrive.
            val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()

            // itemCount is also 0 before the first page has loaded, so EmptyState is shown during
            // the initial load as well as for a truly empty history.
            if (pagingItems.itemCount == 0) {
                EmptyState()
                return@Scaffold
            }

            // Applying the Scaffold's inner padding keeps the first card from sitting under the
            // top app bar.
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(it)) {
                // Rows are generated by index, and reading pagingItems[index] is what signals
                // Paging to fetch the next pages as the user scrolls near the end.
                items(pagingItems.itemCount) {
                    // Placeholders that are not loaded yet are skipped
                    val item = pagingItems[it] ?: return@items
                    WithDrawItem(withdrawHistory = item)
                }
            }
        }
    }

    @Composable
    private fun WithDrawItem(withdrawHistory: WithdrawHistory) {
        CardModify({
            Row(verticalAlignment = Alignment.Top) {
                // R.string.withdraw_amount is used as a format string whose placeholder receives
                // the amount, formatted with the default locale.
                val content = String.format(
                    stringResource(id = R.string.withdraw_amount),
                    withdrawHistory.amount
                )

                Text(
                    text = content,
                    color = ThemeColors.textColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(modifier = Modifier.width(8.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // Only the label comes from this resource; the status value itself is drawn as a
                // separate Text so it can take its own colour.
                val content = stringResource(id = R.string.withdraw_status)
                Text(
                    text = content,
                    color = ThemeColors.textColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The same status value chooses both the label resource and the colour, so the
                // text and its colour always match.
                Text(
                    text = stringResource(id = WithdrawStatusStyle.getStatusResId(withdrawHistory.status)),
                    color = WithdrawStatusStyle.getStatusColor(withdrawHistory.status),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Top) {
                // created_at is inserted as it is, with no date parsing or reformatting.
                val content = String.format(
                    stringResource(id = R.string.withdraw_time),
                    withdrawHistory.created_at
                )
                Text(
                    text = content,
                    color = ThemeColors.textColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The spacer sits inside the check, so a record without a reply leaves no empty gap at
            // the bottom of its card.
            if (withdrawHistory.replay_msg.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Top) {
                    TextSecondary(stringResource(id = R.string.withdraw_reply))
                    Spacer(modifier = Modifier.width(5.dp))
                    TextSecondary(withdrawHistory.replay_msg)
                }

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Immersive setup runs before setContent, so the window is already configured when the
        // first frame is composed.
        ActivityHelper.setupImmersive(this)
        setContent {
            ThemeHost {
                WithDrawHistoryScreen()
            }
        }
    }

    override fun onResume() {
        // Nothing beyond the superclass call happens here; the list is not refreshed when the
        // screen comes back into view.
        super.onResume()

    }
}
