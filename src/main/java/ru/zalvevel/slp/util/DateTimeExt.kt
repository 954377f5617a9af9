/*
 * Converts epoch milliseconds into java.time values for a given or default zone and derives day
 * boundaries from a zoned time. Unless another zone is passed, the system default zone is used.
 */
package ru.zalvevel.slp.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

fun toYekaterinburgTime(epochMillis: Long): ZonedDateTime =
    toZonedDateTime(epochMillis, "Asia/Yekaterinburg")

fun toZonedDateTime(epochMillis: Long, zoneId: String): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.of(zoneId))

/**
 * LocalTime.MAX is 23:59:59.999999999, so the result is the last nanosecond of that local date in
 * the same zone.
 */
fun ZonedDateTime.toEndOfDayInstant(): Instant =
    ZonedDateTime.of(this.toLocalDate().atTime(LocalTime.MAX), this.zone).toInstant()

/**
 * atStartOfDay resolves the date in the zone, so a DST gap at midnight yields the first valid time
 * that day.
 */
fun ZonedDateTime.toStartOfDayInstant(): Instant =
    this.toLocalDate().atStartOfDay(this.zone).toInstant()

/**
 * Compares only calendar fields as each value shows them, not instants. For example, 23:30 in one
 * zone and 00:30 the next day in another zone count as different days even when they are the same
 * moment.
 */
fun ZonedDateTime.isSameDay(other: ZonedDateTime): Boolean =
    this.year == other.year && this.dayOfYear == other.dayOfYear

fun toLocalDateTime(epochMillis: Long, zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zoneId)

fun toOffsetDateTime(epochMillis: Long, zoneId: ZoneId = ZoneId.systemDefault()): OffsetDateTime =
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zoneId)

fun toZonedDateTimeInZone(epochMillis: Long, zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zoneId)
