package ru.zalvevel.corpapp.feature

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.time.format.DateTimeFormatter

import java.util.Locale

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.databinding.ItemSelectDateCalendarBinding
import ru.zalvevel.slp.util.getColor as getColorCompat
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.resolveThemeColor

class CalendarAdapter(
    private val selectable: Boolean = true,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    private var items = emptyList<CalendarItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflateLayout(R.layout.item_select_date_calendar, parent))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(newItems: List<CalendarItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSelectDateCalendarBinding.bind(itemView)

        private val locale = Locale("ru")

        private val weekdayFormatter = DateTimeFormatter.ofPattern("E", locale)

        private val dayFormatter = DateTimeFormatter.ofPattern("d", locale)

        private val monthFormatter = DateTimeFormatter.ofPattern("MMM", locale)

        private val primaryTextColor =
            itemView.context.resolveThemeColor(android.R.attr.textColorPrimary)

        private val textColor =
            itemView.context.resolveThemeColor(android.R.attr.textColor)

        private val accentColor =
            itemView.context.resolveThemeColor(R.attr.primaryThemeColor)

        private val recordColor =
            itemView.context.getColorCompat(R.color.record)

        fun bind(item: CalendarItem) {
            binding.root.strokeColor = if (item.isSelected) accentColor else 0
            binding.secondText.text = weekdayFormatter.format(item.date)
            binding.firstText.text = dayFormatter.format(item.date)
            binding.thirdText.text = monthFormatter.format(item.date)
            binding.ivRecordExist.visibility = if (item.hasRecords || item.hasNewItems)
                View.VISIBLE else View.INVISIBLE
            if (!item.hasDayShift && !item.hasNightShift) {
                binding.ivShift.visibility = View.INVISIBLE
            } else {
                // Both shifts use a separate icon shown rotated by 90 degrees
                val bothShifts = item.hasDayShift && item.hasNightShift
                val imageRes: Int
                val alpha: Float
                if (bothShifts) {
                    imageRes = R.drawable.dash
                    alpha = 0.3f
                } else if (item.hasDayShift) {
                    imageRes = R.drawable.arrowbottom
                    alpha = 1f
                } else {
                    imageRes = R.drawable.arrowtop
                    alpha = 0.3f
                }
                binding.ivShift.setImageResource(imageRes)
                binding.ivShift.alpha = alpha
                binding.ivShift.rotation = if (bothShifts) 90f else 0f
                binding.ivShift.visibility = View.VISIBLE
            }

            if (item.isAvailable) {
                itemView.alpha = 1f
                itemView.isEnabled = true
                binding.secondText.setTextColor(textColor)
                binding.firstText.setTextColor(primaryTextColor)
                binding.thirdText.setTextColor(primaryTextColor)
                if (binding.ivRecordExist.isVisible) {
                    if (item.hasNewItems) {
                        binding.ivRecordExist.imageTintList = ColorStateList.valueOf(recordColor)
                        binding.ivRecordExist.visibility = View.VISIBLE
                    } else if (item.hasRecords) {
                        binding.ivRecordExist.imageTintList = ColorStateList.valueOf(accentColor)
                        binding.ivRecordExist.visibility = View.VISIBLE
                    }
                }
            } else {
                itemView.alpha = 0.4f
                itemView.isEnabled = selectable
                binding.secondText.setTextColor(textColor)
                binding.firstText.setTextColor(primaryTextColor)
                binding.thirdText.setTextColor(primaryTextColor)
                if (binding.ivRecordExist.isVisible) {
                    binding.ivRecordExist.imageTintList = ColorStateList.valueOf(textColor)
                }
            }

            itemView.setOnClickListener {
                onItemClicked(bindingAdapterPosition)
            }

            val startMargin = if (item.isFirst) 16 else 0
            val endMargin = if (item.isLast) 16 else 8
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = startMargin.times(binding.root.resources.displayMetrics.density).toInt()
                marginEnd = endMargin.times(binding.root.resources.displayMetrics.density).toInt()
            }
        }
    }
}
