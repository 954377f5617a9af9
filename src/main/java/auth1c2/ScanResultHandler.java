/*
 * Handles values for MainFragment by mode. Mode 0 runs a RunOnce payload once with a
 * FactorySupplier. Other modes take a scanned QR string and send it for checking. The request runs
 * on requestScheduler and reports on timeoutPolicy. CheckQrCodeHandler and CheckQrCodeRunnable
 * turn its lifecycle into loading, error and state updates on MainViewModel.
 */
package auth1c2;

import app.async.FactorySupplier;

import election.DelegatingCallback;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import logging.LogProvider;
import logging.Logger;



import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApiDefaults;
import ru.zalvevel.corpapp.core.network.api.auth_1c.CheckQrCodeReq;
import ru.zalvevel.slp.helper.RunOnce;



import support2.NullChecks;

public final class ScanResultHandler implements Function1 {

    public final int mode;
    public final MainFragment fragment;


    public ScanResultHandler(MainFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                ((RunOnce) value).runOnce(new FactorySupplier(10, this.fragment));
                break;
            default: {
                String result = (String) value;
                // A null result is rejected before it is logged or any request is built.
                NullChecks.checkParameter(result, "result");
                Logger logger = LogProvider.logger;
                MainFragment owner = this.fragment;
                logger.tag(owner.tag);
                logger.debug("cameraScannerResult: ".concat(result));
                MainViewModel viewModel = owner.getMainViewModel();
                // The request body wraps the raw scanned text. Nothing here parses or validates
                // it.
                Completable request = Auth1cApiDefaults.checkQrCodeWithDefaults(viewModel.auth1cApi,
                        new CheckQrCodeReq(result), null, 2, null)
                        .subscribeOn(viewModel.requestScheduler)
                        .observeOn(viewModel.timeoutPolicy);
                // Sends the QR code check and reports loading, failure and success to the view model.
                CheckQrCodeHandler subscribeHandler = new CheckQrCodeHandler(viewModel, 2);
                DelegatingCallback onSubscribe = new DelegatingCallback(20, subscribeHandler);
                // doOnSubscribe sets loading to true as soon as the request is subscribed.
                // doFinally sets it back to false once the request ends or is disposed, whether it
                // succeeded or failed.
                Completable subscriber = request.doOnSubscribe(onSubscribe);
                CheckQrCodeRunnable onTerminate = new CheckQrCodeRunnable(viewModel, 0);
                Completable completable = subscriber.doFinally(onTerminate);
                CheckQrCodeHandler errorHandler = new CheckQrCodeHandler(viewModel, 3);
                // doOnError passes the error to handleError, and the subscriber's own error
                // callback then logs the failure and sets ERROR. One failure therefore reaches
                // both handlers.
                Completable withErrorHandling = completable.doOnError(new DelegatingCallback(21, errorHandler));
                CheckQrCodeRunnable onComplete = new CheckQrCodeRunnable(viewModel, 1);
                CheckQrCodeHandler failureHandler = new CheckQrCodeHandler(viewModel, 1);
                DelegatingCallback onError = new DelegatingCallback(17, failureHandler);
                Disposable observer = withErrorHandling.subscribe(onComplete, onError);
                // Kept in the view model's disposables, so the request is tied to the view model
                // rather than to the fragment's view.
                viewModel.disposables.add(observer);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
