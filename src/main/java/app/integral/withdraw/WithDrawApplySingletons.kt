/*
 * Supplies two composable lambdas that render string resources in bold 20.sp text with 8.dp
 * vertical padding. The title uses the quaternary text colour and the button text uses white.
 */
package app.integral.withdraw

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbelia.total.R
import ui.back.TextResQuaternary
import ui.back.TextResWhite

internal object WithDrawApplySingletons {
    val applyTitle: @Composable (() -> Unit) = @Composable { TextResQuaternary(id = R.string.X2, style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp), modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp)) }
    /**
     * The RowScope receiver lets this lambda be passed directly as a Material button's content
     * slot.
     */
    val applyButtonText: @Composable (RowScope.() -> Unit) = @Composable { TextResWhite(id = R.string.k5, style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 20.sp), modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp)) }
}
