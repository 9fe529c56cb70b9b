/*
 * Base dialog that builds its view binding as soon as the object is constructed. In onCreate it
 * installs the binding root as a title-less, transparent, centered wrap-content window, then hands
 * control to the subclass through setupContent. Because setupContent runs last, a subclass's
 * window and cancelable settings override these defaults.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) : Dialog(context) {
    // ViewBinding 由子类创建
    private lateinit var _binding: VB
    protected val binding: VB
        get() = _binding

    init {
        // 构造时即创建绑定
        _binding = createBinding()
    }

    protected abstract fun createBinding(): VB
    protected abstract fun setupContent(context: Context)

    override fun onCreate(savedInstanceState: Bundle?) {
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (!::_binding.isInitialized) {
            _binding = createBinding()
        }
        setContentView(binding.root)

        // 窗口背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        window?.attributes = lp

        setCancelable(true)

        setupContent(context)
    }
}
