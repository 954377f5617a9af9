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
import app.model.ApplicationDao;

/**
 * The rest of ApplicationsLoadCallback (lead's decisions B/H, 17:35): kind 3, which nothing builds (no view model
 * constructs this class; kinds 1 and 2 are built by kind 3 alone). It observes the applications table through renamed
 * Room/Rx internals (db.AppDatabase.getQueryContext, flow.QueryFlow, streams.StreamFactory, reactive.Stream,
 * operators.CallbackStream, observers.ConsumerObserver, RestaurantMenuEntity as a consumer) that no class of this
 * version holds. It goes back into invoke()'s switch once those are settled.
 */
final class ApplicationsLoadCallback {
    public final Object invoke(Object obj) {
        switch (kind) {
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
