/*
 * A recycler adapter for the employees list that mixes group header rows and employee rows from
 * one list of EmployeeItem. getItemViewType maps each item to 0 for a group or 1 for an employee,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and attaches
 * listeners that forward the group or employee to one of three callbacks. The items list is filled
 * from outside: EmployersCallbacks clears it, adds the new items and calls notifyDataSetChanged.
 */
package app.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.birthdays.QuizButtonClickListener;

import app.employers.Employee;
import app.employers.EmployersGroup;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

public final class EmployersAdapter extends AdapterBase {

    public final Function1 clickListener;

    public final Function1 itemClickListener;

    public final Function1 infoClickListener;

    /**
     * A raw list of EmployeeItem; it is created here once and its contents are replaced in place,
     * never the list itself.
     */
    public final ArrayList items;

    public EmployersAdapter(Function1 clickListener,
                            Function1 onEmployee,
                            Function1 onInfo) {
        this.clickListener = clickListener;
        this.itemClickListener = onEmployee;
        this.infoClickListener = onInfo;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        EmployeeItem item = (EmployeeItem) this.items.get(position);
        EmployersGroup group = item.group;
        Employee employee = item.employee;
        // The view type follows from which field is set: group only gives 0, employee only gives
        // 1, and both set or both null throws IllegalStateException.
        if (group != null && employee == null) {
            return 0;
        }
        if (group != null || employee == null) {
            throw new IllegalStateException("Unknown viewType");
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        // Dispatch is by holder class rather than view type; this matches because
        // onCreateViewHolder builds GroupViewHolder for 0 and EmployeeViewHolder for 1.
        boolean isGroup = viewHolder instanceof GroupViewHolder;
        ArrayList items = this.items;
        if (isGroup) {
            GroupViewHolder groupHolder = (GroupViewHolder) viewHolder;
            EmployersGroup employersGroup = ((EmployeeItem) items.get(position)).group;
            NullChecks.checkNotNull(employersGroup);
            Function1 function1 = this.clickListener;
            NullChecks.checkParameterIsNotNull(function1, "clickListener");
            View root = groupHolder.itemView;
            groupHolder.tvGroup.setText(employersGroup.name);
            // The whole group row is clickable and passes its group, together with clickListener,
            // to the listener.
            root.setOnClickListener(new QuizButtonClickListener(7, function1, employersGroup));
            return;
        }
        if (!(viewHolder instanceof EmployeeViewHolder)) {
            throw new IllegalStateException("Unknown viewType");
        }
        EmployeeViewHolder employeeHolder = (EmployeeViewHolder) viewHolder;
        Employee employee = ((EmployeeItem) items.get(position)).employee;
        NullChecks.checkNotNull(employee);
        Function1 onEmployee = this.itemClickListener;
        NullChecks.checkParameterIsNotNull(onEmployee, "itemClickListener");
        Function1 onInfo = this.infoClickListener;
        NullChecks.checkParameterIsNotNull(onInfo, "infoClickListener");
        View root = employeeHolder.itemView;
        employeeHolder.nameText.setText(employee.getName());
        TextView positionText = employeeHolder.positionText;
        String employeePosition = employee.getPosition();
        positionText.setText(employeePosition);
        // 0 and 8 are View.VISIBLE and View.GONE: an empty position string hides the position
        // view, and any text shows it.
        positionText.setVisibility(employeePosition.length() > 0 ? 0 : 8);
        // The info icon and the whole row forward the same employee to different callbacks, onInfo
        // and onEmployee.
        employeeHolder.infoIcon.setOnClickListener(new ItemClickListener(onInfo, employee, 0));
        root.setOnClickListener(new ItemClickListener(onEmployee, employee, 1));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent) {
        if (viewType == 0) {
            return new GroupViewHolder(UiHelpers.inflateView(R.layout.cu_item_employees_group, parent));
        }
        if (viewType == 1) {
            return new EmployeeViewHolder(UiHelpers.inflateView(R.layout.cu_item_employee, parent));
        }
        // Any view type other than 0 or 1 throws, the same error getItemViewType raises for a
        // malformed item.
        throw new IllegalStateException("Unknown viewType");
    }
}
