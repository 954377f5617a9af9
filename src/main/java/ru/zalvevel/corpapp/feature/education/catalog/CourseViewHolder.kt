/*
 * Shows a course's name in a catalog row and forwards clicks on the whole row to a callback.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.sima_team.Course

class CourseViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.title)

    fun bind(
        item: Course,
        clickListener: (Int) -> Unit
    ) {

        titleView.text = item.name

        // The listener receives the clicked item's adapter position.
        itemView.setOnClickListener {
            // The position is read at click time rather than bind time, so it stays current after
            // rows move.
            clickListener(bindingAdapterPosition)
        }
    }
}
