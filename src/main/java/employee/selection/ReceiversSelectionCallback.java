/*
 * Handles events on the receivers selection screen, with kind selecting the role. Kind 0 opens a
 * modal employee card for a clicked employee, 1 navigates to the same screen for a clicked group,
 * 2 shows a new item list in the adapter, and any other kind toggles the employee chosen in that
 * card. Roles 0 and 3 are chained, because the card opened by kind 0 is given a kind 3 callback as
 * its employeeData. Each role first logs under the "ReceiversSelectionFr" tag.
 */
package employee.selection;

import android.os.Bundle;

import navigation.RouteController;
import navigation.RouteEntry;
import app.coroutines.StringBuilderHelper;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.util.MiscUtilsKt;

import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;

public final class ReceiversSelectionCallback implements Function1 {

    public final int kind;
    public final ReceiversSelectionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ReceiversSelectionFragment receiversSelectionFragment = this.fragment;
        switch (kind) {
            case 0: {
                Employee employee = (Employee) obj;
                Logger logger = LogProvider.logger;
                logger.log(StringBuilderHelper.buildTaggedMessage(logger, "ReceiversSelectionFr", "employee clicked: ", employee));
                String employeeId = employee.getId();
                ReceiversSelectionCallback onEmployeeSelected = new ReceiversSelectionCallback(receiversSelectionFragment, 3);
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // The card opens as a modal without a birthday reminder, keyed by the employee id.
                employeeFragment.setArguments(BundleKt.bundleOf(new Pair("employeeId", employeeId), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                // employeeData is given the kind 3 callback, whose invoke expects an Employee.
                employeeFragment.employeeData = onEmployeeSelected;
                employeeFragment.show(receiversSelectionFragment.getParentFragmentManager(), "ReceiverEmployeeSelection");
                return unit;
            }
            case 1: {
                EmployersGroup employersGroup = (EmployersGroup) obj;
                Logger logger = LogProvider.logger;
                logger.tag("ReceiversSelectionFr");
                logger.log("group clicked: " + employersGroup);
                RouteController navController = com.bumptech.glide.e_2.k(receiversSelectionFragment);
                String groupId = employersGroup.id;
                // selectable is copied from this screen's own arguments, so the nested screen
                // keeps the same mode.
                boolean selectable = ((ReceiversSelectionArgs) receiversSelectionFragment.selectionViewModelLazy.getValue()).selectable;
                RouteEntry currentEntry = navController.backStack.peekLast();
                // Navigates only when the last back stack entry is this screen's destination. An
                // empty back stack skips navigation.
                if (currentEntry != null && currentEntry.destination.id == R.id.receiversSelectionFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", groupId);
                    bundle.putBoolean("selectable", selectable);
                    // The self action pushes another copy of this screen, now scoped to the
                    // clicked group.
                    navController.navigate(R.id.action_receiversSelectionFragment_self, bundle, null);
                }
                return unit;
            }
            case 2: {
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                logger.tag("ReceiversSelectionFr");
                logger.log(MiscUtilsKt.concatInt(list.size(), "items showed: "));
                receiversSelectionFragment.adapter.submitList(list);
                return unit;
            }
            default: {
                Employee selected = (Employee) obj;
                Logger logger = LogProvider.logger;
                logger.log(StringBuilderHelper.buildTaggedMessage(logger, "ReceiversSelectionFr", "ReceiverEmployeeSelected: ", selected));
                // The employee is wrapped with no group and selected set to false before being
                // passed to toggleItem.
                receiversSelectionFragment.getReceiversViewModel().toggleItem(new SelectionItem(5, selected, null, false));
                return unit;
            }
        }
    }

    public ReceiversSelectionCallback(ReceiversSelectionFragment receiversSelectionFragment, int kind) {
        this.kind = kind;
        this.fragment = receiversSelectionFragment;
    }
}
