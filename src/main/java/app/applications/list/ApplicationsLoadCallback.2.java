package app.applications.list;

import async.QueryContext;
import db.AppDatabase;
import flow.QueryFlow;
import util.ViewFinder;
import app.model.CarAndApplicationQuery;
import observers.ConsumerObserver;
import operators.CallbackStream;
import reactive.Stream;
import app.sheet.CallbackFlow;
import streams.StreamFactory;
import app.core2.SwitchingRunnable;
import app.cart.SupportMessageDbHandler;
import app.applications2.ForwardingCallback;
import java.util.Collection;
import java.util.List;
import errors.NoBranchException;
import util.AppHelpers;
import app.model.AgreementAndResultQuery;
import app.model.ApplicationDao;
import app.model.Application2;
import app.model.ApplicationResult;
import ru.zalvevel.corpapp.core.database.dao.applications.Application;

/**
 * The rest of ApplicationsLoadCallback (lead's decisions B/H, 17:35): kind 3, which nothing builds (no view model
 * constructs this class; kinds 1 and 2 are built by kind 3 alone). Kinds 0-2 joined it in session 9 (SM2): nothing
 * builds them either, and they read another version's GreetingCardViewModel state (messages as the list,
 * applicationsDao, deleteState as i0_2). Kind 3 observes the applications table through renamed
 * Room/Rx internals (db.AppDatabase.getQueryContext, flow.QueryFlow, streams.StreamFactory, reactive.Stream,
 * operators.CallbackStream, observers.ConsumerObserver, RestaurantMenuEntity as a consumer) that no class of this
 * version holds. They go back into invoke()'s switch once those are settled.
 */
final class ApplicationsLoadCallback {
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Throwable it = (Throwable) obj;
                GreetingCardViewModel greetingCardViewModel3 = viewModel;
                Collection value = (Collection) greetingCardViewModel3.messages.d();
                // With no list yet (null or empty), an error also raises deleteState. With items
                // present, only the error is reported.
                if (value == null || value.isEmpty()) {
                    greetingCardViewModel3.deleteState.j(Boolean.TRUE);
                }
                greetingCardViewModel3.handleError(it, false, true);
                break;
            case 1:
                // Items are changed in place. Each code needs its own database transaction, and
                // items without a stored result keep their current status.
                List<Application2> applications2 = (List<Application2>) obj;
                for (Application2 application : applications2) {
                    ApplicationDao applicationDao3 = viewModel.applicationsDao;
                    String code = application.code;
                    ApplicationResult applicationResult = (ApplicationResult) AppHelpers.runDbTransaction(applicationDao3.database, true, false, new AgreementAndResultQuery(code, applicationDao3, 2));
                    if (applicationResult != null) {
                        // Maps the stored result onto the status shown in the list
                        Application.Status processingResult;
                        // Mapping is by ordinal: 0 and 1 become APPROVED, 2 and 3 REJECTED, 4
                        // IN_PROGRESS, 5 UNKNOWN. Reordering the stored enum changes this mapping,
                        // and a seventh constant throws.
                        switch (applicationResult.status.ordinal()) {
                            case 0:
                                processingResult = Application.Status.APPROVED;
                                break;
                            case 1:
                                processingResult = Application.Status.APPROVED;
                                break;
                            case 2:
                                processingResult = Application.Status.REJECTED;
                                break;
                            case 3:
                                processingResult = Application.Status.REJECTED;
                                break;
                            case 4:
                                processingResult = Application.Status.IN_PROGRESS;
                                break;
                            case 5:
                                processingResult = Application.Status.UNKNOWN;
                                break;
                            default:
                                throw new NoBranchException(11);
                        }
                        application.status = processingResult;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List messages = (List) obj;
                GreetingCardViewModel greetingCardViewModel = viewModel;
                greetingCardViewModel.messages.j(messages);
                // deleteState follows the list, true exactly when it is empty.
                greetingCardViewModel.deleteState.j(messages.isEmpty());
                break;
            case 3:
                Integer num = (Integer) obj;
                GreetingCardViewModel greetingCardViewModel2 = viewModel;
                // Starts observing the applications table only once
                if (!greetingCardViewModel2.loading) {
                    // Set before the chain is built and never cleared here, so later counts skip
                    // straight to the deleteState update.
                    greetingCardViewModel2.loading = true;
                    ApplicationDao applicationDao = greetingCardViewModel2.applicationsDao;
                    AppDatabase database = applicationDao.database;
                    // Subscribed to the "applications" table. Each emission passes through kind 1
                    // to update statuses, then reaches kind 2 to publish the list.
                    QueryFlow queryFlow = ViewFinder.createFlow(database, new String[]{"applications"}, new CarAndApplicationQuery(applicationDao, 1));
                    CallbackFlow hasObservers2 = new CallbackFlow(4, queryFlow);
                    QueryContext queryContext = database.getQueryContext();
                    Stream flowObservable = StreamFactory.create(new SwitchingRunnable(1, queryContext, hasObservers2), 5);
                    ApplicationsLoadCallback applicationsLoadCallback = new ApplicationsLoadCallback(greetingCardViewModel2, 1);
                    ForwardingCallback safeSubscriber = new ForwardingCallback(29, applicationsLoadCallback);
                    // The query runs on the IO scheduler and results arrive on the main scheduler,
                    // where the state updates in kind 2 happen.
                    Stream stream = new CallbackStream(flowObservable, safeSubscriber, di.c_2.c, di.c_2.b).subscribeOn(greetingCardViewModel2.ioScheduler).observeOn(greetingCardViewModel2.mainScheduler);
                    ApplicationsLoadCallback onResult = new ApplicationsLoadCallback(greetingCardViewModel2, 2);
                    RestaurantMenuEntity restaurantMenuEntity = new RestaurantMenuEntity(0, onResult);
                    SupportMessageDbHandler handler = new SupportMessageDbHandler(14);
                    RestaurantMenuEntity restaurantMenuEntity2 = new RestaurantMenuEntity(1, handler);
                    ConsumerObserver result = new ConsumerObserver(restaurantMenuEntity, restaurantMenuEntity2);
                    stream.subscribe(result);
                    // Kept with the view model's other disposables so it is disposed together with
                    // them.
                    greetingCardViewModel2.disposables.add(result);
                }
                // True only for a non-null zero; a null count counts as not empty.
                greetingCardViewModel2.deleteState.j(num != null && num.intValue() == 0);
                break;
        }
    }
}
