/*
 * Shows an ad inside a FrameLayout embedded in Compose; the layout is kept across recompositions
 * and filled by AdController when the effect starts.
 */
package ui.back

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import ads.AdController

@Composable
fun BannerAd(
    modifier: Modifier = Modifier,
    postId: String = ""
) {
    
    // The cast throws if the composition's context is not an AppCompatActivity.
    val activity = (LocalContext.current as AppCompatActivity)
    
    val frameLayout = remember { FrameLayout(activity) }
    
    // Keyed on the remembered layout, so the ad is requested when the composable enters
    // composition, not on each recomposition.
    LaunchedEffect(frameLayout) {
        frameLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        AdController.showAd(activity, frameLayout, postId = postId)
    }
    
    AndroidView(factory = { frameLayout }, modifier = modifier)
}
