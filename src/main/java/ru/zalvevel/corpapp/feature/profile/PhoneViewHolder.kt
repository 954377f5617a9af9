/*
 * Binds one phone row. It formats the number through a mask, shows a delete icon only for rows
 * whose flag is false, and forwards clicks using the row's position at click time.
 */
package ru.zalvevel.corpapp.feature.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.getMask

internal class PhoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val phoneText = itemView.findViewById<TextView>(R.id.phone_text)
    private val deleteIcon = itemView.findViewById<ImageView>(R.id.delete_icon)

    fun bind(
        item: Pair<String, Boolean>,
        clickListener: (Int) -> Unit,
        deleteListener: (Int, String) -> Unit
    ) = with(itemView) {

        // The mask is cleared first so that it holds only this item's digits before formatting.
        phoneText.text = getMask().apply {
            clear()
            insertFront(item.first)
        }.toString()

        if (item.second) deleteIcon.visibility = View.GONE else {
            deleteIcon.visibility = View.VISIBLE
            deleteIcon.setOnClickListener {
                // The delete callback receives the formatted text that is shown, not the raw
                // item.first.
                deleteListener(absoluteAdapterPosition, phoneText.text.toString())
            }
        }

        setOnClickListener {
            // absoluteAdapterPosition is read when the click happens, not at bind time, so it
            // follows later moves; while a row is being removed it can be NO_POSITION.
            clickListener(absoluteAdapterPosition)
        }
    }
}
