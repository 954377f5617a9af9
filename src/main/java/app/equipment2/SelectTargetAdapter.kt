/*
 * Shows a mixed list of employee and department rows for picking a target and sends taps to one of
 * three handlers. c turns each item's subtype into a RecentItemType ordinal. h turns that ordinal
 * back into the matching layout and holder. f then fills the holder for an item of that subtype,
 * so all three must agree on the EMPLOYEE and DEPARTMENT mapping. Item changes are compared
 * through DIFF_CALLBACK, which is handed to the base class.
 */
package app.equipment2

import android.view.View
import android.view.ViewGroup
import app.birthdays.ItemDiffCallback
import ru.zalvevel.slp.util.inflateLayout as inflate
import j6.j0_2
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

class SelectTargetAdapter(
    val employeeClickListener: SelectTargetClickHandler,
    val departmentClickListener: SelectTargetClickHandler,
    val notAllowedClickListener: SelectTargetSupplier
) : j0_2<SelectTargetItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun f(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast assumes every stored item is a SelectTargetItem; the branch below is chosen by
        // the holder type that h created, not by checking the item again.
        val item = j(position) as SelectTargetItem
        if (holder is DepartmentViewHolder) {
            val departmentItem = item as DepartmentItem
            val clickListener = departmentClickListener
            val notAllowedListener = notAllowedClickListener
            holder.item = departmentItem
            holder.groupLabel.text = departmentItem.department.name
            val notAllowedView = holder.infoIcon
            // Unavailable departments show the info icon, whose tap only calls
            // notAllowedClickListener; the row tap still passes the department to
            // departmentClickListener in both cases.
            notAllowedView.visibility = if (!departmentItem.isAvailable) View.VISIBLE else View.GONE
            notAllowedView.setOnClickListener { notAllowedListener.invoke() }
            holder.itemView.setOnClickListener { clickListener.invoke(departmentItem.department) }
            return
        }
        if (holder is EmployeeViewHolder) {
            val employee = (item as EmployeeItem).employee
            val clickListener = employeeClickListener
            holder.nameText.text = employee.name
            val jobTitleView = holder.positionText
            val jobTitle = employee.position
            jobTitleView.text = jobTitle
            // A position that is blank, including one of spaces only, hides the position line.
            jobTitleView.visibility = if (jobTitle.isBlank()) View.GONE else View.VISIBLE
            holder.infoIcon.visibility = View.GONE
            holder.itemView.setOnClickListener { clickListener.invoke(employee) }
        }
    }

    override fun h(
        viewType: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // viewType is an ordinal produced by c; a value outside RecentItemType.entries throws.
        return when (RecentItemType.entries[viewType]) {
            RecentItemType.EMPLOYEE -> inflate(R.layout.cu_item_employee, parent).let {
                EmployeeViewHolder(
                    it
                )
            }

            RecentItemType.DEPARTMENT -> inflate(R.layout.cu_item_employees_group, parent).let {
                DepartmentViewHolder(
                    it
                )
            }
        }
    }

    override fun c(position: Int): Int {
        return when (j(position) as SelectTargetItem) {
            is EmployeeItem -> RecentItemType.EMPLOYEE
            is DepartmentItem -> RecentItemType.DEPARTMENT
        }.ordinal
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(29)
    }
}
