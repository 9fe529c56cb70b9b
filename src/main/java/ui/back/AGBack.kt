/*
 * Builds a themed screen with a top app bar and lays the caller's content out in a full-size
 * column beneath it. The resource-id overload only resolves its title string and delegates to the
 * String overload, which does all the layout. The bar's back arrow runs one of two exits, picked
 * by useOnBack: the supplied callback or finishing the hosting Activity. No state is kept between
 * calls.
 */
package ui.back

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.ThemeHost

/**
 * Overload for callers holding a string resource id; it offers no actions parameter.
 */
@Composable
fun AGBack(
    modifier : Modifier = Modifier,
    @StringRes title : Int,
    @DrawableRes navIcon : Int? = null,
    onBack : () -> Unit = {},
    useOnBack : Boolean = false,
    content : @Composable ColumnScope.() -> Unit
) {
    // The title is resolved during composition, so it follows the current locale. Because no
    // actions are forwarded, this path gets the empty default action row.
    AGBack(
        modifier = modifier,
        title = stringResource(title),
        navIcon = navIcon,
        onBack = onBack,
        useOnBack = useOnBack,
        content = content
    )
}

@Composable
fun AGBack(
    modifier : Modifier = Modifier,
    title : String,
    actions: @Composable RowScope.() -> Unit = {},
    @DrawableRes navIcon : Int? = null,
    onBack : () -> Unit = {},
    useOnBack : Boolean = false,
    content : @Composable ColumnScope.() -> Unit
) {
    ThemeHost {
        // The context is captured here so the back-arrow click lambda can reach the Activity
        // later.
        val context = LocalContext.current
        Scaffold(
            topBar = {
                TopAppBar (
                    title = {
                        Row (
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The extra icon is drawn before the title only when navIcon is
                            // non-null; with null the row holds just the title.
                            navIcon?.let {
                                IconButton(onClick = {

                                }) {
                                    Icon(
                                        painter = painterResource(navIcon),
                                        contentDescription = null
                                    )
                                }
                            }

                            TextWhite(title)
                        }
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                if (useOnBack) {
                                    // With useOnBack false, onBack is ignored even if supplied.
                                    // For example, passing onBack alone still finishes the
                                    // Activity. If the context is not an Activity, the tap does
                                    // nothing.
                                    onBack()
                                } else {
                                    (context as? Activity)?.finish()
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    },
                    actions = actions,
                    elevation = 12.dp
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The caller's modifier is applied to this column, not to the Scaffold. The
                    // innerPadding keeps the content below the top bar.
                    content()
                }
            }
        )
    }
}
