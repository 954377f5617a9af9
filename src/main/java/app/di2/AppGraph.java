/*
 * Acts as the activity-level dependency component, built over the application component and a
 * retained MainGraph. It hands out fragment components, injects members into several activity
 * types and exposes the view model factory parts that Hilt asks for. Many objects are built fresh
 * on each call from providers held by the application component, and the shared preferences are
 * the common source for the storage objects. The AppBaseActivity and ComposeActivity injection
 * paths share appUpdater and surveyChecker, so both screens get equivalent objects. The
 * constructor wraps three FactoryProviders, each with its own index.
 */
package app.di2;

import brilevel.BrileVelInjector;
import app.base.ui.BaseInjector;
import app.cart.CartInjector;
import app.click.ClickInjector;
import app.contacts.SettingsCache;
import app.equipment.EquipmentInjector;
import app.food.menu.FoodMenuInjector;
import app.gym.records.GymRecordsInjector;
import app.listing.ListingInjector;
import app.navigation.NavigationInjector;
import app.passwords.PasswordsInjector;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import app.scope.CompositeScope;
import app.taxi.create.TaxiInjector;
import app.transport.records.RecordsMarker;
import app.ui.callbacks.CallbacksInjector;
import app.web.WebInjector;
import auth.AuthInjector;
import auth1c.Auth1cInjector;
import course.ui.CourseInjector;
import election.ElectionInjector;
import dorlaren2.DorlaRenInjector;
import greetings.GreetingsInjector;
import meeting.MeetingInjector;
import schedule2.ScheduleInjector;
import prefs.UserStorage;

