/*
 * Supplies the app's clock by shifting System.currentTimeMillis by an offset stored in
 * SharedPreferences. Every other time value is derived from that shifted millis value. getInstant
 * and getNowDateTime convert it, getToday takes the date part, and the calendar checks read
 * getToday, so the stored offset moves all of them together. Constructing the class also registers
 * it as CurrentDateWrapper.instance, and the most recently built instance replaces any earlier
 * one.
 */
package ru.zalvevel.corpapp.core.storage

import android.content.SharedPreferences
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import javax.inject.Singleton
import ru.zalvevel.slp.util.toLocalDateTime

@Singleton
class CurrentDateWrapperImpl(
    private val prefs: SharedPreferences
) : CurrentDateWrapper {

    init {
        CurrentDateWrapper.instance = this
    }

    override fun getCurrentMillis(): Long {
        // timeOffset in millis
        return System.currentTimeMillis() + prefs.getTimeOffset()
    }

    override fun isFebruary22To23(): Boolean {
        val date = getToday()
        return date.month == Month.FEBRUARY && date.dayOfMonth in 22..23
    }

    override fun isValentinesDay() = getToday().run {
        month == Month.FEBRUARY && dayOfMonth == 14
    }

    override fun getToday(): LocalDate = getNowDateTime().toLocalDate()

    override fun isMarch7To8(): Boolean {
        val date = getToday()
        return date.month == Month.MARCH && date.dayOfMonth in 7..8
    }

    override fun isMay7To9(): Boolean {
        val date = getToday()
        return date.month == Month.MAY && date.dayOfMonth in 7..9
    }

    override fun getInstant(): Instant = Instant.ofEpochMilli(getCurrentMillis())

    override fun getNowDateTime(): LocalDateTime = toLocalDateTime(getCurrentMillis())

    /**
     * This is true from 00:00 to 02:59 of the shifted local time.
     */
    override fun isNightTime() = getNowDateTime().hour < 3
}
