/*
 * Binds one transport booking to a list row. The status drives the label and colour, and the
 * direction decides both the time template and which end of the route is the office. A details
 * line is built from station information plus vehicle numbers. A contact line is shown for an
 * assigned conductor or a conductor candidate, and hidden otherwise. A rating block appears only
 * for confirmed trips whose time has passed, and clicks pass the record's uuid to the caller.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.getColorRes
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.resolveThemeColor

internal class TransportRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        private val today = CurrentDateWrapper.instance.getToday()
    }

    private val statusText: TextView = itemView.findViewById(R.id.statusText)
    private val directionText: TextView = itemView.findViewById(R.id.directionText)
    private val routeText: TextView = itemView.findViewById(R.id.fromToText)
    private val routeNameText: TextView = itemView.findViewById(R.id.routeText)
    private val detailsText: TextView = itemView.findViewById(R.id.detailsText)
    private val contactText: TextView = itemView.findViewById(R.id.contactText)
    private val contactContainer: View = itemView.findViewById(R.id.contactContainer)
    private val rejectedText: TextView = itemView.findViewById(R.id.rejectedText)
    private val noteText: TextView = itemView.findViewById(R.id.noteText)
    private val reviewText: TextView = itemView.findViewById(R.id.reviewText)
    private val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)

    fun bind(item: TransportRecord, itemClickListener: (uuid: String) -> Unit) {
        val context = itemView.context

        // CREATED and PROCESSING share the theme text colour. CONFIRMED is green and REJECTED is
        // red.
        val statusColor = when (item.status) {
            TransportRecordStatus.CREATED, TransportRecordStatus.PROCESSING -> context.resolveThemeColor(android.R.attr.textColor)
            TransportRecordStatus.CONFIRMED -> context.getColorCompat(R.color.green_FF4CAF50)
            TransportRecordStatus.REJECTED -> context.getColorCompat(R.color.red_FFF44336)
        }
        statusText.text = itemView.getStringFormatted(
            when (item.status) {
                TransportRecordStatus.CREATED -> R.string.transport_status_created
                TransportRecordStatus.PROCESSING -> R.string.transport_status_processing
                TransportRecordStatus.CONFIRMED -> R.string.transport_status_confirmed
                TransportRecordStatus.REJECTED -> R.string.transport_status_rejected
            },
        )
        statusText.setTextColor(statusColor)

        directionText.text = itemView.getStringFormatted(
            when (item.direction) {
                Direction.ARRIVAL -> R.string.transport_arrival_template
                Direction.DEPARTURE -> R.string.transport_departure_template
            },
            item.formatTimeDirectionTime(),
        )

        // The route reads from-to. An arrival goes from the named point to the office, and a
        // departure goes from the office to the named point.
        routeText.text = itemView.getStringFormatted(
            R.string.route_template,
            when (item.direction) {
                Direction.ARRIVAL -> item.timeDirectionName
                Direction.DEPARTURE -> itemView.getStringFormatted(R.string.office)
            },
            when (item.direction) {
                Direction.ARRIVAL -> itemView.getStringFormatted(R.string.office)
                Direction.DEPARTURE -> item.timeDirectionName
            },
        )
        routeNameText.text = item.routeName

        val station = item.formatStationTime()
        // Departures carry no station details. Arrivals show the formatted station time when there
        // is one, otherwise the default station text.
        val details = when {
            item.direction == Direction.DEPARTURE -> null
            station != null -> itemView.getStringFormatted(R.string.station_note_template, station)
            else -> itemView.getStringFormatted(R.string.station_default)
        }
        // Vehicle numbers are trimmed, joined with commas and appended after the details, with ".
        // " between them when the details are not blank. For example, details "S" and numbers ["A1
        // ", " B2"] give "S. " followed by the plural template filled with "A1, B2".
        if (!item.transportNumbers.isNullOrEmpty()) {
            val numbers = item.transportNumbers!!
                .joinToString(separator = ", ") { it.trim() }
                .takeIf { it.isNotEmpty() }
            if (numbers != null) {
                val formatted = StringBuilder(details.orEmpty())
                if (details?.isBlank() == false) {
                    formatted.append(". ")
                }
                // Singular or plural follows the list size, and blank entries are counted too.
                if (item.transportNumbers!!.size == 1) {
                    formatted.append(itemView.getStringFormatted(R.string.transport_numbers_template_singular, numbers))
                } else {
                    formatted.append(itemView.getStringFormatted(R.string.transport_numbers_template_plural, numbers))
                }
                detailsText.text = formatted.toString()
            } else {
                detailsText.text = details
            }
        } else {
            detailsText.text = details
        }
        // The details line is hidden when the built text is null or blank, as for a departure with
        // no numbers.
        detailsText.isGone = detailsText.text.isNullOrBlank()

        noteText.text = item.additionalMessage?.trim()
        noteText.isGone = noteText.text.isNullOrEmpty()

        // An assigned conductor is shown in green. The value "not_defined" swaps in the
        // not-defined text instead of a name.
        item.conductorOnBus?.let { fio ->
            val fioOrNull = fio.takeIf { it != "not_defined" }
            contactText.text = fioOrNull?.let { itemView.getStringFormatted(R.string.transport_contact_template, fioOrNull) }
                ?: itemView.getStringFormatted(R.string.transport_contact_not_defined)
            contactText.setTextColor(itemView.getColorRes(R.color.green_FF4CAF50))
            contactText.isVisible = true
            contactContainer.isVisible = true
        } ?: run {
            if (item.conductorCandidate) {
                contactText.text = itemView.getStringFormatted(R.string.transport_contact_responsible)
                contactText.setTextColor(itemView.getColorRes(R.color.red_FFF44336))
                contactText.isVisible = true
                contactContainer.isVisible = true
            } else {
                contactText.isGone = true
                contactContainer.isGone = true
            }
        }

        rejectedText.isVisible = item.status == TransportRecordStatus.REJECTED

        // A missing review counts as 0, which shows the empty-rating text. An estimate outside
        // 0..5 throws.
        val rating = item.review?.estimate ?: 0
        reviewText.text = when (rating) {
            0 -> itemView.getStringFormatted(R.string.rating_empty)
            1 -> itemView.getStringFormatted(R.string.rating_very_bad)
            2 -> itemView.getStringFormatted(R.string.rating_bad)
            3 -> itemView.getStringFormatted(R.string.rating_good)
            4 -> itemView.getStringFormatted(R.string.rating_very_good)
            5 -> itemView.getStringFormatted(R.string.rating_awesome)
            else -> throw IllegalStateException()
        }
        ratingBar.rating = rating.toFloat()

        // The rating is offered only once the trip instant is earlier than the current instant
        // from CurrentDateWrapper and the booking is CONFIRMED.
        val showRating = item.instant < CurrentDateWrapper.instance.getInstant() && item.status == TransportRecordStatus.CONFIRMED
        reviewText.isGone = showRating.not()
        ratingBar.isGone = showRating.not()

        // The callback receives only the uuid, and the listener is reset on each bind.
        itemView.setOnClickListener {
            itemClickListener(item.uuid)
        }
    }
}
