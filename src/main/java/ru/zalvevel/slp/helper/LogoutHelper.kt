/*
 * Declares one suspending logout operation that implementations supply.
 */
package ru.zalvevel.slp.helper

interface LogoutHelper {
    suspend fun logout()
}
