/*
 * Shows a flat RecyclerView list of group headers and pickable buildings, using one row layout for
 * each kind. setData replaces the whole list and redraws every row. Each row's view type is the
 * ordinal of an ItemType, and the holder created for that type is the one the bind step casts to.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

class BuildingsAdapter(
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<BuildingItem> = mutableListOf()

    fun setData(newData: List<BuildingItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is turned back into an ItemType in onCreateViewHolder, so both directions
        // stay consistent even if the enum entries are reordered.
        return when (items[position]) {
            is BuildingItemHeader -> ItemType.HEADER.ordinal
            is BuildingItemContent -> ItemType.CONTENT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView only passes this row a holder that was created for
        // the view type getItemViewType returned for the same item.
        when (val item = items[position]) {
            is BuildingItemHeader -> (holder as HeaderViewHolder).bind(item.title)
            is BuildingItemContent -> (holder as BuildingViewHolder).bind(item.building, itemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType reaching here came from getItemViewType, so it is always a valid ordinal.
        val itemType = ItemType.values()[viewType]
        return when (itemType) {
            ItemType.HEADER -> HeaderViewHolder(inflateLayout(R.layout.item_header, parent))
            ItemType.CONTENT -> BuildingViewHolder(inflateLayout(R.layout.item_slsale_inforg, parent))
        }
    }

    enum class ItemType {
        HEADER, CONTENT
    }
}
