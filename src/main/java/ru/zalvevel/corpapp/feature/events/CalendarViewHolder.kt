/*
 * Draws one calendar day cell. It shows weekday, day number and short month labels, a highlight
 * when selected, event marker icons, edge margins and dimming for past days, and a tap reports the
 * date. Every branch sets both outcomes, so a recycled cell never keeps the previous day's state.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.databinding.ItemEventsCalendarBinding

internal class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * Read once when the class is first used and shared by all holders; dates before it are
         * drawn at half opacity.
         */
        private val today = CurrentDateWrapper.instance.getToday()
        /**
         * Formatters take the default locale at creation; for the 5th of a month, "d" gives "5",
         * not "05".
         */
        private val dayOfWeekFormatter = DateTimeFormatter.ofPattern("E")
        private val dayOfMonthFormatter = DateTimeFormatter.ofPattern("d")
        private val monthFormatter = DateTimeFormatter.ofPattern("MMM")
    }

    private val binding = ItemEventsCalendarBinding.bind(itemView)

    fun bind(
        item: EventsCalendarItem,
        clickListener: (date: LocalDate) -> Unit
    ) {
        val dayOfWeek = dayOfWeekFormatter.format(item.date)
        val dayOfMonth = dayOfMonthFormatter.format(item.date)
        val month = monthFormatter.format(item.date)

        binding.secondLabel.text = dayOfWeek
        binding.firstLabel.text = dayOfMonth
        binding.thirdLabel.text = month

        binding.contentLayout.setBackgroundResource(
            if (item.isSelected) R.drawable.bg_round_rect_primary else android.R.color.transparent
        )
        binding.ivArrivingExist.isVisible = item.isArrivingExist
        binding.ivDepartureExist.isVisible = item.isDepartureExist
        // isInvisible keeps the icon's space when it is hidden, while the two icons above collapse
        // through isVisible.
        binding.ivAnotherEventsExist.isInvisible = !item.isAnotherEventsExist

        val horizontalMargin = if (item.isFirst) {
            binding.root.resources.getDimensionPixelSize(R.dimen.spacing_large)
        } else {
            0
        }
        val endHorizontalMargin = if (item.isLast) {
            binding.root.resources.getDimensionPixelSize(R.dimen.spacing_large)
        } else {
            0
        }
        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // A single-item list gets both margins, since isFirst and isLast are checked separately.
        // The zero values reset margins left by a previous binding.
        params.marginStart = horizontalMargin
        params.marginEnd = endHorizontalMargin

        if (item.date < today) {
            binding.root.alpha = 0.5f
        } else {
            binding.root.alpha = 1f
        }

        binding.root.setOnClickListener {
            clickListener.invoke(item.date)
        }
    }
}
