/*
 * Adapts a mixed list of SelectionItem rows for the receivers selection screen, where each item
 * holds exactly one of an employee or a group. getItemViewType maps an item to a row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and attaches
 * a click listener that calls employeeListener or groupListener. Items are compared through
 * EMPLOYEE_AND_GROUPS_ITEM_DIFF_CALLBACK.
 */
package employee.selection;

import android.view.ViewGroup;
import android.widget.TextView;

import app.birthdays.ItemDiffCallback;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import recycler.TextWatcherAdapter;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class ReceiversAdapter extends TextWatcherAdapter {
    public static final ItemDiffCallback EMPLOYEE_AND_GROUPS_ITEM_DIFF_CALLBACK = new ItemDiffCallback(15);
    /**
     * Receives the Employee of a clicked employee row.
     */
    public final ReceiversSelectionCallback employeeListener;
    /**
     * Receives the EmployersGroup of a clicked group row.
     */
    public final ReceiversSelectionCallback groupListener;

    public ReceiversAdapter(ReceiversSelectionCallback employeeListener, ReceiversSelectionCallback groupListener) {
        super(EMPLOYEE_AND_GROUPS_ITEM_DIFF_CALLBACK);
        this.employeeListener = employeeListener;
        this.groupListener = groupListener;
    }

    @Override
    public final int getItemViewType(int position) {
        SelectionItem selectionItem = (SelectionItem) getItem(position);
        Employee employee = selectionItem.employee;
        EmployersGroup employersGroup = selectionItem.group;
        // View types are RowType ordinals: 0 for a group row, 1 for an employee row.
        if (employee != null && employersGroup == null) {
            return 1;
        }
        // An item with both or neither set has no row type, so it throws.
        if (employersGroup == null || employee != null) {
            throw new IllegalStateException();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        SelectionItem selectionItem = (SelectionItem) getItem(position);
        // The holder's class, not the item, picks the branch. This relies on onCreateViewHolder
        // having built the holder for the type from getItemViewType.
        if (viewHolderBase instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolderBase;
            TextView groupNameView = groupViewHolder.groupNameView;
            EmployersGroup employersGroup = selectionItem.group;
            Intrinsics.checkNotNull(employersGroup);
            groupNameView.setText(employersGroup.name);
            // 0 and 8 are View.VISIBLE and View.GONE, so an unselected marker takes no space.
            groupViewHolder.selectedView.setVisibility(selectionItem.selected ? 0 : 8);
            // A new listener is attached on every bind, so a recycled row always reports the item
            // it now shows.
            groupViewHolder.itemView.setOnClickListener(new GroupEmployeeClickListener(groupViewHolder.adapter, selectionItem, 1));
            return;
        }
        if (viewHolderBase instanceof EmployeeViewHolder) {
            EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) viewHolderBase;
            TextView nameView = employeeViewHolder.nameView;
            Employee employee = selectionItem.employee;
            Intrinsics.checkNotNull(employee);
            String position2 = employee.getPosition();
            nameView.setText(employee.getName());
            TextView positionView = employeeViewHolder.positionView;
            positionView.setText(position2);
            // An empty or null position hides the line entirely.
            positionView.setVisibility(android.text.TextUtils.isEmpty(position2) ? 8 : 0);
            employeeViewHolder.selectedView.setVisibility(!selectionItem.selected ? 8 : 0);
            // The info icon is always hidden in this list.
            employeeViewHolder.infoView.setVisibility(8);
            employeeViewHolder.itemView.setOnClickListener(new GroupEmployeeClickListener(employeeViewHolder.adapter, selectionItem, 0));
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup viewGroup) {
        // The view type is mapped back through RowType.byIndex. Its ordinal must match the values
        // from getItemViewType, and an unmapped type throws NoWhenBranchMatchedException.
        int ordinal = ((RowType) RowType.byIndex.get(viewType)).ordinal();
        if (ordinal == 0) {
            return new GroupViewHolder(this, UiHelpers.inflateView(R.layout.cu_item_employees_group, viewGroup));
        }
        if (ordinal == 1) {
            return new EmployeeViewHolder(this, UiHelpers.inflateView(R.layout.cu_item_employee, viewGroup));
        }
        throw new NoWhenBranchMatchedException();
    }
}
