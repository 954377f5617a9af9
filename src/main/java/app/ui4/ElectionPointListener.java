/*
 * Handles two single-argument events for the election point fragment, chosen by caseIndex. Case 0
 * consumes a RunOnce event at most once and finishes the host activity. The default takes a
 * selected PointInterval and logs it. It then builds an RxJava Single chain from the view model's
 * point request, with work on the view model's scheduler and results on its main scheduler, and
 * registers the subscription in the view model's disposables. The view model is read from the
 * fragment each time the handler runs.
 */
package app.ui4;

import android.app.Activity;

import kotlin.Unit;
import app.callables.MultiTaskCallable;
import app.events.MultiCaseFunction;
import equipment.DelegatingConsumer;
import app.coroutine2.CoroutineBody;
import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import logging.LogProvider;
import logging.Logger;
import observers.CallbackObserver;
import io.reactivex.Single;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class ElectionPointListener implements Function1 {
    public final int caseIndex;
    public final ElectionPointFragment fragment;

    public ElectionPointListener(ElectionPointFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                RunOnce event = (RunOnce) obj;
                // The executed flag makes the event one-shot, so a second delivery of the same
                // RunOnce is ignored, and a null event is ignored too.
                if (event != null && !event.executed) {
                    event.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("ElectionPointFr");
                    logger.log("finish activity");
                    Activity activity = this.fragment.i();
                    // When i() returns null, no activity is finished.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                PointInterval interval = (PointInterval) obj;
                // A null interval fails this parameter check before anything is logged or
                // requested.
                NullChecks.checkNotNullParameter(interval, "it");
                Logger logger = LogProvider.logger;
                logger.tag("ElectionPointFr");
                logger.log("onIntervalSelected: " + interval);
                ElectionPointViewModel viewModel = this.fragment.getPointViewModel();
                gi.c_2 fetchRequest = viewModel.fetchPointRequest();
                MultiTaskCallable multiTaskCallable = new MultiTaskCallable(9, viewModel, interval);
                Single errorHandler = fetchRequest.toSingle(multiTaskCallable);
                CoroutineBody coroutineBody = new CoroutineBody(15, viewModel, interval);
                DelegatingConsumer actionConsumer = new DelegatingConsumer(16, coroutineBody);
                // subscribeOn moves the upstream work to viewModel.scheduler, and observeOn
                // delivers to the consumers added after it on viewModel.mainScheduler.
                Single observableStream = new li.c_2(errorHandler, actionConsumer, 2).subscribeOn(viewModel.scheduler).observeOn(viewModel.mainScheduler);
                ElectionResultCallback resultCallback = new ElectionResultCallback(viewModel, 1);
                DelegatingConsumer actionConsumer2 = new DelegatingConsumer(17, resultCallback);
                li.c_2 observableTask = new li.c_2(observableStream, actionConsumer2, 1);
                ElectionFlagReset electionFlagReset = new ElectionFlagReset(viewModel, 0);
                // The result callbacks, variants 1, 2 and 3, and the flag reset are attached in
                // this nesting order, which fixes the order in which they run.
                gi.o_2 chainedCall = new gi.o_2(4, observableTask, electionFlagReset);
                ElectionResultCallback resultCallback2 = new ElectionResultCallback(viewModel, 2);
                DelegatingConsumer actionConsumer3 = new DelegatingConsumer(18, resultCallback2);
                Single chainBase = new li.c_2(chainedCall, actionConsumer3, 0);
                ElectionResultCallback resultCallback3 = new ElectionResultCallback(viewModel, 3);
                DelegatingConsumer actionConsumer4 = new DelegatingConsumer(19, resultCallback3);
                // The error end only logs the error.
                MultiCaseFunction defaultHandler = new MultiCaseFunction(19);
                DelegatingConsumer errorConsumer = new DelegatingConsumer(15, defaultHandler);
                CallbackObserver disposable = new CallbackObserver(1, actionConsumer4, errorConsumer);
                chainBase.subscribe(disposable);
                // Registering the observer in viewModel.disposables lets it be disposed together
                // with the view model's other subscriptions.
                viewModel.disposables.add(disposable);
                return Unit.INSTANCE;
            }
        }
    }
}
