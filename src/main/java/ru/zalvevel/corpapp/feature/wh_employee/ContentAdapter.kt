/*
 * Shows a fixed list of ContentItem rows in a RecyclerView, with one layout for each of the three
 * subtypes. The item's subtype becomes a HolderType ordinal, that ordinal picks the holder and
 * layout to inflate, and binding casts the item back to that subtype.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

class ContentAdapter(private val items: List<ContentItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive without an else because ContentItem is sealed, so adding a subtype fails to
        // compile here until it has a HolderType.
        return when (items[position]) {
            is ContentItem.Addition -> HolderType.ADDITION
            is ContentItem.Penalty -> HolderType.PENALTY
            is ContentItem.Header -> HolderType.HEADER
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because RecyclerView binds a holder only to positions of the view type it
        // was created for; any other holder class throws IllegalStateException.
        when (holder) {
            is AdditionViewHolder -> holder.bind(items[position] as ContentItem.Addition)
            is PenaltyViewHolder -> holder.bind(items[position] as ContentItem.Penalty)
            is HeaderViewHolder -> holder.bind(items[position] as ContentItem.Header)
            else -> error("unknown viewHolder type: ${holder.javaClass.simpleName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexes entries by the same ordinal getItemViewType returned, so the two stay in step
        // however the enum is ordered.
        return when (HolderType.entries[viewType]) {
            HolderType.ADDITION -> AdditionViewHolder(inflateLayout(R.layout.item_addition, parent))
            HolderType.PENALTY -> PenaltyViewHolder(inflateLayout(R.layout.item_penalty, parent))
            HolderType.HEADER -> HeaderViewHolder(inflateLayout(R.layout.item_header, parent))
        }
    }

    enum class HolderType { ADDITION, PENALTY, HEADER }
}
