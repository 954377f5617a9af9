package app.norletia;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import equipment.DelegatingConsumer;

import observers.ConsumerObserver;

import prefs.WarehouseEmployeeStorage;

import reactive.EventStream;
import reactive.SingleTask;


import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaExtensions;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaReq;

import singleops.SingleActionStep;

import singles.ObservedSingle;
import singles.SingleStep;

import subscribers.ConsumerPair;

/**
 * Holds the screen state for one employee. Info and rating load as soon as it is built, and every
 * subscription goes into disposables so all are released together.
 */
public final class NorleTiaViewModel extends BaseErrorHandler {
    public final String employeeId;
    public final NorleTiaRepository employeeUpdater;
    public final xh.m_2 ioScheduler;
    public final yh.e_2 mainScheduler;
    public final i0_2 employeeInfo;
    public final i0_2 rating;
    public final i0_2 loading;
    public final i0_2 errorMessage5;
    public final i0_2 snackbar;
    public final i0_2 navigation;
    public final i0_2 noData;
    public final i0_2 shiftNumberEvent;

    public NorleTiaViewModel(String employeeId, NorleTiaRepository employeeUpdater, WarehouseEmployeeStorage norleTiaStorage, xh.m_2 ioScheduler, yh.e_2 mainScheduler) {
        super();

        this.employeeId = employeeId;
        this.employeeUpdater = employeeUpdater;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.employeeInfo = new i0_2();
        this.rating = new i0_2();
        this.loading = new i0_2();
        this.errorMessage5 = new i0_2();
        this.snackbar = new i0_2();
        this.navigation = new i0_2();
        this.noData = new i0_2();
        this.shiftNumberEvent = new i0_2();

        // Set before either load starts, so the progress state is already up when the first result
        // arrives.
        this.loading.j(Boolean.TRUE);
        loadInfo();
        loadRating();

        // Test-mode changes are handled on the main scheduler. The subscriber is kept in
        // disposables, like the load observers.
        EventStream testModeUpdates = norleTiaStorage.testModeSubject.toStream(5).observeOn(mainScheduler);
        ConsumerPair subscriber = new ConsumerPair(new DelegatingConsumer(28, new NorleTiaStateUpdater(this, 3)), new DelegatingConsumer(29, new Auth1cCallbackDispatcher(29)));
        testModeUpdates.subscribe(subscriber);
        this.disposables.add(subscriber);
    }

    /**
     * Each call subscribes anew and adds another observer to disposables. A refresh during a
     * running load starts a second request; it does not replace the first.
     */
    public final void loadInfo() {
        NorleTiaRepository repo = this.employeeUpdater;
        String empId = this.employeeId;

        NorleTiaReq req = new NorleTiaReq(NorleTiaReq.Operation.GET_INFO, empId, "corpapp", null);
        SingleTask request = NorleTiaExtensions.getInfo(repo.api, null, req, 1, null);
        SingleStep handled = new SingleStep(request, new DelegatingConsumer(21, new NorleTiaResponseHandler(repo, 0)), 2);
        // Requests run on the io scheduler, results are delivered on the main one.
        ObservedSingle observed = new SingleStep(handled, new KindDispatcher(0, new Auth1cCallbackDispatcher(26)), 2).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        SingleStep afterUpdate = new SingleStep(observed, new KindDispatcher(1, new NorleTiaStateUpdater(this, 4)), 1);
        SingleStep afterCheck = new SingleStep(afterUpdate, new KindDispatcher(2, new NorleTiaStateUpdater(this, 5)), 0);
        SingleTask finished = new SingleActionStep(4, afterCheck, new ResetFlagsTask(this, 1));

        ConsumerObserver observer = new ConsumerObserver(1, new KindDispatcher(3, new NorleTiaStateUpdater(this, 6)), new DelegatingConsumer(27, new Auth1cCallbackDispatcher(27)));
        finished.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * Same chain shape as loadInfo, but it can also run alone from the rating retry actions, which
     * leave loading untouched.
     */
    public final void loadRating() {
        NorleTiaRepository repo = this.employeeUpdater;
        String empId = this.employeeId;

        NorleTiaReq req = new NorleTiaReq(NorleTiaReq.Operation.GET_RATING, empId, "corpapp", null);
        SingleTask request = NorleTiaExtensions.getRating(repo.api, null, req, 1, null);
        ObservedSingle observed = new SingleStep(request, new DelegatingConsumer(22, new NorleTiaResponseHandler(repo, 1)), 2).subscribeOn(this.ioScheduler).observeOn(this.mainScheduler);
        SingleStep afterUpdate = new SingleStep(observed, new DelegatingConsumer(23, new NorleTiaStateUpdater(this, 0)), 1);
        // Unlike loadInfo, the reset task wraps the update step and the check step comes after it.
        // Moving it changes which steps run before the reset.
        SingleActionStep finished = new SingleActionStep(4, afterUpdate, new ResetFlagsTask(this, 0));
        SingleTask afterCheck = new SingleStep(finished, new DelegatingConsumer(24, new NorleTiaStateUpdater(this, 1)), 0);

        ConsumerObserver observer = new ConsumerObserver(1, new DelegatingConsumer(25, new NorleTiaStateUpdater(this, 2)), new DelegatingConsumer(26, new Auth1cCallbackDispatcher(28)));
        afterCheck.subscribe(observer);
        this.disposables.add(observer);
    }
}
