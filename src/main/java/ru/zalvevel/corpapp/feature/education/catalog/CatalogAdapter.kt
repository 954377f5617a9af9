/*
 * Shows catalog entries in a RecyclerView as either group rows or course rows, and passes row
 * clicks to a callback as adapter positions. The row kind is picked from which fields of each
 * CatalogItem are set. It is handed to RecyclerView as the enum ordinal, then mapped back to build
 * the matching holder.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.sima_team.Course
import ru.zalvevel.slp.util.inflateLayout

class CatalogAdapter(
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<CatalogItem> = listOf()

    /**
     * Swaps in the new list and redraws every row, with no diffing.
     */
    fun setItems(newData: List<CatalogItem>) {
        items = newData
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].run {
        when {
            // Group or curriculum wins over course, and an item with none of them set throws.
            group != null || curriculum != null -> ItemType.GROUP
            course != null -> ItemType.COURSE
            else -> throw AssertionError("unknown itemViewType fo item $this")
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The course!! cannot fail, because a course holder only exists for COURSE rows, which
        // need course to be set.
        when (holder) {
            is GroupViewHolder -> holder.bind(items[position], itemClickListener)
            is CourseViewHolder -> holder.bind(items[position].course!!, itemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.entries[viewType]) {
            ItemType.GROUP -> GroupViewHolder(inflateLayout(R.layout.item_catalog_group, parent))
            ItemType.COURSE -> CourseViewHolder(
                inflateLayout(
                    R.layout.item_catalog_course,
                    parent
                )
            )
        }

    enum class ItemType { GROUP, COURSE }
}
