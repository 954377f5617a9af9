/*
 * An ArrayAdapter of contacts that filters by the start of any word in the name. Rows show the
 * name and the phone formatted through a mask. It keeps its own full and visible lists: the filter
 * reads the full list, and publishResults swaps the visible one. getItem and getCount read only
 * the visible list, so every row, count and click follows the latest filter result.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import java.util.Locale
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.getMask
import ru.zalvevel.slp.util.inflateLayout

/**
 * A resource id of 0 is passed because getView inflates its own layout.
 */
internal class ContactsAdapter(context: Context, objects: List<Contact>) :
    ArrayAdapter<Contact>(context, 0, 0, objects) {

    /**
     * visibleContacts starts equal to allContacts, so every contact shows until a filter is
     * applied.
     */
    private var visibleContacts: List<Contact> = objects
    private var allContacts: List<Contact> = objects
    /**
     * The adapter itself is the monitor that guards reads of the full list during filtering.
     */
    private val lock = this
    private var filter: ArrayFilter? = null

    override fun getItem(position: Int): Contact {
        return visibleContacts[position]
    }

    override fun getCount(): Int {
        return visibleContacts.size
    }

    /**
     * Creates the filter lazily, and only once; later calls return the same instance.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = ArrayFilter()
        }
        return filter!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given and inflates a new one only otherwise.
        val view = convertView ?: inflateLayout(R.layout.item_contact, parent)
        val name = view.findViewById<TextView>(R.id.contact_name)
        val phone = view.findViewById<TextView>(R.id.contact_phone_number)

        val contact = getItem(position)
        name.text = contact.getName()

        // The shared mask is cleared before the raw phone is inserted, so text from a previous row
        // is not carried over.
        phone.text = with(getMask()) {
            clear()
            insertFront(contact.getPhone())
            toString()
        }

        return view
    }

    private inner class ArrayFilter : Filter() {

        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()

            // A null or empty query brings back the whole list.
            if (prefix == null || prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = allContacts
                    results.count = allContacts.size
                }
            } else {
                val normalizedQuery = prefix.toString().lowercase(Locale.ROOT)

                // A contact matches when any word of its name starts with the query
                val matchValues = ArrayList<Contact>()
                for (contact in allContacts) {
                    // Names are split on single spaces, so a name "Main Office" matches both "ma"
                    // and "of", but "in" matches neither.
                    val nameParts = contact.getName().split(" ")

                    if (nameParts.any {
                            it.trim().lowercase(Locale.ROOT).startsWith(normalizedQuery)
                        })
                        matchValues.add(contact)
                }

                results.values = matchValues
                results.count = matchValues.size
            }
            return results
        }

        override fun publishResults(prefix: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            visibleContacts = (results.values as List<Contact>?) ?: emptyList()

            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
