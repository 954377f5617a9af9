/*
 * Holds a header row and puts its text into the title view.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

internal class NorleTiaListHeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The view is looked up once, when the holder is created, and reused on every bind as holders
     * are recycled.
     */
    private val titleView: TextView = itemView.findViewById(R.id.headerTitleView)
    fun bind(item: String) {
        titleView.text = item
    }
}
