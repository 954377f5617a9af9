/*
 * Wraps AuthViewModel reactions as Kotlin one-argument functions and chooses the behaviour by the
 * mode fixed at construction. Modes 1, 3 and 4 take a Disposable and set loadingState to true.
 * Modes 0 and 2, and any value outside 0 to 4, take a Throwable and pass it to handleError with
 * false and true. Every call returns Unit.
 */
package auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

public final class AuthResultHandler implements Function1 {
    public final int mode;
    public final AuthViewModel viewModel;

    public AuthResultHandler(AuthViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to suit the mode, so handing a Throwable to a Disposable mode, or
        // the reverse, throws ClassCastException.
        switch (mode) {
            case 0:
                {
                    Throwable e = (Throwable) o;
                    viewModel.handleError(e, false, true);
                    break;
                }
            case 1:
                {
                    Disposable handle = (Disposable) o;
                    viewModel.loadingState.setValue(Boolean.TRUE);
                    break;
                }
            case 2:
                {
                    Throwable e = (Throwable) o;
                    viewModel.handleError(e, false, true);
                    break;
                }
            case 3:
                {
                    Disposable handle = (Disposable) o;
                    viewModel.loadingState.setValue(Boolean.TRUE);
                    break;
                }
            case 4:
                {
                    Disposable handle = (Disposable) o;
                    viewModel.loadingState.setValue(Boolean.TRUE);
                    break;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    viewModel.handleError(e, false, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
