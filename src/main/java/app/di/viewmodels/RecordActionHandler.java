/*
 * Runs one of several record-screen callbacks, picked by actionId, so one Function1 class covers
 * the system back press, a tap on a participant row, the text returned by the link edit dialog,
 * the result of participant selection, updates of the participant list, the request to open the
 * link dialog and a one-shot navigate-back event. Each branch casts its argument to the type its
 * caller passes and returns Unit.INSTANCE. Cases 0 to 3 read or change state held by the
 * fragment's MeetingViewModel. Case 5 creates a handler with id 2, so the dialog's text comes back
 * into case 2.
 */
package app.di.viewmodels;

import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.zalvevel.dispatch.CollectionUtils;
import app.flow2.DialogData;
import comparators.SelectorComparator;
import coroutines.BlockingRunner;
import app.di2.AppBase;
import app.employers.Employee;
import ru.zalvevel.corpapp.core.ui.util.ActivityExtKt;
import support2.NullChecks;
import kotlin.Pair;
import app.draberel.LayoutUtilsKt;
import logging.LogProvider;
import logging.Logger;
import app.meeting.MeetingParticipant;
import app.meeting.MeetingRecord;
import meeting.MeetingAdapter;
import meeting.MeetingMappersKt;
import meeting.WorkingHours;
import app.coroutine.SuspendTask;
import app.coroutines.TaskRunner;
import app.text2.StringUtils;
import app.util.MiscUtilsKt;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;
import ru.zalvevel.slp.helper.StringResolver;

import kotlin.Unit;

/**
 * Ids 0 to 5 have their own branches; every other id, negative ones included, falls to the RunOnce
 * navigation branch.
 */
public final class RecordActionHandler implements kotlin.jvm.functions.Function1 {
    public final int actionId;
    public final RecordFragment fragment;


