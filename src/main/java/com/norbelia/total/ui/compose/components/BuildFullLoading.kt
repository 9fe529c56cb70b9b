/*
 * Centres an indeterminate CircularProgressIndicator in a full-width box padded 32dp on each side.
 */
package com.norbelia.total.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spinner across the full width, while a list loads. */
@Composable
fun BuildFullLoading() {
    // Padding follows fillMaxWidth, so the box keeps the full width while the spinner sits inset.
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
