/*
 * One Function1 with four behaviours, chosen by kind and bound to a single EmployeeSearchFragment.
 * Kind 0 handles a row click, kind 1 an info click that opens EmployeeFragment, kind 2 a new
 * result list, and any other kind (3 is used) a selection returned from that EmployeeFragment.
 * Kind 0 and the default kind both pass the employee to the fragment's selectCallback and then
 * cancel the dialog. Every branch returns Unit.
 */
package app.replay.ui;

import android.app.Dialog;

import androidx.core.os.BundleKt;

import app.coroutines.StringBuilderHelper;
import app.employers.Employee;
import app.quiz.MultiItemAdapter;
import app.util.MiscUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public final class SelectionCallback implements Function1 {

    // Selects which callback this instance runs
    public final int kind;

    public final EmployeeSearchFragment fragment;

    public SelectionCallback(EmployeeSearchFragment employeeSearchFragment, int kind) {
        this.kind = kind;
        this.fragment = employeeSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmployeeSearchFragment employeeSearchFragment = this.fragment;
        switch (kind) {
            case 0:
                Employee employee = (Employee) obj;
                Intrinsics.checkNotNullParameter(employee, "employee");
                Logger logger = LogProvider.logger;
                // Logged with the fragment's tag before the employee is forwarded.
                logger.log(StringBuilderHelper.buildTaggedMessage(logger, employeeSearchFragment.tag, "itemsAdapter.onItemClicked: ", employee));
                Function1 function1 = employeeSearchFragment.selectCallback;
                // Throws if the caller never set selectCallback, and the dialog then stays open.
                if (function1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectCallback");
                    throw null;
                }
                function1.invoke(employee);
                // getDialog is null when the fragment is not shown as a dialog; nothing is closed
                // then.
                Dialog dialog = employeeSearchFragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                return unit;
            case 1:
                Employee employee2 = (Employee) obj;
                Intrinsics.checkNotNullParameter(employee2, "employee");
                Logger logger2 = LogProvider.logger;
                logger2.log(StringBuilderHelper.buildTaggedMessage(logger2, employeeSearchFragment.tag, "itemsAdapter.onInfoClicked: ", employee2));
                String employeeId = employee2.getId();
                // A kind 3 callback lets a pick made inside the detail screen select the employee
                // and close this search in the same way.
                SelectionCallback selectionCallback = new SelectionCallback(employeeSearchFragment, 3);
                Intrinsics.checkNotNullParameter(employeeId, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // Opens the details as a modal without a birthday reminder.
                employeeFragment.setArguments(BundleKt.bundleOf(new Pair("employeeId", employeeId), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                employeeFragment.employeeData = selectionCallback;
                // The tag carries the id, so an employee with id "42" is shown under
                // "EmployeeFragment_42".
                employeeFragment.show(employeeSearchFragment.m(), "EmployeeFragment_" + employeeId);
                return unit;
            case 2:
                List list = (List) obj;
                Logger logger3 = LogProvider.logger;
                logger3.tag(employeeSearchFragment.tag);
                // Logs only the size of the list, with the fragment's tag.
                logger3.log(MiscUtilsKt.withCount(list.size(), "items showed: "));
                MultiItemAdapter adapter = employeeSearchFragment.adapter;
                // Assumes adapter.items is an ArrayList; the list is refilled in place, so an
                // empty result clears every row, and notifyDataSetChanged redraws all of them.
                ArrayList items = (ArrayList) adapter.items;
                items.clear();
                items.addAll((Collection) list);
                adapter.notifyDataSetChanged();
                return unit;
            default:
                // Reached for kind 3 from EmployeeFragment; it does what kind 0 does, without the
                // log line.
                Employee selected = (Employee) obj;
                Intrinsics.checkNotNullParameter(selected, "selected");
                Function1 function12 = employeeSearchFragment.selectCallback;
                if (function12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectCallback");
                    throw null;
                }
                function12.invoke(selected);
                Dialog dialog2 = employeeSearchFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                return unit;
        }
    }
}