public final class AppGraph implements
    dagger.hilt.android.components.ActivityComponent,
    app.base.ui.ActivityInjector,
    sh.a_2,
    th.g_2,
    vh.a_2,
    Marker,
    Marker2,
    BaseInjector,
    BrileVelInjector,
    Auth1cInjector,
    AuthInjector,
    ClickInjector,
    WebInjector,
    CourseInjector,
    ElectionInjector,
    EquipmentInjector,
    ListingInjector,
    GreetingsInjector,
    DorlaRenInjector,
    GymRecordsInjector,
    CallbacksInjector,
    MeetingInjector,
    PasswordsInjector,
    CartInjector,
    NavigationInjector,
    TaxiInjector,
    RecordsMarker,
    FoodMenuInjector,
    ScheduleInjector,
    ru.zalvevel.corpapp.feature.main.LockActivity_GeneratedInjector,
    ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity_GeneratedInjector,
    ru.zalvevel.corpapp.core.ui.base.AppBaseActivity_GeneratedInjector,
    ru.zalvevel.corpapp.compose.ComposeActivity_GeneratedInjector,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    app.viewmodel.FactoryEntryPoint {
  /**
   * The anonymous fragment builder and the FactoryProviders reach this graph through self. Field
   * initializers run before the constructor body, so self is already set when the providers are
   * made.
   */
  public final AppGraph self = this;
  public final AppComponent component;
  public final MainGraph mainComponent;
  public final wh.d_2 providerD;
  public final wh.d_2 providerE;
  public final wh.d_2 providerF;

  public AppGraph(AppComponent component, MainGraph mainComponent) {
    this.component = component;
    this.mainComponent = mainComponent;
    // Indexes 0, 1 and 2 map in FactoryProvider.get to a StorageHolder, a ValueHolder and a
    // SettingsHolder.
    this.providerD = wh.e_2.a(new FactoryProvider(component, self, 0));
    this.providerE = wh.e_2.a(new FactoryProvider(component, self, 1));
    this.providerF = wh.e_2.a(new FactoryProvider(component, self, 2));
  }

  /**
   * Each call returns a new SettingsCache over the application context, with false as its second
   * argument.
   */
  public SettingsCache createAppRepository() {
    return new SettingsCache(component.preferences.context, false);
  }

  /**
   * Each call builds a new CompositeScope from the context and two provider results. The
   * authInterceptorProvider result is cast to UserStorage and the employeeCacheProvider result to
   * ProfileDao, so a provider that yields another type fails here with ClassCastException.
   */
  public CompositeScope createAccountRepository() {
    return new CompositeScope(component.preferences.context, (UserStorage) component.authInterceptorProvider.get(), (ProfileDao) component.employeeCacheProvider.get());
  }

  /**
   * Builds a new MeetingRepository on every call over the component's meeting API, the meeting records' DAO on the
   * Room database, the user storage and the database (the participants picker's factory asks the activity for it).
   */
  public final meeting.MeetingRepository meetingRepository() {
    // The Room database provider is read twice: once cast for the DAO and once cast as RoomDb.
    return new meeting.MeetingRepository((ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi) component.meetingApiProvider.get(),
        new app.meeting.MeetingRecordDao((k6.u_2) component.roomDbField.get()), (prefs.UserStorage) component.authInterceptorProvider.get(),
        (ru.zalvevel.corpapp.core.database.RoomDb) component.roomDbField.get());
  }

  /**
   * Builds a fragment's component on this activity's component.
   */
  @Override
  public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
      private androidx.fragment.app.Fragment fragment;

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        // build fails unless fragment() was first called with a non-null fragment. The fragment
        // itself is not passed on, so every fragment gets an AppProviders over the same three
        // graphs.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
        return new AppProviders(component, mainComponent, self);
      }
    };
  }

  /**
   * The lock screen's clock reads the time offset from the shared preferences.
   */
  @Override
  public void injectLockActivity(ru.zalvevel.corpapp.feature.main.LockActivity activity) {
    ru.zalvevel.corpapp.feature.main.LockActivity_MembersInjector.injectCurrentDateWrapper(activity,
        new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl((android.content.SharedPreferences) component.employeesProvider.get()));
    // The logout helper comes from the application component's createSyncRepository on each
    // injection.
    ru.zalvevel.corpapp.feature.main.LockActivity_MembersInjector.injectLogoutHelper(activity, component.createSyncRepository());
  }

  /** The corporate events screen: its Hilt base injects what AppBaseActivity holds. */
  @Override
  public void inject(ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity activity) {
    // The cast selects the AppBaseActivity overload, so this screen receives the analytics, app
    // updater and survey checker and no members of its own.
    inject((ru.zalvevel.corpapp.core.ui.base.AppBaseActivity) activity);
  }

  /**
   * An activity of the Kotlin layer with no Hilt base of its own (the support chat): AppBaseActivity's analytics, app
   * updater and survey checker, built as their _Factory classes build them over the application's preferences.
   */
  @Override
  public void inject(ru.zalvevel.corpapp.core.ui.base.AppBaseActivity activity) {
    // One preferences instance, and one UserStorage over it, are shared by the updater and the
    // survey checker built below, so both read the same store.
    android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
    ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
    ru.zalvevel.corpapp.core.ui.base.AppBaseActivity_MembersInjector.injectAnalytics(activity,
        (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get());
    ru.zalvevel.corpapp.core.ui.base.AppBaseActivity_MembersInjector.injectAppUpdater(activity, appUpdater(prefs, userStorage));
    ru.zalvevel.corpapp.core.ui.base.AppBaseActivity_MembersInjector.injectSurveyChecker(activity, surveyChecker(prefs, userStorage));
  }

  /** The Compose shell: the same analytics, app updater and survey checker, and the user storage they read. */
  @Override
  public void inject(ru.zalvevel.corpapp.compose.ComposeActivity activity) {
    // Unlike the AppBaseActivity path, this path also injects the UserStorage into the activity.
    // The activity, the survey checker and the updater therefore hold the same instance.
    android.content.SharedPreferences prefs = (android.content.SharedPreferences) component.employeesProvider.get();
    ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage = new ru.zalvevel.corpapp.core.storage.items.UserStorage(prefs);
    ru.zalvevel.corpapp.compose.ComposeActivity_MembersInjector.injectAnalytics(activity,
        (ru.zalvevel.corpapp.core.analytics.Analytics) component.analyticsProvider.get());
    ru.zalvevel.corpapp.compose.ComposeActivity_MembersInjector.injectSurveyChecker(activity, surveyChecker(prefs, userStorage));
    ru.zalvevel.corpapp.compose.ComposeActivity_MembersInjector.injectUserStorage(activity, userStorage);
    ru.zalvevel.corpapp.compose.ComposeActivity_MembersInjector.injectAppUpdater(activity, appUpdater(prefs, userStorage));
  }

  /**
   * Builds a new AppUpdater from the context and storage objects that are all over the given
   * preferences. The TransportStorage is built once and handed both to the updater and to
   * EventsStorage. userStorage reaches TransportStorage and Auth1cStorage.
   */
  private ru.zalvevel.corpapp.core.ui.AppUpdater appUpdater(android.content.SharedPreferences prefs,
      ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage) {
    // TransportStorage gets its own CurrentDateWrapperImpl over the same preferences, plus the
    // Gson from gsonProvider.
    ru.zalvevel.corpapp.core.storage.items.TransportStorage transportStorage = new ru.zalvevel.corpapp.core.storage.items.TransportStorage(prefs,
        userStorage, new ru.zalvevel.corpapp.core.storage.CurrentDateWrapperImpl(prefs), (com.google.gson.Gson) component.gsonProvider.get());
    return new ru.zalvevel.corpapp.core.ui.AppUpdater(
        component.preferences.context, new ru.zalvevel.corpapp.core.storage.items.UiThemeSettings(prefs),
        new ru.zalvevel.corpapp.core.storage.items.CommonStorage(prefs), transportStorage, new ru.zalvevel.corpapp.core.storage.items.EquipmentStorage(prefs),
        new ru.zalvevel.corpapp.core.storage.items.StudentsStorage(prefs), new ru.zalvevel.corpapp.core.storage.items.BrileVelStorage(prefs),
        new ru.zalvevel.corpapp.core.storage.items.EventsStorage(prefs, transportStorage), new ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage(prefs),
        new ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage(prefs), new ru.zalvevel.corpapp.core.storage.items.Auth1cStorage(prefs, userStorage));
  }

  /**
   * ApiModule makes the checker's common API from the Retrofit instance behind workersCache. A new
   * checker and a new SurveyStorage are built on every call.
   */
  private ru.zalvevel.corpapp.feature.survey.SurveyCheckerImpl surveyChecker(android.content.SharedPreferences prefs,
      ru.zalvevel.corpapp.core.storage.items.UserStorage userStorage) {
    return new ru.zalvevel.corpapp.feature.survey.SurveyCheckerImpl(
        ru.zalvevel.corpapp.core.network.di.ApiModule.INSTANCE.provideCommonApi((retrofit2.Retrofit) component.workersCache.get()),
        new ru.zalvevel.corpapp.core.storage.items.SurveyStorage(prefs), userStorage);
  }

  /**
   * The view model keys and builder of BaseActivity's default view model factory.
   */
  @Override
  public app.binding.RoomBinding getFactoryBinding() {
    // Delegates to ProvidedInstances with both graphs. The getters below call this again rather
    // than keep one binding.
    return ProvidedInstances.factoryBinding(component, mainComponent);
  }

  /** The same keys and builder for the view models that Compose screens ask hiltViewModel() for. */
  @Override
  public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
    // Reads the key map from a freshly obtained binding; the cast fails if keys is not a
    // ViewModelKeys.
    return ((app.keys.ViewModelKeys) getFactoryBinding().keys).keys;
  }

  @Override
  public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns the binding's builder, cast to Hilt's ViewModelComponentBuilder.
    return (dagger.hilt.android.internal.builders.ViewModelComponentBuilder) getFactoryBinding().builder;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Uses the same two graphs as getFactoryBinding, but through a separate ProvidedInstances
    // call.
    return ProvidedInstances.factoryFactory(component, mainComponent);
  }
}
