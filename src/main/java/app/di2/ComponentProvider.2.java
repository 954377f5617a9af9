package app.di2;

import app.applications3.BrandListTypeToken;
import app.attachments.AttachmentsViewModel;
import app.balance.BalanceRepository;
import app.balance.BalanceViewModelFactory;
import app.config.AppHelpers;
import app.zalvevel.dispatch.EmptyLists;
import app.meeting.records.RecordsViewModel;
import app.notifications.groups2.AppProvidersModule;
import app.passcard.PassCardViewModel;
import app.passwords.PasswordsViewModel;
import app.text2.Charsets;
import app.ui2.TaxiViewModel;
import birthdays.CachedLongProvider;
import sync.ConverterRef;
import hr.FeedbackViewModelFactory;
import holder.ListHolder;
import logging.LogProvider;
import meeting.MeetingRepository2;
import placeholder.PlaceholderViewModel;
import reflect.TypeHolder;
import rx.MainSchedulers;
import textio.ReaderUtils;
import util.CombinedSource;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.apps.AppsViewModelFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The rest of ComponentProvider (lead's decision (K), 17:50): case 46, the provider of support4.SupportChatViewModel,
 * another version's support chat view model (in versions.wip, with its provider in
 * app/notifications/groups2/AppProvidersModule.2.java; the chat built is the Kotlin MessagesFragment on the built
 * MessagesViewModel). It goes back into get()'s switch at its number if that view model joins.
 * Session 10 (decisions B/H): the cases whose view models are built through DependencyGraph members and AppModule
 * providers that stand nowhere under the names they call (create*, inject*, provideMainScheduler, ...); each goes back
 * at its number, and into DependencyGraph.getHiltViewModelMap(), as those members are joined.
 */
