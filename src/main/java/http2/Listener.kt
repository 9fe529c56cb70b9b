/*
 * Callback interface for inbound HTTP/2 stream events: resets, request headers, response headers
 * and data. The companion provides noOpListener, which returns true for every boolean call and
 * ignores resets. Its data callback consumes the payload without reading it, so the source is left
 * past that payload.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

/**
 * A receiver of inbound streams.
 */
interface Listener {
    fun onRstStream(streamId:Int,errorCode: ErrorCode);
    fun onRequest(streamId:Int,requestHeaders: MutableList<Header>):Boolean;
    fun onHeaders(streamId:Int,responseHeaders: MutableList<Header>,inFinished:Boolean):Boolean;
    /**
     * byteCount is the number of payload bytes on source that belong to this call.
     */
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished:Boolean):Boolean;


    companion object {
        /** Accepts every stream event and skips any incoming data.  */
        @JvmField
        val noOpListener: Listener = object : Listener {
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }

            override fun onRequest(
                streamId: Int,
                requestHeaders: MutableList<Header>
            ): Boolean {
                return true
            }

            override fun onHeaders(
                streamId: Int,
                responseHeaders: MutableList<Header>,
                inFinished: Boolean
            ): Boolean {
                return true
            }

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                inFinished: Boolean
            ): Boolean {
                // Skips exactly byteCount bytes, so the next read on source begins after this
                // payload.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
