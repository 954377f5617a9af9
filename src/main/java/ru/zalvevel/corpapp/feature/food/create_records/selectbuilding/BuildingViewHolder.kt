/*
 * Shows one building row with its name, shows the image only for remote buildings, and forwards
 * row clicks to a position callback.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding

class BuildingViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.text)
    private val imageView: ImageView = itemView.findViewById(R.id.image)

    fun bind(item: FoodMenuInfoBuilding, clickListener: (Int) -> Unit) {
        titleView.text = item.name
        imageView.visibility = if (item.isRemote) View.VISIBLE else View.GONE
        // Reports the clicked position, not the item itself
        itemView.setOnClickListener {
            // This is the adapter position, which also counts header rows, so it indexes the
            // adapter's mixed item list and not a list of buildings alone.
            clickListener.invoke(bindingAdapterPosition)
        }
    }
}
