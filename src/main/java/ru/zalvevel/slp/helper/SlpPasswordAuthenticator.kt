/*
 * Suspending contract that checks a code and answers true or false.
 */
package ru.zalvevel.slp.helper

interface SlpPasswordAuthenticator {
    suspend fun checkPassword(code: String): Boolean
}
