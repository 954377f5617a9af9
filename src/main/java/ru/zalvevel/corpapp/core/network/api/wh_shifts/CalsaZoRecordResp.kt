package ru.zalvevel.corpapp.core.network.api.wh_shifts

import java.time.LocalDate
import java.time.OffsetDateTime

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

import ye.b_2

/**
 * The date_time key is read into a LocalDate, while create_date keeps its UTC offset.
 */
data class CalsaZoRecordResp(
    @b_2("id")
    val id: Long,
    @b_2("date_time")
    val date: LocalDate,
    @b_2("shift_type")
    val shiftType: CalsaZoType,
    @b_2("create_date")
    val createdAt: OffsetDateTime
)
