package app.restaurant.cart;

import app.lambdas.RefLambda;
import app.lambdas.adapters.FunctionAdapter;
import app.lambdas.pairs.PairLambda;
import app.lambdas.triples.TripleLambda;
import app.reactive.Source;
import io.reactivex.functions.Predicate;
import observers.CallbackObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import app.restaurant.viewmodel.CartCallbacks;
import support2.FlagHolder;
import io.reactivex.Completable;

/**
 * The rest of CartClickListener: action 6's Rx chain that sends the
 * order, written for another version's cart settings view model (repository.load(), cartStorage,
 * ioScheduler/mainScheduler) and its renamed callbacks (app.lambdas RefLambda 7, TripleLambda 9,
 * PairLambda 22, FunctionAdapter, CartOrderCallback 0/3, app.restaurant.viewmodel.CartCallbacks
 * 22/23, app.reactive.Source), which exist nowhere. The screen's RestaurantViewModel.submitOrder(req)
 * does that work over this version's cart (orderManager.checkCart, the record request, the cart's
 * clear) and stands in their place; they go back after the request is built if that view model
 * joins.
 */
final class CartClickListener {
    public final void onClick(View view) {
                            // This holder is shared by the create callback, the completion step
                            // and the final observer.
                            FlagHolder resultRef = new FlagHolder();
                            Source source = viewModel.repository.load();
                            RefLambda createCallback = new RefLambda(resultRef, viewModel, req, 7);
                            FunctionAdapter createFunction = new FunctionAdapter(18, createCallback);
                            Completable createTask = new gi.a_2(6, source, createFunction);
                            Completable clearTask = viewModel.cartStorage.clear();
                            Predicate<Object> alwaysTrue = di.c_2.e;
                            // The stored cart is cleared only after the create request completes.
                            // Work runs on the IO scheduler and results are delivered on the main
                            // scheduler.
                            Completable scheduledTask = createTask.andThen(new gi.a_2(2, clearTask, alwaysTrue))
                                    .doOnComplete(new TripleLambda(resultRef, viewModel, req, 9))
                                    .subscribeOn(viewModel.ioScheduler)
                                    .observeOn(viewModel.mainScheduler);
                            CartOrderCallback subscribeCallback = new CartOrderCallback(viewModel, 3);
                            FunctionAdapter onSubscribe = new FunctionAdapter(19, subscribeCallback);
                            Consumer<Object> noOpConsumer = di.c_2.c;
                            Action noOpAction = di.c_2.b;
                            gi.m_2 peekTask = new gi.m_2(scheduledTask, onSubscribe, noOpConsumer, noOpAction);
                            FunctionAdapter viewModelAdapter = new FunctionAdapter(20, viewModel);
                            gi.a_2 trackedTask = new gi.a_2(1, peekTask, viewModelAdapter);
                            CartCallbacks errorFilter = new CartCallbacks(23);
                            FunctionAdapter errorFilterAdapter = new FunctionAdapter(10, errorFilter);
                            Completable filteredTask = new gi.a_2(2, trackedTask, errorFilterAdapter);
                            CartOrderCallback errorCallback = new CartOrderCallback(viewModel, 0);
                            Completable handledTask = filteredTask.doOnError(new FunctionAdapter(11, errorCallback));
                            PairLambda onComplete = new PairLambda(22, resultRef, viewModel);
                            CartCallbacks errorLogger = new CartCallbacks(22);
                            FunctionAdapter onError = new FunctionAdapter(17, errorLogger);
                            CallbackObserver observer = new CallbackObserver(0, onError, onComplete);
                            handledTask.subscribe(observer);
                            // Kept in the view model's disposables, so the subscription is tied to
                            // that container.
                            viewModel.disposables.add(observer);
    }
}
