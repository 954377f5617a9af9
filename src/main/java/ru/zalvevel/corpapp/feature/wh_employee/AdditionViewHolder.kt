/*
 * Shows one ContentItem.Addition row: the three text views are looked up once when the holder is
 * built, and bind fills them with the name, the formatted count and the sum.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.formatDouble
import ru.zalvevel.slp.util.formatInteger

class AdditionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val countView: TextView = itemView.findViewById(R.id.count)
    private val sumView: TextView = itemView.findViewById(R.id.sum)

    fun bind(item: ContentItem.Addition) {
        nameView.text = item.name
        countView.text = item.count.formatInteger()
        val sum = item.sum.formatDouble()
        // Pad a single fractional digit to two, e.g. "1.5" -> "1.50"
        val sumText = if (sum.contains(".") && sum.split(".").last().length == 1) "${sum}0" else sum
        sumView.text = sumText
    }
}
