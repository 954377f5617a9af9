/*
 * Feeds an autocomplete dropdown of car brands and models and filters it by substring match on
 * either the latin or the cyrillic name. allItems keeps the full list given at construction, and
 * items is the working list that the filter replaces. getFilter creates one ArrayFilter lazily and
 * reuses it. performFiltering builds a new list from allItems, and publishResults swaps it into
 * items and notifies the view.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import ru.zalvevel.corpapp.core.network.api.applications.CarBrand
import ru.zalvevel.corpapp.core.network.api.applications.CarDataItem
import ru.zalvevel.corpapp.core.network.api.applications.CarModel
import java.util.ArrayList
import java.util.Locale

class CarAutoCompleteAdapter(context: Context, objects: List<CarDataItem>) :
    ArrayAdapter<CarDataItem>(context,
        android.R.layout.simple_dropdown_item_1line, 0, objects
    ), Filterable {
    private val lock: Any = this

    /**
     * getItem and getCount read this list rather than ArrayAdapter's own storage, so only the
     * filter changes what the dropdown shows.
     */
    private var items: List<CarDataItem> = objects
    private var allItems: List<CarDataItem> = objects

    override fun getItem(position: Int): CarDataItem = items[position]

    override fun getCount(): Int = items.size

    override fun getFilter(): Filter {
        arrayFilter?.let {
            return it
        }
        return ArrayFilter().also { arrayFilter = it }
    }

    private var arrayFilter: ArrayFilter? = null

    private inner class ArrayFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()

            // A null or empty query restores the full list.
            if (prefix.isNullOrEmpty()) {
                synchronized(lock) {
                    results.values = allItems
                    results.count = allItems.size
                }
            } else {
                // The query is lower-cased with the default locale, while the names use
                // lowercase(), which applies the root locale. A match may occur anywhere in a
                // name, not only at its start.
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val values = allItems
                val count = values.size
                val newValues = ArrayList<CarDataItem>()
                for (i in 0 until count) {
                    val value = values[i]
                    // Items that are neither CarBrand nor CarModel get empty texts; a non-empty
                    // query is never contained in an empty string, so those items are dropped.
                    val valueText = when(value) {
                        is CarBrand -> value.name.lowercase()
                        is CarModel -> value.name.lowercase()
                        else -> ""
                    }

                    val cyrillicText = when(value) {
                        is CarBrand -> value.cyrillicName.lowercase()
                        is CarModel -> value.cyrillicName.lowercase()
                        else -> ""
                    }

                    if (valueText.contains(prefixString) || cyrillicText.contains(prefixString)) {
                        newValues.add(value)
                    }
                }

                results.values = newValues
                results.count = newValues.size
            }

            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(prefix: CharSequence?, results: FilterResults) {
            items = results.values?.let { it as List<CarDataItem> } ?: emptyList()

            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
