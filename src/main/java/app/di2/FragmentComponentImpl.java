package app.di2;

import androidx.fragment.app.Fragment;

/**
 * A fragment's component: built by its activity's component (AppGraph) through Hilt's
 * FragmentComponentManager; the fragments' injectors take their dependencies from the
 * application's component through it.
 */
public final class FragmentComponentImpl implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, vh.a_2, auth.AuthFragmentInjector, app.base.ui.SyncViewModel, app.base.CreateLeaveCompanyInjector, app.notifications.groups2.NotificationGroupsFragmentInjector, app.notifications.groups.AddNotificationGroupFragmentInjector, app.passwords.LockFragment_GeneratedInjector, app.passwords.PasswordsFragment_GeneratedInjector, app.fakeuser.FakeUserSelectionFragmentInjector, ui.editvisitor.ComponentEntryPoint, app.meeting2.HiltComponentHolder, app.reviews.TaxiRecordComponent, app.transport.members.SupportContactsHost, ru.zalvevel.corpapp.feature.apps.AppsMarker, themes.ThemesComponentHolder {
    public final AppComponent appComponent;
    /**
     * The application's component under the name most fragment injectors read.
     */
    public final AppComponent singletonComponent;
    public final MainGraph retainedComponent;
    public final AppGraph activityComponent;
    public final Fragment fragment;
    public final wh.d_2 viewModelFactoryHolderProvider;
    public final wh.d_2 participantsViewModelFactoryProvider;

    public FragmentComponentImpl(AppComponent appComponent, MainGraph retainedComponent, AppGraph activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.singletonComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.viewModelFactoryHolderProvider = wh.e_2.a(new FragmentProvider(this, 0));
        this.participantsViewModelFactoryProvider = wh.e_2.a(new FragmentProvider(this, 1));
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ProvidedInstances.factoryFactory(appComponent, retainedComponent);
    }
}
