/*
 * Loading dialog configured through a builder that holds the message, its visibility, an optional
 * indicator and the cancelable flag. create passes the builder itself to the dialog along with the
 * LoadingDialog theme. onCreate reads the builder only when the dialog is first created, so
 * builder changes made before the first show still apply.
 */
package app.loading

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norbelia.total.R
import com.norbelia.total.utils.ActivityHelper
import com.wang.avi.AVLoadingIndicatorView
import com.wang.avi.Indicator

class LoadingAlertDialog(
    private val builder: LoadingAlertDialogBuilder,
    themeResId: Int
) : AlertDialog(builder.getContext(), themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_loading)
        // Touching outside never cancels, while back-key cancelling follows the builder flag,
        // which defaults to true.
        setCanceledOnTouchOutside(false)
        setCancelable(builder.isCancelable())
        // 如果提供了自定义的 Indicator，则使用它
        if (builder.getIndicator() != null) {
            val loadingView = findViewById<AVLoadingIndicatorView>(R.id.loading_indicator)
            loadingView.setIndicator(builder.getIndicator())
        }
        if (builder.isMessageVisible()) {
            val loadingMessageView = findViewById<TextView>(R.id.loading_message)
            loadingMessageView.visibility = View.VISIBLE
            val message = builder.getMessage()
            // A null or empty message leaves the layout's own text showing.
            if (!message.isNullOrEmpty()) {
                loadingMessageView.text = message
            }
        }

        ActivityHelper.setupWindow(window, -1, 0f)
    }

    /**
     * 构建 [LoadingAlertDialog]的内部类
     */
    class LoadingAlertDialogBuilder(private val context: Context) {
        /** 显示的提示信息 */
        private var message: String? = null

        /**
         * When true, onCreate makes the message view visible; when false, its layout visibility is
         * left as it is.
         */
        private var messageVisible = true

        /** 加载动画的 Indicator */
        private var indicator: Indicator? = null
        /** 是否可取消 ,默认可以取消*/
        private var cancelable = true

        fun isCancelable(): Boolean {
            return cancelable
        }

        fun getContext(): Context {
            return context
        }

        fun getMessage(): String? {
            return message
        }

        fun getIndicator(): Indicator? {
            return indicator
        }

        fun isMessageVisible(): Boolean {
            return messageVisible
        }

        /**
         * 设置信息
         */
        fun setMessage(message: String?): LoadingAlertDialogBuilder {
            this.message = message
            return this
        }

        /**
         * 构建并返回 [LoadingAlertDialog]
         */
        fun create(): LoadingAlertDialog {
            return LoadingAlertDialog(this, R.style.LoadingDialog)
        }
    }
}
