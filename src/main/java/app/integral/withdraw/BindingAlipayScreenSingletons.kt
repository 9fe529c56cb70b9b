package app.integral.withdraw

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norbelia.total.R
import ui.back.TextResTertiary
import ui.back.TextResWhite

/**
 * Each composable lambda is held once here, so the same instance is reused and isn't rebuilt on
 * every call.
 */
internal object BindingAlipayScreenSingletons {
    val lambda1: @Composable (() -> Unit) = @Composable { TextResTertiary(R.string.k) }
    val lambda2: @Composable (() -> Unit) = @Composable { TextResTertiary(R.string.l) }
    /**
     * Its RowScope receiver lets it be passed where a Row-scoped slot is expected.
     */
    val lambda3: @Composable (RowScope.() -> Unit) = @Composable { TextResWhite(R.string.y) }
}
