/*
 * Builds a Compose screen wrapped in AGBack with the title R.string.L. Inside is a LazyColumn of
 * four items: a heading, a card with a share message the user can copy, a price text followed by a
 * card whose button opens feedback, and a closing text. screenLambda reads the Context from
 * LocalContext and passes it to populateLazyColumn, which hands it to the two card renderers.
 * Those renderers use it to load strings, copy to the clipboard and route to feedback. Prices come
 * from AdminParamsManager, with fixed defaults when no params are available.
 */
package com.norbelia.total.activity

import android.content.Context
import appinfo.AppInfoProvider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.total.R
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.StringResourceUtils
import ui.back.AGBack
import ui.back.VerticalSpacer

object ShareVipComposables {

    /**
     * This is the first list item and is passed to item() directly as its content. It only shows
     * one text with 8dp of space below it.
     */
    val titleLambda: @Composable LazyItemScope.() -> Unit = {
        val textModifier = Modifier
            .padding(bottom = 8.dp)

        Text(
            text = stringResource(R.string.z3),
            modifier = textModifier,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * This is passed as the Button content slot, so it runs in the button's RowScope.
     */
    val copyButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.N0))
    }


    val feedbackButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.A))
    }

    /**
     * This is the last list item. The 16dp spacer comes before the text to separate it from the
     * card above. textModifier is applied only to the Text.
     */
    val spacedTextLambda: @Composable LazyItemScope.() -> Unit = {

        val textModifier = Modifier

            .padding(bottom = 8.dp)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.C3),
            modifier = textModifier,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * The Context is read here once per composition. The LazyColumn builder block is not a
     * composable scope, so it cannot read LocalContext itself.
     */
    val screenLambda: @Composable (
    ) -> Unit = {

        val context = LocalContext.current

        AGBack(
            title = R.string.L,
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                populateLazyColumn(context)
            }
        }
    }

    @Composable
    fun LazyItemScope.renderShareCard(context: Context) {

        // Name and id are read again on each recomposition. The click handler below formats with
        // these current values.
        val appName = AppInfo.getAppName(context)
        val appId = AppInfoProvider.getAppId()

        // remember keeps the formatted message across recompositions of this item, so the shown
        // text changes only when textState is reassigned. Without it, each recomposition would
        // format the message again. The initial value and the click handler use the same key and
        // arguments.
        val textState = remember {
            mutableStateOf(
                String.format(
                    StringResourceUtils.getStringByIndex(context, "app_share_message_"),
                    appName,
                    appId,
                )
            )
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Reloads the share message text
                    textState.value = String.format(
                        StringResourceUtils.getStringByIndex(context, "app_share_message_"),
                        appName,
                        appId,
                    )
                },
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = textState.value,
                    style = MaterialTheme.typography.bodySmall,
                )
                VerticalSpacer(5.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weighted spacer takes all leftover width, so the button sits at the end
                    // of the row even though the arrangement is Start.
                    Spacer(modifier = Modifier.weight(1f))
                    Button(
                        onClick = {
                            ClipboardHelper.copy(context, textState.value)
                        },
                        content = copyButtonText,
                    )
                }
            }
        }
    }

    @Composable
    fun LazyItemScope.renderPriceItem(context: Context) {

        // Admin params may be null. In that case, each price below falls back to its own default.
        val adminParams = AdminParamsManager.getAdminParams()

        // toInt() truncates toward zero, so 12.9 becomes 12. With no params, the four values are
        // 5, 12, 36 and 49.
        val price1 = (adminParams?.month_price_1 ?: 5.0).toInt()
        val price3 = (adminParams?.month_price_3 ?: 12.0).toInt()
        val price12 = (adminParams?.month_price_12 ?: 36.0).toInt()
        val permanentPrice = (adminParams?.permanent_price ?: 49.0).toInt()

        val textModifier = Modifier

            .padding(bottom = 8.dp)
        Spacer(modifier = Modifier.height(16.dp))
        // The four prices are passed in order: 1 month, 3 months, 12 months, permanent.
        // String.format uses the default locale.
        Text(
            text = String.format(
                stringResource(R.string.A3),
                price1,
                price3,
                price12,
                permanentPrice,
            ),
            modifier = textModifier,
            style = MaterialTheme.typography.bodyLarge,
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.B3),
                    style = MaterialTheme.typography.bodySmall,
                )
                VerticalSpacer(5.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    Button(
                        content = feedbackButtonText,
                        onClick = {
                            AppRouter.openFeedback(
                                context,
                                context.getString(R.string.L),
                                context.getString(R.string.L),
                                context.getString(R.string.B3),
                                "集赞兑换VIP",
                                true,
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Each item call adds one entry, so the screen shows these four items in this order. The
     * Context is captured by the card item lambdas.
     */
    fun LazyListScope.populateLazyColumn(context: Context) {
        item(content = titleLambda)
        item { renderShareCard(context) }
        item { renderPriceItem(context) }
        item(content = spacedTextLambda)
    }
}
