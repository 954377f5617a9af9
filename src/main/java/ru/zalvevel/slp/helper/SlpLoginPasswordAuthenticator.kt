/*
 * Contract for authenticating with a login and password, returning a result.
 */
package ru.zalvevel.slp.helper

interface SlpLoginPasswordAuthenticator {
    suspend fun authenticate(
        login: String,
        password: String,
    ): LoginPasswordAuthenticationResult
}
