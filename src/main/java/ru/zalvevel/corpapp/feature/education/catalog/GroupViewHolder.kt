/*
 * Shows a catalog row's title, taken from its group or else its curriculum, and reports clicks by
 * adapter position.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

class GroupViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.mTitle)

    fun bind(item: CatalogItem, clickListener: (position: Int) -> Unit) {
        val title = item.group?.name ?: item.curriculum?.name
        titleView.text = title

        itemView.setOnClickListener {
            // The position is read at click time, so it stays correct after the list shifts.
            clickListener.invoke(bindingAdapterPosition)
        }
    }
}
