/*
 * Binds a CustomEvent's title, message and text into a row and hands the whole record, not an id,
 * to the click callback.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

internal class CustomRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView = itemView.findViewById<TextView>(R.id.itemCustomRecordTitle)
    private val messageView = itemView.findViewById<TextView>(R.id.itemCustomRecordMessage)
    private val textView = itemView.findViewById<TextView>(R.id.itemCustomRecordText)

    fun bind(record: CustomEvent, onClicked: (record: CustomEvent) -> Unit) {
        titleView.text = record.title
        messageView.text = record.message
        textView.text = record.text

        // Rebinding replaces the listener, so the callback always receives the record from the
        // latest bind.
        itemView.setOnClickListener { onClick(onClicked, record, it) }
    }

    private fun onClick(onClicked: (record: CustomEvent) -> Unit, record: CustomEvent, view: View) {
        onClicked.invoke(record)
    }
}
