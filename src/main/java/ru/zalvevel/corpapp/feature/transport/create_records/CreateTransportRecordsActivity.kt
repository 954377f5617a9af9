/*
 * Fills four schedule text views for one station from its arrival times, grouped by time-direction
 * type. Weekdays and weekends each resolve to one time, while period and day resolve to
 * name-to-time maps that become null when empty. The four values are then compared to pick each
 * string and to decide which views are shown or hidden.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import android.content.Context
import android.view.View
import android.widget.TextView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection

fun bindScheduleTexts(
    context: Context,
    station: Station,
    timeDirections: List<TimeDirection>,
    weekdaysTv: TextView,
    weekendsTv: TextView,
    periodTv: TextView,
    dayTv: TextView
) {
    // Takes the time of the first arrival, in the station's list order, whose direction uuid
    // matches any weekday direction; the result is null when nothing matches or the station has no
    // arrival times.
    val weekdaysTime = timeDirections.filter {
        it.type == TimeDirectionType.WEEKDAYS
    }.let { tds ->
        station.arrivalTimes?.find { at ->
            tds.any { at.timeDirectionUuid == it.uuid }
        }?.time
    }
    val weekendsTime = timeDirections.filter {
        it.type == TimeDirectionType.WEEKENDS
    }.let { tds ->
        station.arrivalTimes?.find { at ->
            tds.any { at.timeDirectionUuid == it.uuid }
        }?.time
    }
    // Each period direction maps to the time of its first matching arrival, and directions without
    // a match are dropped; an empty map becomes null so the checks below treat it as absent.
    val periodTimes = timeDirections.filter {
        it.type == TimeDirectionType.PERIOD
    }.mapNotNull { td ->
        station.arrivalTimes?.find { at ->
            at.timeDirectionUuid == td.uuid
        }?.time?.let { t ->
            td to t
        }
    }.toMap().takeIf { it.isNotEmpty() }
    val dayTimes = timeDirections.filter {
        it.type == TimeDirectionType.DAY
    }.mapNotNull { td ->
        station.arrivalTimes?.find { at ->
            at.timeDirectionUuid == td.uuid
        }?.time?.let { t ->
            td to t
        }
    }.toMap().takeIf { it.isNotEmpty() }
    // For example, weekdays 08:00 with weekends 08:00 uses the shared format and hides the
    // weekends line, while weekdays 08:00 with weekends 09:00 uses the weekdays format.
    weekdaysTv.text = if (weekdaysTime != null) {
        if (weekendsTime != null && weekendsTime == weekdaysTime) {
            context.getString(R.string.created_transport_schedule_format, weekdaysTime)
        } else {
            context.getString(R.string.created_transport_schedule_weekdays_format, weekdaysTime)
        }
    } else if (weekendsTime == null && periodTimes == null && dayTimes == null) {
        context.getString(R.string.created_transport_schedule_all_days)
    } else {
        context.getString(R.string.created_transport_schedule_other_days)
    }
    // Weekends line is hidden when it repeats the weekdays time or when there is no schedule at all
    if ((weekdaysTime != null && weekendsTime != null && weekendsTime == weekdaysTime) ||
        (weekdaysTime == null && weekendsTime == null && periodTimes == null && dayTimes == null)
    ) {
        weekendsTv.visibility = View.GONE
    } else {
        // Reached when the weekend time differs from the weekday time, or when there is no weekday
        // time but some other schedule exists; a missing weekend time shows the off string.
        weekendsTv.text = if (weekendsTime != null) {
            context.getString(R.string.transport_weekends_schedule_format, weekendsTime)
        } else {
            context.getString(R.string.transport_weekends_schedule_off)
        }
        weekendsTv.visibility = View.VISIBLE
    }
    if (periodTimes != null) {
        val sb = StringBuilder()
        // Entries are sorted by direction name, and appendLine ends each one with a newline, so
        // the final newline is removed below.
        periodTimes.toList().sortedBy { it.first.name }.forEach {
            sb.appendLine(
                context.getString(R.string.transport_period_schedule_format, it.first.name, it.second)
            )
        }
        periodTv.text = sb.toString().removeSuffix("\n")
        periodTv.visibility = View.VISIBLE
    } else {
        periodTv.visibility = View.GONE
    }
    if (dayTimes != null) {
        dayTv.visibility = View.VISIBLE
        val sb = StringBuilder()
        // Day entries reuse the period format string.
        dayTimes.toList().sortedBy { it.first.name }.forEach {
            sb.appendLine(
                context.getString(R.string.transport_period_schedule_format, it.first.name, it.second)
            )
        }
        dayTv.text = sb.toString().removeSuffix("\n")
    } else {
        dayTv.visibility = View.GONE
    }
}
