/*
 * Holds a shared no-op composable usable as empty bottom-sheet content.
 */
package compose.sheet.lambdas

import androidx.compose.runtime.Composable

object BottomSheetLambdas {

    val bottomSheetContent: @Composable (() -> Unit) = {}
}
