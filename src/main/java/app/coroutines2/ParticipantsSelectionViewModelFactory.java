/*
 * Builds a ParticipantsSelectionViewModel by hand from the graph reachable through a ComponentRef.
 * It creates a ParticipantsSelectionRepository and an EmployersRepository over Room databases and
 * takes MeetingRepository from the activity graph. It then fills the view model's base-class
 * fields one by one from the app component's providers. a() checks the requested class only for
 * null and returns this one type every time, while b() and c() call a0.q_2.
 */
package app.coroutines2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e1_2;

import app.base.ui.BaseErrorHandler;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.di2.ComponentRef;
import app.di2.FragmentComponentImpl;
import app.employers.EmployersRepository;
import app.meeting.MeetingRecordDao;
import io.sentry.j3_2;
import meeting.MeetingRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantsSelectionViewModelFactory implements e1_2 {
    public final ComponentRef component;
    public final String departmentUuid;
    public final boolean withGroups;
    public final Long meetingId;

    /**
     * The constructor order is component, departmentUuid, withGroups, meetingId, and a() forwards
     * the last three unchanged to the view model.
     */
    public ParticipantsSelectionViewModelFactory(ComponentRef componentRef, String str, boolean z, Long l) {
        this.component = componentRef;
        this.departmentUuid = str;
        this.withGroups = z;
        this.meetingId = l;
    }

    @Override
    public ViewModel a(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        FragmentComponentImpl fragmentComponent = this.component.fragmentComponent;
        AppGraph activityComponent = fragmentComponent.activityComponent;
        // The meeting repository, the selection repository and the injected base fields come from
        // the activity graph's component. The view model's own employeeDao and meetingDao come
        // from the fragment component's appComponent.
        MeetingRepository meetingRepository = activityComponent.meetingRepository();
        AppComponent appComponent = activityComponent.component;
        // This repository builds its three DAOs over the activity's app component's database.
        ParticipantsSelectionRepository participantsSelectionRepository = new ParticipantsSelectionRepository(new EmployersRepository((k6.u_2) appComponent.roomDbField.get()), new app.employers.EmployerGroupsRepository((k6.u_2) appComponent.roomDbField.get()), new MeetingRecordDao((k6.u_2) appComponent.roomDbField.get()));
        AppComponent fragmentAppComponent = fragmentComponent.appComponent;
        // This EmployersRepository is a separate instance from the one inside the selection
        // repository. meetingDao comes from a provider rather than from a new MeetingRecordDao.
        EmployersRepository employeeDao = new EmployersRepository((k6.u_2) fragmentAppComponent.roomDbField.get());
        MeetingRecordDao meetingDao = fragmentAppComponent.meetingRepoProvider.get();
        BaseErrorHandler participantsSelectionViewModel = new ParticipantsSelectionViewModel(this.departmentUuid, this.withGroups, this.meetingId, meetingRepository, participantsSelectionRepository, employeeDao, meetingDao);
        AppComponent injectingComponent = activityComponent.component;
        // The constructor has already launched the first load before any of these fields is
        // assigned.
        participantsSelectionViewModel.context = injectingComponent.contextModule.context;
        participantsSelectionViewModel.logoutHelper = injectingComponent.createSyncRepository();
        participantsSelectionViewModel.dataStore = injectingComponent.birthdaysPrefsProvider.get();
        participantsSelectionViewModel.networkHelper = injectingComponent.contactsPrefsProvider.get();
        participantsSelectionViewModel.apiHelper = injectingComponent.incomingCallPrefsProvider.get();
        participantsSelectionViewModel.sessionRepo = injectingComponent.notificationPrefsProvider.get();
        participantsSelectionViewModel.notifier = injectingComponent.prefsHolderProvider.get();
        participantsSelectionViewModel.settingsRepo = injectingComponent.profilePrefsProvider.get();
        participantsSelectionViewModel.repository = injectingComponent.supportChatStorageProvider.get();
        participantsSelectionViewModel.prefsHelper = injectingComponent.syncPrefsProvider.get();
        // resolved through the provider, but not injected into the view model
        injectingComponent.transportCalendarStorageProvider.get();
        participantsSelectionViewModel.userRepository = injectingComponent.userStorageProvider.get();
        participantsSelectionViewModel.dbHolder = injectingComponent.warehouseEmployeeStorageProvider.get();
        participantsSelectionViewModel.analytics = injectingComponent.analyticsTrackerProvider.get();
        participantsSelectionViewModel.db = injectingComponent.roomDbProvider.get();
        participantsSelectionViewModel.sessionStorage = injectingComponent.dateStorageProvider.get();
        return participantsSelectionViewModel;
    }

    @Override
    public ViewModel b(Class cls, s5.c_2 extras) {
        // Both overloads pass this factory, the requested class and the extras to a0.q_2.
        return a0.q_2.a(this, cls, extras);
    }

    @Override
    public ViewModel c(lj.f kClass, s5.d_2 extras) {
        return a0.q_2.b(this, kClass, extras);
    }
}
