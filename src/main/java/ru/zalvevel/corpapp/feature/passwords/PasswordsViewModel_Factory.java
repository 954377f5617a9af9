/*
 * Builds a fresh PasswordsViewModel on each get() call from 22 providers. Six feed the constructor
 * through newInstance; the other sixteen are then passed one by one to
 * AppBaseViewModel_MembersInjector, which sets fields of the AppBaseViewModel part. Every provider
 * is asked anew on each get(), so whether a dependency is shared between view models depends on
 * the provider, not on this factory. Because member injection follows construction, the
 * PasswordsViewModel constructor runs before those sixteen values are set.
 */
package ru.zalvevel.corpapp.feature.passwords;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordsViewModel_Factory implements Factory<PasswordsViewModel> {
   /**
    * Providers are stored as raw types, so each value is cast in get(); a provider yielding
    * another type fails there with ClassCastException.
    */
   private Provider contextProvider;

   /**
    * Second Scheduler provider; its value becomes the sixth constructor argument, after
    * schedulerProvider's value, so the two are told apart only by position.
    */
   private Provider scheduler1Provider;

   private Provider schedulerProvider;

   private Provider logoutHelperProvider;

   private Provider incomingCallStorageProvider;

   /**
    * UserStorage for the base view model's field, separate from userStorageProvider, which feeds
    * the constructor; both are asked separately, so they give the same object only if the binding
    * is shared.
    */
   private Provider memberUserStorageProvider;

   private Provider transportStorageProvider;

   private Provider gymStorageProvider;

   private Provider memoryStorageProvider;

   private Provider electionStorageProvider;

   private Provider employeesStorageProvider;

   private Provider norleTiaStorageProvider;

   private Provider supportChatStorageProvider;

   private Provider birthdaysStorageProvider;

   private Provider notificationsStorageProvider;

   private Provider whFoodStorageProvider;

   private Provider analyticsProvider;

   private Provider roomDbProvider;

   private Provider userApiProvider;

   private Provider securityHelperProvider;

   private Provider userStorageProvider;

   private Provider currentDateWrapperProvider;

   /**
    * Stores each provider without calling it, so nothing is resolved until get(). Parameter order
    * differs from field order, so call sites must follow this signature.
    */
   public PasswordsViewModel_Factory(Provider<UserApi> userApiProvider,
         Provider<SecurityHelper> securityHelperProvider, Provider<UserStorage> userStorageProvider,
         Provider<CurrentDateWrapper> currentDateWrapperProvider,
         Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider,
         Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
         Provider<IncomingCallStorage> incomingCallStorageProvider,
         Provider<UserStorage> memberUserStorageProvider,
         Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
         Provider<NotificationsStorage> notificationsStorageProvider,
         Provider<ElectionStorage> electionStorageProvider,
         Provider<EmployeesStorage> employeesStorageProvider,
         Provider<NorleTiaStorage> norleTiaStorageProvider,
         Provider<SupportChatStorage> supportChatStorageProvider,
         Provider<BirthdaysStorage> birthdaysStorageProvider,
         Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
         Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
      this.userApiProvider = userApiProvider;
      this.securityHelperProvider = securityHelperProvider;
      this.userStorageProvider = userStorageProvider;
      this.currentDateWrapperProvider = currentDateWrapperProvider;
      this.schedulerProvider = schedulerProvider;
      this.scheduler1Provider = scheduler1Provider;
      this.contextProvider = contextProvider;
      this.logoutHelperProvider = logoutHelperProvider;
      this.incomingCallStorageProvider = incomingCallStorageProvider;
      this.memberUserStorageProvider = memberUserStorageProvider;
      this.transportStorageProvider = transportStorageProvider;
      this.gymStorageProvider = gymStorageProvider;
      this.notificationsStorageProvider = notificationsStorageProvider;
      this.electionStorageProvider = electionStorageProvider;
      this.employeesStorageProvider = employeesStorageProvider;
      this.norleTiaStorageProvider = norleTiaStorageProvider;
      this.supportChatStorageProvider = supportChatStorageProvider;
      this.birthdaysStorageProvider = birthdaysStorageProvider;
      this.whFoodStorageProvider = whFoodStorageProvider;
      this.analyticsProvider = analyticsProvider;
      this.roomDbProvider = roomDbProvider;
      this.memoryStorageProvider = memoryStorageProvider;
   }

   /**
    * Builds the view model from already resolved values; a model made this way lacks the sixteen
    * base fields until they are injected separately.
    */
   public static PasswordsViewModel newInstance(UserApi api, SecurityHelper helper, UserStorage storage,
         CurrentDateWrapper wrapper, Scheduler scheduler, Scheduler scheduler1) {
      return new PasswordsViewModel(api, helper, storage, wrapper, scheduler, scheduler1);
   }

   @Override
   public PasswordsViewModel get() {
      // Calls the six constructor providers in signature order; for example, schedulerProvider's
      // Scheduler becomes argument five and scheduler1Provider's becomes argument six.
      PasswordsViewModel model = PasswordsViewModel_Factory.newInstance((UserApi) this.userApiProvider.get(), (SecurityHelper) this.securityHelperProvider.get(), (UserStorage) this.userStorageProvider.get(), (CurrentDateWrapper) this.currentDateWrapperProvider.get(), (Scheduler) this.schedulerProvider.get(), (Scheduler) this.scheduler1Provider.get());
      // Member injection starts here, after construction; each of the sixteen calls asks its
      // provider once more per get().
      AppBaseViewModel_MembersInjector.injectContext(model, (Context) this.contextProvider.get());
      AppBaseViewModel_MembersInjector.injectLogoutHelper(model, (LogoutHelper) this.logoutHelperProvider.get());
      AppBaseViewModel_MembersInjector.injectIncomingCallStorage(model, (IncomingCallStorage) this.incomingCallStorageProvider.get());
      // Uses memberUserStorageProvider, not the provider whose value went to the constructor.
      AppBaseViewModel_MembersInjector.injectUserStorage(model, (UserStorage) this.memberUserStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectTransportStorage(model, (TransportStorage) this.transportStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectGymStorage(model, (GymStorage) this.gymStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectNotificationsStorage(model, (NotificationsStorage) this.notificationsStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectElectionStorage(model, (ElectionStorage) this.electionStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectEmployeesStorage(model, (EmployeesStorage) this.employeesStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectNorleTiaStorage(model, (NorleTiaStorage) this.norleTiaStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectSupportChatStorage(model, (SupportChatStorage) this.supportChatStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectBirthdaysStorage(model, (BirthdaysStorage) this.birthdaysStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectWhFoodStorage(model, (WhFoodStorage) this.whFoodStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectAnalytics(model, (Analytics) this.analyticsProvider.get());
      AppBaseViewModel_MembersInjector.injectRoomDb(model, (RoomDb) this.roomDbProvider.get());
      AppBaseViewModel_MembersInjector.injectMemoryStorage(model, (MemoryStorage) this.memoryStorageProvider.get());
      // The model is returned only after all sixteen setters have run; an exception from any
      // provider propagates, and no partially built model reaches the caller.
      return model;
   }
}
