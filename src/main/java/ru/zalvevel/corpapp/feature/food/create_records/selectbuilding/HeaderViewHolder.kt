/*
 * Shows one header row of the building list: the title view is found once at construction, and
 * bind only sets its text.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

class HeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.title)


    fun bind(item: String)
    {
        titleView.text=item
    }
}
