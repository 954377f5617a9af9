/*
 * Shows address suggestions in a RecyclerView and passes the tapped one to the constructor's
 * callback. submitItems swaps in a whole new list and redraws every row. Each row gets a click
 * callback that looks its item up again by index.
 */
package ru.zalvevel.corpapp.feature.profile.change_address

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp
import ru.zalvevel.slp.util.inflateLayout

internal class SuggestionsAdapter(private val itemClickListener: (AddressesResp.Item) -> Unit) : RecyclerView.Adapter<SuggestionViewHolder>() {

    private val items = mutableListOf<AddressesResp.Item>()

    fun submitItems(newItems: List<AddressesResp.Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view = inflateLayout(R.layout.item_suggestion_small, parent)
        return SuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // The callback gets an index from the holder and reads items when the click happens, so it
        // returns whatever item sits at that index at that moment.
        holder.bind(items[position]) { itemClickListener(items[it]) }
    }

    override fun getItemCount() = items.size
}
