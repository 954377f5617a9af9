/*
 * Builds ReceiptsViewModel instances for the assisted factory. createViewModel takes the caller's
 * initDate and resolves the source and two schedulers for the constructor. It then assigns the
 * AppBaseViewModel fields one by one through AppBaseViewModel_MembersInjector. Every
 * createViewModel call asks each provider for a value again, so whether instances share storages
 * or schedulers depends on how those providers are scoped. newInstance covers only the constructor
 * step.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import java.time.LocalDate;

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
public final class ReceiptsViewModel_Factory {
   private Provider<ReceiptsSource> sourceProvider;

   /**
    * Both scheduler providers have the Scheduler type, so the compiler cannot catch them being
    * swapped. Position alone decides which one fills ioScheduler and which fills mainScheduler.
    */
   private Provider<Scheduler> ioSchedulerProvider;

   private Provider<Scheduler> mainSchedulerProvider;

   private Provider<Context> contextProvider;

   private Provider<LogoutHelper> logoutHelperProvider;

   private Provider<IncomingCallStorage> incomingCallStorageProvider;

   private Provider<UserStorage> userStorageProvider;

   private Provider<TransportStorage> transportStorageProvider;

   private Provider<GymStorage> gymStorageProvider;

   private Provider<NotificationsStorage> notificationsStorageProvider;

   private Provider<ElectionStorage> electionStorageProvider;

   private Provider<EmployeesStorage> employeesStorageProvider;

   private Provider<NorleTiaStorage> norleTiaStorageProvider;

   private Provider<SupportChatStorage> supportChatStorageProvider;

   private Provider<BirthdaysStorage> birthdaysStorageProvider;

   private Provider<WhFoodStorage> whFoodStorageProvider;

   private Provider<Analytics> analyticsProvider;

   private Provider<RoomDb> roomDbProvider;

   private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * initDate is passed through unchanged, so null or any date reaches the ReceiptsViewModel
   * constructor as given.
   */
  public ReceiptsViewModel createViewModel(LocalDate initDate) {
    ReceiptsViewModel instance = newInstance(initDate, sourceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
    // Base-class fields are assigned only after the constructor returns, so ReceiptsViewModel's
    // constructor still sees them unset. Anything that needs the context, storages, analytics or
    // the database must run later.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // The returned instance has all sixteen base fields set. createViewModel keeps no reference to
    // it and caches nothing.
    return instance;
  }

  /**
   * Runs only the constructor. A caller using it directly must set the base-class fields itself,
   * as createViewModel does.
   */
  public static ReceiptsViewModel newInstance(LocalDate initDate, ReceiptsSource source,
      Scheduler ioScheduler, Scheduler mainScheduler) {
    return new ReceiptsViewModel(initDate, source, ioScheduler, mainScheduler);
   }
}
