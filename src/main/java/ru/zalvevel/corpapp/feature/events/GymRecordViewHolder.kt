/*
 * Shows one gym booking with a confirmed or unconfirmed status and the time range it covers, taken
 * from the gym's interval list; a tap passes the record's id to the listener.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.slp.util.getStringFormatted

class GymRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.statusTextView)
    private val nameView: TextView = itemView.findViewById(R.id.typeTextView)
    private val rangeView: TextView = itemView.findViewById(R.id.timeTextView)

    fun bind(
        item: GymRecord,
        clickListener: (recordWithGymId: String) -> Unit
    ) {
        titleView.setText(if (item.isNotification) R.string.record_unconfirmed else R.string.is_confirmed)
        titleView.setTextColor(
            ContextCompat.getColor(
                titleView.context,
                if (item.isNotification)
                    ru.zalvevel.slp.R.color.orange else ru.zalvevel.slp.R.color.green
            )
        )
        // Throws if the record has no gym; first() and last() below also throw on an empty booked
        // list.
        val gym = item.gym!!
        // The range ends at the gym interval following the last booked one
        val index = gym.intervals.indexOf(item.intervals.last()).let {
            // Example: gym intervals 08:00, 09:00, 10:00 with bookings 08:00, 09:00 give index 2
            // and "8:00 - 10:00". If the last booking is the gym's final interval, the range ends
            // at that interval's start.
            if (it < gym.intervals.size - 1) {
                it + 1
            } else {
                it
            }
        }
        val time =
            "${item.intervals.first().removePrefix("0")} - ${gym.intervals[index].removePrefix("0")}"
        nameView.text = itemView.getStringFormatted(R.string.gym_name, gym.name)
        rangeView.text = time

        itemView.setOnClickListener {
            clickListener(item.id)
        }
    }
}
