/*
 * Supplies the main screen's top-bar pieces as composable lambdas and icon composables, all
 * coloured with MaterialTheme's onPrimary, the colour meant for content drawn on primary. Because
 * the constructor is private, instance is the only object.
 */
package app.mainscreen

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbelia.total.R

/** The main screen's default top-bar slots and action icons. */
class MainScreenDefaults private constructor() {

    /**
     * Returns a new lambda on each call. The app_name string is resolved when the lambda is
     * composed, not when it is created.
     */
    fun defaultTitle(): @Composable () -> Unit = {
        Text(text = stringResource(R.string.app_name), color = MaterialTheme.colors.onPrimary)
    }

    /** No floating button by default. */
    fun defaultFloatingActionButton(): @Composable () -> Unit = {}

    /**
     * The contentDescription strings are fixed literals, not string resources, so they are not
     * localised.
     */
    @Composable
    fun vipIcon() = Icon(Icons.Default.Star, contentDescription = "VIP", tint = MaterialTheme.colors.onPrimary)

    @Composable
    fun themeIcon() = Icon(Icons.Default.Edit, contentDescription = "主题", tint = MaterialTheme.colors.onPrimary)

    @Composable
    fun integralIcon() = Icon(Icons.Default.ShoppingCart, contentDescription = "积分", tint = MaterialTheme.colors.onPrimary)

    @Composable
    fun aboutIcon() = Icon(Icons.Default.Info, contentDescription = "关于", tint = MaterialTheme.colors.onPrimary)

    companion object {
        // The single shared instance, reached as MainScreenDefaults.instance.
        val instance = MainScreenDefaults()
    }
}
