/*
 * List adapter for the birthdays selection screen that shows group rows and employee rows, both
 * built from BirthdaysSelectionItem values. getItemViewType classifies each item.
 * onCreateViewHolder maps that type back to an EmployeesStorage entry to choose the layout and the
 * holder. onBindViewHolder fills the holder and sets a click listener that hands the employee or
 * the group to one of the two handlers.
 */
package app.birthdays.selection;

import android.view.ViewGroup;
import android.widget.TextView;

import app.birthdays.ItemDiffCallback;
import app.employers.Employee;
import app.employers.EmployersGroup;
import support2.NullChecks;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import kotlin.NoWhenBranchMatchedException;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class EmployeesAdapter extends ListAdapterBase {

    /**
     * Receives the row's Employee when an employee row is tapped.
     */
    public final BirthdaysClickHandler onEmployeeClick;

    /**
     * Receives the row's EmployersGroup when a group row is tapped.
     */
    public final BirthdaysClickHandler onGroupClick;

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(2);

    public EmployeesAdapter(BirthdaysClickHandler birthdaysClickHandler, BirthdaysClickHandler birthdaysClickHandler2) {
        super(diffCallback);
        this.onEmployeeClick = birthdaysClickHandler;
        onGroupClick = birthdaysClickHandler2;
    }

    // view types are the ordinals of EmployeesStorage: 0 for a group, 1 for an employee
    @Override
    public final int getItemViewType(int position) {
        // Each item must hold exactly one of an employee and a group. If both are set, or both are
        // null, this throws IllegalStateException.
        BirthdaysSelectionItem birthdaysSelectionItem = (BirthdaysSelectionItem) getItem(position);
        Employee employee = birthdaysSelectionItem.employee;
        EmployersGroup employersGroup = birthdaysSelectionItem.group;
        if (employee != null && employersGroup == null) {
            return 1;
        }
        if (employersGroup != null && employee == null) {
            return 0;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        BirthdaysSelectionItem birthdaysSelectionItem = (BirthdaysSelectionItem) getItem(position);
        // The holder's class decides which fields are bound, so it must match the type reported
        // for this position.
        if (viewHolderBase instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolderBase;
            NullChecks.checkNotNull(birthdaysSelectionItem);
            BirthdaysClickHandler birthdaysClickHandler = this.onGroupClick;
            TextView textView = groupViewHolder.group;
            EmployersGroup employersGroup = birthdaysSelectionItem.group;
            NullChecks.checkNotNull(employersGroup);
            textView.setText(employersGroup.name);
            // The selected mark is VISIBLE (0) when isSelected is true and GONE (8) otherwise. It
            // is set both ways because holders are reused.
            groupViewHolder.selected.setVisibility(birthdaysSelectionItem.isSelected ? 0 : 8);
            groupViewHolder.itemView.setOnClickListener(new ItemClickListener(birthdaysClickHandler, birthdaysSelectionItem, 1));
            return;
        }
        if (viewHolderBase instanceof EmployeeViewHolder) {
            EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) viewHolderBase;
            NullChecks.checkNotNull(birthdaysSelectionItem);
            BirthdaysClickHandler birthdaysClickHandler2 = this.onEmployeeClick;
            Employee employee = birthdaysSelectionItem.employee;
            NullChecks.checkNotNull(employee);
            employeeViewHolder.name.setText(employee.getName());
            employeeViewHolder.position.setText(employee.getPosition());
            // The position line is hidden whenever StringUtils.isBlank reports the position blank,
            // which leaves only the name in the row.
            employeeViewHolder.position.setVisibility(!StringUtils.isBlank(employee.getPosition()) ? 0 : 8);
            employeeViewHolder.selected.setVisibility(birthdaysSelectionItem.isSelected ? 0 : 8);
            // The info icon is hidden on every bind by this adapter.
            employeeViewHolder.info.setVisibility(8);
            // A new listener is made on each bind and captures the current item, so a recycled row
            // reports the item it shows now.
            employeeViewHolder.itemView.setOnClickListener(new ItemClickListener(birthdaysClickHandler2, birthdaysSelectionItem, 0));
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup viewGroup) {
        // viewType is used as an index into EmployeesStorage.entries, and a value outside its
        // range throws from get.
        int ordinal = ((EmployeesStorage) EmployeesStorage.entries.get(viewType)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return new EmployeeViewHolder(UiHelpers.inflateView(R.layout.cu_item_employee, viewGroup));
        }
        return new GroupViewHolder(UiHelpers.inflateView(R.layout.cu_item_employees_group, viewGroup));
    }
}
