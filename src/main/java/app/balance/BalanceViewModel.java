/*
 * Loads the balance from the repository when the view model is built and again on each retry,
 * subscribing on filter and delivering on scheduler. Whether result already holds a value steers
 * the rest: loadData snapshots it for its handlers, a connection error with no value emits
 * dismissEvent instead of the base error flow, and a success with no value passes events to
 * LayoutUtilsKt.registerLifecycleHelper. Every subscription is added to the inherited disposables.
 */
package app.balance;

import io.reactivex.Single;
import androidx.lifecycle.MutableLiveData;

import app.auth.DelegatingCallback;
import app.base.ui.BaseErrorHandler;
import election2.ElectionResultHandlers;
import app.draberel.LayoutUtilsKt;
import app.passcard.ResultHandler;
import io.reactivex.Scheduler;
import observers.CallbackObserver;
import io.reactivex.Single;
import auth1c.PendingActionRunner;

public final class BalanceViewModel extends BaseErrorHandler {
    public final BalanceRepository repository;
    public final xh.m_2 filter;

    public final Scheduler scheduler;
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData pending = new MutableLiveData();
    public final MutableLiveData events = new MutableLiveData();

    /**
     * The fields must be assigned before loadData runs, because loadData reads repository, filter
     * and scheduler.
     */
    public BalanceViewModel(BalanceRepository balanceRepository, xh.m_2 delayFilter, Scheduler mainScheduler) {
        repository = balanceRepository;
        filter = delayFilter;
        scheduler = mainScheduler;
        // The first load starts at construction, so no caller has to trigger it.
        loadData();
    }

    @Override
    public final void onRequestSuccess(int requestCode, Object data) {
        super.onRequestSuccess(requestCode, data);
        // Only reacts while nothing has been shown yet; later successes only do the base handling.
        if (result.getValue() == null) {
            LayoutUtilsKt.registerLifecycleHelper(events);
        }
    }

    @Override
    public final void showConnectionError(Throwable th) {
        if (result.getValue() == null) {
            // With no balance on screen there is nothing to keep, so the screen is dismissed
            // rather than shown the base connection error.
            dismissEvent.j(Boolean.TRUE);
        } else {
            super.showConnectionError(th);
        }
    }

    @Override
    public final void onCancelClicked() {
        super.onCancelClicked();
        LayoutUtilsKt.registerLifecycleHelper(events);
    }

    @Override
    public final void onRetryClicked() {
        super.onRetryClicked();
        // Each retry builds a fresh chain and adds another observer to disposables.
        loadData();
    }

    public final void loadData() {
        // Taken once before subscribing, so both handlers below see whether a value existed when
        // this load began, not after it ends.
        boolean hasData = result.getValue() != null;
        Single observed = repository.loadBalance()
                .subscribeOn(filter)
                .observeOn(scheduler);
        li.c_2 withLoading = new li.c_2(observed, new DelegatingCallback(3, new BalanceFeedbackHandler(this, 0)), 0);
        li.c_2 withResult = new li.c_2(withLoading, new DelegatingCallback(4, new ResultHandler(hasData, this, 4)), 1);
        Single singleObservable = new gi.o_2(4, withResult, new PendingActionRunner(3, this, hasData));
        CallbackObserver observer = new CallbackObserver(1,
                new DelegatingCallback(5, new BalanceFeedbackHandler(this, 1)),
                new DelegatingCallback(6, new ElectionResultHandlers(26)));
        singleObservable.subscribe(observer);
        // Registered so the subscription can be disposed with the view model's other
        // subscriptions.
        disposables.add(observer);
    }
}
