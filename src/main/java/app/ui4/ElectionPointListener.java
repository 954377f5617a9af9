package app.ui4;

import android.app.Activity;

import base.Unit;
import app.callables.MultiTaskCallable;
import callbacks.Callback;
import equipment.DelegatingConsumer;
import app.coroutine2.CoroutineBody;
import functions.Function1;
import support2.NullChecks;
import logging.LogProvider;
import logging.Logger;
import observers.CallbackObserver;
import operators.ChainedCall;
import operators.RequestChain;
import reactive.ChainBase;
import ru.zalvevel.corpapp.feature.election.point.ElectionPointFragment;
import ru.zalvevel.slp.helper.RunOnce;
import tasks.ObservableStream;
import tasks.ObservableTask;

/**
 * caseIndex 0 consumes the one-shot finish event; any other value handles a selected interval.
 */
public final class ElectionPointListener implements kj.c_2 {
    public final int caseIndex;
    public final ElectionPointFragment fragment;

    public ElectionPointListener(ElectionPointFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                RunOnce event = (RunOnce) obj;
                // Setting executed before finishing means a redelivered event never finishes the
                // activity twice; a null event is ignored.
                if (event != null && !event.executed) {
                    event.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("ElectionPointFr");
                    logger.log("finish activity");
                    Activity activity = this.fragment.i();
                    // With no activity attached the event is still marked as consumed.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                PointInterval interval = (PointInterval) obj;
                // A null interval throws here, before anything is logged or requested.
                NullChecks.checkNotNullParameter(interval, "it");
                Logger logger = LogProvider.logger;
                logger.tag("ElectionPointFr");
                logger.log("onIntervalSelected: " + interval);
                ElectionPointViewModel viewModel = this.fragment.getPointViewModel();
                // Order matters: the point fetch runs first, then the interval work, on
                // viewModel.scheduler, with results delivered on mainScheduler. The callbacks for
                // variants 1, 2 and 3 and the flag reset attach at successive stages, so moving
                // one changes which result it sees.
                RequestChain fetchRequest = viewModel.fetchPointRequest();
                MultiTaskCallable multiTaskCallable = new MultiTaskCallable(9, viewModel, interval);
                ChainedCall errorHandler = new ChainedCall(0, fetchRequest, multiTaskCallable);
                CoroutineBody coroutineBody = new CoroutineBody(15, viewModel, interval);
                DelegatingConsumer actionConsumer = new DelegatingConsumer(16, coroutineBody);
                ObservableStream observableStream = new ObservableTask(errorHandler, actionConsumer, 2).runOn(viewModel.scheduler).deliverOn(viewModel.mainScheduler);
                ElectionResultCallback resultCallback = new ElectionResultCallback(viewModel, 1);
                DelegatingConsumer actionConsumer2 = new DelegatingConsumer(17, resultCallback);
                ObservableTask observableTask = new ObservableTask(observableStream, actionConsumer2, 1);
                ElectionFlagReset electionFlagReset = new ElectionFlagReset(viewModel, 0);
                ChainedCall chainedCall = new ChainedCall(4, observableTask, electionFlagReset);
                ElectionResultCallback resultCallback2 = new ElectionResultCallback(viewModel, 2);
                DelegatingConsumer actionConsumer3 = new DelegatingConsumer(18, resultCallback2);
                ChainBase chainBase = new ObservableTask(chainedCall, actionConsumer3, 0);
                ElectionResultCallback resultCallback3 = new ElectionResultCallback(viewModel, 3);
                DelegatingConsumer actionConsumer4 = new DelegatingConsumer(19, resultCallback3);
                Callback defaultHandler = new Callback(17);
                DelegatingConsumer errorConsumer = new DelegatingConsumer(15, defaultHandler);
                CallbackObserver disposable = new CallbackObserver(1, actionConsumer4, errorConsumer);
                chainBase.subscribe(disposable);
                // The subscription is kept in the view model's disposables, not the fragment, so
                // it belongs to the view model's lifetime.
                viewModel.disposables.add(disposable);
                return Unit.INSTANCE;
            }
        }
    }
}
