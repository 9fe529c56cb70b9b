/*
 * Draws one equal-width tab per entry, highlights the entry at selected, and below the row shows
 * that entry's desc text and its own content composable. A tap only reports the tab's index
 * through onSelect; the caller holds the selection and must pass the new value back for the
 * highlight to move.
 */
package com.norbelia.total.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.norbelia.total.bean.VipTableBean

/**
 * The tabs of the open-VIP popup (title and tag of each), then the chosen tab's description and
 * content. An empty list shows nothing.
 */
@Composable
fun VipTableContent(list: List<VipTableBean>, selected: Int, onSelect: (Int) -> Unit) {
    // Returning first keeps coerceIn below from getting an upper bound of -1, which it rejects.
    if (list.isEmpty()) return
    // An out-of-range index is clamped, e.g. 5 with three entries shows entry 2 and -1 shows entry
    // 0.
    val current = selected.coerceIn(0, list.size - 1)
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            list.forEachIndexed { index, bean ->
                val chosen = index == current
                // weight(1f) splits the row equally; background comes before padding so its colour
                // fills the whole cell.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(if (chosen) ThemeColors.accentBackground() else ThemeColors.backgroundColor())
                        .clickable { onSelect(index) }
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(bean.titleRes),
                        fontSize = 16.sp,
                        fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
                        color = if (chosen) ThemeColors.accentColor() else ThemeColors.textColor(),
                    )
                    Text(text = stringResource(bean.tagRes), fontSize = 12.sp, color = ThemeColors.subtleColor())
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = list[current].desc, fontSize = 14.sp, color = ThemeColors.textColor())
        Spacer(modifier = Modifier.height(12.dp))
        // Each entry supplies its own composable body, emitted inside this Column.
        list[current].content()
    }
}
