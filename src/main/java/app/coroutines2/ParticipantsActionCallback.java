/*
 * Runs the participants selection screen's actions as one-argument callbacks, with the behaviour
 * fixed by the int given at construction: it shows a new list in the adapter, opens an employee
 * card, drills into a department or meeting group, or records a picked employee. Every branch logs
 * under the fragment's tag, casts its argument to the type that branch expects and returns
 * Unit.INSTANCE. The employee branch hands the card a callback built with type 4, so a choice made
 * on the card comes back through the last branch as a selection.
 */
package app.coroutines2;

import java.util.List;

import app.coroutines.StringBuilderHelper;
import app.dialogs.DialogHelper;
import app.employers.Employee;
import app.employers.EmployersGroup;
import logging.LogProvider;
import logging.Logger;
import app.meeting.MeetingGroup;
import app.ui.helpers.UiHelpers;
import app.util.MiscUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;

public final class ParticipantsActionCallback implements Function1 {
    public final int type;
    public final ParticipantsSelectionFragment fragment;

    public ParticipantsActionCallback(ParticipantsSelectionFragment participantsSelectionFragment, int i) {
        this.type = i;
        this.fragment = participantsSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentType = this.type;
        Unit unit = Unit.INSTANCE;
        ParticipantsSelectionFragment participantsSelectionFragment = this.fragment;
        // Callers must pass the argument type their branch casts to: a List for 0, an Employee for
        // 1 and for every other value from 4 on, an EmployersGroup for 2 and a MeetingGroup for 3;
        // anything else throws ClassCastException.
        switch (currentType) {
            case 0: {
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                logger.tag(participantsSelectionFragment.tag);
                // An empty list is not filtered out; it is logged and handed to the adapter like
                // any other list.
                logger.log(MiscUtilsKt.concatInt(list.size(), "items showed: "));
                participantsSelectionFragment.participantsAdapter.k(list);
                return unit;
            }
            case 1: {
                Employee employee = (Employee) obj;
                Logger logger = LogProvider.logger;
                logger.log(StringBuilderHelper.buildTaggedMessage(logger, participantsSelectionFragment.tag, "onEmployeeClick: ", employee));
                // The id is read before the card is built and goes into its arguments under the
                // employeeId key.
                String employeeId = employee.getId();
                // Type 4 has no case of its own, so this callback runs the default branch and
                // turns the employee chosen on the card into a selection.
                ParticipantsActionCallback selectionCallback = new ParticipantsActionCallback(participantsSelectionFragment, 4);
                EmployeeFragment employeeFragmentInstance = new EmployeeFragment();
                Pair employeeIdArg = new Pair("employeeId", employeeId);
                Boolean isModal = Boolean.TRUE;
                Pair isModalArg = new Pair("isModal", isModal);
                Boolean withBirthdayReminder = Boolean.FALSE;
                employeeFragmentInstance.setArguments(androidx.core.os.BundleKt.bundleOf(employeeIdArg, isModalArg, new Pair("withBirthdayReminder", withBirthdayReminder)));
                employeeFragmentInstance.employeeData = selectionCallback;
                employeeFragmentInstance.i0(participantsSelectionFragment.m(), "ParticipantsSelection");
                return unit;
            }
            case 2: {
                EmployersGroup department = (EmployersGroup) obj;
                Logger logger = LogProvider.logger;
                logger.tag(participantsSelectionFragment.tag);
                logger.log("onDepartmentClick: " + department);
                // Department and group clicks differ only in the arguments. Departments pass
                // their id and group 0L, and groups pass no department and the group id.
                UiHelpers.navigateSafe(com.bumptech.glide.e_2.k(participantsSelectionFragment), new ActionParticipantsSelectionFragmentSelf(department.id, 0L),
                        R.id.participantsSelectionFragment);
                return unit;
            }
            case 3: {
                MeetingGroup group = (MeetingGroup) obj;
                Logger logger = LogProvider.logger;
                logger.tag(participantsSelectionFragment.tag);
                logger.log("onGroupClick: " + group);
                UiHelpers.navigateSafe(com.bumptech.glide.e_2.k(participantsSelectionFragment), new ActionParticipantsSelectionFragmentSelf(null, group.getId()),
                        R.id.participantsSelectionFragment);
                return unit;
            }
            default: {
                Employee selected = (Employee) obj;
                Logger logger = LogProvider.logger;
                logger.log(StringBuilderHelper.buildTaggedMessage(logger, participantsSelectionFragment.tag, "EmployeeSelected: ", selected));
                // The picked employee is the only object argument given to the new SelectionItem;
                // the others are null.
                participantsSelectionFragment.getSelectionViewModel().onItemSelected(new SelectionItem(null, selected, null, null, false, 29));
                return unit;
            }
        }
    }
}
