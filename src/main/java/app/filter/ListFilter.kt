/*
 * Filters the rows of a drop-down adapter by the text typed so far, for either a contacts list or
 * a list of brands and models. performFiltering builds the matching sublist from the adapter's
 * originalItems, and publishResults stores it in the adapter's items and notifies the adapter.
 * Android's Filter runs the first on a worker thread and the second on the main thread, so only
 * publishResults touches what the views read. originalItems is never changed here, so clearing the
 * query brings back the full list.
 */
package app.filter

import android.widget.ArrayAdapter
import android.widget.Filter
import app.applications3.Brand
import app.applications3.FilterableArrayAdapter
import app.applications3.Model
import app.applications3.NamedItem
import java.util.Locale

/**
 * A kind of 0 filters a ContactsAdapter; any other kind filters a FilterableArrayAdapter of
 * NamedItem. The adapter has to match kind, or the casts throw.
 */
class ListFilter(
    val adapter: ArrayAdapter<*>,
    val kind: Int
) : Filter() {
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        return when (kind) {
            0 -> {
                filterContacts(charSequence)
            }
            else -> {
                val filterResults = FilterResults()
                // A null or empty query returns originalItems itself, read under the adapter's
                // self lock, so the adapter shows every item again.
                if ((charSequence == null || charSequence.isEmpty())) {
                    val adapter = adapter as FilterableArrayAdapter
                    synchronized(adapter.self) {
                        val values: List<NamedItem> = adapter.originalItems
                        filterResults.values = values
                        filterResults.count = values.size
                    }
                } else {
                    // A Brand or Model matches when its name or cyrillicName starts with the
                    // query, case ignored. For example, 'ab' keeps an item named 'Abc' but not one
                    // named 'Cab'. Any other NamedItem never matches.
                    val filteredResult = charSequence.toString()
                        .lowercase(Locale.getDefault())
                        .let { filtered ->
                            (adapter as FilterableArrayAdapter)
                                .originalItems.filter { item ->
                                    when (item) {
                                        is Brand -> {
                                            item.name.lowercase().startsWith(filtered) ||
                                                item.cyrillicName.lowercase().startsWith(filtered)
                                        }
                                        is Model -> {
                                            item.name.lowercase()
                                                .startsWith(filtered) ||
                                                item.cyrillicName.lowercase()
                                                    .startsWith(filtered)
                                        }
                                        else -> {
                                            false
                                        }
                                    }
                                }
                        }
                    filterResults.values = filteredResult
                    filterResults.count = filteredResult.size
                }
                filterResults
            }
        }
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        when (kind) {
            0 -> {
                val contactsAdapter: ContactsAdapter = adapter as ContactsAdapter
                @Suppress("UNCHECKED_CAST")
                contactsAdapter.items = filterResults.values as List<ContactPhone>? ?: emptyList<ContactPhone>()
                if (filterResults.count > 0) {
                    // With matches the list redraws; with none, the adapter reports its data
                    // invalid to its observers.
                    contactsAdapter.notifyDataSetChanged()
                } else {
                    contactsAdapter.notifyDataSetInvalidated()
                }
            }
            else -> {
                val adapter = adapter as FilterableArrayAdapter
                if (filterResults.values != null) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.items = filterResults.values as List<NamedItem>
                } else {
                    // A null values leaves an empty list instead of keeping the previous filter's
                    // rows.
                    adapter.items = emptyList()
                }
                if (filterResults.count > 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetInvalidated()
                }
            }
        }
    }

    private fun filterContacts(charSequence: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        if (charSequence == null || charSequence.isEmpty()) {
            val contactsAdapter: ContactsAdapter = adapter as ContactsAdapter
            synchronized(contactsAdapter.self) {
                @Suppress("UNCHECKED_CAST")
                val values = contactsAdapter.originalItems as List<ContactPhone>
                filterResults.values = values
                filterResults.count = values.size
            }
        } else {
            // Each index is read from originalItems and cast to ContactPhone, so every element has
            // to be one. For the full name 'Abc Def', the split gives 'Abc' and 'Def'. Query 'de'
            // keeps the contact because 'def' starts with it, while 'bc' keeps nothing.
            val filteredResult = charSequence.toString()
                .lowercase()
                .let { filtered ->
                    (
                        0 until (adapter as ContactsAdapter)
                            .originalItems.size
                        )
                        .map { index ->
                            (adapter as ContactsAdapter)
                                .originalItems[index] as ContactPhone
                        }
                        .mapNotNull { contact ->
                            val fullNameSplit = contact.fullName.split(" ")
                            // A contact matches when any word of the full name starts with the query
                            if (fullNameSplit.any { it.trim().lowercase().startsWith(filtered) }) {
                                contact
                            } else {
                                null
                            }
                        }
                }
            // count equals the size of the kept list; publishResults uses it to choose between the
            // two notify calls.
            filterResults.values = filteredResult
            filterResults.count = filteredResult.size
        }
        return filterResults
    }
}
