/*
 * Turns three kinds of Rx events into view model state, by mode. A subscription start turns
 * loading on, an emitted list becomes employeesState, and a Throwable goes to handleError. Every
 * branch returns Unit.
 */
package app.fakeuser;

import kotlin.jvm.functions.Function1;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import support2.NullChecks;

public final class FakeUserViewModelCallback implements Function1 {
    public final int mode;
    public final FakeUserSelectionViewModel viewModel;

    public FakeUserViewModelCallback(FakeUserSelectionViewModel fakeUserSelectionViewModel, int i) {
        this.mode = i;
        this.viewModel = fakeUserSelectionViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Disposable subscription = (Disposable) obj;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 1:
                List list = (List) obj;
                // LiveData.setValue must be called on the main thread, so this mode has to run
                // there.
                this.viewModel.employeesState.setValue(list);
                break;
            default:
                Throwable th = (Throwable) obj;
                NullChecks.checkNotNull(th);
                this.viewModel.handleError(th, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
