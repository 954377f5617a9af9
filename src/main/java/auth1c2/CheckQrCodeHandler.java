/*
 * Passes one callback value to MainViewModel by the mode fixed at construction. Mode 0 hands a
 * Boolean to scanEnabledData. Mode 1 logs a failed check and sets the ERROR state. Mode 2 marks
 * loading when a subscription starts. Any other mode passes a Throwable to handleError.
 */
package auth1c2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import timber.log.Timber;


import support2.NullChecks;

public final class CheckQrCodeHandler implements Function1 {

    public final int mode;
    public final MainViewModel viewModel;


    public CheckQrCodeHandler(MainViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object value) {
        // Each mode casts value to a different type, so a handler must only be wired to a source
        // that emits that type, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0: {
                Boolean enabled = (Boolean) value;
                this.viewModel.scanEnabledData.j(enabled);
                break;
            }
            case 1: {
                Throwable error = (Throwable) value;
                Timber.e(error);
                MainViewModel viewModel = this.viewModel;
                viewModel.getAnalytics().logEvent("CheckQrCode failed", viewModel.tag);
                viewModel.stateData.j(CheckState.ERROR);
                break;
            }
            case 2: {
                io.reactivex.disposables.Disposable result = (io.reactivex.disposables.Disposable) value;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                NullChecks.checkNotNull(error);
                this.viewModel.handleError(error, false, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
