package app.session

import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse

/**
 * Stands for the sign-in library's token-request callback (its interface under another member
 * name) that R8 merged into app.dispatch2.Adapter; the program never constructs one.
 */
interface CompletionListener {
    fun onComplete(result: TokenResponse?, error: AuthorizationException?)
}
