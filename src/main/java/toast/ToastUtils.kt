package toast

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's toast helper. LoginLauncher.init hands it the application, so a toast can be shown from
 * any screen or view model without a context of its own.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    /**
     * Set by init; any show before it throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun show(@StringRes resId: Int) {
        // Resolves the string on the application context, so it uses the app's locale, not a
        // screen's.
        show(context.getString(resId))
    }

    /** Null or empty text shows nothing. */
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Aliases of show; both names behave the same.
     */
    fun showToast(@StringRes resId: Int) = show(resId)

    fun showToast(text: CharSequence?) = show(text)
}
