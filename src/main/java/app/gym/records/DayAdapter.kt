/*
 * Binds two kinds of list items, calendar day cards and time interval chips, with one adapter
 * class whose mode is fixed by the public constructor used. The mode decides both the holder
 * created and the binding branch. The per-position view type argument is ignored. Items are held
 * untyped and cast by mode to GymRecordsCalendarItem or GymIntervalItem, so a list must hold only
 * the kind that matches its adapter. Clicks on day cards and on clickable intervals reach the
 * shared CreateGymRecordsActions listener through ItemClickAction, with 21 for cards and 22 for
 * intervals.
 */
package app.gym.records

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.birthdays.ItemDiffCallback
import app.greetings.ItemClickAction
import app.text2.StringUtils
import app.ui.helpers.UiHelpers
import com.google.android.material.card.MaterialCardView
import recycler.TextWatcherAdapter
import recycler.ViewHolderBase
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift

/**
 * viewType is the adapter's mode, not a per-item type: 0 means calendar day cards and 1 means time
 * intervals. Each mode is paired with its own diff callback from the companion object.
 */
class DayAdapter private constructor(
    private val viewType: Int,
    private val clickListener: CreateGymRecordsActions,
    diffCallback: ItemDiffCallback
): TextWatcherAdapter<Any, ViewHolderBase>(diffCallback) {

    /**
     * Builds a calendar-mode adapter, with mode 0 and calendarDiff.
     */
    constructor(clickListener: CreateGymRecordsActions) : this(
        0,
        clickListener,
        calendarDiff
    )

    /**
     * Builds an interval-mode adapter, with mode 1 and intervalDiff. The Byte argument only
     * separates this overload from the one-argument constructor; its value is never read.
     */
    constructor(clickListener: CreateGymRecordsActions, dummy: Byte) : this(
        1,
        clickListener,
        intervalDiff
    )

    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): ViewHolderBase {
        // Switches on the adapter's own mode through this.viewType, so every row in one adapter
        // gets the same holder type, whatever the parameter holds.
        return when(this.viewType) {
            0 -> GymRecordViewHolder(UiHelpers.inflateView(R.layout.cu_item_select_date_calendar, parent))
            else -> TimeViewHolder(UiHelpers.inflateView(R.layout.gym_item_interval, parent))
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        when(viewType) {
            0 -> {
                // This cast and the item cast below throw ClassCastException if a holder or item
                // of the other mode reaches this branch.
                holder as GymRecordViewHolder
                (getItem(position) as GymRecordsCalendarItem).also {item ->
                    val primaryTextColor = holder.primaryTextColor
                    // The colors are read from the holder once per bind, so each card in the strip
                    // uses the same resolved values.
                    val textColor = holder.textColor
                    val primaryColor = holder.primaryColor
                    val dateModel = item.date
                    val isSelected = item.isSelected
                    val binding = holder.binding
                    // The holder's binding slots are matched to views by position: first is the
                    // card, second the shift icon, third the weekday, fourth the notification
                    // icon, fifth the day and sixth the month. Reordering the slots breaks these
                    // casts at runtime.
                    val vg = binding.first as MaterialCardView
                    val tvDayOfWeek = binding.third as TextView
                    val tvMonth = binding.sixth as TextView
                    val tvDay = binding.fifth as TextView
                    val ivShiftType = binding.second as ImageView
                    val ivNotification = binding.fourth as ImageView
                    // The card shows a stroke in the primary color only when selected. Otherwise
                    // the stroke color is set to 0, and because holders are recycled, an earlier
                    // selection never carries over.
                    vg.setStrokeColor(if (isSelected) primaryColor else 0)

                    // The holder's three formatters turn the same date into the weekday, day
                    // number and month texts.
                    tvDayOfWeek.text = holder.dayOfWeekFormatter.format(dateModel)
                    tvDay.text = holder.dayFormatter.format(dateModel)
                    tvMonth.text = holder.monthFormatter.format(dateModel)

                    tvDayOfWeek.setTextColor(textColor)
                    tvDay.setTextColor(primaryTextColor)
                    tvMonth.setTextColor(primaryTextColor)

                    // A null shift hides the icon with INVISIBLE rather than GONE, so the card
                    // keeps the icon's space and its layout stays the same.
                    item.norleTiaShift?.also {
                        ivShiftType.apply {
                            // Neither when has an else branch, so DAY and NIGHT must be every
                            // value of NorleTiaShift. For example, DAY shows the bordered circle
                            // at full opacity, and NIGHT shows the filled circle at 0.3 alpha.
                            setImageResource(when(it) {
                                NorleTiaShift.DAY -> R.drawable.cu_bg_circle_bordered_secondary
                                NorleTiaShift.NIGHT -> R.drawable.cu_bg_circle_filled_secondary
                            })
                            alpha = when(it) {
                                NorleTiaShift.DAY -> 1f
                                NorleTiaShift.NIGHT -> 0.3f
                            }
                            visibility = View.VISIBLE
                        }
                    } ?: run {
                        ivShiftType.visibility = View.INVISIBLE
                    }

                    // A new ItemClickAction is made on each bind, because the holder may now show
                    // a different item.
                    vg.setOnClickListener(ItemClickAction(21, clickListener, holder))

                    // The notification icon follows a priority order: existing records first, then
                    // a new record, then a new notification, and otherwise it is hidden. With
                    // records present, only the last one counts: if it is not a notification the
                    // tint is createdColor, and if it is, the tint is textColor.
                    item.existRecords.takeIf { it.isNotEmpty() }?.also {
                        ivNotification.visibility = View.VISIBLE
                        ivNotification.imageTintList = ColorStateList.valueOf(
                            if (!it.last().isNotification) {
                                holder.createdColor
                            } else {
                                textColor
                            }
                        )
                    } ?: run {
                        // This branch runs only when existRecords is empty. A new record is tinted
                        // with the primary color.
                        if (item.isNewRecord) {
                            ivNotification.visibility = View.VISIBLE
                            ivNotification.imageTintList = ColorStateList.valueOf(primaryColor)
                        } else {
                            // A new notification without records or a new record is tinted with
                            // notifColor.
                            if (item.isNewNotif) {
                                ivNotification.visibility = View.VISIBLE
                                ivNotification.imageTintList = ColorStateList.valueOf(holder.notifColor)
                            } else {
                                // Hiding the icon explicitly clears any visibility left over from
                                // the holder's previous item.
                                ivNotification.visibility = View.INVISIBLE
                            }
                        }
                    }

                    // Margins are given in dp. The first card gets 16 at the start, and the last
                    // card gets 16 at the end instead of the usual 8 gap.
                    val leftMarginIndent = if (item.isFirst) 16 else 0
                    val rightMarginIndent = if (item.isLast) 16 else 8
                    val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    // Dp values become pixels through the screen density. At density 2.0, a first
                    // card gets a start margin of 32 px, and a middle card gets 0 px at the start
                    // and 16 px at the end.
                    lp.marginStart = (leftMarginIndent * vg.resources.displayMetrics.density).toInt()
                    lp.marginEnd = (rightMarginIndent * vg.resources.displayMetrics.density).toInt()
                }
            }
            else -> {
                holder as TimeViewHolder
                val ivTime = holder.tvTime
                // bg holds a drawable resource id, and 0 removes the background when passed to
                // setBackgroundResource.
                var bg: Int
                (getItem(position) as GymIntervalItem).also { item ->
                    val clickable: Boolean
                    val color: Int
                    val anotherGym = item.anotherGym
                    // Branches follow the declaration order of the interval type
                    when(item.type.ordinal) {
                        // Ordinals 0 and 2 show plain primary-colored text with no background and
                        // accept clicks.
                        0, 2 -> {
                            bg = 0
                            color = UiHelpers.resolveViewThemeColor(holder.itemView, R.attr.colorPrimary)
                            clickable = true
                        }
                        // Ordinal 1 is the only case that is not clickable: red text, no
                        // background, and no click listener.
                        1 -> {
                            bg = 0
                            color = UiHelpers.getColorFromRes(holder.itemView, R.color.red)
                            clickable = false
                        }
                        // Some branches share one style across two ordinals, for example 3 with 13
                        // and 4 with 19, so moving enum constants changes which pairs match.
                        3, 13 -> {
                            bg = R.drawable.gym_bg_interval_gray_end
                            color = UiHelpers.getColorFromRes(holder.itemView, R.color.dark_gray)
                            clickable = true
                        }
                        // Only some branches read anotherGym: 4/19, 15 to 18, 7/31, 28 to 30 and
                        // 32. For those, a true value swaps in the alpha variant of the same
                        // drawable, such as dark_gray_alpha_end in place of dark_gray_end.
                        4, 19 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_dark_gray_alpha_end else R.drawable.gym_bg_interval_dark_gray_end
                            color = Color.WHITE
                            clickable = true
                        }
                        5, 26 -> {
                            bg = R.drawable.gym_bg_interval_dark_gray_end
                            color = Color.WHITE
                            clickable = true
                        }
                        6, 27 -> {
                            bg = R.drawable.gym_bg_interval_gray_end_single_dark_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        7, 31 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_green_alpha_end else R.drawable.gym_bg_interval_green_end
                            color = Color.WHITE
                            clickable = true
                        }
                        8, 38 -> {
                            bg = R.drawable.gym_bg_interval_secondary_end
                            color = Color.WHITE
                            clickable = true
                        }
                        9, 33 -> {
                            bg = R.drawable.gym_bg_interval_secondary_single
                            color = Color.WHITE
                            clickable = true
                        }
                        // Ordinals 10 to 12 and 14 keep the gray or primary text used by 3/13 but
                        // pick start, middle or circle shapes.
                        10 -> {
                            bg = R.drawable.gym_bg_interval_gray_start
                            color = UiHelpers.getColorFromRes(holder.itemView, R.color.dark_gray)
                            clickable = true
                        }
                        11 -> {
                            bg = R.drawable.gym_bg_interval_gray_start_circle
                            color = UiHelpers.resolveViewThemeColor(holder.itemView, R.attr.colorPrimary)
                            clickable = true
                        }
                        12 -> {
                            bg = R.drawable.gym_bg_interval_gray_middle
                            color = UiHelpers.getColorFromRes(holder.itemView, R.color.dark_gray)
                            clickable = true
                        }
                        14 -> {
                            bg = R.drawable.gym_bg_interval_gray_end_circle
                            color = UiHelpers.resolveViewThemeColor(holder.itemView, R.attr.colorPrimary)
                            clickable = true
                        }
                        15 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_dark_gray_alpha_start else R.drawable.gym_bg_interval_dark_gray_start
                            color = Color.WHITE
                            clickable = true
                        }
                        16 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_dark_gray_alpha_middle else R.drawable.gym_bg_interval_dark_gray_middle
                            color = Color.WHITE
                            clickable = true
                        }
                        17 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_dark_gray_alpha_start_gray else R.drawable.gym_bg_interval_dark_gray_start_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        18 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_dark_gray_alpha_end_gray else R.drawable.gym_bg_interval_dark_gray_end_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        20 -> {
                            bg = R.drawable.gym_bg_interval_dark_gray_start
                            color = Color.WHITE
                            clickable = true
                        }
                        21 -> {
                            bg = R.drawable.gym_bg_interval_gray_start_single_dark_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        22 -> {
                            bg = R.drawable.gym_bg_interval_dark_gray_middle
                            color = Color.WHITE
                            clickable = true
                        }
                        23 -> {
                            bg = R.drawable.gym_bg_interval_dark_gray_single_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        24 -> {
                            bg = R.drawable.gym_bg_interval_dark_gray_start_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        25 -> {
                            bg = R.drawable.gym_bg_interval_dark_gray_end_gray
                            color = Color.WHITE
                            clickable = true
                        }
                        28 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_green_alpha_start else R.drawable.gym_bg_interval_green_start
                            color = Color.WHITE
                            clickable = true
                        }
                        29 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_gray_end_round_green_alpha else R.drawable.gym_bg_interval_gray_end_round_green
                            color = Color.WHITE
                            clickable = true
                        }
                        30 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_green_alpha_middle else R.drawable.gym_bg_interval_green_middle
                            color = Color.WHITE
                            clickable = true
                        }
                        32 -> {
                            bg = if (anotherGym) R.drawable.gym_bg_interval_gray_start_round_green_alpha else R.drawable.gym_bg_interval_gray_start_round_green
                            color = Color.WHITE
                            clickable = true
                        }
                        34 -> {
                            bg = R.drawable.gym_bg_interval_secondary_start
                            color = Color.WHITE
                            clickable = true
                        }
                        35 -> {
                            bg = R.drawable.gym_bg_interval_gray_end_round_secondary
                            color = Color.WHITE
                            clickable = true
                        }
                        36 -> {
                            bg = R.drawable.gym_bg_interval_gray_end_single_secondary
                            color = Color.WHITE
                            clickable = true
                        }
                        37 -> {
                            bg = R.drawable.gym_bg_interval_secondary_middle
                            color = Color.WHITE
                            clickable = true
                        }
                        39 -> {
                            bg = R.drawable.gym_bg_interval_gray_start_round_secondary
                            color = Color.WHITE
                            clickable = true
                        }
                        40 -> {
                            bg = R.drawable.gym_bg_interval_gray_start_single_secondary
                            color = Color.WHITE
                            clickable = true
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The text is item.time passed through StringUtils.removePrefix with "0".
                    ivTime.text = StringUtils.removePrefix(item.time, "0")
                    // The background is set on every bind, so a recycled chip never keeps a
                    // drawable from its previous interval.
                    ivTime.setBackgroundResource(bg)
                    ivTime.setTextColor(color)
                    // Non-clickable intervals get a null listener. This removes a listener a
                    // recycled view may still hold from a clickable item.
                    ivTime.setOnClickListener(if (clickable) ItemClickAction(22, clickListener, holder) else null)
                }
            }
        }
    }

    /**
     * Both diff callbacks are shared by every adapter instance of their mode.
     */
    private companion object {
        /**
         * calendarDiff serves the calendar-mode constructor, and intervalDiff serves the
         * interval-mode constructor. They are built with 20 and 21.
         */
        val calendarDiff = ItemDiffCallback(20)

        val intervalDiff = ItemDiffCallback(21)
    }
}
