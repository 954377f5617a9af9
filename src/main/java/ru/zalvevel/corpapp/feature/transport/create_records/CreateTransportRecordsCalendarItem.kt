/*
 * Holds the state of one date cell in the transport-record calendar: any existing record plus
 * warning, availability, selection, shift, error and correction flags.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord

/**
 * Only isFirst and isLast are mutable, so they can be set after construction; every other flag
 * defaults to false.
 */
data class CreateTransportRecordsCalendarItem(
    public val date: LocalDate,
    public val existRecord: TransportRecord? = null,
    public val isMorningWarn: Boolean = false,
    public val isEveningWarn: Boolean = false,
    public val isAvailable: Boolean = false,
    public val isSelected: Boolean = false,
    public val hasDayShift: Boolean = false,
    public val hasNightShift: Boolean = false,
    public val isError: Boolean = false,
    public val correction: Boolean = false,
    public var isFirst: Boolean = false,
    public var isLast: Boolean = false
)
