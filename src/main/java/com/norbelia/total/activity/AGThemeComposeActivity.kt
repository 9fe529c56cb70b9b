/*
 * Shows a screen for picking a color theme from a five-column grid of the themes ThemeViewModel
 * returns. Tapping a grid item builds a select action and hands it to VipManager.requireVip.
 * Select writes the item's colorTheme to the shared themeState and stores its ordinal in MMKV
 * under "CHANGE_THEME_ORDINAL". ThemeHost gets its theme from that same themeState value, so it is
 * the single value that both the grid writes and the screen's colors come from.
 */
package com.norbelia.total.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norbelia.total.R
import com.norbelia.total.utils.VipManager
import com.norbelia.total.viewmodel.ThemeViewModel
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import ui.ThemeHost
import statusbar.StatusBarColor
import theme.DarkStatusBarColor
import app.theme.currentColors
import app.theme.themeState

/**
 * Hilt needs this annotation to set up injection for an activity that extends the generated Hilt_
 * base class.
 */
@AndroidEntryPoint
class AGThemeComposeActivity : Hilt_AGThemeComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The super call must come first, since the base class performs its setup there before any
        // content is set.
        super.onCreate(savedInstanceState)
        val activity = this
        setContent {
            // This ViewModel is scoped to this activity, so it survives configuration changes such
            // as rotation.
            val viewModel = viewModel<ThemeViewModel>()
            ThemeHost(themeState.value) {
                // In system dark mode the status bar uses the fixed DarkStatusBarColor; otherwise
                // it follows the current theme's primary color.
                StatusBarColor(
                    if (isSystemInDarkTheme()) DarkStatusBarColor else currentColors().primary
                )
                // The Column applies the Scaffold's inner padding after its gradient background,
                // so the gradient fills the whole content area while the children sit inside the
                // padding.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = ThemeComposables.titleLambda,
                            navigationIcon = {
                                IconButton(
                                    onClick = remember(activity) { { activity.finish() } },
                                    content = ThemeComposables.backIconLambda
                                )
                            },
                            backgroundColor = MaterialTheme.colors.primary,
                            elevation = 8.dp
                        )
                    }
                ) { paddingItem ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        MaterialTheme.colors.background,
                                        MaterialTheme.colors.primary,
                                        MaterialTheme.colors.secondary
                                    )
                                )
                            )
                            .padding(paddingItem),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The two 10dp spacers set the gap above and below the heading.
                        Spacer(Modifier.height(10.dp))
                        // The heading uses the secondary color, which is also the gradient's last
                        // stop.
                        Text(
                            text = stringResource(R.string.j4),
                            modifier = Modifier.padding(horizontal = 20.dp),
                            color = MaterialTheme.colors.secondary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.height(10.dp))

                        // Fixed(5) splits the full width into five equal columns; for example, 12
                        // themes give three rows of 5, 5 and 2.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(5),
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // The grid follows the list's order, one cell per entry.
                            val themeModelList = viewModel.getThemeList()
                            // The click lambda is remembered with the activity and themeModel as
                            // keys, so the same instance is reused on recomposition until either
                            // key changes.
                            items(themeModelList) { themeModel ->
                                ThemeItem(themeModel, remember(activity, themeModel) {
                                    {
                                        // Storing the enum ordinal ties the saved value to
                                        // declaration order. Inserting or reordering constants
                                        // changes which theme a stored number maps back to.
                                        val select: () -> Unit = {
                                            val colorTheme = themeModel.colorTheme
                                            themeState.value = colorTheme
                                            MMKV.defaultMMKV()
                                                .encode("CHANGE_THEME_ORDINAL", colorTheme.ordinal)
                                        }
                                        // VIP, or no ad or payment to ask for, applies it at
                                        // once; otherwise a reward ad comes first.
                                        VipManager.requireVip(activity, 0.3f, select)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}
