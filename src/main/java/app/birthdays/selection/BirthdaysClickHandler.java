/*
 * One-argument callback for BirthdaysSelectionFragment; the kind picks the action. Kind 0 opens an
 * employee card as a dialog, kind 1 navigates into a group, and any other kind pushes a list into
 * the fragment's adapter. Each branch logs under the fragment's tag before it acts, and each
 * returns Unit. The fragment's child fragment manager, view model and adapter are read only when
 * the callback runs, so they must be ready by then.
 */
package app.birthdays.selection;

import android.os.Bundle;

import app.continuations.NavController;
import navigation.RouteEntry;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.util.MiscUtilsKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

public final class BirthdaysClickHandler implements Function1 {

    public final int kind;

    public final BirthdaysSelectionFragment fragment;

    public BirthdaysClickHandler(BirthdaysSelectionFragment birthdaysSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = birthdaysSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BirthdaysSelectionFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Employee employee = (Employee) obj;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.buildWithString(logger, "BirthdaysSelectionFr", "employee clicked: ", employee));
                String employeeId = employee.getId();
                EmployeeFragment employeeFragment = new EmployeeFragment();
                Pair idArg = new Pair("employeeId", employeeId);
                Boolean modal = Boolean.TRUE;
                Pair modalArg = new Pair("isModal", modal);
                Boolean withReminder = Boolean.FALSE;
                // The card gets the employee id, opens as modal and has the birthday reminder
                // turned off; these three pairs are its only arguments.
                employeeFragment.setArguments(BundleKt.bundleOf(idArg, modalArg, new Pair("withBirthdayReminder", withReminder)));
                employeeFragment.employeeData = null;
                // Shown through the child fragment manager under the tag EmployeeFragment, which
                // ties the dialog to this fragment.
                employeeFragment.show(fragment.getChildFragmentManager(), "EmployeeFragment");
                return unit;
            }
            case 1: {
                EmployersGroup employersGroup = (EmployersGroup) obj;
                Logger logger = LogProvider.logger;
                logger.tag("BirthdaysSelectionFr");
                logger.log("group clicked: " + employersGroup);
                NavController navController = com.bumptech.glide.e_2.k(fragment);
                String groupId = employersGroup.id;
                // The selectable flag is copied from the current screen's arguments, so the nested
                // group screen opens in the same mode.
                boolean selectable = ((BirthdaysSelectionArgs) fragment.selectionViewModel$delegate.getValue()).selectable;
                // peekLast returns null on an empty back stack, and in that case the tap does
                // nothing.
                RouteEntry currentEntry = navController.backStack.peekLast();
                // navigate only while this screen is still the current destination
                if (currentEntry != null && currentEntry.destination.id == R.id.birthdaysSelectionFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", groupId);
                    bundle.putBoolean("selectable", selectable);
                    // The self action pushes another copy of this screen that carries groupId and
                    // selectable as its arguments; no navigation options are passed.
                    navController.navigate(R.id.action_birthdaysSelectionFragment_self, bundle, null);
                }
                return unit;
            }
            default: {
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                logger.tag("BirthdaysSelectionFr");
                // Logs the list size through concatInt; for example, 12 items give a message built
                // from 12 and the given prefix.
                logger.log(MiscUtilsKt.concatInt(list.size(), "items showed: "));
                // The list is handed straight to submitList, so the adapter's diff callback
                // decides which rows change.
                fragment.adapter.submitList(list);
                return unit;
            }
        }
    }
}
