package ru.zalvevel.slp.helper

import net.openid.appauth.AuthorizationException

/**
 * Stands for the sign-in library's pending token action that R8 merged into app.dispatch2.Adapter:
 * it is handed the fresh access token, or the error; the program never constructs one.
 */
interface ResultListener {
    fun onResult(value: String?, error: AuthorizationException?)
}
