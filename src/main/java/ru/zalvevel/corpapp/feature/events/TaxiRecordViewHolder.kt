/*
 * Binds one taxi booking to a list row. The status picks both a label and a colour. The delivery
 * instant is shown as a local time inside a destination template, and the route points are joined
 * into one line. A rating block appears only for completed trips dated today or earlier. The
 * holder reads the current date once, when it is built, and compares each bound record against
 * that value. Every view is set on each bind, so the holder can be rebound to another record.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.getColorRes
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.getThemeColor

internal class TaxiRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * Hours have no leading zero and use the device's zone, so a local 09:05 shows as "9:05".
         */
        private val timeFormatter = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault())
    }

    private val today = CurrentDateWrapper.instance.getToday()

    private val statusText: TextView = itemView.findViewById(R.id.statusText)
    private val distanceText: TextView = itemView.findViewById(R.id.distanceText)
    private val destinationText: TextView = itemView.findViewById(R.id.destinationText)
    private val routeText: TextView = itemView.findViewById(R.id.routeText)
    private val commentText: TextView = itemView.findViewById(R.id.commentText)
    private val reviewText: TextView = itemView.findViewById(R.id.reviewText)
    private val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)

    fun bind(record: TaxiRecord, onClicked: (TaxiRecord) -> Unit) {
        statusText.text = when (record.status) {
            TaxiRecordStatus.CREATED -> itemView.getStringFormatted(R.string.taxi_status_created)
            TaxiRecordStatus.CONFIRMED -> itemView.getStringFormatted(R.string.taxi_status_confirmed)
            TaxiRecordStatus.COMPLETED -> itemView.getStringFormatted(R.string.taxi_status_completed)
            TaxiRecordStatus.REJECTED -> itemView.getStringFormatted(R.string.taxi_status_rejected)
            TaxiRecordStatus.CANCELED -> itemView.getStringFormatted(R.string.taxi_status_canceled)
            TaxiRecordStatus.UNKNOWN -> itemView.getStringFormatted(R.string.taxi_status_unknown)
        }
        // CREATED and UNKNOWN keep the theme's text colour. Confirmed or completed trips show
        // green, and rejected or canceled ones show red.
        statusText.setTextColor(
            when (record.status) {
                TaxiRecordStatus.CREATED,
                TaxiRecordStatus.UNKNOWN,
                -> itemView.getThemeColor(android.R.attr.textColor)
                TaxiRecordStatus.CONFIRMED,
                TaxiRecordStatus.COMPLETED,
                -> itemView.getColorRes(R.color.green_FF4CAF50)
                TaxiRecordStatus.REJECTED,
                TaxiRecordStatus.CANCELED,
                -> itemView.getColorRes(R.color.red_FFF44336)
            },
        )

        // A purely numeric value is normalised through Int, so "007" prints as "7". Anything that
        // does not parse, such as " 12a ", is only trimmed.
        distanceText.text = itemView.getStringFormatted(
            R.string.taxi_distance_template,
            record.number.toIntOrNull()?.toString() ?: record.number.trim(),
        )

        val time = timeFormatter.format(record.deliveryAt)
        // WORK uses the work template and OTHER uses the home template. Both are filled with the
        // same formatted time.
        destinationText.text = when (record.destination) {
            TaxiDestination.WORK -> itemView.getStringFormatted(R.string.taxi_destination_work_template, time)
            TaxiDestination.OTHER -> itemView.getStringFormatted(R.string.taxi_destination_home_template, time)
        }
        routeText.text = record.routeItems!!.joinToString(separator = " → ") { it.address }

        // The first non-null value wins: the auto text as it is, else the auto number inside its
        // template, else the placeholder.
        commentText.text = record.auto
            ?: record.autoNumber?.let { itemView.getStringFormatted(R.string.taxi_auto_number_template, it) }
            ?: itemView.getStringFormatted(R.string.comment_plural_placeholder)

        // A missing review counts as 0, which shows the tap-to-set prompt and an empty bar. An
        // estimate outside 0..5 throws.
        val rating = record.review?.estimate ?: 0
        reviewText.text = when (rating) {
            0 -> itemView.getStringFormatted(R.string.rating_tap_to_set)
            1 -> itemView.getStringFormatted(R.string.rating_very_bad)
            2 -> itemView.getStringFormatted(R.string.rating_bad)
            3 -> itemView.getStringFormatted(R.string.rating_good)
            4 -> itemView.getStringFormatted(R.string.rating_very_good)
            5 -> itemView.getStringFormatted(R.string.rating_awesome)
            else -> throw IllegalStateException()
        }
        ratingBar.rating = rating.toFloat()

        // Both conditions must hold. The delivery date in the system zone must not be after the
        // date read at construction, and the status must be COMPLETED.
        val showRating = record.deliveryAt.atZone(ZoneId.systemDefault()).toLocalDate() <= today && record.status == TaxiRecordStatus.COMPLETED
        reviewText.isGone = showRating.not()
        ratingBar.isGone = showRating.not()

        // The listener is replaced on each bind, so a recycled row reports the record it currently
        // shows.
        itemView.setOnClickListener {
            onClicked(record)
        }
    }
}
