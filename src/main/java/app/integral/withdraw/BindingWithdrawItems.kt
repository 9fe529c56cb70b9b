/*
 * Draws one tappable row inside a CardModify card, with a bold title on the left and, on the
 * right, the content text followed by a forward arrow in the theme's primary colour. A tap
 * anywhere on the row calls onItemClick.
 */
package app.integral.withdraw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import ui.back.VerticalSpacer
import ui.back.TextQuaternary
import ui.back.TextSecondary
import unnamed.CardModify

@Composable
fun BindingWithdrawItems(title: String, content: String, onItemClick: () -> Unit) {
    CardModify(content = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title only the width left after the right-hand group is
            // measured, so a long title gives up space instead of pushing the content and arrow
            // out of the row.
            TextSecondary(
                text = title,
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 0.dp)
                    .weight(1f),
                style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)
            )


            // Grouping content, spacer and arrow in a row with no weight keeps them together at
            // the row's end.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextQuaternary(
                    text = content,
                    modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp),
                    style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp)
                )
                VerticalSpacer(10.dp)
                // A null contentDescription marks the arrow as decorative for accessibility
                // services, since the row's click already carries the action.
                Icon(
                    imageVector = Icons.Filled.ArrowForward,
                    tint = ThemeColors.primaryColor(),
                    contentDescription = null
                )
            }
        }
    })
}
