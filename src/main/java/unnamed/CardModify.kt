/*
 * Wraps caller content in a full-width Material 3 card with medium shape and 8dp elevation. Inside
 * the card, the content sits in a padded Column painted in the same container color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * content is the first parameter, not the last, so callers cannot use trailing-lambda syntax and
 * must pass it by name or position.
 */
@Composable
fun CardModify(
    content: @Composable() (ColumnScope.() -> Unit),
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    Card(

        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp,
        )
    ) {
        // Padding stacks on both layers. The card sits 16dp in from its parent horizontally and
        // the content another 16dp inside, 32dp in total, with 16dp vertically.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(containerColor)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            content()

        }
    }


}
