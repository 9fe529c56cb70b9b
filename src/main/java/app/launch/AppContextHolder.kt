package app.launch

import android.app.Application
import android.content.Context

/**
 * The application and the debug flag, set by LoginLauncher.init, for code that has no context of
 * its own.
 */
object AppContextHolder {
    /**
     * Any getter that runs before setApplication throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    /**
     * False until setDebug runs.
     */
    private var debug = false

    fun setApplication(application: Application) {
        this.application = application
    }

    fun getApplication(): Application = application

    fun getContext(): Context = application

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug(): Boolean = debug

    /** Runs once privacy consent is stored; the application may differ from the one given first. */
    fun initAfterPrivacy(application: Application) {
        // Replaces the stored application, so from here on getContext returns the newer one.
        setApplication(application)
    }
}
