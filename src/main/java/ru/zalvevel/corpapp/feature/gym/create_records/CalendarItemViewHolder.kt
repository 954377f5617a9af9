/*
 * Draws one calendar day card: the weekday, day number and month in Russian, a sun or moon shift
 * icon, a coloured record marker and a selection stroke. Formatters and colours are resolved once
 * per holder and reused for every bind. bind sets visibility, stroke and margins in every branch,
 * so a recycled card keeps nothing from its previous day.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.databinding.ItemSelectDateCalendarBinding
import ru.zalvevel.slp.util.resolveThemeColor

internal class CalendarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemSelectDateCalendarBinding.bind(itemView)

    /**
     * With the Russian locale, "E" gives a short weekday name and "MMM" a short month name.
     */
    private val locale = Locale("ru")
    private val weekdayFormatter = DateTimeFormatter.ofPattern("E", locale)
    private val dayFormatter = DateTimeFormatter.ofPattern("d", locale)
    private val monthFormatter = DateTimeFormatter.ofPattern("MMM", locale)

    private val noticeColor = ContextCompat.getColor(itemView.context, R.color.second)
    private val textColor = itemView.context.resolveThemeColor(android.R.attr.textColor)
    private val primaryTextColor = itemView.context.resolveThemeColor(android.R.attr.textColorPrimary)
    private val recordExistColor = ContextCompat.getColor(itemView.context, R.color.primary)
    private val selectedStrokeColor = itemView.context.resolveThemeColor(R.attr.primary)

    fun bind(item: GymRecordsCalendarItem, clickListener: (Int) -> Unit) {
        val card = binding.root
        // Unselected days get a transparent stroke, which clears any stroke left from an earlier
        // bind.
        card.strokeColor = if (item.isSelected) selectedStrokeColor else Color.TRANSPARENT

        binding.secondText.text = weekdayFormatter.format(item.date)
        binding.firstText.text = dayFormatter.format(item.date)
        binding.thirdText.text = monthFormatter.format(item.date)
        binding.secondText.setTextColor(textColor)
        binding.firstText.setTextColor(primaryTextColor)
        binding.thirdText.setTextColor(primaryTextColor)

        // With no shift the icon is INVISIBLE rather than GONE, so it keeps its space. A night
        // shift shows a moon at 0.3 alpha, and a day shift shows a sun at full alpha.
        when (val shift = item.norleTiaShift) {
            null -> {
                binding.ivShift.visibility = View.INVISIBLE
            }
            else -> {
                val resId =
                    when (shift) {
                        NorleTiaShift.DAY -> R.drawable.ic_sym_sun
                        NorleTiaShift.NIGHT -> R.drawable.ic_moon
                    }
                val alpha =
                    when (shift) {
                        NorleTiaShift.DAY -> 1.0f
                        NorleTiaShift.NIGHT -> 0.3f
                    }
                binding.ivShift.setImageResource(resId)
                binding.ivShift.alpha = alpha
                binding.ivShift.visibility = View.VISIBLE
            }
        }
        // The position is read when the click happens, not at bind time, so it follows later moves
        // of the row.
        binding.root.setOnClickListener { clickListener(bindingAdapterPosition) }

        when {
            // Cases are checked in order: an existing record beats a new record, which beats a new
            // notification. For existing records, only the first one's isNotification picks the
            // tint: textColor for a notification, otherwise the primary colour.
            item.existRecords.isNotEmpty() -> {
                binding.ivRecordExist.visibility = View.VISIBLE
                binding.ivRecordExist.imageTintList =
                    ColorStateList.valueOf(
                        if (item.existRecords.first().isNotification) {
                            textColor
                        } else {
                            recordExistColor
                        }
                    )
            }
            item.isNewRecord -> {
                binding.ivRecordExist.visibility = View.VISIBLE
                binding.ivRecordExist.imageTintList =
                    ColorStateList.valueOf(
                        selectedStrokeColor
                    )
            }
            item.isNewNotif -> {
                binding.ivRecordExist.visibility = View.VISIBLE
                binding.ivRecordExist.imageTintList = ColorStateList.valueOf(noticeColor)
            }
            else -> {
                binding.ivRecordExist.visibility = View.INVISIBLE
            }
        }

        // Margins are in dp. The first card gets 16 at the start and the last card 16 at the end;
        // all others get 0 and 8. At density 2.0, a middle card gets 0 px at the start and 16 px
        // at the end.
        val start = if (item.isFirst) 16 else 0
        val end = if (item.isLast) 16 else 8

        (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = (start * card.resources.displayMetrics.density).toInt()
            marginEnd = (end * card.resources.displayMetrics.density).toInt()
        }
    }
}
