/*
 * Shows a list of GymIntervalItem cells through ListAdapter, which diffs each submitted list
 * against the last one. It creates holders from the item_gym_interval layout and passes binding
 * and the position-based click callback on to IntervalViewHolder.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

internal class IntervalsAdapter(
    private val itemClickListener: (position: Int) -> Unit
) : ListAdapter<GymIntervalItem, IntervalViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
        return IntervalViewHolder(inflateLayout(R.layout.item_gym_interval, parent))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GymIntervalItem>() {
            override fun areItemsTheSame(
                oldItem: GymIntervalItem,
                newItem: GymIntervalItem
            ): Boolean {
                // Rows are matched by their time string, so an item whose type changes for the
                // same time is rebound in place rather than moved.
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(
                oldItem: GymIntervalItem,
                newItem: GymIntervalItem
            ): Boolean {
                // Compares whole items, so any change in type, gym or flags counts as changed
                // content.
                return oldItem == newItem
            }
        }
    }
}
