/*
 * Holds a shared no-op composable for column-scoped sheet content slots.
 */
package compose.sheet.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object BottomRightCloseSheetLambdas {

    val closeSheetContent: @Composable (ColumnScope.() -> Unit) = {}

}
