/*
 * Backs the participants-selection list. It exposes item and event LiveData, starts a first load
 * in the constructor, and reacts to a tapped row according to which reference the row holds.
 * Picked employee ids and the callback that receives picks are static, so every instance shares
 * them and they outlive any one view model. loadItems cancels the job it stored before launching a
 * replacement.
 */
package app.coroutines2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.applications.SyncCoroutine;
import app.base.ui.BaseErrorHandler;
import app.cart.SupportMessageDbHandler;
import app.disease.SuspendDispatcher;
import app.employers.Employee;
import app.employers.EmployersRepository;
import app.meeting.MeetingRecordDao;
import java.util.Collections;
import io.sentry.j3_2;
import meeting.MeetingRepository;
import wj.a0_2;
import wj.k1_2;
import wj.k1_2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantsSelectionViewModel extends BaseErrorHandler {
    /**
     * Static and reassignable, so whichever value is set last receives picks from every instance.
     */
    public static kotlin.jvm.functions.Function1 selectionCallback = new SupportMessageDbHandler(17);
    /**
     * LinkedHashSet keeps ids in insertion order, and adding an id already present leaves the set
     * unchanged.
     */
    public static Set selectedUuids = new LinkedHashSet();
    public final ParticipantsSelectionRepository dispatchers;
    public final String departmentUuid;
    public final EmployersRepository employeeDao;
    public final i0_2 eventsLiveData;
    public final i0_2 itemsLiveData;
    public k1_2 loadJob;
    public final MeetingRecordDao meetingDao;
    public final Long meetingId;
    public final MeetingRepository repositories;
    public String searchQuery = "";
    public final boolean withGroups;

    public ParticipantsSelectionViewModel(String str, boolean z, Long l, MeetingRepository meetingRepository, ParticipantsSelectionRepository participantsSelectionRepository, EmployersRepository employersRepository, MeetingRecordDao meetingDao) {
        Intrinsics.checkNotNullParameter(employersRepository, "employeeDao");
        Intrinsics.checkNotNullParameter(meetingDao, "meetingDao");
        this.departmentUuid = str;
        this.withGroups = z;
        this.meetingId = l;
        this.repositories = meetingRepository;
        this.dispatchers = participantsSelectionRepository;
        this.employeeDao = employersRepository;
        this.meetingDao = meetingDao;
        this.itemsLiveData = new i0_2();
        this.eventsLiveData = new i0_2();
        // When withGroups is true, the first load is a ResumableTask that is not stored in
        // loadJob, so loadItems does not cancel it.
        if (z) {
            a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new ResumableTask(this, null, 0), 3);
        } else {
            loadItems(this);
        }
    }

    public static void loadItems(ParticipantsSelectionViewModel participantsSelectionViewModel) {
        // Cancels the stored load before replacing it, so each instance tracks at most one load
        // launched here.
        k1_2 job = participantsSelectionViewModel.loadJob;
        if (job != null) {
            job.b(null);
        }
        participantsSelectionViewModel.loadJob = a0_2.x(ViewModelKt.getViewModelScope(participantsSelectionViewModel), null, null, new SyncCoroutine(participantsSelectionViewModel, false, null), 3);
    }

    @Override
    public void d() {
        super.d();
        // Only an instance with a null departmentUuid clears the shared ids; instances created
        // with a department leave them for the others.
        if (this.departmentUuid == null) {
            selectedUuids.clear();
        }
    }

    public final void onItemSelected(SelectionItem selectionItem) {
        Intrinsics.checkNotNullParameter(selectionItem, "item");
        Employee employee = selectionItem.employee;
        if (employee != null) {
            // The pick is reported to the callback before its id is added to the shared set and
            // the list reloads.
            selectionCallback.invoke(Collections.singletonList(employee));
            selectedUuids.add(employee.getId());
            loadItems(this);
            return;
        }
        // Department and meeting-group rows launch coroutines that are not tracked in loadJob. An
        // item with none of the three references does nothing.
        if (selectionItem.department != null) {
            a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SuspendDispatcher(this, selectionItem, null, 20), 3);
        } else if (selectionItem.meetingGroup != null) {
            a0_2.x(ViewModelKt.getViewModelScope(this), null, null, new CardSyncJob(this, selectionItem, null), 3);
        }
    }
}
