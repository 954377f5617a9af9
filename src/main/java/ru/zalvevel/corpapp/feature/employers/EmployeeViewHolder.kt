/*
 * Holds an employee row's name, position and info views, looked up once when the holder is
 * created, and fills them from an Employee on each bind.
 */
package ru.zalvevel.corpapp.feature.employers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee

class EmployeeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val tvName = itemView.findViewById<TextView>(R.id.tvName)
    private val tvPosition = itemView.findViewById<TextView>(R.id.tvPosition)
    private val ivInfo = itemView.findViewById<ImageView>(R.id.ivInfo)

    fun bind(
        item: Employee,
        itemClickListener: (Employee) -> Unit,
        infoClickListener: (Employee) -> Unit
    ) {

        tvName.text = item.name
        tvPosition.text = item.position
        // An empty position collapses its line; both branches set visibility, so a recycled row
        // that hid it shows it again for the next employee.
        tvPosition.visibility = if (item.position.isNotEmpty()) View.VISIBLE else View.GONE

        // The info icon and the whole row get separate callbacks, each passed the bound employee;
        // both listeners are replaced on every bind.
        ivInfo.setOnClickListener { infoClickListener.invoke(item) }
        itemView.setOnClickListener { itemClickListener.invoke(item) }
    }
}
