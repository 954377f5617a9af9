package app.di2;

import app.attachments.AttachmentsViewModel;
import app.notifications.groups2.AppProvidersModule;
import app.ui2.TaxiViewModel;
import placeholder.PlaceholderViewModel;
import rx.MainSchedulers;
import util.CombinedSource;

/**
 * The rest of ComponentProvider: the cases whose view model is not in the build or can't be built with small mends.
 * Each goes back at its number, and into DependencyGraph.getHiltViewModelMap(), if that changes.
 * - 34: app.birthdays.BirthdaysViewModel (another version's, out: see app/di/AppModule.2.java).
 * - 38: app.events.EventsViewModel (the decompiled events feed, out); the feed built is the Kotlin EventsViewModel,
 *   which ProvidedInstances builds.
 * - 46: support4.SupportChatViewModel, another version's support chat view model (in versions.wip, with its provider
 *   in app/notifications/groups2/AppProvidersModule.2.java); the chat built is the Kotlin MessagesFragment on the built
 *   MessagesViewModel (ProvidedInstances).
 * - 56: app.attachments.AttachmentsViewModel takes a Navigation args lazy (r.e_2) where this case hands a
 *   util.CombinedSource (exists nowhere); no screen takes that view model by class.
 * - 57: app.ui2.TaxiViewModel and 59: placeholder.PlaceholderViewModel exist nowhere.
 */
final class ComponentProvider {
    public Object get() {
        switch (id) {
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
