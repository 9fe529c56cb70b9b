/*
 * Implements the XUpdate network proxy on one shared OkHttpClient. asyncGet and asyncPost build
 * their request on request(), which copies HeaderProvider's headers, and hand it to enqueue, which
 * reports the body text on a 2xx status and an IOException otherwise. download streams the
 * response body to path/fileName and reports progress as it goes. It keeps the pending Call in a
 * map keyed by url so cancelDownload can cancel it, and removes that entry when the download
 * fails, succeeds or errors.
 */
package app.http

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * XUpdate's network: the version check (GET or POST with the update parameters) and the apk
 * download, both over OkHttp with the common headers.
 */
class UpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient()
    /**
     * Pending downloads by url. A second download of the same url replaces the first one's entry,
     * so only the latest can be cancelled.
     */
    private val downloads = HashMap<String, Call>()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Values become strings through toString and are appended to any query already in url, so
        // 3 is sent as key=3. url must be an absolute http or https URL, or toHttpUrl throws
        // before any callback runs.
        params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v.toString()) }
        enqueue(request().url(httpUrl.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = FormBody.Builder()
        // Sent as a form-encoded body, with each value turned into a string by toString.
        params.forEach { (k, v) -> body.add(k, v.toString()) }
        enqueue(request().url(url).post(body.build()).build(), callBack)
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        callback.onStart()
        val call = client.newCall(request().url(url).build())
        downloads[url] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A missing body goes to onError like any other IOException.
                    val body = response.body ?: throw IOException("empty body")
                    val total = body.contentLength()
                    val file = File(path, fileName)
                    file.parentFile?.mkdirs()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // Progress is reported only when the length is known, because
                                // contentLength is -1 otherwise. For example, 4096 of 8192 bytes
                                // reports 0.5.
                                if (total > 0) callback.onProgress(done.toFloat() / total, total)
                            }
                        }
                    }
                    callback.onSuccess(file)
                } catch (e: IOException) {
                    callback.onError(e)
                } finally {
                    // The entry is removed in every case, also when the copy throws something
                    // other than an IOException.
                    downloads.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        // Removing the entry first means a later cancel of the same url finds nothing. A cancelled
        // call ends in onFailure with an IOException, so it still reaches callback.onError.
        downloads.remove(url)?.cancel()
    }

    private fun request(): Request.Builder {
        val builder = Request.Builder()
        // header replaces any earlier value of the same name, so each common header appears once.
        HeaderProvider.getHeaders().forEach { (k, v) -> builder.header(k, v) }
        return builder
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callBack.onError(e)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // response.use closes the response once it has been read. A successful
                    // response with no body reports an empty string.
                    if (it.isSuccessful) callBack.onSuccess(it.body?.string() ?: "")
                    else callBack.onError(IOException("HTTP " + it.code))
                }
            }
        })
    }
}
