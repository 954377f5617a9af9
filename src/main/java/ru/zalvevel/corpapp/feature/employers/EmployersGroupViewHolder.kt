/*
 * Shows one employer group's name in a list row and passes taps on the row to the caller's
 * listener.
 */
package ru.zalvevel.corpapp.feature.employers

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup

class EmployersGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text)

    fun bind(item: EmployersGroup, clickListener: (EmployersGroup) -> Unit) {
        textView.text = item.name
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener {
            clickListener.invoke(item)
        }
    }
}
