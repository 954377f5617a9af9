/*
 * Shows a ContentItem.Header row by putting its date into the title view, which is looked up once
 * when the holder is built.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zalvevel.corpapp.R

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.title)

    fun bind(item: ContentItem.Header) {
        titleView.text = item.date
    }
}
