/*
 * Binds one address suggestion to its row by showing its shortAddress. A click on the row is
 * passed to the listener as the row's adapter position.
 */
package ru.zalvevel.corpapp.feature.profile.change_address

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp

class SuggestionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val addressText: TextView = itemView.findViewById(R.id.address_text_view)

    fun bind(
        item: AddressesResp.Item,
        clickListener: (Int) -> Unit
    ) {
        addressText.text = item.shortAddress
        itemView.setOnClickListener {
            // Clicks while the position is NO_POSITION, for example during a pending layout
            // change, are ignored.
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(clickListener)
        }
    }
}
