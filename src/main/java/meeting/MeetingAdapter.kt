/*
 * Binds one RecyclerView list in one of two modes fixed at construction: viewType 0 shows meeting
 * participants with their confirmation state, and any other value shows calendar day cells with
 * shift and record markers. setItems swaps the whole list and triggers a full rebind.
 * onBindViewHolder casts each holder and item to its mode's type, so every item passed in must
 * match the mode. Day clicks call listener with the clicked item as receiver, and the holders get
 * this adapter to reach editable, listener and items.
 */
package meeting

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.c1_2
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarItem
import calendar.CalendarViewHolder as DayViewHolder
import com.google.android.material.card.MaterialCardView
import app.meeting.MeetingParticipant
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.layoutInflater

class MeetingAdapter(
    val editable : Boolean,
    val listener: Any.() -> Unit,
    // 0 shows meeting participants, any other value shows calendar days
    private val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds either MeetingParticipant or CalendarItem values, depending on viewType; it is
     * replaced only through setItems.
     */
    private var items: List<Any> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Ignores the viewType argument and branches on the adapter's own viewType property, so every
     * row in one adapter gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (this.viewType) {
            0 -> ParticipantViewHolder(this, c1_2.x(parent.layoutInflater, parent))
            else -> DayViewHolder(this, inflateLayout(R.layout.cu_item_select_date_calendar, parent))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val participantHolder = holder as ParticipantViewHolder
                val item = items[position] as MeetingParticipant
                val binding = participantHolder.binding
                val adapter = participantHolder.adapter
                participantHolder.item = item
                val nameText = binding.e as TextView
                val root = binding.a as ConstraintLayout
                val reasonText = binding.c as TextView
                val statusIcon = binding.b as ImageView
                nameText.text = item.username
                val jobTitleText = binding.d as TextView
                jobTitleText.text = item.jobTitle
                // Owners and read-only lists show neither the status icon nor the decline reason.
                // The reason is hidden before the switch, so a recycled row that once showed a
                // decline does not keep showing it for NO or CONFIRMED.
                if (adapter.editable && !item.isOwner) {
                    statusIcon.visibility = View.VISIBLE
                    reasonText.visibility = View.GONE
                    when (item.confirmation) {
                        Confirmation.NO -> {
                            statusIcon.setImageResource(R.drawable.cu_question)
                            statusIcon.imageTintList =
                                ColorStateList.valueOf(root.getColorCompat(R.color.gray))
                        }
                        Confirmation.CONFIRMED -> {
                            statusIcon.setImageResource(R.drawable.cu_ic_check)
                            statusIcon.imageTintList =
                                ColorStateList.valueOf(root.getColorCompat(R.color.green))
                        }
                        Confirmation.DECLINED -> {
                            statusIcon.setImageResource(R.drawable.ic_close)
                            statusIcon.imageTintList =
                                ColorStateList.valueOf(root.getColorCompat(R.color.red))
                            // The reason becomes visible only when it is non-null and non-blank; a
                            // reason made only of spaces stays hidden.
                            reasonText.text = item.declineReason
                            reasonText.visibility =
                                if (!item.declineReason.isNullOrBlank()) View.VISIBLE else View.GONE
                        }
                    }
                } else {
                    statusIcon.visibility = View.GONE
                    reasonText.visibility = View.GONE
                }
            }
            else -> {
                val dayHolder = holder as DayViewHolder
                val item = items[position] as CalendarItem
                val accentColor = dayHolder.colorPrimaryRes
                val primaryColor = dayHolder.textColorRes
                val secondaryColor = dayHolder.textColorPrimaryRes
                val itemView = dayHolder.itemView
                val binding = dayHolder.binding
                val adapter = dayHolder.callbacks
                (binding.first as MaterialCardView).strokeColor = if (!item.isSelected) 0 else accentColor
                val titleText = binding.fifth as TextView
                val card = binding.first as MaterialCardView
                val captionText = binding.sixth as TextView
                val subtitleText = binding.third as TextView
                val fillIcon = binding.second as ImageView
                val markerIcon = binding.fourth as ImageView
                titleText.text = dayHolder.weekdayFormatter.format(item.date)
                subtitleText.text = dayHolder.dayFormatter.format(item.date)
                captionText.text = dayHolder.monthFormatter.format(item.date)
                // INVISIBLE rather than GONE keeps the marker's space in the layout when the day
                // has neither records nor new items.
                markerIcon.visibility =
                    if (!item.hasRecords && !item.hasNewItems) View.INVISIBLE else View.VISIBLE
                // The shift combination picks the icon: both shifts give the part-filled circle at
                // alpha 0.3 rotated 90 degrees, day only gives the bordered circle at full alpha,
                // and night only gives the filled circle at alpha 0.3.
                if (!item.hasDayShift && !item.hasNightShift) {
                    fillIcon.visibility = View.INVISIBLE
                } else {
                    val partFilled = item.hasDayShift && item.hasNightShift
                    val background: Int
                    val alpha: Float
                    if (partFilled) {
                        background = R.drawable.cu_bg_circle_partfilled_secondary
                        alpha = 0.3F
                    } else if (item.hasDayShift) {
                        background = R.drawable.cu_bg_circle_bordered_secondary
                        alpha = 1.0F
                    } else {
                        background = R.drawable.cu_bg_circle_filled_secondary
                        alpha = 0.3F
                    }
                    fillIcon.setImageResource(background)
                    fillIcon.alpha = alpha
                    fillIcon.rotation = if (partFilled) 90.0F else 0.0F
                    fillIcon.visibility = View.VISIBLE
                }
                // Both branches set alpha, enabled state and text colors, so a recycled cell does
                // not carry over the previous day's look.
                if (item.isAvailable) {
                    itemView.alpha = 1.0F
                    itemView.isEnabled = true
                    titleText.setTextColor(primaryColor)
                    subtitleText.setTextColor(secondaryColor)
                    captionText.setTextColor(secondaryColor)
                    // This is reached only when the marker is visible, so at least one flag is
                    // true; new items take priority and tint it green even if the day also has
                    // records.
                    if (markerIcon.visibility == View.VISIBLE) {
                        if (item.hasNewItems) {
                            markerIcon.imageTintList = ColorStateList.valueOf(dayHolder.greenColorRes)
                            markerIcon.visibility = View.VISIBLE
                        } else if (item.hasRecords) {
                            markerIcon.imageTintList = ColorStateList.valueOf(accentColor)
                            markerIcon.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Unavailable days are dimmed to 40% and stay clickable only in an editable
                    // adapter; their marker takes the primary text color.
                    itemView.alpha = 0.4F
                    itemView.isEnabled = adapter.editable
                    titleText.setTextColor(primaryColor)
                    subtitleText.setTextColor(secondaryColor)
                    captionText.setTextColor(secondaryColor)
                    if (markerIcon.visibility == View.VISIBLE) {
                        markerIcon.imageTintList = ColorStateList.valueOf(primaryColor)
                    }
                }
                itemView.setOnClickListener {
                    // The position is read at click time, not captured at bind, so a moved row
                    // reports its current item; NO_POSITION, as during removal, is ignored.
                    val clickedPosition = dayHolder.bindingAdapterPosition
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        adapter.listener(adapter.items[clickedPosition])
                    }
                }
                // Margins are given in dp and converted to pixels: the first cell gets 16 dp at
                // the start, the last gets 16 dp at the end, and the others get 8 dp at the end.
                // At density 2.0, a middle cell gets 0 px at the start and 16 px at the end.
                val startMargin = if (item.isFirst) 16 else 0
                val endMargin = if (!item.isLast) 8 else 16
                val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = (startMargin * card.resources.displayMetrics.density).toInt()
                params.marginEnd = (endMargin * card.resources.displayMetrics.density).toInt()
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row with no diffing or animation; the given list
     * reference is stored directly.
     */
    fun setItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }
}
