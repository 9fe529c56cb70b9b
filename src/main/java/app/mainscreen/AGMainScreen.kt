/*
 * Two composables build the app's main screen. The first turns the app name from AccountUtils into
 * a bold, centred title and passes it to the second, which does all the layout. The second casts
 * its LocalContext to a FragmentActivity and uses that activity to open the theme screen and the
 * AppRouter destinations. The caller's content is drawn inside a Column that takes the Scaffold's
 * inner padding, so it stays clear of the top bar.
 */
package app.mainscreen

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.VipManager
import app.pay.PayManager
import ui.ThemeHost

/**
 * Variant for callers without a custom title; the title is always the app name, and the floating
 * button falls back to the shared default.
 */
@Composable
fun AGMainScreen(
    content: @Composable ColumnScope.() -> Unit,
    floatingActionButton: @Composable () -> Unit = MainScreenDefaults.instance.defaultFloatingActionButton()
) {
    // LocalContext can only be read during composition, so the context is captured here and used
    // inside the title lambda.
    val ctx = LocalContext.current
    // Passing title by name selects the three-parameter overload, which does the actual layout.
    AGMainScreen(
        content = content,
        title = {
            Text(
                text = AccountUtils.getAppName(ctx),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold // 设置字体粗细为粗体
                )
            )
        },
        floatingActionButton = floatingActionButton,
    )
}


/**
 * Builds the main scaffold inside ThemeHost: a top bar with the given title and the VIP, theme,
 * points center and about actions, an optional floating button, and the caller's content.
 */
@Composable
fun AGMainScreen(
    content: @Composable ColumnScope.() -> Unit,
    title: @Composable () -> Unit = MainScreenDefaults.instance.defaultTitle(),
    floatingActionButton: @Composable () -> Unit = MainScreenDefaults.instance.defaultFloatingActionButton()
) {

    // The `as` cast throws ClassCastException if the screen is hosted by an activity that is not a
    // FragmentActivity, so any host must extend it.
    val mainActivity = LocalContext.current as FragmentActivity

    ThemeHost {
        // The Scaffold gives the top bar, the optional floating button and the content slot, and
        // hands out paddingValues for the space the bar takes.
        Scaffold(topBar = {
            TopAppBar(title = {
                title()
            }, actions = {
                // VIP选项
                if (!VipManager.isVip() && PayManager.isPaymentEnabled()) {
                    // For example, a VIP user sees three action buttons, while a non-VIP user with
                    // payment enabled sees four, with the VIP entry first.
                    IconButton(
                        onClick = {
                            AppRouter.openVipOpen(mainActivity)
                        },
                        content = {
                            MainScreenDefaults.instance.vipIcon()
                        }
                    )
                }

                // 主题设置
                IconButton(
                    onClick = {
                        // 打开主题页面
                        val intent = Intent(mainActivity, AGThemeComposeActivity::class.java)
                        mainActivity.startActivity(intent)
                    },
                    content = {
                        MainScreenDefaults.instance.themeIcon()
                    }
                )

                // 积分中心
                IconButton(
                    onClick = {
                        AppRouter.openIntegralCenter(mainActivity)
                    },
                    content = {
                        MainScreenDefaults.instance.integralIcon()
                    }
                )

                // 关于
                IconButton(
                    onClick = {
                        // 打开关于页面
                        AppRouter.openAbout(mainActivity)
                    },
                    content = {
                        MainScreenDefaults.instance.aboutIcon()
                    }
                )
            }, backgroundColor = MaterialTheme.colors.primary)
        }, floatingActionButton = floatingActionButton, content = { paddingValues ->
            val context = LocalContext.current
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Content runs in ColumnScope, so callers can use Column-only modifiers such as
                // weight; children stack from the top-left.
                content()
            }
        })
    }
}
