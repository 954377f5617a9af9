/*
 * Binds one meeting record into a list row: a status line with its color, the meeting name and
 * place, and a start–end time range. The status first depends on whether the user is a
 * participant. Non-participants get a fixed organizer label in the theme text color, while
 * participants see their confirmation state. Each bind() sets every view and replaces the click
 * listener, which hands the record id to the caller.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.resolveThemeColor

class MeetingRecordViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val statusView: TextView = itemView.findViewById(R.id.status)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    private val timeView: TextView = itemView.findViewById(R.id.time)


    fun bind(
        item: MeetingRecord,
        onClicked: (Long) -> Unit
    ) {
        // Non-participants skip the confirmation check entirely, so userConfirmation is ignored
        // for them.
        if (!item.isParticipant) {
            statusView.setText(R.string.meting_record_item_status_organize)
            statusView.setTextColor(itemView.context.resolveThemeColor(android.R.attr.textColor))
        } else {
            when (item.userConfirmation) {
                Confirmation.CONFIRMED -> {
                    statusView.setText(R.string.meeting_record_confirmation_status_confirm)
                    statusView.setTextColor(itemView.context.getColorCompat(R.color.meeting_record_item_status_confirmed))
                }

                Confirmation.DECLINED -> {
                    statusView.setText(R.string.meeting_record_confirmation_status_declined)
                    statusView.setTextColor(itemView.context.getColorCompat(R.color.meeting_record_item_status_declined))
                }

                Confirmation.NO -> {
                    statusView.setText(R.string.meting_record_item_status_waiting)
                    statusView.setTextColor(itemView.context.resolveThemeColor(android.R.attr.textColor))
                }
            }
        }
        titleView.text = item.name
        subtitleView.text = item.place

        timeView.text =
            timeFormatter.format(item.startTime) + " - " + timeFormatter.format(item.endTime)

        itemView.setOnClickListener { onClicked(item.id) }
    }

    companion object {
        /**
         * Shared by all holders of this class. The zone is attached so that values with no zone of
         * their own, such as Instant, can be printed. Hours are not padded, so a row reads e.g.
         * "9:05 - 10:30".
         */
        private val timeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault())
    }
}
