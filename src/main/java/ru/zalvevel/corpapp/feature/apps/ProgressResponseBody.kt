/*
 * Wraps an OkHttp ResponseBody so that reads from it report cumulative download progress. The
 * original source is wrapped once in a counting ForwardingSource and then buffered. Content length
 * and type pass straight through.
 */
package ru.zalvevel.corpapp.feature.apps

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import ru.zalvevel.slp.helper.DownloadProgress

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: (DownloadProgress) -> Unit
) : ResponseBody() {

    /**
     * Built once, so every source() call shares one byte counter.
     */
    private val bufferedSource: BufferedSource = handleSource(responseBody.source()).buffer()

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource = bufferedSource

    private fun handleSource(source: Source): Source {
        return object : ForwardingSource(source) {
            private var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // At end of stream, -1 adds nothing, so the total holds.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                // Fires on every read, including end of stream; the total can be -1 when the
                // length is unknown.
                progressListener.invoke(DownloadProgress(totalBytesRead, responseBody.contentLength()))
                return bytesRead
            }
        }
    }
}
