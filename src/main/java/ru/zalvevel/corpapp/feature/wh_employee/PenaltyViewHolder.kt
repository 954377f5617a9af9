/*
 * Shows a ContentItem.Penalty row: the date goes into the title view and the penalty amount into
 * its own view.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.formatInteger

class PenaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val dateView: TextView = itemView.findViewById(R.id.title)
    private val penaltyView: TextView = itemView.findViewById(R.id.penalty)

    fun bind(item: ContentItem.Penalty) {
        dateView.text = item.date
        // toInt drops the fraction toward zero, so 12.9 shows as 12 and -0.5 as 0.
        penaltyView.text = item.penalty.toInt().formatInteger()
    }
}
