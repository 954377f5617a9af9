/*
 * Draws one interval cell by mapping the item's type to a background drawable, a text colour and
 * whether the cell reacts to taps, then applying them to a single TextView. Types for records and
 * notifications that already exist switch to an "another_exist" drawable when item.isAnotherGym is
 * set. The NEW_ types use fixed drawables. The click callback gets the holder's adapter position,
 * not the item, so the caller looks the item up again.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Holds the one TextView of the item_gym_interval layout and rebinds it for each item.
 */
internal class IntervalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text_view)

    /**
     * Defaults are the notification-start drawable, white text and not clickable. Each branch
     * overrides only what differs, so NEW_NOTIF_START keeps the default drawable and white text
     * and just turns clicks on.
     */
    fun bind(item: GymIntervalItem, clickListener: (Int) -> Unit) {
        var bgRes = R.drawable.bg_gym_notification_start
        var clickable = false
        var textColor = Color.WHITE
        // Runs with the view's context as receiver, so getColorCompat and resolveThemeColor
        // resolve colours against that context and its theme.
        with(itemView.context) {
            when (item.type) {
                // Busy edges and middle use gray85 text; the two circle variants below use the
                // theme's orange colour instead.
                GymIntervalItemType.BUSY_END -> {
                    bgRes = R.drawable.bg_gym_interval_busy_end
                    textColor = getColorCompat(R.color.gray85)
                    clickable = true
                }
                GymIntervalItemType.BUSY_START -> {
                    bgRes = R.drawable.bg_gym_interval_busy_start
                    textColor = getColorCompat(R.color.gray85)
                    clickable = true
                }
                GymIntervalItemType.BUSY_END_CIRCLE -> {
                    bgRes = R.drawable.bg_gym_interval_busy_end_circle
                    textColor = resolveThemeColor(R.attr.orangeColor)
                    clickable = true
                }
                GymIntervalItemType.BUSY_START_CIRCLE -> {
                    bgRes = R.drawable.bg_gym_interval_busy_start_circle
                    textColor = resolveThemeColor(R.attr.orangeColor)
                    clickable = true
                }
                GymIntervalItemType.BUSY_MIDDLE -> {
                    bgRes = R.drawable.bg_gym_interval_busy_middle
                    textColor = getColorCompat(R.color.gray85)
                    clickable = true
                }
                // For an existing notification the drawable depends on whether it belongs to
                // another gym.
                GymIntervalItemType.NOTIF_EXIST_END -> {
                    bgRes = if (!item.isAnotherGym) {
                        R.drawable.bg_gym_notification_end
                    } else {
                        R.drawable.bg_gym_notification_end_another_exist
                    }
                    clickable = true
                }
                // NEW_ notification types ignore isAnotherGym and always use the plain
                // notification drawables.
                GymIntervalItemType.NEW_NOTIF_END -> {
                    bgRes = R.drawable.bg_gym_notification_end
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_END_SINGLE -> {
                    bgRes = R.drawable.bg_gym_notification_end_single
                    clickable = true
                }
                GymIntervalItemType.NOTIF_EXIST_MIDDLE_END -> {
                    bgRes = if (!item.isAnotherGym) {
                        R.drawable.bg_gym_notification_middle_end
                    } else {
                        R.drawable.bg_gym_notification_middle_end_another_exist
                    }
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_MIDDLE_END -> {
                    bgRes = R.drawable.bg_gym_notification_middle_end
                    clickable = true
                }
                // Keeps the default notification-start drawable unless the notification belongs to
                // another gym.
                GymIntervalItemType.NOTIF_EXIST_START -> {
                    if (item.isAnotherGym) {
                        bgRes = R.drawable.bg_gym_notification_start_another_exist
                    }
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_START_SINGLE -> {
                    bgRes = R.drawable.bg_gym_notification_start_single
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_START -> {
                    clickable = true
                }
                GymIntervalItemType.NOTIF_EXIST_MIDDLE_START -> {
                    bgRes = if (!item.isAnotherGym) {
                        R.drawable.bg_gym_notification_middle_start
                    } else {
                        R.drawable.bg_gym_notification_middle_start_another_exist
                    }
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_MIDDLE_START -> {
                    bgRes = R.drawable.bg_gym_notification_middle_start
                    clickable = true
                }
                GymIntervalItemType.NOTIF_EXIST_MIDDLE -> {
                    bgRes = if (!item.isAnotherGym) {
                        R.drawable.bg_gym_notification_middle
                    } else {
                        R.drawable.bg_gym_notification_middle_another_exist
                    }
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_MIDDLE -> {
                    bgRes = R.drawable.bg_gym_notification_middle
                    clickable = true
                }
                GymIntervalItemType.NEW_NOTIF_MIDDLE_SINGLE -> {
                    bgRes = R.drawable.bg_gym_notification_middle_single
                    clickable = true
                }
                // Existing record types pick the "another" drawable set when the record belongs to
                // a different gym.
                GymIntervalItemType.RECORD_EXIST_START -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_record_exist_another_interval_start
                        else R.drawable.bg_gym_record_exist_interval_start
                    clickable = true
                }
                GymIntervalItemType.RECORD_EXIST_START_FROM_BUSY -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_record_exist_another_interval_start_from_busy
                        else R.drawable.bg_gym_record_exist_interval_start_from_busy
                    clickable = true
                }
                GymIntervalItemType.RECORD_EXIST_MIDDLE -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_record_exist_another_interval_middle
                        else R.drawable.bg_gym_record_exist_interval_middle
                    clickable = true
                }
                GymIntervalItemType.RECORD_EXIST_END -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_record_exist_another_interval_end
                        else R.drawable.bg_gym_record_exist_interval_end
                    clickable = true
                }
                GymIntervalItemType.RECORD_EXIST_END_TO_BUSY -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_record_exist_another_interval_end_to_busy
                        else R.drawable.bg_gym_record_exist_interval_end_to_busy
                    clickable = true
                }
                // NEW_ record types have one fixed drawable each; the SINGLE variants use their
                // own drawables.
                GymIntervalItemType.NEW_RECORD_END -> {
                    bgRes = R.drawable.bg_gym_record_interval_end
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_END_TO_BUSY -> {
                    bgRes = R.drawable.bg_gym_record_interval_end_to_busy
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE -> {
                    bgRes = R.drawable.bg_gym_record_interval_end_to_busy_single
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_START -> {
                    bgRes = R.drawable.bg_gym_record_interval_start
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_START_FROM_BUSY -> {
                    bgRes = R.drawable.bg_gym_record_interval_start_from_busy
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE -> {
                    bgRes = R.drawable.bg_gym_record_interval_start_from_busy_single
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_MIDDLE -> {
                    bgRes = R.drawable.bg_gym_record_interval_middle
                    clickable = true
                }
                GymIntervalItemType.NEW_RECORD_SINGLE -> {
                    bgRes = R.drawable.bg_gym_record_interval_single
                    clickable = true
                }
                // A resource id of 0 passed to setBackgroundResource removes the background, so
                // the cell shows only orange text.
                GymIntervalItemType.BLOCKED_START -> {
                    textColor = resolveThemeColor(R.attr.orangeColor)
                    bgRes = 0
                    clickable = true
                }
                // Reuses the busy-end drawable and gray text, so the busy run looks closed on this
                // blocked slot.
                GymIntervalItemType.BLOCKED_START_FROM_BUSY -> {
                    bgRes = R.drawable.bg_gym_interval_busy_end
                    textColor = getColorCompat(R.color.gray85)
                    clickable = true
                }
                // Reuses the record-end drawables, so a record looks closed on the blocked slot
                // that follows it.
                GymIntervalItemType.BLOCKED_START_FROM_EXIST -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_record_exist_another_interval_end
                        else R.drawable.bg_gym_record_exist_interval_end
                    clickable = true
                }
                GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD -> {
                    bgRes = R.drawable.bg_gym_record_interval_end
                    clickable = true
                }
                GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE -> {
                    bgRes = R.drawable.bg_gym_record_interval_single
                    clickable = true
                }
                // Reuses the notification-end drawables for the same closing effect after a new
                // notification.
                GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF -> {
                    bgRes = R.drawable.bg_gym_notification_end
                    clickable = true
                }
                GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE -> {
                    bgRes = R.drawable.bg_gym_notification_end_single
                    clickable = true
                }
                // Of the types listed here only BLOCKED leaves clickable false; it has no
                // background and gray50 text.
                GymIntervalItemType.BLOCKED -> {
                    textColor = getColorCompat(R.color.gray50)
                    bgRes = 0
                }
                // Closes a notification run on a blocked slot, with the other-gym drawable when
                // the flag is set.
                GymIntervalItemType.BLOCKED_START_FROM_NOTIF -> {
                    bgRes =
                        if (item.isAnotherGym) R.drawable.bg_gym_notification_end_another_exist
                        else R.drawable.bg_gym_notification_end
                    clickable = true
                }
                // A free slot has no background and orange text, and it can be tapped.
                GymIntervalItemType.EMPTY -> {
                    textColor = resolveThemeColor(R.attr.orangeColor)
                    bgRes = 0
                    clickable = true
                }
            }
        }
        // Strips at most one leading zero, so "09:00" shows as "9:00" and "10:00" is unchanged.
        textView.text = item.time.removePrefix("0")
        textView.setBackgroundResource(bgRes)
        textView.setTextColor(textColor)
        // Clearing the listener matters because holders are reused, and a non-clickable cell would
        // otherwise keep the previous item's listener.
        if (clickable) {
            textView.setOnClickListener {
                // The position is read when the tap happens, not at bind time; RecyclerView can
                // report NO_POSITION while the holder is being removed.
                clickListener(bindingAdapterPosition)
            }
        } else {
            textView.setOnClickListener(null)
        }
    }
}
