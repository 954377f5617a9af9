/*
 * Binds a BrileVelRecord into a row, showing its status as localized text with a matching colour
 * and its type as day or night text, and reports the record's id on tap. bind runs on every reuse
 * of the row and overwrites each field, so recycled rows carry nothing over from earlier items.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.resolveThemeColor

internal class AddShiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val statusView = itemView.findViewById<TextView>(R.id.itemAddShiftStatus)
    private val typeView = itemView.findViewById<TextView>(R.id.itemAddShiftType)

    fun bind(item: BrileVelRecord, onItemClicked: (id: Long) -> Unit) {
        // The when is exhaustive over BrileVelRecordStatus, so a new status value will not compile
        // until it gets text here and a colour below.
        statusView.text = when (item.status) {
            BrileVelRecordStatus.PENDING -> itemView.getStringFormatted(R.string.additional_shifts_status_pending)
            BrileVelRecordStatus.REJECTED -> itemView.getStringFormatted(R.string.additional_shifts_status_rejected)
            BrileVelRecordStatus.CONFIRMED -> itemView.getStringFormatted(R.string.additional_shifts_status_confirmed)
            BrileVelRecordStatus.CREATED -> itemView.getStringFormatted(R.string.additional_shifts_status_created)
        }
        statusView.setTextColor(
            when (item.status) {
                // PENDING and CREATED take the theme's text colour; only REJECTED (red) and
                // CONFIRMED (green) stand out.
                BrileVelRecordStatus.PENDING -> itemView.context.resolveThemeColor(android.R.attr.textColor)
                BrileVelRecordStatus.REJECTED -> itemView.context.getColorCompat(R.color.red)
                BrileVelRecordStatus.CONFIRMED -> itemView.context.getColorCompat(R.color.green_text)
                BrileVelRecordStatus.CREATED ->  itemView.context.resolveThemeColor(android.R.attr.textColor)
            }
        )

        typeView.text = when (item.type) {
            AdditionShiftType.DAY -> itemView.getStringFormatted(R.string.additional_shifts_type_day)
            AdditionShiftType.NIGHT -> itemView.getStringFormatted(R.string.additional_shifts_type_night)
        }

        // A fresh listener on each bind captures the current item, so a recycled row reports its
        // new id, not the old one.
        itemView.setOnClickListener { onClick(onItemClicked, item, it) }
    }

    private fun onClick(onItemClicked: (id: Long) -> Unit, item: BrileVelRecord, view: View) {
        onItemClicked.invoke(item.id)
    }
}
