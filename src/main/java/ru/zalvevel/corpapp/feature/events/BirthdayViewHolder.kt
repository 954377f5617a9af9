/*
 * Binds a Birthday into a row. When the entry belongs to the signed-in user, the row shows its own
 * icon, title and date line; otherwise it shows the employee's name. A tap reports the entry id.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.util.getStringFormatted

internal class BirthdayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView = itemView.findViewById<TextView>(R.id.itemBirthdayTitle)
    private val dateView = itemView.findViewById<TextView>(R.id.itemEventDateTitle)
    private val imageView = itemView.findViewById<ImageView>(R.id.itemBirthdayImage)
    /**
     * Read once per holder at construction, so every row this holder binds compares against the
     * same id.
     */
    private val currentUserId = UserStorage.instance.getUserId().orEmpty()

    fun bind(item: Birthday, clickListener: (id: String) -> Unit) {
        val isCurrentUser = item.id == currentUserId
        imageView.setImageResource(
            if (isCurrentUser) {
                R.drawable.ic_birthday_self
            } else {
                R.drawable.ic_birthday
            }
        )
        titleView.setText(if (isCurrentUser) R.string.birthday_you else R.string.birthday_someone)
        // For the current user the date line shows a fixed today string; for anyone else it shows
        // item.employeeName instead.
        dateView.text = if (isCurrentUser) {
            itemView.getStringFormatted(R.string.birthday_today)
        } else {
            item.employeeName
        }

        itemView.setOnClickListener { onClick(clickListener, item, it) }
    }

    private fun onClick(clickListener: (id: String) -> Unit, item: Birthday, view: View) {
        clickListener.invoke(item.id)
    }
}