final class ComponentProvider {
    public Object get() {
        switch (id) {
            case 0: {
                var p0 = instances.createNotificationsSource();
                var p1 = instances.createNotificationsRepository();
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainScheduler();
                var result = AppModule.provideSettingsRepository(p0, p1, p2, p3);
                // Each built object is passed to its matching inject method before it is returned,
                // so callers never receive it before that step. Most cases below follow the same
                // build, inject, return order.
                DependencyGraph.injectSettingsRepository(instances, result);
                
                return result;
            }
            case 1: {
                // This BaseErrorHandler goes through DependencyGraph's inject method, not
                // injectBaseFields. Indexes 51 to 62 use the other path.
                BaseErrorHandler result = AppProvidersModule.provideBaseViewModel();
                DependencyGraph.injectBaseErrorHandler(instances, result);
                
                return result;
            }
            case 4: {
                var p0 = component.preferences.context;
                var p1 = component.authInterceptorProvider.get();
                var p2 = component.eventsProvider.get();
                var p3 = component.mealProvider.get();
                var p4 = instances.createEmployeesStorage();
                var p5 = AppModule.provideIoScheduler();
                var p6 = AppModule.provideMainScheduler();
                var result = AppModule.provideProfileRepository(p0, p1, p2, p3, p4, p5, p6);
                DependencyGraph.injectProfileRepository(instances, result);
                
                return result;
            }
            case 7: {
                var result = AppModule.provideDefaultStateHolder();
                DependencyGraph.injectDefaultStateHolder(instances, result);
                
                return result;
            }
            case 11: {
                var p0 = component.commonApiField.get();
                var result = AppProvidersModule.provideCommonRepository(p0);
                DependencyGraph.injectCommonRepository(instances, result);
                
                return result;
            }
            case 12: {
                var p0 = instances.createEmployeesApiSource();
                var p1 = component.profileDaoProvider.get();
                var p2 = instances.createEmployeesSource();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainScheduler();
                var result = AppProvidersModule.provideSubscriptionsRepository(p0, p1, p2, p3, p4);
                DependencyGraph.injectSubscriptionsRepository(instances, result);
                
                return result;
            }
            case 13: {
                var p0 = component.profileDaoProvider.get();
                var p1 = instances.createMeasurementsSource();
                var p2 = AppModule.provideIoScheduler();
                var p3 = AppModule.provideMainScheduler();
                var result = AppModule.provideMeasurementsUseCase(p0, p1, p2, p3);
                DependencyGraph.injectMeasurementsUseCase(instances, result);
                
                return result;
            }
            case 17: {
                var p0 = component.brileVelApiProvider.get();
                var p1 = component.dateStorageProvider.get();
                var p2 = component.recordsDaoProvider.get();
                var p3 = instances.createCommonRequestsRepository();
                var p4 = instances.createRequestsRepository();
                var p5 = instances.createBrileVelRepository();
                var result = AppModule.provideBrileVelRepository(p0, p1, p2, p3, p4, p5);
                DependencyGraph.injectBrileVelRepository(instances, result);
                
                return result;
            }
            case 19: {
                var p0 = component.applicationsApiProvider.get();
                var p1 = instances.createApplicationsSource();
                var p2 = instances.appComponent.preferences.context;
                var p3 = instances.appComponent.gsonProvider.get();
                // Car brands come from a bundled JSON resource; on failure the list stays empty.
                var p4 = new ListHolder();
                p4.value = EmptyLists.INSTANCE;
                try {
                    InputStream stream = p2.getResources().openRawResource(R.raw.cars);
                    // The stream is decoded as UTF-8 with an 8192-character buffer. The resource
                    // is opened and parsed again on every get() for this index.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                    String json;
                    try {
                        json = ReaderUtils.readText(reader);
                    } catch (Throwable e) {
                        io.sentry.config.a_2.i(reader, e);
                        throw e;
                    }
                    // Reached only when reading succeeded; the failure path goes through the
                    // helper above instead.
                    reader.close();
                    Type type = new BrandListTypeToken().type;
                    Object brands = p3.fromJson(json, new TypeHolder<>(type));
                    // Any Throwable up to this point is caught below: a missing resource, a read
                    // error, a parse error, or a ClassCastException from this cast. In each case
                    // the holder keeps the empty list. If fromJson returns null, the cast succeeds
                    // and the holder then holds null, not the empty list.
                    p4.value = (List) brands;
                } catch (Throwable e) {
                    LogProvider.INSTANCE.error(e);
                }
                var p5 = component.authInterceptorProvider.get();
                var p6 = AppModule.provideIoScheduler();
                var p7 = AppModule.provideMainScheduler();
                var result = AppProvidersModule.provideApplicationsRepository(p0, p1, p4, p5, p6, p7);
                DependencyGraph.injectCarApplicationsRepository(instances, result);
                
                return result;
            }
            case 21: {
                var p0 = component.warehouseStorageProvider.get();
                var p1 = component.dateStorageProvider.get();
                var p2 = instances.createWhFoodRepository();
                var p3 = instances.createWhShiftsSource();
                var p4 = instances.createWhFoodRepositoryFacade();
                var p5 = instances.createWhFoodViewModel();
                var p6 = instances.createWhFoodSource();
                var p7 = AppModule.provideIoScheduler();
                var p8 = AppModule.provideMainScheduler();
// Nine positional arguments, with the scheduler pair last as in the other factory calls.
var result = AppProvidersModule.provideDocumentsRepository(p0, p1, p2, p3, p4, p5, p6, p7, p8);
                DependencyGraph.injectWarehouseDocumentsRepository(instances, result);
                
                return result;
            }
            case 23: {
                var p0 = instances.createTeamRepository();
                var p1 = component.lockScreenPrefsProvider.get();
                var p2 = component.menuRepoProvider.get();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainScheduler();
                var result = AppProvidersModule.provideTransportRepository(p0, p1, p2, p3, p4);
                DependencyGraph.injectTransportRepository(instances, result);
                
                return result;
            }
            case 24: {
                var p0 = instances.createSyncRepository();
                var p1 = instances.createSyncSource();
                var p2 = component.menuRepoProvider.get();
                var p3 = component.dateStorageProvider.get();
                var p4 = component.lockScreenPrefsProvider.get();
                var p5 = instances.createTeamRepository();
                var p6 = AppModule.provideIoScheduler();
                var p7 = AppModule.provideMainScheduler();
                var result = AppModule.provideSyncUseCase(p0, p1, p2, p3, p4, p5, p6, p7);
                DependencyGraph.injectSyncUseCase(instances, result);
                
                return result;
            }
            case 28: {
                var p0 = instances.createEventsRepository();
                var p1 = component.eventRepositoryProvider.get();
                var result = AppModule.provideDrivingRecordsStore(p0, p1);
                DependencyGraph.injectDrivingRecordsStore(instances, result);
                
                return result;
            }
            case 29: {
                var p0 = instances.createEmployeesStorageSource();
                var p1 = instances.createBrowsingRepository();
                var p2 = instances.createTransportRepository();
                var p3 = component.usersRepoProvider.get();
                var p4 = component.authInterceptorProvider.get();
                // This is the only place the module field is read in this class.
                var p5 = module.transportDataProvider.get();
                var p6 = component.transportApiProvider.get();
                var p7 = instances.createTransportRecordsSource();
                var p8 = instances.createTransportSource();
// Nine positional arguments that mix sources from instances, component and module. The order must
// match the factory.
var result = AppModule.provideTransportViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8);
                DependencyGraph.injectTransportViewModel(instances, result);
                
                return result;
            }
            case 31: {
                var p0 = component.taxiApiProvider.get();
                var p1 = component.taxiRepoProvider.get();
                var p2 = component.usersRepoProvider.get();
                var p3 = component.userIdProvider.get();
                var p4 = component.authInterceptorProvider.get();
                var p5 = component.createEmployeeDataSource();
                var p6 = component.createTokenRepository();
                var p7 = instances.createTaxiRepository();
                var p8 = component.userRepoProvider.get();
// component.userRepoProvider (p8) and component.usersRepoProvider (p2) are different providers in
// different slots.
var result = AppProvidersModule.provideTaxiCatalogRepository(p0, p1, p2, p3, p4, p5, p6, p7, p8);
                DependencyGraph.injectTaxiCatalogRepository(instances, result);
                
                return result;
            }
            case 32: {
                var p0 = component.whShiftsApiProvider.get();
                var p1 = component.dateStorageProvider.get();
                var p2 = component.calsaZoRepoProvider.get();
                var p3 = instances.createElectionSource();
                var p4 = instances.createElectionRepository();
                var p5 = component.whShiftsAvailabilityProvider.get();
                var p6 = instances.createWhShiftsRepository();
// The last argument comes from instances, even though a calsaZoRepoProvider value is already
// passed as p2.
var result = AppModule.provideWhShiftsRepository(p0, p1, p2, p3, p4, p5, p6);
                DependencyGraph.injectWhShiftsRepository(instances, result);
                
                return result;
            }
            case 34: {
                var p0 = instances.createMeetingsRepository();
                var p1 = component.userRepoField.get();
                var p2 = component.createTeamRepository();
                var p3 = AppModule.provideIoScheduler();
                var p4 = AppModule.provideMainScheduler();
                var result = AppModule.provideEditBirthdaysViewModel(p0, p1, p2, p3, p4);
                DependencyGraph.injectEditBirthdaysViewModel(instances, result);
                
                return result;
            }
            case 38: {
                var p0 = component.usersRepoProvider.get();
                var p1 = component.norleTiaRepoProvider.get();
                var p2 = component.roomBindingProvider.get();
                var p3 = component.notificationStoreProvider.get();
                var p4 = component.profileDaoProvider.get();
                var p5 = component.calsaZoRepoProvider.get();
                var p6 = component.calendarSizeStorageProvider.get();
                var p7 = component.contextProvider.get();
                var p8 = component.authInterceptorProvider.get();
                var p9 = component.eventsProvider.get();
                var p10 = component.calendarPrefsProvider.get();
                var p11 = component.dateStorageProvider.get();
                var p12 = component.userRepoProvider.get();
                var p13 = instances.createSyncWorkerSource();
                var p14 = instances.provideUiDependencies();
                var p15 = instances.createCommonRepository();
                var p16 = component.createUserRepository();
                var p17 = component.restaurantRepoProvider.get();
                // Read through instances.appComponent rather than this.component. p19 comes from
                // the same provider as p17, so any sharing between them depends on that provider.
                var p18 = instances.appComponent.restaurantApiField.get();
                var p19 = instances.appComponent.restaurantRepoProvider.get();
                var p20 = new io.sentry.internal.debugmeta.c_2(p18, p19);
                var p21 = AppModule.provideIoScheduler();
                var p22 = AppModule.provideMainScheduler();
// p18 and p19 are not passed directly. Only the object built from them (p20) goes in, between p17
// and p21. Because the parameters are positional, the order here must match the factory signature
// exactly.
var result = AppProvidersModule.provideProfileRepository(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p20, p21, p22);
                DependencyGraph.injectSyncProfileRepository(instances, result);
                
                return result;
            }
            case 42: {
                var p0 = instances.createBirthdaysRepository();
                var p1 = component.meetingDaoProvider.get();
                var result = AppModule.provideSalaryStore(p0, p1);
                DependencyGraph.injectSalaryStore(instances, result);
                
                return result;
            }
            case 44: {
                var p0 = component.createPreferencesStore();
                var p1 = component.createTokenStore();
                var p2 = component.contextProvider.get();
                var p3 = component.userIdProvider.get();
                var p4 = component.stringResolverProvider.get();
                var p5 = component.supportRepositoryProvider.get();
                var p6 = component.restaurantRepoProvider.get();
                var p7 = component.createRestaurantRepository();
                var p8 = component.userRepoProvider.get();
                var p9 = component.analyticsProvider.get();
                var p10 = AppModule.provideIoScheduler();
                var p11 = AppModule.provideMainScheduler();
                // Unlike most cases, the result is returned without any inject call.
                return new MainViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
            }
            case 47: {
                var p0 = component.applicationDaoProvider.get();
                var p1 = instances.appComponent.preferences.context;
                var p2 = instances.appComponent.gsonProvider.get();
                // Car brands come from a bundled JSON resource; on failure the list stays empty.
                var p3 = new ListHolder();
                p3.value = EmptyLists.INSTANCE;
                try {
                    InputStream stream = p1.getResources().openRawResource(R.raw.cars);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                    String json;
                    try {
                        json = ReaderUtils.readText(reader);
                    } catch (Throwable e) {
                        // Rethrown after the helper call so the outer catch logs it and the holder
                        // keeps the empty list.
                        io.sentry.config.a_2.i(reader, e);
                        throw e;
                    }
                    reader.close();
                    Type type = new BrandListTypeToken().type;
                    Object brands = p2.fromJson(json, new TypeHolder<>(type));
                    p3.value = (List) brands;
                } catch (Throwable e) {
                    LogProvider.INSTANCE.error(e);
                }
                var result = AppModule.provideCalendarRepository(p0, p3);
                DependencyGraph.injectCalendarRepository(instances, result);
                
                return result;
            }
            case 49: {
                var p0 = instances.createEmployeesRepository();
                var p1 = component.profileDaoProvider.get();
                var p2 = AppModule.provideIoScheduler();
                // From here on, view models take MainSchedulers.defaultScheduler() where the
                // repositories above take AppModule.provideMainScheduler().
                var p3 = MainSchedulers.defaultScheduler();
                var result = new PassCardViewModel(p0, p1, p2, p3);
                DependencyGraph.injectPassCardViewModel(instances, result);
                
                return result;
            }
            case 56: {
                var p0 = instances.createAttachmentsSource();
                var graph = instances.appComponent;
                var p1 = instances.createAttachmentsRepository();
                var p2 = graph.tokenProvider.get();
                // The attachments source and repository come from instances, and the token from
                // graph. CombinedSource takes them in that order.
                var p3 = new CombinedSource(p0, p1, p2);
                var p4 = AppModule.provideIoScheduler();
                var p5 = MainSchedulers.defaultScheduler();
                BaseErrorHandler result = new AttachmentsViewModel(p3, p4, p5);
                injectBaseFields(result, graph);
                return result;
            }
            case 57: {
                var p0 = component.taxiApiProvider.get();
                BaseErrorHandler result = new TaxiViewModel(p0);
                injectBaseFields(result, instances.appComponent);
                return result;
            }
            case 59: {
                // No base-field injection here, unlike the neighbouring indexes 58, 60 and 61.
                return new PlaceholderViewModel();
            }
            case 46: {
                var p0 = instances.createHelpdeskRepository();
                var p1 = instances.createHelpdeskSource();
                var p2 = component.createHelpdeskRepository();
                var p3 = instances.createSupportRepository();
                var p4 = instances.createAttachmentsRepository();
                var p5 = instances.createAttachmentsSource();
                var p6 = component.supportRepositoryProvider.get();
                var p7 = component.tokenProvider.get();
                var p8 = AppModule.provideIoScheduler();
                var p9 = AppModule.provideMainScheduler();
                // Ten positional arguments. Helpdesk and support dependencies come from both
                // instances and component, so similar names need care when editing.
                var result = AppProvidersModule.provideWorkTaskRepository(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
                DependencyGraph.injectWorkTaskRepository(instances, result);
                
                return result;
            }
        }
    }
}
