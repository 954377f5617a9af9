/*
 * Shows base items as a single-choice radio list in a RecyclerView. Each row binds the item's name
 * and check state, hides its divider when it is the last row, and reports taps to the listener by
 * adapter position. The caller owns the selection and submits a new list for any change.
 */
package ru.zalvevel.corpapp.feature.auth_1c.config

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.feature.auth_1c.R
import ru.zalvevel.slp.util.inflateLayout

internal class BasesAdapter(
    private val itemClickListener: (Int) -> Unit
) : ListAdapter<BaseItem, BasesAdapter.BaseViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(inflateLayout(R.layout.base_item, parent))

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radioButton: RadioButton = itemView.findViewById(R.id.base_selection_btn)
        private val titleText: TextView = itemView.findViewById(R.id.base_title)
        private val divider: View = itemView.findViewById(R.id.base_divider)

        fun bind(item: BaseItem) {
            radioButton.isChecked = item.isSelected
            titleText.text = item.base

            // the last item has no divider
            divider.visibility =
                if (bindingAdapterPosition == itemCount - 1) View.GONE
                else View.VISIBLE

            // The position is read at click time, not bind time, so it stays current after rows
            // move; it can be NO_POSITION while the row is being removed.
            itemView.setOnClickListener {
                itemClickListener(bindingAdapterPosition)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BaseItem>() {
            // Rows are matched by base name, so two items with the same name are treated as the
            // same row when diffing.
            override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem) =
                oldItem.base == newItem.base

            override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem) =
                oldItem == newItem
        }
    }
}
