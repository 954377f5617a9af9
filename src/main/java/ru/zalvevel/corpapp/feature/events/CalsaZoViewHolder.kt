/*
 * Binds one shift-record row of a RecyclerView. The record's status picks both a label and a text
 * colour, its type picks a day or night label, and a tap reports the record's id to the caller's
 * callback. The adapter calls bind again each time it reuses the holder, so every view it touches
 * is overwritten on each call.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.slp.util.getColorRes as getColorCompat
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.resolveThemeColor

class CalsaZoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both views are looked up once, when the holder is created, and reused on every bind.
     */
    private val statusView: TextView = itemView.findViewById(R.id.status)
    private val typeView: TextView = itemView.findViewById(R.id.type)

    fun bind(
        item: CalsaZoRecord,
        onItemClicked: (id: Long) -> Unit
    ) {
        // The when has no else branch, so adding a CalsaZoRecordStatus value stops compilation
        // here and at the colour mapping until both handle it.
        statusView.text = when (item.status) {
            CalsaZoRecordStatus.PENDING -> itemView.getStringFormatted(R.string.placed_to_registration)
            CalsaZoRecordStatus.CREATED -> itemView.getStringFormatted(R.string.on_moderation)
            CalsaZoRecordStatus.CONFIRMED -> itemView.getStringFormatted(R.string.confirmed)
            CalsaZoRecordStatus.REJECTED -> itemView.getStringFormatted(R.string.rejected)
        }
        // PENDING and CREATED take the theme's text colour, so only CONFIRMED and REJECTED get
        // their own colours.
        val color = when (item.status) {
            CalsaZoRecordStatus.PENDING -> itemView.context.resolveThemeColor(android.R.attr.textColor)
            CalsaZoRecordStatus.CREATED -> itemView.context.resolveThemeColor(android.R.attr.textColor)
            CalsaZoRecordStatus.CONFIRMED -> itemView.context.getColorCompat(ru.zalvevel.corpapp.R.color.proposal_accepted)
            CalsaZoRecordStatus.REJECTED -> itemView.context.getColorCompat(R.color.proposal_rejected)
        }

        statusView.setTextColor(color)

        typeView.text = when (item.type) {
            CalsaZoType.DAY -> itemView.getStringFormatted(R.string.wh_day_shift)
            CalsaZoType.NIGHT -> itemView.getStringFormatted(R.string.wh_night_shift)
        }

        // Setting a new listener replaces the one from any earlier bind, so a recycled row reports
        // the current item's id.
        itemView.setOnClickListener { onItemClicked(item.id) }
    }
}
