/*
 * Shows a mixed list of group rows and employee rows. setItems replaces the whole list,
 * getItemViewType picks 0 or 1 from which field of each EmployeeItem is set, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands that holder its group or employee with
 * the click callbacks given to the constructor.
 */
package ru.zalvevel.corpapp.feature.employers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.employes.Employee
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroup
import ru.zalvevel.slp.util.inflateLayout

class EmployersAdapter(
    private val groupClickListener: (EmployersGroup) -> Unit,
    private val employeeClickListener: (Employee) -> Unit,
    private val infoClickListener: (Employee) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Owned by the adapter; only setItems changes it.
     */
    private val items = ArrayList<EmployeeItem>()

    /**
     * Copies the new data into the adapter's own list and redraws every row; no diff is computed.
     */
    fun setItems(newData: List<EmployeeItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // 0 - group row, 1 - employee row
    override fun getItemViewType(position: Int): Int {
        // An item with both or neither field set throws IllegalStateException, so every item must
        // carry exactly one of group and employee.
        return when {
            items[position].group != null && items[position].employee == null -> {
                0
            }
            items[position].group == null && items[position].employee != null -> {
                1
            }
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! below is backed by getItemViewType: a group holder is created only for type 0,
        // which requires group to be non-null, and an employee holder only for type 1.
        when (holder) {
            is EmployersGroupViewHolder -> {
                items[position].group!!.let {
                    holder.bind(it, groupClickListener)
                }
            }
            is EmployeeViewHolder -> {
                items[position].employee!!.let {
                    holder.bind(it, employeeClickListener, infoClickListener)
                }
            }
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // These numbers must match getItemViewType: 0 inflates li_employees_group and 1 inflates
        // li_employee.
        return when (viewType) {
            0 -> {
                EmployersGroupViewHolder(
                    inflateLayout(
                        R.layout.li_employees_group,
                        parent
                    )
                )
            }
            1 -> {
                EmployeeViewHolder(
                    inflateLayout(
                        R.layout.li_employee,
                        parent
                    )
                )
            }
            else -> throw IllegalStateException("Unknown viewType")
        }
    }
}
