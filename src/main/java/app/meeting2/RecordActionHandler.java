/*
 * Callback for NewRecordFragment, with type choosing the event handled: 0 opens a tapped
 * participant's profile, 1 validates an edited meeting link, 2 merges employees picked for the
 * meeting, 3 feeds the participant list to the adapter, 4 shows the link input dialog, and any
 * other value moves on to the records destination. Types 1 and 4 form a loop: the input dialog
 * reports to a type 1 handler, and a rejected link can be put back on messages for another try.
 * Every branch returns Unit.
 */
package app.meeting2;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;
import app.flow2.DialogData;
import app.employers.Employee;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import meeting.MeetingAdapter;
import meeting.MeetingMappersKt;
import meeting.WorkingHours;
import comparators.SelectorComparator;
import app.meeting.MeetingParticipant;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecordActionHandler implements Function1 {
    public final int type;
    public final NewRecordFragment fragment;

    public RecordActionHandler(NewRecordFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = null;
        switch (this.type) {
            case 0:
                // obj is a position in the current selectedParticipants list; the list must be
                // non-null and the index in range, or get throws.
                int index = (Integer) obj;
                MeetingParticipant participant = (MeetingParticipant) ((List) this.fragment.getViewModel().selectedParticipants.d()).get(index);
                qv.a_2 logger = qv.c_2.a;
                logger.i(this.fragment.tag);
                logger.e("onParticipantClick: " + participant);
                String employeeId = participant.getUserId();
                Intrinsics.checkNotNullParameter(employeeId, "employeeId");
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // The profile fragment gets isModal true and withBirthdayReminder false, and
                // employeeData is cleared before it is shown.
                employeeFragment.Z(androidx.core.os.BundleKt.bundleOf(new Pair("employeeId", employeeId), new Pair("isModal", Boolean.TRUE), new Pair("withBirthdayReminder", Boolean.FALSE)));
                employeeFragment.employeeData = null;
                employeeFragment.i0(this.fragment.m(), "Participant");
                break;
            case 1:
                String link = (String) obj;
                Intrinsics.checkNotNullParameter(link, "newLink");
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i(this.fragment.tag);
                logger2.e("link edited: " + link);
                RecordViewModel linkViewModel = this.fragment.getViewModel();
                i0_2 linkData = linkViewModel.link;
                String currentLink = (String) linkData.d();
                // The link changes only if the current and new values differ after both go through
                // tj.n_2.x0; a null current link compares as null, so any first entry counts as a
                // change.
                if (!Intrinsics.areEqual(currentLink != null ? tj.n_2.x0(currentLink).toString() : str, tj.n_2.x0(link).toString())) {
                    // linkRegex.matches requires the whole link to match; a rejected link leaves
                    // link unchanged.
                    if (!WorkingHours.linkRegex.matches(link)) {
                        i0_2 errorEvent = linkViewModel.updateState;
                        StringResolver stringResolver = AppBase.stringResolver;
                        String str2 = b4_2.C().a(R.string.attention);
                        String str3 = b4_2.C().a(R.string.meeting_wrong_link_format);
                        String str4 = b4_2.C().a(R.string.meeting_input_again);
                        String str5 = b4_2.C().a(R.string.cancel);
                        // The dialog's callback puts the rejected link back on messages, so a type
                        // 4 handler receiving it reopens the input prefilled with that text.
                        errorEvent.j(new DialogData(str3, str2, 0, null, str4, str5, () -> { linkViewModel.messages.j(new OneShotValue(link)); return Unit.INSTANCE; }, null, 812));
                        break;
                    } else {
                        linkData.j(link);
                        break;
                    }
                }
                break;
            case 2:
                List selected = (List) obj;
                Intrinsics.checkNotNullParameter(selected, "selected");
                qv.a_2 logger3 = qv.c_2.a;
                logger3.e(q8.j_2.x(logger3, this.fragment.tag, "participants selected: ", selected));
                i0_2 participantsData = this.fragment.getViewModel().selectedParticipants;
                List current = (List) participantsData.d();
                ArrayList participants = current != null ? xi.n_2.V0((Collection) current) : new ArrayList<>();
                // Adds only the employees who are not participants yet.
                l1: for (Employee employee : (List<Employee>) selected) {
                    if (!participants.isEmpty()) {
                        Iterator iterator = participants.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((MeetingParticipant) iterator.next()).getUserId(), employee.getId())) {
                                continue l1;
                            }
                        }
                    }
                    participants.add(MeetingMappersKt.employeeToParticipant(employee, true));
                }
                // The merged list is written with a SelectorComparator keyed on username.
                participantsData.j(xi.n_2.P0(participants, new SelectorComparator(p -> ((MeetingParticipant) p).getUsername(), 22)));
                break;
            case 3:
                List list = (List) obj;
                qv.a_2 logger4 = qv.c_2.a;
                logger4.i(this.fragment.tag);
                logger4.e(app.util.MiscUtilsKt.concatInt(list.size(), "participantsCount="));
                MeetingAdapter participantsAdapter = this.fragment.participantsAdapter;
                // getClass on a null adapter throws NullPointerException, so a missing adapter
                // fails here rather than inside setItems.
                participantsAdapter.getClass();
                participantsAdapter.setItems(list);
                break;
            case 4:
                String linkValue = (String) ((OneShotValue) obj).take();
                // When take returns null, nothing is shown.
                if (linkValue != null) {
                    qv.a_2 logger5 = qv.c_2.a;
                    logger5.i(this.fragment.tag);
                    logger5.e("link=" + linkValue);
                    // The dialog's result goes to a new type 1 handler, which applies the link
                    // validation above.
                    app.dialogs.DialogHelper.showInputDialog(this.fragment.T(), linkValue, this.fragment.o(R.string.meeting_edit_link_title), new RecordActionHandler(this.fragment, 1));
                    break;
                }
                break;
            default:
                Long recordId = (Long) ((OneShotValue) obj).take();
                // Only whether take returns a value matters; the id itself is not passed on to
                // navigation.
                if (recordId != null) {
                    qv.a_2 logger6 = qv.c_2.a;
                    logger6.i(this.fragment.tag);
                    logger6.e("navigateToRecord");
                    x5.y_2 navController = com.bumptech.glide.e_2.k(this.fragment);
                    navController.c(R.id.roomsFragment, true);
                    navController.a(R.id.action_roomsFragment_to_recordsFragment, null, null);
                }
                break;
        }
        return unit;
    }
}
