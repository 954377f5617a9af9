/*
 * One Function1 class serves five callbacks of the select-target fragment, chosen by kind. Kind 0
 * submits a new item list to the adapter, and kind 1 consumes a one-shot back-navigation event.
 * Kind 2 opens an employee card for a clicked employee, and kind 3 opens this same screen for a
 * clicked department. Any other kind stores the employee chosen in that card as the movement
 * target and leaves the screen. Kind 2 wires the card back to kind 4, so a choice made in the card
 * ends in the default branch, and every branch returns Unit.
 */
package app.equipment2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.List;

import app.coroutines.StringBuilderHelper;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.equipment.CreateMovementViewModel;
import app.util.MiscUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class SelectTargetClickHandler implements Function1 {
    public final int kind;
    public final SelectTargetFragment fragment;

    public SelectTargetClickHandler(SelectTargetFragment selectTargetFragment, int kind) {
        this.kind = kind;
        this.fragment = selectTargetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SelectTargetFragment selectTargetFragment = this.fragment;
        switch (kind) {
            case 0: {
                List items = (List) obj;
                qv.a_2 log = qv.c_2.a;
                log.i("SelectTargetFragment");
                log.e(MiscUtilsKt.concat(items.size(), "items showed: "));
                selectTargetFragment.adapter.submitList(items);
                return unit;
            }
            case 1: {
                RunOnce event = (RunOnce) obj;
                // the back navigation event is handled only once
                if (!event.executed) {
                    // Marking the event executed before navigating means a second delivery of the
                    // same RunOnce finds executed true and does nothing.
                    event.executed = true;
                    qv.a_2 log = qv.c_2.a;
                    log.i("SelectTargetFragment");
                    log.e("navigate back");
                    com.bumptech.glide.e_2.k(selectTargetFragment).c(R.id.createMovementFragment, false);
                }
                return unit;
            }
            case 2: {
                Employee employee = (Employee) obj;
                Intrinsics.checkNotNullParameter(employee, "employee");
                qv.a_2 log = qv.c_2.a;
                log.e(StringBuilderHelper.tagged(log, "SelectTargetFragment", "employee clicked: ", employee));
                String employeeId = employee.getId();
                SelectTargetClickHandler onSelected = new SelectTargetClickHandler(selectTargetFragment, 4);
                Intrinsics.checkNotNullParameter(employeeId, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                Pair employeeIdArg = new Pair("employeeId", employeeId);
                Boolean isModal = Boolean.TRUE;
                Pair isModalArg = new Pair("isModal", isModal);
                Boolean withBirthdayReminder = Boolean.FALSE;
                // The card receives the employee id, opens as a modal and has the birthday
                // reminder turned off.
                employeeFragment.setArguments(BundleKt.bundleOf(employeeIdArg, isModalArg, new Pair("withBirthdayReminder", withBirthdayReminder)));
                // The callback is set on the fragment instance and not in the arguments bundle, so
                // it is not part of the saved arguments.
                employeeFragment.employeeData = onSelected;
                employeeFragment.show(selectTargetFragment.m(), "SelectTargetEmployee");
                return unit;
            }
            case 3: {
                EmployersGroup department = (EmployersGroup) obj;
                Intrinsics.checkNotNullParameter(department, "department");
                qv.a_2 log = qv.c_2.a;
                log.i("SelectTargetFragment");
                log.e("department clicked: " + department);
                NavController navController = com.bumptech.glide.e_2.k(selectTargetFragment).controller;
                String departmentId = department.id;
                // navigate only while this screen is the current destination
                NavDestination currentDestination = navController.getCurrentDestination();
                // A null current destination also skips navigation, as does any destination id
                // other than selectTargetFragment.
                if (currentDestination != null && currentDestination.getId() == R.id.selectTargetFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("departmentId", departmentId);
                    // The self action opens another copy of this screen with a bundle whose
                    // departmentId key is the one SelectTargetFragmentArgs.fromBundle reads, so
                    // each department click goes one level deeper.
                    navController.navigate(R.id.action_selectTargetFragment_self, bundle, null);
                }
                return unit;
            }
            default: {
                Employee selected = (Employee) obj;
                Intrinsics.checkNotNullParameter(selected, "selected");
                qv.a_2 log = qv.c_2.a;
                // The selection is wrapped in an EmployeeItem before setTarget, so the target has
                // the same type as an employee row of the list.
                log.e(StringBuilderHelper.tagged(log, "SelectTargetFragment", "employee selected: ", selected));
                ((CreateMovementViewModel) selectTargetFragment.viewModel.getValue()).setTarget(new EmployeeItem(selected));
                com.bumptech.glide.e_2.k(selectTargetFragment).c(R.id.createMovementFragment, false);
                return unit;
            }
        }
    }
}
