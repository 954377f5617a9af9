/*
 * Declares a clock abstraction that gives the current time in several forms and checks for fixed
 * calendar windows. The companion object holds one shared implementation.
 */
package ru.zalvevel.corpapp.core.storage

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

interface CurrentDateWrapper {

    fun getCurrentMillis(): Long

    fun getToday(): LocalDate

    fun getInstant(): Instant

    fun getNowDateTime(): LocalDateTime

    fun isNightTime(): Boolean

    fun isMarch7To8(): Boolean

    fun isMay7To9(): Boolean

    fun isValentinesDay(): Boolean

    fun isFebruary22To23(): Boolean

    companion object {

        /**
         * Reading this before an implementation assigns it throws.
         */
        lateinit var instance: CurrentDateWrapper
    }
}
