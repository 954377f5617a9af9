/*
 * Lists (phone, flag) pairs. It inflates an item_phone row for each holder and passes the row and
 * delete callbacks to PhoneViewHolder on every bind.
 */
package ru.zalvevel.corpapp.feature.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

internal class PhonesAdapter(
    private val itemClickListener: (Int) -> Unit,
    private val deleteClickListener: (Int, String) -> Unit
) : ListAdapter<Pair<String, Boolean>, PhoneViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks compare the whole pair. A change to the flag alone therefore counts as a
         * different item, not an update. For example, ("123", false) becoming ("123", true) is
         * diffed as a removal plus an insertion.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, Boolean>>() {
            override fun areItemsTheSame(
                oldItem: Pair<String, Boolean>,
                newItem: Pair<String, Boolean>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Pair<String, Boolean>,
                newItem: Pair<String, Boolean>
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener, deleteClickListener)
    }

    /**
     * inflateLayout is given parent for layout parameters; each new row gets its own
     * PhoneViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhoneViewHolder(
        inflateLayout(R.layout.item_phone, parent)
    )
}
