/*
 * Keeps label and button text lambdas as properties of one object, so each lambda is created once
 * and the same instance is reused wherever it is passed.
 */
package app.integral.withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norbelia.total.R
import ui.back.TextResTertiary
import ui.back.TextResWhite

internal object BindingAlipayScreenSingletons {
    val accountLabel: @Composable (() -> Unit) = @Composable { TextResTertiary(R.string.k) }
    val realNameLabel: @Composable (() -> Unit) = @Composable { TextResTertiary(R.string.l) }
    /**
     * The RowScope receiver matches the content slot of Material buttons, so this lambda can be
     * passed directly as a button's content.
     */
    val bindButtonText: @Composable (RowScope.() -> Unit) = @Composable { TextResWhite(R.string.y) }
}