    public RecordActionHandler(RecordFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * The argument type follows actionId: OnBackPressedCallback for 0, Integer for 1, String for
     * 2, a List of Employee for 3, a List of participants for 4, OneShotValue for 5 and RunOnce
     * otherwise. Passing another type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object invokeId) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                NullChecks.checkNotNullParameter((OnBackPressedCallback) invokeId, "$this$addCallback");
                Logger logTag5 = LogProvider.logger;
                logTag5.tag(fragment.tag);
                logTag5.log("system back action");
                // The back press does not leave the screen by itself; the view model is asked to
                // show the unsaved-changes dialog.
                fragment.getRecordViewModel().showUnsavedDialog();
                return unit;
            }

            case 1: {
                // The position indexes the current participants value. checkNotNull fails if the
                // LiveData holds no list yet, and a position outside the list throws from get.
                int participantPosition = (Integer) invokeId;
                Object participants = fragment.getRecordViewModel().getParticipants().getValue();
                NullChecks.checkNotNull(participants);
                MeetingParticipant participant = (MeetingParticipant) ((List) participants).get(participantPosition);

                Logger logTag = LogProvider.logger;
                logTag.tag(fragment.tag);
                logTag.log("onParticipantClick: " + participant);

                String employeeId = participant.getUserId();
                NullChecks.checkNotNullParameter(employeeId, "employeeId");
                EmployeeFragment employeeFragment1 = new EmployeeFragment();
                // The employee card gets the participant's userId, opens as modal, and has the
                // birthday reminder turned off.
                employeeFragment1.Z(androidx.core.os.BundleKt.bundleOf(
                        new Pair("employeeId", employeeId),
                        new Pair("isModal", Boolean.TRUE),
                        new Pair("withBirthdayReminder", Boolean.FALSE)
                ));
                employeeFragment1.employeeData = null;
                employeeFragment1.i0(fragment.m(), "Participant");

                return unit;
            }


            case 2: {
                String newLink = (String) invokeId;
                NullChecks.checkNotNullParameter(newLink, "newLink");
                Logger logger = LogProvider.logger;
                logger.tag(fragment.tag);
                logger.log("link edited: " + newLink);
                MeetingViewModel viewModel = fragment.getRecordViewModel();
                MeetingRecord meetingRecord = (MeetingRecord) viewModel.recordLiveData.getValue();
                String link;
                String oldLink;
                // The old link is trimmed, or is null when there is no record or the record has no
                // link.
                if (meetingRecord != null && (link = meetingRecord.getLink()) != null) {
                    oldLink = StringUtils.trimText(link).toString();
                } else {
                    oldLink = null;
                }
                // Both sides are trimmed before they are compared, so an old "a" and a new " a "
                // count as unchanged and nothing happens. A null old link differs from any new
                // text, even "".
                String newLinkTrim = StringUtils.trimText(newLink).toString();
                // only a link that really changed is handled
                if (!NullChecks.areEqual(oldLink, newLinkTrim)) {
                    // The format check uses the untrimmed newLink, so surrounding spaces take part
                    // in the regex match.
                    if (!WorkingHours.linkRegex.matches(newLink)) {
                        i0_2 dialogEvent = viewModel.updateState;
                        StringResolver stringResolver = AppBase.stringResolver;
                        String aliasLocal = b4_2.C().a(R.string.attention);
                        String aliasLocal2 = b4_2.C().a(R.string.meeting_wrong_link_format);
                        String aliasLocal3 = b4_2.C().a(R.string.meeting_input_again);
                        String aliasLocal4 = b4_2.C().a(R.string.cancel);
                        // The positive button of the warning dialog runs a TaskRunner built with
                        // the view model and the rejected link.
                        TaskRunner positiveAction = new TaskRunner(20, viewModel, newLink);
                        dialogEvent.j(new DialogData(aliasLocal2,
                                aliasLocal,
                                0,
                                null,
                                aliasLocal3,
                                aliasLocal4,
                                positiveAction,
                                null,
                                812));
                    } else {
                        // A changed link that matches the format is handed to a SuspendTask. It is
                        // launched in the view model's viewModelScope, so it is tied to the view
                        // model's lifetime.
                        BlockingRunner.launchTask(
                                ViewModelKt.getViewModelScope(viewModel),
                                null,
                                null,
                                new SuspendTask(
                                        viewModel,
                                        newLink,
                                        null,
                                        7
                                ),
                                3
                        );
                    }
                }
                return unit;
            }


            case 3: {
                // The selected employees come from the selection screen, which calls this handler
                // with id 3 through ParticipantsSelectionViewModel.selectionCallback.
                List selected = (List) invokeId;
                NullChecks.checkNotNullParameter(selected, "selected");
                Logger logTag6 = LogProvider.logger;
                logTag6.log(LayoutUtilsKt.formatTagged(
                        logTag6,
                        fragment.tag,
                        "participants selected: ",
                        selected
                ));

                MeetingViewModel viewModel = fragment.getRecordViewModel();
                Set removedEmployees = viewModel.getRemovedEmployees();
                MutableLiveData itemsLive = viewModel.getParticipants();

                // The branch works on the list from copyToList, or on a new empty list, and
                // publishes once at the end with setValue.
                List list = (List) itemsLive.getValue();
                List arrayList2 = list != null
                        ? (List) CollectionUtils.copyToList((Collection) list)
                        : (List) new ArrayList<>();
                Iterator it2 = selected.iterator();
                while (it2.hasNext()) {
                    Employee employeeSelectedFromList = (Employee) it2.next();

                    // employees already in the list are skipped
                    boolean exist = false;
                    // Duplicates are found by a linear scan that compares each participant's
                    // userId with the employee's id.
                    if (!arrayList2.isEmpty()) {
                        Iterator iterator = arrayList2.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                if (NullChecks.areEqual(((MeetingParticipant) iterator.next()).getUserId(), employeeSelectedFromList.getId())) {
                                    exist = true;
                                    break;
                                }
                            } else break;
                        }
                    }
                    if (exist) continue;

                    NullChecks.checkNotNullParameter(employeeSelectedFromList, "<this>");
                    // A null barcode becomes "", so the request always carries a non-null barcode
                    // string.
                    EmployeeReq employeeReq = new EmployeeReq(employeeSelectedFromList.getId(), employeeSelectedFromList.getName(), employeeSelectedFromList.getBarcode() == null ? "" : employeeSelectedFromList.getBarcode());
                    arrayList2.add(
                            MeetingMappersKt.employeeToParticipant(employeeSelectedFromList, !removedEmployees.contains(employeeReq))
                    );
                    // an employee removed earlier is restored instead of being added again
                    if (removedEmployees.contains(employeeReq)) {
                        removedEmployees.remove(employeeReq);
                    } else {
                        // An employee not in removedEmployees is recorded in addedEmployees. An
                        // employee who is removed and then picked again therefore ends up in
                        // neither set.
                        viewModel.getAddedEmployees().add(employeeReq);
                    }
                }
                // The merged list is sorted by username before it is published. setValue must run
                // on the main thread.
                itemsLive.setValue(CollectionUtils.sortedWith(arrayList2, new SelectorComparator(participant -> ((MeetingParticipant) participant).getUsername(), 22)));

                return unit;
            }


            case 4: {
                List participants = (List) invokeId;
                Logger logTag7 = LogProvider.logger;
                logTag7.tag(fragment.tag);
                logTag7.log(MiscUtilsKt.withPrefix(participants.size(), "participantsCount="));
                MeetingAdapter meetingAdapter = fragment.participantsAdapter;
                meetingAdapter.getClass();
                // The adapter gets the whole new list and a full notifyDataSetChanged, with no
                // per-item diff.
                meetingAdapter.setItems(participants);
                meetingAdapter.notifyDataSetChanged();
                return unit;
            }


            case 5: {
                // take() yields the link to edit. A null result ends the branch without opening
                // the dialog.
                String str = (String) ((OneShotValue) invokeId).take();
                if (str != null) {
                    Logger logger2 = LogProvider.logger;
                    logger2.tag(fragment.tag);
                    logger2.log("link=".concat(str));
                    RecordFragment polListenerLocal = fragment;
                    // The edit dialog is prefilled with the current link, and its result goes to a
                    // new handler with id 2.
                    ActivityExtKt.showEditTextDialog(
                            polListenerLocal.V(),
                            str,
                            polListenerLocal.o(R.string.meeting_edit_link_title),
                            (kotlin.jvm.functions.Function1) new RecordActionHandler(polListenerLocal, 2));
                }
                return unit;
            }

            default: {
                RunOnce event = (RunOnce) invokeId;
                // The event is marked as executed before navigating, so a second delivery of the
                // same RunOnce does nothing.
                if (!event.executed) {
                    event.executed = true;
                    Logger logger3 = LogProvider.logger;
                    logger3.tag(fragment.tag);
                    logger3.log("navigateBack");
                    com.bumptech.glide.e_2.k(fragment).b();
                }
                return unit;
            }
        }
    }
}
