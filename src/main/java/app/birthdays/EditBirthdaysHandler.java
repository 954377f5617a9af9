/*
 * Function that reacts to taps on the birthday edit screen, choosing its work by the mode fixed at
 * construction. Mode 0 takes a group and opens the selection screen for it. Mode 1 takes a
 * birthday and shows an EmployeeFragment dialog for that employee. Any other mode takes a row
 * position and hands it to the view model's onItemClick. Each branch logs the event under the tag
 * EditBirthdaysFr and returns Unit.
 */
package app.birthdays;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.birthdays.edit.EditBirthdaysFragment;
import ru.zalvevel.corpapp.feature.birthdays.edit.EditBirthdaysViewModel;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import app.continuations.NavController;

public final class EditBirthdaysHandler implements Function1 {
    public final int mode;

    public final EditBirthdaysFragment fragment;

    public EditBirthdaysHandler(EditBirthdaysFragment editBirthdaysFragment, int mode) {
        this.mode = mode;
        this.fragment = editBirthdaysFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                BirthdaysGroup birthdayGroup = (BirthdaysGroup) p0;
                // p0 must be a non-null BirthdaysGroup: a null throws here, and another type
                // throws ClassCastException on the cast.
                Intrinsics.checkNotNullParameter(birthdayGroup, "group");
                qv.a_2 logger = qv.c_2.a;
                logger.i("EditBirthdaysFr");
                logger.e("groupClicked: " + birthdayGroup);
                NavController navController = com.bumptech.glide.e_2.k(this.fragment);
                String groupId = birthdayGroup.getId();
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavBackStackEntry currentEntry = navController.controller.getCurrentBackStackEntry();
                // Navigation happens only when the top back stack entry is the edit screen. With
                // no entry, or with another screen on top, the tap is dropped and Unit is still
                // returned.
                if (currentEntry != null && currentEntry.getDestination().getId() == R.id.editBirthdaysFragment) {
                    Bundle bundle = new Bundle();
                    // The selection screen gets the group's id under groupId and selectable set to
                    // false.
                    bundle.putString("groupId", groupId);
                    bundle.putBoolean("selectable", false);
                    navController.navigate(R.id.action_editBirthdaysFragment_to_birthdaysSelectionFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Birthday birthday = (Birthday) p0;
                Intrinsics.checkNotNullParameter(birthday, "birthday");
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i("EditBirthdaysFr");
                logger2.e("birthday clicked: " + birthday);
                EditBirthdaysFragment editBirthdaysFragment = this.fragment;
                String employeeId = birthday.getId();
                // A birthday with a null id throws here, before any dialog is built.
                Intrinsics.checkNotNullParameter(employeeId, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // The dialog arguments set isModal to true and withBirthdayReminder to false for
                // this entry point.
                employeeFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("employeeId", employeeId), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                // employeeData is set to null, so the dialog starts with no employee data
                // assigned.
                employeeFragment.employeeData = null;
                employeeFragment.show(editBirthdaysFragment.m(), "EmployeeFragment");
                return Unit.INSTANCE;
            }
            default: {
                // p0 must be a non-null Integer, or unboxing throws. The position indexes the
                // view model's current list, so an index past its end throws
                // IndexOutOfBoundsException.
                int position = (Integer) p0;
                qv.a_2 logger3 = qv.c_2.a;
                logger3.e(e1.j1_2.m(logger3, "EditBirthdaysFr", "delete clicked: pos=", position));
                // The built edit screen holds the Kotlin EditBirthdaysViewModel: its onItemClick(position) deletes
                // the row's birthday or group. The decompiled view model's deletion waits in EditBirthdaysHandler.2.java.
                ((EditBirthdaysViewModel) this.fragment.viewModel$delegate.getValue()).onItemClick(position);
                return Unit.INSTANCE;
            }
        }
    }
}
