/*
 * Builds a NorleTiaViewModel in two stages. First newInstance runs the constructor with the
 * caller's string and four provided values, then create sets sixteen base-class fields through
 * AppBaseViewModel_MembersInjector. The string is known only at call time, so instead of a get()
 * method this factory exposes create(String), reached through
 * NorleTiaViewModel_AssistedFactory_Impl. All twenty providers are stored once and queried again
 * on every create call, so each call yields a new view model.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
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
public final class NorleTiaViewModel_Factory {
   /**
    * Raw Provider fields: every result is cast at its point of use in create. A binding of the
    * wrong type therefore shows up as ClassCastException during create, not at construction.
    */
   private Provider analyticsProvider;
   private Provider birthdaysStorageProvider;
   private Provider contextProvider;
   private Provider electionStorageProvider;
   private Provider employeesStorageProvider;
   private Provider gymStorageProvider;
   private Provider incomingCallStorageProvider;
   private Provider logoutHelperProvider;
   private Provider memoryStorageProvider;
   private Provider notificationsStorageProvider;
   /**
    * Has the same type as subscribeSchedulerProvider, so only argument position keeps the observe
    * scheduler apart from the subscribe one. Keep the two in step across the constructor,
    * newInstance and create.
    */
   private Provider observeSchedulerProvider;
   private Provider roomDbProvider;
   private Provider storageProvider;
   private Provider subscribeSchedulerProvider;
   private Provider supportChatStorageProvider;
   private Provider transportStorageProvider;
   private Provider updaterProvider;
   private Provider userStorageProvider;
   /**
    * A second NorleTiaStorage provider, used only for the base-class field, while storageProvider
    * feeds the constructor. The two calls return the same object only if the binding hands out the
    * same instance.
    */
   private Provider norleTiaStorageProvider;
   private Provider whFoodStorageProvider;

   /**
    * Takes the four constructor dependencies first, then the sixteen base-class ones in the order
    * create sets them. The field declarations above follow a different order, which has no effect.
    */
   public NorleTiaViewModel_Factory(Provider<NorleTiaInfoUpdater> updaterProvider,
          Provider<NorleTiaStorage> storageProvider, Provider<Scheduler> subscribeSchedulerProvider,
          Provider<Scheduler> observeSchedulerProvider, Provider<Context> contextProvider,
          Provider<LogoutHelper> logoutHelperProvider,
          Provider<IncomingCallStorage> incomingCallStorageProvider,
          Provider<UserStorage> userStorageProvider,
          Provider<TransportStorage> transportStorageProvider,
          Provider<GymStorage> gymStorageProvider,
          Provider<NotificationsStorage> notificationsStorageProvider,
          Provider<ElectionStorage> electionStorageProvider,
          Provider<EmployeesStorage> employeesStorageProvider,
          Provider<NorleTiaStorage> norleTiaStorageProvider,
          Provider<SupportChatStorage> supportChatStorageProvider,
          Provider<BirthdaysStorage> birthdaysStorageProvider,
          Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
          Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
      this.updaterProvider = updaterProvider;
      this.storageProvider = storageProvider;
      this.subscribeSchedulerProvider = subscribeSchedulerProvider;
      this.observeSchedulerProvider = observeSchedulerProvider;
      this.contextProvider = contextProvider;
      this.logoutHelperProvider = logoutHelperProvider;
      this.incomingCallStorageProvider = incomingCallStorageProvider;
      this.userStorageProvider = userStorageProvider;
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
    * The caller's string comes first and is passed through unchanged. It is followed by the
    * updater, the storage and the two schedulers, subscribe before observe.
    */
   public static NorleTiaViewModel newInstance(String value, NorleTiaInfoUpdater updater, NorleTiaStorage storage, Scheduler subscribeScheduler, Scheduler observeScheduler) {
      return new NorleTiaViewModel(value, updater, storage, subscribeScheduler, observeScheduler);
   }

   /**
    * The string is supplied by the caller, never by a provider, and a null passes through to the
    * constructor.
    */
   public NorleTiaViewModel create(String value) {
      // The constructor runs before any AppBaseViewModel field is set, so the NorleTiaViewModel
      // constructor cannot yet use context, storages, analytics or the database.
      NorleTiaViewModel model = newInstance(value, (NorleTiaInfoUpdater)this.updaterProvider.get(), (NorleTiaStorage)this.storageProvider.get(), (Scheduler)this.subscribeSchedulerProvider.get(), (Scheduler)this.observeSchedulerProvider.get());
      // Setters run in a fixed order from context to memory storage. If any provider throws, the
      // exception leaves create and the half-filled model is never returned.
      AppBaseViewModel_MembersInjector.injectContext(model, (Context)this.contextProvider.get());
      AppBaseViewModel_MembersInjector.injectLogoutHelper(model, (LogoutHelper)this.logoutHelperProvider.get());
      AppBaseViewModel_MembersInjector.injectIncomingCallStorage(model, (IncomingCallStorage)this.incomingCallStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectUserStorage(model, (UserStorage)this.userStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectTransportStorage(model, (TransportStorage)this.transportStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectGymStorage(model, (GymStorage)this.gymStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectNotificationsStorage(model, (NotificationsStorage)this.notificationsStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectElectionStorage(model, (ElectionStorage)this.electionStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectEmployeesStorage(model, (EmployeesStorage)this.employeesStorageProvider.get());
      // Uses norleTiaStorageProvider, not the storageProvider given to the constructor.
      AppBaseViewModel_MembersInjector.injectNorleTiaStorage(model, (NorleTiaStorage)this.norleTiaStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectSupportChatStorage(model, (SupportChatStorage)this.supportChatStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectBirthdaysStorage(model, (BirthdaysStorage)this.birthdaysStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectWhFoodStorage(model, (WhFoodStorage)this.whFoodStorageProvider.get());
      AppBaseViewModel_MembersInjector.injectAnalytics(model, (Analytics)this.analyticsProvider.get());
      AppBaseViewModel_MembersInjector.injectRoomDb(model, (RoomDb)this.roomDbProvider.get());
      AppBaseViewModel_MembersInjector.injectMemoryStorage(model, (MemoryStorage)this.memoryStorageProvider.get());
      // Returned only after all sixteen setters have run.
      return model;
   }
}
