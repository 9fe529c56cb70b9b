/*
 * Shows a one-time app-rating dialog based on a launch counter kept in the default MMKV store
 * under "launchCount". incrementLaunchCount raises the counter up to a ceiling of 10.
 * maybeShowRating shows the dialog only when the counter reads exactly 5, then bumps it to 6 so
 * the dialog does not appear again. In every case the caller's onAfter continuation runs once.
 */
package com.norbelia.total.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.R
import com.tencent.mmkv.MMKV
import app.dialog.ConfirmListener
import dialog.DialogHelper

object AppRatingUtils {

    /**
     * Both buttons end in onAfter, so the caller's flow continues whether the user rates or
     * declines. Confirm opens the store page first.
     */
    class RatingDialogCallback(
        private val context: Context,
        private val onAfter: () -> Unit,
    ) : ConfirmListener {

        override fun onConfirm() {
            AppRouter.openMarketDetails(context)
            onAfter()

        }

        override fun onCancel() {
            onAfter()
        }

    }

    private fun showRatingDialog(context: Context, onAfter: () -> Unit) {
        val iconId = R.drawable.n
        val title = context.getString(R.string.E1)
        val content = context.getString(R.string.F1)
        DialogHelper.showDialog(
            context,
            iconId,
            title,
            content,
            listener = RatingDialogCallback(context, onAfter)
        )
    }

    fun incrementLaunchCount() {
        val mmkv = MMKV.defaultMMKV()
        var launchCount = mmkv.getInt("launchCount", 0)

        // Counting stops at 10, which is past the trigger value of 5.
        if (launchCount < 10) {
            mmkv.putInt("launchCount", ++launchCount)
        }
    }

    fun maybeShowRating(activity: FragmentActivity, onAfter: () -> Unit) {
        val mmkv = MMKV.defaultMMKV()
        val launchCount = mmkv.getInt("launchCount", 0)
        if (launchCount == 5) {
            showRatingDialog(activity, {
                onAfter()
            })
            // Moving the count off 5 right away keeps the dialog from showing again, even if
            // incrementLaunchCount is never called elsewhere.
            incrementLaunchCount()
        } else  onAfter()

    }
}
