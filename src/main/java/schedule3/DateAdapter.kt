/*
 * Shows a day's schedule as a RecyclerView list with two kinds of rows: booked records and free
 * intervals. getItemViewType maps each TimeInterval to an ItemType ordinal. onCreateViewHolder
 * turns that ordinal back into a layout, inflates it and checks that it has its required views.
 * onBindViewHolder writes the "H:mm" time range and, for records, the name and creator. The list
 * is replaced from outside through items, and whoever replaces it must also notify the adapter.
 */
package schedule3

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.slp.util.layoutInflater
import torsatix.AwardItemBinding
import binding.MeetingItemScheduleEmptyBinding
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import util.ViewFinder

class DateAdapter(
    val onItemClick: ScheduleCallback
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemType { RECORD_SLOT, EMPTY_SLOT }

    companion object {
        /**
         * Hours have no leading zero, so 9:05 and 14:30 print as "9:05" and "14:30".
         */
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")
    }

    /**
     * Assigning a new list does not refresh the view by itself; ScheduleCallback mode 2 calls
     * notifyDataSetChanged right after setting it.
     */
    var items: List<TimeInterval> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, and onCreateViewHolder reads it back through
        // ItemType.entries, so the enum order and the two branches must stay in step.
        return when(items[position]) {
            is RecordItem -> ItemType.RECORD_SLOT.ordinal
            else -> ItemType.EMPTY_SLOT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ItemViewHolder -> {
                // This cast relies on ItemViewHolder being created only for RECORD_SLOT, which
                // getItemViewType returns only for a RecordItem.
                val recordItem = items[position] as RecordItem
                holder.binding.apply {
                    // A record from 9:00 to 10:30 shows as "9:00 - 10:30".
                    tvTitle.text = "${recordItem.startTime.format(timeFormatter)} - ${recordItem.endTime.format(timeFormatter)}"
                    tvDescription.text = recordItem.recordName
                    tvAward.text = recordItem.creatorName
                }
            }
            is ConstraintViewHolder -> {
                // Every item that is not a RecordItem gets EMPTY_SLOT, so this cast throws
                // ClassCastException for any other kind of TimeInterval that is not a
                // FixedTimeInterval.
                val emptyItem = items[position] as FixedTimeInterval
                holder.binding.apply {
                    (tvTime as TextView).text = "${emptyItem.startTime.format(timeFormatter)} - ${emptyItem.endTime.format(timeFormatter)}"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ItemType.entries[viewType]) {
            ItemType.RECORD_SLOT -> {
                val view = parent.layoutInflater.inflate(R.layout.meeting_item_schedule_record, parent, false)
                // Id of the first required view that is missing from the layout
                var missingId = R.id.tv_creator
                // missingId moves forward just before each lookup, so if a lookup returns null,
                // the exception names the first view that is absent.
                val creatorView = ViewFinder.findChildView(view, R.id.tv_creator) as TextView?
                if (creatorView != null) {
                    missingId = R.id.tv_creator_label
                    // tv_creator_label only has to be present; it is not passed to the binding.
                    if ((ViewFinder.findChildView(view, R.id.tv_creator_label) as TextView?) != null) {
                        missingId = R.id.tv_name
                        val nameView = ViewFinder.findChildView(view, R.id.tv_name) as TextView?
                        if (nameView != null) {
                            missingId = R.id.tv_time
                            val timeView = ViewFinder.findChildView(view, R.id.tv_time) as TextView?
                            if (timeView != null) {
                                val layout = view as ConstraintLayout
                                return ItemViewHolder(this, AwardItemBinding(layout, creatorView, nameView, timeView))
                            }
                        }
                    }
                }
                // This is reached only when one of the four lookups returned null; getResourceName
                // turns the id into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ItemType.EMPTY_SLOT -> {
                val view = parent.layoutInflater.inflate(R.layout.meeting_item_schedule_empty, parent, false)
                // missingId starts at tv_time and switches to tv_free only when tv_free is absent;
                // tv_free is required but not kept in the binding.
                var missingId = R.id.tv_time
                if ((ViewFinder.findChildView(view, R.id.tv_free) as TextView?) != null) {
                    val timeView = ViewFinder.findChildView(view, R.id.tv_time) as TextView?
                    if (timeView != null) {
                        val layout = view as ConstraintLayout
                        return ConstraintViewHolder(MeetingItemScheduleEmptyBinding(layout, timeView))
                    }
                } else {
                    missingId = R.id.tv_free
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
