package applications.averagesalary;

import callables.CallableAdapter;
import handlers.ErrorSink;
import rxflow.CallableSource;
import rxobservers.SingleSubscriber;
import rxops.CompletionChain;
import rxops.SingleFinally;
import rxsingle.CompletionToSingle;
import rxsingle.ObservedSingle;
import rxsingle.SingleHook;
import app.transport3.CallbackAdapter;

/**
 * The rest of CreateAverageSalaryViewModel: the create-and-refresh chain of onDataChanged as
 * written, on the renamed RxJava operator classes (CallableSource, CompletionChain, CompletionToSingle, SingleHook,
 * SingleFinally, SingleSubscriber, ErrorSink) that exist in no class of this version, and on the fetch() of
 * another version's applications fetcher. onDataChanged runs the same steps through RxJava's public API in their
 * place (this version's ApplicationsFetcher.fetchAllApplications is the refetch).
 */
final class CreateAverageSalaryViewModel {
    public final void onDataChanged(int event, Object obj) {
        if (event == 1) {
            // create the application, then refresh, showing progress and errors on the way
            CallableSource source = new CallableSource(4, new CallableAdapter(9, this));
            CreateAverageSalaryHandler createHandler = new CreateAverageSalaryHandler(this, 1);
            CallbackAdapter createAdapter = new CallbackAdapter(21, createHandler);
            Completable creation = new CompletionChain(6, source, createAdapter);
            // The application list is fetched only after the creation completes. 0 is the value
            // passed along with that fetch.
            Single refresh = this.tokenProvider.fetch();
            Integer defaultValue = 0;
            // The work runs on the io scheduler, and results are delivered on the main scheduler,
            // where the handlers write LiveData.
            ObservedSingle observed = creation.then(new CompletionToSingle(refresh, null, defaultValue)).runOn(this.ioScheduler).deliverOn(this.mainScheduler);
            CreateAverageSalaryHandler subscribeHandler = new CreateAverageSalaryHandler(this, 2);
            CallbackAdapter subscribeAdapter = new CallbackAdapter(22, subscribeHandler);
            SingleHook withSubscribeHook = new SingleHook(observed, subscribeAdapter, 1);
            CallbackAdapter finallyAdapter = new CallbackAdapter(23, this);
            SingleFinally withFinally = new SingleFinally(4, withSubscribeHook, finallyAdapter);
            CreateAverageSalaryHandler errorHandler = new CreateAverageSalaryHandler(this, 3);
            CallbackAdapter errorAdapter = new CallbackAdapter(24, errorHandler);
            Single request = new SingleHook(withFinally, errorAdapter, 0);
            CreateAverageSalaryHandler successHandler = new CreateAverageSalaryHandler(this, 0);
            CallbackAdapter successAdapter = new CallbackAdapter(19, successHandler);
            ErrorSink errorSink = new ErrorSink(22);
            CallbackAdapter errorSinkAdapter = new CallbackAdapter(20, errorSink);
            SingleSubscriber subscriber = new SingleSubscriber(1, successAdapter, errorSinkAdapter);
            request.subscribe(subscriber);
            // The subscription is kept in disposables alongside the model's other subscriptions.
            disposables.add(subscriber);
        }
    }
}
