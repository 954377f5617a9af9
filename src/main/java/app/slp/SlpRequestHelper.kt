package app.slp

import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import ru.zalvevel.slp.helper.ResultListener

/**
 * Stands for the sign-in library's token state (internal fields of its AuthState) that R8 merged
 * into app.dispatch2.Adapter; the program never constructs it. It keeps the last token answer and
 * the actions waiting for a fresh token.
 */
class SlpRequestHelper {
    @JvmField var inProgress = false
    @JvmField val lock = Any()
    @JvmField var listeners: MutableList<ResultListener>? = null
    private var lastResult: TokenResponse? = null
    private var lastError: AuthorizationException? = null

    fun handleResult(result: TokenResponse?, error: AuthorizationException?) {
        lastResult = result
        lastError = error
    }

    fun takeValue(): String? = lastResult?.accessToken

    fun clearState() {
        lastResult = null
        lastError = null
    }
}
