/*
 * Renders CreateTransportRecordsCalendarItem entries as date cards in a RecyclerView and reports
 * taps to the caller by adapter position. submitItems replaces the whole list and redraws every
 * row. Each bind works out the card's background, outline, text colours, marker visibility and
 * margins from the item's flags alone. Because it sets these in every case, a recycled card never
 * keeps the look of an earlier item.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.databinding.ItemSelectDateCalendarBinding
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.resolveThemeColor

class CalendarAdapter(
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    /**
     * Current rows. submitItems assigns the list reference directly and does not copy it.
     */
    private var items = emptyList<CreateTransportRecordsCalendarItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<CreateTransportRecordsCalendarItem>) {
        items = newItems
        // Refreshes the whole list without diffing, so every visible card is bound again after
        // each submission.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        return CalendarViewHolder(inflateLayout(R.layout.item_select_date_calendar, parent))
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CalendarViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSelectDateCalendarBinding.bind(itemView)
        /**
         * Russian locale, so weekday and month abbreviations come out in Russian.
         */
        private val locale = Locale("ru")
        /**
         * "E" gives the short weekday, "d" the unpadded day of month and "MMM" the abbreviated
         * month. item.date must support these date fields for format to succeed.
         */
        private val weekdayFormatter = DateTimeFormatter.ofPattern("E", locale)
        private val dayFormatter = DateTimeFormatter.ofPattern("d", locale)
        private val monthFormatter = DateTimeFormatter.ofPattern("MMM", locale)
        /**
         * Colours are resolved once, when the holder is created, and reused on every bind.
         */
        private val accentColor = ContextCompat.getColor(itemView.context, R.color.sand_accent_light)
        private val textColor = itemView.context.resolveThemeColor(android.R.attr.textColor)
        private val primaryTextColor =
            itemView.context.resolveThemeColor(android.R.attr.textColorPrimary)
        private val selectedStrokeColor =
            itemView.context.resolveThemeColor(R.attr.sand_item_selected_outline)
        private val backgroundColor =
            itemView.context.resolveThemeColor(R.attr.sand_item_background)
        /**
         * Card background shifted 10% toward the accent colour, used for correction items.
         */
        private val selectedBackgroundColor = ColorUtils.blendARGB(
            backgroundColor,
            accentColor,
            0.1f
        )

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                // being removed, and that value is passed on unchanged.
                itemClickListener(bindingAdapterPosition)
            }
        }

        fun bind(
            item: CreateTransportRecordsCalendarItem
        ) {
            // Correction items get the accent-tinted background whether or not they are selected.
            binding.root.setCardBackgroundColor(
                if (item.correction) {
                    selectedBackgroundColor
                } else {
                    backgroundColor
                }
            )
            // Only selected cards show an outline: the accent colour for correction items and the
            // themed selected outline otherwise.
            binding.root.strokeColor = if (item.isSelected) {
                if (item.correction) {
                    accentColor
                } else {
                    selectedStrokeColor
                }
            } else {
                Color.TRANSPARENT
            }
            binding.secondText.text = weekdayFormatter.format(item.date)
            binding.firstText.text = dayFormatter.format(item.date)
            binding.thirdText.text = monthFormatter.format(item.date)
            // The marker shows whenever existRecord is non-null. INVISIBLE keeps its space, so the
            // card layout does not shift.
            binding.ivRecordExist.visibility = if (item.existRecord == null) View.INVISIBLE else View.VISIBLE
            if (item.hasDayShift || item.hasNightShift) {
                // Both shifts give a half-sun icon rotated 90° at 0.3 alpha. Day only gives a sun
                // at full alpha. Night only gives a moon at 0.3 alpha.
                val isDoubleShift = item.hasDayShift && item.hasNightShift
                val icon = when {
                    isDoubleShift -> R.drawable.ic_sun_round_left
                    item.hasDayShift -> R.drawable.ic_sun
                    else -> R.drawable.ic_moon
                }
                val iconAlpha = if (!isDoubleShift &&
                    item.hasDayShift
                ) 1f else 0.3f
                binding.ivShift.setImageResource(icon)
                binding.ivShift.alpha = iconAlpha
                binding.ivShift.rotation = if (isDoubleShift) 90f else 0f
                binding.ivShift.visibility = View.VISIBLE
            } else {
                binding.ivShift.visibility = View.INVISIBLE
            }
            // Unavailable days are dimmed to 40% and disabled, and a disabled view does not fire
            // its click listener.
            if (item.isAvailable) {
                itemView.alpha = 1F
                itemView.isEnabled = true
                binding.secondText.setTextColor(textColor)
                binding.firstText.setTextColor(primaryTextColor)
                binding.thirdText.setTextColor(primaryTextColor)
                // The marker tint is updated only while the marker is visible, so a hidden marker
                // keeps whatever tint it had before.
                if (binding.ivRecordExist.visibility == View.VISIBLE) {
                    ImageViewCompat.setImageTintList(
                        binding.ivRecordExist,
                        ColorStateList.valueOf(selectedStrokeColor)
                    )
                }
            } else {
                itemView.alpha = 0.4F
                itemView.isEnabled = false
                // Error days draw all three texts and the marker in the accent colour.
                if (item.isError) {
                    binding.secondText.setTextColor(accentColor)
                    binding.firstText.setTextColor(accentColor)
                    binding.thirdText.setTextColor(accentColor)
                    if (binding.ivRecordExist.visibility == View.VISIBLE) {
                        ImageViewCompat.setImageTintList(
                            binding.ivRecordExist,
                            ColorStateList.valueOf(accentColor)
                        )
                    }
                } else {
                    binding.secondText.setTextColor(textColor)
                    binding.firstText.setTextColor(primaryTextColor)
                    binding.thirdText.setTextColor(primaryTextColor)
                    if (binding.ivRecordExist.visibility == View.VISIBLE) {
                        binding.ivRecordExist.imageTintList = ColorStateList.valueOf(textColor)
                    }
                }
            }
            // Margins are given in dp and scaled by density. The first card gets 16dp at the start
            // and the others 0. The last card gets 16dp at the end and the others 8. At density
            // 2.0 a middle card gets 0px at the start and 16px at the end. toInt truncates any
            // fraction.
            val marginStart = binding.root.resources.displayMetrics.density * if (item.isFirst) 16 else 0
            val marginEnd = binding.root.resources.displayMetrics.density * if (item.isLast) 16 else 8
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // RecyclerView.LayoutParams extends MarginLayoutParams, so the cast holds for rows
                // that RecyclerView has attached.
                setMarginStart(marginStart.toInt())
                setMarginEnd(marginEnd.toInt())
            }
        }
    }
}
