/*
 * Binds an Event into a row. It shows a declaration status line coloured by status, the event
 * name, and its place followed by the start time. A tap reports the event uuid.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.slp.util.getColorRes

internal class EventRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView = itemView.findViewById<TextView>(R.id.itemAddShiftStatus)
    private val nameView = itemView.findViewById<TextView>(R.id.itemCustomRecordTitle)
    private val detailsView = itemView.findViewById<TextView>(R.id.itemEventAddress)

    fun bind(item: Event, clickListener: (id: String) -> Unit) {
        // Any nonzero status counts as passed and is shown in green; only 0 shows the canceled
        // text in red.
        if (item.status != 0) {
            titleView.setText(R.string.events_declaration_passed)
            titleView.setTextColor(itemView.getColorRes(R.color.green_text))
        } else {
            titleView.setText(R.string.events_declaration_canceled)
            titleView.setTextColor(itemView.getColorRes(R.color.red))
        }
        nameView.text = item.name

        detailsView.text = item.place + ", в " + timeFormatter.format(item.startDate)

        itemView.setOnClickListener { onClick(clickListener, item, it) }
    }

    private fun onClick(function: (String) -> Unit, item: Event, view: View) {
        function(item.uuid)
    }

    companion object {
        /**
         * Pattern "H:mm" has no leading zero on the hour, so a 9:05 start prints "9:05". The
         * system zone converts the start moment to local clock time.
         */
        private val timeFormatter = DateTimeFormatter
            .ofPattern("H:mm")
            .withZone(ZoneId.systemDefault())
    }
}
