/*
 * Confirm dialog whose text, icon and visibility are set with chained setters before it is shown.
 * The binding exists from construction, so the setters work even before onCreate. setupContent
 * then sizes the window and wires three clickable views to the listener. Each click reports to the
 * optional listener first and then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.norbelia.total.R
import com.norbelia.total.databinding.DialogConfirmOrCancelBinding
import com.norbelia.total.utils.DrawableUtils

class ConfirmOrCancelDialog(private val mContext: Context) :
    BaseBindingDialog<DialogConfirmOrCancelBinding>(mContext) {
    private var listener: ConfirmListener? = null

    override fun createBinding(): DialogConfirmOrCancelBinding =
        DialogConfirmOrCancelBinding.inflate(LayoutInflater.from(context))

    override fun setupContent(context: Context) {

        val lp = window?.attributes
        val dm: DisplayMetrics = context.applicationContext.resources.displayMetrics

        // Width is three quarters of the screen, e.g. a 1080 px wide screen gives 810 px; this
        // replaces the base class wrap-content width.
        lp?.width = dm.widthPixels * 3 / 4
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp

        // This overrides the base class setCancelable(true), so the back key does not close the
        // dialog.
        setCancelable(false)

        // secondButton is the confirm action, firstButton is cancel and thirdText is neutral.
        binding.secondButton.setOnClickListener {
            onAffirmClicked(it)
        }
        binding.firstButton.setOnClickListener {
            onCancelClicked(it)
        }
        binding.thirdText.setOnClickListener {
            onNeutralClicked(it)
        }
    }

    /**
     * With no listener set, a click only dismisses.
     */
    private fun onAffirmClicked(view: View?) {
        listener?.onConfirm()
        dismiss()
    }

    private fun onCancelClicked(view: View?) {
        listener?.onCancel()
        dismiss()
    }

    private fun onNeutralClicked(view: View?) {
        listener?.onNeutral()
        dismiss()
    }

    fun setAffirmText(affirm: String): ConfirmOrCancelDialog {
        binding.secondButton.setText(affirm)
        return this
    }

    fun setCancelText(cancel: String): ConfirmOrCancelDialog {
        binding.firstButton.setText(cancel)
        return this
    }

    /**
     * An empty string hides the view instead of leaving a blank gap; the title and small-text
     * setters follow the same rule.
     */
    fun setContentText(content: String): ConfirmOrCancelDialog {
        binding.firstText.setText(content)
        binding.firstText.visibility = if (content.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return this
    }

    fun setCancelHidden(hidden: Boolean): ConfirmOrCancelDialog {
        binding.firstButton.visibility = if (hidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return this
    }

    fun setTitleText(title: String): ConfirmOrCancelDialog {
        binding.secondText.setText(title)
        binding.secondText.visibility = if (title.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return this
    }

    fun setListener(listener: ConfirmListener?): ConfirmOrCancelDialog {
        this.listener = listener
        return this
    }

    fun setSmallText(smallText: String): ConfirmOrCancelDialog {
        binding.thirdText.setText(smallText)
        binding.thirdText.visibility = if (smallText.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        return this
    }

    /**
     * Only dialog_icon_with_background gets the extra background color. The plain drawable is set
     * first and replaced by a tinted copy when DrawableUtils returns one, so a null result keeps
     * the untinted icon.
     */
    fun setIcon(@DrawableRes icon: Int): ConfirmOrCancelDialog {
        if (icon == R.drawable.dialog_icon_with_background) {
            binding.circleImageView.setBackgroundColor(mContext.resources.getColor(R.color.dialog_icon_background))
        }
        binding.circleImageView.setImageDrawable(mContext.getDrawable(icon))

        // 着色
        val drawable = DrawableUtils.getTintedDrawable(mContext, icon, R.color.dialog_icon_tint)
        if (drawable != null) {
            binding.circleImageView.setImageDrawable(drawable)
        }

        return this
    }

}
