/*
 * Performs the background part of EmployeeSelectionViewModel.reload. It reads the current
 * receivers, records the ids of employees chosen one by one when storeNames is set, and expands
 * groups into the shared sets through collectEmployees when expandGroups is set. reload runs it on
 * the io scheduler inside a lock on EmployeeSelectionViewModel's class, so its writes to the
 * static sets and receivers do not overlap with taps.
 */
package employee.selection;

import app.employers.Employee;
import app.employers.EmployersGroup;
import app.greetings.ReceiverItem;

import converters.WorkTypeConverters;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import support2.NullChecks;

public final class GroupSelectionTask implements Callable {
    public final EmployeeSelectionViewModel viewModel;
    public final boolean storeNames;
    public final boolean expandGroups;
    public final EmployersGroup group;

    public GroupSelectionTask(EmployeeSelectionViewModel viewModel, boolean storeNames, boolean expandGroups, EmployersGroup group) {
        this.viewModel = viewModel;
        this.storeNames = storeNames;
        this.expandGroups = expandGroups;
        this.group = group;
    }

    @Override
    public final Object call() {
        EmployeeSelectionViewModel employeeSelectionViewModel = viewModel;
        List receivers = employeeSelectionViewModel.selectionState.receivers;
        // Ids of the employee receivers; group receivers add nothing here. The list is stored when
        // storeNames is set, and collectEmployees uses it to find receivers that a group now
        // covers.
        ArrayList employeeIds = new ArrayList();
        for (Object receiver : receivers) {
            String str = null;
            Employee employee = ((ReceiverItem) receiver).employee;
            if (employee != null) {
                str = employee.getId();
            }
            if (str != null) {
                employeeIds.add(str);
            }
        }
        if (storeNames) {
            if (EmployeeSelectionViewModel.selectedEmployeeIds == null) {
                EmployeeSelectionViewModel.selectedEmployeeIds = new LinkedHashSet();
            }
            Set set = EmployeeSelectionViewModel.selectedEmployeeIds;
            NullChecks.checkNotNull(set);
            set.addAll(employeeIds);
        }
        if (expandGroups) {
            EmployersGroup group = this.group;
            List childGroups;
            if (group != null) {
                // A tapped group is expanded on its own; with no group, every group among the
                // receivers is expanded.
                childGroups = WorkTypeConverters.singleList(group);
            } else {
                // The groups are copied out first because collectEmployees removes entries from
                // this same receivers list, and those removals must not happen in the middle of a
                // loop over it.
                ArrayList selectedGroups = new ArrayList();
                for (Object receiver : employeeSelectionViewModel.selectionState.receivers) {
                    EmployersGroup selectedGroup = ((ReceiverItem) receiver).group;
                    if (selectedGroup != null) {
                        selectedGroups.add(selectedGroup);
                    }
                }
                childGroups = selectedGroups;
            }
            Iterator iterator = childGroups.iterator();
            while (iterator.hasNext()) {
                EmployeeSelectionViewModel.collectEmployees(employeeSelectionViewModel, employeeIds, (EmployersGroup) iterator.next());
            }
        }
        // Returning Unit gives the observable one item to pass to the result handler.
        return Unit.INSTANCE;
    }
}
