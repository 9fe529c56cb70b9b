/*
 * Reports an uncaught exception to a logs endpoint, then passes it on to whatever default handler
 * was installed when this object was built. The stack trace and summary are computed on the
 * crashing thread. A background task then builds the report fields and uploads them through
 * LogsApi. Because the hand-off sits in a finally block, the previous handler runs whether the
 * upload returns or throws. If building or scheduling the report fails, the outer catch still
 * hands the crash to the previous handler.
 */
package app.support

import android.content.Context
import android.os.Build
import app.api.LogsApi
import app.launch.AppContextHolder
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ThrowableUtils
import com.norbelia.total.utils.RequestHelper
import dagger.hilt.android.EntryPointAccessors

class CrashHandler(private val context : Context) : Thread.UncaughtExceptionHandler {

    private val TAG = "CrashHandler"

    lateinit var logsApi: LogsApi

    // The handler this one replaces; it ends the process once the report is sent.
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        // Resolves LogsApi through a Hilt entry point on the application graph, so the handler can
        // only be constructed once that graph exists.
        logsApi = EntryPointAccessors.fromApplication(context, LifecycleOwnerMixin::class.java).getLogsApi()
    }
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val errorContent = ThrowableUtils.getStackTraceString(throwable)
            val errorSignature = ThrowableUtils.getThrowableSummary(throwable)

            // The upload runs in the background; the previous handler runs after it.
            RequestHelper.runInBackground {

                val params = hashMapOf<String,Any>()
                params["error_content"] = errorContent
                params["error_signature"] = errorSignature
                params["app_version"] = AccountUtils.getVersionCode(context)
                params["manufacturer"] = Build.MANUFACTURER
                params["model"] = Build.MODEL
                params["system_version"] = Build.VERSION.RELEASE
                // Integer division drops the milliseconds, so the time is sent in whole seconds;
                // for example, 1234567 ms becomes 1234.
                params["occurrence_time"] = System.currentTimeMillis() / 1000
                params["debug"] = if (AppContextHolder.isDebug()) 1 else 0

                try {
                    logsApi.uploadLogs(params)
                } finally {
                    defaultHandler?.uncaughtException(thread, throwable)
                }
            }

        } catch (e : Throwable){
            e.printStackTrace()
            DebugLogger.debugTagged(TAG,"stackTrace")
            // Fallback path: the crash still reaches the previous handler even when no upload task
            // was started.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
