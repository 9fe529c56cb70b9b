/*
 * Returns RowScope composable lambdas that draw the VIP popup's button texts in white at 16sp,
 * ready to use as a Button's content.
 */
package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norbelia.total.R

/** The texts of the open-VIP popup's buttons. */
object ButtonLabels {
    /**
     * The string is resolved when the lambda is composed, not when this function is called.
     */
    fun privilegesButton(): @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.vip_privileges_button), color = Color.White, fontSize = 16.sp)
    }

    fun upgradeButton(): @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.vip_upgrade_button), color = Color.White, fontSize = 16.sp)
    }
}
