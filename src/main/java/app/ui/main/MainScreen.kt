/*
 * Composable home screen: a lazy column with a sticky category header and a single item holding a
 * flow row of three navigation buttons. Each button starts an activity using the context taken
 * from the composition. The network button opens PlayerActivity, and the settings button opens
 * SettingsActivity. The file-manager button opens MediaStoreChooserActivity and adds an open_form
 * extra set to main.
 */
package app.ui.main

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.mainscreen.CategoryTitle
import com.norbelia.video.player.MediaStoreChooserActivity
import com.norbelia.video.player.PlayerActivity
import com.norbelia.video.player.R
import com.norbelia.video.player.SettingsActivity

/**
 * stickyHeader requires the foundation opt-in, and FlowRow requires the layout opt-in.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun MainScreen() {
    // The context is read once during composition and captured by every click lambda below.
    val context = LocalContext.current;
    LazyColumn {
        stickyHeader {
            CategoryTitle(stringRes = R.string.nav_menu_other_categories)
        }
        // A single item keeps the whole button group scrolling as one block beneath the header.
        item {
            // Setting maxItemsInEachRow to Int.MAX_VALUE means rows wrap only when they run out of
            // width, never after a fixed number of buttons.
            FlowRow(
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
                content = {
                    NavigationButton(
                        text = stringResource(R.string.main_menu_network),
                        onClick = {
                            context.startActivity(
                                Intent(
                                    context,
                                    PlayerActivity::class.java
                                )
                            )
                        })
                    NavigationButton(text = stringResource(R.string.str_file_manager), onClick =
                    {
                        // 打开本地媒体选择器页面
                        val intent = Intent(context, MediaStoreChooserActivity::class.java)
                        intent.putExtra("open_form", "main")
                        context.startActivity(intent)
                    })
                    NavigationButton(text = stringResource(R.string.settings), onClick = {
                        context.startActivity(
                            Intent(
                                context, SettingsActivity::class.java
                            )
                        )
                    })
                },
            )
        }
    }
}
