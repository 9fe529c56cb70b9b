/*
 * Adds empty space; Modifier.size sets both width and height, giving a square whose side is
 * height.
 */
package ui.back

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun VerticalSpacer(height: Dp = 1.dp) = Spacer(Modifier.size(height))
