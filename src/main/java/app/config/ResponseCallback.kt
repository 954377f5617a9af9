package app.config

/**
 * Stands for the measurement library's network response callback that R8 merged into the
 * Adapter hub; the program never constructs one of its own.
 */
interface ResponseCallback {
    fun onResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
