/*
 * Builds confirm dialogs for the ad permission, points exchange, VIP trial, account deletion and
 * logout. Most go through the private confirm, which fills a ConfirmOrCancelDialog's title,
 * message and button texts and maps its confirm and cancel buttons to the given lambdas.
 * showInsufficientPoints builds its dialog directly, with the cancel button hidden and no
 * listener.
 */
package app.popup

import android.content.Context
import app.dialog.ConfirmListener
import app.dialog.ConfirmOrCancelDialog
import com.norbelia.total.R

/**
 * The confirm dialogs of the points, VIP and account flows, all on [ConfirmOrCancelDialog].
 */
object WithdrawService {

    /**
     * onCancel does nothing by default. A tap on the message text reaches ConfirmListener's
     * default onNeutral, which also does nothing.
     */
    private fun confirm(
        context: Context,
        title: String,
        content: String,
        affirm: String,
        cancel: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit = {},
    ) {
        ConfirmOrCancelDialog(context)
            .setContentText(title)
            .setSmallText(content)
            .setAffirmText(affirm)
            .setCancelText(cancel)
            .setListener(object : ConfirmListener {
                // invoke calls the lambda captured from confirm's parameter, not this override.
                override fun onConfirm() = onConfirm.invoke()

                override fun onCancel() = onCancel.invoke()
            })
            .show()
    }

    /** Explains the permissions the reward ad needs; cancel means "do not ask again". */
    fun showAdPermissionDialog(context: Context, onConfirm: () -> Unit, onNever: () -> Unit) {
        confirm(
            context,
            context.getString(R.string.ad_permission_title),
            context.getString(R.string.ad_permission_content),
            context.getString(R.string.confirm),
            context.getString(R.string.no_longer_remind),
            onConfirm,
            onNever,
        )
    }

    /**
     * needPoint is the format argument of points_insufficient_content.
     */
    fun showInsufficientPoints(context: Context, needPoint: Long) {
        // Has no listener and shows only the affirm button, so nothing runs on any answer.
        ConfirmOrCancelDialog(context)
            .setContentText(context.getString(R.string.points_insufficient_title))
            .setSmallText(String.format(context.getString(R.string.points_insufficient_content), needPoint))
            .setAffirmText(context.getString(R.string.confirm))
            .setCancelHidden(true)
            .show()
    }

    /**
     * needPoint and itemText are passed in that order as the format arguments of
     * exchange_confirm_content.
     */
    fun showExchangeConfirm(context: Context, needPoint: Long, itemText: String, onConfirm: () -> Unit) {
        confirm(
            context,
            context.getString(R.string.exchange_confirm_title),
            String.format(context.getString(R.string.exchange_confirm_content), needPoint, itemText),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            onConfirm,
        )
    }

    /** Asked before the logged-in account is deleted. */
    fun showDeleteAccountConfirm(context: Context, onConfirm: () -> Unit) {
        // Uses the sign_in_title and sign_in_content texts. Cancel does nothing, and onConfirm
        // runs only on the confirm button.
        confirm(
            context,
            context.getString(R.string.sign_in_title),
            context.getString(R.string.sign_in_content),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            onConfirm,
        )
    }

    /**
     * Cancel does nothing, and onConfirm runs only on the confirm button.
     */
    fun showLogoutConfirm(context: Context, onConfirm: () -> Unit) {
        confirm(
            context,
            context.getString(R.string.logout_title),
            context.getString(R.string.logout_content),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            onConfirm,
        )
    }

    /** Offers the free one-day VIP trial; any answer but confirm ends in onFinish. */
    fun show(context: Context, onConfirm: () -> Unit, onFinish: () -> Unit) {
        // Confirm runs only onConfirm, so a caller that also needs to finish after claiming must
        // do so inside onConfirm.
        confirm(
            context,
            context.getString(R.string.free_vip_title),
            context.getString(R.string.free_vip_content),
            context.getString(R.string.free_vip_claim),
            context.getString(R.string.cancel),
            onConfirm,
            onFinish,
        )
    }
}
