package app.config

/**
 * Stands for the measurement library's upload handler that R8 merged into the Adapter hub (it is
 * handed the answer to an upload); the program never constructs one of its own.
 */
interface UploadHandler {
    fun handleUploadResponse(url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
