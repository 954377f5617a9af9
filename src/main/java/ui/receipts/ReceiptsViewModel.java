/*
 * Loads receipts for the date it is built with and publishes the list, the refreshing flag and a
 * back-navigation signal for the screen. The constructor either starts a load or, when
 * BalanceRepository.balances is null, hands navigateBack to registerLifecycleHelper instead.
 * loadReceipts wires the API call through the two schedulers. ReceiptsObserver instances react to
 * the subscription, to errors and to the result.
 */
package ui.receipts;

import androidx.lifecycle.i0_2;

import app.balance.BalanceRepository;

import app.base.ui.BaseErrorHandler;

import app.ui.dispatch.CallbackDispatcher;

import app.norletia.KindDispatcher;

import handlers.ErrorCallback;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.core.network.ItemsResp;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import observers.CallbackObserver;

import operators.SourceOperator;

import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;

import io.reactivex.Single;
import rx.AsyncSource;
import io.reactivex.Scheduler;

import ru.zalvevel.corpapp.core.di.UiScheduler;

import singles.CallbackStep;
import singles.ScheduledStep;
import singles.TransformStep;

public final class ReceiptsViewModel extends BaseErrorHandler {
    public final LocalDate date;
    public final ReceiptsRepository repository;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final i0_2 receipts;
    public final i0_2 refreshing;
    public final i0_2 navigateBack;

    public ReceiptsViewModel(LocalDate localDate, ReceiptsRepository receiptsRepository, Scheduler workScheduler, Scheduler uiScheduler) {
        this.date = localDate;
        this.repository = receiptsRepository;
        this.ioScheduler = workScheduler;
        this.mainScheduler = uiScheduler;
        this.receipts = new i0_2();
        this.refreshing = new i0_2();
        this.navigateBack = new i0_2();
        // No request is made in this branch, but loadReceipts can still be called later, for
        // example from ReceiptsClickListener.
        if (BalanceRepository.balances == null) {
            LayoutUtilsKt.registerLifecycleHelper(this.navigateBack);
        } else {
            loadReceipts();
        }
    }

    public final void loadReceipts() {
        ReceiptsRepository receiptsRepository = this.repository;
        receiptsRepository.getClass();
        LocalDate localDate = this.date;
        Intrinsics.checkNotNullParameter(localDate, "date");
        // The same date is passed for both date arguments, and mask 1 tells Kotlin's
        // default-argument bridge to use the default for the first parameter.
        Single apiCall = UserApiDefaults.getReceipts$default(receiptsRepository.userApi, null, localDate, localDate, 1, null);
        ItemsResp itemsResp = new ItemsResp<>(null);
        apiCall.getClass();
        SourceOperator itemsOperator = new SourceOperator(2, apiCall, itemsResp);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(11, localDate);
        KindDispatcher mapDispatcher = new KindDispatcher(12, callbackDispatcher);
        // The background scheduler is given to runOn and the UI scheduler to deliverOn, after the
        // response has passed through the items operator and the date-bound map dispatcher.
        ScheduledStep scheduledStep = new TransformStep(itemsOperator, mapDispatcher, 1).runOn(this.ioScheduler).deliverOn(this.mainScheduler);
        // Kind 0 reacts to subscription, kind 1 to errors and kind 2 to the loaded list; each is
        // wrapped in its own KindDispatcher before joining the chain.
        ReceiptsObserver subscribeObserver = new ReceiptsObserver(this, 0);
        KindDispatcher subscribeDispatcher = new KindDispatcher(13, subscribeObserver);
        CallbackStep subscribeStep = new CallbackStep(scheduledStep, subscribeDispatcher, 1);
        KindDispatcher finallyDispatcher = new KindDispatcher(14, this);
        SourceOperator finallyOperator = new SourceOperator(4, subscribeStep, finallyDispatcher);
        ReceiptsObserver errorObserver = new ReceiptsObserver(this, 1);
        KindDispatcher errorDispatcher = new KindDispatcher(15, errorObserver);
        AsyncSource source = new CallbackStep(finallyOperator, errorDispatcher, 0);
        ReceiptsObserver successObserver = new ReceiptsObserver(this, 2);
        KindDispatcher successDispatcher = new KindDispatcher(16, successObserver);
        ErrorCallback errorCallback = new ErrorCallback(9);
        KindDispatcher failureDispatcher = new KindDispatcher(17, errorCallback);
        CallbackObserver callbackObserver = new CallbackObserver(1, successDispatcher, failureDispatcher);
        // Each call subscribes a new observer and adds it to the inherited disposables, so calling
        // loadReceipts while a request is still running starts a second one.
        source.subscribe(callbackObserver);
        this.disposables.add(callbackObserver);
    }
}
