package util

import retrofit2.HttpException
import ru.zalvevel.slp.network.createHttpException

/**
 * Renamed bridges to createHttpException: each takes the status code, the default-argument mask
 * (4: the JSON key stays "message"; 6: the code stays the default 401 too) and the message, and
 * builds the Retrofit HttpException.
 */
object ErrorFactory {
    private fun bridge(code: Int, mask: Int, message: String): HttpException =
        if (mask and 2 != 0) createHttpException(message) else createHttpException(message, code)

    @JvmStatic
    fun httpError(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)

    @JvmStatic
    fun create(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)

    @JvmStatic
    fun createHttpError(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)

    @JvmStatic
    fun httpException(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)

    @JvmStatic
    fun internalError(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)

    @JvmStatic
    fun createException(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)

    @JvmStatic
    fun newError(code: Int, mask: Int, message: String): HttpException = bridge(code, mask, message)
}
