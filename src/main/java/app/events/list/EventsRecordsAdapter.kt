/*
 * Binds a RecyclerView list of event records mixed with collapsible section headers, each row type
 * with its own layout. getItemViewType maps item classes to RecordType ordinals,
 * onCreateViewHolder turns them back into holders, and onBindViewHolder fills them. The payload
 * overload animates only the header arrow for a true payload and otherwise falls back to a full
 * bind.
 */
package app.events.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.birthdays.ItemDiffCallback
import app.birthdays.QuizButtonClickListener
import app.contacts.ActionClickListener
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.common.util.toLocalDate2
import ru.zalvevel.slp.util.withAlpha
import app.ui.helpers.UiHelpers
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.listing.ContentItem
import app.listing.HeaderItem
import app.listing.ListItem
import ru.zalvevel.corpapp.R

class EventsRecordsAdapter(
    val recordClickHandler: EventsListCallback,
    val headerClickHandler: EventsListCallback
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(4) as DiffUtil.ItemCallback<ListItem>

        /**
         * For an event starting at 9:05 the output is "в 9:05"; the zone makes values without
         * their own zone show in device time.
         */
        private val DATE_FORMAT =
            DateTimeFormatter.ofPattern("в H:mm").withZone(ZoneId.systemDefault()).withLocale(Locale("ru"))
    }

    override fun getItemViewType(position: Int): Int {
        // Any ListItem other than ContentItem or HeaderItem makes this throw. onCreateViewHolder
        // reads the ordinal back through RecordType.entries, so the enum order serves both
        // methods.
        return when (getItem(position)) {
            is ContentItem -> RecordType.RECORD
            is HeaderItem -> RecordType.HEADER
            else -> throw NoWhenBranchMatchedException()
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventRecordViewHolder) {
            val item = (getItem(position) as ContentItem).event
            val binding = holder.binding
            val adapter = holder.adapter
            val status = binding.quinaryText
            binding.secondaryText.text = item.name
            val start = item.startDate
            val date = start.toLocalDate2()
            val root = binding.card
            val day = date.formatDate(root.context, false)
            val time = DATE_FORMAT.format(start)
            binding.quaternaryText.text = "$day $time"
            binding.primaryText.text = item.description
            binding.tertiaryText.text = item.place
            // Participation wins over subscription, so an item with both flags shows only the
            // confirmed text. With neither flag the status line is removed from the layout.
            if (item.isParticipate) {
                status.setText(R.string.events_records_record_confirmed)
                val context = root.context
                status.setTextColor(context.getColor(R.color.green))
                status.visibility = View.VISIBLE
            } else if (item.isSubscription) {
                status.setText(R.string.events_records_subscription_created)
                val context = root.context
                status.setTextColor(UiHelpers.resolveThemeColor(context, android.R.attr.textColor))
                status.visibility = View.VISIBLE
            } else {
                // GONE is needed because recycled holders may still show the status of an earlier
                // item.
                status.visibility = View.GONE
            }
            root.setOnClickListener(QuizButtonClickListener(8, adapter, item))
        } else if (holder is EventHeaderViewHolder) {
            val header = getItem(position) as HeaderItem
            val itemView = holder.itemView
            // The header is kept on the holder so the partial bind can later update its expanded
            // flag.
            holder.header = header
            holder.titleView.text = header.title
            // 270 degrees marks an expanded header and 180 a collapsed one; the partial bind
            // depends on exactly these two angles.
            holder.iconView.rotation = if (header.expanded) 270.0f else 180.0f
            val context = itemView.context
            itemView.setBackgroundColor(
                UiHelpers.resolveThemeColor(context, R.attr.dividerColor).withAlpha(0.5f)
            )
            val adapter = holder.adapter
            itemView.setOnClickListener(ActionClickListener(holder, adapter, header, 1))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only a Boolean true as the first payload means just the expanded state changed. Any
        // other payload list, including an empty one, triggers a full rebind.
        if (payloads.firstOrNull() == true) {
            if (holder is EventHeaderViewHolder) {
                val expanded = (getItem(position) as HeaderItem).expanded
                val arrow = holder.iconView
                holder.header?.expanded = expanded
                // Turns the arrow only when the expanded state differs from its current direction
                val rotation = if (arrow.rotation == 180.0f && expanded) {
                    90.0f
                } else if (arrow.rotation == 270.0f && !expanded) {
                    -90.0f
                } else {
                    0.0f
                }
                // The delta ends at the angle a full bind would set: 180 plus 90 gives 270 for a
                // newly expanded header.
                arrow.animate().rotationBy(rotation).setListener(AnimationCallbacks(0, holder))
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (RecordType.entries[viewType]) {
            RecordType.HEADER -> EventHeaderViewHolder(
                this,
                UiHelpers.inflateView(R.layout.events_records_item_create_header, parent)
            )
            RecordType.RECORD -> EventRecordViewHolder(
                this,
                UiHelpers.inflateView(R.layout.events_records_item_create, parent)
            )
        }
    }

    private enum class RecordType { RECORD, HEADER }
}
