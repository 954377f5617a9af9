package app.di2;

/**
 * A fragment's component: built by its activity's component (AppGraph) through Hilt's
 * FragmentComponentManager; the fragments' injectors take their dependencies from the
 * application's component through it. AppProviders extends it with the providers the
 * decompiled fragment injectors read.
 */
public class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent, hr.FeedbackFragment_GeneratedInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, vh.a_2, auth.AuthFragmentInjector, app.base.ui.SyncViewModel, app.base.CreateLeaveCompanyInjector, app.notifications.groups2.NotificationGroupsFragmentInjector, app.notifications.groups.AddNotificationGroupFragmentInjector, app.passwords.LockFragment_GeneratedInjector, app.passwords.PasswordsFragment_GeneratedInjector, app.fakeuser.FakeUserSelectionFragmentInjector, ui.editvisitor.ComponentEntryPoint, app.meeting2.HiltComponentHolder, app.reviews.TaxiRecordComponent, app.transport.members.SupportContactsHost, ru.zalvevel.corpapp.feature.apps.AppsMarker, themes.ThemesComponentHolder, ru.zalvevel.corpapp.core.ui.base.AppBaseFragment_GeneratedInjector, ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzFragment_GeneratedInjector, ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment_GeneratedInjector, ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueFragment_GeneratedInjector, ru.zalvevel.corpapp.feature.events_records.create.events.EventsListFragment_GeneratedInjector, ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment_GeneratedInjector, app.greetings.CreateGreetingCardInjector, ru.zalvevel.corpapp.feature.meeting.MeetingRecordFragment_GeneratedInjector, app.coroutines2.ParticipantsSelectionFragmentInjector {
    public final AppComponent appComponent;
    /**
     * The application's component under the name most fragment injectors read.
     */
    public final AppComponent singletonComponent;
    public final MainGraph retainedComponent;
    public final AppGraph activityComponent;
    public final wh.d_2 viewModelFactoryHolderProvider;
    public final wh.d_2 participantsViewModelFactoryProvider;

    public FragmentComponentImpl(AppComponent appComponent, MainGraph retainedComponent, AppGraph activityComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.viewModelFactoryHolderProvider = wh.e_2.a(new FragmentProvider(this, 0));
        this.participantsViewModelFactoryProvider = wh.e_2.a(new FragmentProvider(this, 1));
    }

    /**
     * The Kotlin layer's base fragment (Hilt_AppBaseFragment): its analytics.
     */
    @Override
    public void inject(ru.zalvevel.corpapp.core.ui.base.AppBaseFragment appBaseFragment) {
        ru.zalvevel.corpapp.core.ui.base.AppBaseFragment_MembersInjector.injectAnalytics(appBaseFragment,
            (ru.zalvevel.corpapp.core.analytics.Analytics) appComponent.analyticsProvider.get());
    }

    /**
     * The taxi record's sz picker and the support chat: their Hilt bases inject AppBaseFragment's analytics.
     */
    @Override
    public void inject(ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzFragment fragment) {
        inject((ru.zalvevel.corpapp.core.ui.base.AppBaseFragment) fragment);
    }

    @Override
    public void inject(ru.zalvevel.corpapp.feature.supportchat.messages.MessagesFragment fragment) {
        inject((ru.zalvevel.corpapp.core.ui.base.AppBaseFragment) fragment);
    }

    /** The support chat's issue form: its base's analytics. */
    @Override
    public void inject(ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueFragment fragment) {
        inject((ru.zalvevel.corpapp.core.ui.base.AppBaseFragment) fragment);
    }

    /** The corporate events list (CreateRecordActivity's start screen): its base's analytics. */
    @Override
    public void inject(ru.zalvevel.corpapp.feature.events_records.create.events.EventsListFragment fragment) {
        inject((ru.zalvevel.corpapp.core.ui.base.AppBaseFragment) fragment);
    }

    /** A corporate event's details: its base's analytics, its view model's factory and the company's clock. */
    @Override
    public void inject(ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment fragment) {
        inject((ru.zalvevel.corpapp.core.ui.base.AppBaseFragment) fragment);
        ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment_MembersInjector.injectViewModelFactory(fragment,
            eventUuid -> ProvidedInstances.eventViewModel(appComponent, eventUuid));
        ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment_MembersInjector.injectCurrentDateWrapper(fragment,
            new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) appComponent.employeesProvider.get()));
    }

    /** The meeting from the feed: its base's analytics, the user's storage and its view model's assisted factory. */
    @Override
    public void injectFragment(ru.zalvevel.corpapp.feature.meeting.MeetingRecordFragment fragment) {
        inject((ru.zalvevel.corpapp.core.ui.base.AppBaseFragment) fragment);
        fragment.userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage((android.content.SharedPreferences) appComponent.employeesProvider.get());
        fragment.assistedFactory = meetingId -> ProvidedInstances.meetingRecordViewModel(appComponent, meetingId);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ProvidedInstances.factoryFactory(appComponent, retainedComponent);
    }
}
