/*
 * Binds one MilaRex order into a list row: a status label and color, a description built from the
 * order's humanNumber, a time line, and a 0–5 review label with a rating bar. bind() derives
 * everything from the order's status, expectedAt and createdAt plus the current time. Each call
 * resets every view and the click listener, so a recycled row holds nothing from an earlier order.
 * A click passes the order's string id to the caller.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.resolveThemeColor

class MilaRexViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val statusView: TextView = itemView.findViewById(R.id.status)
    private val descriptionView: TextView = itemView.findViewById(R.id.description)
    private val deadlineView: TextView = itemView.findViewById(R.id.time)
    private val reviewLabel: TextView = itemView.findViewById(R.id.hint)
    private val ratingBar: RatingBar = itemView.findViewById(R.id.review)
    /**
     * Made per holder rather than shared; the zone lets it print Instant values as local "H:mm"
     * time.
     */
    private val timeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault())

    fun bind(
        item: MilaRex,
        onClicked: (String) -> Unit,
    ) {
        statusView.text = itemView.getStringFormatted(
            when (item.status) {
                MilaRexStatus.CREATED -> R.string.restaurant_order_status_created
                MilaRexStatus.PENDING -> R.string.restaurant_order_status_pending
                MilaRexStatus.IN_WORK -> R.string.restaurant_order_status_in_work
                MilaRexStatus.READY -> R.string.restaurant_order_status_ready
                MilaRexStatus.RECEIVED -> R.string.restaurant_order_status_received
                MilaRexStatus.PAYMENT_ERROR -> R.string.restaurant_order_status_payment_error
                MilaRexStatus.PAYMENT_IN_PROGRESS -> R.string.restaurant_order_status_payment_in_progress
                MilaRexStatus.UNDEFINED -> R.string.restaurant_order_status_undefined
            }
        )
        // Only READY and PAYMENT_ERROR get their own colors, which reuse the meeting-record color
        // resources; every other status uses the theme text color.
        statusView.setTextColor(
            when (item.status) {
                MilaRexStatus.READY -> itemView.context.getColorCompat(R.color.meeting_record_item_status_confirmed)
                MilaRexStatus.PAYMENT_ERROR -> itemView.context.getColorCompat(R.color.meeting_record_item_status_declined)
                else -> itemView.context.resolveThemeColor(android.R.attr.textColor)
            }
        )

        descriptionView.text = itemView.getStringFormatted(
            R.string.restaurant_order_item_description,
            item.humanNumber
        )

        // Hidden during the two payment states, but its text is still computed below either way.
        deadlineView.isVisible = item.status !in
                listOf(
            MilaRexStatus.PAYMENT_ERROR,
            MilaRexStatus.PAYMENT_IN_PROGRESS
        )

        // When expectedAt is set, a READY order shows it as the ready time. For other statuses, a
        // future expectedAt shows as an approximate time, and a past or equal one shows as soon.
        // For example, an expectedAt of 12:40 gives approximately 12:40 at 12:30 but soon at
        // 12:45. When there is no expectedAt, the line falls back to createdAt.
        deadlineView.text = item.expectedAt?.let { expectedAt ->
            when {
                item.status == MilaRexStatus.READY -> itemView.getStringFormatted(
                    R.string.restaurant_order_ready_to,
                    timeFormatter.format(expectedAt)
                )

                expectedAt.isAfter(
                    Instant.ofEpochMilli(
                        CurrentDateWrapper.instance.getCurrentMillis()
                    )
                ) -> itemView.getStringFormatted(
                    R.string.restaurant_order_ready_approximately,
                    timeFormatter.format(expectedAt)
                )

                else -> itemView.getStringFormatted(
                    R.string.restaurant_order_ready_soon
                )
            }

        } ?: itemView.getStringFormatted(
            R.string.restaurant_order_expect_receive_to,
            timeFormatter.format(item.createdAt)
        )

        // No review means estimate 0 and the empty label; values outside 0..5 throw.
        val estimate = item.review?.estimate ?: 0

        reviewLabel.text = itemView.getStringFormatted(
            when (estimate) {
                0 -> R.string.meting_record_item_review_label_empty
                1 -> R.string.meting_record_item_review_label_awful
                2 -> R.string.meting_record_item_review_label_bad
                3 -> R.string.meting_record_item_review_label_more_bad_than_good
                4 -> R.string.meting_record_item_review_label_good
                5 -> R.string.meting_record_item_review_label_excellently
                else -> throw IllegalStateException()
            }
        )
        ratingBar.rating = estimate.toFloat()
        // The review widgets show only once the order is READY or RECEIVED.
        val review = item.status == MilaRexStatus.READY || item.status ==
                MilaRexStatus.RECEIVED
        reviewLabel.isVisible = review
        ratingBar.isVisible = review
        itemView.setOnClickListener { onClicked(item.id) }
    }
}
