/*
 * Binds one stop row by showing the station's next departure time and then either filling the
 * visit-time views through bindScheduleTexts or hiding all four of them. The caller decides which
 * through showVisitTimes. The holder keeps no state between binds apart from the view binding.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.databinding.ItemTransportRecordSelectStopBinding
import ru.zalvevel.corpapp.feature.transport.create_records.bindScheduleTexts

internal class StopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemTransportRecordSelectStopBinding.bind(itemView)

    fun bind(
        item: Station,
        timeDirections: List<TimeDirection>,
        showVisitTimes: Boolean,
        clickListener: (Int) -> Unit
    ) {
        binding.timeText.text = item.nextDepartureTime
        if (showVisitTimes) {
            // This branch makes only tvVisitTime visible. It leaves the other three views'
            // visibility as they are.
            binding.tvVisitTime.visibility = View.VISIBLE
            bindScheduleTexts(
                itemView.context,
                item,
                timeDirections,
                binding.tvVisitTime,
                binding.tvSatSunVisitTime,
                binding.tvPeriodVisitTime,
                binding.tvDayVisitTime
            )
        } else {
            // All four views are hidden explicitly because holders are recycled. A row that was
            // last bound with visit times would otherwise keep showing them.
            binding.tvVisitTime.visibility = View.GONE
            binding.tvSatSunVisitTime.visibility = View.GONE
            binding.tvPeriodVisitTime.visibility = View.GONE
            binding.tvDayVisitTime.visibility = View.GONE
        }
        // The listener receives the holder's position at the moment of the click.
        binding.root.setOnClickListener {
            // This can be RecyclerView.NO_POSITION if the holder was removed from the adapter
            // before the click arrived.
            clickListener(bindingAdapterPosition)
        }
    }
}
