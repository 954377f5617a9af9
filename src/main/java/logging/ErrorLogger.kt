package logging

import timber.log.Timber

/**
 * Logs errors that nothing else handles (the Rx error handler App installs, background loads) to
 * the log tree.
 */
class ErrorLogger(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        log(error as Throwable)
    }

    fun log(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        val instance = ErrorLogger(0)
    }
}
