/*
 * Shows the employee list as a mix of header rows and employee rows. The view type of each row
 * comes from which of its two fields is set, then the matching layout is inflated and bound. Taps
 * on employee rows pass the tapped adapter position to the given listener.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

internal class NorleTiaListAdapter(
    private val itemClickListener: (Int) -> Unit
) : ListAdapter<NorleTiaItem, RecyclerView.ViewHolder>(diffCallback) {
    private enum class ItemType { EMPLOYEE, HEADER }
    /**
     * EMPLOYEE needs only employee set and HEADER only header; both or neither throws. The ordinal
     * is the view type, turned back into the enum by values()[viewType].
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.employee != null && item.header == null -> ItemType.EMPLOYEE
            item.header != null && item.employee == null -> ItemType.HEADER
            else -> throw IllegalStateException("unknown itemType=$item")
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ItemType.values()[viewType]) {
           ItemType.EMPLOYEE -> NorleTiaListItemViewHolder(
               inflateLayout(R.layout.item_wh_employee_list, parent)
           )

           ItemType.HEADER -> NorleTiaListHeaderViewHolder(
               inflateLayout(R.layout.item_wh_employee_list_header, parent)
           )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The non-null assertions hold because getItemViewType has already checked which field
        // this item sets.
        when (holder) {
            is NorleTiaListItemViewHolder -> holder.bind(item.employee!!, itemClickListener)
            is NorleTiaListHeaderViewHolder -> holder.bind(item.header!!)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NorleTiaItem>() {
            // Rows count as the same item only when the whole data objects are equal.
            override fun areItemsTheSame(
                oldItem: NorleTiaItem,
                newItem: NorleTiaItem
            ): Boolean = oldItem == newItem
            override fun areContentsTheSame(
                oldItem: NorleTiaItem,
                newItem: NorleTiaItem
            ): Boolean {
                // Contents match when two employee rows share a uid or two header rows have equal
                // text; a header row against an employee row gives false.
                if (oldItem.employee != null && newItem.employee != null) {
                    if (oldItem.employee.uid == newItem.employee.uid) return true
                }

                return oldItem.header != null && newItem.header != null &&
                        oldItem.header == newItem.header
            }
        }
    }
}
