/*
 * IOException for a reset stream; the HTTP/2 error code appears in the message and is exposed as a
 * Java field.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(errorCode: ErrorCode) :
    IOException("stream was reset: $errorCode") {
    @JvmField
    val errorCode: ErrorCode

    init {
        this.errorCode = errorCode
    }
}
