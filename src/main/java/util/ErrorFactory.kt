package util

import retrofit2.HttpException
import ru.zalvevel.slp.network.createHttpException

/**
 * Renamed bridges to createHttpException: each takes the status code, the default-argument mask
 * (4: the JSON key stays "message") and the message, and builds the Retrofit HttpException.
 */
object ErrorFactory {
    @JvmStatic
    fun httpError(code: Int, mask: Int, message: String): HttpException = createHttpException(message, code)

    @JvmStatic
    fun create(code: Int, mask: Int, message: String): HttpException = createHttpException(message, code)

    @JvmStatic
    fun createHttpError(code: Int, mask: Int, message: String): HttpException = createHttpException(message, code)

    @JvmStatic
    fun httpException(code: Int, mask: Int, message: String): HttpException = createHttpException(message, code)
}
