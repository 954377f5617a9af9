/*
 * Renders notification groups as list rows, each showing an unread badge, a removed marker, the
 * group name and the latest notification's title, message and time. ListAdapter diffs each
 * submitted list with diffCallback and rebinds only rows that changed. Each ViewHolder passes the
 * position of a click or long click to one of the two constructor callbacks. The time label
 * compares a notification's local date with a single "today" held in the companion object.
 */
package ru.zalvevel.corpapp.feature.notifications.groups

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.databinding.ItemNotificationsGroupBinding
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout

class GroupsAdapter constructor(
    private val onItemClicked: (Int) -> Unit,
    private val onLongItemClicked: (Int) -> Unit
) : ListAdapter<NotificationsGroup, GroupsAdapter.ViewHolder>(
    diffCallback
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationsGroup>() {
            // Rows are matched by id, so a group whose fields change keeps its row and is rebound
            // rather than removed and inserted again.
            override fun areItemsTheSame(
                oldItem: NotificationsGroup,
                newItem: NotificationsGroup
            ): Boolean = oldItem.id == newItem.id

            // Uses NotificationsGroup equality, so a difference in any compared field triggers a
            // rebind.
            override fun areContentsTheSame(
                oldItem: NotificationsGroup,
                newItem: NotificationsGroup
            ): Boolean = oldItem == newItem
        }

        private val zoneId: ZoneId = ZoneId.systemDefault()

        /**
         * Read once when the companion object initialises and never refreshed, so every bind
         * compares against the same day for the life of the process.
         */
        private val todayInCorpZone: LocalDate = CurrentDateWrapper.instance.getToday()

        /**
         * Both formatters carry the system zone, the same zone used below to work out the
         * notification's day, so the label matches the day it was classified by.
         */
        private val timeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("HH:mm").withZone(zoneId)

        private val dateFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yy").withZone(zoneId)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflateLayout(R.layout.item_notifications_group, parent))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemNotificationsGroupBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, not bind time, so it follows moves since the
                // last bind; during a removal it can be RecyclerView.NO_POSITION (-1), which is
                // passed on as is.
                onItemClicked(bindingAdapterPosition)
            }
            itemView.setOnLongClickListener {
                onLongItemClicked(bindingAdapterPosition)
                // Returning true consumes the long press, so a normal click does not also fire.
                true
            }
        }

        fun bind(item: NotificationsGroup) {
            with(binding) {
                // Invisible rather than gone keeps the badge's space, so rows do not shift; a
                // count of zero or below hides it, although its text is still set.
                tvBadge.isInvisible = item.notificationCount <= 0
                tvBadge.text = item.notificationCount.toString()
                ivRemoved.isInvisible = !item.isRemoved
                // Id 0 is a special group shown with a fixed title instead of its name; the view
                // model also refuses to remove that id.
                tvGroupName.text = if (item.id == 0L) {
                    root.getStringFormatted(
                        R.string.notif_groups_item_empty_title
                    )
                } else {
                    item.name
                }
                tvNotifMessage.text = item.notification?.message ?: root.getStringFormatted(
                    R.string.notif_groups_item_no_notifications
                )
                // Rows are recycled, so both branches set visibility explicitly; otherwise a row
                // without a notification would keep the previous group's title and time.
                if (item.notification != null) {
                    tvNotifTitle.isVisible = true
                    tvNotifTitle.text = item.notification!!.title

                    val day = item.notification!!.datetime.atZone(zoneId).toLocalDate()
                    // A notification from earlier today shows its clock time in the "HH:mm"
                    // pattern; one from any other day shows its date in the "dd.MM.yy" pattern.
                    tvTime.text = if (day == todayInCorpZone) {
                        timeFormatter.format(item.notification!!.datetime)
                    } else {
                        dateFormatter.format(item.notification!!.datetime)
                    }
                    tvTime.isVisible = true
                } else {
                    tvNotifTitle.isInvisible = true
                    tvTime.isGone = true
                }
            }
        }
    }
}
